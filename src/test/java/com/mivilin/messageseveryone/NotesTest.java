/*
 * Exercises the note watchers and the cleanup and restart job services against Robolectric's
 * emulated external storage. Files that land in a watched folder under Android/media must be
 * copied into the app's own backup tree. Deleting the original must move that copy into a recovery
 * tree and post a notification. The cleanup jobs remove old backups and recoveries by file age,
 * and the restart job starts watchers only for installed packages. The helpers build the watched
 * folders, land files by rename as a finished download would, and resolve paths under the app's
 * external files directory.
 */
package com.mivilin.messageseveryone;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Environment;

import com.mivilin.messageseveryone.service.FileDeleteBackupJobService;
import com.mivilin.messageseveryone.service.FileDeleteRecoveryJobService;
import com.mivilin.messageseveryone.service.RestartObserverJobService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import app.ads.WatcherRegistry;
import app.ads.WatcherRegistryB;
import app.backup.VoiceNoteObserver;
import app.recovery.VideoNotesObserver;

import static com.mivilin.messageseveryone.TestSupport.app;
import static com.mivilin.messageseveryone.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {
    /**
     * mkdirs creates any missing parents and returns false when the folder already exists. This
     * lets a watcher attach to the folder before any file lands in it.
     */
    private static File notesFolder(String relative) {
        File folder = new File(Environment.getExternalStorageDirectory(), "Android/media/" + relative);
        folder.mkdirs();
        return folder;
    }

    /** Writes the file beside the folder and moves it in, as a finished download arrives. */
    private static File arrive(File folder, String name) throws Exception {
        // The temporary file is written in the parent folder, not the watched one, so the watcher
        // only sees the finished file appear by rename. The content is the name's bytes, which the
        // recovery check reads back.
        File temp = new File(folder.getParentFile(), name + ".part");
        try (FileOutputStream out = new FileOutputStream(temp)) {
            out.write(name.getBytes());
        }
        File file = new File(folder, name);
        // renameTo reports failure by returning false. Asserting it makes a failed move fail here,
        // instead of as a timeout in a later await.
        assertTrue(temp.renameTo(file));
        return file;
    }

    /**
     * Passing null as the type gives the root of the app's external files directory, which is
     * where the backup and recovery folders live.
     */
    private static File own(String path) {
        return new File(app().getExternalFilesDir(null), path);
    }

    @Test
    public void arrivingNotesAreBackedUpAndDeletedOnesRecovered() throws Exception {
        // The two folders belong to different packages, so one test covers both the voice and
        // video observers and both the WABackup and WBBackup trees.
        File voices = notesFolder("com.whatsapp/WhatsApp/Media/WhatsApp Voice Notes");
        File videos = notesFolder("com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Video Notes");
        VoiceNoteObserver voiceObserver = new VoiceNoteObserver(app());
        VideoNotesObserver videoObserver = new VideoNotesObserver(app());
        // Both observer fields must be set before any file arrives, or the arrivals would go
        // unseen.
        await(() -> voiceObserver.observer != null && videoObserver.observer != null);
        Thread.sleep(200); // the observers are assigned just before they start watching

        File voice = arrive(voices, "a.opus");
        // The .txt file in the voice folder checks the extension filter: a.opus must be backed up
        // and b.txt must not.
        arrive(voices, "b.txt");
        File video = arrive(videos, "v.mp4");
        await(() -> own("WABackup/Voice Notes/a.opus").exists() && own("WBBackup/Video Notes/v.mp4").exists());
        assertTrue(own("WABackup/Voice Notes/a.opus").exists());
        assertFalse(own("WABackup/Voice Notes/b.txt").exists());

        // Moves Robolectric's system clock six seconds ahead, so the deletions below happen at a
        // later uptime than the arrivals.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(6));
        assertTrue(voice.delete() && video.delete());
        // This file is created and deleted without ever having a backup. It must yield no recovery
        // file and no third notification.
        new File(voices, "never.opus").createNewFile();
        new File(voices, "never.opus").delete();
        NotificationManager notifications = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Two notifications are expected, matching the two notes that had backups and were then
        // deleted.
        await(() -> shadowOf(notifications).getAllNotifications().size() == 2);
        assertFalse(own("WABackup/Voice Notes/a.opus").exists());
        // The recovery file must hold the text "a.opus" that arrive wrote, so it carries the
        // backed-up bytes rather than being a new empty file.
        assertEquals("a.opus", java.nio.file.Files.readString(own("WARecovery/Voice Notes/a.opus").toPath()));
        assertFalse(own("WARecovery/Voice Notes/never.opus").exists());
        assertEquals(2, shadowOf(notifications).getAllNotifications().size());
        // The first notification's content intent must open MainActivity.
        assertEquals(com.mivilin.messageseveryone.activities.MainActivity.class.getName(), shadowOf(
                shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent().getComponent().getClassName());
        // Stops both watchers so they do not keep running after the test.
        voiceObserver.observer.stopWatching();
        videoObserver.observer.stopWatching();
    }

    @Test
    public void theCleanupJobsDeleteOnlyFilesPastTheirAge() throws Exception {
        // The ages sit on both sides of the limits. An 11-day backup and a 31-day recovery must
        // go, while a 29-day recovery must stay.
        File oldBackup = aged("WABackup/Voice Notes/old.opus", 11);
        File oldRecovery = aged("WARecovery/Voice Notes/old.opus", 31);
        File keptRecovery = aged("WBRecovery/Video Notes/kept.mp4", 29);
        FileDeleteBackupJobService backups = Robolectric.setupService(FileDeleteBackupJobService.class);
        FileDeleteRecoveryJobService recoveries = Robolectric.setupService(FileDeleteRecoveryJobService.class);
        // The backup job's static directory list must hold exactly 18 entries.
        assertEquals(18, FileDeleteBackupJobService.directories.length);
        // Per the JobService contract, onStartJob returning true means the work continues after
        // the call returns, so the test then waits for the files to vanish.
        assertTrue(backups.onStartJob(null) && recoveries.onStartJob(null));
        await(() -> !oldBackup.exists() && !oldRecovery.exists());
        // The job must also have called jobFinished once its deletions were done.
        assertTrue(shadowOf(backups).getIsJobFinished());
        assertFalse(oldBackup.exists() || oldRecovery.exists());
        assertTrue(keptRecovery.exists());
    }

    /**
     * Creates an empty file and backdates its modification time by whole days. Because days is a
     * long, the product stays in long arithmetic: 31 days gives 2,678,400,000 ms, which would
     * overflow an int.
     */
    private static File aged(String path, long days) throws Exception {
        File file = own(path);
        file.getParentFile().mkdirs();
        file.createNewFile();
        file.setLastModified(System.currentTimeMillis() - days * 24 * 3600 * 1000);
        return file;
    }

    @Test
    public void theRestartJobRestartsTheWatchersOfInstalledAppsOnly() throws Exception {
        // Clearing both static instances makes the job build fresh watcher holders instead of
        // reusing ones left by another test.
        WatcherRegistry.instance = null;
        WatcherRegistryB.instance = null;
        // Only one package is installed, so the job must create that package's observer and leave
        // the business observer null.
        TestSupport.install("com.whatsapp");
        File voices = notesFolder("com.whatsapp/WhatsApp/Media/WhatsApp Voice Notes");
        RestartObserverJobService job = Robolectric.setupService(RestartObserverJobService.class);
        job.onStartJob(null);
        await(() -> shadowOf(job).getIsJobFinished() && job.whatsAppObserver != null && job.whatsAppObserver.voiceObserver.observer != null);
        // The voice watcher must be pointed at the absolute path of the folder made above.
        assertEquals(voices.getAbsolutePath(), job.whatsAppObserver.voiceObserver.path);
        assertNull(job.whatsAppBusinessObserver);
        job.whatsAppObserver.stopAllWatchers();
    }
}

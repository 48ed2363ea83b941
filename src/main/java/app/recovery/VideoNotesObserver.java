/*
 * Watches one folder for video notes and copies each new .mp4 into a private backup folder. When
 * asked to recover a name, it moves that backup into a recovery folder, posts a RecoveryEvent and
 * may show a notification. The constructor queues an ObserverStarter holding a
 * VideoNotesPathListener on the shared executor, and that listener calls startObserving once it
 * has a path. backupFile and recoverFile are static and take the instance, reading its context,
 * settings and lastNotifiedAt. In the direct-copy branch, backups keep the source file name, which
 * is the name recoverFile looks for.
 */
package app.recovery;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.datastore.preferences.protobuf.DebugLog;

import com.mivilin.messageseveryone.R;
import com.google.android.gms.internal.play_billing.SharedHelpers;
import com.mivilin.messageseveryone.activities.MainActivity;
import com.mivilin.messageseveryone.activities.SplashActivity;

import app.ads.PrefsManager;
import app.backup.BackupUriConsumer;
import app.backup.FolderFileObserver;
import app.backup.FolderLookupTask;
import app.backup.ObserverStarter;
import org.greenrobot.eventbus.EventBus;
import app.events.RecoveryEvent;
import app.util.PathBuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class VideoNotesObserver {
    /**
     * Static, so every instance of this class queues its path start-up and folder lookups on one
     * pool.
     */
    public static final ExecutorService executor;
    public final Context context;
    /**
     * Null until startObserving finds an existing folder, and null again while a restart runs or
     * after it finds the folder missing.
     */
    public FolderFileObserver observer;
    public final PrefsManager settings;
    /**
     * Milliseconds at the start of the last notification window; starting at 0 lets the first
     * recovery pass the five-second check.
     */
    public long lastNotifiedAt = 0;
    /**
     * Set by startObserving before the existence check, so it can name a folder that is not being
     * watched.
     */
    public String watchedPath;

    static {
        int iAvailableProcessors = Runtime.getRuntime().availableProcessors();
        // At least two threads: a 1-core device gets 2, an 8-core device gets 8.
        executor = Executors.newFixedThreadPool(Math.max(2, iAvailableProcessors));
    }

    public VideoNotesObserver(Context context) {
        this.context = context;
        this.settings = new PrefsManager(context, 1);
        // Variant 0 makes the listener adopt whatever path it is handed and call startObserving.
        VideoNotesPathListener videoNotesPathListener = new VideoNotesPathListener(this, 0);
        ObserverStarter observerStarter = new ObserverStarter(videoNotesPathListener, 2);
        // The start runs on the pool, so observer may still be null when the constructor returns.
        executor.execute(observerStarter);
    }

    public final void startObserving(String path) {
        FolderFileObserver folderFileObserver = this.observer;
        // The old observer is stopped before the new path is checked, so a missing folder leaves
        // nothing watched rather than keeping the previous one.
        if (folderFileObserver != null) {
            folderFileObserver.stopWatching();
            Log.d("Observer-WBVideoNotes", "Stopped existing observer.");
            this.observer = null;
        }
        this.watchedPath = path;
        File file = new File(this.watchedPath);
        if (!file.exists()) {
            Log.e("Observer-WBVideoNotes", "Monitored path does not exist: " + this.watchedPath);
            return;
        }
        this.observer = new FolderFileObserver(2, this, this.watchedPath);
        this.observer.startWatching();
        SharedHelpers.logAppended(new StringBuilder("Observer started for path: "), this.watchedPath, "Observer-WBVideoNotes");
    }

    public static void backupFile(VideoNotesObserver videoobserver, File file, String path) {
        // Case-insensitive match on a final .mp4 extension: clip.MP4 passes and clip.mp4.tmp does
        // not. A file that no longer exists fails the check and is only logged.
        if (file.exists() && file.getName().matches("(?i).*\\.(mp4)$")) {
            DebugLog.log("New voice file detected: ", path, "Observer-WBVideoNotes");
            Context context = videoobserver.context;
            // From Android 11 on, the copy goes through a saved content URI grant; older versions
            // copy with plain file paths.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                BackupUriConsumer backup = new BackupUriConsumer(8, videoobserver, path);
                BackupUriConsumer backupAtUri = new BackupUriConsumer(path, backup, 6);
                String savedUri = context.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE).getString("WhatsAppUriPermission", null);
                if (savedUri != null) {
                    // Re-taking the persistable grant keeps read and write access after a restart;
                    // the platform throws SecurityException if that grant is not held.
                    context.getContentResolver().takePersistableUriPermission(Uri.parse(savedUri), Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    // The lookup starts at the external storage root and is queued on the shared
                    // executor, so this method returns before any copy is made.
                    FolderLookupTask folderLookup = new FolderLookupTask(Environment.getExternalStorageDirectory().getAbsolutePath(), new BackupUriConsumer(savedUri, backupAtUri, 7), 8);
                    VideoNotesObserver.executor.execute(folderLookup);
                } else {
                    Log.d("Observer-WBVideoNotes", "No saved URI string in SharedPreferences.");
                    // With no saved grant, the chain is still run, with null in place of a URI.
                    backupAtUri.accept(null);
                }
            } else {
                Log.d("Observer-WBVideoNotes", "Using direct file path for backup on Android below 11.");
                File directory = new File(context.getExternalFilesDir(null), "WBBackup/Video Notes");
                if (!directory.exists()) {
                    directory.mkdirs();
                }
                // FileOutputStream truncates, so a later file with the same name replaces the
                // earlier backup.
                File copy = new File(directory, file.getName());
                try (FileChannel channel = new FileInputStream(file).getChannel();
                     FileChannel copyChannel = new FileOutputStream(copy).getChannel()) {
                    copyChannel.transferFrom(channel, 0, channel.size());
                    Log.d("Observer-WBVideoNotes", "Backup created for: " + file.getName());
                } catch (IOException e) {
                    Log.e("Observer-WBVideoNotes", "Error in file backup", e);
                }
            }
        } else {
            DebugLog.log("File is not a voice file: ", path, "Observer-WBVideoNotes");
        }
    }

    public final void showNotification() {
        Context context = this.context;
        NotificationManager notificationManager = (NotificationManager)context.getSystemService("notification");
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 26) {
            // Creating a channel that already exists only updates its name, so doing it on each
            // call guarantees the builder below has a channel to post to.
            notificationManager.createNotificationChannel(NotificationChannels.videoNotesChannel());
        }
        Class cls = MainActivity.class;
        // With the lock_app flag on, a tap opens SplashActivity instead of MainActivity.
        if (this.settings.getFlag("lock_app")) {
            cls = SplashActivity.class;
        }
        // API 31 and later require FLAG_IMMUTABLE or FLAG_MUTABLE.
        PendingIntent intent = SharedHelpers.activityIntent(this.context, cls, context, 0, PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder;
        if (sdkInt >= 26) {
            builder = NotificationChannels.videoNotesBuilder(this.context);
        } else {
            builder = new Notification.Builder(this.context);
        }
        SharedHelpers.notify(SharedHelpers.setTextIconIntent(this.context, R.string.tap_to_open, SharedHelpers.setTitle(this.context, R.string.video_note_deleted, builder), R.drawable.ic_notification, intent), true, false, notificationManager, 7);
    }

    public static void recoverFile(VideoNotesObserver videoobserver, String voicerecoverystr) {
        Context context = videoobserver.context;
        // The backup is found by the deleted file's name under WBBackup/Video Notes in the app's
        // external files directory.
        File videonotesfile = new File(context.getExternalFilesDir(null), PathBuilder.join("WBBackup/Video Notes/", voicerecoverystr));
        if (videonotesfile.exists()) {
            Log.d("Observer-WBVideoNotes", "Voice file deleted, backup available: " + voicerecoverystr);
            File directory = new File(context.getExternalFilesDir(null), "WBRecovery/Video Notes");
            if (!directory.exists()) {
                directory.mkdirs();
            }
            File recoveryFile = new File(directory, voicerecoverystr);
            try (FileChannel source = new FileInputStream(videonotesfile).getChannel();
                 FileChannel destination = new FileOutputStream(recoveryFile).getChannel()) {
                destination.transferFrom(source, 0, source.size());
                // The backup is deleted only after the copy returns without an exception, so a
                // failed copy leaves it in place for a later attempt.
                videonotesfile.delete();
                Log.d("Observer-WBVideoNotes", "File moved to recovery: " + voicerecoverystr);
                long jCurrentTimeMillis = System.currentTimeMillis();
                // At most one notification every five seconds
                if (jCurrentTimeMillis - videoobserver.lastNotifiedAt > 5000) {
                    if (videoobserver.settings.getFlag("video_notification")) {
                        videoobserver.showNotification();
                    }
                    videoobserver.lastNotifiedAt = jCurrentTimeMillis;
                }
                // Posted after every successful move, whether or not a notification was shown.
                EventBus.getDefault().post(new RecoveryEvent());
            } catch (IOException e) {
                Log.e("Observer-WBVideoNotes", "Error in moving file to recovery", e);
            }
        } else {
            Log.e("Observer-WBVideoNotes", "Voice file deleted, no backup: " + voicerecoverystr);
        }
    }
}

/*
 * Robolectric tests of the media and picker tabs over files written under the app's external files
 * directory. file writes each file with its own name as content and backdates its modification
 * time by age milliseconds, which fixes the newest-first order the lists show. The media tab is
 * read once its progress bar is gone. Its rows open viewers, share, save to Downloads, play one
 * audio at a time and delete on swipe after an undo window. The picker narrows its backups with a
 * minutes bar.
 */
package com.mivilin.messageseveryone;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.SeekBar;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.mivilin.messageseveryone.activities.ImageViewActivity;
import com.mivilin.messageseveryone.activities.MainActivity;
import com.mivilin.messageseveryone.activities.VideoViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.media.AudioPlayerHolder;
import app.media2.MediaFragment;
import app.media2.PickerFragment;

import static com.mivilin.messageseveryone.TestSupport.app;
import static com.mivilin.messageseveryone.TestSupport.await;
import static com.mivilin.messageseveryone.TestSupport.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MediaTabsTest {
    private static File file(String folder, String name, long age) throws IOException {
        File file = new File(app().getExternalFilesDir(null), folder + "/" + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The content is the file's own name, which the share check later reads back.
            out.write(name.getBytes());
        }
        // For example, ages 1000 and 4000 make the first file 3 s newer, so it lists above the
        // second.
        file.setLastModified(System.currentTimeMillis() - age);
        return file;
    }

    private static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static MediaFragment mediaTab(MainActivity main) throws InterruptedException {
        MediaFragment media = (MediaFragment) main.getSupportFragmentManager().c.t().get(0);
        await(() -> media.progressBar.getVisibility() == View.GONE);
        return media;
    }

    @Test
    public void theMediaTabListsRecoveredFilesNewestFirstAndActsOnEachRow() throws Exception {
        // Ages 1000 to 5000 give the row order across the two recovery roots: note.txt at 0, then
        // a.opus, v.mp4, p.png at 3 and README at 4.
        File text = file("WBRecovery/Documents", "note.txt", 1000);
        File audio = file("WARecovery/Voice Notes", "a.opus", 2000);
        File video = file("WARecovery/Video Notes", "v.mp4", 3000);
        File image = file("WARecovery/Images", "p.png", 4000);
        file("WBRecovery/Documents", "README", 5000);
        MainActivity main = main();
        MediaFragment media = mediaTab(main);
        assertEquals(5, media.recyclerView.getChildCount());
        assertEquals(text, media.mediaFiles.get(0));

        // Row 3 is the image and row 2 the video. Each thumbnail is expected to open its own
        // viewer with the file's absolute path as an extra.
        media.recyclerView.getChildAt(3).findViewById(R.id.thumbnail).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ImageViewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(image.getAbsolutePath(), open.getStringExtra("IMAGE_PATH"));
        media.recyclerView.getChildAt(2).findViewById(R.id.videoThumbnail).performClick();
        open = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoViewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(video.getAbsolutePath(), open.getStringExtra("VIDEO_PATH"));

        View textRow = media.recyclerView.getChildAt(0);
        textRow.findViewById(R.id.typeIcon).performClick();
        Intent send = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("*/*", send.getType());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("note.txt", new java.io.BufferedReader(new java.io.InputStreamReader(app().getContentResolver().openInputStream(shared))).readLine());
        // checkIcon copies the file into a folder under Downloads, inserting a dash and digits
        // before the extension. The toast is compared by resource id.
        textRow.findViewById(R.id.checkIcon).performClick();
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Messages Everyone").listFiles();
        assertTrue(saved[0].getName().matches("note-\\d+\\.txt"));
        assertEquals(app().getString(2131951989), toastText());
        // Once the source file is gone, the same button is expected to show a different toast.
        text.delete();
        textRow.findViewById(R.id.checkIcon).performClick();
        assertEquals(app().getString(2131951781), toastText());
        // A file without an extension is saved as README-<digits>, with no trailing dot.
        media.recyclerView.getChildAt(4).findViewById(R.id.checkIcon).performClick();
        assertEquals(1, saved[0].getParentFile().list((dir, name) -> name.matches("README-\\d+")).length);
        assertEquals(app().getString(2131951989), toastText());
    }

    @Test
    public void oneAudioRowPlaysAtATime() throws Exception {
        file("WARecovery/Voice Notes", "a.opus", 1000);
        file("WBRecovery/Voice Notes", "b.opus", 2000);
        MediaFragment media = mediaTab(main());
        // Holders are read by position; a.opus is newer, so it is first.
        AudioPlayerHolder first = (AudioPlayerHolder) media.recyclerView.holders.get(0);
        AudioPlayerHolder second = (AudioPlayerHolder) media.recyclerView.holders.get(1);
        first.playPauseButton.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(first.isPlaying && first.player.isPlaying());
        assertEquals(R.drawable.pause_button, shadowOf(first.playPauseButton.getDrawable()).getCreatedFromResId());
        // Starting the second row is expected to stop the first, clearing both its flag and its
        // player.
        second.playPauseButton.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(first.isPlaying || first.player.isPlaying());
        assertTrue(second.player.isPlaying());
        // A second tap on the playing row pauses it without any looper idling and brings back the
        // play icon.
        second.playPauseButton.performClick();
        assertFalse(second.player.isPlaying());
        assertEquals(R.drawable.baseline_play_circle_24, shadowOf(second.playPauseButton.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void swipingAFileAwayDeletesItFromTheDiskUnlessUndone() throws Exception {
        File audio = file("WARecovery/Voice Notes", "a.opus", 1000);
        MediaFragment media = mediaTab(main());
        // The swipe removes the row at once and shows an undo snackbar; the file must still be on
        // disk until the window ends.
        TestSupport.swipe(media.recyclerView, media.recyclerView.getChildAt(0));
        assertEquals(0, media.recyclerView.getChildCount());
        SnackbarContentLayout bar = TestSupport.find(media.g().getWindow().getDecorView(), SnackbarContentLayout.class);
        assertEquals(app().getString(2131951996), bar.getMessageView().getText().toString());
        bar.getActionView().performClick();
        assertEquals(1, media.recyclerView.getChildCount());
        assertTrue(audio.exists());

        TestSupport.swipe(media.recyclerView, media.recyclerView.getChildAt(0));
        // Advancing the clock by 3 s lets the pending delete run, which removes the file from
        // disk.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertFalse(audio.exists());
    }

    @Test
    public void thePickerListsBackupsWithinTheSelectedMinutes() throws Exception {
        // One backup is 5 minutes old and one is 1 s old, under two backup roots. Both are
        // expected with the bar's initial setting.
        file("WABackup/Voice Notes", "old.opus", 5 * 60_000);
        file("WBBackup/Video Notes", "new.mp4", 1000);
        MainActivity main = main();
        main.findViewById(R.id.nav_picker).performClick();
        PickerFragment picker = (PickerFragment) main.getSupportFragmentManager().c.t().get(0);
        await(() -> picker.progressBar.getVisibility() == View.GONE);
        assertEquals(2, picker.items.size());

        SeekBar minutes = picker.a0.findViewById(R.id.minutesBar);
        // setProgress does not call onStopTrackingTouch, so the test calls it on the listener
        // Robolectric recorded. At 1, only the 1-second-old file is expected to remain.
        minutes.setProgress(1);
        shadowOf(minutes).getOnSeekBarChangeListener().onStopTrackingTouch(minutes);
        await(() -> picker.items.size() == 1);
        assertEquals("new.mp4", ((File) picker.items.get(0)).getName());
        // At 0 no file qualifies, so the empty view replaces the list.
        minutes.setProgress(0);
        shadowOf(minutes).getOnSeekBarChangeListener().onStopTrackingTouch(minutes);
        await(() -> picker.items.isEmpty());
        assertEquals(View.VISIBLE, picker.emptyView.getVisibility());
        assertEquals(View.GONE, picker.recyclerView.getVisibility());
    }
}

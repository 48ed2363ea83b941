/*
 * Opens the app's image and video viewer activities under Robolectric and checks what they show
 * and how the video player follows the activity lifecycle. The image test writes a real PNG and
 * reads it back both by path and as a file URI. The video test drives the controller through
 * pause, restart and destroy.
 */
package com.mivilin.messageseveryone;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import com.mivilin.messageseveryone.activities.ImageViewActivity;
import com.mivilin.messageseveryone.activities.VideoViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

import playback.PlaybackPlayer;

import static com.mivilin.messageseveryone.TestSupport.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ViewersTest {
    /**
     * setup runs the activity through create, start and resume; null comes back when photoView
     * holds no drawable.
     */
    private static Bitmap shown(String path) {
        ImageViewActivity viewer = Robolectric.buildActivity(ImageViewActivity.class,
                new Intent().putExtra("IMAGE_PATH", path)).setup().get();
        BitmapDrawable drawable = (BitmapDrawable) viewer.photoView.getDrawable();
        return drawable == null ? null : drawable.getBitmap();
    }

    @Test
    public void theImageViewerShowsAPathOrAFileUri() throws Exception {
        File png = new File(app().getFilesDir(), "p.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // Width 7 and height 5 differ, so each assertion shows the image was decoded at its
            // own size.
            Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertEquals(7, shown(png.getAbsolutePath()).getWidth());
        assertEquals(5, shown(Uri.fromFile(png).toString()).getHeight());
        // A missing IMAGE_PATH extra leaves the view without a drawable.
        assertNull(shown(null));
    }

    @Test
    public void theVideoViewerPlaysPausesAndReleases() throws Exception {
        File video = new File(app().getFilesDir(), "v.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        }
        ActivityController<VideoViewActivity> controller = Robolectric.buildActivity(VideoViewActivity.class,
                new Intent().putExtra("VIDEO_PATH", video.getAbsolutePath())).setup();
        VideoViewActivity viewer = controller.get();
        PlaybackPlayer player = viewer.player;
        assertSame(player, viewer.playerView.player);
        // The viewer starts playback by itself: after setup the internal player is already in
        // state 3 and playing.
        assertEquals(3, player.internalPlayer.getPlaybackState());
        assertTrue(player.internalPlayer.isPlaying());
        controller.pause();
        assertFalse(player.internalPlayer.isPlaying());
        // Stopping and restarting keeps the same player object, and it stays unreleased.
        controller.stop().restart().start().resume();
        assertSame(player, viewer.player);
        assertFalse(player.internalPlayer.released);
        controller.pause().stop().destroy();
        assertTrue(player.internalPlayer.released);
        // destroy releases the player and clears the activity's field.
        assertNull(viewer.player);
    }
}

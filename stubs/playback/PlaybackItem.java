package playback;

import android.net.Uri;

/** Stand-in for ExoPlayer's MediaItem under the plain names VideoViewActivity uses. */
public class PlaybackItem extends W1.Z_2 {
    public PlaybackItem(Uri uri) {
        super(uri);
    }

    public static PlaybackItem fromUri(Uri uri) {
        return new PlaybackItem(uri);
    }
}

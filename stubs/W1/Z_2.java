package W1;

import android.net.Uri;

/** Stand-in for ExoPlayer's MediaItem (the URI to play). */
public class Z_2 {
    public final Uri uri;

    public Z_2(Uri uri) {
        this.uri = uri;
    }

    public static Z_2 a(Uri uri) {
        return new Z_2(uri);
    }
}

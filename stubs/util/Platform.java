package util;

import android.os.Build;

import java.util.Locale;

/** Stand-in for ExoPlayer's Util (SDK level and locale-independent formatting). */
public final class Platform {
    public static final int SDK_LEVEL = Build.VERSION.SDK_INT;

    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }
}

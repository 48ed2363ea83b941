package fonts;

import android.graphics.Typeface;

/** Stand-in for androidx core's font callback (told when a typeface has loaded). */
public interface TypefaceCallback {
    void onTypefaceReady(Typeface typeface);
}

package H;

import android.content.Context;
import android.graphics.Typeface;

/** Stand-in for AndroidX ResourcesCompat.getFont. */
public final class n_2 {
    private n_2() {
    }

    public static Typeface a(Context context, int fontRes) {
        // Needs API 26, unlike ResourcesCompat, which also loads fonts earlier.
        return context.getResources().getFont(fontRes);
    }
}

package F;

import android.content.Context;

/** Stand-in for AndroidX ContextCompat.getColor. */
public final class b_2 {
    private b_2() {
    }

    public static int a(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}

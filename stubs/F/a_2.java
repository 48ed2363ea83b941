package F;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Stand-in for AndroidX ContextCompat.getDrawable. */
public final class a_2 {
    private a_2() {
    }

    public static Drawable b(Context context, int drawableRes) {
        return context.getDrawable(drawableRes);
    }
}

/*
 * Draws a flat band of one fixed colour on a fixed one-second loop, whereas Shimmer's drawable
 * paints a gradient from its configuration.
 */
package D1;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** Stand-in for Shimmer's ShimmerDrawable (a light band its animator sweeps across the bounds). */
public class f extends Drawable implements ValueAnimator.AnimatorUpdateListener {
    public final ValueAnimator e = ValueAnimator.ofFloat(0f, 1f);
    private final Paint paint = new Paint();

    public f() {
        paint.setColor(0x4DFFFFFF);
        e.setDuration(1000);
        e.setRepeatCount(ValueAnimator.INFINITE);
        e.addUpdateListener(this);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (e.isStarted()) {
            Rect bounds = getBounds();
            float band = bounds.width() / 3f;
            float x = bounds.left - band + (bounds.width() + band) * e.getAnimatedFraction();
            canvas.drawRect(x, bounds.top, x + band, bounds.bottom, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

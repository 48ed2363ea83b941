/*
 * Maps animation progress onto a curve given as evenly spaced sample values, blending the two
 * samples on either side of the input; progress at or beyond the ends clamps to exactly 0 and 1.
 */
package animation;

import android.view.animation.Interpolator;

import mathutil.Interpolation;

public abstract class PiecewiseInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public PiecewiseInterpolator(float[] values) {
        this.values = values;
        // Spacing of the samples over 0..1, so five values give a step of 0.25; at least two
        // values are needed for a finite step.
        this.step = 1.0f / (this.values.length - 1);
    }

    @Override
    public final float getInterpolation(float progress) {
        if (progress >= 1.0f) {
            return 1.0f;
        }
        if (progress <= 0.0f) {
            return 0.0f;
        }
        // Clamping to length - 2 keeps position + 1 in range; with five values and progress 0.6,
        // position is 2, quantized is 0.1 and the fraction passed on is 0.4.
        int position = Math.min((int) (((float) (this.values.length - 1)) * progress), this.values.length - 2);
        float quantized = progress - (((float) position) * this.step);
        float interpolation = this.values[position];
        return Interpolation.lerp(this.values[position + 1], interpolation, quantized / this.step, interpolation);
    }
}

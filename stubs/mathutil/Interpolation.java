package mathutil;

/** Stand-in for the interpolator library's linear-interpolation helper. */
public final class Interpolation {
    private Interpolation() {
    }

    /** Returns (a - b) * t + c; with c = b this is the linear step from b towards a. */
    public static float lerp(float a, float b, float t, float c) {
        return (a - b) * t + c;
    }
}

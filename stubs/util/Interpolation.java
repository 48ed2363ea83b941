package util;

/** Stand-in for SmileyRating's shared point maths helper. */
public final class Interpolation {
    private Interpolation() {
    }

    /** Returns (a - b) * t + c. */
    public static float interpolate(float a, float b, float t, float c) {
        return (a - b) * t + c;
    }
}

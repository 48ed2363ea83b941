package geometry;

/** Stand-in for SmileyRating's Point (a mutable x, y pair). */
public final class MorphPoint {
    public float x;
    public float y;

    public MorphPoint() {
    }

    public MorphPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public MorphPoint(MorphPoint other) {
        this(other.x, other.y);
    }

    /** Sets this point to source scaled by scale. */
    public void interpolateTo(float scale, MorphPoint source) {
        x = source.x * scale;
        y = source.y * scale;
    }
}

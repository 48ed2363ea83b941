package X2;

/** Stand-in for ExoPlayer's Assertions. */
public final class a_2 {
    public static void m(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static Object n(Object reference) {
        if (reference == null) {
            throw new IllegalStateException();
        }
        return reference;
    }
}

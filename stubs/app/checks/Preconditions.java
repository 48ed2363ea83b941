package app.checks;

/** Stand-in for Play services' Preconditions. */
public final class Preconditions {
    public static Object checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}

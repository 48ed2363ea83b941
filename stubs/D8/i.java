package D8;

/** Stand-in for Kotlin's Intrinsics (checkNotNullParameter). */
public final class i {
    /**
     * Throws the same exception type as Kotlin, but the message lacks the method name that
     * Kotlin's message includes.
     */
    public static void e(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " is null");
        }
    }
}

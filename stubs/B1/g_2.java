package B1;

/** Stand-in for Glide's Preconditions. */
public final class g_2 {
    public static <T> T c(T arg, String message) {
        if (arg == null) {
            throw new NullPointerException(message);
        }
        return arg;
    }
}

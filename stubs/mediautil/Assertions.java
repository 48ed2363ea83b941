package mediautil;

/** Stand-in for ExoPlayer's Assertions (argument checks). */
public final class Assertions {
    private Assertions() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}

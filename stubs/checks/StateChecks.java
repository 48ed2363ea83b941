package checks;

/** Stand-in for ExoPlayer's Assertions.checkState under its plain name (same as X2.a_2.m). */
public final class StateChecks {
    public static void checkState(boolean expression) {
        X2.a_2.m(expression);
    }
}

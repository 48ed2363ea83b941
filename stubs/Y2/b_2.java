package Y2;

/** Stand-in for ExoPlayer's ColorInfo code mapping; this stand-in knows no mapping, so it gives -1. */
public final class b_2 {
    public static int b(int isoColorPrimaries) {
        return -1;
    }

    public static int c(int isoTransferCharacteristics) {
        return -1;
    }
}

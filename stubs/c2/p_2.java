package c2;

/** Stand-in for ExoPlayer's SeekMap.Unseekable. */
public class p_2 {
    private final long durationUs;

    public p_2(long durationUs) {
        this.durationUs = durationUs;
    }
}

package X2;

/** Stand-in for ExoPlayer's ParsableByteArray. */
public class w_2 {
    public byte[] a = new byte[0];
    private int position;

    public void D(int limit) {
        if (a.length < limit) {
            a = new byte[limit];
        }
        position = 0;
    }

    /**
     * There is no check that the position lies within the limit, unlike ExoPlayer's setPosition.
     */
    public void G(int position) {
        this.position = position;
    }

    public long w() {
        long value = 0;
        for (int k = 0; k < 4; k++) {
            value = value << 8 | (a[position++] & 0xFF);
        }
        return value;
    }
}

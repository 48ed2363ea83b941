package X2;

import java.util.Arrays;

/** Stand-in for ExoPlayer's LongArray. */
public class o_2 {
    private long[] values = new long[32];
    private int size;

    /**
     * Values can only be added here; ExoPlayer's LongArray also offers get, size and toArray.
     */
    public void a(long value) {
        if (size == values.length) {
            values = Arrays.copyOf(values, size * 2);
        }
        values[size++] = value;
    }
}

package i2;

import java.io.IOException;

/** Stand-in for ExoPlayer's Matroska VarintReader; c holds the last varint's byte length. */
public class d_2 {
    public int c;
    private final byte[] scratch = new byte[8];

    public long c(c2.i input, boolean allowEndOfInput, boolean removeLengthMask, int maximumAllowedLength) throws IOException {
        input.n(scratch, 0, 1, allowEndOfInput);
        int length = Integer.numberOfLeadingZeros(scratch[0] & 0xFF) - 23;
        // Throws here; ExoPlayer's VarintReader returns C.RESULT_MAX_LENGTH_EXCEEDED instead.
        if (length > maximumAllowedLength) {
            throw W1.o0_2.a("Varint longer than " + maximumAllowedLength + " bytes", null);
        }
        input.n(scratch, 1, length - 1, false);
        long value = scratch[0] & (removeLengthMask ? 0xFF >> length : 0xFF);
        for (int k = 1; k < length; k++) {
            value = value << 8 | (scratch[k] & 0xFF);
        }
        c = length;
        return value;
    }
}

package i2;

import android.util.SparseArray;

/** Stand-in for ExoPlayer's MatroskaExtractor (state the EBML callback reads and writes). */
public class c_2 {
    public int G, M, N, K, O, J, P, w;
    public long I, H, B, R, x, q, p, r, z, t;
    public int[] L;
    public boolean E, Q, v, d, y;
    public X2.w_2 g, i, n;
    public d_2 b;
    public SparseArray<b_2> c;
    public b_2 u;
    public X2.o_2 C, D;
    public c2.ExtractorOutput b0;

    public void e(int id) {
        if (u == null) {
            throw new IllegalStateException("Element " + id + " outside a track entry");
        }
    }

    public void d(int id) {
        if (C == null || D == null) {
            throw new IllegalStateException("Element " + id + " outside a cues element");
        }
    }

    public void i(c2.i input, int requiredLength) {
    }

    public long l(long timecode) {
        return timecode * r / 1000L;
    }

    public int m(c2.i input, b_2 track, int size, boolean isBlockGroup) {
        // Returns size without writing anything, where ExoPlayer's MatroskaExtractor writes the
        // sample to the track output.
        return size;
    }

    public void f(b_2 track, long timeUs, int flags, int size, int offset) {
    }
}

package i2;

/** Stand-in for ExoPlayer's Matroska Track (fields the extractor callback writes). */
public class b_2 {
    public String b;
    public String W;
    public int c, d, e, f, g, m, n, o, p, q, r, w, y, z, A, B, C, O, P, Q;
    public boolean h, x, U, V;
    public byte[] i, k, v, N;
    public c2.w_2 j;
    public float s, t, u, D, E, F, G, H, I, J, K, L, M;
    public long R, S;
    public Object X;
}

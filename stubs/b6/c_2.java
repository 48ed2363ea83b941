package b6;

/** Stand-in for a merged Google Mobile Ads builder class (kind 29: AdRequest.Builder). */
public class c_2 {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }
}

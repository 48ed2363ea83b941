package androidx.fragment.app;

/** Stand-in for one androidx fragment transaction op: the command, the fragment and four animations. */
public class O_2 {
    public final int a;
    public final q_2 b;
    public int d;
    public int e;
    public int f;
    public int g;

    public O_2(int a, q_2 b) {
        this.a = a;
        this.b = b;
    }
}

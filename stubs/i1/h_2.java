package i1;

import com.google.android.gms.internal.ads.Mq;

/** Stand-in for a library object built from an A3.j and a Mq. */
public class h_2 {
    private final A3.j first;
    private final Mq second;

    public h_2(A3.j first, Mq second) {
        this.first = first;
        this.second = second;
    }
}

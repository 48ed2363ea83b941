package androidx.fragment.app;

import android.content.Context;

/** Stand-in for androidx's fragment host: the host context and its fragment manager. */
public class s_2 {
    public final Context z;
    public final H_2 B;

    public s_2(Context z, H_2 B) {
        this.z = z;
        this.B = B;
    }
}

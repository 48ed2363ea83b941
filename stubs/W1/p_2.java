package W1;

import android.content.Context;

/** Stand-in for ExoPlayer's ExoPlayer.Builder (builds one player for a context). */
public class p_2 {
    public final Context context;
    public boolean r;

    public p_2(Context context) {
        this.context = context;
    }

    public B_2 a() {
        X2.a_2.m(!r);
        r = true;
        return new B_2(this);
    }
}

package a3;

import android.content.Context;

/** Stand-in for Google Mobile Ads' AdLoader: its context and remote loader. */
public class d_2 {
    public final Context a;
    public final LoaderDelegate b;

    public d_2(Context context, LoaderDelegate delegate) {
        this.a = context;
        this.b = delegate;
    }
}

package m1;

import android.content.res.AssetManager;

/** Stand-in for Glide's AssetUriLoader. */
public class b_2 implements s_2 {
    private final AssetManager manager;
    private final int kind;
    private final a_2 factory;

    public b_2(AssetManager manager, int kind, a_2 factory) {
        this.manager = manager;
        this.kind = kind;
        this.factory = factory;
    }
}

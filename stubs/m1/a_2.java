package m1;

import android.content.res.AssetManager;

/** Stand-in for Glide's AssetUriLoader.AssetFetcherFactory. */
public interface a_2 {
    com.bumptech.glide.load.data.e_2 e(AssetManager manager, String path);
}

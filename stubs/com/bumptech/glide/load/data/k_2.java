/*
 * This only stores its arguments and never opens the asset as Glide's fetcher does.
 */
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

/** Stand-in for Glide's asset path fetcher. */
public class k_2 implements e_2 {
    private final AssetManager manager;
    private final String path;
    private final int kind;

    public k_2(AssetManager manager, String path, int kind) {
        this.manager = manager;
        this.path = path;
        this.kind = kind;
    }
}

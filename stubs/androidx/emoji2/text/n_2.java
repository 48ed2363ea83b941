package androidx.emoji2.text;

import android.content.Context;

import fonts.FontFetchResult;

/** Stand-in for emoji2's FontRequestEmojiCompatConfig metadata loader (lock, callback, context). */
public abstract class n_2 {
    public final Object z = new Object();
    public com.bumptech.glide.StoreHelper D;
    public Context w;

    public abstract FontFetchResult c();

    public void a() {
        synchronized (z) {
            D = null;
        }
    }
}

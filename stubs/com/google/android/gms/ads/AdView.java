package com.google.android.gms.ads;

import a3.e_2;
import adkit.BannerBase;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for Google Mobile Ads' banner AdView: an empty view; a load gets no fill, so nothing shows. */
public class AdView extends FrameLayout implements BannerBase {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner for the request; no ad fills and no listener is set, so nothing happens. */
    public void b(e_2 request) {
    }

    public void a() {
        removeAllViews();
    }

    @Override
    public void destroyAd() {
        a();
    }
}

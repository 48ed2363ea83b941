package com.google.android.gms.internal.ads;

import app.adviews.AdFrame;

/** Stand-in for a Google Mobile Ads holder of its ad frame. */
public class l3_2 {
    public AdFrame k;
}

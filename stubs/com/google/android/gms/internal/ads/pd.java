package com.google.android.gms.internal.ads;

import app.adoverlay.AdOverlay;

/** Stand-in for a Google Mobile Ads holder of its ad overlay. */
public class pd {
    public AdOverlay y;
}

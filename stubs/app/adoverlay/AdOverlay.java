package app.adoverlay;

import android.app.Activity;

/** Stand-in for Google Mobile Ads' ad overlay, with its activity. */
public class AdOverlay {
    public Activity activity;
}

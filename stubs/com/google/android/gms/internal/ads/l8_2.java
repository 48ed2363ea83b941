package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads' native ad options parcel. */
public class l8_2 {
    public l8_2(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
            int adChoicesPlacement, Object videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
            int swipeGestureDirection, boolean tapsAllowed, int swipeToClickAllowed) {
    }
}

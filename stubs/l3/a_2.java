package l3;

/** Stand-in for Google Mobile Ads' InterstitialAd; never created, as no ad ever fills. */
public abstract class a_2 extends fullscreen.FullScreenAd {
}

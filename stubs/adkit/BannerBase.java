package adkit;

/** Stand-in for Google Mobile Ads' BaseAdView, as far as destroying it. */
public interface BannerBase {
    void destroyAd();
}

package adrequest;

import adconfig.ConfigBuilder;

/** Stand-in for Google Mobile Ads' AdRequest for a banner, built from its builder. */
public class BannerAdRequest extends a3.e_2 {
    public BannerAdRequest(ConfigBuilder builder) {
        super(builder);
    }
}

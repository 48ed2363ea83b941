package adsclient;

/** Stand-in for Google Mobile Ads' internal ad request, built from its builder. */
public class AdRequestParams extends g3.A0_2 {
    public AdRequestParams(AdRequestParamsBuilder builder) {
        super(builder);
    }
}

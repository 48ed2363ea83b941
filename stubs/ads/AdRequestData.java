package ads;

import builders.RequestConfig;

/** Stand-in for Google Mobile Ads' AdRequest, built from its builder. */
public class AdRequestData extends a3.e_2 {
    public AdRequestData(RequestConfig builder) {
        super(builder);
    }
}

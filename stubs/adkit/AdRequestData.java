package adkit;

import builders.RequestOptions;

/** Stand-in for Google Mobile Ads' AdRequest (AdManagerAdRequest), built from its builder. */
public class AdRequestData extends a3.e_2 {
    public AdRequestData(RequestOptions builder) {
        super(builder);
    }
}

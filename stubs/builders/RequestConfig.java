package builders;

/** Stand-in for Google Mobile Ads' AdRequest.Builder (merged kind 29). */
public class RequestConfig extends b6.c_2 {
    public RequestConfig(int kind) {
        super(kind);
    }
}

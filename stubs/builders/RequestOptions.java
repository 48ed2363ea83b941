package builders;

/** Stand-in for Google Mobile Ads' AdRequest.Builder (merged kind 29). */
public class RequestOptions extends b6.c_2 {
    public RequestOptions(int kind) {
        super(kind);
    }
}

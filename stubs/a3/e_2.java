package a3;

/** Stand-in for Google Mobile Ads' AdRequest, built from its builder. */
public class e_2 {
    public e_2(b6.c_2 builder) {
    }
}

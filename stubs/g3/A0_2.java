package g3;

/** Stand-in for Google Mobile Ads' internal ad request, built from its builder. */
public class A0_2 {
    public A0_2(z0_2 builder) {
    }
}

package a3;

/** Stand-in for Google Mobile Ads' LoadAdError: a code and message. */
public class i {
    public final int a;
    public final String c;

    public i(int code, String message) {
        this.a = code;
        this.c = message;
    }

    @Override
    public String toString() {
        return "Code: " + a + ", Message: " + c;
    }
}

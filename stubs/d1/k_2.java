package d1;

/** Stand-in for Play Billing's QueryProductDetailsParams.Product: id (a) and type (b). */
public class k_2 {
    public final String a;
    public final String b;

    public k_2(String a, String b) {
        this.a = a;
        this.b = b;
    }
}

package G2;

/** Stand-in for Play Billing's QueryProductDetailsParams.Product.Builder: id (a), type (b). */
public class E_2 {
    public String a;
    public String b;

    /**
     * Builds without Play Billing's check that the id and type were set.
     */
    public d1.k_2 a() {
        return new d1.k_2(a, b);
    }
}

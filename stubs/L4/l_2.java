package L4;

/** Stand-in for Play Billing's QueryPurchasesParams.Builder: the product type (b). */
public class l_2 {
    public String b;
}

package D0;

/** Stand-in for Play Billing's QueryPurchasesParams. */
public class a_2 {
    public final L4.l_2 a;

    public a_2(L4.l_2 a) {
        this.a = a;
    }
}

package d1;

/** Stand-in for Play Billing's PricingPhase: the formatted price (a). */
public class e_2 {
    public final String a;

    public e_2(String a) {
        this.a = a;
    }
}

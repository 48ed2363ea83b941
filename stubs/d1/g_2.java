package d1;

import java.util.List;

/** Stand-in for Play Billing's SubscriptionOfferDetails: its pricing phases (b.a). */
public class g_2 {
    public final Phases b;

    public g_2(List phases) {
        this.b = new Phases(phases);
    }

    /** Stand-in for Play Billing's PricingPhases: the list (a). */
    public static class Phases {
        public final List a;

        public Phases(List a) {
            this.a = a;
        }
    }
}

package app.billing;

/** Stand-in for Play Billing's BillingResult as the purchase callbacks get it. */
public class BillingResponse {
    public final int responseCode;

    public BillingResponse(int responseCode) {
        this.responseCode = responseCode;
    }
}

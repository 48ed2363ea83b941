package app.billing;

/** Stand-in for Play Billing's predefined BillingResults. */
public final class BillingResults {
    public static final BillingResult serviceTimeout = new BillingResult();
}

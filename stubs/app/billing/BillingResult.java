package app.billing;

/** Stand-in for Play Billing's BillingResult (library-side twin). */
public class BillingResult {
}

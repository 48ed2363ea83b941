package app.billing;

/** Stand-in for Play Billing's AcknowledgePurchaseResponseListener. */
public interface AcknowledgeCallback {
    void onRestoreResult(BillingResponse result);
}

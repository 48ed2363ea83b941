package app.billing;

import java.util.List;

/** Stand-in for Play Billing's PurchasesResponseListener. */
public interface PurchasesCallback {
    void onPurchasesUpdated(BillingResponse result, List purchases);
}

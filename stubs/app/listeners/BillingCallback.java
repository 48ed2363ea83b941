package app.listeners;

import app.billing.BillingResult;
import java.util.List;

/** Stand-in for Play Billing's internal purchases/result callback. */
public interface BillingCallback {
    void onPurchasesLoaded(List purchases);

    void onBillingResult(BillingResult result);
}

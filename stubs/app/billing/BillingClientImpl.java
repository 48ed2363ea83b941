package app.billing;

import android.util.Log;

/** Stand-in for Play Billing's BillingClientImpl (failure logging, broadcast manager). */
public class BillingClientImpl {
    public BroadcastManager broadcastManager;

    public void logFailure(int reason, int operation, BillingResult result) {
        Log.w("BillingClient", "Failure " + reason + " in operation " + operation);
    }
}

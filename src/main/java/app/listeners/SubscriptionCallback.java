/*
 * Receives billing results for the subscriptions screen. A successful restore marks the user
 * premium and switches to the main screen. Purchase updates pass unacknowledged purchases to the
 * activity. A new price list is handed on two seconds after the current list is cleared.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.mivilin.messageseveryone.activities.MainActivity;
import com.mivilin.messageseveryone.activities.SubscriptionsActivity;

import app.ads.PrefsManager;
import app.billing.AcknowledgeCallback;
import app.billing.BillingResponse;
import app.billing.PurchasesCallback;

import java.util.ArrayList;
import java.util.List;

public final class SubscriptionCallback implements PurchasesCallback, AcknowledgeCallback {
    public final SubscriptionsActivity activity;

    public SubscriptionCallback(SubscriptionsActivity activity) {
        this.activity = activity;
    }

    public void onRestoreResult(BillingResponse billingResult) {
        // Only response code 0 does anything; any other restore result leaves the preference and
        // the screen unchanged.
        if (billingResult.responseCode == 0) {
            PrefsManager.getInstance(activity).editor.putBoolean("ispurchased", true).apply();
            Log.d(activity.logTag, "Successfully restored set premium");
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResponse result, List purchases) {
        if (result.responseCode == 0) {
            // Handle every purchase that is not pending and not yet acknowledged
            for (Purchase purchase : (List<Purchase>) purchases) {
                // A missing purchaseState reads as 1 and a missing acknowledged flag reads as
                // true, so a purchase without that flag is skipped; purchases in state 4 are
                // skipped as well.
                if (purchase.c.optInt("purchaseState", 1) != 4 && !purchase.c.optBoolean("acknowledged", true)) {
                    activity.logPurchase(purchase);
                }
            }
        }
    }

    public void showPurchases(ArrayList pricesList) {
        activity.subscriptions.clear();
        // The list is cleared at once, but TaskRunnable mode 1 receives the new list only after
        // 2000 ms.
        activity.handler.postDelayed(new TaskRunnable(activity, 1, pricesList), 2000L);
    }
}

/*
 * Marks the app as purchased when a purchase query succeeds and returns at least one purchase
 * whose purchaseState is not 4, writing the flag through the settings of the MainActivity the
 * handler holds.
 */
package G2;

import com.android.billingclient.api.Purchase;

import app.ads.PrefsManager;
import app.billing.BillingResponse;
import app.billing.PurchasesCallback;
import app.dispatch2.MultiTaskHandler;
import com.mivilin.messageseveryone.activities.MainActivity;

import java.util.List;

/** Kind-shared purchases listener; kind 25 records an active subscription found at MainActivity's start. */
public final class ActivePurchaseListener implements PurchasesCallback {
    public final MultiTaskHandler handler;
    public final int kind;

    public ActivePurchaseListener(MultiTaskHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void onPurchasesUpdated(BillingResponse result, List purchases) {
        // Only response code 0 is handled; any other code leaves the stored flag as it was, and
        // nothing here ever sets it back to false.
        if (result.responseCode == 0) {
            for (Purchase purchase : (List<Purchase>) purchases) {
                // A purchase with no purchaseState passes this test, since the default 1 differs
                // from 4.
                if (purchase.c.optInt("purchaseState", 1) != 4) {
                    PrefsManager.getInstance((MainActivity) handler.target).editor.putBoolean("ispurchased", true).apply();
                }
            }
        }
    }
}

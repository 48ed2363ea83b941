/*
 * Passes the details on only when the response's a is 0: the product list is copied into a new
 * ArrayList and shown through a SubscriptionCallback built on the activity. Any other a value
 * drops the response without a trace.
 */
package billing;

import app.listeners.SubscriptionCallback;
import com.mivilin.messageseveryone.activities.SubscriptionsActivity;

import java.util.ArrayList;
import java.util.List;

/** Hands the plans' details to the subscriptions screen. */
public final class ProductDetailsListener implements d1.i_2 {
    public final SubscriptionsActivity activity;

    public ProductDetailsListener(SubscriptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProductDetailsResponse(d1.c_2 result, List productDetails) {
        if (result.a == 0) {
            new SubscriptionCallback(activity).showPurchases(new ArrayList(productDetails));
        }
    }
}

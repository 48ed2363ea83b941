/*
 * On a tap, the adapter's listener is taken as the SubscriptionsActivity, and the adapter item
 * chosen by holder.b() is cast as the plan. The activity's billingClient then launches the billing
 * flow for that plan. The adapter must be built with that activity and with items of that type, or
 * the casts throw on click.
 */
package clicks;

import android.view.View;

import app.media.PremiumViewHolder;
import com.mivilin.messageseveryone.activities.SubscriptionsActivity;

/** Kind-shared click listener; kind 8 starts the purchase flow of the tapped plan. */
public final class DispatchClickListener implements View.OnClickListener {
    public final PremiumViewHolder holder;
    public final int kind;

    public DispatchClickListener(PremiumViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        SubscriptionsActivity activity = (SubscriptionsActivity) holder.adapter.listener;
        activity.billingClient.launchBillingFlow(activity, (d1.h_2) holder.adapter.items.get(holder.b()));
    }
}

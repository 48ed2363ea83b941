/*
 * Lists subscription plans. e() inflates view_premium into a PremiumViewHolder, d() fills its
 * three texts from the plan at that position, and a() logs and returns the count. The fields are
 * public and set by the caller, and items and context must be assigned before the list binds,
 * because a() and d() dereference them.
 */
package app.media;

import com.mivilin.messageseveryone.R;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import premium.PremiumListener;
import y0.a0_2;

public final class PremiumAdapter extends y0.B_2 {
    public String tag;
    public Context context;
    public ArrayList items;
    public PremiumListener listener;

    @Override
    public final a0_2 e(final ViewGroup parent, final int viewType) {
        return new PremiumViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.view_premium, parent, false));
    }

    @Override
    public final void d(final a0_2 holder, final int position) {

        final PremiumViewHolder h = (PremiumViewHolder) holder;

        final d1.h_2 item = (d1.h_2) items.get(position);
        final List paidItemList = item.i;
        // Only the first entry of i, and below it the first entry of b.a, is read. An empty list
        // at either level throws IndexOutOfBoundsException.
        final d1.g_2 paidItem = (d1.g_2) paidItemList.get(0);

        String planName = item.f;

        String pricing = ((d1.e_2) paidItem.b.a.get(0)).a;
        String planTitle = "Premium ";

        // With item.f set to "Monthly", this reads "Premium Monthly (" plus the app_name string
        // and ")".
        h.planText.setText(planTitle + planName + " (" + context.getResources().getString(R.string.app_name) + ")");
        h.title.setText(pricing);
        h.noteText.setText("Subscription for " + planName + " To use the application without ads, it is automatically renewed");
    }


    @Override
    public final int a() {
        final StringBuilder sb = new StringBuilder("Returned size ");
        sb.append(items.size());
        Log.d(this.tag, sb.toString());
        return this.items.size();
    }
}

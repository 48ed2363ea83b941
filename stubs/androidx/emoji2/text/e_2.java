package androidx.emoji2.text;

import android.content.Context;

/** Stand-in for Play Billing's BillingClient.Builder: the purchases listener (a), an extra listener (c). */
public class e_2 {
    public final Context context;
    public d1.f_2 a;
    public Object c;

    public e_2(Context context) {
        this.context = context;
    }

    public store.BillingConnection a() {
        return new store.BillingConnection(context, a);
    }
}

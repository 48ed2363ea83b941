package client;

import android.content.Context;

/** Stand-in for Play Billing's BillingClient as MainActivity holds it: connect and disconnect. */
public class ServiceClient extends d1.a_2 {
    public ServiceClient(Context context, d1.f_2 purchasesListener) {
        super(context, purchasesListener);
    }

    public void connect(d1.d_2 listener) {
        g(listener);
    }

    /**
     * Only clears the flag; Play Billing's endConnection also unbinds from the service.
     */
    public void disconnect() {
        connected = false;
    }
}

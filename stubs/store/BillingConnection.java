package store;

import android.content.Context;

import app.billing.AcknowledgeCallback;
import app.billing.PurchasesCallback;
import messages.ParsedMessage;
import requests.QueryRequest;

/** Stand-in for Play Billing's BillingClient as SubscriptionsActivity holds it. */
public class BillingConnection extends client.ServiceClient {
    public BillingConnection(Context context, d1.f_2 purchasesListener) {
        super(context, purchasesListener);
    }

    public void startConnection(d1.d_2 listener) {
        g(listener);
    }

    public void endConnection() {
        disconnect();
    }

    public void queryPurchasesAsync(QueryRequest request, PurchasesCallback callback) {
        // The request is ignored and null passed on; Play Billing queries the product type it
        // names.
        f(null, callback);
    }

    public void acknowledgePurchase(ParsedMessage params, AcknowledgeCallback callback) {
        acknowledge(params.token, callback);
    }
}

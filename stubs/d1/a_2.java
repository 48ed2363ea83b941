package d1;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;

import app.billing.AcknowledgeCallback;
import app.billing.BillingResponse;
import app.billing.PurchasesCallback;
import app.dispatch2.ValueHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for Play Billing's BillingClient, with no store behind it: it answers from its own
 * two subscription plans, a purchase flow ends without a purchase, and the user owns only the
 * subscription purchases a test puts in {@link #owned}. Answers come on the main thread.
 */
public class a_2 {
    public static final List<Purchase> owned = new ArrayList<Purchase>();
    public static final List<h_2> catalogue = Arrays.asList(
            new h_2("remove_ads_1month", "Remove ads 1 month", Arrays.asList(new g_2(Arrays.asList(new e_2("$1.99"))))),
            new h_2("remove_ads_1year", "Remove ads 1 year", Arrays.asList(new g_2(Arrays.asList(new e_2("$9.99"))))));
    public final Context context;
    public final f_2 purchasesListener;
    public final Handler main = new Handler(Looper.getMainLooper());
    public boolean connected;

    public a_2(Context context, f_2 purchasesListener) {
        this.context = context;
        this.purchasesListener = purchasesListener;
    }

    public static c_2 result(int code) {
        c_2 result = new c_2();
        result.a = code;
        return result;
    }

    /**
     * Setup always succeeds with code 0 and n() is never called, unlike Play Billing, whose setup
     * can fail or later lose the service.
     */
    public void g(final d_2 listener) {
        connected = true;
        main.post(new Runnable() {
            public void run() {
                listener.p(result(0));
            }
        });
    }

    /**
     * The params are ignored: every owned purchase comes back whatever product type was asked for,
     * where Play Billing filters by type.
     */
    public void f(D0.a_2 params, PurchasesCallback callback) {
        final PurchasesCallback target = callback;
        final ArrayList<Purchase> found = new ArrayList<Purchase>(owned);
        main.post(new Runnable() {
            public void run() {
                target.onPurchasesUpdated(new BillingResponse(connected ? 0 : -1), found);
            }
        });
    }

    /** Answers a details query with the plans of the catalogue that were asked for. */
    public void e(androidx.fragment.app.TargetHolder params, final i_2 listener) {
        final ArrayList<h_2> details = new ArrayList<h_2>();
        for (Object product : (List) ((ValueHolder) params.target).value) {
            for (h_2 plan : catalogue) {
                if (plan.productId.equals(((k_2) product).a)) {
                    details.add(plan);
                }
            }
        }
        main.post(new Runnable() {
            public void run() {
                listener.onProductDetailsResponse(result(connected ? 0 : -1), details);
            }
        });
    }

    /** The purchase flow: the user leaves it without buying (USER_CANCELED). */
    public c_2 launchBillingFlow(Activity activity, h_2 product) {
        main.post(new Runnable() {
            public void run() {
                purchasesListener.onPurchasesUpdated(result(1), null);
            }
        });
        return result(0);
    }

    /** Acknowledges the owned purchase with the token; 8 (ITEM_NOT_OWNED) when there is none. */
    public void acknowledge(String token, final AcknowledgeCallback callback) {
        // Answers whether or not g() has connected, where Play Billing gives -1
        // (SERVICE_DISCONNECTED) before setup.
        int code = 8;
        for (Purchase purchase : owned) {
            if (token.equals(purchase.c.optString("purchaseToken"))) {
                try {
                    purchase.c.put("acknowledged", true);
                } catch (org.json.JSONException e) {
                    throw new IllegalStateException(e);
                }
                code = 0;
            }
        }
        final int responseCode = code;
        main.post(new Runnable() {
            public void run() {
                callback.onRestoreResult(new BillingResponse(responseCode));
            }
        });
    }
}

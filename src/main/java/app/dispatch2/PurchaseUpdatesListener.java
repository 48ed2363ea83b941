package app.dispatch2;

import java.util.List;

/** R8-merged purchases-updated listener; kind 18 ignores the update. */
public final class PurchaseUpdatesListener implements d1.f_2 {
    public final int kind;

    public PurchaseUpdatesListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onPurchasesUpdated(d1.c_2 result, List purchases) {
    }
}

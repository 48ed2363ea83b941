/*
 * Billing purchase-update callback with an empty body, so the result and purchases passed in have
 * no effect; kind is only stored.
 */
package app.dispatch2;

import java.util.List;

/** Kind-shared billing builder callback (both screens' purchases listener); kinds 18 and 14 ignore what they are told. */
public final class BuilderCallback implements d1.f_2 {
    public final int kind;

    public BuilderCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onPurchasesUpdated(d1.c_2 result, List purchases) {
    }
}

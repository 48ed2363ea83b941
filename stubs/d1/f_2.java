package d1;

import java.util.List;

/** Stand-in for Play Billing's PurchasesUpdatedListener. */
public interface f_2 {
    void onPurchasesUpdated(c_2 result, List purchases);
}

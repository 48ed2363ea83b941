package app.billing;

import com.google.android.gms.internal.play_billing.S_2;

/** Stand-in for Play Billing's internal product-details listener. */
public interface DetailsResponseListener {
    void onDetailsResponse(BillingResult result, S_2 details);
}

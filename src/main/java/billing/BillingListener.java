package billing;

/** What the subscriptions screen is to its plan list: the listener its rows buy through. */
public interface BillingListener extends premium.PremiumListener {
}

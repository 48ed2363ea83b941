package premium;

/** The owner a plan row's tap buys through (the subscriptions screen). */
public interface PremiumListener {
}

package d1;

/** Stand-in for Play Billing's BillingClientStateListener: n() disconnected, p() setup finished. */
public interface d_2 {
    void n();

    void p(c_2 result);
}

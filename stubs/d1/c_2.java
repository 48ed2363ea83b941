package d1;

/** Stand-in for Play Billing's BillingResult: a response code (0 is OK) and a message. */
public class c_2 {
    public int a;
    public String b = "";
}

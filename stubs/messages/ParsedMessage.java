package messages;

/** Stand-in for Play Billing's AcknowledgePurchaseParams: the purchase token. */
public class ParsedMessage {
    public String token;
}

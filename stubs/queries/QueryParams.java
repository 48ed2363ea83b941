package queries;

/** Stand-in for Play Billing's QueryPurchasesParams.Builder under a plain name. */
public class QueryParams {
    public String productType;
}

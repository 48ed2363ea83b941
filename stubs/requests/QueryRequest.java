package requests;

/** Stand-in for Play Billing's QueryPurchasesParams under a plain name. */
public class QueryRequest {
    public final queries.QueryParams params;

    public QueryRequest(queries.QueryParams params) {
        this.params = params;
    }
}

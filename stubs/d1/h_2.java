package d1;

import java.util.List;

/** Stand-in for Play Billing's ProductDetails: product id, name (f) and subscription offers (i). */
public class h_2 {
    public final String productId;
    public final String f;
    public final List i;

    public h_2(String productId, String f, List i) {
        this.productId = productId;
        this.f = f;
        this.i = i;
    }
}

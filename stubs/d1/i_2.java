package d1;

import java.util.List;

/** Stand-in for Play Billing's ProductDetailsResponseListener. */
public interface i_2 {
    void onProductDetailsResponse(c_2 result, List productDetails);
}

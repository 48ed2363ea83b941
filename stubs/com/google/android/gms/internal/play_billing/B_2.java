package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;

/** Stand-in for Play Billing's internal list helper: copies a product list, or null when empty. */
public class B_2 {
    public static y_2 x;

    public static Object v(U4.Y_2 products) {
        return products.isEmpty() ? null : new ArrayList(products.items);
    }
}

package adsclient;

import android.content.Context;
import g3.X0_2;

/** Stand-in for Google Mobile Ads' request parcel factory. */
public class RequestParcels {
    public static X0_2 create(Context context, AdRequestParams request) {
        return X0_2.a(context, request);
    }
}

package g3;

import android.content.Context;

/** Stand-in for Google Mobile Ads' ad request parcel; a builds one from a request. */
public class X0_2 {
    public static X0_2 a(Context context, A0_2 request) {
        return new X0_2();
    }
}

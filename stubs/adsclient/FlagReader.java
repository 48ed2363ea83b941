package adsclient;

import com.google.android.gms.internal.ads.j7_2;

/** Stand-in for Google Mobile Ads' flag reader: with no server config, a flag reads its default. */
public class FlagReader {
    public Object get(j7_2 flag) {
        return flag.p();
    }

    public Object a(j7_2 flag) {
        return get(flag);
    }
}

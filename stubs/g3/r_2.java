package g3;

import adsclient.FlagReader;
import adsclient.FlagsHolder;

/** Stand-in for Google Mobile Ads' client singleton; c is its flag reader. */
public class r_2 {
    public static final r_2 d = new r_2();
    public final FlagReader c = FlagsHolder.instance.flags;
}

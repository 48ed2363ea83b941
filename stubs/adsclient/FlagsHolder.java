package adsclient;

/** Stand-in for Google Mobile Ads' client singleton holding the flag reader. */
public class FlagsHolder {
    public static final FlagsHolder instance = new FlagsHolder();
    public final FlagReader flags = new FlagReader();
}

package app.adconfig;

import com.google.android.gms.internal.ads.j7_2;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for Google Mobile Ads' flag values; no value is set, so a flag reads as null. */
public class AdFlags {
    public boolean ignoreCachedSettings;
    private final Map<j7_2, Object> values = new HashMap<>();

    public Object get(j7_2 flag) {
        return values.get(flag);
    }
}

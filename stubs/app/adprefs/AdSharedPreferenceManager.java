package app.adprefs;

import android.content.SharedPreferences;
import com.google.android.gms.internal.ads.od;
import java.util.Set;
import org.json.JSONObject;

/** Stand-in for Google Mobile Ads' AdSharedPreferenceManagerImpl (fields loaded from prefs). */
public class AdSharedPreferenceManager {
    public final Object lock = new Object();
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    public boolean useHttps, contentUrlOptedOut, gadIdless, contentVerticalOptedOut, linkedDevice;
    public String contentUrlHashes, contentVerticalHashes, displayCutout, inspectorInfo, linkedAdUnit,
            inspectorUiStorage, tcString;
    public int versionCode, requestInSessionCount, appMeasurementNpa, sdAppMeasureNpa, hasConsentForCookies;
    public long appLastBackgroundTimeMs, firstAdRequestTimeMs, sdAppMeasureNpaTimestamp;
    public od appSettings;
    public Set<String> neverPoolSlots;
    public JSONObject nativeAdvancedSettings;

    public void notifyLoaded() {
        synchronized (lock) {
            lock.notifyAll();
        }
    }
}

package c5;

import android.os.Bundle;

/** Stand-in for Firebase's AnalyticsConnector. */
public interface c_2 {
    void a(String origin, String name, Bundle params);
}

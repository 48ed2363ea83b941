package app.dispatch2;

import android.os.Bundle;

/** Stand-in for Firebase Analytics' event listener interface. */
public interface AnalyticsEventListener {
    void onEvent(String appId, String name, Bundle params);
}

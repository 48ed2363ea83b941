/*
 * Once the app-open ad step reports completion, runs the splash's app-lock check on the activity
 * the timer holds.
 */
package app.dispatch2;

import app.listeners.AppOpenAdTimer;
import com.mivilin.messageseveryone.activities.SplashActivity;
import openad.AppOpenAdManager;

/** When the app-open ad step ends, the splash goes on to the app-lock check. */
public final class AdCompleteListener implements AppOpenAdManager.OnShowAdCompleteListener {
    public final AppOpenAdTimer timer;

    public AdCompleteListener(AppOpenAdTimer timer) {
        this.timer = timer;
    }

    @Override
    public void onShowAdComplete() {
        SplashActivity.checkAppLock(timer.activity);
    }
}

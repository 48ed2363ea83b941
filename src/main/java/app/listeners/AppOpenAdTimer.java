/*
 * Waits five seconds on the splash screen and then hands control to the app open ad manager held
 * by the application object, passing it an AdCompleteListener built around this timer. If the
 * application is not a MyApplication, it calls SplashActivity.checkAppLock at once instead. Ticks
 * only log.
 */
package app.listeners;

import app.dispatch2.AdCompleteListener;

import android.app.Activity;
import android.app.Application;
import android.os.CountDownTimer;
import android.util.Log;

import com.mivilin.messageseveryone.MyApplication;
import com.mivilin.messageseveryone.activities.SplashActivity;

public final class AppOpenAdTimer extends CountDownTimer {
    public final SplashActivity activity;

    public AppOpenAdTimer(SplashActivity activity) {
        // Total 5000 ms with a 1000 ms interval, so onTick runs about once a second and onFinish
        // runs once after roughly five seconds; nothing happens until start() is called.
        super(5000, 1000);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        Application application = activity.getApplication();

        // If the application is not a MyApplication instance, log error & return.
        if (!(application instanceof MyApplication)) {
            Log.e("SplashActivity", "AppOpenAdManager Failed to cast application to MyApplication.");
            SplashActivity.checkAppLock(activity);
            Log.e("SplashActivity", "AppOpenAdManager Failed 10");
            return;
        }

        // Show the app open ad on the current activity, if there is one.
        MyApplication myApplication = (MyApplication) application;
        AdCompleteListener listener = new AdCompleteListener(this);
        // When no current activity is recorded, the method ends here without showing an ad and
        // without calling checkAppLock.
        Activity currentActivity = (Activity) myApplication.currentActivity.get();
        if (currentActivity != null) {
            myApplication.appOpenAdManager.showAdIfAvailable(currentActivity, listener);
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        Log.e("SplashActivity", "AppOpenAdManager Failed 1444");

    }
}

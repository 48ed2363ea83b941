/*
 * On a consent error, logs the error code and message, then after two seconds runs SplashTask mode
 * 2, which continues the splash flow through checkAppLock.
 */
package app.listeners;

import app.consent.ConsentError;

import android.os.Handler;
import android.util.Log;

import com.mivilin.messageseveryone.activities.SplashActivity;

public final class SplashErrorHandler implements consent.ConsentErrorListener {
    public final SplashActivity activity;

    public SplashErrorHandler(SplashActivity activity) {
        this.activity = activity;
    }

    public void onError(ConsentError error) {

        SplashErrorHandler._onConsentErr(activity, error);
    }

    private static void _onConsentErr(SplashActivity activity, ConsentError formError) {
        Log.w("SplashActivity", formError.code + ": " + formError.message);

        // new Handler() binds to the calling thread's Looper, so onError must run on a thread that
        // has one, such as the main thread. The error must also be non-null because its fields are
        // read above.
        new Handler().postDelayed(new SplashTask(activity, 2), 2000);
    }
}

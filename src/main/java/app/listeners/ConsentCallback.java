/*
 * Handles the result of a consent step on the splash screen: an error is only logged, and ads are
 * requested whenever the activity's consent info allows it.
 */
package app.listeners;

import app.consent.ConsentError;

import android.util.Log;

import com.mivilin.messageseveryone.activities.SplashActivity;

public final class ConsentCallback {
    public final SplashActivity activity;

    public ConsentCallback(SplashActivity activity) {
        this.activity = activity;
    }

    public final void onConsentResult(ConsentError formError) {
        if (formError != null) {
            Log.w("SplashActivity", formError.code + ": " + formError.message);
            Log.e("SplashActivity", "Failed 4");
            Log.i("UserMessagingUMP", "canRequestAds 0");
        }
        // This check runs whether or not there was an error, so a form error does not by itself
        // stop ad loading.
        if (activity.consentInfo.canRequestAds()) {
            Log.i("UserMessagingUMP", "canRequestAds 1");
            activity.requestAds();
            Log.e("SplashActivity", "Failed 5");
        }
    }
}

/*
 * showAdIfAvailable returns at once while isShowingAd is set. Otherwise it calls the listener
 * first and then, given an activity and no load in flight, sets isLoadingAd and starts a
 * FullScreenAd load. The flag stops a second load from starting before the first answers. Both
 * callbacks clear it, and the second also keeps the ad and the time it arrived in loadTime.
 */
package openad;

import android.app.Activity;

import fullscreen.FullScreenAd;

/**
 * Loads and shows the app-open ad. On the ad stand-in no ad ever loads, so a show always lets the
 * caller go on at once.
 */
public class AppOpenAdManager {

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    public FullScreenAd appOpenAd;
    public boolean isLoadingAd;
    public boolean isShowingAd;
    public long loadTime;

    public void showAdIfAvailable(Activity activity, OnShowAdCompleteListener listener) {
        if (isShowingAd) {
            return;
        }
        // No ad is loaded: the caller goes on, and a new load starts when there is an activity.
        listener.onShowAdComplete();
        if (activity != null && !isLoadingAd) {
            isLoadingAd = true;
            FullScreenAd.load(activity, "app_open", new a3.e_2(new b6.c_2(29)), new c3.a_2() {
                @Override
                public void a(a3.i error) {
                    isLoadingAd = false;
                }

                @Override
                public void b(Object ad) {
                    appOpenAd = (FullScreenAd) ad;
                    isLoadingAd = false;
                    loadTime = System.currentTimeMillis();
                }
            });
        }
    }
}

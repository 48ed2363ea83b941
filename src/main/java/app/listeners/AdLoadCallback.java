/*
 * Routes ad load results to the screen chosen by kind: 0 is MainActivity, 1 is PickerFragment, 2
 * is MediaFragment, and any other value is StatusSaverFragment. On failure the target's stored ad
 * field is set to null. On success the loaded object is cast and stored on that field, except for
 * PickerFragment, where only a log line is written. The same kind value drives both callbacks, so
 * target must be the matching class.
 */
package app.listeners;

import android.util.Log;

import com.mivilin.messageseveryone.activities.MainActivity;

import app.media2.MediaFragment;
import app.media2.PickerFragment;
import app.media2.StatusSaverFragment;

public final class AdLoadCallback extends c3.a_2 {
    /**
     * Picks both the cast applied to target and the field that gets the ad; if it does not match
     * target's real class, the cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public AdLoadCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Failure path: logs the error's c value under a per-screen tag, then clears the ad held by
     * that screen.
     */
    @Override
    public final void a(a3.i error) {
        switch (kind) {
            case 0:{
                Log.i("MainActivity", "Admob Ad failed: " + error.c);
                MainActivity mainActivity = (MainActivity) target;
                mainActivity.nativeAd = null;
                return;
            }
            case 1:{
                Log.i("IncognitoFragment", "Admob Ad failed: " + error.c);
                PickerFragment pickerFragment = (PickerFragment) target;
                // For this kind nothing is stored; getClass only dereferences target, so a null
                // target throws NullPointerException.
                pickerFragment.getClass();
                return;
            }
            case 2:{
                Log.i("MediaFragment", "Admob Ad failed: " + error.c);
                MediaFragment mediaFragment = (MediaFragment) target;
                mediaFragment.interstitialAd = null;
                return;
            }
            // Any kind other than 0, 1 or 2, including negative values, lands here.
            default:{
                Log.i("StatusSaverFragment", "Admob Ad failed: " + error.c);
                StatusSaverFragment statusSaverFragment = (StatusSaverFragment) target;
                statusSaverFragment.interstitialAd = null;
                return;
            }
        }
    }

    /**
     * Success path: loadedAd is cast to l3.a_2 before it is stored, so an object of another type
     * throws ClassCastException.
     */
    @Override
    public final void b(Object loadedAd) {
        switch (kind) {
            case 0:{
                l3.a_2 ad = (l3.a_2) loadedAd;
                MainActivity mainActivity = (MainActivity) target;
                mainActivity.nativeAd = ad;
                Log.i("MainActivity", "Admob Ad onAdLoaded");
                return;
            }
            case 1:{
                // Unlike the other kinds, loadedAd is neither cast nor kept here.
                PickerFragment pickerFragment = (PickerFragment) target;
                pickerFragment.getClass();
                Log.i("IncognitoFragment", "Admob Ad onAdLoaded");
                return;
            }
            case 2:{
                l3.a_2 ad = (l3.a_2) loadedAd;
                MediaFragment mediaFragment = (MediaFragment) target;
                mediaFragment.interstitialAd = ad;
                Log.i("MediaFragment", "Admob Ad onAdLoaded");
                return;
            }
            // Same fallback as in the failure path: every unmatched kind is treated as
            // StatusSaverFragment.
            default:{
                l3.a_2 ad = (l3.a_2) loadedAd;
                StatusSaverFragment statusSaverFragment = (StatusSaverFragment) target;
                statusSaverFragment.interstitialAd = ad;
                Log.i("StatusSaverFragment", "Admob Ad onAdLoaded");
                return;
            }
        }
    }
}

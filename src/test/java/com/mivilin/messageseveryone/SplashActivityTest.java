/*
 * Covers SplashActivity's permission gate. Three status dots switch from the red to the green
 * drawable as media, battery and notification access are granted. The status text shows only once
 * access is complete and the agreement box is ticked. After that the ad step leads to
 * MainActivity, or to a device-credential prompt first when the lock_app flag is set. Other tests
 * cover the folder picker's tree-URI check, the links, the battery and notification launches, and
 * a denied storage permission.
 */
package com.mivilin.messageseveryone;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.UserHandle;
import android.os.storage.StorageManager;
import android.view.View;

import com.mivilin.messageseveryone.activities.MainActivity;
import com.mivilin.messageseveryone.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.util.concurrent.TimeUnit;

import push.DirectoryFilter;
import push.PushSdk;

import static com.mivilin.messageseveryone.TestSupport.app;
import static com.mivilin.messageseveryone.TestSupport.grantAll;
import static com.mivilin.messageseveryone.TestSupport.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private SplashActivity start() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /**
     * getCreatedFromResId returns the resource id the drawable was inflated from, so the dots can
     * be compared with R.drawable ids.
     */
    private static int background(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private static void agree() {
        // Stores the agreement flag before the activity starts, so its first check already sees
        // the box ticked.
        app().getSharedPreferences("MyAppPrefChecked", Context.MODE_PRIVATE).edit().putBoolean("cbIagreeChecked", true).commit();
    }

    @Test
    public void withNothingGrantedTheDotsAreRedAndTheGateStaysShut() {
        TestSupport.install("com.whatsapp");
        SplashActivity splash = start();
        assertEquals(R.drawable.red_small_circle, background(splash.mediaStatus));
        assertEquals(R.drawable.red_small_circle, background(splash.batteryStatus));
        assertEquals(R.drawable.red_small_circle, background(splash.notificationStatus));
        assertEquals(View.GONE, splash.statusText.getVisibility());
        // The first argument is only the failure message. The app id held by the PushSdk in
        // DirectoryFilter must equal the string resource read by its raw id.
        assertEquals("Received the push app id", app().getString(2131951939), ((PushSdk) DirectoryFilter.instance.get()).appId);
    }

    @Test
    public void withEverythingGrantedTheAdStepEndsInTheMainScreen() {
        grantAll();
        agree();
        SplashActivity splash = start();
        assertEquals(R.drawable.green_small_circle, background(splash.mediaStatus));
        assertEquals(View.VISIBLE, splash.statusText.getVisibility());
        // With everything granted and agreed, PrefsManager must allow an ad to load.
        assertTrue(new app.ads.PrefsManager(app(), 1).canLoadAd());
        // Runs the main looper through six simulated seconds, so the delayed steps after the ad
        // have posted before the next started activity is read.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void theAppLockAsksForTheCredentialAndOpensOnlyOnSuccess() {
        grantAll();
        agree();
        TestSupport.setFlag("lock_app", true);
        KeyguardManager keyguard = (KeyguardManager) app().getSystemService(Context.KEYGUARD_SERVICE);
        // With both the keyguard and the device reported secure, the lock must launch a credential
        // intent for a result.
        shadowOf(keyguard).setIsKeyguardSecure(true);
        shadowOf(keyguard).setIsDeviceSecure(true);
        SplashActivity splash = start();
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        Intent credential = shadowOf(splash).getNextStartedActivityForResult().intent;
        // Drains whatever is left in the started-activities queue, so the check after the
        // cancelled result only sees what that result started.
        shadowOf(splash).getNextStartedActivity();

        // A cancelled credential must show the failure toast and start nothing.
        shadowOf(splash).receiveResult(credential, Activity.RESULT_CANCELED, null);
        assertEquals(app().getString(R.string.app_lock_failed), toastText());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Answering the same intent with RESULT_OK then opens MainActivity, so a failed attempt
        // does not end the flow.
        shadowOf(splash).receiveResult(credential, Activity.RESULT_OK, null);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theAppLockWithoutAScreenLockWarnsAndOpens() {
        grantAll();
        agree();
        TestSupport.setFlag("lock_app", true);
        // The keyguard shadow is left unsecured here, so the lock cannot ask for a credential: it
        // warns and opens MainActivity directly.
        SplashActivity splash = start();
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals(app().getString(R.string.warning_no_screen_lock), toastText());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theFolderPickerKeepsOnlyTheMediaFolder() {
        TestSupport.install("com.whatsapp");
        StorageManager storage = (StorageManager) app().getSystemService(Context.STORAGE_SERVICE);
        // Registers a mounted, primary, emulated volume rooted at the external storage directory
        // before the activity starts.
        shadowOf(storage).addStorageVolume(new StorageVolumeBuilder("primary", Environment.getExternalStorageDirectory(),
                "Internal", UserHandle.getUserHandleForUid(0), "mounted").setIsPrimary(true).setIsEmulated(true).build());
        SplashActivity splash = start();
        splash.mediaStatus.performClick();
        Intent picker = shadowOf(splash).getNextStartedActivityForResult().intent;

        // TREE with an encoded slash and a package segment appended is one level too deep. It must
        // be refused with the invalid-path toast and no stored URI.
        shadowOf(splash).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse(TestSupport.TREE + "%2Fcom.whatsapp")));
        assertEquals(app().getString(R.string.invalid_path), toastText());
        assertNull(app().getSharedPreferences("AppPrefs", Context.MODE_PRIVATE).getString("WhatsAppUriPermission", null));

        // The exact TREE URI is stored as given, and the media dot turns green.
        shadowOf(splash).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse(TestSupport.TREE)));
        assertEquals(TestSupport.TREE, app().getSharedPreferences("AppPrefs", Context.MODE_PRIVATE).getString("WhatsAppUriPermission", null));
        assertEquals(R.drawable.green_small_circle, background(splash.mediaStatus));
    }

    @Test
    public void tickingTheBoxStoresItAndReopensTheGateASecondLater() {
        grantAll();
        SplashActivity splash = start();
        assertEquals(View.GONE, splash.statusText.getVisibility());
        // Ticking the box writes its flag at once, but the status text only appears after one
        // simulated second of looper time.
        splash.agreeCheckBox.performClick();
        assertTrue(app().getSharedPreferences("MyAppPrefChecked", Context.MODE_PRIVATE).getBoolean("cbIagreeChecked", false));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, splash.statusText.getVisibility());
    }

    @Test
    public void theLinksOpenTheBrowserAndAStorageDenialWarns() {
        SplashActivity splash = start();
        splash.privacyLink.performClick();
        assertEquals("https://site.example/policy", shadowOf(splash).getNextStartedActivity().getDataString());
        splash.termsLink.performClick();
        assertEquals("https://site.example/guide", shadowOf(splash).getNextStartedActivity().getDataString());
        splash.batteryStatus.performClick();
        // The battery dot launches its intent for a result with request code 102.
        assertEquals(102, shadowOf(splash).getNextStartedActivityForResult().requestCode);
        splash.notificationStatus.performClick();
        assertTrue(shadowOf(splash).getNextStartedActivity().getAction().contains("NOTIFICATION_LISTENER"));
        // Sends a denial (-1 is PERMISSION_DENIED) for request code 100. This must warn with a
        // toast and leave the activity open.
        splash.onRequestPermissionsResult(100, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, new int[]{-1});
        assertEquals("Storage permission is required", toastText());
        assertFalse(splash.isFinishing());
    }
}

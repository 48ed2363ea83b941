/*
 * Acts as the gate at app start. It shows a coloured dot for each requirement: storage permission,
 * battery-optimisation exemption, a saved folder grant for the messaging app's media tree, and
 * notification-listener access, plus a terms checkbox. refreshState recomputes all of them. Only
 * when every check passes and the box is ticked does it hide the setup rows, queue a
 * consent-information request on the consent manager's executor and, if ads may be requested, call
 * requestAds. Results from system screens come back through onActivityResult and
 * onRequestPermissionsResult, which redraw the dots and rerun refreshState. checkAppLock either
 * asks for the device credential under request code 103 or opens the main screen directly.
 */
package com.mivilin.messageseveryone.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.DocumentsContract;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.ads.PrefsManager;
import app.listeners.AppOpenAdTimer;
import app.listeners.SplashClickListener;
import app.listeners.SplashErrorHandler;
import app.listeners.SplashTask;
import app.listeners.TermsCheckListener;


import com.bumptech.glide.StoreHelper;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.mivilin.messageseveryone.MyApplication;
import com.mivilin.messageseveryone.R;

import compat.CompatActivity;

import consent.ConsentManager;
import consent.ConsentRequestTask;
import consent.ConsentState;

import consentconfig.ConsentSettings;

import documents.UriPermissionChecker;

import java.util.concurrent.atomic.AtomicBoolean;

import permissions.PermissionHelper;

import toast.CustomToast;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends CompatActivity {

    public TextView versionText,subtitleText,statusText,privacyLink,termsLink;
    public ProgressBar progressBar;
    public TextView storageStatus, mediaStatus, batteryStatus, notificationStatus,progressLabel;
    public LinearLayout storageLayout, whatsappLayout, batteryLayout, notificationLayout,settingsLayout;
    public PrefsManager adManager;
    public ImageView logoImage;
    public LinearLayout consentLayout;
    public CheckBox agreeCheckBox;
    /**
     * Kept as a field only so that onStop can cancel the timer started by requestAds.
     */
    public AppOpenAdTimer splashTimer;

    public ConsentState consentInfo;
    /**
     * Makes requestAds run at most once per activity instance, even though refreshState can run
     * several times: on create and after every activity result.
     */
    public final AtomicBoolean adRequested = new AtomicBoolean(false);

    public static final int DEFAULT_VALUE = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        progressBar = findViewById(R.id.progressBar);
        versionText = findViewById(R.id.version_text);
        // The version label is this literal string, not a value read from the package.
        String version = "1.2.8";
        versionText.setText(version);
        progressLabel = findViewById(R.id.progressLabel);
        subtitleText = findViewById(R.id.subtitle_text);
        statusText = findViewById(R.id.status_text);
        consentLayout = findViewById(R.id.consentLayout);
        logoImage = findViewById(R.id.logo_img);



        // Uses the application context with the same second argument as the settings screen, so
        // the lock_app flag read in checkAppLock is the one that screen's switch is bound to.
        adManager = new PrefsManager(getApplicationContext(), 1);



        storageStatus = findViewById(R.id.storage_status);
        mediaStatus = findViewById(R.id.media_status);
        batteryStatus = findViewById(R.id.battery_status);
        notificationStatus = findViewById(R.id.notification_status);

        storageLayout = findViewById(R.id.layout_storage);
        whatsappLayout = findViewById(R.id.layout_whatsapp);
        batteryLayout = findViewById(R.id.layout_battery);
        notificationLayout = findViewById(R.id.layout_notification);
        settingsLayout = findViewById(R.id.layout_settings);

        logoImage.setOnClickListener(new SplashClickListener(this,5));

        privacyLink = findViewById(R.id.tv_privacy_policy);
        String html = getString(R.string.app_privacy_policy);
        SpannableString spannable = new SpannableString(html);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        // The underline covers the whole text, from index 0 to its length, with no span flags.
        spannable.setSpan(underlineSpan, 0, spannable.length(), 0);
        privacyLink.setText(spannable);
        privacyLink.setOnClickListener(new SplashClickListener(this,0));

        termsLink = findViewById(R.id.tv_terms_conditions);
        String htmlTerms = getString(R.string.app_terms_conditions);
        SpannableString spannableTerms = new SpannableString(htmlTerms);
        UnderlineSpan underlineSpanTerms = new UnderlineSpan();
        spannableTerms.setSpan(underlineSpanTerms, 0, spannableTerms.length(), 0);
        termsLink.setText(spannableTerms);
        termsLink.setOnClickListener(new SplashClickListener(this,1));

        agreeCheckBox = findViewById(R.id.cb_i_agree);

        // Restores the tick from its own preferences file before TermsCheckListener is attached,
        // so restoring it does not fire the listener. The box starts unticked the first time.
        SharedPreferences prefs = getSharedPreferences("MyAppPrefChecked", MODE_PRIVATE);
        boolean isChecked = prefs.getBoolean("cbIagreeChecked", false);
        agreeCheckBox.setChecked(isChecked);

        agreeCheckBox.setOnCheckedChangeListener(new TermsCheckListener(this));

        // The dots are drawn first. refreshState can then hide whole rows, for example the storage
        // row on Android 13 and later.
        updateStorageStatus();
        updateBatteryStatus();
        updateMediaStatus();

        String pkgName = getPackageName();
        // This secure setting holds the enabled listener components as one string. contains is a
        // plain substring test on the package name, and a null value (no listeners) shows red.
        String enabledListeners = Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners");

        if (enabledListeners != null && enabledListeners.contains(pkgName)) {
            notificationStatus.setBackgroundResource(R.drawable.green_small_circle);
        } else {
            notificationStatus.setBackgroundResource(R.drawable.red_small_circle);
        }

        // Check all required permissions



        refreshState();

        storageStatus.setOnClickListener(new SplashClickListener(this,2));

        mediaStatus.setOnClickListener(new SplashClickListener(this,3));

        batteryStatus.setOnClickListener(new SplashClickListener(this,4));

        notificationStatus.setOnClickListener(new SplashClickListener(this,5));
    }



    @Override
    public final void onResume() {
        super.onResume();
        // A new one-second SplashTask in mode 1 is posted on the main looper on every resume,
        // including the first resume after onCreate.
        new Handler(Looper.getMainLooper()).postDelayed(new SplashTask(this, 1), 1000);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 101 is the folder-picker result. Only a tree URI whose string ends in "media" gets a
        // persisted read/write grant and is saved under AppPrefs/WhatsAppUriPermission, which is
        // the key hasWhatsAppAccess reads. Any other pick shows the invalid-path toast and saves
        // nothing. A cancelled pick (not RESULT_OK or no data) skips both, and the media dot is
        // redrawn in every case.
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                Uri treeUri = data.getData();
                if (treeUri != null) {
                    String uriPath = treeUri.toString();
                    Log.d("SplashActivity", "Received URI Path: " + uriPath); // Logging the URI path

                    if (uriPath.endsWith("media")) {
                        // Save permission only if URI ends with "media"
                        getContentResolver().takePersistableUriPermission(
                                treeUri,
                                Intent.FLAG_GRANT_READ_URI_PERMISSION |
                                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                        // Save URI to preferences for future checks
                        SharedPreferences prefs = getSharedPreferences("AppPrefs", MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("WhatsAppUriPermission", treeUri.toString());
                        editor.apply();
                    } else {
                        CustomToast.make(this, getResources().getString(R.string.invalid_path),
                                Toast.LENGTH_LONG, R.style.myToastStyleError).showToast();
                    }
                }
            }

            updateMediaStatus();
        }

        // 102 is the return from the battery-optimisation screen. Only the battery dot is redrawn
        // here; refreshState below handles the gate.
        if (requestCode == 102) {
            updateBatteryStatus();
        }

        // 103 is the credential prompt started by checkAppLock. When it is not confirmed, the user
        // stays on the splash screen and only sees the toast.
        if (requestCode == 103) {
            if (resultCode == RESULT_OK) {
                openMain();   // unlocked successfully
            } else {
                CustomToast.make(this,
                        getResources().getString(R.string.app_lock_failed),
                        Toast.LENGTH_LONG,
                        R.style.myToastStyleError
                ).showToast();
                // App NOT opening if failed
            }
        }

        // Runs for every request code, including ones this method does not otherwise handle.
        refreshState(); // Always re-check everything
    }



    @Override
    public final void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 100 is the storage permission request. Only the first entry of grantResults is examined,
        // and both branches redraw the storage dot. A denial only adds the warning toast.
        if (requestCode == 100) {
            if (grantResults.length > 0 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                updateStorageStatus();
            } else {
                CustomToast.make(
                        this,
                        "Storage permission is required",
                        Toast.LENGTH_LONG,
                        R.style.myToastStyleWarn
                ).showToast();

                updateStorageStatus();
            }
        }
    }

    /**
     * Recomputes each requirement live rather than reading the dots. Storage counts as granted
     * from API 33 (TIRAMISU) onward and its row is hidden there. Below that, both read and write
     * must be granted. A missing PowerManager counts as exempt from battery optimisation.
     */
    public final void refreshState() {
        boolean storageGranted = true;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {

            boolean writeGranted = PermissionHelper.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

            boolean readGranted = PermissionHelper.checkSelfPermission(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

            storageGranted = writeGranted && readGranted;

        } else {
            storageLayout.setVisibility(View.GONE);
        }

        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        boolean batteryGranted = pm == null || pm.isIgnoringBatteryOptimizations(getPackageName());

        // The WhatsApp check is only made once storage and battery are granted
        boolean whatsappGranted = storageGranted && batteryGranted && hasWhatsAppAccess();

        String pkgName = getPackageName();
        String enabledListeners = Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners");
        boolean notifGranted = enabledListeners != null && enabledListeners.contains(pkgName);

        // Example: storage granted but battery not exempt gives false for the media check through
        // short-circuiting. hasWhatsAppAccess is then never called, so its toast and row hiding do
        // not happen on that pass.
        boolean allPermsGranted =
                storageGranted && batteryGranted && whatsappGranted && notifGranted;

        // The checkbox is read from the view itself, not from the saved preference.
        if (allPermsGranted && agreeCheckBox.isChecked()) {
            versionText.setVisibility(View.VISIBLE);
            progressLabel.setVisibility(View.VISIBLE);
            subtitleText.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            statusText.setVisibility(View.VISIBLE);

            // In the passing case the setup rows are hidden and the progress widgets shown. The
            // failing branch only hides the progress widgets and leaves the rows as they are.
            storageLayout.setVisibility(View.GONE);
            whatsappLayout.setVisibility(View.GONE);
            batteryLayout.setVisibility(View.GONE);
            notificationLayout.setVisibility(View.GONE);
            settingsLayout.setVisibility(View.GONE);
            consentLayout.setVisibility(View.GONE);

            Log.e("SplashActivity", "Failed 3");
            ConsentSettings consentSettings = new ConsentSettings(9);
            // The shared consent state is taken from the manager's holder and kept in consentInfo.
            // Its requested flag is set under the state's own lock before the task is queued.
            // Success and failure each get a separate SplashErrorHandler.
            ConsentState state = (ConsentState) ConsentManager.getInstance(this).informationHolder.get();
            consentInfo = state;
            SplashErrorHandler successHandler = new SplashErrorHandler(this);
            SplashErrorHandler failureHandler = new SplashErrorHandler(this);

            // Request a consent information update in the background
            synchronized (state.lock) {
                state.requested = true;
            }
            ConsentManager consentManager = state.manager;
            ConsentRequestTask requestTask = new ConsentRequestTask(
                    consentManager,
                    this,
                    consentSettings,
                    successHandler,
                    failureHandler,
                    0
            );
            // The request runs on the manager's executor. canRequestAds is checked right after
            // queuing, so it does not wait for this request to finish.
            consentManager.executor.execute(requestTask);

            if (consentInfo.canRequestAds()) {
                Log.i("UserMessagingUMP", "canRequestAds 2");
                requestAds();
                Log.e("SplashActivity", "Failed 113");
            }

            YoYo.with(Techniques.Flash)
                    .duration(700) // speed of flash (ms)
                    .repeat(1) // number of repeats
                    .playOn(findViewById(R.id.imageView));
        } else {
            versionText.setVisibility(View.GONE);
            progressLabel.setVisibility(View.GONE);
            subtitleText.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            statusText.setVisibility(View.GONE);
        }
    }

    public final void requestAds() {
        // getAndSet returns the previous value: the first call sees false and continues, and every
        // later call sees true and returns at once.
        if (adRequested.getAndSet(true)) return;

        Log.e("SplashActivity", "Failed 7");
        Log.i("UserMessagingUMP", "canRequestAds 3");
        // canLoadAd is stored as true before the purchase check, so it is set on both paths.
        PrefsManager.getInstance(this)
                .editor.putBoolean("canLoadAd", true).apply();

        // For a non-purchased user, the app-open ad timer is started. For a purchased user,
        // SplashTask in mode 0 is posted after two seconds on the handler of the calling thread,
        // which is the UI thread when this is reached from refreshState.
        if (
                !PrefsManager.getInstance(this)
                        .isPurchased()
        ) {
            Log.e("SplashActivity", "AppOpenAdManager Failed 9");
            splashTimer = new AppOpenAdTimer(this);
            splashTimer.start();

        } else {
            new Handler().postDelayed(new SplashTask(this, 0), 2000);
        }

    }

    @Override
    public final void onStop() {
        super.onStop();
        // Cancelling stops the timer from acting after the splash screen is no longer visible.
        if (splashTimer != null) {
            splashTimer.cancel();
        }
        MyApplication application = (MyApplication) getApplication();
        Activity currentActivity = (Activity) application.currentActivity.get();
        // The shared currentActivity reference is cleared only when it still points at this
        // activity, so an activity that registered itself there later is kept.
        if(currentActivity!=null){
            if (currentActivity.equals(this)) {
                application.currentActivity.clear();
            }
        }

    }


    // ---------------------- WHATSAPP PERMISSION CHECK --------------------------
    public final boolean hasWhatsAppAccess() {

        // CHECK WHATSAPP INSTALLED OR NOT
        boolean isWhatsAppInstalled =
                StoreHelper.isInstalled(getPackageManager(), "com.whatsapp") ||
                        StoreHelper.isInstalled(getPackageManager(), "com.whatsapp.w4b");

        // Returns true without any folder grant when neither messaging package is installed (after
        // hiding the row and showing a toast) or when running below Android 11. Otherwise it needs
        // the URI saved by the 101 result. With nothing saved, it returns false. Every call
        // repeats these side effects, and both updateMediaStatus and refreshState call it.
        if (!isWhatsAppInstalled) {
            whatsappLayout.setVisibility(View.GONE);
            CustomToast.make(
                    SplashActivity.this,
                    getResources().getString(R.string.whatsapp_not_installed),
                    Toast.LENGTH_LONG,
                    R.style.myToastStyleError
            ).showToast();
            return true;
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            whatsappLayout.setVisibility(View.GONE);
            return true;
        }

        SharedPreferences prefs = getSharedPreferences("AppPrefs", MODE_PRIVATE);
        String uri = prefs.getString("WhatsAppUriPermission", null);

        // The saved value is turned into a document URI inside the granted tree: it starts from
        // the tree's document id, switches to the document id when the saved URI is itself a
        // document URI, then builds the URI under the tree. The access test is left to
        // UriPermissionChecker.
        if (uri != null) {
            Uri savedUri = Uri.parse(uri);

            // Extract proper Document ID
            String docId = DocumentsContract.getTreeDocumentId(savedUri);

            // Prefer the document ID when the saved URI is a document URI
            if (DocumentsContract.isDocumentUri(this, savedUri)) {
                docId = DocumentsContract.getDocumentId(savedUri);
            }

            // Build correct document URI
            Uri mediaUri = DocumentsContract.buildDocumentUriUsingTree(savedUri, docId);

            UriPermissionChecker checker = new UriPermissionChecker(
                    SplashActivity.this,
                    10,
                    mediaUri
            );

            return checker.check();
        }

        return false;
    }



    /**
     * finish removes the splash screen from the back stack, so going back from the main screen
     * does not return here.
     */
    public final void openMain() {
        Log.e("SplashActivity", "Failed 12");
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        finish();
    }

    // Asks for the device credential when the app lock is enabled, otherwise opens the main screen
    public static void checkAppLock(SplashActivity activity) {
        Log.e("SplashActivity", "Failed 1");
        // When the lock flag is on and the device has a secure lock, the credential prompt's
        // result comes back as request 103 in onActivityResult. A null intent leaves the splash
        // screen as it is. With no secure lock, the user is warned and the main screen opens
        // anyway.
        if (activity.adManager.getFlag("lock_app")) {
            KeyguardManager keyguardManager = (KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE);
            if (keyguardManager.isKeyguardSecure()) {
                Intent intent = keyguardManager.createConfirmDeviceCredentialIntent(null, null);
                if (intent != null) {
                    activity.startActivityForResult(intent, 103);
                }
            } else {
                CustomToast.make(
                        activity,
                        activity.getResources().getString(R.string.warning_no_screen_lock),
                        Toast.LENGTH_LONG,
                        R.style.myToastStyleError
                ).showToast();
                activity.openMain();
            }
        } else {
            Log.e("SplashActivity", "Failed 2");
            activity.openMain();
        }
    }

    // ---------------------- UPDATE STATUS BOXES -------------------------
    public final void updateBatteryStatus() {
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);

        // Uses the same rule as refreshState, where a missing PowerManager counts as exempt, so
        // the dot matches the gate.
        boolean isEnabled = pm == null || pm.isIgnoringBatteryOptimizations(getPackageName());

        if (isEnabled) {
            batteryStatus.setBackgroundResource(R.drawable.green_small_circle);
        } else {
            batteryStatus.setBackgroundResource(R.drawable.red_small_circle);
        }
    }

    public final void updateStorageStatus() {

        // Mirrors the storage test in refreshState. The two must be kept in step, or the dot and
        // the gate will disagree.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {

            boolean writeGranted = PermissionHelper.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

            boolean readGranted = PermissionHelper.checkSelfPermission(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

            if (writeGranted && readGranted) {
                storageStatus.setBackgroundResource(R.drawable.green_small_circle);
            } else {
                storageStatus.setBackgroundResource(R.drawable.red_small_circle);
            }

        } else {
            // Android 13+ storage permission is NOT needed — always KEEP GREEN
            storageLayout.setVisibility(View.GONE);
            storageStatus.setBackgroundResource(R.drawable.green_small_circle);
        }
    }

    /**
     * Green exactly when hasWhatsAppAccess is true, which includes the not-installed case and
     * devices below Android 11.
     */
    public final void updateMediaStatus() {
        // Check WhatsApp folder access

        if(hasWhatsAppAccess()) {
            mediaStatus.setBackgroundResource(R.drawable.green_small_circle);

        }else {
            mediaStatus.setBackgroundResource(R.drawable.red_small_circle);
        }
    }


}

/*
 * Builds the app's main screen. It checks that the inflated layout holds the bottom navigation,
 * fragment container and toolbar, installs the toolbar as the action bar and starts the ads SDK,
 * then runs steps gated by stored values before showing the first fragment. Three periodic jobs
 * are scheduled only when no pending job with the same id exists, while the update check, review
 * request and auto-start dialog each read their own SharedPreferences file. The update listener
 * and remote client set up in onCreate are released in onStop. Back presses show an exit sheet
 * instead of closing the screen, and the subscriptions menu item is hidden once a purchase is
 * recorded.
 */
package com.mivilin.messageseveryone.activities;

import notification.ListenerPackages;

import ui.AutoStartClickListener;
import ui.Snackbar;

import logging.PlayLogger;

import app.dispatch2.BuilderCallback;
import app.dispatch2.NavigationItemListener;
import app.dispatch2.MultiTaskHandler;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji2.text.e_2;
import androidx.fragment.app.H_2;
import androidx.fragment.app.I_2;
import androidx.fragment.app.O_2;
import androidx.fragment.app.q_2;
import androidx.fragment.app.s_2;

import app.ads.PrefsManager;
import app.listeners.AdLoadCallback;
import app.listeners.InstallUpdateListener;
import app.listeners.NativeAdFailedCallback;
import app.listeners.ToggleListener;
import app.media2.ExitSheetDialog;
import app.media2.MediaFragment;

import adkit.AdRequestData;
import adkit.NativeLoader;
import adkit.NativeLoaderBuilder;

import api.StatusException;

import appupdate.UpdateManager;

import builders.RequestOptions;

import callbacks.UpdateInfoHandler;

import clicks.ClickAction;

import client.ServiceClient;

import connector.ConnectorTask;
import connector.ServiceConnector;

import dialogs.AppDialog;

import errors.ReviewErrorCodes;

import fullscreen.FullScreenAd;

import handlers.ReviewCompleteListener;

import jobs.LoadAdTask;

import review.ReviewClient;
import review.ReviewRequestTask;

import tasks.PendingTask;
import tasks.TaskExecutors;
import tasks.TaskSource;

import text.Strings;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.Al;
import com.google.android.gms.internal.ads.P7_2;
import com.google.android.gms.internal.ads.l8_2;
import com.google.android.gms.internal.ads.lb;
import com.google.android.gms.internal.ads.p7_2;
import com.google.android.gms.internal.ads.qa;
import com.google.android.gms.internal.measurement.L1_2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.mivilin.messageseveryone.R;
import com.mivilin.messageseveryone.service.FileDeleteBackupJobService;
import com.mivilin.messageseveryone.service.FileDeleteRecoveryJobService;
import com.mivilin.messageseveryone.service.RestartObserverJobService;

import adsclient.AdRequestParams;
import adsclient.AdRequestParamsBuilder;
import adsclient.AdsSettingsManager;
import adsclient.FlagsHolder;
import adsclient.InitializeTask;
import adsclient.RequestParcels;

import compat.CompatActivity;
import compat.CompatDelegate;
import compat.DecorActionBar;
import compat.ToolbarSupportBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import adutil.AdExecutors;
import adutil.AdLogger;

import util.Factories;

public class MainActivity extends CompatActivity {

    /**
     * Created only on the first onCreate of a calendar day, so on other days it stays null and
     * onStop must check for that before unregistering.
     */
    public UpdateManager appUpdateManager;
    public FullScreenAd nativeAd;
    public NativeLoader nativeAdLoader;
    public lb adDisposable;
    public ServiceClient interstitialLoader;
    /**
     * Set to this activity in onCreate and read back before the remote client is built, and that
     * client is then given the application context rather than the activity.
     */
    public WeakReference activityRef;
    /**
     * Fallback for the launch count and last review time reads, so a fresh install starts from a
     * count of zero and a timestamp at the epoch; it is also passed to the native ad failure
     * callback.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * The same instance is registered in onCreate and unregistered in onStop, so creating a new
     * listener in either place would leave the registered one behind.
     */
    public final InstallUpdateListener installListener = new InstallUpdateListener(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent so the root can be checked for its required views before it
        // becomes the content view.
        View rootView = getLayoutInflater().inflate(R.layout._activity_main, null, false);

        // Make sure the layout contains every view the screen needs
        int missingId;
        // Ids are checked in a fixed order and only the first missing one is reported: if
        // bottom_navigation is absent, the other two are not checked. A result of 0 means all
        // three were found, which works because resource ids are never 0.
        if (com.bumptech.glide.d_2.g(rootView, R.id.bottom_navigation) == null) {
            missingId = R.id.bottom_navigation;
        } else if (com.bumptech.glide.d_2.g(rootView, R.id.fragment_container) == null) {
            missingId = R.id.fragment_container;
        } else if (com.bumptech.glide.d_2.g(rootView, R.id.mToolBar) == null) {
            missingId = R.id.mToolBar;
        } else {
            missingId = 0;
        }
        if (missingId != 0) {
            // Failing here stops the screen before the toolbar setup, replaceFragment or the
            // bottom navigation listener relies on a view that is not there.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        }

        setContentView((ConstraintLayout) rootView);

        Toolbar toolbar = findViewById(R.id.mToolBar);

        // Install the toolbar as the action bar
        CompatDelegate delegate = (CompatDelegate) getDelegate();
        // The toolbar is installed only when the delegate's host is an Activity; otherwise the
        // delegate keeps the bar it already has.
        if (delegate.host instanceof Activity) {
            delegate.initActionBar();
            com.bumptech.glide.d_2 actionBar = delegate.actionBar;
            // A bar supplied by the window decor and a toolbar bar cannot coexist, so the theme
            // must turn off the window action bar or this screen throws on start.
            if (actionBar instanceof DecorActionBar) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            // The menu inflater and the old bar are cleared together so nothing keeps pointing at
            // the previous bar.
            delegate.menuInflater = null;
            if (actionBar != null) {
                actionBar.w();
            }
            delegate.actionBar = null;
            if (toolbar != null) {
                Object host = delegate.host;
                // Inside this branch the host is an Activity, so the toolbar starts with the
                // activity's title.
                CharSequence title = host instanceof Activity ? ((Activity) host).getTitle() : delegate.title;
                ToolbarSupportBar toolbarBar = new ToolbarSupportBar(toolbar, title, delegate.windowCallback);
                delegate.actionBar = toolbarBar;
                // Window menu callbacks are routed to the new toolbar bar; with no toolbar the
                // link is cleared so a stale bar receives nothing.
                delegate.windowCallback.barCallback = toolbarBar.menuCallback;
                toolbar.setBackInvokedCallbackEnabled(true);
            } else {
                delegate.windowCallback.barCallback = null;
            }
            // Rebuilds the options menu so onCreateOptionsMenu and onPrepareOptionsMenu run again
            // against the new bar.
            delegate.invalidateMenu();
        }

        activityRef = new WeakReference<>(this);

        //Initialize the ads SDK once
        AdsSettingsManager settingsManager = AdsSettingsManager.getInstance();
        // The labelled block lets the lock check skip all initialization without returning from
        // onCreate, since the steps after it must still run.
        initAds:
        {
            // The flags are read and set under one lock, so two callers cannot both see that
            // nothing has started and both initialize; the heavier setup then runs under a
            // separate lock.
            synchronized (settingsManager.lock) {
                if (settingsManager.initializing || settingsManager.initialized) {
                    break initAds;
                }
                settingsManager.initializing = true;
            }
            synchronized (settingsManager.settingsLock) {
                try {
                    // A RemoteException here is only logged, and initialization still continues to
                    // the thread choice below.
                    settingsManager.ensureClient(this);
                    settingsManager.client.setInitListener(new Al(settingsManager, 1));
                    settingsManager.client.setAdapterCreator(new qa());
                } catch (RemoteException e) {
                    AdLogger.warn("MobileAdsSettingManager initialization failed", e);
                }
                p7_2.a(this);
                // Two flag checks decide where initialization runs: the first match uses the
                // primary executor, the second the secondary one, and if neither holds it runs
                // synchronously on the calling thread, which for onCreate is the main thread.
                if ((Boolean) P7_2.a.p() && (Boolean) FlagsHolder.instance.flags.get(p7_2.za)) {
                    AdLogger.info("Initializing on bg thread");
                    AdExecutors.primary.execute(new InitializeTask(settingsManager, this, 0));
                } else if ((Boolean) P7_2.b.p() && (Boolean) FlagsHolder.instance.flags.get(p7_2.za)) {
                    AdExecutors.secondary.execute(new InitializeTask(settingsManager, this, 1));
                } else {
                    AdLogger.info("Initializing on calling thread");
                    settingsManager.initializeNow(this);
                }
            }
        }

        //Schedule restart observer service job
        JobScheduler restartObserverjobScheduler = (JobScheduler) getSystemService(JOB_SCHEDULER_SERVICE);

        boolean isRestartObserverJobScheduled = false;
        // Looks for a pending job with id 123 so an existing schedule is kept, because scheduling
        // again with the same id would replace the job and restart its period.
        for (JobInfo jobInfo : restartObserverjobScheduler.getAllPendingJobs()) {
            if (jobInfo.getId() == 123) {
                isRestartObserverJobScheduled = true;
                break;
            }
        }

        if (!isRestartObserverJobScheduled) {
            // Runs every 86400000 ms, one day; persisted across reboots, with no charging
            // requirement but needing some network connection.
            JobInfo.Builder builder = new JobInfo.Builder(123,
                    new ComponentName(this, RestartObserverJobService.class))
                    .setPeriodic(86400000L)
                    .setPersisted(true)
                    .setRequiresCharging(false)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);

            JobInfo jobInfo = builder.build();
            int resultCode = restartObserverjobScheduler.schedule(jobInfo);
            if (resultCode == JobScheduler.RESULT_SUCCESS) {
                Log.d("RestartObserver", "Job scheduled successfully.");
            } else {
                Log.d("RestartObserver", "Job scheduling failed.");
            }
        } else {
            Log.d("RestartObserver", "Job is already scheduled.");
        }

        //Schedule file delete backup job
        JobScheduler backupCleanupJobScheduler = (JobScheduler) getSystemService(JOB_SCHEDULER_SERVICE);

        boolean isBackupCleanupJobScheduled = false;
        for (JobInfo jobInfo : backupCleanupJobScheduler.getAllPendingJobs()) {
            if (jobInfo.getId() == 124) {
                isBackupCleanupJobScheduled = true;
                break;
            }
        }

        if (!isBackupCleanupJobScheduled) {
            // Same check-then-schedule pattern with id 124 and a period of 172800000 ms, two days.
            JobInfo.Builder builder = new JobInfo.Builder(124,
                    new ComponentName(this, FileDeleteBackupJobService.class))
                    .setPeriodic(172800000L)
                    .setPersisted(true)
                    .setRequiresCharging(false)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);

            JobInfo jobInfo = builder.build();
            int resultCode = backupCleanupJobScheduler.schedule(jobInfo);
            if (resultCode == JobScheduler.RESULT_SUCCESS) {
                Log.d("DeletefilesBackup", "Job scheduled successfully.");
            } else {
                Log.d("DeletefilesBackup", "Job scheduling failed.");
            }
        } else {
            Log.d("DeletefilesBackup", "Job is already scheduled.");
        }

        //Schedule file delete recovery job
        JobScheduler recoveryCleanupJobScheduler = (JobScheduler) getSystemService(JOB_SCHEDULER_SERVICE);

        boolean isRecoveryCleanupJobScheduled = false;
        for (JobInfo jobInfo : recoveryCleanupJobScheduler.getAllPendingJobs()) {
            if (jobInfo.getId() == 125) {
                isRecoveryCleanupJobScheduled = true;
                break;
            }
        }

        if (!isRecoveryCleanupJobScheduled) {
            // Same pattern with id 125 and a period of 259200000 ms, three days; ids 123, 124 and
            // 125 must stay distinct because the scheduler keeps one job per id.
            JobInfo.Builder builder = new JobInfo.Builder(125,
                    new ComponentName(this, FileDeleteRecoveryJobService.class))
                    .setPeriodic(259200000L)
                    .setPersisted(true)
                    .setRequiresCharging(false)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);

            JobInfo jobInfo = builder.build();
            int resultCode = recoveryCleanupJobScheduler.schedule(jobInfo);
            if (resultCode == JobScheduler.RESULT_SUCCESS) {
                Log.d("DeletefilesRecovery", "Job scheduled successfully.");
            } else {
                Log.d("DeletefilesRecovery", "Job scheduling failed.");
            }
        } else {
            Log.d("DeletefilesRecovery", "Job is already scheduled.");
        }


        // The client is built from the application context so it does not hold this activity; it
        // is disconnected in onStop.
        Activity activity = (Activity) activityRef.get();
        if (activity != null) {
            Context context = activity.getApplicationContext();
            e_2 settings = new e_2(context);
            settings.a = new BuilderCallback(18);
            settings.c = new BuilderCallback(14);
            interstitialLoader = settings.a();
            interstitialLoader.connect(new MultiTaskHandler(this, 6));
        }


        //Check app update
        SharedPreferences sharedPreferencesLastExecutionDate = this.getSharedPreferences("MyPrefsAppUpdate", Context.MODE_PRIVATE);
        // Holds the time of the last update check; the default 0 falls on a different day from any
        // current date, so a fresh install checks at once.
        long lastExecutionTimeAppUpdate = sharedPreferencesLastExecutionDate.getLong("last_execution_time", 0);

        Calendar calendar = Calendar.getInstance();
        Calendar savedCalendar = Calendar.getInstance();
        savedCalendar.setTimeInMillis(lastExecutionTimeAppUpdate);

        // Check if the saved date is different from the current date
        boolean isPeriodValid = calendar.get(Calendar.YEAR) != savedCalendar.get(Calendar.YEAR) ||
                calendar.get(Calendar.MONTH) != savedCalendar.get(Calendar.MONTH) ||
                calendar.get(Calendar.DAY_OF_MONTH) != savedCalendar.get(Calendar.DAY_OF_MONTH);

        // The comparison uses year, month and day in the device's time zone, so launches at 23:59
        // and 00:01 both check, while two launches on the same day check only once.
        if (isPeriodValid) {
            try {
                // A SecurityException from creating the manager or requesting info is only
                // printed; the day is still recorded below, so no other check happens until the
                // next day.
                appUpdateManager = Factories.createUpdateManager(MainActivity.this);

                // Register a listener to be notified of update status changes
                appUpdateManager.registerListener(installListener);

                // Check for updates
                PendingTask appUpdateInfoTask = appUpdateManager.getUpdateInfo();
                // The handler receives the update info on the main executor; the listener
                // registered above is removed in onStop.
                UpdateInfoHandler updateInfoHandler = new UpdateInfoHandler(this, 24);
                appUpdateInfoTask.addSuccessListener(TaskExecutors.main, updateInfoHandler);

            } catch (SecurityException e) {
                e.printStackTrace();
            }

            SharedPreferences.Editor editorAppUpdate = sharedPreferencesLastExecutionDate.edit();
            editorAppUpdate.putLong("last_execution_time", calendar.getTimeInMillis());
            editorAppUpdate.apply();

        }

        //In-app review
        SharedPreferences sharedPreferencesInAppReviews = this.getSharedPreferences("MyPrefsInAppReview", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferencesInAppReviews.edit();

        //Launch count management

        int launchCount = sharedPreferencesInAppReviews.getInt("LaunchCount", DEFAULT_VALUE);
        // Counted and saved on every onCreate, whether or not a review is requested; the count is
        // never reset, so once it reaches 3 only the time gate matters.
        launchCount = launchCount + 1;
        editor.putInt("LaunchCount", launchCount);
        editor.apply();

        //Timespan management

        long previousMillis = sharedPreferencesInAppReviews.getLong("LastExecutionDate", DEFAULT_VALUE);
        long nowMillis = Calendar.getInstance().getTimeInMillis();
        // With no stored date previousMillis is 0, so timespan equals the current epoch time and
        // passes the gate easily.
        long timespan = nowMillis - previousMillis;

        // Three days is 24 * 3600 * 1000 * 3 = 259200000 ms, which fits in an int. Example:
        // launches one and two store counts 1 and 2; the third has count 3 and a timespan measured
        // from the epoch, so the review runs and the date is saved; later launches wait until
        // 259200000 ms have passed since then.
        if (launchCount >= 3 && timespan >= (24 * 3600 * 1000 * 3)) {

            //Run In-App Review

            Log.i("MainActivity", "InAppReview");

            Context applicationContext = getApplicationContext();
            // Falls back to the activity itself when there is no application context.
            Context contextReview = applicationContext == null ? this : applicationContext;

            Object[] logArgs = new Object[1];
            Object lockObject = L1_2.y;
            ReviewClient reviewClient = new ReviewClient(contextReview);

            // Given a main-looper handler and the review client before the request, and then
            // passed to the completion listener.
            L1_2 manager = new L1_2();
            Looper mainLooper = Looper.getMainLooper();

            manager.x = new Handler(mainLooper);
            manager.w = reviewClient;
            ReviewClient reviewService = (ReviewClient) manager.w;
            logArgs[0] = reviewService.packageName;
            PlayLogger logger = ReviewClient.logger;
            logger.info("requestInAppReview (%s)", logArgs);
            ServiceConnector serviceConnector = reviewService.connector;
            PendingTask request;
            // Without a connector the request fails at once: a Status with code -1 and a message
            // built from the ReviewErrorCodes tables becomes a StatusException inside an already
            // failed task, so one completion listener handles both paths. If no description exists
            // for -1, the text after the colon is empty.
            if (serviceConnector == null) {
                if (Log.isLoggable("PlayCore", Log.ERROR)) {
                    Log.e("PlayCore", PlayLogger.format(logger.tag, "Play Store app is either not installed or not the official version", new Object[0]));
                }
                Status status = new Status(-1, String.format(Locale.getDefault(), "Review Error(%d): %s", new Object[]{Integer.valueOf(-1), ReviewErrorCodes.descriptions.containsKey(Integer.valueOf(-1)) ? Strings.concat(ReviewErrorCodes.descriptions.get(Integer.valueOf(-1)), " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#", ReviewErrorCodes.anchors.get(Integer.valueOf(-1)), ")") : ""}), null, null);
                request = Factories.failedTask(new StatusException(status));
            } else {
                // One TaskSource is passed to both tasks; the work is posted to the connector's
                // handler and its task is returned at once, completing later.
                TaskSource taskCompletionSource = new TaskSource();
                ReviewRequestTask requestTask = new ReviewRequestTask(reviewService, taskCompletionSource, taskCompletionSource);
                ConnectorTask connectorTask = new ConnectorTask(serviceConnector, taskCompletionSource, taskCompletionSource, requestTask);
                serviceConnector.getHandler().post(connectorTask);

                request = taskCompletionSource.task;
            }
            request.addCompleteListener(new ReviewCompleteListener(this, 11, manager));

            // Saved as soon as the request is issued rather than when it completes, so a failed
            // request also waits another three days.
            editor.putLong("LastExecutionDate", nowMillis);
            editor.apply();

        }

        //AutoStart Dialog Permission

        SharedPreferences sharedPreferencesAutoStart = this.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE);
        boolean disableDialogChecked = sharedPreferencesAutoStart.getBoolean("DontShowAutoStart", false);

        // On a matching device the dialog opens on every launch until the checkbox sets
        // DontShowAutoStart through ToggleListener.
        if (!disableDialogChecked) {

            String manufacturer = Build.MANUFACTURER;

            // Each name is matched as a substring of the lowercased manufacturer, so a
            // manufacturer string that merely contains one of them also counts.
            boolean xiaomi = manufacturer.toLowerCase().contains("xiaomi");
            boolean oppo = manufacturer.toLowerCase().contains("oppo");
            boolean vivo = manufacturer.toLowerCase().contains("vivo");
            boolean letv = manufacturer.toLowerCase().contains("letv");
            boolean honor = manufacturer.toLowerCase().contains("honor");
            boolean itel = manufacturer.toLowerCase().contains("itel");
            boolean tecno = manufacturer.toLowerCase().contains("tecno");
            boolean infinix = manufacturer.toLowerCase().contains("infinix");
            boolean asus = manufacturer.toLowerCase().contains("asus");
            boolean meizu = manufacturer.toLowerCase().contains("meizu");
            boolean huawei = manufacturer.toLowerCase().contains("huawei");
            boolean nokia = manufacturer.toLowerCase().contains("nokia");
            boolean oneplus = manufacturer.toLowerCase().contains("oneplus");
            boolean nubia = manufacturer.toLowerCase().contains("nubia");

            if (xiaomi || oppo || vivo || letv || honor || itel || tecno || infinix || asus || meizu || huawei || nokia || oneplus || nubia) {

                AppDialog dialog = new AppDialog(MainActivity.this, R.style.DialogTheme);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout._dialog_auto_start);

                CheckBox disableChkBox = dialog.findViewById(R.id.disable_chkBox);
                TextView openSettingsPage = dialog.findViewById(R.id.open_setting_page);
                TextView DeviceNameTextView = dialog.findViewById(R.id.device_name);
                ImageView img_btn_close = dialog.findViewById(R.id.img_btn_close);

                // Each view is null-checked so a layout without it still shows the dialog, just
                // without that part.
                if (DeviceNameTextView != null) {
                    DeviceNameTextView.setText(manufacturer);
                }

                if (openSettingsPage != null) {
                    openSettingsPage.setOnClickListener(new AutoStartClickListener(MainActivity.this, 1, dialog));
                }

                if (img_btn_close != null) {
                    img_btn_close.setOnClickListener(new ClickAction(dialog, 3));
                }

                if (disableChkBox != null) {
                    disableChkBox.setOnCheckedChangeListener(new ToggleListener(sharedPreferencesAutoStart, 0));
                }

                dialog.show();

            }

        }

        //Check MediaChatListenerService

        Set set = ListenerPackages.getEnabled(this);
        // The enabled listener set is compared with this app's package name; the result is only
        // logged, and nothing else here depends on it.
        String packageName = getPackageName();

        if (set.contains(packageName)) {
            //Observer service enabled
            Log.d("MainActivity", "Observer MediaChatListenerService is already enabled.");
        } else {
            //Observer service not enabled
            Log.d("MainActivity", "Observer MediaChatListenerService is not enabled.");
        }

        //Load Ads

        if (!PrefsManager.getInstance(this).isPurchased() && PrefsManager.getInstance(this).canLoadAd()) {

            // Ads load only when no purchase is recorded and PrefsManager allows loading; the
            // field is cleared first so a previous ad is not kept.
            nativeAd = null;

            RequestOptions adRequest = new RequestOptions(29);
            AdRequestData adManagerRequest = new AdRequestData(adRequest);

            // The interstitial result goes to AdLoadCallback together with this activity.
            FullScreenAd.load(this, getString(R.string.admob_interstitialId), adManagerRequest, new AdLoadCallback(this, 0));

            String adUnitId = getResources().getString(R.string.admob_nativeId_small);

            NativeLoaderBuilder adLoaderBuilder = new NativeLoaderBuilder(this, adUnitId);
            adLoaderBuilder.forNativeAd(new androidx.fragment.app.TargetHolder(this, 3));
            adLoaderBuilder.withListener(new NativeAdFailedCallback(DEFAULT_VALUE));
            try {
                // A RemoteException while setting native options is logged, and the loader is
                // still built.
                adLoaderBuilder.delegate.setNativeOptions(new l8_2(4, false, -1, false, 1, null, false, 0, 0, false, 0));
            } catch (RemoteException e) {
                AdLogger.warn("Failed to specify native ad options", e);
            }

            nativeAdLoader = adLoaderBuilder.build();
            AdRequestParamsBuilder createAdRequest = new AdRequestParamsBuilder();
            // Adds one test-device entry to the request.
            createAdRequest.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
            AdRequestParams request = new AdRequestParams(createAdRequest);

            NativeLoader loader = nativeAdLoader;
            Context loaderContext = loader.context;
            p7_2.a(loaderContext);
            // Two flags choose between loading on the secondary executor and calling the loader
            // directly on this thread; a RemoteException on the direct path is only logged.
            if ((Boolean) P7_2.c.p() && (Boolean) FlagsHolder.instance.flags.get(p7_2.Aa)) {
                AdExecutors.secondary.execute(new LoadAdTask(loader, 28, request));
            } else {
                try {
                    loader.delegate.loadAd(RequestParcels.create(loaderContext, request));
                } catch (RemoteException e) {
                    AdLogger.error("Failed to load ad.", e);
                }
            }
        }

        // Runs last, after the layout check has confirmed fragment_container exists; navigation
        // selections are then handled by NavigationItemListener.
        replaceFragment(new MediaFragment());
        BottomNavigationView bottomNav = findViewById(R.id.bottom_navigation);
        bottomNav.setOnItemSelectedListener(new NavigationItemListener(MainActivity.this));

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        // Returning true shows the inflated menu.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // Each recognised item returns true even when its action throws, because the exception is
        // printed and swallowed, so the click counts as handled; other ids go to the superclass.
        int id = item.getItemId();

        if (id == R.id.menuStore) {

            try {

                // An ACTION_VIEW intent with no activity able to handle it throws
                // ActivityNotFoundException, which the catch below absorbs.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://info-page.example/"));
                startActivity(intent);

            } catch (Exception e) {
                e.printStackTrace();
            }

            return true;

        }

        if (id == R.id.menuRateApp) {

            try {

                com.bumptech.glide.StoreHelper.openStorePage(this);

            } catch (Exception e) {
                e.printStackTrace();
            }

            return true;

        }

        if (id == R.id.menuShareApp) {

            try {

                com.bumptech.glide.StoreHelper.shareApp(this);

            } catch (Exception e) {
                e.printStackTrace();
            }

            return true;

        }

        if (id == R.id.menuSubscriptions) {

            try {

                Intent intent = new Intent(this, SubscriptionsActivity.class);
                startActivity(intent);

            } catch (Exception e) {
                e.printStackTrace();
            }

            return true;

        }

        if (id == R.id.menuSettings) {

            try {

                Intent intent = new Intent(this, SettingsActivity.class);
                startActivity(intent);

            } catch (Exception e) {
                e.printStackTrace();
            }

            return true;

        }

        return super.onOptionsItemSelected(item);

    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        // Runs each time the menu is prepared, so a new purchase hides the item the next time the
        // menu is shown; the item must exist in the inflated menu or setVisible is called on null
        // and throws.
        menu.findItem(R.id.menuSubscriptions).setVisible(!PrefsManager.getInstance(this).isPurchased());
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // A result other than RESULT_OK for request code 11 is only logged; nothing is retried.
        if (requestCode == 11 && resultCode != RESULT_OK) {
            //app download failed
            Log.e("MainActivity", "onActivityResult: app download failed");
        }

        I_2 supportFragmentManager = getSupportFragmentManager();

        // Every result, including request code 11, is then passed with the same three values to
        // each entry in the fragment manager's list.
        for (q_2 fragment : (List<q_2>) supportFragmentManager.c.t()) {
            fragment.t(requestCode, resultCode, data);
        }

    }

    /**
     * super.onBackPressed is never called, so back does not close the activity here; each press
     * shows a new ExitSheetDialog instead.
     */
    @Override
    public final void onBackPressed() {

        H_2 fragmentManager = getSupportFragmentManager();
        fragmentManager.D();
        s_2 host = fragmentManager.t;
        if (host != null) {
            host.z.getClassLoader();
        }

        // Remove an exit sheet that is already shown before showing a new one
        ArrayList pendingOps = new ArrayList();
        // An existing sheet is found by using the class's simple name as its tag; if it belongs to
        // a different fragment manager, an IllegalStateException is thrown.
        q_2 find = getSupportFragmentManager().B(ExitSheetDialog.class.getSimpleName());
        if (find != null) {
            H_2 attachedManager = find.N;
            if (attachedManager != null && attachedManager != fragmentManager) {
                throw new IllegalStateException("Cannot remove Fragment attached to a different FragmentManager. Fragment " + find.toString() + " is already attached to a FragmentManager.");
            }
            O_2 removeOp = new O_2(3, find);
            pendingOps.add(removeOp);
            removeOp.d = 0;
            removeOp.e = 0;
            removeOp.f = 0;
            removeOp.g = 0;
        }

        // A fresh sheet is created on every back press and added in its own transaction.
        ExitSheetDialog sheet = new ExitSheetDialog();

        I_2 manager = getSupportFragmentManager();
        String tag = sheet.T;

        sheet.C0 = false;
        sheet.D0 = true;

        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(manager);

        transaction.o = true;
        transaction.e(0, sheet, tag, 1);

        transaction.d(false);

    }

    @Override
    public final void onDestroy() {
        // Drops the reference to the full-screen ad and, when adDisposable was assigned, calls it
        // before the activity goes away.
        super.onDestroy();
        if (nativeAd != null) {
            nativeAd = null;
        }
        if (adDisposable != null) {
            adDisposable.a();
        }
    }

    @Override
    public final void onStop() {
        // Unregistering mirrors the registration in onCreate, and appUpdateManager is null on days
        // with no check; the remote client is disconnected each time the activity stops.
        super.onStop();
        // Unregister the listener
        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(installListener);
        }
        if (interstitialLoader != null) {
            interstitialLoader.disconnect();
        }
    }

    public final void showUpdateSnackbar() {
        // Show a Snackbar that stays until the user installs the new app version
        View constraintLayout = findViewById(R.id.ConstraintLayoutMain);
        Snackbar snackbar = Snackbar.make(constraintLayout, "New app is ready!", -2);
        // Set up the action to install the update
        snackbar.setAction("Install", new ClickAction(this, 4));
        // The action text colour is set on the snackbar view's first child, which must be a
        // SnackbarContentLayout or the cast throws.
        int mySnackbarActionTextColor = getResources().getColor(R.color.primaryColor);
        ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView().setTextColor(mySnackbarActionTextColor);
        snackbar.show();
    }

    /**
     * Places the given fragment into fragment_container in a new transaction with no tag; onCreate
     * uses it for the first screen.
     */
    public final void replaceFragment(q_2 fragment) {
        I_2 fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.a_2 fragmentTransaction = new androidx.fragment.app.a_2(fragmentManager);
        fragmentTransaction.e(R.id.fragment_container, fragment, null, 2);
        fragmentTransaction.d(false);
    }

}

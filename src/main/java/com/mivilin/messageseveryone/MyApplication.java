/*
 * Starts process-wide services when the app launches and tracks activities for an app-open ad.
 * onCreate sets up the push SDK and asks for notification permission. It then registers this
 * object for activity callbacks, creates the ad manager with cleared state, and chains a callback
 * onto a Firebase Messaging task. It also installs multidex when the VM lacks native support, and
 * sets a StrictMode VM policy. The activity callbacks keep a weak reference to the latest
 * activity, and onMoveToForeground asks the ad manager to show its ad on each ON_START event.
 */
package com.mivilin.messageseveryone;

import core.CallbackExecutor;
import core.SplitterFunction;

import logging.LogLevel;

import firebase.DefaultAppProvider;

import openad.AppOpenAdManager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import listeners.AdShowListener;

import tasks.TaskExecutorHolder;
import tasks.VideoNotesWatcher;
import tasks.VoiceNotesWatcher;

import callbacks.TaskCallback;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashSet;

import multidex.MultiDexInstaller;

import push.DirectoryFilter;
import push.PermissionCallback;
import push.PushSdk;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Weak, so holding the latest activity does not keep it alive after it is destroyed; it starts
     * empty, so get() returns null until the first activity is created.
     */
    public WeakReference currentActivity = new WeakReference(null);
    public AppOpenAdManager appOpenAdManager;
    /**
     * Static so code without a Context can reach the application context; it stays null until
     * onCreate runs.
     */
    public static Context appContext;

    @Override
    public final void onCreate() {
        super.onCreate();
        ((PushSdk) DirectoryFilter.instance.get()).getDebug().setLogLevel(LogLevel.VERBOSE);

        ((PushSdk) DirectoryFilter.instance.get()).initWithContext(this, getResources().getString(R.string.push_app_id));
        ((PushSdk) DirectoryFilter.instance.get()).getNotifications().requestPermission(false, new PermissionCallback());

        // Every activity created after this point reports to the callbacks below, which keep
        // currentActivity and the ad manager state current.
        registerActivityLifecycleCallbacks(this);
        appContext = getApplicationContext();
        appOpenAdManager = new AppOpenAdManager();
        // These four values are the same reset that onActivityDestroyed applies: no ad, not
        // loading, not showing, load time zero.
        appOpenAdManager.appOpenAd = null;
        appOpenAdManager.isLoadingAd = false;
        appOpenAdManager.isShowingAd = false;
        appOpenAdManager.loadTime = 0L;
        ProcessLifecycleOwner.E.B.a(this);
        SplitterFunction messagingStore = FirebaseMessaging.l;
        FirebaseMessaging firebaseMessaging;
        // getInstance runs under a lock on the FirebaseMessaging class, so concurrent callers in
        // this process do not interleave here.
        synchronized (FirebaseMessaging.class) {
            firebaseMessaging = FirebaseMessaging.getInstance(DefaultAppProvider.get());
        }
        TaskCallback callback = new TaskCallback(10);
        // Chain the callback onto the messaging task and run it once the task is done.
        VoiceNotesWatcher task = firebaseMessaging.h;
        CallbackExecutor executor = TaskExecutorHolder.defaultExecutor;
        VoiceNotesWatcher resultTask = new VoiceNotesWatcher();
        VideoNotesWatcher continuation = new VideoNotesWatcher(executor, callback, resultTask);
        task.listenerQueue.add(continuation);
        task.dispatchIfComplete();
        ApplicationInfo info = null;
        HashSet installedApks = MultiDexInstaller.installedApks;
        Log.i("MultiDex", "Installing application");
        // The labeled block lets break install skip the install while still reaching the
        // StrictMode setup below.
        install:
        {
            if (MultiDexInstaller.vmHasMultidexSupport) {
                Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
            } else {
                try {
                    try {
                        // A RuntimeException here is caught and leaves info null, so the null
                        // check below handles both a throwing context and one that returns null.
                        info = getApplicationInfo();
                    } catch (RuntimeException e) {
                        Log.w("MultiDex",
                                "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                                e);
                    }
                    if (info == null) {
                        Log.i("MultiDex",
                                "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                        break install;
                    }
                    // sourceDir is the installed APK path and dataDir the app's private data
                    // directory, both taken from ApplicationInfo.
                    MultiDexInstaller.install(this, new File(info.sourceDir), new File(info.dataDir));
                } catch (Exception e) {
                    Log.e("MultiDex", "MultiDex installation failure", e);
                    throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
                }
                Log.i("MultiDex", "install done");
            }
        }
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // Runs on each ON_START delivered through MyApplication_LifecycleAdapter, passing null as
        // the first argument.
        appOpenAdManager.showAdIfAvailable(null, new AdShowListener(12));
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        currentActivity = new WeakReference(activity);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // While an ad is showing, currentActivity is not replaced, so it keeps the activity that
        // was current when the ad began.
        if (appOpenAdManager.isShowingAd == false) {
            currentActivity = new WeakReference(activity);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Log.d("AppOpenAdManager", "onActivityResumed.");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Log.d("AppOpenAdManager", "onActivityPaused.");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Log.d("AppOpenAdManager", "onActivityStopped.");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Log.d("AppOpenAdManager", "onActivitySaveInstanceState.");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Log.d("AppOpenAdManager", "onActivityDestroyed.");
        // Any destroyed activity, not just the one being tracked, drops the loaded ad and clears
        // the flags and load time.
        appOpenAdManager.appOpenAd = null;
        appOpenAdManager.isLoadingAd = false;
        appOpenAdManager.isShowingAd = false;
        appOpenAdManager.loadTime = 0;
    }
}

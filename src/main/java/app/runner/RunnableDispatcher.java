/*
 * Runs one deferred action, picked by the integer kind, against the target object given to the
 * constructor. Each branch casts target to its own type, so kind and target must be paired by
 * whoever creates the instance. The actions include syncing UI state, recreating an activity,
 * releasing surfaces and listeners, writing a preference string, loading emoji fonts, scanning
 * status media and restarting file observers. Only the emoji font branch is long enough to sit in
 * its own helper method. Neither field changes after construction, so running the same instance
 * twice repeats the same branch.
 */
package app.runner;

import app.backup.VideoNoteObserver;
import app.backup.VoiceNoteObserver;
import app.recovery.VideoNotesObserver;
import app.recovery.VoiceNotesObserver;

import actions.ActionRunnable;

import analytics.EventAction;
import analytics.EventCollector;

import buffers.BufferLoader;

import core.EmojiMetadataHolder;
import core.IntentJob;

import drag.DragHelper;

import dropdown.IconToggleHelper;
import dropdown.SpinnerPopupHelper;

import fonts.FontFetchResult;

import loader.Listener;
import loader.LoaderCallback;
import loader.Subscription;

import parser.EmojiMetadataParser;

import player.SurfaceListener;

import prefs.PrefsQueue;

import recreate.RecreateCallbacks;
import recreate.Recreator;

import result.ResultCallback;

import screen.ScreenPresenter;

import sheet.SideSheetHandler;

import spherical.SurfaceRenderer;

import status.StatusSaverViewModel;

import sync.SyncScheduler;

import tasks.TaskRunnable;

import typeface.TypefaceFactory;

import ui.ViewController;

import video.PlaybackController;

import work.WorkTask;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Trace;
import android.util.Log;
import android.view.Surface;

import androidx.activity.i;
import androidx.emoji2.text.n_2;
import androidx.lifecycle.D_2;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * The target is stored uncast, so a kind paired with the wrong target type fails with
 * ClassCastException only when run() executes, not at construction.
 */
public final class RunnableDispatcher implements Runnable {
    /**
     * Values 0 to 28 select explicit branches; any other value, including negatives, falls to the
     * default branch, which casts target to VoiceNotesObserver.
     */
    public final int kind;
    public final Object target;

    /**
     * Nothing is checked here; a null target is handled only by kind 10, while most other branches
     * dereference it directly.
     */
    public RunnableDispatcher(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fetches a font, builds a Typeface and a mapped buffer from it, parses emoji metadata, then
     * reports either success or failure to loader.D under the loader.z lock, calling loader.a() on
     * both paths.
     */
    private void loadEmojiFonts() {
        n_2 loader = (n_2)this.target;
        // If no callback is set on entry there is nobody to report to, so the method returns
        // before any fetch or a() call.
        synchronized(loader.z) {
            if(loader.D == null) {
                return;
            }
        }

        try {
            FontFetchResult fetch = loader.c();
            int resultCode = fetch.resultCode;
            if(resultCode == 2) {
                synchronized(loader.z) {
                }
            }

            // Any nonzero result code, 2 included, ends here; the throw is caught below and
            // reported through onFailed.
            if(resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }

            EmojiMetadataHolder metadata;
            // The trace sections nest: buildTypeface outside, MetadataRepo.create inside. Each
            // catch ends its own section before rethrowing, so begin and end calls stay balanced
            // on every path; on success the inner one ends at 134 and the outer at 141.
            try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Typeface typefaceBuilt = TypefaceFactory.instance.createFromFonts(loader.w, new FontFetchResult[]{fetch}, 0);
                MappedByteBuffer buffer = BufferLoader.mapFont(loader.w, fetch.uri);
                // A null from either the typeface factory or the buffer mapping is turned into a
                // failure that reaches onFailed.
                if(buffer == null || typefaceBuilt == null) {
                    throw new RuntimeException("Unable to open file.");
                }

                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadata = new EmojiMetadataHolder(typefaceBuilt, EmojiMetadataParser.parse(buffer));
                }
                catch(Throwable tt) {
                    Trace.endSection();
                    throw tt;
                }

                Trace.endSection();
            }
            catch(Throwable tt) {
                Trace.endSection();
                throw tt;
            }

            Trace.endSection();
            // The callback is read again under the lock because it may have changed since the
            // entry check; if it is now null the metadata is dropped, but a() still runs.
            synchronized(loader.z) {
                com.bumptech.glide.StoreHelper callback = loader.D;
                if(callback != null) {
                    // An exception thrown by onLoaded is caught by the outer catch, so the same
                    // callback may then also receive onFailed.
                    callback.onLoaded(metadata);
                }
            }

            loader.a();
        }
        catch(Throwable throwable) {
            synchronized(loader.z) {
                com.bumptech.glide.StoreHelper callback = loader.D;
                if(callback != null) {
                    callback.onFailed(throwable);
                }
            }

            loader.a();
        }
    }

    @Override  // java.lang.Runnable
    public void run() {
        switch(this.kind) {
            case 0: {
                // pending is cleared first so a new request can be queued. If the drag helper is
                // still running, the state is pushed again through showWith; otherwise
                // w(targetState) is applied only when behavior.h is 2, and in any other state
                // nothing happens.
                SideSheetHandler sideSheetHandler = (SideSheetHandler)this.target;
                sideSheetHandler.pending = false;
                SideSheetBehavior behavior = sideSheetHandler.behavior;
                DragHelper animator = behavior.i;
                if(animator != null && animator.isRunning()) {
                    sideSheetHandler.showWith(sideSheetHandler.targetState);
                }
                else if(behavior.h == 2) {
                    behavior.w(sideSheetHandler.targetState);
                }

                return;
            }
            case 1: {
                Activity activity = (Activity)this.target;
                // A finishing activity is left alone. From SDK 28 the platform recreate is used
                // directly.
                if(activity.isFinishing()) {
                    return;
                }

                int sdk = Build.VERSION.SDK_INT;
                if(sdk >= 28) {
                    activity.recreate();
                    return;
                }

                // SDK 26 and 27 also need relaunchMethod; for example, SDK 27 with relaunchMethod
                // null fails the first test and goes straight to the plain recreate below. Other
                // versions below 28 need only one of the two stop methods.
                boolean legacyRelaunch = sdk == 26 || sdk == 27;
                Method relaunchMethod = Recreator.relaunchMethod;
                // Relaunch through the activity thread by reflection; any failure falls back to a plain recreate.
                if((!legacyRelaunch || relaunchMethod != null) && (Recreator.stopMethod != null || Recreator.legacyStopMethod != null)) {
                    try {
                        // A null token or activity thread also leads to the plain recreate at the
                        // end.
                        Object token = Recreator.tokenField.get(activity);
                        if(token != null) {
                            Object activityThread = Recreator.mainThreadField.get(activity);
                            if(activityThread != null) {
                                Application application = activity.getApplication();
                                // The callbacks are registered before the relaunch. A TaskRunnable
                                // of kind 1 carrying the token is posted to the main handler
                                // before it, and a kind 2 one carrying the callbacks is posted
                                // after it.
                                RecreateCallbacks callbacks = new RecreateCallbacks(activity);
                                application.registerActivityLifecycleCallbacks(callbacks);
                                Handler handler = Recreator.mainHandler;
                                handler.post(new TaskRunnable(callbacks, 1, token));
                                // Same test as legacyRelaunch: on 26 and 27 the reflected method
                                // is invoked with the token and fixed arguments; below 26 recreate
                                // is called while the callbacks are registered.
                                boolean relaunchDirectly = sdk == 26 || sdk == 27;
                                try {
                                    if(relaunchDirectly) {
                                        relaunchMethod.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                    }
                                    else {
                                        activity.recreate();
                                    }
                                }
                                finally {
                                    // Posted in finally, so it is queued even if invoke or
                                    // recreate throws; that throw is then swallowed and recreate
                                    // runs again at the end.
                                    handler.post(new TaskRunnable(application, 2, callbacks));
                                }

                                // Returning here keeps the fallback recreate from running a second
                                // time after success.
                                return;
                            }
                        }
                    }
                    catch(Throwable ignored) {
                    }
                }

                activity.recreate();
                return;
            }
            case 2: {
                ((ScreenPresenter)this.target).update();
                return;
            }
            case 3: {
                ((HandlerThread)this.target).quit();
                return;
            }
            case 4: {
                ((IconToggleHelper)this.target).setActive(true);
                return;
            }
            case 5: {
                SpinnerPopupHelper spinnerPopupHelper = (SpinnerPopupHelper)this.target;
                // The popup state is read once and used for both the icon and the stored flag, so
                // they cannot disagree.
                boolean popupShowing = spinnerPopupHelper.autoCompleteView.isPopupShowing();
                spinnerPopupHelper.updateIcon(popupShowing);
                spinnerPopupHelper.popupShowing = popupShowing;
                return;
            }
            case 6: {
                ((ViewController)this.target).update();
                return;
            }
            case 7: {
                WorkTask.execute(((WorkTask)this.target));
                return;
            }
            case 8: {
                PrefsQueue holder = (PrefsQueue)this.target;
                // Locking the deque keeps other code that uses the same lock from changing it
                // during iteration.
                synchronized(((ArrayDeque)holder.entries)) {
                    SharedPreferences.Editor editor = holder.prefs.edit();
                    String key = holder.key;
                    StringBuilder builder = new StringBuilder();
                    // Each entry is followed by the separator, so a trailing separator is kept:
                    // entries "a" and "b" with "," give "a,b,", and an empty deque gives "".
                    for(String entry : holder.entries) {
                        builder.append(entry);
                        builder.append(holder.separator);
                    }

                    // commit() writes synchronously on whatever thread runs this runnable.
                    editor.putString(key, builder.toString()).commit();
                }

                return;
            }
            case 9: {
                IntentJob job = (IntentJob)this.target;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + job.intent.getAction() + " finishing.");
                // Completing with null releases anything waiting on the job even though the intent
                // was not finished normally.
                job.completion.complete(null);
                return;
            }
            case 10: {
                ResultCallback resultCallback = (ResultCallback)this.target;
                // This is the only branch that accepts a null target; it then does nothing.
                if(resultCallback != null) {
                    resultCallback.onResult(null);
                    return;
                }

                return;
            }
            case 11: {
                SyncScheduler scheduler = (SyncScheduler)this.target;
                // The new ActionRunnable runs on the scheduler's executor, not on the current
                // thread.
                ActionRunnable action = new ActionRunnable(scheduler, 12);
                scheduler.executor.execute(action);
                return;
            }
            case 12: {
                ((PlaybackController)this.target).setActive(false);
                return;
            }
            case 13: {
                EventCollector collector = (EventCollector)this.target;
                // The event is sent with code 1028 and EventAction(19) at the current event time,
                // before the listeners are released.
                collector.sendEvent(collector.currentEventTime(), 1028, new EventAction(19));
                collector.listeners.release();
                return;
            }
            case 14: {
                SurfaceRenderer renderer = (SurfaceRenderer)this.target;
                Surface surface = renderer.surface;
                // Players are detached from the surface only when one exists, and this happens
                // before the texture and surface are released.
                if(surface != null) {
                    for(SurfaceListener listener : renderer.listeners) {
                        listener.player.setOutputSurface(null);
                    }
                }

                SurfaceTexture surfaceTexture = renderer.texture;
                if(surfaceTexture != null) {
                    surfaceTexture.release();
                }

                if(surface != null) {
                    surface.release();
                }

                // Clearing both fields makes a second run skip the releases.
                renderer.texture = null;
                renderer.surface = null;
                return;
            }
            case 15: {
                ((androidx.activity.j)this.target).invalidateOptionsMenu();
                return;
            }
            case 16: {
                i holder = (i)this.target;
                Runnable pending = holder.x;
                if(pending != null) {
                    pending.run();
                    // x is cleared only after it runs, so if it throws it stays set and runs again
                    // next time.
                    holder.x = null;
                }

                return;
            }
            case 17: {
                androidx.activity.k_2.b(((androidx.activity.k_2)this.target));
                return;
            }
            case 18: {
                this.loadEmojiFonts();
                return;
            }
            case 19: {
                D_2 owner = (D_2)this.target;
                int resumed = owner.x;
                androidx.lifecycle.s_2 registry = owner.B;
                // When owner.x is 0, y is set and ON_PAUSE goes to registry.d; ON_STOP follows
                // only when w is also 0 and y is set, which includes a y set earlier.
                if(resumed == 0) {
                    owner.y = true;
                    registry.d(androidx.lifecycle.k_2.ON_PAUSE);
                }

                if(owner.w == 0 && owner.y) {
                    registry.d(androidx.lifecycle.k_2.ON_STOP);
                    owner.z = true;
                }

                return;
            }
            case 20: {
                Subscription subscription = (Subscription)this.target;
                // The released flag makes this one-shot: the listener is notified and the
                // subscription removed from its owner only once, and a null listener is skipped
                // but the removal still happens.
                if(!subscription.released) {
                    Listener listener = subscription.listener;
                    if(listener != null) {
                        listener.onReleased(subscription.value);
                    }

                    subscription.owner.subscriptions.remove(subscription);
                    subscription.released = true;
                }

                return;
            }
            case 21: {
                ((LoaderCallback)this.target).deliver(null);
                return;
            }
            case 22: {
                ((com.google.android.material.timepicker.e_2)this.target).m();
                return;
            }
            case 23: {
                com.onesignal.core.internal.application.impl.a_2.b(((com.onesignal.common.threading.b_2)this.target));
                return;
            }
            case 24: {
                com.onesignal.core.internal.purchases.impl.c_2.a(((com.onesignal.core.internal.purchases.impl.c_2)this.target));
                return;
            }
            case 25: {
                StatusSaverViewModel viewModel = (StatusSaverViewModel)this.target;
                ArrayList found = new ArrayList();
                HashSet seen = new HashSet();
                // From SDK 30 statuses are read through a stored tree URI, and only if one was
                // saved; below 30 they are read from directories, and any error there is printed
                // while what was found so far is kept.
                int sdk = Build.VERSION.SDK_INT;
                Context context = viewModel.context;
                if(sdk >= 30) {
                    String treeUri = context.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE).getString("WhatsAppUriPermission", null);
                    if(treeUri != null) {
                        if(com.bumptech.glide.StoreHelper.isInstalled(context.getPackageManager(), "com.whatsapp")) {
                            // The same seen set and result list go to each load, so later loads
                            // see what earlier ones added.
                            viewModel.loadFromTreeUri(treeUri + "/document/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses", seen, found);
                        }

                        if(com.bumptech.glide.StoreHelper.isInstalled(context.getPackageManager(), "com.whatsapp.w4b")) {
                            viewModel.loadFromTreeUri(treeUri + "/document/primary%3AAndroid%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp%20Business%2FMedia%2F.Statuses", seen, found);
                        }
                    }
                }
                else {
                    try {
                        if(com.bumptech.glide.StoreHelper.isInstalled(context.getPackageManager(), "com.whatsapp")) {
                            viewModel.loadFromDirectory(StatusSaverViewModel.whatsAppStatusDir(), seen, found);
                        }

                        if(com.bumptech.glide.StoreHelper.isInstalled(context.getPackageManager(), "com.whatsapp.w4b")) {
                            viewModel.loadFromDirectory(StatusSaverViewModel.businessStatusDir(), seen, found);
                        }
                    }
                    catch(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }

                Log.d("StatusSaverViewModel", "Loaded statuses: " + found.size());
                // The list is published even when empty, for example on SDK 30+ with no stored
                // URI.
                viewModel.statuses.publish(found);
                return;
            }
            case 26: {
                VideoNoteObserver videoNoteObserver = (VideoNoteObserver)this.target;
                // The old observer is stopped before watching the same path again.
                if(videoNoteObserver.observer != null) {
                    videoNoteObserver.observer.stopWatching();
                }

                videoNoteObserver.watchPath(videoNoteObserver.path);
                return;
            }
            case 27: {
                VoiceNoteObserver voiceNoteObserver = (VoiceNoteObserver)this.target;
                if(voiceNoteObserver.observer != null) {
                    voiceNoteObserver.observer.stopWatching();
                }

                voiceNoteObserver.watchPath(voiceNoteObserver.path);
                return;
            }
            case 28: {
                VideoNotesObserver videoNotesObserver = (VideoNotesObserver)this.target;
                // Same restart pattern as above: stop any existing observer, then start observing
                // the stored path again.
                if(videoNotesObserver.observer != null) {
                    videoNotesObserver.observer.stopWatching();
                }

                videoNotesObserver.startObserving(videoNotesObserver.watchedPath);
                return;
            }
            default: {
                // Reached for every kind not handled above; it restarts observation of the stored
                // path after stopping any current observer.
                VoiceNotesObserver voiceNotesObserver = (VoiceNotesObserver)this.target;
                if(voiceNotesObserver.observer != null) {
                    voiceNotesObserver.observer.stopWatching();
                }

                voiceNotesObserver.startObserving(voiceNotesObserver.watchedPath);
            }
        }
    }
}

/*
 * Packs many small jobs into one Runnable class: the constructor fixes an integer kind, a target
 * and a payload, and run() switches on kind and casts both to the types that branch expects. The
 * branches cover task continuations and listener dispatch, billing timeouts, list and image
 * updates, scheduled file cleanup, watcher restarts, loading of ad preferences and service
 * binding. Kind 18 makes the instance the worker of a SequentialExecutor: drainQueue takes tasks
 * from the shared queue under its lock, tracks workerState and keeps the running task in payload,
 * which toString reports. Pairing a kind with arguments of the wrong types fails with
 * ClassCastException only when run() reaches the cast.
 */
package app.listeners;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.os.StrictMode;
import android.os.SystemClock;
import android.security.NetworkSecurityPolicy;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adconfig.AdConfig;
import app.adjs.SignalQueue;
import app.adjs.TaggingLibraryJsInterface;
import app.adlog.AdLog;
import app.adprefs.AdDebugLog;
import app.adprefs.AdSharedPreferenceManager;
import app.ads.WatcherRegistry;
import app.ads.WatcherRegistryB;
import app.adsdk.AdSdk;
import app.adstats.LatencyLogger;
import app.billing.BillingClientImpl;
import app.billing.BillingResult;
import app.billing.BillingResults;
import app.billing.DetailsResponseListener;
import app.billing.PurchasesUpdatedListener;
import app.checks.Preconditions;
import app.concurrent.DirectExecutor;
import app.concurrent.MainThread;
import app.drawing.FrameWaiter;
import app.events.EventBus;
import app.events.PendingPost;
import app.executors.SequentialExecutor;
import app.ipc.ConnectionTask;
import app.ipc.MessengerConnection;
import app.media.PremiumAdapter;
import history.HistoryEntry;
import loaders.DetailsLoader;
import app.queues.PendingPostQueue;
import app.recycler.ItemAnimatorBase;
import app.recycler.RecoverAnimation;
import app.recycler.SwipeTouchHelper;
import app.recycler.ViewHolderBase;
import app.state.StateForwarder;
import app.tasks.ContinuationRunner;
import app.tasks.ListenerRunner;
import app.tasks.OnCompleteListener;
import app.tasks.OnFailureListener;
import app.tasks.OnSuccessListener;
import app.tasks.SuccessContinuation;
import app.tasks.TaskExecutionException;
import app.tasks.TaskExecutors;
import app.tasks.TaskImpl;
import app.workers.WorkerThreadFactory;
import app.wrappers.IObjectWrapper;
import app.wrappers.ObjectWrapper;

import com.google.android.gms.internal.ads.B4_2;
import com.google.android.gms.internal.ads.L7_2;
import com.google.android.gms.internal.ads.Oq;
import com.google.android.gms.internal.ads.Ss;
import com.google.android.gms.internal.ads.cl;
import com.google.android.gms.internal.ads.iw;
import com.google.android.gms.internal.ads.j7_2;
import com.google.android.gms.internal.ads.l3_2;
import com.google.android.gms.internal.ads.od;
import com.google.android.gms.internal.ads.p7_2;
import com.google.android.gms.internal.ads.pd;
import com.google.android.gms.internal.ads.vk;
import com.google.android.gms.internal.measurement.L1_2;
import com.google.android.gms.internal.play_billing.S_2;
import com.google.android.gms.internal.play_billing.o0_2;
import com.google.android.gms.internal.play_billing.y_2;
import com.mivilin.messageseveryone.R;
import com.mivilin.messageseveryone.activities.MessageDetailsActivity;
import com.mivilin.messageseveryone.activities.SubscriptionsActivity;
import com.mivilin.messageseveryone.service.FileDeleteBackupJobService;
import com.mivilin.messageseveryone.service.FileDeleteRecoveryJobService;
import com.mivilin.messageseveryone.service.RestartObserverJobService;

import weldevio.FileDeleteTask;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.logging.Level;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runnable that runs one of several small jobs, chosen by {@code kind}.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch of run() and of toString(); values 0 through 28 have their own cases, and
     * any other value falls to the default service-connection branch.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on, cast inside each case; kind 18 expects a
     * SequentialExecutor here and kind 28 a SwipeTouchHelper.
     */
    public final Object target;
    /**
     * Argument for the branch; not final because the kind-18 worker stores each dequeued task here
     * while it runs and clears it afterwards, and toString reads it.
     */
    public Object payload;

    /**
     * General constructor: the caller must pair kind with a target and payload of the types that
     * case casts to.
     */
    public TaskRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    // Runs the queue worker; on an Error the executor is put back to idle before rethrowing.
    private void runQueueWorker() {
        // Errors are not caught inside drainQueue, so without resetting workerState to 1 (IDLE)
        // here the executor would stay marked 4 (RUNNING), and every later drainQueue call would
        // return at once without running anything.
        try {
            drainQueue();
        } catch (Error e) {
            // The reset takes the queue lock, the same lock drainQueue holds when it changes
            // state, so the two updates cannot interleave.
            synchronized (((SequentialExecutor) target).queue) {
                ((SequentialExecutor) target).workerState = 1;
            }
            throw e;
        }
    }

    // Reads the persisted ad preferences into the manager.
    private void loadSettings() {
        // Payload must be the manager and target a Context; the preference file is opened in
        // private mode and its editor is stored on the manager for later writes.
        AdSharedPreferenceManager manager = (AdSharedPreferenceManager) payload;
        Context context = (Context) target;
        SharedPreferences sharedPreferences = context.getSharedPreferences("admob", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        try {
            // All fields are assigned while holding manager.lock, and each read passes the field's
            // current value as its default, so a key absent from the file leaves the in-memory
            // value unchanged; with no "version_code" key, versionCode keeps what it held.
            synchronized (manager.lock) {
                manager.prefs = sharedPreferences;
                manager.editor = editor;
                NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
                manager.useHttps = manager.prefs.getBoolean("use_https", manager.useHttps);
                manager.contentUrlOptedOut = manager.prefs.getBoolean("content_url_opted_out", manager.contentUrlOptedOut);
                manager.contentUrlHashes = manager.prefs.getString("content_url_hashes", manager.contentUrlHashes);
                manager.gadIdless = manager.prefs.getBoolean("gad_idless", manager.gadIdless);
                manager.contentVerticalOptedOut = manager.prefs.getBoolean("content_vertical_opted_out", manager.contentVerticalOptedOut);
                manager.contentVerticalHashes = manager.prefs.getString("content_vertical_hashes", manager.contentVerticalHashes);
                manager.versionCode = manager.prefs.getInt("version_code", manager.versionCode);
                // When the L7_2.g gate and the ignoreCachedSettings flag both hold, the stored app
                // settings are replaced with an empty string and timestamp 0L; otherwise the
                // stored JSON and its last-update time are read, falling back to the current
                // values.
                if ((Boolean) L7_2.g.p() && AdConfig.instance.flags.ignoreCachedSettings) {
                    manager.appSettings = new od("", 0L);
                } else {
                    String settingsJson = manager.prefs.getString("app_settings_json", manager.appSettings.e);
                    long lastUpdateMs = manager.prefs.getLong("app_settings_last_update_ms", manager.appSettings.f);
                    manager.appSettings = new od(settingsJson, lastUpdateMs);
                }
                manager.appLastBackgroundTimeMs = manager.prefs.getLong("app_last_background_time_ms", manager.appLastBackgroundTimeMs);
                manager.requestInSessionCount = manager.prefs.getInt("request_in_session_count", manager.requestInSessionCount);
                manager.firstAdRequestTimeMs = manager.prefs.getLong("first_ad_req_time_ms", manager.firstAdRequestTimeMs);
                manager.neverPoolSlots = manager.prefs.getStringSet("never_pool_slots", manager.neverPoolSlots);
                manager.displayCutout = manager.prefs.getString("display_cutout", manager.displayCutout);
                manager.appMeasurementNpa = manager.prefs.getInt("app_measurement_npa", manager.appMeasurementNpa);
                manager.sdAppMeasureNpa = manager.prefs.getInt("sd_app_measure_npa", manager.sdAppMeasureNpa);
                manager.sdAppMeasureNpaTimestamp = manager.prefs.getLong("sd_app_measure_npa_ts", manager.sdAppMeasureNpaTimestamp);
                manager.inspectorInfo = manager.prefs.getString("inspector_info", manager.inspectorInfo);
                manager.linkedDevice = manager.prefs.getBoolean("linked_device", manager.linkedDevice);
                manager.linkedAdUnit = manager.prefs.getString("linked_ad_unit", manager.linkedAdUnit);
                manager.inspectorUiStorage = manager.prefs.getString("inspector_ui_storage", manager.inspectorUiStorage);
                manager.tcString = manager.prefs.getString("IABTCF_TCString", manager.tcString);
                manager.hasConsentForCookies = manager.prefs.getInt("gad_has_consent_for_cookies", manager.hasConsentForCookies);
                try {
                    // A missing key yields "{}", an empty JSON object; a malformed stored value
                    // throws JSONException, which is logged and leaves nativeAdvancedSettings as
                    // it was.
                    manager.nativeAdvancedSettings = new JSONObject(manager.prefs.getString("native_advanced_settings", "{}"));
                } catch (JSONException e) {
                    AdLog.logError("Could not convert native advanced settings to json object", e);
                }
                // Called only after every field above is set, and still inside the lock.
                manager.notifyLoaded();
            }
        } catch (Throwable e) {
            // Any Throwable from the whole load is reported and logged here instead of propagating
            // to the thread that runs this task.
            AdSdk.instance.errorReporter.report("AdSharedPreferenceManagerImpl.initializeOnBackgroundThread", e);
            AdDebugLog.logError("AdSharedPreferenceManagerImpl.initializeOnBackgroundThread, errorMessage = ", e);
        }
    }

    // Puts the first signal of the array at the head of the queue.
    private void addSignalFirst() {
        // Target is an array of which only element 0 is used; a null element adds nothing to the
        // queue.
        SignalQueue queue = (SignalQueue) payload;
        vk signal = ((vk[]) target)[0];
        if (signal != null) {
            iw wrapped = Ss.h0(signal);
            Oq signals = queue.signals;
            // The deque is changed under the monitor of the Oq object; addFirst places the signal
            // ahead of those already queued, so it is taken before them.
            synchronized (signals) {
                signals.a.addFirst(wrapped);
            }
        }
    }

    // Runs queued tasks one after another until the queue is empty.
    public void drainQueue() {
        // runCounted makes the RUNNING check and the run-count increment happen once per drain, on
        // the first pass, not once per task; interrupted collects whether any pass found the
        // thread interrupted.
        boolean runCounted = false;
        boolean interrupted = false;
        try {
            while (true) {
                SequentialExecutor executor = (SequentialExecutor) target;
                synchronized (executor.queue) {
                    if (!runCounted) {
                        // State 4 is RUNNING, as toString shows: another worker is already
                        // draining, so this one leaves without counting a run.
                        if (executor.workerState == 4) {
                            return;
                        }
                        // The count and the state change happen under the queue lock together with
                        // the first poll.
                        executor.workerRunCount += 1L;
                        executor.workerState = 4;
                        runCounted = true;
                    }
                    // The polled task is kept in payload so toString can name it while it runs; an
                    // empty queue sets state 1 (IDLE) before the lock is released, and the worker
                    // returns.
                    if ((payload = executor.queue.poll()) == null) {
                        executor.workerState = 1;
                        return;
                    }
                }
                // Thread.interrupted() reads and clears the flag, so an interrupt left by one task
                // is not seen by the next; the combined result is restored in the outer finally.
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable) payload).run();
                } catch (RuntimeException e) {
                    // A RuntimeException from one task is logged and the loop moves on to the next
                    // task; Errors are not caught here and leave through runQueueWorker.
                    SequentialExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + (Runnable) payload, e);
                } finally {
                    // Clearing payload in finally makes toString fall back to the state name
                    // between tasks, even after a task threw.
                    payload = null;
                }
            }
        } finally {
            if (interrupted) {
                // Re-sets the interrupt flag on exit, so code further up the stack still sees an
                // interrupt that arrived during the drain.
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public void run() {
        switch (kind) {
            // Show the loaded messages and the last message's image.
            case 0: {
                // Target is a loader whose activity must be a MessageDetailsActivity; the list is
                // cleared first, so each delivery replaces the shown messages instead of appending
                // to them.
                DetailsLoader loader = (DetailsLoader) target;
                ((MessageDetailsActivity) loader.activity).messages.clear();
                MessageDetailsActivity activity = (MessageDetailsActivity) loader.activity;

                activity.messages.addAll((ArrayList) payload);
                activity.messageAdapter.a.b();
                if (!activity.messages.isEmpty()) {
                    {
                        byte[] decodedStr;
                        Bitmap bitmap;
                        // The avatar comes from the newest entry, the last one in the list; a null
                        // or empty imageData shows the default person drawable instead.
                        String encodedStr = ((HistoryEntry) activity.messages.get(activity.messages.size() - 1)).imageData;
                        if (encodedStr != null) {
                            if (!encodedStr.isEmpty()) {
                                // The stored string is Base64 text; the decoded bytes are passed
                                // whole, offset 0 and full length, to BitmapFactory.
                                decodedStr = Base64.decode(encodedStr, Base64.DEFAULT);
                                bitmap = BitmapFactory.decodeByteArray(decodedStr, 0, decodedStr.length);
                                activity.avatarView.setImageBitmap(bitmap);
                            } else {
                                activity.avatarView.setImageResource(R.drawable.person);
                            }
                        } else {
                            activity.avatarView.setImageResource(R.drawable.person);
                        }
                    }

                }
                if (!activity.messages.isEmpty()) {
                    // Guarded by the emptiness check because with no messages size() - 1 would be
                    // -1.
                    activity.recyclerView.h0(activity.messages.size() - 1);
                }
            }
            break;

            // Populate the subscription plan list.
            case 1: {
                SubscriptionsActivity activity = (SubscriptionsActivity) target;
                Log.d(activity.logTag, "posted delayed");
                // The progress bar is hidden once the product list arrives; the new items are
                // appended to whatever subscriptions already holds.
                activity.progressBar.setVisibility(View.INVISIBLE);
                activity.subscriptions.addAll((ArrayList) payload);
                Log.d(activity.logTag, activity.subscriptions.size() + " number of products");
                Context context = activity.getApplicationContext();
                ArrayList list = activity.subscriptions;
                // A new adapter is built on every run with the activity as its listener; items
                // references the activity's own list, not a copy, so later changes to
                // subscriptions are seen by the adapter.
                PremiumAdapter adapter = new PremiumAdapter();
                adapter.tag = "Subscriptions";
                adapter.items = list;
                adapter.context = context;
                adapter.listener = activity;
                Log.d("Subscriptions", "constructor " + list.size());

                activity.subscriptionAdapter = adapter;
                // setHasFixedSize(true) tells RecyclerView that adapter changes do not alter its
                // own size, letting it skip relayout on item updates.
                activity.recyclerView.setHasFixedSize(true);
                activity.recyclerView.setLayoutManager(new LinearLayoutManager(1));
                activity.recyclerView.setAdapter(activity.subscriptionAdapter);
            }
            break;

            // Apply the continuation to the finished task and complete the result task.
            case 2: {
                ContinuationRunner runner = (ContinuationRunner) target;
                // A canceled antecedent cancels the result task without calling the continuation.
                if (((TaskImpl) payload).canceled) {
                    runner.resultTask.setCanceled();
                } else {
                    Object result;
                    try {
                        // On success the continuation's return value becomes the result; a
                        // continuation returning 5 completes resultTask with 5.
                        result = runner.continuation.then((TaskImpl) payload);
                    } catch (TaskExecutionException e) {
                        // A TaskExecutionException is unwrapped when its cause is an Exception, so
                        // a wrapped IOException fails the result with that IOException; a cause
                        // that is not an Exception, such as an Error, keeps the wrapper instead.
                        if (e.getCause() instanceof Exception) {
                            runner.resultTask.setException((Exception) e.getCause());
                        } else {
                            runner.resultTask.setException(e);
                        }
                        // Returning here skips setResult, so the result task is completed only
                        // once.
                        return;
                    } catch (Exception e) {
                        runner.resultTask.setException(e);
                        return;
                    }
                    runner.resultTask.setResult(result);
                }
            }
            break;

            // Apply the continuation and chain onto the task it returns.
            case 3: {
                ContinuationRunner wrapper = (ContinuationRunner) target;
                TaskImpl task;

                try {
                    // Unlike kind 2, a canceled antecedent is passed to the continuation as well;
                    // the continuation must return the next task in the chain.
                    task = (TaskImpl) wrapper.continuation.then((TaskImpl) payload);
                } catch (TaskExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        wrapper.resultTask.setException((Exception) e.getCause());
                    } else {
                        wrapper.resultTask.setException(e);
                    }

                    return;
                } catch (Exception e) {
                    wrapper.resultTask.setException(e);
                    return;
                }

                if (task == null) {
                    // A null task fails the chain with NullPointerException rather than leaving
                    // resultTask incomplete.
                    wrapper.onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    // The wrapper is registered for success, failure and cancellation of the
                    // returned task through TaskExecutors.immediate, so whichever outcome that
                    // task reaches is handed to the wrapper.
                    DirectExecutor executor = TaskExecutors.immediate;
                    task.addOnSuccessListener(executor, wrapper);
                    task.addOnFailureListener(executor, wrapper);
                    task.addOnCanceledListener(executor, wrapper);
                }

                break;
            }

            // Notify the completion listener under the listener lock.
            case 4: {
                // Holding continuationOrLock serializes the callback with other code that locks
                // the same object; unlike kinds 5 and 6, the listener is not null-checked here.
                synchronized (((ListenerRunner) target).continuationOrLock) {
                    ((OnCompleteListener) ((ListenerRunner) target).listener).onComplete((TaskImpl) payload);
                }

                break;
            }

            // Notify the failure listener under the listener lock.
            case 5: {
                synchronized (((ListenerRunner) target).continuationOrLock) {
                    OnFailureListener listener = (OnFailureListener) ((ListenerRunner) target).listener;

                    // A null listener means there is no one to notify, and the call is skipped.
                    if (listener != null) {
                        Exception exception = ((TaskImpl) payload).getException();
                        // The task must have failed, so its exception must be non-null; a null
                        // fails checkNotNull instead of reaching the listener.
                        Preconditions.checkNotNull(exception);
                        listener.onFailure(exception);
                    }
                }

                break;
            }

            // Notify the success listener under the listener lock.
            case 6: {
                synchronized (((ListenerRunner) target).continuationOrLock) {
                    OnSuccessListener listener = (OnSuccessListener) ((ListenerRunner) target).listener;

                    if (listener != null) {
                        // The finished task's getResult value is passed on as it is, null
                        // included.
                        listener.onSuccess(((TaskImpl) payload).getResult());
                    }
                }

                break;
            }

            // Apply the success continuation and chain onto the task it returns.
            case 7: {
                ListenerRunner combined = (ListenerRunner) target;
                TaskImpl task;

                try {
                    // Here the continuation is stored in continuationOrLock and receives only the
                    // antecedent's result, not the task itself.
                    task = ((SuccessContinuation) combined.continuationOrLock).then(((TaskImpl) payload).getResult());
                } catch (TaskExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        combined.onFailure((Exception) e.getCause());
                    } else {
                        combined.onFailure(e);
                    }

                    return;
                } catch (CancellationException e) {
                    // A CancellationException thrown by the continuation cancels the chain instead
                    // of failing it.
                    combined.onCanceled();
                    return;
                } catch (Exception e) {
                    combined.onFailure(e);
                    return;
                }

                if (task == null) {
                    combined.onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    DirectExecutor executor = TaskExecutors.immediate;
                    task.addOnSuccessListener(executor, combined);
                    task.addOnFailureListener(executor, combined);
                    task.addOnCanceledListener(executor, combined);
                }

                break;
            }

            // Run the callable and complete its task with the outcome.
            case 8: {
                // Target is the Callable and payload the task it completes.
                TaskImpl task = (TaskImpl) payload;

                try {
                    task.setResult(((Callable) target).call());
                } catch (Exception e) {
                    task.setException(e);
                } catch (Throwable e) {
                    // Throwables that are not Exceptions, such as Errors, are wrapped in
                    // RuntimeException because setException takes an Exception.
                    task.setException(new RuntimeException(e));
                }

                break;
            }

            // First frame drawn: stop listening for draws.
            case 9: {
                FrameWaiter frameWaiter = FrameWaiter.getInstance();
                // The main-thread check comes before the FrameWaiter singleton's drawn flag is
                // set.
                MainThread.assertMainThread();
                frameWaiter.drawn.set(true);

                ((com.bumptech.glide.manager.d_2) target).x.x = true;
                View currentView = ((com.bumptech.glide.manager.d_2) target).w;
                com.bumptech.glide.manager.d_2 currentListener =
                        (com.bumptech.glide.manager.d_2) payload;
                // Payload is the draw listener registered on the view held by target; removing it
                // stops further draw callbacks after this first one.
                currentView.getViewTreeObserver().removeOnDrawListener(currentListener);
                ((com.bumptech.glide.manager.d_2) target).x.w.clear();
            }
            break;

            // Report a timed-out details request to the listener.
            case 10: {
                BillingClientImpl client = (BillingClientImpl) payload;
                // The failure goes through the client's logFailure with the service-timeout
                // result, then the listener receives that same result together with S_2.A.
                BillingResult timeout = BillingResults.serviceTimeout;
                client.logFailure(24, 9, timeout);

                y_2 proxy = com.google.android.gms.internal.play_billing.B_2.x;
                S_2 limits = S_2.A;
                ((DetailsResponseListener) target).onDetailsResponse(timeout, limits);
            }
            break;

            // Cancel an async task that is still running and run the timeout callback.
            case 11: {
                Future future = (Future) payload;
                // Only a future that is still pending is canceled; cancel(true) also interrupts
                // the thread running it, and the callback, which may be null, runs only after such
                // a cancellation.
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    o0_2.f("BillingClient", "Async task is taking too long, cancel it!");

                    Runnable timeoutCallback = (Runnable) target;

                    if (timeoutCallback != null) {
                        timeoutCallback.run();
                    }
                }
            }
            break;

            // Report a timed-out purchases request with an empty list.
            case 12: {
                ((BillingClientImpl) payload).logFailure(24, 7, BillingResults.serviceTimeout);

                // The callback gets a fresh, empty list rather than null, so it can iterate
                // without a null check.
                ArrayList list = new ArrayList<>();
                ((BillingCallback) target).onPurchasesLoaded(list);
            }
            break;

            // Deliver the billing result to the registered purchases listener.
            case 13: {
                BillingClientImpl client = (BillingClientImpl) payload;

                // Target is the result to deliver, and the purchases argument is null; without a
                // registered listener the result is dropped after a log line.
                BillingResult billingResult = (BillingResult) target;
                if (client.broadcastManager.listener != null) {
                    ((PurchasesUpdatedListener) client.broadcastManager.listener).onPurchasesUpdated(billingResult, null);
                } else {
                    o0_2.f("BillingClient", "No valid listener is set in BroadcastManager");
                }
            }
            break;

            // Report a timed-out request to the callback.
            case 14: {
                BillingClientImpl client = (BillingClientImpl) payload;
                BillingResult timeout = BillingResults.serviceTimeout;
                // Same timeout pattern as kind 10, with a different second argument to logFailure;
                // only the result is delivered.
                client.logFailure(24, 3, timeout);
                ((BillingCallback) target).onBillingResult(timeout);
            }
            break;

            // Deliver the next pending event to its subscriber.
            case 15: {
                // Each run takes exactly one post from the queue made in the EventBus constructor,
                // and an empty queue throws, so every posting of this runnable must follow one
                // enqueue.
                PendingPost eventPosting = ((PendingPostQueue) payload).poll();

                if (eventPosting == null) {
                    throw new IllegalStateException("No pending post available");
                }

                ((EventBus) target).invokeSubscriber(eventPosting);
            }
            break;

            // Record the time elapsed since the stored start.
            case 16: {
                // Target holds a start reading from elapsedRealtime; a start of 10,000 ms and a
                // current reading of 10,350 ms log 350 ms under "cld_r".
                long elapsedTime = SystemClock.elapsedRealtime() - (Long) target;
                LatencyLogger.logLatency((cl) payload, "cld_r", elapsedTime);
            }
            break;

            // Add the unwrapped view to the ad frame.
            case 17: {
                l3_2 holder = (l3_2) payload;
                // The target wrapper must hold a View; it is unwrapped and added to holder.k.
                View view = (View) ObjectWrapper.unwrap((IObjectWrapper) target);
                holder.k.addView(view);
            }
            break;

            case 18: {
                // Kind 18: drains the SequentialExecutor in target.
                runQueueWorker();
            }
            break;

            // Set the overlay window's background.
            case 19: {
                ((pd) payload).y.activity.getWindow().setBackgroundDrawable((BitmapDrawable) target);
            }
            break;

            case 20: {
                // Kind 20: loads the "admob" preference file into the manager in payload.
                loadSettings();
            }
            break;

            // Delete backup files older than ten days.
            case 21: {
                FileDeleteBackupJobService service = (FileDeleteBackupJobService) target;
                // A handler on the main looper runs each FileDeleteTask, so deletions happen on
                // the main thread while the scan runs on the calling thread.
                Handler handler = new Handler(Looper.getMainLooper());
                String[] directories = FileDeleteBackupJobService.directories;

                // Scans the first 18 names of the directories array under the app's external files
                // directory, so the array must hold at least 18 entries; missing directories are
                // skipped, and a null from listFiles is tolerated.
                for (int type = 0; type < 18; type++) {
                    File dir = new File(service.getExternalFilesDir(null), directories[type]);

                    if (dir.exists()) {
                        File[] files = dir.listFiles();

                        if (files != null) {
                            long currentTime = System.currentTimeMillis();
                            for (File file : files) {
                                // Ten days in milliseconds: 10 × 24 × 60 × 60 × 1000 =
                                // 864,000,000; the isFile check leaves subdirectories alone.
                                if (file.isFile() && currentTime - file.lastModified() > 10L * 24 * 60 * 60 * 1000) {
                                    handler.post(new FileDeleteTask(file, 0));
                                }
                            }
                        }
                    }
                }
                // jobFinished is called once scanning and posting are done, not after the posted
                // deletions run; false asks the system not to reschedule the job.
                service.jobFinished((JobParameters) payload, false);
            }
            break;

            // Delete recovered files older than thirty days.
            case 22: {
                Context service = (Context) target;
                Handler handler = new Handler(Looper.getMainLooper());
                String[] directories = FileDeleteRecoveryJobService.directories;

                for (int type = 0; type < 18; type++) {
                    File dir = new File(service.getExternalFilesDir(null), directories[type]);

                    if (dir.exists()) {
                        File[] files = dir.listFiles();

                        if (files != null) {
                            long currentTime = System.currentTimeMillis();
                            for (File file : files) {
                                // Thirty days is 2,592,000,000 ms, above Integer.MAX_VALUE
                                // (2,147,483,647); the leading 30L keeps the product in long
                                // arithmetic so it does not overflow.
                                if (file.isFile() && currentTime - file.lastModified() > 30L * 24 * 60 * 60 * 1000) {
                                    handler.post(new FileDeleteTask(file, 1));
                                }
                            }
                        }
                    }
                }
                // The job is reported finished only when job parameters came as payload; with a
                // null payload the sweep runs without telling the job system.
                if (payload != null) ((FileDeleteRecoveryJobService) target).jobFinished((JobParameters) payload, false);
            }
            break;

            // Restart the observers for both WhatsApp package variants.
            case 23: {
                RestartObserverJobService service = (RestartObserverJobService) target;
                Context context = service.getApplicationContext();

                try {
                    PackageManager packageManager = context.getPackageManager();
                    // Each package is handled on its own: if it is installed, its registry
                    // singleton is stored on the service and its watchers are stopped and then
                    // started again; a null registry is skipped.
                    if (com.bumptech.glide.StoreHelper.isInstalled(packageManager, "com.whatsapp")) {
                        WatcherRegistry whatsAppObserver = WatcherRegistry.getInstance(context);
                        service.whatsAppObserver = whatsAppObserver;

                        if (whatsAppObserver != null) {
                            whatsAppObserver.stopAllWatchers();
                            service.whatsAppObserver.startAllWatchers();
                            Log.d("RestartObserverJobService", "WAObserversManager restarted successfully.");
                        }
                    }
                    if (com.bumptech.glide.StoreHelper.isInstalled(packageManager, "com.whatsapp.w4b")) {
                        WatcherRegistryB whatsAppBusinessObserver = WatcherRegistryB.getInstance(context);
                        service.whatsAppBusinessObserver = whatsAppBusinessObserver;

                        if (whatsAppBusinessObserver != null) {
                            whatsAppBusinessObserver.stopAllWatchers();
                            service.whatsAppBusinessObserver.startAllWatchers();
                            Log.d("RestartObserverJobService", "WBObserversManager restarted successfully.");
                        }
                    }
                } catch (Exception e) {
                    Log.e("RestartObserverJobService", "Error restarting observers: ", e);
                }
                // Placed outside the try, so the job is reported finished even when a restart
                // throws; false means no reschedule.
                service.jobFinished((JobParameters) payload, false);
            }
            break;

            // Run the request, logging anything it throws.
            case 24: {
                WorkerThreadFactory holder = (WorkerThreadFactory) target;
                // With strictNetwork set, any network access on this thread ends the process
                // through penaltyDeath; the policy stays on the thread after this task.
                if (holder.strictNetwork) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }

                try {
                    ((Runnable) payload).run();
                } catch (Throwable t) {
                    // Throwables are swallowed so the worker thread survives; they are logged only
                    // at level ERROR.
                    if (Log.isLoggable("GlideExecutor", Log.ERROR)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", t);
                    }
                }
            }
            break;

            // Hand the state bundle on.
            case 25: {
                ((StateForwarder) target).delegate.onRestoreState((Bundle) payload);
            }
            break;

            case 26: {
                // Kind 26: target is a vk array and payload the SignalQueue that receives its
                // first element.
                addSignalFirst();
            }
            break;

            // Append the click signal to the URL and record the click.
            case 27: {
                TaggingLibraryJsInterface jsInterface = (TaggingLibraryJsInterface) payload;
                // Target is the clicked URL as a string.
                Uri uri = Uri.parse((String) target);
                try {
                    j7_2 signalFlag = p7_2.tb;
                    // The flag selects the optional signal appender, but only when one is present;
                    // otherwise the click-signal appender is used.
                    boolean useOptionalSignals = (Boolean) AdConfig.instance.flags.get(signalFlag);
                    WebView webView = jsInterface.webView;
                    Context context = jsInterface.context;
                    if (useOptionalSignals && jsInterface.optionalSignals != null) {
                        uri = jsInterface.optionalSignals.a(uri, context, webView, null);
                    } else {
                        uri = jsInterface.clickSignals.a(uri, context, webView, null);
                    }
                } catch (B4_2 e) {
                    // On B4_2 the URI keeps its value from before the failed append, so the click
                    // is still handled with the unmodified URL.
                    AdLog.logWarning("Failed to append the click signal to URL: ", e);
                    AdSdk.instance.errorReporter.report("TaggingLibraryJsInterface.recordClick", e);
                }

                jsInterface.clickHandler.handleClick(uri.toString(), null);
            }
            break;

            // Finish a recover animation once nothing else is pending, else retry on the next frame.
            case 28: {
                SwipeTouchHelper helper = (SwipeTouchHelper) target;
                RecyclerView view = helper.recyclerView;
                // Nothing happens unless the helper still has a recycler view with its O flag set
                // and the animation has not ended.
                if (view != null && view.O) {
                    RecoverAnimation animation = (RecoverAnimation) payload;
                    if (!animation.ended) {
                        ViewHolderBase viewHolder = animation.viewHolder;
                        RecyclerView owner = viewHolder.ownerRecyclerView;
                        // With no owner, or a result of -1 from owner.J, the animation is dropped
                        // without a retry.
                        if ((owner == null ? -1 : owner.J(viewHolder)) != -1) {
                            ItemAnimatorBase itemAnimator = helper.recyclerView.getItemAnimator();
                            if (itemAnimator == null || !itemAnimator.isRunning()) {
                                ArrayList animations = helper.recoverAnimations;
                                int size = animations.size();
                                int index = 0;
                                // Looks for any recover animation not yet marked pendingCleanup;
                                // if there is none, an empty list included, the callback settles
                                // this holder and the runnable ends. With two animations both
                                // marked pendingCleanup, onAnimationSettled is called.
                                while (true) {
                                    if (index >= size) {
                                        helper.callback.onAnimationSettled(viewHolder);
                                        return;
                                    }
                                    if (!((RecoverAnimation) animations.get(index)).pendingCleanup) {
                                        break;
                                    }
                                    index++;
                                }
                            }
                            // Reached while the item animator is running or another recover
                            // animation is still active; posting this same runnable retries on a
                            // later pass until both conditions clear.
                            helper.recyclerView.post(this);
                        }
                    }
                }
            }
            break;

            // Service connected: create the messenger or fail the connection.
            default: {
                // Payload is the connection and target the binder; every change below happens
                // while holding the connection's monitor.
                MessengerConnection connection = (MessengerConnection) payload;
                IBinder binder = (IBinder) target;
                synchronized (connection) {
                    if (binder == null) {
                        // A null binder fails the connection with code 0, and no messenger is
                        // made.
                        connection.fail(0, "Null service connection");
                    } else {
                        try {
                            // If building the messenger throws RemoteException, the connection
                            // fails with the exception's message and its state is left unchanged.
                            connection.messenger = new L1_2(binder);
                        } catch (RemoteException e) {
                            connection.fail(0, e.getMessage());
                            return;
                        }
                        // The state is set to 2 and the follow-up ConnectionTask is handed to the
                        // service's executor only after the messenger exists.
                        connection.state = 2;
                        connection.service.executor.execute(new ConnectionTask(connection, 0));
                    }
                }
            }
            break;
        }
    }

    @Override
    public String toString() {
        // Only kind 18 has its own description; every other kind uses Object's default.
        switch (this.kind) {
            case 18: {
                var runnable = (Runnable) payload;
                if (runnable != null) {
                    // While a task runs, payload is non-null and the description names that task.
                    return "SequentialExecutorWorker{running=" + runnable + "}";
                }
                int state = ((SequentialExecutor) target).workerState;
                // Maps workerState to a name: 1 IDLE, 2 QUEUING, 3 QUEUED, 4 RUNNING, any other
                // value "null"; state 3 gives "SequentialExecutorWorker{state=QUEUED}".
                return "SequentialExecutorWorker{state="
                        + (state != 1 ? state != 2 ? state != 3 ? state != 4 ? "null" : "RUNNING" : "QUEUED" : "QUEUING" : "IDLE")
                        + "}";
            }

            default:
                return super.toString();
        }
    }


    /**
     * Same fields as the general constructor, with the arguments ordered payload, target, kind.
     */
    public TaskRunnable(Object payload, Object target, int kind, boolean flagUnused) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Kind 15: each instance owns its pending-post queue, created here, which run() takes from one
     * post at a time.
     */
    public TaskRunnable(EventBus target) {
        this.kind = 15;
        this.target = target;
        this.payload = new PendingPostQueue('\0', 12);
    }

    /**
     * Kind 18: payload starts null, so toString reports the worker state until the first task is
     * taken.
     */
    public TaskRunnable(SequentialExecutor target) {
        this.kind = 18;
        this.target = target;
    }

    /**
     * Builds the kind-28 recover-animation runnable, with the helper as target and the animation
     * as payload.
     */
    public TaskRunnable(SwipeTouchHelper target, RecoverAnimation payload, int kind) {
        this.kind = 28;
        this.target = target;
        this.payload = payload;
    }
}

/*
 * Shows stored notifications, one row per title, with a banner ad and native ads unless the
 * purchase flag is set or canLoadAd says no. Loading runs in two stages: loadNotifications shows
 * the progress bar and submits a NotificationLoadTask to the executor, which fills the shared
 * notifications list and posts a second stage back to the main looper to fill the adapter. An
 * EventBus subscription, registered in D and removed in E, runs the same reload on each
 * NotificationEvent. Swipes go to SwipeDeleteCallback, which uses adapter, recyclerView and
 * pendingDeletes. x shuts the executor down, and y drops view references and calls a() on each
 * held ad.
 */
package app.media2;

import android.annotation.SuppressLint;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.q_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.PrefsManager;
import app.dispatch2.ChatAdapterCallback;
import app.events.NotificationEvent;
import app.listeners.NativeAdFailedCallback;
import app.media.ChatAdapter;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.P7_2;
import com.google.android.gms.internal.ads.l8_2;
import com.google.android.gms.internal.ads.p7_2;
import com.mivilin.messageseveryone.R;

import g3.A0_2;
import g3.X0_2;
import g3.r_2;
import g3.z0_2;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatFragment extends q_2 {
    public ChatAdapter adapter;
    public TextView emptyTitle;
    public TextView emptySubtitle;
    public h.h_2 host = null;
    /**
     * Native ads passed to the adapter with the notifications on each load, and released one by
     * one in y.
     */
    public final ArrayList nativeAds = new ArrayList<>();
    /**
     * Written by the executor-side load stage, which clears it first, and read on the main thread
     * once that stage posts back.
     */
    public final ArrayList notifications = new ArrayList<>();
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    /**
     * SwipeDeleteCallback adds one PendingDeleteEntry here for each swiped notification row.
     */
    public final ArrayList pendingDeletes = new ArrayList<>();

    /**
     * Thread count is the processor count with a floor of two, e.g. eight threads on an eight-core
     * device and two on a single-core one.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(
        Math.max(2, Runtime.getRuntime().availableProcessors()));

    public AdView adView;

    @Override
    public final void B() {
        Y = true;
        // Reloads the list from the database on each call of B, so rows stored since the last load
        // appear.
        loadNotifications();
    }

    @Override
    public final void D() {
        Y = true;
        // onUpdateListEvent receives nothing until this runs; it is paired with the unregister in
        // E.
        EventBus.getDefault().register(this);
        Log.d("ChatFragment", "EventBus Registered in onStart");
    }

    @Override
    public final void E() {
        Y = true;
        EventBus.getDefault().unregister(this);
        Log.d("ChatFragment", "EventBus Unregistered in onStop");
        Y = true;
    }

    /**
     * Must run on the main thread after w has assigned progressBar, since it shows the bar
     * directly; the bar stays up until the posted stage of NotificationLoadTask hides it.
     */
    public final void loadNotifications() {
        progressBar.setVisibility(View.VISIBLE);
        NotificationLoadTask task = new NotificationLoadTask(this, 0);
        executor.submit(task);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("NotifyDataSetChanged")
    public void onUpdateListEvent(NotificationEvent event) {
        loadNotifications();
        Log.e("ChatFragment", "onUpdateListEvent SetChanged");
    }

    @Override
    public final View w(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_screen, container, false);
        // host comes from g() when that is non-null and p() holds; if either call throws, host
        // falls back to H().
        try {
            if (g() != null && p()) {
                host = g();
            }
        } catch (Exception e) {
            h.h_2 host = H();
            this.host = host;
            e.printStackTrace();
        }
        adView = view.findViewById(R.id.adView);
        // Check if the user has already purchased the premium version
        if (!PrefsManager.getInstance(g()).isPurchased() && PrefsManager.getInstance(g()).canLoadAd()) {
            b6.c_2 listener = new b6.c_2(29);

            // Create an AdRequest
            a3.e_2 adRequest = new a3.e_2(listener);

            // Load the ad into the AdView
            adView.b(adRequest);
            adView.setVisibility(View.VISIBLE);
        } else {
            adView.setVisibility(View.GONE);
        }
        progressBar = view.findViewById(R.id.progressBar);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        emptyTitle = view.findViewById(R.id.emptyTitle);
        emptySubtitle = view.findViewById(R.id.emptySubtitle);
        adapter = new ChatAdapter(new ChatAdapterCallback(this));
        recyclerView.setAdapter(adapter);
        // The same two checks as the banner, read through host; when either blocks ads, no
        // native-ad loader is built at all.
        if (PrefsManager.getInstance(host).isPurchased() || !PrefsManager.getInstance(host).canLoadAd()) {
        } else {
            a3.c_2 builder = new a3.c_2(I(), l().getString(R.string.native_ad_unit_id));
            builder.b(new androidx.fragment.app.TargetHolder(this, 9));
            builder.c(new NativeAdFailedCallback(1));
            // A RemoteException while setting the ad options is logged and the load still goes
            // ahead.
            try {
                builder.b.F3(new l8_2(4, false, -1, false, 1, null, false, 0, 0, false, 1 - 1));
            } catch (RemoteException e) {
                k3.g_2.j("Failed to specify native ad options", e);
            }
            a3.d_2 adLoader = builder.a();
            z0_2 builder2 = new z0_2();
            builder2.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            A0_2 adRequest = new A0_2(builder2);
            p7_2.a(adLoader.a);
            // When both flags read true, the load is handed to k3.b_2.b to run; otherwise it is
            // sent on this thread and a RemoteException is logged.
            if (((Boolean) P7_2.c.p()).booleanValue()
                    && ((Boolean) r_2.d.c.a(p7_2.Aa)).booleanValue()) {
                k3.b_2.b.execute(new X4.a_2(adLoader, 28, adRequest));
            } else {
                try {
                    adLoader.b.U2(X0_2.a(adLoader.a, adRequest));
                } catch (RemoteException e) {
                    k3.g_2.g("Failed to load ad.", e);
                }
            }
        }
        // Kind 0 selects the ChatFragment branch of SwipeDeleteCallback, which casts the fragment
        // it is given.
        y0.r_2 itemTouchHelper = new y0.r_2(new SwipeDeleteCallback(0, this));
        itemTouchHelper.g(recyclerView);
        // The first load runs only after adapter, recyclerView and the empty views exist, as the
        // posted stage reads them.
        loadNotifications();
        return view;
    }

    @Override
    public final void x() {
        Y = true;
        // After shutdown, loadNotifications must not run again, since submit on a shut-down
        // executor throws RejectedExecutionException.
        if (!executor.isShutdown()) {
            executor.shutdown();
        }
    }

    @Override
    public final void y() {
        Y = true;
        // The posted load stage checks these three for null, so a result arriving after this skips
        // the empty-view toggling.
        recyclerView = null;
        emptyTitle = null;
        emptySubtitle = null;
        ArrayList nativeAds = this.nativeAds;
        // Null entries are skipped; the list is emptied afterwards so no ad is handled twice.
        for (NativeAd ad : (ArrayList<NativeAd>) nativeAds) {
            if (ad != null) {
                ad.a();
            }
        }
        nativeAds.clear();
        if (adView != null) {
            adView.a();
        }
    }
}

/*
 * Lists the files in the WARecovery and WBRecovery folders on one background thread and shows
 * them. w builds the shared list view, wires swipe deletion and starts the first load, and each
 * RecoveryEvent received while registered starts another. inflateList and listFiles are static, so
 * PickerFragment reuses them with its own folders and time limit.
 */
package app.media2;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.q_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.PrefsManager;
import app.dispatch.DispatchRunnable;
import app.events.RecoveryEvent;
import app.listeners.AdLoadCallback;
import app.media.MediaAdapter;
import com.mivilin.messageseveryone.R;
import fullscreen.FullScreenAd;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** The recovered voice and video notes, newest first; a row swiped away is deleted unless undone. */
public class MediaFragment extends q_2 {
    public Activity hostContext;
    public RecyclerView recyclerView;
    /**
     * ListVisibilityTask reads this to choose between the list and the empty view.
     */
    public ArrayList mediaFiles = new ArrayList();
    public MediaAdapter adapter;
    public final ArrayList nativeAds = new ArrayList();
    public ProgressBar progressBar;
    public View emptyView;
    public l3.a_2 interstitialAd;
    /** One thread: the listing runs first, so the task that waits for it finds it done. */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** The files under the app's own folders, newest first, changed at or after {@code since}. */
    public static ArrayList<File> listFiles(Context context, String[] folders, long since) {
        // For example, since 0 keeps every file, while now minus 30 minutes keeps only files
        // changed after that point.
        ArrayList<File> files = new ArrayList<>();
        // Folder names are resolved relative to the app's external files folder.
        for (String folder : folders) {
            collect(new File(context.getExternalFilesDir(null), folder), since, files);
        }
        // Newest first: files modified at 200 and 100 come out as 200 then 100, and equal times
        // keep the order they were found in, since List.sort is stable.
        files.sort(new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        return files;
    }

    public static void collect(File dir, long since, ArrayList<File> out) {
        // A missing folder, or a path that is not a folder, gives null and is skipped, so absent
        // recovery folders just give an empty result.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Subfolders are searched to any depth, and only plain files are added.
                if (child.isDirectory()) {
                    collect(child, since, out);
                } else if (child.lastModified() >= since) {
                    out.add(child);
                }
            }
        }
    }

    /** Shows the file list view of the given layout and asks for an interstitial unless the user has paid. */
    public static View inflateList(q_2 fragment, LayoutInflater inflater, ViewGroup container, int adKind) {
        View view = inflater.inflate(R.layout.fragment_files, container, false);
        RecyclerView list = view.findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(1));
        // Settings are read again on every inflate.
        PrefsManager prefs = PrefsManager.getInstance(fragment.I());
        // An interstitial is requested only for unpaid users when canLoadAd is true; adKind goes
        // to AdLoadCallback unchanged, 2 from MediaFragment and 1 from PickerFragment.
        if (!prefs.isPurchased() && prefs.canLoadAd()) {
            FullScreenAd.load(fragment.I(), fragment.m(R.string.admob_interstitialId), new a3.e_2(new b6.c_2(29)), new AdLoadCallback(fragment, adKind));
        }
        return view;
    }

    @Override
    public View w(LayoutInflater inflater, ViewGroup container) {
        // The shared list view is built before the fragment's own widgets are looked up, so
        // progressBar and emptyView are set when loadFiles runs.
        View view = inflateList(this, inflater, container, 2);
        hostContext = g();
        progressBar = view.findViewById(R.id.progressBar);
        emptyView = view.findViewById(R.id.emptyView);
        recyclerView = view.findViewById(R.id.recyclerView);
        // Swipe handling with kind 1 is attached before the first load starts.
        new y0.r_2(new SwipeDeleteCallback(1, this)).g(recyclerView);
        loadFiles();
        return view;
    }

    public void loadFiles() {
        // Shown on the calling thread before any work is queued.
        progressBar.setVisibility(View.VISIBLE);
        // The application context is taken here and captured by the callable, so the background
        // thread holds no Activity; hostContext must already be set.
        final Context context = hostContext.getApplicationContext();
        Future future = executor.submit(new Callable<ArrayList<File>>() {
            @Override
            public ArrayList<File> call() {
                // since 0 lists every recovered file, whatever its age.
                return listFiles(context, new String[]{"WARecovery", "WBRecovery"}, 0);
            }
        });
        // DispatchRunnable gets this fragment, kind 28 and the Future; PickerFragment queues the
        // same pairing with kind 26.
        executor.execute(new DispatchRunnable(this, 28, future));
    }

    /**
     * Delivered on the main thread, which loadFiles needs because it changes progressBar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecoveryEvent(RecoveryEvent event) {
        loadFiles();
    }

    @Override
    public void D() {
        Y = true;
        // E unregisters, so RecoveryEvent reloads happen only between D and E.
        EventBus.getDefault().register(this);
    }

    @Override
    public void E() {
        Y = true;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void x() {
        Y = true;
        // After shutdown, submit and execute throw RejectedExecutionException, so no load can
        // start after x; tasks already queued still finish.
        executor.shutdown();
    }
}

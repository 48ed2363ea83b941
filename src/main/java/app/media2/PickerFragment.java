/*
 * Lists backed-up notes from WABackup and WBBackup that changed within the last selectedMinutes,
 * reusing MediaFragment's list view and file walk. A seek bar controls the window, and each
 * reloadItems call queues a new listing and its DispatchRunnable on the fragment's one thread.
 */
package app.media2;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.q_2;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.DispatchRunnable;
import app.media.MediaAdapter;
import com.mivilin.messageseveryone.R;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** The backed-up notes that arrived within the selected minutes, newest first, to play in place. */
public class PickerFragment extends q_2 {
    public Activity hostContext;
    public RecyclerView recyclerView;
    public ArrayList items = new ArrayList();
    public MediaAdapter adapter;
    public final ArrayList nativeAds = new ArrayList();
    public ProgressBar progressBar;
    public View emptyView;
    /**
     * Minutes to look back from now; 30 at start.
     */
    public int selectedMinutes = 30;
    /**
     * One thread, so each listing finishes before the task queued behind it runs.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public View w(LayoutInflater inflater, ViewGroup container) {
        // Passes ad kind 1; unlike MediaFragment, no swipe deletion is attached here.
        View view = MediaFragment.inflateList(this, inflater, container, 1);
        hostContext = g();
        progressBar = view.findViewById(R.id.progressBar);
        emptyView = view.findViewById(R.id.emptyView);
        recyclerView = view.findViewById(R.id.recyclerView);
        TextView label = view.findViewById(R.id.minutesLabel);
        SeekBar minutesBar = view.findViewById(R.id.minutesBar);
        // The minutes label and bar sit in the shared layout and are made visible only here.
        label.setVisibility(View.VISIBLE);
        minutesBar.setVisibility(View.VISIBLE);
        // The listener is attached before setProgress, so the move from the bar's start value to
        // selectedMinutes already reaches it.
        minutesBar.setOnSeekBarChangeListener(new SelectedMinutesListener(this, label));
        minutesBar.setProgress(selectedMinutes);
        reloadItems();
        return view;
    }

    public void reloadItems() {
        progressBar.setVisibility(View.VISIBLE);
        final Context context = hostContext.getApplicationContext();
        // For example, 30 minutes gives now minus 1,800,000 ms; the long literal keeps the product
        // from overflowing int.
        final long since = System.currentTimeMillis() - selectedMinutes * 60000L;
        Future future = executor.submit(new Callable<ArrayList<File>>() {
            @Override
            public ArrayList<File> call() {
                // since is captured as a final value, so a later change to selectedMinutes does
                // not affect a listing already queued.
                return MediaFragment.listFiles(context, new String[]{"WABackup", "WBBackup"}, since);
            }
        });
        executor.execute(new DispatchRunnable(this, 26, future));
    }

    @Override
    public void x() {
        Y = true;
        // After shutdown, reloadItems would throw RejectedExecutionException, so no reload can
        // follow x.
        executor.shutdown();
    }
}

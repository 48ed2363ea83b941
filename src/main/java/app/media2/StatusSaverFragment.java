/*
 * Shows the statuses in a list. The view is inflated, a StatusSaverViewModel is made, and its
 * observer is set before the single background thread runs the RunnableDispatcher load. That order
 * matters because publish calls the observer with no null check. Each list the observer gets
 * replaces the adapter, hides the progress bar, and shows the empty view only when the list is
 * empty. Shutting the executor down lets a running load end but accepts no new task.
 */
package app.media2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.q_2;
import androidx.recyclerview.widget.RecyclerView;

import app.media.ChatAdapter;
import app.runner.RunnableDispatcher;
import com.mivilin.messageseveryone.R;
import status.StatusSaverViewModel;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

/** The messaging apps' statuses, to open or save. */
public class StatusSaverFragment extends q_2 {
    public l3.a_2 interstitialAd;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public View emptyView;
    public ChatAdapter adapter;
    public StatusSaverViewModel viewModel;
    /**
     * One thread, so two loads never run at the same time, and a second submitted load waits for
     * the first.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public View w(LayoutInflater inflater, ViewGroup container) {
        View view = MediaFragment.inflateList(this, inflater, container, 3);
        progressBar = view.findViewById(R.id.progressBar);
        emptyView = view.findViewById(R.id.emptyView);
        recyclerView = view.findViewById(R.id.recyclerView);
        // The application context is passed, so the model keeps no reference to this screen's
        // activity.
        viewModel = new StatusSaverViewModel(I().getApplicationContext());
        viewModel.statuses.observer = new Consumer<ArrayList>() {
            @Override
            public void accept(ArrayList list) {
                adapter = new ChatAdapter(g(), list);
                recyclerView.setAdapter(adapter);
                progressBar.setVisibility(View.GONE);
                emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }
        };
        executor.execute(new RunnableDispatcher(viewModel, 25));
        return view;
    }

    @Override
    public void x() {
        Y = true;
        executor.shutdown();
    }
}

/*
 * Runnable that switches MediaFragment's loading state, working on widgets the fragment found in
 * w.
 */
package app.media2;

import android.view.View;

/** Kind 0 hides MediaFragment's progress bar; kind 1 shows its list, or its empty view when it has no files. */
public final class ListVisibilityTask implements Runnable {
    public final int kind;
    public final MediaFragment fragment;

    public ListVisibilityTask(MediaFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            fragment.progressBar.setVisibility(View.GONE);
            return;
        }
        // Any kind but 0 runs this branch, which always shows exactly one of the list and the
        // empty view; zero files, for example, shows only the empty view.
        boolean empty = fragment.mediaFiles.isEmpty();
        fragment.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        fragment.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}

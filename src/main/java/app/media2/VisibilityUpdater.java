/*
 * Main-thread step for PickerFragment, chosen by kind: kind 0 hides the progress bar; any other
 * kind shows either the list or the empty view, depending on whether items is empty.
 */
package app.media2;

import android.view.View;

public final class VisibilityUpdater implements Runnable {
    public final int kind;
    public final PickerFragment fragment;

    public VisibilityUpdater(PickerFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                fragment.progressBar.setVisibility(View.GONE);
                return;

            default:
                PickerFragment fragment = this.fragment;
                // Exactly one of recyclerView and emptyView ends up visible, so the two never show
                // together.
                if (fragment.items.isEmpty()) {
                    fragment.recyclerView.setVisibility(View.GONE); // Hide RecyclerView
                    fragment.emptyView.setVisibility(View.VISIBLE); // Show Empty View
                } else {
                    fragment.recyclerView.setVisibility(View.VISIBLE); // Show RecyclerView
                    fragment.emptyView.setVisibility(View.GONE); // Hide Empty View
                }
                return;
        }
    }
}

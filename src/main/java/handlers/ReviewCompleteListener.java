package handlers;

import android.util.Log;

import tasks.PendingTask;

/**
 * Merged completion listener for the in-app review request. Kind 11 (MainActivity's) only logs the
 * outcome: the review flow itself has no UI here.
 */
public final class ReviewCompleteListener implements PendingTask.CompleteListener {
    public final Object target;
    public final int kind;
    public final Object manager;

    public ReviewCompleteListener(Object target, int kind, Object manager) {
        this.target = target;
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public void onComplete(PendingTask task) {
        if (task.isSuccessful()) {
            Log.i("MainActivity", "In-app review request completed");
        } else {
            Log.w("MainActivity", "In-app review request failed", task.exception);
        }
    }
}

/*
 * A successful task's result is handed, with target cast to Activity, to the manager's
 * launchReviewFlow, and a log line is written before and after the call. A failed task only logs a
 * warning with its exception. Both casts happen only on the success path, so target must be an
 * Activity and manager an L1_2 there. The second log line is written when the launch call returns.
 */
package handlers;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.internal.measurement.L1_2;

import tasks.PendingTask;

/**
 * Merged completion listener for the in-app review request. Kind 11 (MainActivity's) launches the
 * review flow for the activity once the request succeeds, and logs the outcome.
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
            ((L1_2) manager).launchReviewFlow((Activity) target, task.result);
            Log.i("MainActivity", "In-app review flow launched");
        } else {
            Log.w("MainActivity", "In-app review request failed", task.exception);
        }
    }
}

package util;

import android.content.Context;
import appupdate.UpdateManager;
import tasks.PendingTask;

/** Stand-in for Play Core's factories: the update manager and failed tasks. */
public class Factories {
    /**
     * Context is ignored; Play Core builds its manager around it.
     */
    public static UpdateManager createUpdateManager(Context context) {
        return new UpdateManager();
    }

    public static PendingTask failedTask(Exception exception) {
        PendingTask task = new PendingTask();
        task.complete(null, exception);
        return task;
    }
}

package ping;

import workruntime.WorkRuntime;

/** Stand-in for WorkManager's CancelWorkRunnable (cancel work by id). */
public final class WorkCanceller {
    /**
     * Empty; WorkManager's version cancels the work with that id.
     */
    public static void cancelById(WorkRuntime runtime, String workSpecId) {
    }
}

package workruntime;

import core.WorkKey;

/** Stand-in for WorkManager's ExecutionListener. */
public interface ExecutionListener {
    void onExecuted(WorkKey key, boolean needsReschedule);
}

package actions;

import sync.SyncScheduler;

/** Stand-in for an R8-merged library Runnable run on a scheduler's executor (the int picks the case). */
public final class ActionRunnable implements Runnable {
    private final SyncScheduler scheduler;
    private final int kind;

    public ActionRunnable(SyncScheduler scheduler, int kind) {
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}

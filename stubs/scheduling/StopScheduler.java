package scheduling;

import core.WorkLauncher;

/** Stand-in for WorkManager's delayed stop scheduler (the launcher it stops work through). */
public class StopScheduler {
    public WorkLauncher launcher;
}

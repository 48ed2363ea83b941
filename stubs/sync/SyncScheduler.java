package sync;

import exec.SerialExecutor;

/** Stand-in for an unidentified library scheduler (its serial executor). */
public class SyncScheduler {
    public SerialExecutor executor;
}

package core;

import workruntime.RunToken;

/** Stand-in for WorkManager's WorkLauncher. */
public interface WorkLauncher {
    void stopWork(RunToken token, int reason);
}

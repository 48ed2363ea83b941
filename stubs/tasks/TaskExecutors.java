package tasks;

import java.util.concurrent.Executor;

/** Stand-in for Play Core's TaskExecutors: the main-thread executor. */
public class TaskExecutors {
    public static final Executor main = new core.CallbackExecutor();
}

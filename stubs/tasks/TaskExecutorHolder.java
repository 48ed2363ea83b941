package tasks;

import core.CallbackExecutor;

/** Stand-in for Firebase Tasks' executor holder: the default (main-thread) callback executor. */
public class TaskExecutorHolder {
    public static final CallbackExecutor defaultExecutor = new CallbackExecutor();
}

package app.tasks;

import app.concurrent.DirectExecutor;

/** Stand-in for Play services Tasks' executors. */
public final class TaskExecutors {
    public static final DirectExecutor immediate = new DirectExecutor();
}

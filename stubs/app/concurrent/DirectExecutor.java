package app.concurrent;

import java.util.concurrent.Executor;

/** Stand-in for a direct executor: runs each task on the calling thread. */
public class DirectExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}

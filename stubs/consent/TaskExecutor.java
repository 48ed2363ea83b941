package consent;

import java.util.concurrent.Executor;

/** Stand-in for UMP's work executor: runs each task on the calling thread. */
public class TaskExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}

package exec;

/** Stand-in for WorkManager's SerialExecutor (runs tasks one at a time, here on the calling thread). */
public class SerialExecutor {
    public synchronized void execute(Runnable task) {
        task.run();
    }
}

package tasks;

/** Stand-in for Play Core's TaskCompletionSource: owns the task its producer completes. */
public class TaskSource {
    public final PendingTask task = new PendingTask();
}

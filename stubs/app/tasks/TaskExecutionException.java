package app.tasks;

/** Stand-in for Play services Tasks' RuntimeExecutionException. */
public class TaskExecutionException extends RuntimeException {
}

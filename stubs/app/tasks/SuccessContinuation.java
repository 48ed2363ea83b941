package app.tasks;

/** Stand-in for Play services Tasks' SuccessContinuation. */
public interface SuccessContinuation {
    TaskImpl then(Object result);
}

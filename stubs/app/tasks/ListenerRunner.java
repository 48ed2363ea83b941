package app.tasks;

/** Stand-in for Play services Tasks' listener completion runner (lock or continuation, listener). */
public class ListenerRunner extends ContinuationRunner {
    public Object continuationOrLock;
    public Object listener;
}

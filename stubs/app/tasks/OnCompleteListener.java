package app.tasks;

/** Stand-in for Play services Tasks' OnCompleteListener. */
public interface OnCompleteListener {
    void onComplete(TaskImpl task);
}

package app.tasks;

/** Stand-in for Play services Tasks' OnFailureListener. */
public interface OnFailureListener {
    void onFailure(Exception exception);
}

package app.tasks;

/** Stand-in for Play services Tasks' OnCanceledListener. */
public interface OnCanceledListener {
    void onCanceled();
}

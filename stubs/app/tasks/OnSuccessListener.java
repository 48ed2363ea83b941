package app.tasks;

/** Stand-in for Play services Tasks' OnSuccessListener. */
public interface OnSuccessListener {
    void onSuccess(Object result);
}

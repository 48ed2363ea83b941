package app.tasks;

/** Stand-in for Play services Tasks' continuation runner: completes resultTask as the source task ends. */
public class ContinuationRunner implements OnSuccessListener, OnFailureListener, OnCanceledListener {
    public Continuation continuation;
    public TaskImpl resultTask;

    @Override
    public void onSuccess(Object result) {
        // The continuation is never applied here, so the source result passes straight through,
        // while Play services sets resultTask from what the continuation returns.
        resultTask.setResult(result);
    }

    @Override
    public void onFailure(Exception exception) {
        resultTask.setException(exception);
    }

    @Override
    public void onCanceled() {
        resultTask.setCanceled();
    }
}

package async;

/** Stand-in for Play services' TaskCompletionSource. */
public interface TaskCompletion {
    void setResult(Object result);

    void setException(Exception error);
}

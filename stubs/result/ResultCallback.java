package result;

/** Stand-in for an unidentified library result callback. */
public interface ResultCallback {
    void onResult(Object result);
}

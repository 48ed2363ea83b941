package loader;

/** Stand-in for an unidentified library callback handed a result. */
public interface LoaderCallback {
    void deliver(Object result);
}

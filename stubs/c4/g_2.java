package c4;

/** Stand-in for Play services Tasks' SuccessContinuation. */
public interface g_2 {
    n_2 t(Object result);
}

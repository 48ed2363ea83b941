package c4;

/** Stand-in for Play services' Task, already completed with a result. */
public class n_2 {
    public final Object result;

    public n_2(Object result) {
        this.result = result;
    }
}

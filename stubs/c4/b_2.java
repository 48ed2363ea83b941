package c4;

/** Stand-in for Play services Tasks' OnCanceledListener. */
public interface b_2 {
    void d();
}

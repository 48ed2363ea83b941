package c4;

/** Stand-in for Play services Tasks' OnFailureListener. */
public interface d_2 {
    void R(Exception exception);
}

package c4;

/** Stand-in for Play services Tasks' OnSuccessListener. */
public interface e_2 {
    void k(Object result);
}

package G2;

/** Stand-in for an R8-merged library holder of two values. */
public class o_2 {
    public Object x;
    public Object y;
}

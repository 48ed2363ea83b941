package k3;

/** Stand-in for a Google Mobile Ads holder whose static field b is read. */
public final class f {
    public static final Object b = new Object();
}

package c3;

/** Stand-in for Google Mobile Ads' full-screen AdLoadCallback: a on failure, b with the loaded ad. */
public abstract class a_2 {
    public abstract void a(a3.i error);

    public abstract void b(Object ad);
}

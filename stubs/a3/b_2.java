package a3;

/** Stand-in for Google Mobile Ads' AdListener; b reports a failed load. */
public abstract class b_2 {
    public abstract void b(i error);
}

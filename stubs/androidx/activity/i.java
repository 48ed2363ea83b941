package androidx.activity;

/** Stand-in for androidx's report-fully-drawn executor: the pending runnable (x). */
public class i {
    public Runnable x;
}

package androidx.lifecycle;

/** Stand-in for androidx LifecycleObserver (a marker). */
public interface LifecycleObserver {
}

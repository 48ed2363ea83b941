package androidx.lifecycle;

/** Stand-in for androidx ProcessLifecycleOwner under its plain name: the process-wide instance. */
public class ProcessLifecycleOwner extends D_2 {
    public static final ProcessLifecycleOwner E = new ProcessLifecycleOwner();
}

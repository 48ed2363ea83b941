package filters;

/** Stand-in for Kotlin's Continuation, which OneSignal's suspend requestPermission takes. */
public interface DirectoryFilter {
}

package androidx.lifecycle;

/** Stand-in for androidx Lifecycle.Event under its obfuscated name. */
public enum k_2 {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
}

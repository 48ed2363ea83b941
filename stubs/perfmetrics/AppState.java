package perfmetrics;

/** Stand-in for Firebase Performance's ApplicationProcessState. */
public enum AppState {
    FOREGROUND_BACKGROUND
}

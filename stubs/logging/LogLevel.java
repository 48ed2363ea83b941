package logging;

/** Stand-in for OneSignal's LogLevel. */
public enum LogLevel {
    VERBOSE
}

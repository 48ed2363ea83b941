package push;

import logging.LogLevel;

/** Stand-in for OneSignal's debug settings. */
public class PushDebug {
    public LogLevel logLevel;

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }
}

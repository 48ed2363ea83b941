package perfmetrics;

/** Stand-in for Firebase Performance's TransportManager (logs a trace metric for an app state). */
public interface MetricTransport {
    void c(TraceMetric metric, AppState state);
}

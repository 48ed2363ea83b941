package perfmetrics;

/** Stand-in for Firebase Performance's TraceMetric builder. */
public class MetricBuilder {
    public TraceMetric build() {
        return new TraceMetric();
    }
}

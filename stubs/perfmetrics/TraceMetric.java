package perfmetrics;

/** Stand-in for Firebase Performance's TraceMetric. */
public class TraceMetric {
}

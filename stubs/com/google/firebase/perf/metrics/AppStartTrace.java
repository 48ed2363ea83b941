package com.google.firebase.perf.metrics;

import perfmetrics.MetricTransport;
import trace.StartClock;

/** Stand-in for Firebase Performance's AppStartTrace (its clock and metric transport). */
public class AppStartTrace {
    public static StartClock R;
    public MetricTransport x;
}

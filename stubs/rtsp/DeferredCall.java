package rtsp;

import analytics.EventTime;
import decoder.CounterSet;

/** Stand-in for an R8-merged analytics event object (event time, decoder counters, case tag). */
public final class DeferredCall {
    private final EventTime eventTime;
    private final CounterSet counters;
    private final int kind;

    public DeferredCall(EventTime eventTime, CounterSet counters, int kind) {
        this.eventTime = eventTime;
        this.counters = counters;
        this.kind = kind;
    }
}

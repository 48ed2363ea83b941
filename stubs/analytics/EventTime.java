package analytics;

import source.SourceId;

/** Stand-in for ExoPlayer's AnalyticsListener.EventTime (for one media period). */
public final class EventTime {
    private final SourceId source;

    EventTime(SourceId source) {
        this.source = source;
    }
}

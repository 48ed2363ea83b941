package analytics;

import player.ListenerSet;
import source.SourceId;

/** Stand-in for ExoPlayer's DefaultAnalyticsCollector (event times and event dispatch to listeners). */
public class EventCollector {
    public final PeriodQueue queue = new PeriodQueue();
    public final ListenerSet listeners = new ListenerSet();

    public EventTime eventTimeFor(SourceId source) {
        return new EventTime(source);
    }

    public EventTime currentEventTime() {
        return eventTimeFor(queue.readingId);
    }

    /**
     * Ignores eventTime, which DefaultAnalyticsCollector stores per event id.
     */
    public void sendEvent(EventTime eventTime, int eventId, Object event) {
        listeners.send(eventId, event);
    }
}

package analytics;

import source.SourceId;

/** Stand-in for the analytics collector's media period queue tracker (the period being read). */
public class PeriodQueue {
    public SourceId readingId;
}

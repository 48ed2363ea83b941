package rtsp;

/** Stand-in for ExoPlayer's RTSP session timing (the Range header value). */
public final class TimeRange {
    public static final TimeRange DEFAULT = new TimeRange("npt=0-");
    private final String value;

    private TimeRange(String value) {
        this.value = value;
    }

    /**
     * Stores the text unparsed; ExoPlayer parses and validates it.
     */
    public static TimeRange parse(String value) {
        return new TimeRange(value);
    }
}

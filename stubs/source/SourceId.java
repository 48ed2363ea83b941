package source;

/** Stand-in for ExoPlayer's MediaPeriodId as used to look up analytics event times. */
public class SourceId {
}

package player;

/** Stand-in for ExoPlayer's Timeline.Period. */
public class Period {
    public long positionInWindowUs;
}

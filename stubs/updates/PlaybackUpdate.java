package updates;

/** Stand-in for ExoPlayer's PlaybackInfoUpdate. */
public class PlaybackUpdate {
    public int operationAcks;
    public boolean hasDiscontinuity;
    public int discontinuityReason;
    public boolean hasPlayWhenReadyChange;
    public int playWhenReadyReason;
    public Object info;
}

package player;

import source.PeriodId;

/** Stand-in for ExoPlayer's PlaybackInfo. */
public class PlaybackState {
    public Timeline timeline;
    public PeriodId periodId;
    public long requestedPositionUs;
    public long positionUs;
}

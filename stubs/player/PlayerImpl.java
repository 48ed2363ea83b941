package player;

import analytics.EventCollector;
import display.VideoDimensions;

import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for ExoPlayer's ExoPlayerImpl (playback-info bookkeeping, listeners, output surface). */
public class PlayerImpl {
    public int pendingOperationAcks;
    public int pendingDiscontinuityReason;
    public int pendingPlayWhenReadyReason;
    public int maskingWindowIndex;
    public boolean pendingDiscontinuity;
    public long maskingPositionMs;
    public PlaybackState playbackInfo;
    public final List<SourceHolder> sourceHolders = new ArrayList<>();
    public final Period period = new Period();
    public VideoDimensions videoSize;
    public final ListenerSet listeners = new ListenerSet();
    public EventCollector analytics;

    public void updatePlaybackInfo(PlaybackState state, int timelineChangeReason, int playWhenReadyReason,
            boolean positionDiscontinuity, int discontinuityReason, long discontinuityWindowStartPositionUs,
            int oldMaskingMediaItemIndex, boolean repeatCurrentMediaItem) {
        // Only stores the state; ExoPlayerImpl also notifies listeners of each change.
        this.playbackInfo = state;
    }

    /**
     * Empty; ExoPlayerImpl hands the surface to its video renderers.
     */
    public void setOutputSurface(Surface surface) {
    }
}

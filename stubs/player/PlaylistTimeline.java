package player;

/** Stand-in for ExoPlayer's PlaylistTimeline (the child timelines, one per source). */
public abstract class PlaylistTimeline extends Timeline {
    public Timeline[] timelines;
}

package player;

import display.VideoDimensions;

/** Stand-in for a player listener event carrying the new video size. */
public final class VideoSizeEvent {
    private final VideoDimensions size;

    public VideoSizeEvent(VideoDimensions size) {
        this.size = size;
    }
}

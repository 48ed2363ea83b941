package video;

/** Stand-in for an unidentified library controller switched on or off. */
public interface PlaybackController {
    void setActive(boolean active);
}

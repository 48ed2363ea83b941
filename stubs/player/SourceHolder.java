package player;

/** Stand-in for ExoPlayer's media source holder (its latest timeline). */
public class SourceHolder {
    public Timeline timeline;
}

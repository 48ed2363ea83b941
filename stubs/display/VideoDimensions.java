package display;

/** Stand-in for ExoPlayer's VideoSize. */
public class VideoDimensions {
}

package player;

/** Stand-in for ExoPlayer's Format (handed to the DRM session manager). */
public class TrackFormat {
}

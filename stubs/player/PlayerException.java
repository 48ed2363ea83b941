package player;

/** Stand-in for ExoPlayer's ExoPlaybackException. */
public class PlayerException extends Exception {
}

package W1;

/** Stand-in for ExoPlayer's Player.Listener (playback state changes). */
public interface v0_2 {
    void A(int state);
}

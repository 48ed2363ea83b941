package W1;

/** Stand-in for ExoPlayer's Player interface. */
public interface x0_2 {
    void f(boolean playWhenReady);
}

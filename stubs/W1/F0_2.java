package W1;

/** Stand-in for ExoPlayer's SimpleExoPlayer (forwards to the player it builds). */
public class F0_2 extends D1.c_2 {
    /**
     * Only e0, c, f and b0 are forwarded here, unlike SimpleExoPlayer.
     */
    public final B_2 internalPlayer;

    public F0_2(p_2 builder) {
        internalPlayer = new B_2(builder);
    }

    public void e0(Z_2 mediaItem) {
        internalPlayer.e0(mediaItem);
    }

    public void c() {
        internalPlayer.c();
    }

    @Override
    public void f(boolean playWhenReady) {
        internalPlayer.f(playWhenReady);
    }

    @Override
    public void b0(int command, long positionMs) {
        internalPlayer.b0(command, positionMs);
    }
}

package player;

/** Stand-in for ExoPlayerImpl's ComponentListener as a spherical-view surface listener. */
public class SurfaceListener {
    public PlayerImpl player;
}

package player;

/** Stand-in for ExoPlayerImpl's ComponentListener (the player it reports to). */
public class ComponentListener {
    public PlayerImpl player;
}

package player;

/** Stand-in for ExoPlayer's PlayerMessage.Target. */
public interface MessageTarget {
    void handleMessage(int type, Object payload) throws PlayerException;
}

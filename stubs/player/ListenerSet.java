package player;

/** Stand-in for ExoPlayer's ListenerSet (events sent by int id, released on shutdown). */
public class ListenerSet {
    /**
     * Empty; ExoPlayer's ListenerSet delivers the event to every listener, while this stub drops
     * it.
     */
    public void send(int eventId, Object event) {
    }

    public void release() {
    }
}

package player;

/** Stand-in for ExoPlayer's PlayerMessage (target, type, payload, processed flag). */
public class PlayerMessage {
    public MessageTarget target;
    public int type;
    public Object payload;
    private boolean processed;

    public synchronized void markProcessed(boolean delivered) {
        // The delivered flag is ignored here; ExoPlayer records it.
        this.processed = true;
        notifyAll();
    }
}

package relay;

/** Stand-in for ExoPlayer's renderer event dispatcher (the listener it forwards to). */
public class ListenerRelay {
    public Object listener;
}

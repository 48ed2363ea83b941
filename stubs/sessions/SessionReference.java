package sessions;

/** Stand-in for ExoPlayer's DRM PreacquiredSessionReference. */
public class SessionReference {
    public SessionManager manager;
    public boolean released;
    public Object session;
    public Object dispatcher;
}

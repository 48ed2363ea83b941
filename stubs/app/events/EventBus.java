package app.events;

/** Stand-in for greenrobot EventBus (library-side twin): delivers a pending post. */
public class EventBus {
    /**
     * The body is empty here, while EventBus itself calls the subscriber's method with the posted
     * event and then releases the post.
     */
    public void invokeSubscriber(PendingPost post) {
    }
}

package app.events;

/** Stand-in for greenrobot EventBus' PendingPost. */
public class PendingPost {
}

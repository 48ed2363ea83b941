package app.queues;

import app.events.PendingPost;
import java.util.ArrayDeque;

/** Stand-in for greenrobot EventBus' PendingPostQueue. */
public class PendingPostQueue {
    private final ArrayDeque<PendingPost> posts = new ArrayDeque<>();

    public PendingPostQueue(char unused, int kind) {
    }

    /**
     * Nothing can ever be queued in this stub, so poll always returns null, while EventBus' queue
     * returns the posts that were enqueued.
     */
    public synchronized PendingPost poll() {
        return posts.poll();
    }
}

package tasks;

import java.util.ArrayDeque;

/** Stand-in for Firebase's Task implementation: a queue of continuations dispatched once the task is complete. */
public class VoiceNotesWatcher extends PendingTask {
    public final ArrayDeque<VideoNotesWatcher> listenerQueue = new ArrayDeque<>();

    @Override
    public void complete(Object result, Exception exception) {
        super.complete(result, exception);
        dispatchIfComplete();
    }

    public void dispatchIfComplete() {
        while (true) {
            VideoNotesWatcher next;
            synchronized (this) {
                if (!complete || listenerQueue.isEmpty()) {
                    return;
                }
                next = listenerQueue.poll();
            }
            next.onComplete(this);
        }
    }
}

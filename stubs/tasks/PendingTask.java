package tasks;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/** Stand-in for Play Core's Task: a result or failure, and listeners run on their executors once it completes. */
public class PendingTask {
    public interface SuccessListener {
        void onSuccess(Object result);
    }

    public interface CompleteListener {
        void onComplete(PendingTask task);
    }

    public boolean complete;
    public Object result;
    public Exception exception;
    private final ArrayList<Executor> executors = new ArrayList<>();
    private final ArrayList<Runnable> listeners = new ArrayList<>();

    public boolean isSuccessful() {
        return complete && exception == null;
    }

    public PendingTask addSuccessListener(Executor executor, final SuccessListener listener) {
        return add(executor, new Runnable() {
            public void run() {
                if (exception == null) {
                    listener.onSuccess(result);
                }
            }
        });
    }

    public PendingTask addCompleteListener(final CompleteListener listener) {
        return add(TaskExecutors.main, new Runnable() {
            public void run() {
                listener.onComplete(PendingTask.this);
            }
        });
    }

    private synchronized PendingTask add(Executor executor, Runnable listener) {
        if (complete) {
            executor.execute(listener);
        } else {
            executors.add(executor);
            listeners.add(listener);
        }
        return this;
    }

    /** Completes the task once, with a result or a failure, and runs the waiting listeners. */
    public synchronized void complete(Object result, Exception exception) {
        // A repeated completion is silently ignored here, while Play Core's task rejects it with
        // an IllegalStateException.
        if (complete) {
            return;
        }
        this.result = result;
        this.exception = exception;
        complete = true;
        for (int i = 0; i < listeners.size(); i++) {
            executors.get(i).execute(listeners.get(i));
        }
        executors.clear();
        listeners.clear();
    }
}

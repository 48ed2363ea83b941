package app.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** Stand-in for Play services' Task: one outcome, listeners run on their executors once it is set. */
public class TaskImpl {
    private static final int SUCCESS = 0, FAILURE = 1, CANCELED = 2;
    public boolean canceled;
    private boolean complete;
    private Object result;
    private Exception exception;
    private final List<Object[]> listeners = new ArrayList<>();

    public synchronized Exception getException() {
        return exception;
    }

    /**
     * This returns the field as it stands, null before completion, while Play services' getResult
     * throws IllegalStateException while pending, CancellationException when canceled and
     * RuntimeExecutionException on failure.
     */
    public synchronized Object getResult() {
        return result;
    }

    public void setResult(Object value) {
        synchronized (this) {
            result = value;
        }
        complete();
    }

    public void setException(Exception value) {
        synchronized (this) {
            exception = value;
        }
        complete();
    }

    public void setCanceled() {
        synchronized (this) {
            canceled = true;
        }
        complete();
    }

    public TaskImpl addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        return add(executor, listener, SUCCESS);
    }

    public TaskImpl addOnFailureListener(Executor executor, OnFailureListener listener) {
        return add(executor, listener, FAILURE);
    }

    public TaskImpl addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        return add(executor, listener, CANCELED);
    }

    private TaskImpl add(Executor executor, Object listener, int outcome) {
        Object[] entry = {executor, listener, outcome};
        synchronized (this) {
            if (!complete) {
                listeners.add(entry);
                return this;
            }
        }
        dispatch(entry);
        return this;
    }

    private void complete() {
        List<Object[]> pending;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            pending = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object[] entry : pending) {
            dispatch(entry);
        }
    }

    private void dispatch(Object[] entry) {
        final int outcome = canceled ? CANCELED : exception != null ? FAILURE : SUCCESS;
        if ((Integer) entry[2] != outcome) {
            return;
        }
        final Object listener = entry[1];
        ((Executor) entry[0]).execute(new Runnable() {
            @Override
            public void run() {
                if (outcome == CANCELED) {
                    ((OnCanceledListener) listener).onCanceled();
                } else if (outcome == FAILURE) {
                    ((OnFailureListener) listener).onFailure(exception);
                } else {
                    ((OnSuccessListener) listener).onSuccess(result);
                }
            }
        });
    }
}

package tasks;

import android.app.Application;

import recreate.RecreateCallbacks;

/** Stand-in for androidx core's ActivityRecreator posted steps (1: set token, 2: unregister callbacks). */
public final class TaskRunnable implements Runnable {
    private final Object target;
    private final int kind;
    private final Object payload;

    public TaskRunnable(Object target, int kind, Object payload) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((RecreateCallbacks) target).token = payload;
        } else {
            ((Application) target).unregisterActivityLifecycleCallbacks((RecreateCallbacks) payload);
        }
    }
}

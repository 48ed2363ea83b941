package app.dispatch2;

import android.os.Bundle;

/** Stand-in for R8-merged library Runnables (a deferred analytics event, a delayed submenu open). */
public final class DeferredTask implements Runnable {
    private final MultiTaskHandler owner;
    private final Object[] args;
    private final int kind;

    public DeferredTask(MultiTaskHandler owner, String appId, String name, Bundle params) {
        this.owner = owner;
        this.args = new Object[] {appId, name, params};
        this.kind = 0;
    }

    public DeferredTask(MultiTaskHandler owner, m.e_2 next, m.n_2 item, m.l_2 menu, int kind) {
        this.owner = owner;
        this.args = new Object[] {next, item, menu};
        this.kind = kind;
    }

    /**
     * run() is empty here, so the queued analytics event and the submenu open never happen.
     */
    @Override
    public void run() {
    }
}

/*
 * Runs a stored callback with its stored argument when executed. The kind chosen at construction
 * picks a switch branch, but every kind ends in the same handle call, once per run.
 */
package app.dispatch3;

import app.callbacks.ItemCallback;
import app.data.ItemArgument;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final ItemCallback target;
    public final ItemArgument argument;

    public DispatchTask(ItemCallback target, ItemArgument argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                target.handle(argument);
                return;
            default:
                target.handle(argument);
                return;
        }
    }
}

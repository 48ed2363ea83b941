/*
 * Holds the state of DependencyRegistry.collectSubscribers across a suspension: the maps,
 * iterator, key and lock are kept here between steps, and label records the step reached.
 */
package app.session;

import app.coroutines.BaseContinuation;
import app.sync.Lock;

import java.util.Iterator;
import java.util.Map;

public final class SuspendStep extends BaseContinuation {
    public Map collected;
    public Object pending;
    public Object result;
    public int label;
    public Map dependencies;
    public Iterator iterator;
    public DependencyKey key;
    public Lock lock;
    public final DependencyRegistry owner;

    public SuspendStep(DependencyRegistry owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit of label before re-entering collectSubscribers with this same
        // object marks it as a resumed call carrying the stored result.
        label |= Integer.MIN_VALUE;
        return owner.collectSubscribers(this);
    }
}

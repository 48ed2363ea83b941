package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.os.IBinder;
import android.os.RemoteException;

import tasks.PendingTask;

/**
 * Stand-in for an R8-merged Play services holder: two plain slots, or a Messenger wrapper of a
 * binder; as Play Core's review manager it also launches the review flow.
 */
public class L1_2 {
    public static final Object y = new Object();
    public Object w;
    public Object x;

    public L1_2() {
    }

    public L1_2(IBinder binder) throws RemoteException {
        this.w = binder;
    }

    /** The review manager's flow: with no Play Store here it shows nothing and completes at once. */
    public PendingTask launchReviewFlow(Activity activity, Object reviewInfo) {
        PendingTask flow = new PendingTask();
        flow.complete(null, null);
        return flow;
    }
}

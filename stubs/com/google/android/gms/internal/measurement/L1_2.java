package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.RemoteException;

/** Stand-in for an R8-merged Play services holder: two plain slots, or a Messenger wrapper of a binder. */
public class L1_2 {
    public static final Object y = new Object();
    public Object w;
    public Object x;

    public L1_2() {
    }

    public L1_2(IBinder binder) throws RemoteException {
        this.w = binder;
    }
}

/*
 * Routes lifecycle events to MyApplication: only a non-onAny ON_START call reaches
 * onMoveToForeground. With a logger, its name-to-flags map makes sure the method runs once per
 * logger.
 */
package com.mivilin.messageseveryone;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

import java.util.HashMap;

public class MyApplication_LifecycleAdapter {
    public final MyApplication app;

    public MyApplication_LifecycleAdapter(MyApplication app) {
        this.app = app;
    }

    public final void callMethods(Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The onAny pass returns at once because MyApplication has no handler for every event.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            boolean hasMethodCall = false;
            if (hasLogger) {
                // Record the call and skip it if this logger already recorded it.
                HashMap calledMethods = logger.a;
                int flags;
                Integer value = (Integer) calledMethods.get("onMoveToForeground");
                // Example: on the first call there is no entry, so flags is 0, the bit is clear, 1
                // is stored and the method runs; a second call with the same logger reads 1 and
                // returns early.
                flags = value != null ? value : 0;
                hasMethodCall = (flags & 1) != 0;
                calledMethods.put("onMoveToForeground", flags | 1);
                if (hasMethodCall) {
                    return;
                }
            }
            app.onMoveToForeground();
        }
    }
}

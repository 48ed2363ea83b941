package androidx.lifecycle;

import java.util.HashMap;

/** Stand-in for androidx MethodCallsLogger: calls already made, by method name. */
public class MethodCallsLogger {
    public final HashMap a = new HashMap();
}

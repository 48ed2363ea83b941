package workruntime;

import java.util.ArrayList;

/** Stand-in for WorkManager's Processor (its lock and execution listeners). */
public class WorkProcessor {
    public final Object lock = new Object();
    public final ArrayList<ExecutionListener> listeners = new ArrayList<>();
}

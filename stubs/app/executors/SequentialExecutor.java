package app.executors;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.logging.Logger;

/** Stand-in for Guava's SequentialExecutor (state its worker reads). */
public class SequentialExecutor {
    public static final Logger logger = Logger.getLogger(SequentialExecutor.class.getName());
    public final Queue<Runnable> queue = new ArrayDeque<>();
    public int workerState = 1;
    public long workerRunCount;
}

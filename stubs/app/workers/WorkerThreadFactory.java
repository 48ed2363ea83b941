package app.workers;

/** Stand-in for Glide's executor thread factory (its strict-network setting). */
public class WorkerThreadFactory {
    public boolean strictNetwork;
}

package l5;

import java.util.concurrent.Executor;

/** Stand-in for Crashlytics' background worker, exposing its executor. */
public class BackgroundWorker {
    public Executor a;
}

package l5;

import java.util.concurrent.Executor;

/** Stand-in for Crashlytics' report sender (the controller's field m). */
public class ReportSender {
    public c4.n_2 v(String sessionId, Executor executor) {
        return new c4.n_2(null);
    }
}

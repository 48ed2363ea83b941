package l5;

/** Stand-in for Crashlytics' controller: report sender and background worker. */
public class m_2 {
    public ReportSender m;
    public BackgroundWorker e;

    public static c4.n_2 a(m_2 controller) {
        return new c4.n_2(null);
    }
}

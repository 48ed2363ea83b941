package l5;

/** Stand-in for Crashlytics' core, holding its controller. */
public class k_2 {
    public m_2 e;
}

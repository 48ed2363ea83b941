package push;

/** Stand-in for OneSignal's lazy SDK holder. */
public class DirectoryFilter {
    public static final DirectoryFilter instance = new DirectoryFilter();
    private final PushSdk sdk = new PushSdk();

    public Object get() {
        return sdk;
    }
}

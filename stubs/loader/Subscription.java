package loader;

/** Stand-in for an unidentified library subscription (listener, value, owner, released flag). */
public class Subscription {
    public boolean released;
    public Listener listener;
    public Object value;
    public SubscriptionOwner owner;
}

package loader;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for the library object holding live subscriptions. */
public class SubscriptionOwner {
    public final Set<Subscription> subscriptions = new HashSet<>();
}

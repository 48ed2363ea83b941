package app.session;

import app.subscribers.Subscriber;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Firebase Sessions' FirebaseSessionsDependencies (subscribers by SDK name). */
public final class DependencyRegistry {
    public final Map<DependencyKey, Dependency> dependencies = new LinkedHashMap<>();

    /** Returns the registered subscribers by name, without suspending. */
    public Object collectSubscribers(SuspendStep step) {
        Map<DependencyKey, Subscriber> subscribers = new LinkedHashMap<>();
        for (Map.Entry<DependencyKey, Dependency> entry : dependencies.entrySet()) {
            // Dependencies without a subscriber are skipped and the step is ignored, while
            // Firebase Sessions waits on each dependency's mutex until its subscriber registers.
            if (entry.getValue().subscriber != null) {
                subscribers.put(entry.getKey(), entry.getValue().subscriber);
            }
        }
        return subscribers;
    }
}

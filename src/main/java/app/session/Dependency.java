/*
 * Pairs a Mutex with an optional Subscriber and gives the pair value semantics over both fields,
 * for use in equality checks and hash-based lookups.
 */
package app.session;

import app.subscribers.Subscriber;
import app.sync.Mutex;
import app.util.Equality;

public final class Dependency {
    public final Mutex mutex;
    /**
     * Starts null and is mutable; since it feeds hashCode, changing it while the object is a hash
     * key moves it to another bucket.
     */
    public Subscriber subscriber;

    public Dependency(Mutex mutex) {
        this.mutex = mutex;
        this.subscriber = null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Dependency)) return false;
        Dependency other = (Dependency) o;
        if (!this.mutex.equals(other.mutex)) return false;
        // mutex is compared directly and must be non-null, while Equality.areEqual lets subscriber
        // be null on either side.
        if (!Equality.areEqual(this.subscriber, other.subscriber)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: mutex hash 2 and no subscriber gives 62; a subscriber hashing to 5 gives 67.
        int hc = this.mutex.hashCode() * 31;
        Subscriber subscriber = this.subscriber;
        return hc + (subscriber == null ? 0 : subscriber.hashCode());
    }

    @Override
    public final String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ")";
    }
}

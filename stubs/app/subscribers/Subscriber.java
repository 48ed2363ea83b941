package app.subscribers;

/** Stand-in for Firebase Sessions' SessionSubscriber. */
public interface Subscriber {
}

package app.session;

/** Stand-in for Firebase Sessions' SessionSubscriber.Name (which SDK a subscriber belongs to). */
public final class DependencyKey {
}

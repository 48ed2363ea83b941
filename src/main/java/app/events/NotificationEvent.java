package app.events;

/** EventBus event: a captured notification was stored. */
public final class NotificationEvent {
}

package app.events;

/** EventBus event: a deleted note was moved to recovery. */
public final class RecoveryEvent {
}

package events;

/** EventBus event: a status is being saved. */
public final class DownloadStartEvent {
}

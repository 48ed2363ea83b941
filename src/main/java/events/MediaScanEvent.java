package events;

/** EventBus event: a file is being saved to Downloads. */
public final class MediaScanEvent {
}

package player;

/** Stand-in for an R8-merged player event lambda (the int picks the case). */
public final class IndexedEvent {
    private final int kind;

    public IndexedEvent(int kind) {
        this.kind = kind;
    }
}

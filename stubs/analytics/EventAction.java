package analytics;

/** Stand-in for an R8-merged analytics event lambda (the int picks the case). */
public final class EventAction {
    private final int kind;

    public EventAction(int kind) {
        this.kind = kind;
    }
}

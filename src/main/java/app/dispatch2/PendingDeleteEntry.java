/*
 * Carries only the kind it was made with, and no other data.
 */
package app.dispatch2;

/** A record that a swipe-delete is pending. */
public final class PendingDeleteEntry {
    public final int kind;

    public PendingDeleteEntry(int kind) {
        this.kind = kind;
    }
}

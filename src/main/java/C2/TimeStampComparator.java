/*
 * Sorts notification items newest first by their timeStamp text; kind is only stored and never
 * read.
 */
package C2;

import app.model.NotificationItem;

import java.util.Comparator;

/** Kind-shared comparator; kind 18 orders chats newest first by timeStamp. */
public final class TimeStampComparator implements Comparator<NotificationItem> {
    public final int kind;

    public TimeStampComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(NotificationItem a, NotificationItem b) {
        // Swapping a and b reverses the natural order; text order equals time order because the
        // stored format is fixed-width with the largest field first.
        return b.timeStamp.compareTo(a.timeStamp);
    }
}

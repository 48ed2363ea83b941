package C2;

import app.model.NotificationItem;

import java.util.Comparator;

/** R8-merged comparator; kind 18 orders chats newest first by timeStamp. */
public final class a_2 implements Comparator<NotificationItem> {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(NotificationItem a, NotificationItem b) {
        return b.timeStamp.compareTo(a.timeStamp);
    }
}

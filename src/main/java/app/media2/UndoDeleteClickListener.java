/*
 * Undo action for a swiped chat row: on click it logs the title, puts the kept NotificationItem
 * back into the adapter's items at the index it was removed from and passes that index to a.d. The
 * database is not touched here; NotificationDeleteCallback skips its delete when the event is 1.
 */
package app.media2;

import android.view.View;

import app.media.ChatAdapter;
import app.model.NotificationItem;

import com.google.android.gms.internal.play_billing.SharedHelpers;

import java.util.ArrayList;

public final class UndoDeleteClickListener implements View.OnClickListener {
    public final ChatFragment owner;
    public final String title;
    public final int position;
    public final NotificationItem notification;

    public UndoDeleteClickListener(ChatFragment owner, String title, int position, NotificationItem notification) {
        this.owner = owner;
        this.title = title;
        this.position = position;
        this.notification = notification;
    }

    @Override
    public final void onClick(View view) {
        ChatFragment owner = this.owner;
        // getClass throws NullPointerException at once if owner is null.
        owner.getClass();
        SharedHelpers.logAppended(new StringBuilder("Undo delete for notification with title: "), this.title, "ChatFragment");
        
        // Restore the deleted notification
        ChatAdapter adapter = owner.adapter;
        ArrayList items = (ArrayList) adapter.items;
        NotificationItem notification = this.notification;
        int position = this.position;
        
        // add throws IndexOutOfBoundsException if items has fewer than position entries by then.
        items.add(position, notification);
        adapter.a.d(position);
    }
}

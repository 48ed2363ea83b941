/*
 * Turns a tap on a chat row into an intent for MessageDetailsActivity that names the chat by its
 * title and package name.
 */
package app.dispatch2;

import android.content.Intent;

import app.media2.ChatFragment;
import app.model.NotificationItem;
import chat.ChatHost;
import com.mivilin.messageseveryone.activities.MessageDetailsActivity;

/** Opens a tapped chat's messages. */
public final class ChatAdapterCallback implements ChatHost {
    public final ChatFragment fragment;

    public ChatAdapterCallback(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(Object item) {
        // The item must be a NotificationItem, or the cast throws.
        NotificationItem chat = (NotificationItem) item;
        Intent intent = new Intent(fragment.host, MessageDetailsActivity.class);
        intent.putExtra("title", chat.title);
        intent.putExtra("packageName", chat.packageName);
        // The intent is handed to the fragment's M rather than started here.
        fragment.M(intent);
    }
}

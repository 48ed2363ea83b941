/*
 * Binds one item when built; every click passes that item to host.onItemClick whatever the kind
 * is. A row showing a new item therefore needs a new listener.
 */
package listeners;

import android.view.View;

import chat.ChatHost;

/** A row's click (kind 2: a chat row) handed to its host with the row's item. */
public final class ItemClickListener implements View.OnClickListener {
    public final ChatHost host;
    public final int kind;
    public final Object item;

    public ItemClickListener(ChatHost host, int kind, Object item) {
        this.host = host;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        host.onItemClick(item);
    }
}

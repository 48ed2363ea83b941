/*
 * ItemClickListener calls onItemClick with the item it was built with, unchanged.
 */
package chat;

/** What the chat list's rows report a tap to. */
public interface ChatHost {
    void onItemClick(Object item);
}

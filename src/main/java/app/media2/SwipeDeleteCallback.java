/*
 * Swipe handler shared by ChatFragment (kind 0) and MediaFragment (any other kind); f gets the
 * holder of the swiped row. Rows of one view type, 1 for chat and 4 for media, are passed to the
 * adapter's a.c and stay put. Any other row is taken out of the adapter at once, and a Snackbar
 * offers undo through a listener that holds the removed item and its index. The real delete is
 * added to the Snackbar's s list as a dismissal callback: NotificationDeleteCallback removes
 * database rows by title unless the event is 1, and media rows go to FileDeleteAction with the
 * file's path and name.
 */
package app.media2;

import android.util.Log;

import app.dispatch2.PendingDeleteEntry;
import app.media.ChatAdapter;
import app.media.MediaAdapter;
import app.model.NotificationItem;

import com.google.android.gms.ads.nativead.NativeAd;
import com.mivilin.messageseveryone.R;

import E4.m_2;

import java.io.File;
import java.util.ArrayList;

import y0.a0_2;
import y0.q_2;

public final class SwipeDeleteCallback extends q_2 {
    /**
     * Chooses both the branch and the cast of fragment, so a kind paired with the wrong fragment
     * type throws ClassCastException.
     */
    public final int kind;
    public final androidx.fragment.app.q_2 fragment;

    public SwipeDeleteCallback(int kind, androidx.fragment.app.q_2 fragment) {
        super();
        this.kind = kind;
        this.fragment = fragment;
        this.a = -1;
    }

    @Override
    public final void f(a0_2 viewHolder) {
        int position;

        switch (this.kind) {
            case 0:
                // Adapter position of the swiped row, used for both the view-type check and the
                // list index.
                position = viewHolder.b();
                ChatFragment chatFragment = (ChatFragment) this.fragment;

                // Rows of view type 1 are not deleted
                if (chatFragment.adapter.c(position) == 1) {
                    chatFragment.adapter.a.c(position);
                } else {
                    // items holds the ad rows too, so the adapter position is the swiped item's
                    // index. The same index goes to removal, notification and undo.
                    int adjustedIndex = position;
                    Object item = ((ArrayList) chatFragment.adapter.items).get(adjustedIndex);

                    Log.d("ChatFragment", "Item at position " + adjustedIndex);

                    if (item instanceof NotificationItem) {
                        NotificationItem notification = (NotificationItem) item;
                        String title = notification.title;
                        androidx.datastore.preferences.protobuf.DebugLog.log("Notification to delete - Title: ", title,
                                "ChatFragment");

                        // Record the pending delete
                        chatFragment.pendingDeletes.add(new PendingDeleteEntry(21));

                        // Remove the item from adapter
                        ChatAdapter adapter = chatFragment.adapter;
                        ((ArrayList) adapter.items).remove(adjustedIndex);
                        // The adapter is told about the removal at the same index just taken out
                        // of items.
                        adapter.a.e(adjustedIndex);

                        // Show a Snackbar with an Undo action
                        m_2 snackbar = m_2.f(chatFragment.recyclerView, chatFragment.l().getString(R.string.cd_btn_delete), 0);
                        snackbar.g(chatFragment.l().getString(R.string.cd_btn_undo),
                                new UndoDeleteClickListener(chatFragment, title, adjustedIndex, notification)); // Use a custom click listener

                        // Handle Snackbar dismissal (actual deletion)
                        NotificationDeleteCallback deleteCallback = new NotificationDeleteCallback(chatFragment, title, notification);
                        // s is created lazily, so the first dismissal callback must allocate it.
                        if (snackbar.s == null) {
                            snackbar.s = new ArrayList<>();
                        }
                        snackbar.s.add(deleteCallback);

                        // Show the Snackbar
                        snackbar.h();
                    } else {
                        // Rows that are not NotificationItem stay in items and are only passed to
                        // a.c.
                        chatFragment.adapter.a.c(adjustedIndex); // Notify about the item change
                    }
                }
                return;

            default:
                position = viewHolder.b();
                MediaFragment mediaFragment = (MediaFragment) this.fragment;

                if (mediaFragment.adapter.c(position) == 4) {
                    mediaFragment.adapter.a.c(position);
                } else {
                    // Adjust index to account for ad items
                    int adjustedIndex = position;
                    // Subtracts every NativeAd at indexes 0 through position to map the adapter
                    // position to a mediaFiles index; for items [file, ad, file, file], swiping
                    // position 3 gives 3 - 1 = 2, the third file.
                    for (int i = 0; i <= position; i++) {
                        if (mediaFragment.adapter.items.get(i) instanceof NativeAd) {
                            adjustedIndex--;
                        }
                    }

                    Log.d("MediaFragment", "Item at position " + position);
                    // mediaFiles is indexed by the adjusted index, while adapter items use the raw
                    // position, as the adapter list also holds ads.
                    File fileToDelete = (File) mediaFragment.mediaFiles.get(adjustedIndex);
                    String filePath = fileToDelete.getAbsolutePath();
                    String fileName = fileToDelete.getName();
                    androidx.datastore.preferences.protobuf.DebugLog.log("File to delete - Name: ", fileName, "MediaFragment");

                    // Remove file from the list and adapter
                    mediaFragment.mediaFiles.remove(adjustedIndex);
                    MediaAdapter adapter = mediaFragment.adapter;
                    // Removed by raw position, matching the index the adapter is then told about.
                    adapter.items.remove(position);
                    adapter.a.e(position);

                    // Show Snackbar for undo-delete
                    m_2 snackbar = m_2.f(mediaFragment.recyclerView, mediaFragment.m(R.string.file_deleted), 0);
                    // The undo listener gets both indexes along with the name, path and File, so
                    // it has what both lists need.
                    snackbar.g(mediaFragment.m(R.string.cd_btn_undo),
                            new UndoDeleteListener(mediaFragment, fileName, adjustedIndex, filePath, position, fileToDelete));

                    // Handle actual deletion
                    FileDeleteAction deleteAction = new FileDeleteAction(filePath, fileName);
                    if (snackbar.s == null) {
                        snackbar.s = new ArrayList<>();
                    }
                    snackbar.s.add(deleteAction);

                    // Show the Snackbar
                    snackbar.h();
                }
                return;
        }
    }
}

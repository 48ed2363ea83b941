/*
 * Two-stage loader for ChatFragment's notification list, with the stage picked by kind. Kind 0
 * runs on the fragment's executor: it clears the shared notifications list, reads the newest row
 * for each title, counts all rows per title, sorts the list and posts a kind-1 task to the main
 * looper. Any other kind runs there, hands the list and native ads to the adapter, toggles the
 * empty views and hides the progress bar. The stages share nothing but the owner's fields.
 */
package app.media2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.database.NotificationDatabase;
import app.model.NotificationItem;

import java.util.ArrayList;

public final class NotificationLoadTask implements Runnable {
    /**
     * 0 selects the database stage; any other value selects the main-thread UI stage.
     */
    public final int kind;
    public final ChatFragment owner;

    public NotificationLoadTask(ChatFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ChatFragment owner = this.owner;
                ArrayList notifications = owner.notifications;
                // Cleared in place before querying, so repeated loads do not pile up duplicate
                // rows.
                notifications.clear();
                SQLiteOpenHelper helper = NotificationDatabase.getInstance(owner.i());
                SQLiteDatabase db = helper.getReadableDatabase();
                Cursor cursor = null;
                // The join keeps, for each title, every row whose timeStamp equals that title's
                // maximum; titles A at times 5, 9 and 9 give two rows for A.
                try {
                    // Query to get the latest notification for each title
                    cursor = db.rawQuery(
                            "SELECT n1.title, n1.packageName, n1.text, n1.image, n1.timeStamp " +
                                    "FROM notifications n1 " +
                                    "INNER JOIN ( " +
                                    "SELECT title, MAX(timeStamp) AS max_timestamp " +
                                    "FROM notifications " +
                                    "GROUP BY title" +
                                    ") n2 ON n1.title = n2.title AND n1.timeStamp = n2.max_timestamp " +
                                    "ORDER BY n1.timeStamp DESC", // Sort latest first
                            null
                    );

                    while (cursor.moveToNext()) {
                        // A missing column makes getColumnIndex return -1, and the read then
                        // throws into the catch below.
                        String title = cursor.getString(cursor.getColumnIndex("title"));
                        String timeStamp = cursor.getString(cursor.getColumnIndex("timeStamp"));
                        String packageName = cursor.getString(cursor.getColumnIndex("packageName"));
                        String text = cursor.getString(cursor.getColumnIndex("text"));
                        String image = cursor.getString(cursor.getColumnIndex("image"));

                        // Query to count occurrences of this title
                        Cursor countCursor = helper.getReadableDatabase().rawQuery(
                                "SELECT COUNT(*) FROM notifications WHERE title=?",
                                new String[]{title}
                        );
                        // COUNT(*) always yields exactly one row, so getInt(0) is the number of
                        // stored rows with this title, e.g. 3 for title A above.
                        countCursor.moveToFirst();
                        int count = countCursor.getInt(0);
                        // Closed inside the loop so no more than one count cursor is open at a
                        // time.
                        countCursor.close();

                        // Create notification item
                        NotificationItem notification = new NotificationItem();
                        notification.title = title;
                        notification.packageName = packageName;
                        notification.timeStamp = timeStamp;
                        notification.text = text;
                        notification.image = image;
                        notification.count = count;

                        notifications.add(notification); // Add to list
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs on success and failure alike, so the main cursor never stays open.
                    if (cursor != null) {
                        cursor.close();
                    }
                }

                // Sort the notifications
                notifications.sort(new C2.TimeStampComparator(18));

                // Post back to the main thread to update the UI
                new Handler(Looper.getMainLooper()).post(new NotificationLoadTask(owner, 1));
                // The UI stage is posted rather than run here because views may only be changed on
                // the main thread.
                return;

            // Main-thread stage: the progress bar is hidden at the end even when the view checks
            // fail, ending the spinner loadNotifications showed.
            default:
                // updateData runs before the null checks below, so adapter must exist; w assigns
                // it before the first load.
                owner = this.owner;
                // Update the adapter data
                owner.adapter.updateData(owner.notifications, owner.nativeAds);

                // Check if recyclerView and related views are valid
                if (owner.adapter != null && owner.recyclerView != null && owner.emptyTitle != null && owner.emptySubtitle != null) {
                    // Show or hide empty view based on data
                    if (((ArrayList) owner.adapter.items).size() == 0) {
                        // Emptiness is judged by adapter.items after updateData, not by the
                        // notifications list itself.
                        owner.recyclerView.setVisibility(View.GONE);  // Hide RecyclerView
                        owner.emptyTitle.setVisibility(View.VISIBLE);    // Show empty title
                        owner.emptySubtitle.setVisibility(View.VISIBLE); // Show empty subtitle
                    } else {
                        owner.recyclerView.setVisibility(View.VISIBLE);  // Show RecyclerView
                        owner.emptyTitle.setVisibility(View.GONE);    // Hide empty title
                        owner.emptySubtitle.setVisibility(View.GONE); // Hide empty subtitle
                    }
                }

                // Hide progress bar
                owner.progressBar.setVisibility(View.GONE);
                return;
        }
    }
}

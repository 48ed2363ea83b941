package app.media2;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteReadOnlyDatabaseException;
import android.util.Log;

import app.database.NotificationDatabase;
import app.model.NotificationItem;

import com.google.android.gms.internal.play_billing.SharedHelpers;

/**
 * Snackbar callback for a swiped chat row; removes the stored notification rows when the bar is
 * dismissed without undo.
 */
public final class NotificationDeleteCallback extends E4.l_2 {
    public final ChatFragment fragment;
    public final String title;
    public final NotificationItem notification;

    public NotificationDeleteCallback(ChatFragment fragment, String title, NotificationItem notification) {
        this.fragment = fragment;
        this.title = title;
        this.notification = notification;
    }

    @Override
    public final void a(E4.j transientBar, int event) {
        // Event 1 is the undo action; any other dismissal deletes the notification
        if (event != 1) {
            // The deletion matches the title alone, as the list groups and counts rows by title,
            // so rows of that title from every package go.
            SharedHelpers.logAppended(new StringBuilder("Deleting notification from database with title: "), this.title, "ChatFragment");
            NotificationItem item = this.notification;
            ChatFragment chatFragment = this.fragment;

            SQLiteOpenHelper databaseHelper = NotificationDatabase.getInstance(chatFragment.host);
            SQLiteDatabase db = databaseHelper.getWritableDatabase();

            // Check if the database is writable before proceeding
            if (db != null && db.isOpen() && !db.isReadOnly()) {
                // Only SQLiteReadOnlyDatabaseException is caught here; any other exception from
                // delete propagates to the caller.
                try {
                    // Get the notification details to delete
                    String title = item.title;

                    // Get the writable database again and delete the records with the same title
                    SQLiteDatabase writableDb = databaseHelper.getWritableDatabase();

                    // Perform the deletion if the database is writable
                    if (writableDb != null && writableDb.isOpen()) {
                        // Removes every matching row, not just the latest one, so all rows that
                        // made up the item's count go at once.
                        writableDb.delete("notifications",
                                "title=?",
                                new String[]{title});
                    } else {
                        // Handle case where the database is not writable
                        Log.e("DatabaseHelper", "Database is not writable or open.");
                    }

                } catch (SQLiteReadOnlyDatabaseException e) {
                    // Handle read-only database error gracefully
                    Log.e("ChatFragment", "Database is in read-only mode: " + e.getMessage());
                }
            } else {
                // Handle case where the database is not writable or in read-only mode
                Log.e("ChatFragment", "Database is not writable or open, or it's in read-only mode.");
            }
        }
    }
}

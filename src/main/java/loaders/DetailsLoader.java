/*
 * run queries the notifications table on the calling thread, so it belongs off the main thread. It
 * selects rows matching both title and packageName, sorted by timeStamp and then id, so messages
 * stored within the same second keep their insert order. Each row becomes a HistoryEntry. The list
 * is posted to the main looper inside a TaskRunnable of kind 0 that holds this loader. activity
 * must be a Context, since it is cast to one for the database.
 */
package loaders;

import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;

import app.database.NotificationDatabase;
import app.listeners.TaskRunnable;
import history.HistoryEntry;

import java.util.ArrayList;

/** Reads one chat's messages in time order and hands them to the screen on the main thread. */
public final class DetailsLoader implements Runnable {
    public final Object activity;
    public final String title;
    public final String packageName;
    public final int kind;
    public final boolean flag;

    public DetailsLoader(Object activity, String title, String packageName, int kind, boolean flag) {
        this.activity = activity;
        this.title = title;
        this.packageName = packageName;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        ArrayList<HistoryEntry> entries = new ArrayList<>();
        // try-with-resources closes the cursor before the post, so the main thread gets only the
        // copied list and never the cursor.
        try (Cursor cursor = NotificationDatabase.getInstance((android.content.Context) activity).getReadableDatabase().rawQuery(
                "SELECT text, timeStamp, image FROM notifications WHERE title=? AND packageName=? ORDER BY timeStamp, id",
                new String[]{title, packageName})) {
            while (cursor.moveToNext()) {
                entries.add(new HistoryEntry(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
            }
        }
        new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, 0, entries));
    }
}

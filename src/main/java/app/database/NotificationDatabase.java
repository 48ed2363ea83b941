/*
 * Opens the notifications SQLite database and creates its single table on first use; getInstance
 * hands out one shared helper tied to the application context.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The captured notifications, one row per message; timeStamp is "yyyy-MM-dd HH:mm:ss". */
public final class NotificationDatabase extends SQLiteOpenHelper {
    public static NotificationDatabase instance;
    public final Context appContext;

    public NotificationDatabase(Context appContext) {
        // Version 1 with no cursor factory; onCreate runs only when the database does not yet
        // exist.
        super(appContext, "notifications.db", null, 1);
        this.appContext = appContext;
    }

    public static synchronized NotificationDatabase getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        // A different application context replaces the helper; otherwise the same instance is
        // reused.
        if (instance == null || instance.appContext != appContext) {
            instance = new NotificationDatabase(appContext);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // id is filled in automatically, and timeStamp is plain text, so ordering depends on its
        // fixed format.
        db.execSQL("CREATE TABLE notifications (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, packageName TEXT, text TEXT, image TEXT, timeStamp TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}

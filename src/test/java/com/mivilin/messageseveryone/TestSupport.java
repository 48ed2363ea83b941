/*
 * Sets up the Robolectric host the app runs on and reads back what the app did. grantAll writes
 * every grant the app checks into shadowed system services, the secure settings and a preferences
 * file. setFlag writes booleans to a second preferences file, and storeMessage inserts a row
 * straight into the notifications table. toastText, find and await inspect results, while swipe
 * and drag send touch sequences in through the list's root view.
 */
package com.mivilin.messageseveryone;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** What the tests set up on the host: grants, installed apps, saved preferences; and what they read back. */
public final class TestSupport {
    /**
     * grantAll uses this both as the URI whose permission is persisted and as the saved preference
     * string, so the two hold identical text.
     */
    public static final String TREE = "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia";

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // Only the package name is set, which is enough for lookups of that name to find the
        // package installed.
        shadowOf(app().getPackageManager()).installPackage(info);
    }

    /** Battery exemption, notification access, WhatsApp installed and its media folder granted. */
    public static void grantAll() {
        shadowOf((PowerManager) app().getSystemService(Context.POWER_SERVICE)).setIgnoringBatteryOptimizations(app().getPackageName(), true);
        Settings.Secure.putString(app().getContentResolver(), "enabled_notification_listeners",
                app().getPackageName() + "/.service.MediaChatListenerService");
        install("com.whatsapp");
        app().getContentResolver().takePersistableUriPermission(Uri.parse(TREE), Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // commit writes synchronously, so the value can be read as soon as grantAll returns; it
        // goes to AppPrefs, not the MyAppPrefs file that setFlag uses.
        app().getSharedPreferences("AppPrefs", Context.MODE_PRIVATE).edit().putString("WhatsAppUriPermission", TREE).commit();
    }

    public static void setFlag(String key, boolean value) {
        app().getSharedPreferences("MyAppPrefs", Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
    }

    /** The text of the latest toast, styled or plain. */
    public static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // A styled toast has a custom view with custom_toast_message; if that view or child is
        // missing, the text Robolectric recorded is returned instead.
        TextView text = toast.getView() == null ? null : toast.getView().findViewById(R.id.custom_toast_message);
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** The first view of a type in a view tree. */
    public static <T> T find(android.view.View view, Class<T> type) {
        // The search is pre-order and depth-first: the view itself is tested before its children,
        // which are searched in index order, and null comes back when nothing matches.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds, while background work goes on (at most 5 s). */
    public static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // 500 rounds of a 10 ms sleep cap the wait near 5 s; on timeout the method returns
        // quietly, so the caller must assert the condition.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // Runs tasks posted during the last sleep, even when the condition has just turned true.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** Stores one message row as the notification service does. */
    public static void storeMessage(String title, String packageName, String text, String timeStamp) {
        android.content.ContentValues row = new android.content.ContentValues();
        row.put("title", title);
        row.put("packageName", packageName);
        row.put("text", text);
        row.put("image", "");
        row.put("timeStamp", timeStamp);
        app.database.NotificationDatabase.getInstance(app()).getWritableDatabase().insert("notifications", null, row);
    }

    /** A horizontal drag across a view inside the list, as a finger would make it. */
    public static void swipe(android.view.ViewGroup list, android.view.View row) {
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        // This is the row's vertical centre in the list's visible frame; for example, top 300,
        // scroll 120 and height 80 give 220.
        float y = row.getTop() - list.getScrollY() + row.getHeight() / 2f;
        drag(list, 10, y, 700, y);
    }

    /** A finger put on the list's window at points given on the list, moved (or kept still, for a tap), then lifted. */
    public static void drag(android.view.ViewGroup list, float fromX, float fromY, float toX, float toY) {
        int[] at = new int[2];
        // The points are relative to the list but the events enter at the root, so the list's
        // offset in the window is added to each.
        list.getLocationInWindow(at);
        android.view.View window = list.getRootView();
        // All three events share down time 0 and are stamped 0, 50 and 100 ms; equal from and to
        // points make a tap.
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, at[0] + fromX, at[1] + fromY, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 50, android.view.MotionEvent.ACTION_MOVE, at[0] + toX, at[1] + toY, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 100, android.view.MotionEvent.ACTION_UP, at[0] + toX, at[1] + toY, 0));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }
}

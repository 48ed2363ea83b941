/*
 * Every posted notification is matched against PACKAGES. For one of the five apps, its index in
 * that list becomes the mode of a NotificationTask submitted to the MultiTaskHandler, so the work
 * leaves the listener callback. The five per-app methods differ only in the preference key they
 * pass to store. store does the checks, the row insert and the EventBus post for all of them.
 */
package com.mivilin.messageseveryone.service;

import android.app.Notification;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Base64;

import app.ads.PrefsManager;
import app.database.NotificationDatabase;
import app.dispatch2.MultiTaskHandler;
import app.events.NotificationEvent;
import org.greenrobot.eventbus.EventBus;
import weldevio.NotificationTask;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Keeps the message notifications of the five supported apps, each behind its own Settings switch,
 * in the notifications table, so deleted messages can still be read.
 */
public class MediaChatListenerService extends NotificationListenerService {
    /**
     * A package's position here, 0 to 4, is the mode given to NotificationTask, so reordering the
     * list changes which mode each app gets.
     */
    public static final List<String> PACKAGES = Arrays.asList("com.whatsapp", "com.whatsapp.w4b",
            "org.telegram.messenger", "com.instagram.android", "com.facebook.orca");
    public final MultiTaskHandler taskManager = new MultiTaskHandler(26);

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        // indexOf returns -1 for any other package, so those notifications are ignored.
        int mode = PACKAGES.indexOf(sbn.getPackageName());
        if (mode >= 0) {
            taskManager.submit(new NotificationTask(this, sbn, mode));
        }
    }

    public void processNotification(StatusBarNotification sbn) {
        store(sbn, "whatsapp_observer_notification");
    }

    public void parseNotification(StatusBarNotification sbn) {
        store(sbn, "whatsappbusiness_observer_notification");
    }

    public void saveNotification(StatusBarNotification sbn) {
        store(sbn, "telegram_observer_notification");
    }

    public void readNotification(StatusBarNotification sbn) {
        store(sbn, "instagram_observer_notification");
    }

    public void handleNotification(StatusBarNotification sbn) {
        store(sbn, "messenger_observer_notification");
    }

    /**
     * Stores a message (title and text) when its app's switch is on, then tells the chat list. A
     * group summary is skipped: its messages come as their own notifications.
     */
    public void store(StatusBarNotification sbn, String switchKey) {
        if ((sbn.getNotification().flags & Notification.FLAG_GROUP_SUMMARY) != 0) {
            return;
        }
        Bundle extras = sbn.getNotification().extras;
        CharSequence title = extras.getCharSequence(Notification.EXTRA_TITLE);
        CharSequence text = extras.getCharSequence(Notification.EXTRA_TEXT);
        // Both title and text are required. The switch is read for each notification, so turning
        // it off applies from the next message with no restart.
        if (title == null || text == null || !new PrefsManager(this, 1).getFlag(switchKey)) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("title", title.toString());
        values.put("packageName", sbn.getPackageName());
        values.put("text", text.toString());
        values.put("image", encodeIcon(sbn.getNotification().getLargeIcon()));
        // The post time is used, not the time of storing. The fixed zero-padded 24-hour pattern
        // with Locale.ENGLISH keeps ASCII digits, so the text sorts in time order, which
        // DetailsLoader's ORDER BY timeStamp relies on.
        values.put("timeStamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date(sbn.getPostTime())));
        // Each call inserts a new row with no duplicate check, so the same notification posted
        // again is stored again.
        NotificationDatabase.getInstance(this).getWritableDatabase().insert("notifications", null, values);
        // The event carries no data, so a subscriber has to read the table again.
        EventBus.getDefault().post(new NotificationEvent());
    }

    /** The large icon as base64 PNG, or empty. */
    public String encodeIcon(Icon icon) {
        // A missing icon, or one that loads no drawable, gives an empty string and never null, so
        // the image column always holds text.
        Drawable drawable = icon == null ? null : icon.loadDrawable(this);
        if (drawable == null) {
            return "";
        }
        // getIntrinsicWidth and getIntrinsicHeight return -1 for drawables with no size. Math.max
        // keeps the bitmap at least 1 by 1, because createBitmap rejects a zero or negative size.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(new Canvas(bitmap));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        // NO_WRAP keeps the base64 text on one line with no line breaks.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}

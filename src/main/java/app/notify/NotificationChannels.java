/*
 * Each channel factory and its builder share one channel id string, so a notification from a
 * builder lands in the matching channel. That only works once the channel is registered with a
 * NotificationManager, and changing one id without the other breaks the pair. Both channels use
 * default importance.
 */
package app.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

/** Channels and builders for WhatsApp's deleted voice and video notes; each builder uses its channel's id. */
public abstract class NotificationChannels {
    public static NotificationChannel videoChannel() {
        return new NotificationChannel("WAVideoNotesChannel", "WhatsApp Video Notes Deleted", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static Notification.Builder videoBuilder(Context context) {
        return new Notification.Builder(context, "WAVideoNotesChannel");
    }

    public static NotificationChannel voiceChannel() {
        return new NotificationChannel("WAVoiceChannel", "WhatsApp Voice Notes Deleted", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static Notification.Builder voiceBuilder(Context context) {
        return new Notification.Builder(context, "WAVoiceChannel");
    }
}

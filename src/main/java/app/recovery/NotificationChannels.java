/*
 * Builds the app's notification channels and matching channel-bound Notification.Builder
 * instances, registers broadcast receivers, and sets or clears fields on BitmapFactory.Options.
 * Each channel factory and its builder repeat the same channel ID string. A builder only posts
 * visibly once its channel has been created with NotificationManager.createNotificationChannel, so
 * the observers in this package create the channel first and then take the builder. The class
 * holds no state, and every method acts only on its arguments.
 */
package app.recovery;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

import com.google.android.gms.internal.ads.ms;

import app.receivers.FileDeletionReceiver;

public abstract class NotificationChannels {
    public static void registerDeletionReceiver(Context actx, FileDeletionReceiver fdr, IntentFilter x) {
        // Only this app's own broadcasts reach the receiver.
        actx.registerReceiver(fdr, x, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void clearOutConfig(BitmapFactory.Options bfo) {
        bfo.outConfig = null;
    }

    /**
     * Shares the ID WBVideoNotesChannel with videoNotesBuilder; changing one string without the
     * other points the builder at a channel that was never created.
     */
    public static NotificationChannel videoNotesChannel() {
        return new NotificationChannel("WBVideoNotesChannel", "W-Business Video Notes Deleted", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void hideBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    public static void registerVoiceReceiver(Context actx, FileDeletionReceiver fdr, IntentFilter x) {
        // Same flag as registerDeletionReceiver, so only broadcasts from this app are delivered to
        // the receiver.
        actx.registerReceiver(fdr, x, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerPackageReceiver(Context actx, ms m, IntentFilter x) {
        actx.registerReceiver(m, x, 4);
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options bfo) {
        bfo.inPreferredColorSpace = null;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options bfo, ColorSpace cs) {
        bfo.inPreferredColorSpace = cs;
    }

    public static Notification.Builder videoBuilder(Context actx) {
        return new Notification.Builder(actx, "WBVideoChannel");
    }

    /**
     * Pairs with videoBuilder through the ID WBVideoChannel.
     */
    public static NotificationChannel videoChannel() {
        return new NotificationChannel("WBVideoChannel", "W-Business Video Deleted", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void registerVideoReceiver(Context actx, FileDeletionReceiver fdr, IntentFilter x) {
        actx.registerReceiver(fdr, x, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void clearOutColorSpace(BitmapFactory.Options bfo) {
        bfo.outColorSpace = null;
    }

    public static Notification.Builder videoNotesBuilder(Context actx) {
        return new Notification.Builder(actx, "WBVideoNotesChannel");
    }

    public static Notification.Builder stickersBuilder(Context actx) {
        return new Notification.Builder(actx, "WBStickersChannel");
    }

    /**
     * Pairs with stickersBuilder through the ID WBStickersChannel.
     */
    public static NotificationChannel stickersChannel() {
        return new NotificationChannel("WBStickersChannel", "W-Business Stickers Deleted", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void prepareChannels() {
    }

    public static NotificationChannel voiceNotesChannel() {
        // The ID is WBVoiceChannel rather than a voice-notes name; voiceNotesBuilder must use this
        // same string.
        return new NotificationChannel("WBVoiceChannel", "W-Business Voice Notes Deleted", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static Notification.Builder voiceNotesBuilder(Context actx) {
        return new Notification.Builder(actx, "WBVoiceChannel");
    }

    /**
     * The importance comes from the caller instead of the default level the other channels use;
     * getOfflineChannel reads back a channel under this same ID.
     */
    public static NotificationChannel offlineChannel(int x) {
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", x);
    }

    public static NotificationChannel getOfflineChannel(NotificationManager nm) {
        // NotificationManager returns null here if no channel with this ID has been created yet.
        return nm.getNotificationChannel("offline_notification_channel");
    }
}

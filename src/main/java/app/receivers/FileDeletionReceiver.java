package app.receivers;

import android.content.BroadcastReceiver;

/** A receiver of file-deletion broadcasts; only its type is used (NotificationChannels registers one). */
public abstract class FileDeletionReceiver extends BroadcastReceiver {
}

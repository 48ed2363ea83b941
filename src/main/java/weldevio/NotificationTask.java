/*
 * Passes one StatusBarNotification to a service method chosen by mode. Mode 0 processes it, 1
 * parses it, 2 saves it and 3 reads it; any other value handles it. Each branch catches any
 * Exception from the call and prints its stack trace, so such failures never leave run.
 */
package weldevio;

import android.service.notification.StatusBarNotification;

import com.mivilin.messageseveryone.service.MediaChatListenerService;

public final class NotificationTask implements Runnable {
    public final int mode;
    public final StatusBarNotification notification;
    public final MediaChatListenerService service;

    /**
     * The service and notification are held by reference until run executes.
     */
    public NotificationTask(MediaChatListenerService service, StatusBarNotification notification, int mode) {
        this.mode = mode;
        this.service = service;
        this.notification = notification;
    }

    @Override
    public final void run() {
        // Exactly one service method runs for each task; negative or unexpected modes fall through
        // to handleNotification.
        switch (this.mode) {
            case 0:
                try {
                    this.service.processNotification(this.notification);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 1:
                try {
                    this.service.parseNotification(this.notification);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 2:
                try {
                    this.service.saveNotification(this.notification);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 3:
                try {
                    this.service.readNotification(this.notification);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            default:
                try {
                    this.service.handleNotification(this.notification);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }
}

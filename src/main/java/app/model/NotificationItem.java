/*
 * Plain holder whose fields match the notifications table columns, plus a count; image holds the
 * base64 PNG text or an empty string.
 */
package app.model;

/** One chat in the list: its latest stored message and how many are stored. */
public final class NotificationItem {
    public String title;
    public String packageName;
    public String text;
    public String image;
    public String timeStamp;
    public int count;
}

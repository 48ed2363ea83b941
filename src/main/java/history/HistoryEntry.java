/*
 * Immutable holder filled by DetailsLoader from one row, in the column order text, timeStamp,
 * image.
 */
package history;

/** One stored message of a chat: text, time ("yyyy-MM-dd HH:mm:ss") and base64 image. */
public final class HistoryEntry {
    public final String text;
    public final String time;
    public final String imageData;

    public HistoryEntry(String text, String time, String imageData) {
        this.text = text;
        this.time = time;
        this.imageData = imageData;
    }
}

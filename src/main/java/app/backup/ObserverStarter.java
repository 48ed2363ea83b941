/*
 * Builds the absolute path of one notes folder from external storage and the Android version, then
 * hands it to its consumer, which decides whether and how to watch it.
 */
package app.backup;

import android.os.Build;
import android.os.Environment;

import java.util.function.Consumer;

/** Resolves the notes folder to watch (kind 0 WA video, 1 WA voice, 2 WB video, 3 WB voice) for its path consumer. */
public final class ObserverStarter implements Runnable {
    public static final String[] FOLDERS = {
            "com.whatsapp/WhatsApp/Media/WhatsApp Video Notes",
            "com.whatsapp/WhatsApp/Media/WhatsApp Voice Notes",
            "com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Video Notes",
            "com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Voice Notes"};
    public final Consumer consumer;
    public final int kind;

    public ObserverStarter(Consumer consumer, int kind) {
        this.consumer = consumer;
        this.kind = kind;
    }

    /** Where the notes folder lies under external storage: Android/media from Android 11, the app's own folder before. */
    public static String relativeFolder(int kind) {
        // kind indexes FOLDERS directly, so it must be 0 to 3.
        String folder = FOLDERS[kind];
        // Before Android 11, everything up to the first slash is dropped, so "pkg/App/Media/X"
        // becomes "App/Media/X"; from Android 11 on, the whole string is prefixed with
        // "Android/media/".
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? "Android/media/" + folder : folder.substring(folder.indexOf('/') + 1);
    }

    @Override
    public void run() {
        // The result is absolute: the external storage root, a slash, then the relative folder.
        consumer.accept(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + relativeFolder(kind));
    }
}

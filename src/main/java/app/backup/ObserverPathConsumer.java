/*
 * Feeds a new path string into a VoiceNoteObserver, choosing by mode how to apply it. Mode 0
 * always stores the path and re-watches it. Any other mode re-watches only when the path differs
 * from the stored one, then restarts whatever observer is current and logs whether the path exists
 * on disk.
 */
package app.backup;

import android.os.FileObserver;
import android.util.Log;

import com.google.android.gms.internal.play_billing.SharedHelpers;

import java.io.File;
import java.util.function.Consumer;

import app.logging.StatusLog;

public final class ObserverPathConsumer implements Consumer {
    public final int mode;
    public final VoiceNoteObserver voiceNoteObserver;

    public ObserverPathConsumer(VoiceNoteObserver voiceNoteObserver, int mode) {
        this.mode = mode;
        this.voiceNoteObserver = voiceNoteObserver;
    }

    @Override
    public final void accept(Object value) {
        // The value must be a String. A null value throws NullPointerException in either mode,
        // from the File constructor inside watchPath or from equals.
        String newPath = (String) value;
        switch (mode) {
            case 0:
                this.voiceNoteObserver.path = newPath;
                this.voiceNoteObserver.watchPath(newPath);
                return;
            default:
                // Re-watch only when the path changed, then make sure the observer is running
                if (!newPath.equals(this.voiceNoteObserver.path)) {
                    this.voiceNoteObserver.path = newPath;
                    this.voiceNoteObserver.watchPath(newPath);
                }
                // The observer is null while the current path is missing, so only a log is written
                // then.
                FileObserver observer = this.voiceNoteObserver.observer;
                if (observer != null) {
                    observer.startWatching();
                } else {
                    Log.e("Observer-WAVoiceNotes", "Observer is null. Unable to start watching.");
                }
                // The path is read back from the observer after any re-watch, so the log reports
                // the path now in use.
                String path = this.voiceNoteObserver.path;
                boolean exists = new File(path).exists();
                SharedHelpers.logAppended(StatusLog.builderOf(path, " - Access: "), exists ? "Available" : "Unavailable", "Observer-WAVoiceNotes");
                return;
        }
    }
}

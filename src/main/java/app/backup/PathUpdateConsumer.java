/*
 * Stores the resolved folder path on a VideoNoteObserver, has it watch there, and then logs
 * whether the folder exists.
 */
package app.backup;

import android.os.FileObserver;
import android.util.Log;

import com.google.android.gms.internal.play_billing.SharedHelpers;

import app.logging.StatusLog;

import java.io.File;
import java.util.function.Consumer;

/**
 * Hands a chosen folder path to a VideoNoteObserver. Mode 0 always re-watches. Any other mode
 * re-watches only when the path changed and then restarts the current observer.
 */
public final class PathUpdateConsumer implements Consumer {
    public final int mode;
    public final VideoNoteObserver videoNoteObserver;

    public PathUpdateConsumer(VideoNoteObserver videoNoteObserver, int mode) {
        this.mode = mode;
        this.videoNoteObserver = videoNoteObserver;
    }

    @Override
    public final void accept(Object value) {
        String newPath = (String) value;
        // Mode 0 sets up the watch and returns without starting the observer or logging.
        if (mode == 0) {
            videoNoteObserver.path = newPath;
            videoNoteObserver.watchPath(newPath);
            return;
        }
        // A null stored path counts as changed, because equals on a non-null newPath returns
        // false.
        if (!newPath.equals(videoNoteObserver.path)) {
            videoNoteObserver.path = newPath;
            videoNoteObserver.watchPath(newPath);
        }
        // Read only after any watchPath call, so whatever watchPath left in observer is what gets
        // started.
        FileObserver observer = videoNoteObserver.observer;
        if (observer != null) {
            observer.startWatching();
        } else {
            Log.e("Observer-WAVideoNotes", "Observer is null. Unable to start watching.");
        }
        String path = videoNoteObserver.path;
        // Logs, for example, "<path> - Access: Available" when the folder exists, and
        // "Unavailable" otherwise.
        SharedHelpers.logAppended(StatusLog.builderOf(path, " - Access: "), new File(path).exists() ? "Available" : "Unavailable", "Observer-WAVideoNotes");
    }
}

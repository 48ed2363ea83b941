/*
 * Takes a resolved folder path through the Consumer callback and points a VideoNotesObserver at
 * it. Variant 0 always adopts the path and restarts observation. Any other variant restarts only
 * when the path differs, then asks the current observer to start watching and logs whether the
 * folder exists.
 */
package app.recovery;

import android.os.FileObserver;
import android.util.Log;

import com.google.android.gms.internal.play_billing.SharedHelpers;

import app.logging.StatusLog;

import java.io.File;
import java.util.function.Consumer;

public final class VideoNotesPathListener implements Consumer {
    // 0: adopt the resolved path; otherwise: adopt it if changed and restart watching
    public final int variant;
    public final VideoNotesObserver observer;

    public VideoNotesPathListener(VideoNotesObserver videoobserver, int variant) {
        this.variant = variant;
        this.observer = videoobserver;
    }

    @Override
    public final void accept(Object value) {
        // The value must be a String or the cast throws; a null value would make the default
        // branch throw at equals.
        String newPath = (String)value;
        switch (this.variant) {
            case 0: {
                VideoNotesObserver videoobserver = this.observer;
                videoobserver.watchedPath = newPath;
                videoobserver.startObserving(newPath);
                return;
            }
            default: {
                VideoNotesObserver videoobserver = this.observer;
                if (!newPath.equals(videoobserver.watchedPath)) {
                    videoobserver.watchedPath = newPath;
                    videoobserver.startObserving(newPath);
                }
                // Runs whether or not the path changed, so an unchanged path still has its
                // existing observer told to watch.
                FileObserver fileObserver = videoobserver.observer;
                if (fileObserver != null) {
                    fileObserver.startWatching();
                } else {
                    Log.e("Observer-WBVideoNotes", "Observer is null. Unable to start watching.");
                }
                // Read after any restart, so a missing new folder is still the one reported as
                // Unavailable.
                String path = videoobserver.watchedPath;
                boolean exists = new File(path).exists();
                SharedHelpers.logAppended(StatusLog.builderOf(path, " - Access: "), exists ? "Available" : "Unavailable", "Observer-WBVideoNotes");
                return;
            }
        }
    }
}

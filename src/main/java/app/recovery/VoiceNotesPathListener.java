/*
 * Consumer that receives a resolved folder path and aims a VoiceNotesObserver at it. Variant 0
 * restarts observation only when the path changed, then tells the current observer to watch and
 * logs whether the folder exists. Any other variant adopts the path unconditionally and calls
 * startObserving.
 */
package app.recovery;

import android.os.FileObserver;
import android.util.Log;

import com.google.android.gms.internal.play_billing.SharedHelpers;

import app.logging.StatusLog;

import java.io.File;
import java.util.function.Consumer;

public final class VoiceNotesPathListener implements Consumer {
    // 0: adopt the path if changed and restart watching; otherwise: adopt the resolved path
    public final int variant;
    public final VoiceNotesObserver observer;

    public VoiceNotesPathListener(VoiceNotesObserver voiceobserver, int variant) {
        this.variant = variant;
        this.observer = voiceobserver;
    }

    @Override
    public final void accept(Object value) {
        // A non-String value fails the cast, and a null value makes case 0 throw at equals.
        String newPath = (String)value;
        switch (this.variant) {
            case 0: {
                VoiceNotesObserver voicenotesobserver = this.observer;
                if (!newPath.equals(voicenotesobserver.watchedPath)) {
                    voicenotesobserver.watchedPath = newPath;
                    voicenotesobserver.startObserving(newPath);
                }
                // Reached even when the path is unchanged, so the existing observer is asked to
                // watch again.
                FileObserver fileObserver = voicenotesobserver.observer;
                if (fileObserver != null) {
                    fileObserver.startWatching();
                } else {
                    Log.e("Observer-WBVoiceNotes", "Observer is null. Unable to start watching.");
                }
                // Read after a possible restart, so a missing new folder is still the one reported
                // as Unavailable.
                String path = voicenotesobserver.watchedPath;
                boolean exists = new File(path).exists();
                SharedHelpers.logAppended(StatusLog.builderOf(path, " - Access: "), exists ? "Available" : "Unavailable", "Observer-WBVoiceNotes");
                return;
            }
            default: {
                VoiceNotesObserver voicenotesobserver = this.observer;
                voicenotesobserver.watchedPath = newPath;
                voicenotesobserver.startObserving(newPath);
                return;
            }
        }
    }
}

/*
 * Turns file-system events in one watched folder into backup or recovery calls on the owning
 * observer class, chosen by mode. FileObserver delivers onEvent on its own thread, so those calls
 * run off the main thread. The mode must match the owner's type, since each branch casts owner.
 */
package app.backup;

import android.os.FileObserver;

import app.recovery.VideoNotesObserver;
import app.recovery.VoiceNotesObserver;

import java.io.File;

/**
 * Watches one notes folder for its owner (mode 0 WA video, 1 WA voice, 2 WB video, 3 WB voice): a
 * file that arrives is backed up, a file that goes is recovered from its backup.
 */
public final class FolderFileObserver extends FileObserver {
    public final int mode;
    public final Object owner;
    public final String path;

    public FolderFileObserver(int mode, Object owner, String path) {
        // CREATE, CLOSE_WRITE and MOVED_TO count as arrivals, and DELETE and MOVED_FROM as
        // departures; one new file often raises both CREATE and CLOSE_WRITE, so backupFile can be
        // reached twice for it.
        super(path, CREATE | CLOSE_WRITE | MOVED_TO | DELETE | MOVED_FROM);
        this.mode = mode;
        this.owner = owner;
        this.path = path;
    }

    /**
     * Builds the same observer as the main constructor, with the arguments in a different order.
     */
    public FolderFileObserver(Object owner, String path, int mode, boolean unused) {
        this(mode, owner, path);
    }

    @Override
    public void onEvent(int event, String name) {
        // Events that carry no name, such as those about the watched folder itself, are ignored.
        if (name == null) {
            return;
        }
        // Masking with the two departure bits keeps the test correct when other flag bits are also
        // set in event.
        boolean gone = (event & (DELETE | MOVED_FROM)) != 0;
        // The full file is built from the watched path for backups, while recovery calls get only
        // the name, since the file is already gone.
        File file = new File(path, name);
        switch (mode) {
            case 0:
                if (gone) VideoNoteObserver.moveToRecovery((VideoNoteObserver) owner, name);
                else VideoNoteObserver.backupFile((VideoNoteObserver) owner, file, file.getAbsolutePath());
                return;
            case 1:
                if (gone) VoiceNoteObserver.moveToRecovery((VoiceNoteObserver) owner, name);
                else VoiceNoteObserver.backupFile((VoiceNoteObserver) owner, file, file.getAbsolutePath());
                return;
            case 2:
                if (gone) VideoNotesObserver.recoverFile((VideoNotesObserver) owner, name);
                else VideoNotesObserver.backupFile((VideoNotesObserver) owner, file, file.getAbsolutePath());
                return;
            // Any mode above 2 is handled as WB voice.
            default:
                if (gone) VoiceNotesObserver.recoverFile((VoiceNotesObserver) owner, name);
                else VoiceNotesObserver.backupFile((VoiceNotesObserver) owner, file, file.getAbsolutePath());
        }
    }
}

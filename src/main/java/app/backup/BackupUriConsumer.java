/*
 * Copies a newly seen note into the app's backup folders by passing a value through chained
 * consumers. A relative folder path enters the URI stage and leaves as a document URI under the
 * saved tree. The path stage turns that into the new file's document URI, or a file URI when none
 * came. The final stage, the only one built with an owner and no next, reads the URI through the
 * content resolver and writes the copy. All stages of one chain share the same kind / 3.
 */
package app.backup;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.util.Log;

import app.recovery.VideoNotesObserver;
import app.recovery.VoiceNotesObserver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.function.Consumer;

/**
 * The Android 11+ backup chain; kind / 3 picks WA video, WA voice, WB video or WB voice.
 * The URI stage (kinds 1, 4, 7, 9) turns the folder's relative path into its document under the
 * saved tree; the path stage (0, 3, 6, 11) finds the new file's document in it, or the plain file
 * when there is no tree; the final stage (2, 5, 8, 10) copies it into the app's backup folder.
 */
public final class BackupUriConsumer implements Consumer {
    /**
     * Indexed by kind / 3, in the same order as TAGS and ObserverStarter.FOLDERS.
     */
    public static final String[] BACKUP_DIRS = {"WABackup/Video Notes", "WABackup/Voice Notes", "WBBackup/Video Notes", "WBBackup/Voice Notes"};
    public static final String[] TAGS = {"Observer-WAVideoNotes", "Observer-WAVoiceNotes", "Observer-WBVideoNotes", "Observer-WBVoiceNotes"};
    public final int kind;
    public final Object owner;
    public final String value;
    public final Consumer next;

    public BackupUriConsumer(int kind, Object owner, String path) {
        this.kind = kind;
        this.owner = owner;
        this.value = path;
        this.next = null;
    }

    public BackupUriConsumer(String value, Consumer next, int kind) {
        this.kind = kind;
        this.owner = null;
        this.value = value;
        this.next = next;
    }

    @Override
    public void accept(Object o) {
        // A stage built without next is the final stage, whatever its kind.
        if (next == null) {
            copy((Uri) o);
        } else if (kind == 1 || kind == 4 || kind == 7 || kind == 9) {
            // Here value holds the saved tree URI; for example, the relative folder
            // "Android/media/x/Notes" becomes document id "primary:Android/media/x/Notes" under
            // that tree.
            Uri tree = Uri.parse(value);
            next.accept(DocumentsContract.buildDocumentUriUsingTree(tree, "primary:" + o));
        } else if (o == null) {
            // A null input means the earlier stage passed no folder, so value, the new file's full
            // path, is used directly as a file URI.
            next.accept(Uri.fromFile(new File(value)));
        } else {
            Uri folder = (Uri) o;
            String name = new File(value).getName();
            // The child id is the folder's id plus "/" and the last segment of value; for example,
            // "primary:A/B" and ".../note.opus" give "primary:A/B/note.opus".
            next.accept(DocumentsContract.buildDocumentUriUsingTree(folder, DocumentsContract.getDocumentId(folder) + "/" + name));
        }
    }

    public void copy(Uri source) {
        // Kinds 0 to 2 give group 0 (WA video), 3 to 5 give 1 (WA voice), 6 to 8 give 2 (WB video)
        // and 9 to 11 give 3 (WB voice); owner must be of the matching observer type, or the cast
        // throws.
        int group = kind / 3;
        Context context = group == 0 ? ((VideoNoteObserver) owner).context : group == 1 ? ((VoiceNoteObserver) owner).context
                : group == 2 ? ((VideoNotesObserver) owner).context : ((VoiceNotesObserver) owner).context;
        // Backups go under the app's external files folder; for example, group 1 writes into
        // WABackup/Voice Notes.
        File backupDir = new File(context.getExternalFilesDir(null), BACKUP_DIRS[group]);
        // The mkdirs result is not checked; if the folder cannot be made, opening the output
        // throws and is logged below.
        backupDir.mkdirs();
        String name = new File(value).getName();
        // Try-with-resources closes both streams on every path, and an existing backup with the
        // same name is overwritten.
        try (InputStream in = context.getContentResolver().openInputStream(source);
             OutputStream out = new FileOutputStream(new File(backupDir, name))) {
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
            Log.d(TAGS[group], "Backup created for: " + name);
        } catch (Exception e) {
            // Any failure is logged and not rethrown, so the chain ends without telling its
            // caller.
            Log.e(TAGS[group], "Error in file backup", e);
        }
    }
}

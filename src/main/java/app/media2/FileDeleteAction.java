/*
 * Callback on the deleted-file bar that removes the file from disk once the bar closes.
 */
package app.media2;

import android.util.Log;

import java.io.File;

/** When the file-deleted bar goes away other than by Undo, the file is deleted from the disk. */
public final class FileDeleteAction extends E4.l_2 {
    public final String filePath;
    public final String fileName;

    public FileDeleteAction(String filePath, String fileName) {
        this.filePath = filePath;
        this.fileName = fileName;
    }

    @Override
    public void a(E4.j bar, int event) {
        // Only event 1 spares the file; if the file is already missing, delete returns false,
        // which is only logged.
        if (event != 1) {
            boolean deleted = new File(filePath).delete();
            Log.d("MediaFragment", "Deleting file " + fileName + ": " + deleted);
        }
    }
}

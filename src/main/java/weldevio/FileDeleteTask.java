/*
 * Deletes one file when run. Success is logged at debug level and failure at error level, both
 * under the FileCleanup tag. Both branches delete in the same way; only the wording of the message
 * differs.
 */
package weldevio;

import android.util.Log;

import java.io.File;

public final class FileDeleteTask implements Runnable {
    public final File file;
    public final int mode;

    public FileDeleteTask(File file, int mode) {
        this.mode = mode;
        this.file = file;
    }

    @Override
    public final void run() {
        // Mode 0 removes an old backup file, any other mode an old recovery file.
        switch (this.mode) {
            case 0:
                // File.delete reports failure by returning false rather than throwing, so a
                // missing or locked file shows up only in the error log.
                if (this.file.delete()) {
                    Log.d("FileCleanup", "Deleted old backup file: " + this.file.getName());
                } else {
                    Log.e("FileCleanup", "Failed to delete old backup file: " + this.file.getName());
                }
                return;
            default:
                if (this.file.delete()) {
                    Log.d("FileCleanup", "Deleted old Recovery file: " + this.file.getName());
                } else {
                    Log.e("FileCleanup", "Failed to delete old Recovery file: " + this.file.getName());
                }
                return;
        }
    }
}

/*
 * Restores one deleted entry in the two lists the fragment keeps: its mediaFiles and its adapter's
 * items. Each list gets the file back at the index stored for that list, because the file's place
 * in each list is kept separately. The adapter is then told about the row inserted at
 * adapterPosition.
 */
package app.media2;

import android.util.Log;
import android.view.View;

import java.io.File;

/** Undo on the file-deleted bar: the file goes back to its place in the list; the disk is not touched. */
public final class UndoDeleteListener implements View.OnClickListener {
    public final MediaFragment fragment;
    public final String fileName;
    public final int fileIndex;
    public final String filePath;
    public final int adapterPosition;
    public final File file;

    public UndoDeleteListener(MediaFragment fragment, String fileName, int fileIndex, String filePath, int adapterPosition, File file) {
        this.fragment = fragment;
        this.fileName = fileName;
        this.fileIndex = fileIndex;
        this.filePath = filePath;
        this.adapterPosition = adapterPosition;
        this.file = file;
    }

    @Override
    public void onClick(View view) {
        Log.d("MediaFragment", "Undo delete for file: " + fileName);
        // The file goes into both lists so that the fragment's files and the adapter's rows hold
        // it again before the adapter is notified.
        fragment.mediaFiles.add(fileIndex, file);
        fragment.adapter.items.add(adapterPosition, file);
        fragment.adapter.a.d(adapterPosition);
    }
}

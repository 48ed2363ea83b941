/*
 * Two loaders fill one output list, one from a document tree and one from a plain folder. They
 * share a HashSet of names, so a status already seen in one source is skipped in the next, and
 * names starting with a dot are always left out. publish posts to the main looper and hands the
 * list to the observer there. The observer must therefore be set before the post runs.
 */
package status;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.DocumentsContract;

import models.MediaItem;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.function.Consumer;

/** Finds the messaging apps' statuses (loaded by RunnableDispatcher kind 25) and publishes them. */
public final class StatusSaverViewModel {
    public final Context context;
    public final Statuses statuses = new Statuses();

    public StatusSaverViewModel(Context context) {
        this.context = context;
    }

    public static File whatsAppStatusDir() {
        return new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
    }

    public static File businessStatusDir() {
        return new File(Environment.getExternalStorageDirectory(), "WhatsApp Business/Media/.Statuses");
    }

    /** Adds the statuses in a folder document under the saved tree grant, skipping names already seen. */
    public void loadFromTreeUri(String folderUri, HashSet seen, ArrayList out) {
        Uri folder = Uri.parse(folderUri);
        // The children URI is built from the folder's own document id, so folderUri must be a
        // document URI under a tree; a bare tree URI makes getDocumentId throw
        // IllegalArgumentException.
        Uri children = DocumentsContract.buildChildDocumentsUriUsingTree(folder, DocumentsContract.getDocumentId(folder));
        try (Cursor cursor = context.getContentResolver().query(children, new String[]{
                DocumentsContract.Document.COLUMN_DOCUMENT_ID, DocumentsContract.Document.COLUMN_DISPLAY_NAME}, null, null)) {
            // The resolver may return a null cursor. The loop test covers that case, and
            // try-with-resources does not call close on null.
            while (cursor != null && cursor.moveToNext()) {
                String name = cursor.getString(1);
                // seen.add returns false for a name already added, so the first source loaded
                // wins. If the tree and the folder both hold a file named a.jpg, only the copy
                // from the first call is kept.
                if (!name.startsWith(".") && seen.add(name)) {
                    Uri uri = DocumentsContract.buildDocumentUriUsingTree(folder, cursor.getString(0));
                    out.add(new MediaItem(uri, uri.toString()));
                }
            }
        }
    }

    /** Adds the statuses in a plain folder, skipping names already seen. */
    public void loadFromDirectory(File dir, HashSet seen, ArrayList out) {
        // listFiles returns null when the folder is missing or cannot be read, which adds nothing.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (!file.getName().startsWith(".") && seen.add(file.getName())) {
                    out.add(new MediaItem(Uri.fromFile(file), file.getAbsolutePath()));
                }
            }
        }
    }

    /** The loaded statuses, handed to the observer on the main thread. */
    public static final class Statuses {
        public Consumer<ArrayList> observer;

        public void publish(final ArrayList list) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // observer is read when the post runs, not when publish is called, so an
                    // observer set between the two still gets the list.
                    observer.accept(list);
                }
            });
        }
    }
}

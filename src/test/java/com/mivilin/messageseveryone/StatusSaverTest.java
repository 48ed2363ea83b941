/*
 * Tests the status tab against a fake documents provider. FolderProvider answers the
 * external-storage documents authority from real files under a static root, mapping ids of the
 * form "primary:" plus a relative path. statusTab fills the statuses folder, registers the
 * provider, opens MainActivity, switches to the status tab and waits for loading to end. The tests
 * check that granted statuses show with play badges on .mp4 items, that an image opens
 * ImageViewActivity and a gif-named video shows an error, and that a video click saves a numbered
 * copy to Downloads. Without the folder grant the tab must stay empty.
 */
package com.mivilin.messageseveryone;

import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract.Document;
import android.provider.DocumentsProvider;
import android.view.View;

import com.mivilin.messageseveryone.activities.ImageViewActivity;
import com.mivilin.messageseveryone.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import app.media2.StatusSaverFragment;

import static com.mivilin.messageseveryone.TestSupport.app;
import static com.mivilin.messageseveryone.TestSupport.await;
import static com.mivilin.messageseveryone.TestSupport.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StatusSaverTest {
    /** The host's external-storage documents provider, serving a folder the test made. */
    public static class FolderProvider extends DocumentsProvider {
        /**
         * This field is static because Robolectric creates the provider instance itself. statusTab
         * must set it before the first query.
         */
        static File root;

        /**
         * Expects every id to start with "primary:". For example, "primary:Android/media/x"
         * resolves to root/Android/media/x.
         */
        static File file(String documentId) {
            return new File(root, documentId.substring("primary:".length()));
        }

        /**
         * Adds one row per id. The document id column gets the id and every other requested column
         * gets the file's name, whatever that column is.
         */
        private static Cursor rows(String[] projection, String... documentIds) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String id : documentIds) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    row[i] = projection[i].equals(Document.COLUMN_DOCUMENT_ID) ? id : file(id).getName();
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor queryRoots(String[] projection) {
            // Reports no roots: an empty cursor with the requested columns.
            return new MatrixCursor(projection);
        }

        @Override
        public Cursor queryDocument(String documentId, String[] projection) {
            return rows(projection, documentId);
        }

        @Override
        public Cursor queryChildDocuments(String parentId, String[] projection, String sortOrder) {
            // Child ids are the parent id plus "/" and the child name, so they resolve under the
            // same root through file.
            String[] names = file(parentId).list();
            String[] ids = new String[names.length];
            for (int i = 0; i < names.length; i++) {
                ids[i] = parentId + "/" + names[i];
            }
            return rows(projection, ids);
        }

        @Override
        public ParcelFileDescriptor openDocument(String documentId, String mode, CancellationSignal signal) throws FileNotFoundException {
            // Opens the document read-only, whatever mode is requested.
            return ParcelFileDescriptor.open(file(documentId), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public boolean isChildDocument(String parentId, String documentId) {
            // Decides parentage purely by a string prefix of the id.
            return documentId.startsWith(parentId);
        }
    }

    private static StatusSaverFragment statusTab(String... names) throws Exception {
        // The root is the emulated external storage, so "primary:" ids land in the same place as
        // the .Statuses folder made next.
        FolderProvider.root = Environment.getExternalStorageDirectory();
        File statuses = new File(FolderProvider.root, "Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
        statuses.mkdirs();
        for (String name : names) {
            try (FileOutputStream out = new FileOutputStream(new File(statuses, name))) {
                out.write(name.getBytes());
            }
        }
        // Registers under the system's external-storage documents authority, guarded by
        // MANAGE_DOCUMENTS, so the app's resolver calls on that authority reach FolderProvider.
        ProviderInfo info = new ProviderInfo();
        info.authority = "com.android.externalstorage.documents";
        info.exported = true;
        info.grantUriPermissions = true;
        info.readPermission = info.writePermission = "android.permission.MANAGE_DOCUMENTS";
        Robolectric.buildContentProvider(FolderProvider.class).create(info);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.nav_status).performClick();
        // The cast assumes the first fragment returned is the status tab just opened.
        StatusSaverFragment status = (StatusSaverFragment) main.getSupportFragmentManager().c.t().get(0);
        // A hidden progress bar marks the end of loading. Until then the grid may still be empty.
        await(() -> status.progressBar.getVisibility() == View.GONE);
        return status;
    }

    @Test
    public void theGrantedStatusesShowAndOpenAndAVideoSaves() throws Exception {
        TestSupport.grantAll();
        // Two images and two .mp4 names, one of which also contains "gif".
        StatusSaverFragment status = statusTab("a.jpg", "b.jpg", "c.mp4", "d.gif.mp4");
        assertEquals(4, status.recyclerView.getChildCount());
        int badges = 0;
        View image = null;
        View video = null;
        for (int i = 0; i < 4; i++) {
            View cell = status.recyclerView.getChildAt(i);
            String uri = status.adapter.mediaList.get(i).uri.toString();
            // Counts the visible play icons; both .mp4 names, d.gif.mp4 included, must show one.
            badges += cell.findViewById(R.id.playicon).getVisibility() == View.VISIBLE ? 1 : 0;
            image = uri.endsWith("a.jpg") ? cell : image;
            video = uri.endsWith("c.mp4") ? cell : video;
            if (uri.endsWith("gif.mp4")) {
                // A thumbnail click on the gif-named item must show the viewing-error toast.
                cell.findViewById(R.id.thumbnail).performClick();
                assertEquals(app().getString(R.string.error_viewing), toastText());
            }
        }
        assertEquals(2, badges);

        image.findViewById(R.id.thumbnail).performClick();
        android.content.Intent open = shadowOf(status.g()).getNextStartedActivity();
        // The image click must start ImageViewActivity with an IMAGE_PATH extra ending in a.jpg.
        assertEquals(ImageViewActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getStringExtra("IMAGE_PATH").endsWith("a.jpg"));

        // Clicking the video cell's container, not its thumbnail, saves the video.
        video.findViewById(R.id.container).performClick();
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Messages Everyone/Status");
        // Waits for exactly one saved file and the more_stories toast. The name must be "Status_",
        // digits, then ".mp4".
        await(() -> saved.list() != null && saved.list().length == 1 && app().getString(R.string.more_stories).equals(toastText()));
        assertTrue(saved.list()[0].matches("Status_\\d+\\.mp4"));
        assertEquals(app().getString(R.string.more_stories), toastText());
    }

    @Test
    public void withoutTheFolderGrantTheTabIsEmpty() throws Exception {
        TestSupport.install("com.whatsapp");
        StatusSaverFragment status = statusTab("a.jpg");
        assertEquals(0, status.recyclerView.getChildCount());
        assertEquals(View.VISIBLE, status.emptyView.getVisibility());
    }
}

/*
 * Completion callback for MediaScannerConnection scans that only logs the scanned path and the URI
 * the scanner returned, which is null when the scan failed.
 */
package app.media;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

public final class MediaScanLogger implements MediaScannerConnection.OnScanCompletedListener {
    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String path, Uri uri) {
        Log.d("StatusAdapter", "MediaScanner scanned file: " + path + ", Uri: " + uri);
    }
}

/*
 * Immutable pair set once; for tree documents path is exactly uri.toString(), for plain files the
 * absolute path.
 */
package models;

import android.net.Uri;

/** A status file: its URI, and the path (a file path, or a document URI's text) that opens it. */
public final class MediaItem {
    public final Uri uri;
    public final String path;

    public MediaItem(Uri uri, String path) {
        this.uri = uri;
        this.path = path;
    }
}

/*
 * check walks the app's persisted URI grants and returns true on the first read grant whose URI
 * text is a prefix of uri's text. With no grants, or with only write grants, it returns false.
 * Because the match is a string prefix, a document URI built under a granted tree matches that
 * tree's grant.
 */
package documents;

import android.content.Context;
import android.content.UriPermission;
import android.net.Uri;

/** Whether a document under a saved folder tree can still be read: a persisted read grant covers it. */
public final class UriPermissionChecker {
    public final Context context;
    public final int kind;
    public final Uri uri;

    public UriPermissionChecker(Context context, int kind, Uri uri) {
        this.context = context;
        this.kind = kind;
        this.uri = uri;
    }

    public boolean check() {
        for (UriPermission permission : context.getContentResolver().getPersistedUriPermissions()) {
            if (permission.isReadPermission() && uri.toString().startsWith(permission.getUri().toString())) {
                return true;
            }
        }
        return false;
    }
}

package compat;

import android.app.Activity;
import android.view.MenuItem;
import android.widget.Toolbar;

/** Stand-in for appcompat's ToolbarActionBar: shows the title on the toolbar and routes its menu clicks. */
public class ToolbarSupportBar extends com.bumptech.glide.d_2 {
    public final Toolbar toolbar;
    public final Toolbar.OnMenuItemClickListener menuCallback;

    public ToolbarSupportBar(final Toolbar toolbar, CharSequence title, CompatDelegate.WindowCallback windowCallback) {
        this.toolbar = toolbar;
        toolbar.setTitle(title);
        // The window callback argument is ignored: clicks go straight to the activity.
        menuCallback = new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return ((Activity) toolbar.getContext()).onOptionsItemSelected(item);
            }
        };
    }
}

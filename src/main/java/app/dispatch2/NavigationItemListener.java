/*
 * Maps the bottom bar's four item ids to new fragment instances and asks MainActivity to show
 * them; the return value tells the bar whether to mark the item as selected.
 */
package app.dispatch2;

import android.view.MenuItem;

import app.media2.ChatFragment;
import app.media2.MediaFragment;
import app.media2.PickerFragment;
import app.media2.StatusSaverFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mivilin.messageseveryone.R;
import com.mivilin.messageseveryone.activities.MainActivity;

/** The bottom navigation: puts the picked tab's fragment in fragment_container. */
public final class NavigationItemListener implements BottomNavigationView.OnItemSelectedListener {
    public final MainActivity activity;

    public NavigationItemListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Every tap builds a fresh fragment, so a tab's earlier state is not reused, even when the
        // current tab is tapped again.
        int id = item.getItemId();
        if (id == R.id.nav_media) {
            activity.replaceFragment(new MediaFragment());
        } else if (id == R.id.nav_chats) {
            activity.replaceFragment(new ChatFragment());
        } else if (id == R.id.nav_picker) {
            activity.replaceFragment(new PickerFragment());
        } else if (id == R.id.nav_status) {
            activity.replaceFragment(new StatusSaverFragment());
        } else {
            // An unknown id returns false, so the bar leaves its selection unchanged.
            return false;
        }
        return true;
    }
}

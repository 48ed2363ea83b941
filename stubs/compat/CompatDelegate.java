package compat;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.Window;

/**
 * Stand-in for androidx AppCompatDelegate: the action bar the window gives (a DecorActionBar when
 * the theme asks for one) or the toolbar put in its place, whose menu it fills from the activity.
 */
public class CompatDelegate {
    public final Object host;
    public com.bumptech.glide.d_2 actionBar;
    public MenuInflater menuInflater;
    public CharSequence title;
    public final WindowCallback windowCallback = new WindowCallback();

    public CompatDelegate(Object host) {
        this.host = host;
    }

    public void initActionBar() {
        Activity activity = (Activity) host;
        if (actionBar == null && activity.getWindow().hasFeature(Window.FEATURE_ACTION_BAR)) {
            actionBar = new DecorActionBar();
        }
    }

    /** Rebuilds the toolbar's menu through the activity's options-menu callbacks. */
    public void invalidateMenu() {
        // Rebuilds the menu at once on the calling thread, where appcompat's ToolbarActionBar
        // posts the rebuild to the toolbar's next animation frame.
        if (actionBar instanceof ToolbarSupportBar) {
            Activity activity = (Activity) host;
            ToolbarSupportBar bar = (ToolbarSupportBar) actionBar;
            Menu menu = bar.toolbar.getMenu();
            menu.clear();
            if (activity.onCreateOptionsMenu(menu)) {
                activity.onPrepareOptionsMenu(menu);
            }
            bar.toolbar.setOnMenuItemClickListener(bar.menuCallback);
        }
    }

    /** Stand-in for appcompat's window callback wrapper: where the bar's menu callback goes. */
    public static class WindowCallback {
        public Object barCallback;
    }
}

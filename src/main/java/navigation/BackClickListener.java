/*
 * Every click finishes the activity given when the listener was built, with no check of kind or of
 * the clicked view.
 */
package navigation;

import android.app.Activity;
import android.view.View;

/** Kind-shared click listener; kind 1 closes its screen. */
public final class BackClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public BackClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}

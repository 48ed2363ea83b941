/*
 * The kind decides how target is cast. Kind 3 needs a Dialog; every other kind is treated as a
 * MainActivity whose appUpdateManager completes the update. A target of the wrong type therefore
 * throws ClassCastException only when clicked.
 */
package clicks;

import android.app.Dialog;
import android.view.View;

import com.mivilin.messageseveryone.activities.MainActivity;

/** Kind-shared click listener: kind 3 closes its dialog; kind 4 (the update bar's Install) installs the update. */
public final class ClickAction implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3) {
            ((Dialog) target).dismiss();
        } else {
            ((MainActivity) target).appUpdateManager.completeUpdate();
        }
    }
}

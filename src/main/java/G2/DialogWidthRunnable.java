/*
 * Resizes a held dialog's window so it spans the full width while its height follows its content.
 */
package G2;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

/** Kind-shared runnable; kind 17 opens the exit sheet's dialog to the full width, at its content's height. */
public final class DialogWidthRunnable implements Runnable {
    public final Object owner;
    public final View view;
    public final Dialog dialog;
    public final int kind;

    public DialogWidthRunnable(Object owner, View view, Dialog dialog, int kind) {
        this.owner = owner;
        this.view = view;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        // With no dialog, run does nothing; otherwise MATCH_PARENT fills the width and
        // WRAP_CONTENT sizes the height to the measured content.
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}

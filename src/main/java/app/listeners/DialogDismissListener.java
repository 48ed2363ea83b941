/*
 * Dialog button handler whose mode picks the behaviour: mode 1 leaves the dialog open, while mode
 * 0 and every other value dismiss it.
 */
package app.listeners;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int mode;

    public DialogDismissListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            default:
                dialog.dismiss();
                break;

            case 0:
                dialog.dismiss();
                break;

            // Nothing is done here, so the dialog stays on screen after the click.
            case 1:
                break;

        }
    }

    private void ignore(DialogInterface dialog, int which) {
    }
}

package k4;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.ViewGroup;

import androidx.fragment.app.q_2;

/** Stand-in for Material's BottomSheetDialogFragment: its view shows in a dialog at the screen's bottom. */
public class f extends q_2 {
    public Dialog A0;
    public boolean C0;
    public boolean D0;

    @Override
    public void attachView(ViewGroup container) {
        // A plain Dialog at the bottom, with none of the dragging or sheet behavior of Material's
        // BottomSheetDialog.
        A0 = new Dialog(host0);
        if (a0 != null) {
            A0.setContentView(a0);
        }
        A0.getWindow().setGravity(android.view.Gravity.BOTTOM);
        // Back or a tap outside the sheet closes it: its fragment goes too.
        A0.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dismiss();
            }
        });
    }

    @Override
    public void D() {
        super.D();
        A0.show();
    }

    @Override
    public void detachView() {
        A0.dismiss();
    }

    /** Closes the sheet and removes it from its manager. */
    public void dismiss() {
        C0 = true;
        if (N != null) {
            N.remove(this);
        }
    }
}

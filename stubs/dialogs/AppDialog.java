package dialogs;

import android.app.Dialog;
import android.content.Context;

/** Stand-in for the library's plain Dialog subclass. */
public class AppDialog extends Dialog {
    public AppDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}

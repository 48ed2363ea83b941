package dropdown;

import android.widget.AutoCompleteTextView;

/** Stand-in for material's DropdownMenuEndIconDelegate (popup state and icon). */
public class SpinnerPopupHelper {
    public AutoCompleteTextView autoCompleteView;
    public boolean popupShowing;

    /**
     * Empty here: no icon is switched.
     */
    public void updateIcon(boolean showing) {
    }
}

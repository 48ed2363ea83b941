/*
 * Click listener that dismisses the sheet it was given, whichever view was clicked; kind is only
 * stored.
 */
package V2;

import android.view.View;

/** Kind-shared click listener; kind 3 closes the exit sheet. */
public final class SheetDismissListener implements View.OnClickListener {
    public final k4.f sheet;
    public final int kind;

    public SheetDismissListener(k4.f sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        sheet.dismiss();
    }
}

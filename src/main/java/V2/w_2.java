package V2;

import android.view.View;

/** R8-merged click listener; kind 3 closes the exit sheet. */
public final class w_2 implements View.OnClickListener {
    public final k4.f sheet;
    public final int kind;

    public w_2(k4.f sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        sheet.dismiss();
    }
}

/*
 * Holder for a two-line text row whose fields stay null until assigned.
 */
package app.media;

import android.view.View;
import android.widget.TextView;

import y0.a0_2;

public final class TextViewHolder extends a0_2 {
    public TextView subtitleText;
    public TextView titleText;

    public TextViewHolder(View view) {
        super(view);
    }
}

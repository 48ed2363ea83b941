/*
 * Holder for a status video row; the constructor only passes the view to the base class, so
 * itemBinding and every view field stay null until assigned.
 */
package app.media;

import W1.F0_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import y0.a0_2;

public final class StatusVideoViewHolder extends a0_2 {
    public F0_2 itemBinding;
    public TextView dateText;
    public TextView nameText;
    public ImageView playIcon;
    public ImageView thumbnail;
    public ImageView typeIcon;

    public StatusVideoViewHolder(View view) {
        super(view);
    }
}

/*
 * Holder for a generic file row; the constructor only passes the view to the base class, so every
 * field stays null until assigned.
 */
package app.media;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import y0.a0_2;

public final class FileViewHolder extends a0_2 {
    public TextView dateText;
    public TextView nameText;
    public TextView sizeText;
    public ImageView thumbnail;
    public ImageView typeIcon;

    public FileViewHolder(View view) {
        super(view);
    }
}

/*
 * Holder for an image row; the constructor only passes the view to the base class, so every field
 * stays null until assigned.
 */
package app.media;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import y0.a0_2;

public final class ImageViewHolder extends a0_2 {
    public TextView nameText;
    public ImageView thumbnail;
    public TextView sizeText;
    public ImageView typeIcon;

    public TextView dateText;

    public ImageViewHolder(View view) {
        super(view);
    }
}

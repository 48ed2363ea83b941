/*
 * Holder for one media grid cell. ChatAdapter.e fills its three view fields after construction, so
 * they are null until then.
 */
package app.media;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import y0.a0_2;

public final class MediaViewHolder extends a0_2 {

    public LinearLayout container;
    public ImageView thumbnail;
    public ImageView playIcon;

    public MediaViewHolder(final View itemView) {
        super(itemView);
    }

}

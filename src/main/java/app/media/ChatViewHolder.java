/*
 * Plain holder for one notification row. Its view fields stay null until ChatAdapter.e looks them
 * up right after construction, so only holders made there can be bound.
 */
package app.media;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import y0.a0_2;

public final class ChatViewHolder extends a0_2 {
    public TextView timeText;
    public TextView subtitleText;
    public TextView nameText;
    public TextView dateText;
    public CircleImageView avatar;
    public ImageView appIcon;

    public ChatViewHolder(View view) {
        super(view);
    }
}

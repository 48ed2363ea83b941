/*
 * Holds one plan row's three text views and the adapter that created it. The constructor sets a
 * DispatchClickListener, built from this holder and code 8, on the whole row view, so a tap
 * anywhere on the row reaches it.
 */
package app.media;

import com.mivilin.messageseveryone.R;

import android.view.View;
import android.widget.TextView;

import clicks.DispatchClickListener;
import y0.a0_2;

// RecyclerView.ViewHolder

public final class PremiumViewHolder extends a0_2 {
    public final TextView title;
    public final TextView planText;
    public final TextView noteText;
    public final PremiumAdapter adapter;

    public PremiumViewHolder(PremiumAdapter adapter, View view) {
        super(view);

        this.adapter = adapter;

        this.title = view.findViewById(R.id.title);
        this.planText = view.findViewById(R.id.planText);
        this.noteText = view.findViewById(R.id.notetext);

        view.setOnClickListener(new DispatchClickListener(this, 8));
    }
}

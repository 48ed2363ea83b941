package y0;

import android.view.View;

/** Stand-in for RecyclerView.ViewHolder: item view (a), view type (f) and adapter position (b()). */
public class a0_2 extends app.recycler.ViewHolderBase {
    public final View a;
    public int f;

    public a0_2(View itemView) {
        this.a = itemView;
    }

    public final int b() {
        return ownerRecyclerView == null ? -1 : ownerRecyclerView.J(this);
    }
}

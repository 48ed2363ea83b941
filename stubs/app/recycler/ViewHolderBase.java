package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for RecyclerView.ViewHolder's base part: the list that shows it. */
public class ViewHolderBase {
    public RecyclerView ownerRecyclerView;
}

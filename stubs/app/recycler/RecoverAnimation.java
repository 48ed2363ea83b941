package app.recycler;

/** Stand-in for ItemTouchHelper's RecoverAnimation: the swiped row, settled at once. */
public class RecoverAnimation {
    public final ViewHolderBase viewHolder;
    public boolean ended;
    public boolean pendingCleanup = true;

    public RecoverAnimation(ViewHolderBase viewHolder) {
        this.viewHolder = viewHolder;
    }
}

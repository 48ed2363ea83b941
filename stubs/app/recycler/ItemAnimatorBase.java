package app.recycler;

/** Stand-in for RecyclerView.ItemAnimator; rows here change without animation. */
public class ItemAnimatorBase {
    public boolean isRunning() {
        return false;
    }
}

package y0;

/** Stand-in for ItemTouchHelper.SimpleCallback: f() is told of a row swiped away. */
public abstract class q_2 {
    public int a = -1;

    public abstract void f(a0_2 viewHolder);

    public void onAnimationSettled(app.recycler.ViewHolderBase viewHolder) {
        f((a0_2) viewHolder);
    }
}

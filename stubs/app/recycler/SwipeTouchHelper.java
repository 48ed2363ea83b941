package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** Stand-in for ItemTouchHelper's state: the list it is attached to, its callback and the settling swipes. */
public class SwipeTouchHelper {
    public RecyclerView recyclerView;
    public final ArrayList recoverAnimations = new ArrayList();
    public final y0.q_2 callback;

    public SwipeTouchHelper(y0.q_2 callback) {
        this.callback = callback;
    }
}

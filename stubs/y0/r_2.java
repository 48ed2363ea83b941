package y0;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.TaskRunnable;
import app.recycler.RecoverAnimation;
import app.recycler.SwipeTouchHelper;

/**
 * Stand-in for ItemTouchHelper: a horizontal drag across a row, longer than half its width (or the
 * touch slop while the list is not laid out), swipes it; the swipe settles through the library's
 * own post-swipe task and reaches the callback's f().
 */
public class r_2 extends SwipeTouchHelper {
    public a0_2 touched;
    public float downX;
    public float downY;

    public r_2(q_2 callback) {
        super(callback);
    }

    public void g(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.swipeHelper = this;
    }

    public boolean onTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touched = recyclerView.holderAt(event.getY());
                downX = event.getX();
                downY = event.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                if (touched != null) {
                    // The row follows the finger at once; ItemTouchHelper waits until movement
                    // passes the touch slop.
                    touched.a.setTranslationX(event.getX() - downX);
                }
                return touched != null;
            case MotionEvent.ACTION_UP:
                if (touched == null) {
                    return false;
                }
                a0_2 holder = touched;
                touched = null;
                holder.a.setTranslationX(0);
                float dx = Math.abs(event.getX() - downX);
                int slop = ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();
                float needed = holder.a.getWidth() > 0 ? holder.a.getWidth() / 2f : slop;
                // Only distance decides here, in either direction; ItemTouchHelper also accepts a
                // fast fling shorter than half the row.
                if (dx > needed && dx > Math.abs(event.getY() - downY)) {
                    RecoverAnimation animation = new RecoverAnimation(holder);
                    recoverAnimations.clear();
                    recoverAnimations.add(animation);
                    recyclerView.post(new TaskRunnable(this, animation, 28));
                    return true;
                }
                return false;
            default:
                if (touched != null) {
                    touched.a.setTranslationX(0);
                }
                touched = null;
                return false;
        }
    }
}

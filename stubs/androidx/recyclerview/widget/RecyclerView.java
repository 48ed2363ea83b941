package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import java.util.ArrayList;

import app.recycler.ItemAnimatorBase;
import app.recycler.ViewHolderBase;
import y0.B_2;
import y0.a0_2;
import y0.r_2;

/**
 * Stand-in for RecyclerView: a linear list that makes and binds one holder per item through the
 * adapter, and rebuilds its rows whenever the adapter reports a change. Each row keeps its own
 * height and a vertical drag scrolls the rows. No recycling, no scrolling animation.
 */
public class RecyclerView extends LinearLayout {
    public static final int VERTICAL = 1;
    public boolean O;
    public B_2 adapter;
    public final ArrayList<a0_2> holders = new ArrayList<a0_2>();
    public r_2 swipeHelper;
    public int pendingPosition = -1;
    public boolean scrolling;
    public float downX;
    public float downY;
    public float lastY;
    public final Runnable rebuild = new Runnable() {
        @Override
        public void run() {
            rebuildRows();
        }
    };

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        setOrientation(layoutManager.orientation == 0 ? HORIZONTAL : VERTICAL);
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setAdapter(B_2 newAdapter) {
        if (adapter != null) {
            adapter.a.observers.remove(rebuild);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.a.observers.add(rebuild);
        }
        rebuildRows();
    }

    public void rebuildRows() {
        for (a0_2 holder : holders) {
            holder.ownerRecyclerView = null;
        }
        holders.clear();
        removeAllViews();
        if (adapter == null) {
            return;
        }
        int count = adapter.a();
        for (int position = 0; position < count; position++) {
            int type = adapter.c(position);
            a0_2 holder = adapter.e(this, type);
            holder.f = type;
            holder.ownerRecyclerView = this;
            holders.add(holder);
            // Every item is bound at once, even off screen; a real RecyclerView binds only the
            // rows it lays out.
            adapter.d(holder, position);
            addView(holder.a);
        }
    }

    /** The adapter position of a holder shown here, or -1. */
    public int J(ViewHolderBase holder) {
        return holders.indexOf(holder);
    }

    public a0_2 holderAt(float y) {
        y += getScrollY();
        for (a0_2 holder : holders) {
            View row = holder.a;
            if (y >= row.getTop() && y < row.getBottom()) {
                return holder;
            }
        }
        return null;
    }

    public ItemAnimatorBase getItemAnimator() {
        // Always null here; a real RecyclerView has a DefaultItemAnimator unless one is cleared.
        return null;
    }

    /** Scrolls, once the rows are laid out, so that the row at the position is at the top or in view. */
    public void h0(int position) {
        pendingPosition = position;
        requestLayout();
    }

    /** Scrolls to the height, kept between the top of the rows and the end of their content. */
    public void scrollWithin(int y) {
        int count = getChildCount();
        int content = count == 0 ? 0 : getChildAt(count - 1).getBottom() + getPaddingBottom();
        scrollTo(0, Math.max(0, Math.min(y, content - getHeight())));
    }

    /** The rows are measured with no bound on their height; the list takes the height it is given. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        setMeasuredDimension(getMeasuredWidth(), resolveSize(getMeasuredHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int y = getScrollY();
        if (pendingPosition >= 0 && pendingPosition < getChildCount()) {
            y = getChildAt(pendingPosition).getTop();
        }
        pendingPosition = -1;
        scrollWithin(y);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scrolling = false;
                downX = event.getX();
                downY = event.getY();
                lastY = downY;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = Math.abs(event.getY() - downY);
                if (!scrolling && dy > ViewConfiguration.get(getContext()).getScaledTouchSlop() && dy > Math.abs(event.getX() - downX)) {
                    // A vertical drag scrolls the list; the row under the finger and the swipe helper let go.
                    scrolling = true;
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    if (swipeHelper != null) {
                        swipeHelper.onTouch(cancel);
                    }
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (scrolling) {
                    scrollWithin(getScrollY() + (int) (lastY - event.getY()));
                    lastY = event.getY();
                    return true;
                }
                break;
            default:
                if (scrolling) {
                    scrolling = false;
                    return true;
                }
                break;
        }
        if (swipeHelper != null && swipeHelper.onTouch(event)) {
            return true;
        }
        // The list takes every gesture that begins on it, whether a row takes it too or not, so that a drag can follow.
        super.dispatchTouchEvent(event);
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        O = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        O = false;
    }
}

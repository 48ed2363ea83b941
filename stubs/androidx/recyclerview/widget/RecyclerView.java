package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

import app.recycler.ItemAnimatorBase;
import app.recycler.ViewHolderBase;
import y0.B_2;
import y0.a0_2;
import y0.r_2;

/**
 * Stand-in for RecyclerView: a linear list that makes and binds one holder per item through the
 * adapter, and rebuilds its rows whenever the adapter reports a change. No recycling, no scrolling
 * animation.
 */
public class RecyclerView extends LinearLayout {
    public static final int VERTICAL = 1;
    public boolean O;
    public B_2 adapter;
    public final ArrayList<a0_2> holders = new ArrayList<a0_2>();
    public r_2 swipeHelper;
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
            adapter.d(holder, position);
            addView(holder.a);
        }
    }

    /** The adapter position of a holder shown here, or -1. */
    public int J(ViewHolderBase holder) {
        return holders.indexOf(holder);
    }

    public a0_2 holderAt(float y) {
        for (a0_2 holder : holders) {
            View row = holder.a;
            if (y >= row.getTop() && y < row.getBottom()) {
                return holder;
            }
        }
        return null;
    }

    public ItemAnimatorBase getItemAnimator() {
        return null;
    }

    /** Scrolls so that the row at the position is at the top. */
    public void h0(int position) {
        if (position >= 0 && position < getChildCount()) {
            scrollTo(0, getChildAt(position).getTop());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (swipeHelper != null && swipeHelper.onTouch(event)) {
            return true;
        }
        return super.dispatchTouchEvent(event);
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

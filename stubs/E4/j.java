package E4;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Material's BaseTransientBottomBar (shows the bar in its parent, times it out, reports dismissal). */
public class j {
    private static j current;

    private final ViewGroup parent;
    public final ViewGroup view;
    private final int duration;
    public List<l_2> s;
    private boolean shown;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            dismiss(2);
        }
    };

    protected j(ViewGroup parent, ViewGroup view, int duration) {
        this.parent = parent;
        this.view = view;
        this.duration = duration;
    }

    protected static ViewGroup findParent(View view) {
        ViewGroup fallback = null;
        while (view != null) {
            if (view instanceof FrameLayout && view.getId() == android.R.id.content) {
                return (ViewGroup) view;
            }
            if (view instanceof ViewGroup) {
                fallback = (ViewGroup) view;
            }
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (fallback == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view.");
        }
        return fallback;
    }

    /**
     * Unlike Material, where a manager queues bars and they animate in and out, this adds and
     * removes the view at once and dismisses the current bar itself.
     */
    public void h() {
        // Only a bar of the same app counts as shown; a stale one from another Application is left alone.
        if (current != null && current != this && current.shown
                && current.view.getContext().getApplicationContext() == view.getContext().getApplicationContext()) {
            current.dismiss(4);
        }
        current = this;
        if (!shown) {
            shown = true;
            if (parent instanceof FrameLayout) {
                parent.addView(view, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
            } else {
                parent.addView(view, -1, -2);
            }
        }
        handler.removeCallbacks(timeout);
        if (duration != -2) {
            handler.postDelayed(timeout, duration > 0 ? duration : duration == 0 ? 2750 : 1500);
        }
    }

    protected void dismiss(int event) {
        if (!shown) {
            return;
        }
        shown = false;
        handler.removeCallbacks(timeout);
        parent.removeView(view);
        if (current == this) {
            current = null;
        }
        if (s != null) {
            for (l_2 callback : new ArrayList<>(s)) {
                callback.a(this, event);
            }
        }
    }
}

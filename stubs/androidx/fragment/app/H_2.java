package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx FragmentManager: runs add, replace and remove at once, and moves the added
 * fragments through the host activity's lifecycle (0 created, 1 started, 2 resumed, -1 destroyed).
 */
public class H_2 {
    public final ArrayDeque C = new ArrayDeque();
    public final FragmentStore c = new FragmentStore();
    public s_2 t;
    public int state;

    /** Pending transactions run at once, so there is nothing to execute. */
    public boolean D() {
        return true;
    }

    public void L() {
    }

    public q_2 B(String tag) {
        // With two fragments under one tag the first added is returned, where androidx returns the
        // one added last.
        for (q_2 fragment : c.active) {
            if (tag != null && tag.equals(fragment.T)) {
                return fragment;
            }
        }
        return null;
    }

    public void add(int containerId, q_2 fragment, String tag) {
        h.h_2 activity = (h.h_2) t.z;
        fragment.N = this;
        fragment.host0 = activity;
        fragment.T = tag;
        fragment.containerId = containerId;
        ViewGroup container = containerId == 0 ? null : (ViewGroup) activity.findViewById(containerId);
        c.active.add(fragment);
        fragment.a0 = fragment.w(LayoutInflater.from(activity), container);
        fragment.attachView(container);
        if (state >= 1) {
            fragment.D();
        }
        if (state >= 2) {
            fragment.B();
        }
    }

    public void replace(int containerId, q_2 fragment, String tag) {
        for (q_2 old : new ArrayList<q_2>(c.active)) {
            if (old.containerId == containerId) {
                remove(old);
            }
        }
        add(containerId, fragment, tag);
    }

    public void remove(q_2 fragment) {
        if (!c.active.remove(fragment)) {
            return;
        }
        if (state >= 1) {
            fragment.E();
        }
        fragment.y();
        fragment.detachView();
        fragment.x();
        fragment.N = null;
        fragment.host0 = null;
    }

    /** Moves every added fragment to the activity's new state. */
    public void moveTo(int newState) {
        List<q_2> fragments = new ArrayList<q_2>(c.active);
        if (newState == -1) {
            for (q_2 fragment : fragments) {
                remove(fragment);
            }
        } else {
            for (q_2 fragment : fragments) {
                if (state < 1 && newState >= 1) {
                    fragment.D();
                }
                if (state < 2 && newState >= 2) {
                    fragment.B();
                }
                // A drop from 2 to 1 calls nothing, though androidx pauses its fragments then;
                // only a drop below 1 calls E.
                if (state >= 1 && newState < 1) {
                    fragment.E();
                }
            }
        }
        state = newState;
    }

    /** Stand-in for the fragment store: the added fragments, found by id. */
    public static final class FragmentStore {
        public final ArrayList<q_2> active = new ArrayList<q_2>();

        public q_2 o(String who) {
            for (q_2 fragment : active) {
                if (fragment.who.equals(who)) {
                    return fragment;
                }
            }
            return null;
        }

        public List t() {
            return new ArrayList<q_2>(active);
        }
    }
}

package y0;

import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Stand-in for RecyclerView.Adapter: a() item count, c() view type, d() bind, e() create holder;
 * field a tells the attached lists of changes.
 */
public abstract class B_2 {
    public final Observable a = new Observable();

    public abstract int a();

    public int c(int position) {
        return 0;
    }

    public abstract void d(a0_2 holder, int position);

    public abstract a0_2 e(ViewGroup parent, int viewType);

    /** Stand-in for the adapter's observable: every change makes the lists rebuild their rows. */
    public static final class Observable {
        public final ArrayList<Runnable> observers = new ArrayList<Runnable>();

        public void b() {
            for (Runnable observer : new ArrayList<Runnable>(observers)) {
                observer.run();
            }
        }

        public void c(int position) {
            b();
        }

        public void d(int position) {
            b();
        }

        public void e(int position) {
            b();
        }
    }
}

package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for androidx ProcessLifecycleOwner: counts started (w) and resumed (x) activities and
 * sends ON_START/ON_RESUME at the first, and ON_PAUSE/ON_STOP 700 ms after the last goes.
 */
public class D_2 {
    public int x;
    public int w;
    public boolean y = true;
    public boolean z = true;
    public final s_2 B = new s_2();

    public void activityStarted() {
        w++;
        if (w == 1 && z) {
            B.d(k_2.ON_START);
            z = false;
        }
    }

    public void activityResumed() {
        x++;
        if (x == 1 && y) {
            B.d(k_2.ON_RESUME);
            y = false;
        }
    }

    public void activityPaused() {
        x--;
        if (x == 0) {
            // The delayed runnable from a pause stays queued here; androidx removes it on a resume
            // within 700 ms.
            new Handler(Looper.getMainLooper()).postDelayed(new app.runner.RunnableDispatcher(this, 19), 700);
        }
    }

    public void activityStopped() {
        w--;
        if (w == 0 && y) {
            B.d(k_2.ON_STOP);
            z = true;
        }
    }
}

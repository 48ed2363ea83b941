package sheet;

import android.os.Handler;
import android.os.Looper;

import app.runner.RunnableDispatcher;
import com.google.android.material.sidesheet.SideSheetBehavior;

/** Stand-in for material's side sheet StateSettlingTracker (posts one settle step at a time). */
public class SideSheetHandler {
    public boolean pending;
    public SideSheetBehavior behavior;
    public int targetState;

    public void showWith(int state) {
        targetState = state;
        if (!pending) {
            pending = true;
            new Handler(Looper.getMainLooper()).post(new RunnableDispatcher(this, 0));
        }
    }
}

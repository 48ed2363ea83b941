package h;

import androidx.fragment.app.I_2;
import androidx.fragment.app.s_2;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * Stand-in for androidx FragmentActivity/AppCompatActivity: owns the fragment manager, moves its
 * fragments with the activity's lifecycle and reports starts and stops to the process lifecycle.
 */
public class h_2 extends androidx.activity.j {
    public final I_2 fragments = new I_2();

    public h_2() {
        fragments.t = new s_2(this, fragments);
    }

    public I_2 getSupportFragmentManager() {
        return fragments;
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.moveTo(1);
        // Reported directly here; the real ProcessLifecycleOwner learns of activities through
        // lifecycle callbacks it registers itself.
        ProcessLifecycleOwner.E.activityStarted();
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragments.moveTo(2);
        ProcessLifecycleOwner.E.activityResumed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        fragments.moveTo(1);
        ProcessLifecycleOwner.E.activityPaused();
    }

    @Override
    protected void onStop() {
        super.onStop();
        fragments.moveTo(0);
        ProcessLifecycleOwner.E.activityStopped();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        fragments.moveTo(-1);
    }
}

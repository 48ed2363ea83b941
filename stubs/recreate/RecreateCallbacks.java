package recreate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Stand-in for androidx core's ActivityRecreator lifecycle callbacks (the activity and its token). */
public class RecreateCallbacks implements Application.ActivityLifecycleCallbacks {
    private final Activity activity;
    public Object token;

    public RecreateCallbacks(Activity activity) {
        this.activity = activity;
    }

    /**
     * Every callback is empty; androidx's version tracks whether this activity has started or been
     * destroyed.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

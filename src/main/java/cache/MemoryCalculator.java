/*
 * Gathers what memory cache sizing needs: the ActivityManager, display metrics wrapped in a
 * TargetHolder, and a pool multiplier.
 */
package cache;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import androidx.fragment.app.TargetHolder;

public final class MemoryCalculator {
    /**
     * A multiplier of 4 before Android O and 1 from O on.
     */
    public static final int DEFAULT_POOL_MULTIPLIER = Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? 4 : 1;
    public final ActivityManager activityManager;
    public final Context context;
    public float multiplier = ((float) DEFAULT_POOL_MULTIPLIER);
    public final TargetHolder screenSizes;

    public MemoryCalculator(Context context) {
        this.context = context;
        this.activityManager = (ActivityManager) this.context.getSystemService("activity");
        this.screenSizes = new TargetHolder(this.context.getResources().getDisplayMetrics(), 18);
        // On low-RAM devices running O or later the multiplier drops to zero.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && this.activityManager.isLowRamDevice()) {
            this.multiplier = 0.0f;
        }
    }
}

/*
 * Logs native ad load failures only when kind is 0; every other kind returns without acting on the
 * error.
 */
package app.listeners;

import android.util.Log;

public final class NativeAdFailedCallback extends a3.b_2 {
    public final int kind;

    public NativeAdFailedCallback(int kind) {
        this.kind = kind;
    }

    private final void ignoreFirstEvent(a3.i error) {
    }

    private final void ignoreSecondEvent(a3.i error) {
    }

    private final void ignoreThirdEvent(a3.i error) {
    }

    @Override // a3.b_2
    public final void b(a3.i error) {
        switch (this.kind) {
            case 0:
                // Logs the whole error through toString rather than a single field.
                Log.e("MainActivity", "NATIVE AD onAdFailedToLoad: " + error.toString());
                return;
            default:
                return;
        }
    }
}

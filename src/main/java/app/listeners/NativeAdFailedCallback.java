package app.listeners;

import android.util.Log;

/**
 * Only kind 0 reports failures; other kinds drop them.
 */
public final class NativeAdFailedCallback extends a3.b_2 {
    public final int kind;

    public NativeAdFailedCallback(int i) {
        this.kind = i;
    }

    private final void ignoreFirstEvent(a3.i iVar) {
    }

    private final void ignoreSecondEvent(a3.i iVar) {
    }

    private final void ignoreThirdEvent(a3.i iVar) {
    }

    @Override // a3.b_2
    public final void b(a3.i iVar) {
        switch (this.kind) {
            // Kind 0 logs the whole failure object, not just its message.
            case 0:
                Log.e("MainActivity", "NATIVE AD onAdFailedToLoad: " + iVar.toString());
                return;
            default:
                return;
        }
    }
}

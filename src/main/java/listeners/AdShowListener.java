/*
 * onShowAdComplete does nothing, so when AppOpenAdManager calls it at once the app simply carries
 * on.
 */
package listeners;

import openad.AppOpenAdManager;

/** Merged app-open show callback. Kind 12 (MyApplication's foreground show) has nothing to continue. */
public final class AdShowListener implements AppOpenAdManager.OnShowAdCompleteListener {
    public final int kind;

    public AdShowListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onShowAdComplete() {
    }
}

package consent;

import android.app.Activity;
import consentconfig.ConsentSettings;

/** Stand-in for UMP's consent-info update: with no server, consent is "not required"; success calls nobody back. */
public class ConsentRequestTask implements Runnable {
    public final ConsentManager manager;
    public final ConsentErrorListener failureListener;

    public ConsentRequestTask(ConsentManager manager, Activity activity, ConsentSettings settings,
            Object successListener, ConsentErrorListener failureListener, int kind) {
        this.manager = manager;
        this.failureListener = failureListener;
    }

    @Override
    public void run() {
        // The failure listener is kept but never called.
        ConsentState state = (ConsentState) manager.informationHolder.get();
        synchronized (state.lock) {
            state.consentStatus = 1;
        }
    }
}

package consent;

/** Stand-in for UMP's ConsentInformation: consent status 0 unknown, 1 not required, 3 obtained. */
public class ConsentState {
    public final Object lock = new Object();
    public final ConsentManager manager;
    public boolean requested;
    public int consentStatus;

    public ConsentState(ConsentManager manager) {
        this.manager = manager;
    }

    public boolean canRequestAds() {
        synchronized (lock) {
            return consentStatus == 1 || consentStatus == 3;
        }
    }
}

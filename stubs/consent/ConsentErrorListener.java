package consent;

import app.consent.ConsentError;

/** Stand-in for UMP's OnConsentInfoUpdateFailureListener. */
public interface ConsentErrorListener {
    void onError(ConsentError error);
}

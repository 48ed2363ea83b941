package api;

import com.google.android.gms.common.api.Status;

/** Stand-in for Play services' ApiException: a failure carrying a Status. */
public class StatusException extends Exception {
    public final Status status;

    /**
     * Play services' ApiException leaves the message part blank when the Status has no message,
     * while this stub writes null there.
     */
    public StatusException(Status status) {
        super(status.code + ": " + status.message);
        this.status = status;
    }
}

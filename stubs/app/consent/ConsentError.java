package app.consent;

/** Stand-in for UMP's FormError: an error code and message. */
public class ConsentError {
    public final int code;
    public final String message;

    public ConsentError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}

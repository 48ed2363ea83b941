package player;

/** Stand-in for ExoPlayer's ParserException (malformed media or message). */
public class MalformedException extends Exception {
    private MalformedException(String message, Throwable cause) {
        super(message, cause);
    }

    public static MalformedException create(String message, Throwable cause) {
        return new MalformedException(message, cause);
    }
}

package W1;

import java.io.IOException;

/** Stand-in for ExoPlayer's ParserException. */
public class o0_2 extends IOException {
    public o0_2(String message, Throwable cause) {
        super(message, cause);
    }

    public static o0_2 a(String message, Throwable cause) {
        return new o0_2(message, cause);
    }
}

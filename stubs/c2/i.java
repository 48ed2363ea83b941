package c2;

import java.io.IOException;

/** Stand-in for ExoPlayer's ExtractorInput (readFully, skipFully). */
public interface i {
    boolean n(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    void y(int length) throws IOException;
}

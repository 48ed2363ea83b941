package util;

/** Stand-in for a library resource closed after an audio track is released. */
public interface Releasable {
    void close();
}

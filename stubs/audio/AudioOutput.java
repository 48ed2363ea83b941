package audio;

import java.util.concurrent.ExecutorService;

/** Stand-in for ExoPlayer's DefaultAudioSink shared release executor and its user count. */
public final class AudioOutput {
    public static final Object LOCK = new Object();
    public static int activeCount;
    public static ExecutorService executor;
}

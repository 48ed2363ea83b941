package output;

/** Stand-in for ExoPlayer's TrueHdSampleRechunker (regroups TrueHD audio samples). */
public final class TrueHdReader {
    public TrueHdReader(int kind) {
    }
}

package extractor;

/** Stand-in for ExoPlayer's TrackEncryptionBox (whether samples are encrypted, and their IV). */
public final class Fragment {
    public boolean encrypted;
    public int ivSize;
    public byte[] defaultIv;
}

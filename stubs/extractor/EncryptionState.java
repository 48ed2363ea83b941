package extractor;

/** Stand-in for ExoPlayer's DefaultSampleValues (here only the sample description index). */
public final class EncryptionState {
    public int index;
}

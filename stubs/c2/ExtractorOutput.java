package c2;

/** Stand-in for ExoPlayer's ExtractorOutput (seekMap). */
public interface ExtractorOutput {
    void H(p_2 seekMap);
}

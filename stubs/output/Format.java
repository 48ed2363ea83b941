package output;

/** Stand-in for ExoPlayer's Format (a track's media format, here only its MIME type). */
public final class Format {
    public String mimeType;
}

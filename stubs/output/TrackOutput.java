package output;

import mediautil.ParsableBuffer;

/** Stand-in for ExoPlayer's TrackOutput (receives a track's format and sample data). */
public interface TrackOutput {
    void format(Format format);

    void appendData(int length, ParsableBuffer data);
}

/*
 * Groups a track's format, sample table and output with a pendingBytes counter. A TrueHdReader is
 * created only for the audio/true-hd MIME type; otherwise that field stays null.
 */
package extractor;

import output.TrackOutput;
import output.TrueHdReader;

public final class TrackBundle {
    public final TrackFormat format;
    public final TrackOutput output;
    public int pendingBytes;
    public final TrackSampleTable track;
    public final TrueHdReader trueHdReader;

    public TrackBundle(TrackFormat format, TrackSampleTable track, TrackOutput output) {
        this.format = format;
        this.track = track;
        this.output = output;
        this.trueHdReader = "audio/true-hd".equals(format.mediaFormat.mimeType) ? new TrueHdReader(0) : null;
    }
}

package extractor;

import output.Format;

/** Stand-in for ExoPlayer's MP4 Track (its format and sample-description encryption boxes). */
public final class TrackFormat {
    public Format mediaFormat;
    public Fragment[] fragments;
}

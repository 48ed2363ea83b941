/*
 * Immutable record of one sample's size in bytes, its timestamp in microseconds and its keyframe
 * flag.
 */
package extractor;

public final class SampleInfo {
    public final boolean isKeyframe;
    public final int size;
    public final long timeUs;

    public SampleInfo(int size, long timeUs, boolean isKeyframe) {
        this.timeUs = timeUs;
        this.isKeyframe = isKeyframe;
        this.size = size;
    }
}

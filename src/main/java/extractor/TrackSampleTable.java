/*
 * Sample table for one track. It holds parallel arrays of offsets, sizes, timestamps and flags,
 * all of one length, along with the largest sample size and the duration. getSyncSampleIndex
 * searches the timestamps and then walks the flags to find the first sync sample at or after a
 * given time.
 */
package extractor;

import mediautil.Assertions;
import mediautil.Util;

public final class TrackSampleTable {
    public final TrackFormat format;
    public final long[] offsets;
    public final int[] sizes;
    public final int maximumSize;
    public final long[] timestamps;
    public final int[] flags;
    public final long durationUs;
    public final int sampleCount;

    public TrackSampleTable(TrackFormat format, long[] offsets, int[] sizes, int maximumSize, long[] timestamps, int[] flags, long durationUs) {
        // A length mismatch fails these checks before any field is set, so every index below is
        // valid in all four arrays.
        Assertions.checkArgument(sizes.length == timestamps.length);
        Assertions.checkArgument(offsets.length == timestamps.length);
        Assertions.checkArgument(flags.length == timestamps.length);
        this.format = format;
        this.offsets = offsets;
        this.sizes = sizes;
        this.maximumSize = maximumSize;
        this.timestamps = timestamps;
        this.flags = flags;
        this.durationUs = durationUs;
        this.sampleCount = offsets.length;
        if (flags.length > 0) {
            // Mark the last sample.
            int last = flags.length - 1;
            // This writes into the caller's flags array, which the table keeps by reference.
            flags[last] = flags[last] | 536870912;
        }
    }

    public final int getSyncSampleIndex(long timeUs) {
        // The walk starts at the index Util.binarySearchCeil gives for timeUs and stops at the
        // first flag with bit 0 set; an empty table or no later sync sample yields -1.
        for (int i = Util.binarySearchCeil(this.timestamps, timeUs, true); i < this.timestamps.length; i++) {
            if ((this.flags[i] & 1) != 0) {
                return i;
            }
        }
        return -1;
    }
}

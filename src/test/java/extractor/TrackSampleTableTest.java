/*
 * Checks getSyncSampleIndex on eight samples whose flags mark indexes 0, 3 and 6 (times 0, 30 and
 * 60) as sync.
 */
package extractor;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TrackSampleTableTest {
    @Test
    public void syncSampleIndexIsTheFirstSyncSampleAtOrAfterTheTime() {
        long[] times = {0, 10, 20, 30, 40, 50, 60, 70};
        int[] flags = {1, 0, 0, 1, 0, 0, 1, 0};
        TrackSampleTable table = new TrackSampleTable(new TrackFormat(), new long[8], new int[8], 0, times, flags, 80);

        assertEquals(6, table.getSyncSampleIndex(45));
        // There is no sync sample at or after time 65, so the result is -1.
        assertEquals(-1, table.getSyncSampleIndex(65));
    }
}

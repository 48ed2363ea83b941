/*
 * Checks the bytes EncryptionWriter sends to a TrackOutput for one encrypted sample with a single
 * subsample, comparing them against a fixed expected sequence.
 */
package extractor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import mediautil.ParsableBuffer;
import org.junit.Test;
import output.Format;
import output.TrackOutput;

public class EncryptionWriterTest {
    @Test
    public void singleSubsampleHeaderCarriesAClearSizeOf300() {
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        // Captures everything appended, in order, so the test can compare the whole byte stream;
        // format calls are ignored.
        TrackOutput output = new TrackOutput() {
            @Override
            public void format(Format format) {
            }

            @Override
            public void appendData(int length, ParsableBuffer data) {
                byte[] bytes = new byte[length];
                data.readBytes(bytes, 0, length);
                written.write(bytes, 0, length);
            }
        };
        TrackFormat format = new TrackFormat();
        format.mediaFormat = new Format();
        TrackSampleTable track = new TrackSampleTable(format, new long[1], new int[1], 0, new long[1], new int[1], 0);
        Fragment fragment = new Fragment();
        fragment.encrypted = true;
        fragment.defaultIv = new byte[] {1, 2, 3, 4, 5, 6, 7, 8};
        // The fragment is marked encrypted with an 8-byte default IV, and those eight bytes appear
        // right after the first expected byte.
        format.fragments = new Fragment[] {fragment};
        EncryptionState state = new EncryptionState();
        EncryptionWriter writer = new EncryptionWriter(output, track, state);
        writer.sampleTable.o = state;
        writer.started = true;

        // The returned count, 17, equals the length of the expected array, so writeSample reports
        // exactly what it wrote.
        assertEquals(17, writer.writeSample(1000, 300));
        byte[] expected = {(byte) 0x88, 1, 2, 3, 4, 5, 6, 7, 8, 0, 1, 0x01, 0x2C, 0, 0, 0x03, (byte) 0xE8};
        assertArrayEquals(expected, written.toByteArray());
    }
}

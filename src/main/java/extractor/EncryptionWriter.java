/*
 * Writes per-sample encryption data for one track into a TrackOutput. The constructor sends the
 * track's format to the output and then resets all counters. advanceSample steps through samples
 * and their runs, using run lengths held in sampleTable. For each sample, writeSample calls
 * getCurrentFragment to find the sample's encryption details. It then writes a header byte, the IV
 * and optional subsample data. While started is false, no fragment is found and nothing is
 * written.
 */
package extractor;

import com.google.android.gms.internal.ads.u1_2;

import mediautil.ParsableBuffer;

import output.TrackOutput;

public final class EncryptionWriter {
    public final ParsableBuffer dataBuffer;
    public EncryptionState encryption;
    public final ParsableBuffer headerBuffer;
    public final ParsableBuffer sampleDataBuffer;
    public final TrackOutput output;
    public int runIndex;
    public int runSampleIndex;
    public int sampleCount;
    public int sampleIndex;

    public final u1_2 sampleTable;
    public boolean started;
    public TrackSampleTable track;

    public EncryptionWriter(TrackOutput output, TrackSampleTable track, EncryptionState encryption) {
        this.output = output;
        this.track = track;
        this.encryption = encryption;
        this.sampleTable = new u1_2(1);
        this.dataBuffer = new ParsableBuffer();
        this.headerBuffer = new ParsableBuffer(1);
        this.sampleDataBuffer = new ParsableBuffer();
        this.track = track;
        this.encryption = encryption;
        output.format(track.format.mediaFormat);
        reset();
    }

    /**
     * The fragment stored in the table takes priority; otherwise the track format's fragment array
     * is indexed by the encryption state's index, and only a fragment marked encrypted is
     * returned.
     */
    public final Fragment getCurrentFragment() {
        if (!this.started) {
            return null;
        }
        u1_2 table = this.sampleTable;
        int index = ((EncryptionState) table.o).index;
        Fragment fragment = (Fragment) table.p;
        if (fragment == null) {
            TrackFormat trackFormat = this.track.format;
            Fragment[] fragments = trackFormat.fragments;
            fragment = fragments == null ? null : fragments[index];
        }
        if (fragment == null || !fragment.encrypted) {
            return null;
        }
        return fragment;
    }

    /**
     * sampleIndex always increases; the result is true while the current run has samples left, so
     * with a run count of 3 the third call moves to the next run, zeroes runSampleIndex and
     * returns false.
     */
    public final boolean advanceSample() {
        this.sampleIndex++;
        if (!this.started) {
            return false;
        }
        int count = this.runSampleIndex + 1;
        this.runSampleIndex = count;
        int[] runCounts = this.sampleTable.f;
        int run = this.runIndex;
        if (count != runCounts[run]) {
            return true;
        }
        this.runIndex = run + 1;
        this.runSampleIndex = 0;
        return false;
    }

    /**
     * Returns the number of bytes appended to the output, or 0 when the current sample has no
     * encrypted fragment.
     */
    public final int writeSample(int size, int sampleEncryptionDataLength) {
        ParsableBuffer buffer;
        Fragment currentFragment = getCurrentFragment();
        if (currentFragment == null) {
            return 0;
        }
        u1_2 table = this.sampleTable;
        int ivSize = currentFragment.ivSize;
        // A non-zero IV size means a per-sample IV read from the table; otherwise the fragment's
        // constant IV is copied into sampleDataBuffer and its length becomes the IV size.
        if (ivSize != 0) {
            buffer = (ParsableBuffer) table.q;
        } else {
            byte[] defaultIv = currentFragment.defaultIv;
            buffer = this.sampleDataBuffer;
            int length = defaultIv.length;
            buffer.setData(length, defaultIv);
            ivSize = defaultIv.length;
        }
        // The per-sample subsample flags in table.k are read only when table.j is set, indexed by
        // the current sample.
        boolean hasSubsampleEncryptionInfo = table.j && table.k[this.sampleIndex];
        boolean writeSubsampleEncryptionData = hasSubsampleEncryptionInfo || sampleEncryptionDataLength != 0;
        // The header byte carries the IV size, with the top bit set when subsample data follows.
        headerBuffer.data[0] = (byte) ((writeSubsampleEncryptionData ? 128 : 0) | ivSize);
        // Rewinding to 0 makes the output read the header byte just written.
        headerBuffer.setPosition(0);
        TrackOutput trackOutput = this.output;
        trackOutput.appendData(1, headerBuffer);
        trackOutput.appendData(ivSize, buffer);
        if (!writeSubsampleEncryptionData) {
            // Without subsample data the sample carries only the header byte and the IV.
            return ivSize + 1;
        }
        int subsampleEncryptionDataLength;
        if (!hasSubsampleEncryptionInfo) {
            // A single subsample: clear bytes in the first entry, the whole sample size as encrypted bytes.
            dataBuffer.resize(8);
            byte[] header = dataBuffer.data;
            header[0] = (byte) 0;
            header[1] = (byte) 1;
            header[2] = (byte) ((sampleEncryptionDataLength >> 8) & 0xFF);
            header[3] = (byte) (sampleEncryptionDataLength & 0xFF);
            header[4] = (byte) ((size >> 24) & 0xFF);
            header[5] = (byte) ((size >> 16) & 0xFF);
            header[6] = (byte) ((size >> 8) & 0xFF);
            header[7] = (byte) (size & 0xFF);
            trackOutput.appendData(8, dataBuffer);
            // The 8-byte block is a 2-byte count, 2 bytes of clear data and 4 bytes of encrypted
            // data, so an 8-byte IV gives 1 + 8 + 8 = 17 bytes.
            return ivSize + 9;
        }
        ParsableBuffer subsampleBuffer = (ParsableBuffer) table.q;
        // The count is peeked and the position stepped back 2 bytes, so the count itself is
        // included in what is copied or appended.
        int subsampleCount = subsampleBuffer.readUnsignedShort();
        subsampleBuffer.skipBytes(-2);
        // Each entry takes 6 bytes (2 clear, 4 encrypted) after the 2-byte count, so 3 subsamples
        // give 20 bytes.
        subsampleEncryptionDataLength = (subsampleCount * 6) + 2;
        if (sampleEncryptionDataLength != 0) {
            // Add the extra data length to the clear byte count of the first subsample.
            buffer = this.dataBuffer;
            buffer.resize(subsampleEncryptionDataLength);
            byte[] subsampleData = buffer.data;
            subsampleBuffer.readBytes(subsampleData, 0, subsampleEncryptionDataLength);
            // The first entry's clear count sits big-endian at bytes 2 and 3, so a clear count of
            // 10 plus 5 extra bytes becomes 15; only the copy in dataBuffer is changed.
            int clearDataSize = (((subsampleData[2] & 255) << 8) | (subsampleData[3] & 255)) + sampleEncryptionDataLength;
            subsampleData[2] = (byte) ((clearDataSize >> 8) & 255);
            subsampleData[3] = (byte) (clearDataSize & 255);
        } else {
            buffer = subsampleBuffer;
        }
        trackOutput.appendData(subsampleEncryptionDataLength, buffer);
        // Header byte, IV and subsample block in total, such as 1 + 8 + 20 = 29.
        return ivSize + 1 + subsampleEncryptionDataLength;
    }

    /**
     * Clears the sample table's per-fragment fields and every position counter so the next
     * fragment starts from its first sample and run.
     */
    public final void reset() {
        u1_2 table = this.sampleTable;
        table.c = 0;
        table.m = 0L;
        table.n = false;
        table.j = false;
        table.l = false;
        table.p = null;
        this.sampleIndex = 0;
        this.runIndex = 0;
        this.runSampleIndex = 0;
        this.sampleCount = 0;
        this.started = false;
    }
}

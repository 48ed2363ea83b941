package mediautil;

/** Stand-in for ExoPlayer's ParsableByteArray (a byte array read from a position up to a limit). */
public final class ParsableBuffer {
    public byte[] data;
    private int position;
    private int limit;

    public ParsableBuffer() {
        this.data = new byte[0];
    }

    public ParsableBuffer(int size) {
        this.data = new byte[size];
        this.limit = size;
    }

    public void setData(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public void resize(int size) {
        setData(size, data.length < size ? new byte[size] : data);
    }

    public void setPosition(int position) {
        // ExoPlayer throws IllegalArgumentException for a position outside 0 to limit; this stub
        // accepts any value.
        this.position = position;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public int readUnsignedShort() {
        int value = ((data[position] & 0xFF) << 8) | (data[position + 1] & 0xFF);
        position += 2;
        return value;
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }
}

package l2;

/** A byte array read from position {@code b}, holding {@code c} bytes of data. */
public final class ParsableByteArray {
    public byte[] a;
    public int b;
    public int c;

    public ParsableByteArray(int capacity) {
        this.a = new byte[capacity];
    }

    /** Empties the array for a fresh fill of limit bytes, growing it when needed. */
    public void reset(int limit) {
        if (a.length < limit) {
            a = new byte[limit];
        }
        b = 0;
        c = limit;
    }

    public void setPosition(int position) {
        b = position;
    }

    /** Reads a big-endian unsigned 32-bit value. */
    public long readUnsignedInt() {
        long value = 0;
        for (int end = b + 4; b < end; b++) {
            value = value << 8 | a[b] & 255;
        }
        return value;
    }
}

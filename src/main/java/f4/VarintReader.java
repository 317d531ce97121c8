package f4;

import java.io.EOFException;
import java.io.IOException;

/** Reads EBML variable-length integers and keeps the byte length of the last one in {@code length}. */
public final class VarintReader {
    public int length;

    /** Returns -1 at the end of the input when that is allowed. */
    public long readUnsignedVarint(n3.ExtractorInput input, boolean allowEndOfInput, boolean removeLengthMask, int maximumLength) throws IOException {
        int first = input.read();
        if (first < 0) {
            if (allowEndOfInput) {
                return -1;
            }
            throw new EOFException();
        }
        // The marker bit's place gives the length: 0x80 means one byte, 0x40 two, up to 0x01 for eight.
        int length = Integer.numberOfLeadingZeros(first) - 23;
        if (length > maximumLength) {
            throw i2.ParserException.malformed(null, "No valid varint length mask found");
        }
        long value = removeLengthMask ? first & ~(0x100 >> length) : first;
        for (int i = 1; i < length; i++) {
            value = value << 8 | input.readUnsignedByte();
        }
        this.length = length;
        return value;
    }
}

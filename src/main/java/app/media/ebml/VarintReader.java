/*
 * Reads EBML variable-length integers, where the highest set bit of the first byte gives the total
 * length of 1 to 8 bytes. readVarint reads that byte, then the rest into buffer, and parseVarint
 * joins them big-endian; state and length persist between calls on one reader.
 */
package app.media.ebml;

import java.io.IOException;

import androidx.media3.extractor.ExtractorInput;

public final class VarintReader {
    public static final long[] lengthMasks = {
            0x80, 0x40, 0x20, 0x10, 0x08, 0x04, 0x02, 0x01,
    };

    public final byte[] buffer;

    public int state;
    public int length;

    public VarintReader() {
        buffer = new byte[8];
    }

    /**
     * Returns the position of the highest set bit plus one, so 0x40 gives 2; a zero byte gives -1.
     */
    public static int lengthFromMask(int mask) {
        for (int i = 0; i < lengthMasks.length; i++) {
            if ((mask & lengthMasks[i]) != 0) {
                return i + 1;
            }
        }
        return -1;
    }

    /**
     * For example, data 0x41 0x02 with length 2 and the mask removed gives 0x01 << 8 | 0x02 = 258.
     */
    public static long parseVarint(byte[] data, int length, boolean removeLengthMask) {
        long varint = data[0] & 0xFF;
        if (removeLengthMask) {
            varint &= ~lengthMasks[length - 1];
        }
        for (int i = 1; i < length; i++) {
            varint = (varint << 8) | (data[i] & 0xFF);
        }
        return varint;
    }

    /** Returns the length of the varint currently being read by this reader. */
    public int getLength() {
        return length;
    }

    public long readVarint(
            ExtractorInput input,
            boolean mayEndSource,
            boolean removeLengthMask,
            int maxAllowedLength)
            throws IOException {
        if (state == 0) {  // State read mask
            // Returns -1 when the input ends before the first byte and mayEndSource allows that.
            if (!input.readFully(buffer, 0, 1, mayEndSource)) {
                return -1;
            }
            length = lengthFromMask(buffer[0] & 0xFF);
            if (length == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }
            state = 1;  // State read remaining bytes
        }

        // A varint that is too long resets state and returns -2, leaving its remaining bytes
        // unread.
        if (length > maxAllowedLength) {
            state = 0;
            return -2;
        }

        if (length != 1) {
            input.readFully(buffer, 1, length - 1);
        }

        state = 0;

        return parseVarint(buffer, length, removeLengthMask);
    }

    public void reset() {
        state = 0;
        length = 0;
    }
}

package app.media.ebml;

import androidx.media3.common.util.ParsableByteArray;

import java.io.IOException;

import androidx.media3.extractor.ExtractorInput;

/** Sniffer implementation for EBML-based container formats. */
public final class EbmlReader {

    private static final int ID_EBML = 0x1A45DFA3;
    private static final int MAX_SNIFF_BYTES = 1024;

    public final ParsableByteArray scratch;

    /** Number of bytes peeked from the input so far. */
    public int position;

    public EbmlReader() {
        scratch = new ParsableByteArray(8);
    }

    /**
     * Peeks the next variable-length value (an element ID or size) without its length marker.
     * @param input The ExtractorInput to peek the value from.
     * @return The value, or {@link Long#MIN_VALUE} if its first byte has no length marker.
     * @throws IOException If an error occurs reading from the input.
     */
    public final long readElementSize(ExtractorInput input) throws IOException {
        // Read the first byte to get the length of the size descriptor
        // in the next step.
        input.peekFully(scratch.getData(), 0, 1);
        int sizeLength;
        int value = scratch.getData()[0] & 0xff;
        if (value == 0) {
            // A zero first byte has no length marker.
            return Long.MIN_VALUE;
        }

        // This ends because value is nonzero. sizeLength is 0..7, so the first byte plus the rest
        // always fit the 8-byte scratch.
        int mask = 0x80;
        sizeLength = 0;
        while ((value & mask) == 0) {
            mask >>= 1;
            sizeLength++;
        }

        // Clears the marker bit so only payload bits reach the result.
        value &= ~mask;

        // Read remaining size length bytes
        input.peekFully(scratch.getData(), 1, sizeLength);
        for (int byteIndex = 0; byteIndex < sizeLength; byteIndex++) {
            value = (value << 8) + (scratch.getData()[byteIndex + 1] & 0xff);
        }

        // position counts the marker byte as well as the bytes that follow it.
        position += 1 + sizeLength;
        return value;
    }

    public boolean readEbmlHeader(ExtractorInput input) throws IOException {
        long inputLength = input.getLength();
        // -1 means the length is unknown. The search never scans more than 1024 bytes, or the
        // whole input if it is shorter.
        long bytesToSearch =
                (inputLength == -1 || inputLength > MAX_SNIFF_BYTES) ? MAX_SNIFF_BYTES : inputLength;

        // Read the four ID bytes.
        input.peekFully(scratch.getData(), 0, 4);

        // Search for the EBML element ID.
        long tag = scratch.readUnsignedInt();
        // The four ID bytes just read are already counted.
        position = 4;
        while (tag != ID_EBML) {
            // Gives up once bytesToSearch bytes have been scanned without a match.
            if (++position == bytesToSearch) {
                return false;
            }
            input.peekFully(scratch.getData(), 0, 1);
            // Shifts in one more byte, so each pass tests the four bytes that start one byte
            // later.
            tag = (tag << 8) & 0xFFFFFF00L | scratch.getData()[0] & 0xFF;
        }

        // Read the element size.
        long size = readElementSize(input);
        // Example: ID at offset 0 gives position 4. A size byte of 0xA3 gives size 35 and position
        // 5, so the end is 40.
        long elementEndPosition = position + size;

        // Check the element ends before the end of the input.
        if (size == Long.MIN_VALUE || (inputLength != -1 && elementEndPosition >= inputLength)) {
            return false;
        }

        // Handle nested elements.
        while (position < elementEndPosition) {
            // Read the child element ID.
            if (readElementSize(input) == Long.MIN_VALUE) {
                return false;
            }
            // Read the child element size.
            size = readElementSize(input);
            // Skipping takes an int, so negative sizes and sizes over Integer.MAX_VALUE are
            // rejected.
            if (size < 0L || size > Integer.MAX_VALUE) {
                return false;
            }
            // Skip the child element.
            if (size != 0) {
                int sizeInt = (int) size;
                input.advancePeekPosition(sizeInt);
                position += sizeInt;
            }
        }

        // Check the input is at the end of the EBML header.
        return position == elementEndPosition;
    }
}

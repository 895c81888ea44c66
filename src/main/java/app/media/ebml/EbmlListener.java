/*
 * Receives parsed EBML elements by id: typed callbacks for integer, unsigned, float and string
 * values and for the end of a master element, binary payloads read from the input, and queries
 * that classify ids.
 */
package app.media.ebml;

import androidx.media3.common.ParserException;

import java.io.IOException;

import androidx.media3.extractor.ExtractorInput;

public interface EbmlListener {
    void integerElement(int id, long value) throws ParserException;
    void unsignedIntElement(int id, long value, long intBytes) throws ParserException;
    void floatElement(int id, double value) throws ParserException;
    void stringElement(int id, String value) throws ParserException;
    void endMasterElement(int id) throws ParserException;

    void binaryElement(int id, int length, ExtractorInput input) throws IOException;
    int getElementType(int id);
    boolean isLevel1Element(int id);
}

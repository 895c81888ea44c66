package app.media.ebml;

import D0.F_2;

import java.io.IOException;

import m1.s_2;

/**
 * Element callbacks. Only binaryElement gets the input instead of a decoded value, so only it can
 * throw IOException.
 */
public interface EbmlListener {
    void integerElement(int id, long value) throws F_2;
    void unsignedIntElement(int id, long value, long intBytes) throws F_2;
    void floatElement(int id, double value) throws F_2;
    void stringElement(int id, String value) throws F_2;
    void endMasterElement(int id) throws F_2;

    void binaryElement(int id, int length, s_2 input) throws IOException;
    int getElementType(int id);
    boolean isLevel1Element(int id);
}

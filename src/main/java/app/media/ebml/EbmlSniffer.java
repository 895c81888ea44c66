/*
 * Declares sniffing an input for a format, attaching an EbmlListener and resetting state.
 */
package app.media.ebml;

import java.io.IOException;

import androidx.media3.extractor.ExtractorInput;

public interface EbmlSniffer {
    boolean sniff(ExtractorInput input) throws IOException;

    void init(EbmlListener listener);

    void reset();
}

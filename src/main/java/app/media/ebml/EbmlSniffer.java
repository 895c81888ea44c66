package app.media.ebml;

import java.io.IOException;

import m1.s_2;

/**
 * sniff returns a yes/no verdict for the input; init supplies the listener.
 */
public interface EbmlSniffer {
    boolean sniff(s_2 input) throws IOException;

    void init(EbmlListener listener);

    void reset();
}

// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf), not served here.
// Only the two calls the app makes: the connection and the stream are handed back unchanged, as no
// performance data is collected.
package com.google.firebase.perf.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    /** Returns the connection it is given; callers cast it back to their connection type. */
    public static Object instrument(Object connection) {
        return connection;
    }

    public static InputStream openStream(URL url) throws IOException {
        return url.openStream();
    }
}

// Stand-in for the Matomo Android SDK (org.matomo.sdk), not served here: the per-application
// entry point the trackers are built on.
package org.matomo.sdk;

import android.content.Context;

public class Matomo {

    private static Matomo instance;

    private Matomo() {
    }

    public static synchronized Matomo getInstance(Context context) {
        if (instance == null) {
            instance = new Matomo();
        }
        return instance;
    }
}

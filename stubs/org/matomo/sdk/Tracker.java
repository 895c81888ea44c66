// Stand-in for the Matomo Android SDK (org.matomo.sdk), not served here. There is no Matomo
// server to send to, so a tracked call is dropped.
package org.matomo.sdk;

public class Tracker {

    public Tracker track(TrackMe trackMe) {
        return this;
    }
}

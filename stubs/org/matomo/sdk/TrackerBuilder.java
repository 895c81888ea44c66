// Stand-in for the Matomo Android SDK (org.matomo.sdk), not served here: the settings of a
// tracker (server address and site id). There is no Matomo server here, so the tracker it builds
// drops what it is given.
package org.matomo.sdk;

public class TrackerBuilder {

    private final String apiUrl;
    private final int siteId;

    private TrackerBuilder(String apiUrl, int siteId) {
        this.apiUrl = apiUrl;
        this.siteId = siteId;
    }

    public static TrackerBuilder createDefault(String apiUrl, int siteId) {
        return new TrackerBuilder(apiUrl, siteId);
    }

    public Tracker build(Matomo matomo) {
        return new Tracker();
    }
}

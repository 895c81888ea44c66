// Stand-in for the Matomo Android SDK (org.matomo.sdk), not served here: builds the tracker for a
// Matomo server address and site. There is no Matomo server here, so the tracker drops its calls.
package org.matomo.sdk;

public class TrackerBuilder {

    private final String apiUrl;
    private final int siteId;

    public TrackerBuilder(String apiUrl, int siteId) {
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

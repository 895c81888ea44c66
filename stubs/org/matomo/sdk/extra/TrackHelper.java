// Stand-in for the Matomo Android SDK (org.matomo.sdk.extra), not served here: the builder the
// app chains, track(..).screen(..)[.dimension(..)].with(tracker), which hands the call to the
// tracker.
package org.matomo.sdk.extra;

import org.matomo.sdk.TrackMe;
import org.matomo.sdk.Tracker;

public class TrackHelper {

    private final TrackMe trackMe;

    private TrackHelper(TrackMe trackMe) {
        this.trackMe = trackMe;
    }

    public static TrackHelper track() {
        return new TrackHelper(new TrackMe());
    }

    public static TrackHelper track(TrackMe base) {
        return new TrackHelper(base);
    }

    public Screen screen(String path) {
        return new Screen(trackMe, path);
    }

    public static class Screen {
        private final TrackMe trackMe;

        Screen(TrackMe base, String path) {
            // A copy, so the caller's parameter set is left as it was.
            trackMe = new TrackMe();
            for (java.util.Map.Entry<String, String> e : base.toMap().entrySet()) {
                trackMe.set(e.getKey(), e.getValue());
            }
            trackMe.set("url", path);
        }

        public Screen dimension(int id, String value) {
            trackMe.set("dimension" + id, value);
            return this;
        }

        public void with(Tracker tracker) {
            tracker.track(trackMe);
        }
    }
}

// Stand-in for the Matomo Android SDK (org.matomo.sdk), not served here: the parameter set of
// one tracking call.
package org.matomo.sdk;

import java.util.HashMap;
import java.util.Map;

public class TrackMe {

    private final Map<String, String> values = new HashMap<>();

    public synchronized TrackMe set(String key, String value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        return this;
    }

    public synchronized Map<String, String> toMap() {
        return new HashMap<>(values);
    }
}

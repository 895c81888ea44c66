// Stand-in for Google Mobile Ads (com.google.android.gms.ads.doubleclick), not served at the API
// the app calls: the older Ad Manager request with key/value targeting.
package com.google.android.gms.ads.doubleclick;

import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PublisherAdRequest extends AdRequest {

    private PublisherAdRequest(Map<String, Object> targeting) {
        super(targeting);
    }

    public Bundle getCustomTargeting() {
        return customTargeting();
    }

    public static final class Builder {
        private final Map<String, Object> targeting = new LinkedHashMap<>();

        public Builder addCustomTargeting(String key, String value) {
            targeting.put(key, value);
            return this;
        }

        public Builder addCustomTargeting(String key, List<String> values) {
            targeting.put(key, new ArrayList<>(values));
            return this;
        }

        public PublisherAdRequest build() {
            return new PublisherAdRequest(targeting);
        }
    }
}

// Stand-in for Google Mobile Ads (com.google.android.gms.ads), not served at the API the app
// calls: an ad request and the custom targeting it carries.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AdRequest {

    private final Bundle customTargeting = new Bundle();

    protected AdRequest(Map<String, Object> targeting) {
        for (Map.Entry<String, Object> entry : targeting.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof List) {
                ArrayList<String> values = new ArrayList<>();
                for (Object item : (List<?>) value) {
                    values.add(String.valueOf(item));
                }
                customTargeting.putStringArrayList(entry.getKey(), values);
            } else {
                customTargeting.putString(entry.getKey(), String.valueOf(value));
            }
        }
    }

    protected Bundle customTargeting() {
        return new Bundle(customTargeting);
    }
}

// Stand-in for Google Mobile Ads (com.google.android.gms.ads), not served at the API the app
// calls: what an ad server answered. No server answers here, so none is ever made.
package com.google.android.gms.ads;

import java.util.Collections;
import java.util.List;

public final class ResponseInfo {

    private ResponseInfo() {
    }

    public List<Object> getAdapterResponses() {
        return Collections.emptyList();
    }
}

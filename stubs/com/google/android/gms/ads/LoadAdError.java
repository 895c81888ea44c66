// Stand-in for Google Mobile Ads (com.google.android.gms.ads), not served at the API the app
// calls: why an ad did not load. No ad server answers here, so there is never response info.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
        super(code, message, domain, cause);
    }

    public ResponseInfo getResponseInfo() {
        return null;
    }
}

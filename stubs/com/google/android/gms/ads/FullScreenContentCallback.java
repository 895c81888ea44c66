// Stand-in for Google Mobile Ads (com.google.android.gms.ads), not served at the API the app
// calls: told when a full-screen ad shows, fails to show or is dismissed. No such ad is ever
// loaded here, so it is never called.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdShowedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdImpression() {
    }
}

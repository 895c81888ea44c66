// Stand-in for Google Mobile Ads, API of SDK 19.7-19.8 (com.google.android.gms.ads), whose
// served versions do not match the app's calls. No ad is ever served here: every load ends in
// onAdFailedToLoad. A failure arrives as a LoadAdError and, unless that method is overridden,
// is passed on as its error code to the older onAdFailedToLoad(int).
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
        onAdFailedToLoad(adError.getCode());
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdImpression() {
    }
}

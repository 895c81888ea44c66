// Stand-in for Google Mobile Ads (com.google.android.gms.ads.admanager), not served at the API the
// app calls: a loaded Ad Manager interstitial. The app only keeps a field of this type; none is
// ever loaded here.
package com.google.android.gms.ads.admanager;

public abstract class AdManagerInterstitialAd {
}

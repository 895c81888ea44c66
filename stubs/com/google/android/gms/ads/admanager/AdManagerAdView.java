// Stand-in for Google Mobile Ads (com.google.android.gms.ads.admanager), not served at the API the
// app calls: an Ad Manager banner. It stays empty; every load fails (see AdViewBase).
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.gms.ads.AdViewBase;

public final class AdManagerAdView extends AdViewBase {

    public AdManagerAdView(Context context) {
        super(context);
    }

    public AdManagerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdManagerAdRequest request) {
        load(request);
    }
}

// Stand-in for Google Mobile Ads (com.google.android.gms.ads.doubleclick), not served at the API
// the app calls: the older Ad Manager banner. It stays empty; every load fails (see AdViewBase).
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.gms.ads.AdViewBase;

public final class PublisherAdView extends AdViewBase {

    public PublisherAdView(Context context) {
        super(context);
    }

    public PublisherAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(PublisherAdRequest request) {
        load(request);
    }
}

// Stand-in for Google Mobile Ads (com.google.android.gms.ads), not served at the API the app
// calls: what the banner views share. The view stays empty; a load is answered, on the main
// thread, with onAdFailedToLoad, as no ad is served here.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class AdViewBase extends FrameLayout {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdSize[] adSizes = new AdSize[0];
    private AdListener adListener;
    private Runnable pendingLoad;

    protected AdViewBase(Context context) {
        super(context);
    }

    protected AdViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSizes(AdSize... adSizes) {
        this.adSizes = adSizes == null ? new AdSize[0] : adSizes.clone();
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public boolean isLoading() {
        return pendingLoad != null;
    }

    public void destroy() {
        if (pendingLoad != null) {
            mainHandler.removeCallbacks(pendingLoad);
            pendingLoad = null;
        }
        adListener = null;
    }

    protected void load(AdRequest request) {
        // as the SDK logs its requests and failures (tag "Ads"): the ad unit, its sizes and the request's targeting
        android.util.Log.i("Ads", "Loading ad unit " + adUnitId + " " + java.util.Arrays.toString(adSizes) + " targeting " + request.customTargeting());
        if (pendingLoad != null) {
            mainHandler.removeCallbacks(pendingLoad);
        }
        pendingLoad = new Runnable() {
            @Override
            public void run() {
                pendingLoad = null;
                AdListener listener = adListener;
                android.util.Log.w("Ads", "Ad failed to load : 3");
                if (listener != null) {
                    listener.onAdFailedToLoad(new LoadAdError(3, "No ad: no ad server here", "com.google.android.gms.ads", null, null));
                }
            }
        };
        mainHandler.post(pendingLoad);
    }
}

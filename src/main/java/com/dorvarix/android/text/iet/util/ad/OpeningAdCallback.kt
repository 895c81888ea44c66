/*
 * Lets loadAd callers learn of load success, load failure and dismissal.
 */
package com.dorvarix.android.text.iet.util.ad

interface OpeningAdCallback {
    public fun onAdLoaded()
    public fun onAdDismissedFullScreenContent()
    public fun onAdFailedToLoad()
}

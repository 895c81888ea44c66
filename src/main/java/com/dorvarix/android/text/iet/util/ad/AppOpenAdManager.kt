/*
 * Loads and shows app-open ads keyed by a caller-chosen name, caching each loaded ad with its load
 * time so it is reused only within four hours. loadAd starts a load and, once it succeeds, passes
 * straight to showAdIfAvailable, which shows the cached ad and removes it from both maps when it
 * is dismissed or fails to show. The isLoadingAd and isShowingAd flags are shared by all names, so
 * a load or show for one name blocks the others until the SDK callbacks clear them. Firebase
 * in-app messages are suppressed while an ad is on screen.
 */
package com.dorvarix.android.text.iet.util.ad

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.inappmessaging.ktx.inAppMessaging
import com.google.firebase.ktx.Firebase
import com.dorvarix.android.text.iet.util.general.IetApp
import java.util.Date
import java.util.LinkedList
import java.util.Queue

class AppOpenAdManager() {
    companion object {
        private const val TEST_AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712"
    }

    /**
     * A first-in, first-out queue of deferred actions; runNextFunction runs the oldest action and
     * does nothing when the queue is empty, because poll then returns null.
     */
    open class PreloadAdFunctionQueue {
        private val functionQueue: Queue<Runnable> = LinkedList()

        fun enqueueFunction(function: Runnable) {
            functionQueue.offer(function)
        }

        fun runNextFunction() {
            val nextFunction = functionQueue.poll()
            nextFunction?.run()
        }

        fun isQueueEmpty(): Boolean {
            return functionQueue.isEmpty()
        }
    }

    /**
     * Set before a load starts and cleared in either load callback; while it is true, every loadAd
     * call returns at once, whatever the name.
     */
    var isLoadingAd: Boolean = false
    private var isShowingAd: Boolean = false

    /**
     * Both maps are keyed by adName and are filled together on load and cleared together after a
     * dismiss or a show failure; an entry missing from either map makes the ad unavailable.
     */
    val adHashMap = HashMap<String, AppOpenAd>()
    val adLastLoadTimeHashMap = HashMap<String, Long>()

    fun loadAd(context: Context, adName: String, adKey: String, request: AdManagerAdRequest, activity: Activity, onShowAdCompleteListener: OnShowAdCompleteListener, openingAdCallback: OpeningAdCallback?) {
        // When this returns early, none of the callbacks or listeners passed in are invoked.
        if (isLoadingAd || isAdAvailable(adName)) {
            Log.d("debugAppOpenAd", "adName " + adName + " load with adKey " + adKey + "is return with " + isLoadingAd)
            return
        }

        isLoadingAd = true

        AppOpenAd.load(
            context, adKey, request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(appOpenAd: AppOpenAd) {
                    super.onAdLoaded(appOpenAd)
                    Log.d("debugAppOpenAd", "adName " + adName + " load success with adKey " + adKey)
                    adHashMap[adName] = appOpenAd
                    // The load time is stored in epoch milliseconds and is read by isAdAvailable
                    // for the four-hour freshness check.
                    adLastLoadTimeHashMap[adName] = Date().time
                    isLoadingAd = false
                    openingAdCallback?.onAdLoaded()
                    // With an OpeningAdCallback, the ad is shown only when the application's
                    // canAppOpenAdAdShow allows it, and interstitialAdShowing records whether a
                    // show was attempted; this path needs context to be the IetApp application
                    // object.
                    if (openingAdCallback != null) {
                        val appContext = context as IetApp
                        if (appContext.canAppOpenAdAdShow) {
                            showAdIfAvailable(activity, onShowAdCompleteListener, adName, adKey, openingAdCallback)
                            appContext.interstitialAdShowing = true
                        } else {
                            appContext.interstitialAdShowing = false
                        }
                    } else {
                        showAdIfAvailable(activity, onShowAdCompleteListener, adName, adKey, null)
                    }
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    Log.d("debugAppOpenAd", "ad load failed with " + loadAdError.message + ", " + loadAdError.domain + ", " + loadAdError.cause + ", " + loadAdError.responseInfo?.adapterResponses)
                    isLoadingAd = false
                    openingAdCallback?.onAdFailedToLoad()
                }
            }
        )
    }

    /**
     * Example: numHours 4 gives a window of 14,400,000 ms, so an ad loaded 3 h 59 min ago passes,
     * while one loaded exactly 4 h ago fails because the comparison is strict.
     */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long, loadTime: Long): Boolean {
        val dateDifference = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    private fun isAdAvailable(adName: String): Boolean {
        if (!adHashMap.containsKey(adName)) {
            Log.d("debugAppOpenAd", "adName " + adName + " cant find ad in" + adHashMap)
            return false
        }
        if (!adLastLoadTimeHashMap.containsKey(adName)) {
            Log.d("debugAppOpenAd", "adName " + adName + " cant find time in" + adLastLoadTimeHashMap)
            return false
        }
        // Any exception thrown here makes the method return false.
        try {
            return (adHashMap[adName] != null && wasLoadTimeLessThanNHoursAgo(4, adLastLoadTimeHashMap[adName]!!))
        } catch (e: Exception) {
        }
        return false
    }

    fun showAdIfAvailable(activity: Activity, onShowAdCompleteListener: OnShowAdCompleteListener, adName: String, adKey: String, openingAdCallback: OpeningAdCallback?) {
        // Returns without notifying the listener, unlike the unavailable case below.
        if (isShowingAd) {
            Log.d("debugAppOpenAd", "ad is showing already")
            return
        }

        // When the ad is absent or expired, onShowAdComplete still runs, so the listener hears
        // back even though no ad is shown.
        if (!isAdAvailable(adName)) {
            Log.d("debugAppOpenAd", "ad is not available")
            onShowAdCompleteListener.onShowAdComplete()
            return
        }

        val ad = adHashMap.get(adName);

        if (ad == null) {
            onShowAdCompleteListener.onShowAdComplete();
            return;
        } else {
            // The callback is attached before show() so that the show, dismiss and failure events
            // for this ad are all handled.
            ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    super.onAdFailedToShowFullScreenContent(adError)
                    // Removing the cached ad here means the next loadAd for this name fetches a
                    // fresh one instead of returning early.
                    adHashMap.remove(adName)
                    adLastLoadTimeHashMap.remove(adName)
                    isShowingAd = false;
                    onShowAdCompleteListener.onShowAdComplete()
                    Firebase.inAppMessaging.setMessagesSuppressed(false);
                }

                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()
                    Firebase.inAppMessaging.setMessagesSuppressed(true);
                }

                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    Log.d("debugAppOpenAd", "dismiss ad")
                    adHashMap.remove(adName)
                    adLastLoadTimeHashMap.remove(adName)
                    isShowingAd = false
                    onShowAdCompleteListener.onShowAdComplete()
                    if (openingAdCallback != null) {
                        openingAdCallback.onAdDismissedFullScreenContent()
                    }
                    Firebase.inAppMessaging.setMessagesSuppressed(false);
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                }
            }
            // Set before show() so that a second call made during the show returns early; only the
            // dismiss or failure callbacks clear it.
            isShowingAd = true
            ad.show(activity)
            Log.d("debugAppOpenAd", "ad is shown")
        }
    }
}

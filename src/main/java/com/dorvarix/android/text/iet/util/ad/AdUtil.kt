/*
 * Loads ad configuration from the ad repository into an in-memory list and uses it to place Google
 * Ad Manager banners, list-inserted ads, native custom-format ads and the startup and app-open
 * full-screen ads. Every placement first looks its zone up by zoneId with findAd and checks
 * adIsEnabled, so nothing shows until fetchAdList has filled adList. The startup path runs
 * backgroundCheckSplash, then checkSplash, then initInterstitialAd: it refreshes cached audience
 * targeting when the stored timestamp is missing or past, then asks the IetApp application to show
 * the ad. A one-shot AdCallback is fired through adFinish when that path ends. Flags shared with
 * the rest of the app live on IetApp, so mContext must be that application object.
 */
package com.dorvarix.android.text.iet.util.ad

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.dorvarix.android.text.iet.model.ad.Ad
import com.dorvarix.android.text.iet.model.menu.MenuNew
import com.dorvarix.android.text.iet.repository.ad.AdRepo
import com.dorvarix.android.text.iet.ui.main.NewsMainViewModel
import com.dorvarix.android.text.iet.util.general.AdConstant
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil
import com.dorvarix.android.text.iet.util.general.DateUtil
import com.dorvarix.android.text.iet.util.general.IetApp
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.iet.util.navigation.PageIdType
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Singleton, so adList, audienceList and the loading flag are shared by every screen that injects
 * it.
 */
@Singleton
class AdUtil @Inject constructor(var mContext: Context, var adRepo: AdRepo, val preferencesUtils: PreferencesUtils) {
    /**
     * One-shot listener told when the startup ad flow ends, whether an ad loaded, failed or was
     * skipped.
     */
    interface AdCallback {
        fun adFinish()
    }

    private var adManagerInterstitialAd: AdManagerInterstitialAd? = null
    private var adCallback: AdCallback? = null
    /**
     * Ad zones from the repository, filled once by fetchAdList; while empty, every lookup returns
     * null and no ad is placed.
     */
    var adList: List<Ad> = emptyList()

    /**
     * Audience values last passed to initInterstitialAd; getAdManagerAdRequest and
     * loadNativeCustomAd read it, while initPublisherAdView reads the stored preference instead.
     */
    var audienceList = setOf<String>()
    /**
     * Guards checkSplash against running twice at once; adFinish resets it.
     */
    private var mInterstitialAdIsLoading: Boolean = false
    var adCampaign: String = ""

    /**
     * Every flag accessor below casts mContext to IetApp, so a replacement context must be that
     * application object or they throw ClassCastException.
     */
    fun updateContext(context: Context){
        mContext = context
    }

    init {
        // Preloads the zone list in the background only on a fast connection; otherwise the first
        // checkSplash call fetches it.
        if (ConnectivityUtil.isConnectedFast(mContext)) {
            GlobalScope.launch(Dispatchers.IO) {
               try {
                   fetchAdList()
               } catch (e: Exception) {
                   Log.e(TAG, "error = $e")
                }
            }
        }
    }

    /**
     * Once set through stopInterstitialAd, checkSplash skips the startup ad for the rest of the
     * process.
     */
    private val interstitialAdStop: Boolean
        get() =(mContext as IetApp).interstitialAdStop

    private fun stopInterstitialAd() {
        (mContext as IetApp).interstitialAdStop = true
    }

    private val isAppClosed: Boolean
        get() = (mContext as IetApp).getCheckAppIn()

    private fun canInterstitialAdShow(): Boolean {
        return (mContext as IetApp).getCanInterstitialAdShow()
    }



    /**
     * Fetches only while the list is empty; a failed fetch is swallowed and leaves the list empty,
     * so the next caller retries.
     */
    suspend fun fetchAdList() {
        if (adList.isEmpty() == false) return
        try {
            adList = adRepo.ads()
        } catch (e: Exception) {
        }
    }

    /**
     * Launch IO thread to check Splash Ad
     */
    fun backgroundCheckSplash(activity: Activity) {
        // Runs the suspend startup check off the main thread; any exception is only printed, and
        // the registered AdCallback is not called in that case.
        GlobalScope.launch(Dispatchers.IO) {

           try {
                   checkSplash(activity)
           } catch (e:Exception) {
                e.printStackTrace()
           }
        }
    }

    suspend fun checkSplash(activity: Activity) {

        // Offline, or a check already running: finish at once so the waiting screen can continue.
        if (!ConnectivityUtil.isConnected(activity) || mInterstitialAdIsLoading)
            return adFinish()

        // Set before the suspending fetch so a second call made meanwhile returns at the guard
        // above.
        mInterstitialAdIsLoading = true

        fetchAdList()

        // An interstitial is already held, or the startup ad was stopped earlier in this process.
        if (adManagerInterstitialAd != null || interstitialAdStop)
            return adFinish()

        val dfpAudienceTM = preferencesUtils.getDFPAudienceTM()!!

        // No stored audience timestamp means audiences were never fetched; fetchAudiences
        // continues the flow on its own.
        if (dfpAudienceTM.length <= 0)
            return fetchAudiences(activity)

        try {
            // The stored timestamp is the expiry of the cached audience values, parsed with
            // DateUtil's audience format.
            val date = DateUtil.getDate(dfpAudienceTM, DateUtil.AUDIENCE_FORMAT)
            // An unparsable timestamp clears the cache and continues with no audience targeting
            // rather than refetching.
            if (date == null) {
                preferencesUtils.setDFPAudienceTM("")
                preferencesUtils.setDFPAudienceValue(arrayListOf())

                withContext(Dispatchers.Main) {
                    initInterstitialAd(activity, preferencesUtils.getDFPAudienceValue())
                }
                return
            }

            // Past the expiry the audiences are refetched; otherwise the cached values are reused.
            // Example: an expiry an hour ahead skips the network call.
            if (Date().time > date.time) {
                fetchAudiences(activity)
            } else
                withContext(Dispatchers.Main) {
                    initInterstitialAd(activity, preferencesUtils.getDFPAudienceValue())
                }

        } catch (e: Exception) {
            // Any failure here clears the cache the same way and still continues to the ad, so the
            // flow always reaches initInterstitialAd.
            preferencesUtils.setDFPAudienceTM("")
            preferencesUtils.setDFPAudienceValue(arrayListOf())
            withContext(Dispatchers.Main) {
                initInterstitialAd(activity, preferencesUtils.getDFPAudienceValue())
            }
        }
    }

    /**
     * Must run on the main thread, which is why every caller switches to Dispatchers.Main; the
     * audience set it stores shapes later requests.
     */
    fun initInterstitialAd(activity: Activity, audienceList: Set<String>) {

        this.audienceList = audienceList

        if (adList.isEmpty())
            return adFinish()

        // The startup ad uses this fixed zone; a missing or disabled zone ends the flow without a
        // request.
        val ad = findAd("iET_AppTX4_App_Open_StartUp")

        if (ad == null || !adIsEnabled(ad))
            return adFinish()

        // Load success and load failure both stop further startup ads for this process and fire
        // adFinish, so the waiting screen is released either way.
        val callback = object :OpeningAdCallback{
            override fun onAdLoaded() {
                mInterstitialAdIsLoading = false
                stopInterstitialAd()
                adFinish()
            }

            // Clears the held ad and the application's showing flag once the user closes the ad.
            override fun onAdDismissedFullScreenContent() {
                mInterstitialAdIsLoading = true
                adManagerInterstitialAd = null
                (mContext as IetApp).interstitialAdShowing = false

            }

            override fun onAdFailedToLoad() {
                mInterstitialAdIsLoading = false
                stopInterstitialAd()
                if (adManagerInterstitialAd != null) {
                    adManagerInterstitialAd = null
                }
                adFinish()
            }

        }

        (mContext as IetApp).showAdIfAvailable(activity,
                                    object :OnShowAdCompleteListener{
                                        override fun onShowAdComplete() {
                                        }
                                    },ad.zoneId,ad.adUnitPath,getAdManagerAdRequest(),callback)
    }

    /**
     * Builds the request for the startup and app-open ads: audience values when any are known,
     * then environment, the user's role name as visitor key, and the section only for app-open
     * ads.
     */
    private fun getAdManagerAdRequest(isAppOpenAd:Boolean = false, section:String = ""): AdManagerAdRequest {
        val adManagerAdRequest : AdManagerAdRequest

        if(audienceList.isNotEmpty()){
            // The targeting call takes a List, so the audience Set is copied into one.
            val audienceArrayList = ArrayList<String>()

            for (i in audienceList) {
                audienceArrayList.add(i)
            }

            var environment = if ("prod".equals("uat", ignoreCase = true)) "uat" else ""

            val adRequestBuilder = AdManagerAdRequest.Builder()

            adRequestBuilder.addCustomTargeting(AUDIENCE, audienceArrayList)
            adRequestBuilder.addCustomTargeting(ENVIRONMENT, environment)
            adRequestBuilder.addCustomTargeting(VISITOR_KEY, preferencesUtils.getRoleName())
            if(isAppOpenAd){
                adRequestBuilder.addCustomTargeting(SECTION,section)
            }

            adManagerAdRequest = adRequestBuilder.build()
        }else{
            val environment = if ("prod".equals("uat", ignoreCase = true)) "uat" else ""

            val adRequestBuilder = AdManagerAdRequest.Builder()
            adRequestBuilder.addCustomTargeting(ENVIRONMENT, environment)
            adRequestBuilder.addCustomTargeting(VISITOR_KEY, preferencesUtils.getRoleName())
            if(isAppOpenAd){
                adRequestBuilder.addCustomTargeting(SECTION,section)
            }
            adManagerAdRequest = adRequestBuilder.build()
        }

        return adManagerAdRequest
    }

    /**
     * Returns as soon as the coroutine is launched; the ad flow resumes inside it after the fetch.
     */
    suspend private fun fetchAudiences(activity: Activity) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val audiencesObj = adRepo.getAudiences()
                // Stores the new expiry and values so later checkSplash calls can reuse them until
                // that time passes.
                preferencesUtils.setDFPAudienceTM(audiencesObj.date)
                preferencesUtils.setDFPAudienceValue(audiencesObj.value)
            } catch (e: Exception) {
                Log.e(TAG, "fetchAudiences error - $e")
            }
            // Runs even when the fetch failed, using whatever audience values were stored before.
            withContext(Dispatchers.Main) {
                initInterstitialAd(activity, preferencesUtils.getDFPAudienceValue())
            }
        }
    }

    /**
     * Adds the banner to addView only after it loads; when adList is empty or the zone is missing
     * or disabled, neither callback fires.
     */
    fun loadSimpleAd(context: Context, adName: String, ad_target: Map<String, Any?>, addView: RelativeLayout, successCallback: (() -> Unit)? = null, failCallback: (() -> Unit)? = null) {
        try {
            if(adList.isNotEmpty()){
                val ad = findAd(adName)

                ad?.let {
                    val adUnitPath  = it.adUnitPath
                    val enable = adIsEnabled(ad)
                    // Sizes come from the zone's comma-separated size string; a malformed entry
                    // throws and reaches the catch below, which calls failCallback.
                    val adSize = getAdSizeList(ad)

                    if (enable) {
                        val adManagerAdView = initPublisherAdView(context, adUnitPath, adSize, ad_target)

                        adManagerAdView.adListener = object : AdListener(){
                            override fun onAdLoaded() {
                                super.onAdLoaded()
                                // Clears anything shown before so only the freshly loaded banner
                                // remains.
                                addView.removeAllViews()
                                addView.addView(adManagerAdView)
                                successCallback?.invoke()
                            }

                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                super.onAdFailedToLoad(loadAdError)
                                failCallback?.invoke()
                            }
                        }
                    }
                }
            }

        } catch (e: Exception) {
            e.stackTrace
            Log.e(TAG, "error = $e")
            failCallback?.invoke()
        }
    }

    /**
     * Creates the view and starts the load at once; callers attach their AdListener afterwards and
     * only add the view to a layout when it loads.
     */
    fun initPublisherAdView(context: Context, adKey: String, adSize: List<AdSize>, adTarget: Map<String, Any?>): AdManagerAdView {
        val adManagerAdView = AdManagerAdView(context)
        val layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        adManagerAdView.layoutParams = layoutParams
        adManagerAdView.adUnitId = adKey
        adManagerAdView.setAdSizes(*adSize.toTypedArray())
        val adRequest: AdManagerAdRequest.Builder
        // Map entries with null values are skipped, List values become multi-value targeting and
        // anything else is sent as its string form. Example: "article_id" to 123 is sent as "123".
        adRequest = if (!adTarget.isEmpty()) {
            val requestBuilders = AdManagerAdRequest.Builder()
            try {
                for (onKey in adTarget.keys) {
                    if (adTarget[onKey] != null) {
                        if (adTarget[onKey] is List<*>) {
                            requestBuilders.addCustomTargeting(onKey, adTarget[onKey] as MutableList<String>)
                        } else {
                            requestBuilders.addCustomTargeting(onKey, adTarget[onKey].toString())
                        }
                    }
                }
            } catch (ignore: Exception) {
            }
            requestBuilders
        } else {
            AdManagerAdRequest.Builder()
        }
        if ("prod".equals("uat", ignoreCase = true)) {
            adRequest.addCustomTargeting(ENVIRONMENT, "uat")
        } else {
            adRequest.addCustomTargeting(ENVIRONMENT, "")
        }

        // Audience targeting here comes from the stored preference, not the audienceList field, so
        // banners get audiences even before the startup flow has run.
        val audiences = preferencesUtils.getDFPAudienceValue()
        if (!audiences.isEmpty()) {

            val audiencesList = ArrayList<String>()
            for (i in audiences) {
                audiencesList.add(i!!)
            }

            adRequest.addCustomTargeting(AUDIENCE, audiencesList)
        }

        adManagerAdView.loadAd(adRequest.build())
        // Keeps focus from moving into the ad's child views.
        adManagerAdView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS)
        return adManagerAdView
    }



    /**
     * Used for ads inside recycled list rows: adViewMap keeps one loaded view per position so a
     * row bound again reuses it instead of requesting another ad.
     */
    fun loadHolderAd(context: Context, adLayout: RelativeLayout, adViewMap: MutableMap<Int, AdManagerAdView>, adTarget: Map<String, Any?>, ad: Ad, position: Int) {
        if (!ConnectivityUtil.isConnected(context)) return
        var adUnitPath  = ad.adUnitPath
        var enable = adIsEnabled(ad)
        var adSize = getAdSizeList(ad)

        if(!enable) return

        // A cached view may still belong to the row it was first shown in; Android lets a view
        // have only one parent, so it is detached before being added here.
        if (adViewMap.get(position) != null) {
            val adView = adViewMap[position]
            if (adView!!.parent != null) {
                val parent = adView.parent
                parent as ViewGroup
                parent.removeView(adView)
            } else {
                Log.e(TAG, "parent null")
            }
            adLayout.removeAllViews()
            adLayout.addView(adView)
        } else {
            // No cached view yet: request one, and store it in the map only once it has loaded.
            val publisherAdView = initPublisherAdView(context, adUnitPath, adSize, adTarget)
            publisherAdView.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    val adViewParam = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                    adViewParam.addRule(RelativeLayout.CENTER_IN_PARENT)
                    adViewParam.topMargin = 15
                    adViewParam.bottomMargin = 15
                    publisherAdView.layoutParams = adViewParam
                    // Replaces this listener so later loads of the same view do not run the
                    // placement and caching again.
                    publisherAdView.adListener = object : AdListener() {
                    }
                    // Tags the view with its ad unit path so code holding the view can tell which
                    // unit it shows.
                    publisherAdView.tag = adUnitPath
                    adLayout.removeAllViews()
                    adLayout.addView(publisherAdView)
                    adViewMap[position] = publisherAdView
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    // A failed row is emptied, its padding removed and its map entry dropped, so
                    // the next bind of that position tries again.
                    adLayout.removeAllViews()
                    adLayout.setPadding(0, 0, 0, 0)
                    adViewMap.remove(position)
                }
            }

        }

    }

    /**
     * Like loadSimpleAd but caches the loaded view under adListing in map and has no callbacks; a
     * missing or disabled zone just does nothing.
     */
    fun focusLoadSimpleAd(context: Context, adName: String, adTarget: Map<String, Any?>, addView: RelativeLayout, adListing: Int, map: MutableMap<Int, AdManagerAdView>) {
        try {
            val ad = findAd(adName)

            ad?.let {
                val adUnitPath = it.adUnitPath
                val enable = adIsEnabled(it)
                val adSize = getAdSizeList(it)

                if (enable) {
                    val adView = initPublisherAdView(context, adUnitPath, adSize, adTarget)
                    adView.adListener = object : AdListener() {
                        override fun onAdLoaded() {
                            super.onAdLoaded()
                            addView.removeAllViews()
                            addView.addView(adView)
                            map[adListing] = adView
                        }
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.stackTrace
        }
    }

    /**
     * Turns configured item positions into insert indexes in the growing list, adding i for the i
     * earlier ads already inserted. Example: size 20 and positions 5, 10, 25 give 5 and 11; 25 is
     * beyond the list and dropped.
     */
    fun getListADPosition(list_total_size: Int, adPosition: IntArray): ArrayList<Int> {
        val list_adPosition: ArrayList<Int> = ArrayList()
        for (i in adPosition.indices) {
            if (list_total_size>=adPosition[i]) {
                list_adPosition.add(adPosition[i] + i)
            }
        }
        return list_adPosition
    }

    /**
     * Inserts in ascending index order, so each index from getListADPosition lands after the
     * earlier ads have shifted the list.
     */
    fun setADPosition(output: ArrayList<Map<String, Any>>, adOutput_list: LinkedHashMap<Int, Ad>, list_adPosition: ArrayList<Int>?) {
        if (list_adPosition != null && list_adPosition.isNotEmpty()) {
            for (i in list_adPosition.indices) {
                // The i-th slot uses its own listing zone, numbered from 1.
                val ad = findAd(AdConstant.getListingFixed(i+1))
                // The strict comparison means no ad is appended past the last item; a slot whose
                // zone is missing is skipped.
                if ( ad != null &&output.size>list_adPosition[i]) {
                    // The empty map is a placeholder row; adOutput_list records which Ad belongs
                    // at that index.
                    output.add(list_adPosition[i], HashMap<String, Any>())
                    adOutput_list[list_adPosition[i]] = ad
                }
            }
        }
    }

    /**
     * Inserts Ad objects straight into a mixed list at each key, in the map's iteration order; a
     * key equal to the size appends, a larger one is skipped, as is a zone that is not found.
     */
    fun setAdPosition(list: MutableList<Any>, appendAd: Map<Int, String>) {
        for (key in appendAd.keys) {
            if (key <= list.size) {
                val adObject = findAd(appendAd[key]!!)
                adObject?.let { list.add(key, it) }
            }
        }

    }

    /**
     * Returns every multiple of fixAdPosition below the total size. Example: size 20 and step 6
     * give 6, 12 and 18; any exception gives an empty array.
     */
    fun getFixedAdPositionList(list_total_size: Int, fixAdPosition: Int): IntArray {
        var array: IntArray
        try {
            var i = fixAdPosition
            val positionList = ArrayList<Int>()
            while (i < list_total_size) {
                positionList.add(i)
                i += fixAdPosition
            }
            array = IntArray(positionList.size)
            for (idx in array.indices) {
                array[idx] = positionList[idx]
            }
        } catch (e: Exception) {
            array = IntArray(0)
        }
        return array
    }

    /**
     * Same insertion as setADPosition, except every slot uses the first listing zone.
     */
    fun setFixNameADPosition(output: ArrayList<Map<String, Any>>, adOutput_list: LinkedHashMap<Int, Ad>, list_adPosition: ArrayList<Int>?) {
        if (list_adPosition != null && !list_adPosition.isEmpty()) {
            for (i in list_adPosition.indices) {
                val ad = findAd(AdConstant.getListingFixed(1))
                if (ad != null && output.size>list_adPosition[i]) {
                    output.add(list_adPosition[i], HashMap<String, Any>())
                    adOutput_list[list_adPosition[i]] = ad
                }
            }
        }
    }


    /**
     * get ad size list
     *
     * @param ad
     * @return ad size list
     */
    fun getAdSizeList(ad: Ad): List<AdSize> {
        // Parses sizes like "300x250,320x50" into two AdSize values, in order; an empty string
        // gives an empty list.
        val adSizes: MutableList<AdSize> = java.util.ArrayList()
        var adSizeString: String = ad.size
        while (adSizeString.length > 0) {
            val strings = adSizeString.split(",", limit = 2)
            adSizes.add(getAdSize(strings[0]))
            // split with limit 2 peels off one size per pass, leaving the rest for the next pass.
            adSizeString = if (strings.size > 1) strings[1] else ""
        }
        return adSizes
    }


    /**
     * match ad size
     *
     * @param adSizeString
     * @return ad size
     */
    private fun getAdSize(adSizeString: String): AdSize {
        // Expects width x height; a value without "x" or with non-numeric parts throws.
        val strings = adSizeString.split("x").toTypedArray()
        return AdSize(strings[0].toInt(), strings[1].toInt())
    }

    fun findAd(key: String): Ad? {
        // Returns the first zone with that id when ids repeat.
        return adList.find { it.zoneId == key }
    }

    /**
     * When zone ids repeat, the later entry overwrites the earlier one, unlike findAd, which keeps
     * the first.
     */
    fun getAdMap(): Map<String, Ad> {
        val adMap = mutableMapOf<String, Ad>()
        adList.forEach {
            adMap.put(it.zoneId,it)
        }
        return adMap
    }

    fun setAdCallback(callback: AdCallback) {
        adCallback = callback
    }

    /**
     * Shows an app-open ad only on the fixed list of main pages plus the ids of the default main
     * menu tabs; any other page, an empty zone list or a disabled zone returns silently without
     * calling callback.
     */
    suspend fun showAppOpenAd(activity: Activity,adName:String,pageId:String,newsMainViewModel: NewsMainViewModel, callback:OnShowAdCompleteListener){
        val pageIdList = mutableListOf<String?>()
        pageIdList.add(PageIdType.NEWS_MAIN_FOCUS.pageId)
        pageIdList.add(PageIdType.NEWS_MAIN_FINANCE.pageId)
        pageIdList.add(PageIdType.NEWS_MAIN_PROPERTY.pageId)
        pageIdList.add(PageIdType.NEWS_MAIN_TOPICK.pageId)
        pageIdList.add(PageIdType.NEWS_MAIN_AI_SUGGEST.pageId)
        pageIdList.add(PageIdType.TV_MAIN_LATEST.pageId)
        pageIdList.add(PageIdType.MARKET_STOCK_ENTRY_PAGE.pageId)
        pageIdList.add(PageIdType.COMMUNITY_NEW.pageId)
        pageIdList.add(PageIdType.MINE.pageId)

        newsMainViewModel.getDefaultMainMenuTabs().forEach { menuNew: MenuNew ->
            pageIdList.add(menuNew.id.toString())
        }

        if(!pageIdList.contains(pageId)){ return }

        if(adList.isEmpty()){ return }

        val  ad = findAd(adName)

        if(ad == null || !adIsEnabled(ad)){ return }

        // Pages without a mapped section are sent an empty section value.
        val section = PageIdType.getPageIdType(pageId)?.appOpenAdSection ?: ""

        val adManagerAdRequest = getAdManagerAdRequest(true,section)

        (mContext as IetApp).showAdIfAvailable(activity, callback,ad.zoneId,ad.adUnitPath,adManagerAdRequest,null)
    }


    /**
     * Fires the registered callback at most once, then clears it, and resets the loading flag so
     * checkSplash can run again.
     */
    private fun adFinish() {
        if (adCallback != null) adCallback!!.adFinish()
        adCallback = null
        mInterstitialAdIsLoading = false
    }

    /**
     * Paid users are governed by the zone's paidEnable flag, everyone else by enable.
     */
    fun adIsEnabled(ad: Ad) :Boolean {
        return if(LoginUtil.isPayUser()) ad.paidEnable else ad.enable
    }

    /**
     * Loads a native custom-format ad; the zone must exist, be enabled and carry a format id,
     * otherwise nothing is requested and the callback never runs.
     */
    fun loadNativeCustomAd(context:Context,key:String, onAdLoadedCallback: (ad:NativeCustomFormatAd)-> Unit){
        val ad = findAd(key)

        ad ?: return

        if(!adIsEnabled(ad)) return

        val nativeAdId = ad.formatId

        if(nativeAdId.isNullOrEmpty()) return

        val adLoader = AdLoader.Builder(
                context,
                ad.adUnitPath
        ).forCustomFormatAd(
                nativeAdId,
                {
                    // Called only when an ad of the requested custom format arrives; no callback
                    // reports failures.
                    onAdLoadedCallback.invoke(it)
                },
                null
        ).withAdListener(
                object : AdListener() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        super.onAdFailedToLoad(adError)
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                    }
                }
        ).build()

        val adRequest :AdRequest

        // Audiences come from the audienceList field, so they are present only after
        // initInterstitialAd has run; the section value is a fixed label.
        if (audienceList.isNotEmpty()) {

            val audienceArrayList = ArrayList<String>()

            for (i in audienceList) {
                audienceArrayList.add(i)
            }

            val environment = if ("prod".equals("uat", ignoreCase = true)) "uat" else ""
            adRequest = AdManagerAdRequest.Builder().apply {
                addCustomTargeting(AUDIENCE, audienceArrayList)
                addCustomTargeting(ENVIRONMENT, environment)
                addCustomTargeting(VISITOR_KEY,preferencesUtils.getRoleName())
                addCustomTargeting(SECTION,"報價")
            }.build()
        } else {
            val environment = if ("prod".equals("uat", ignoreCase = true)) "uat" else ""
            adRequest =  AdManagerAdRequest.Builder().apply {
                addCustomTargeting(ENVIRONMENT, environment)
                addCustomTargeting(VISITOR_KEY,preferencesUtils.getRoleName())
                addCustomTargeting(SECTION,"報價")
            }.build()
        }

        adLoader.loadAd(adRequest)
    }

    /**
     * Keys used in the custom-targeting maps sent with ad requests.
     */
    companion object {
        const val TAG = "AdUtil2"
        const val AUDIENCE = "audience"
        const val ENVIRONMENT = "environment"
        const val VISITOR_KEY = "visitor_key"
        const val SECTION ="section"
        const val CAMPAIGNS = "campaigns"
        const val CHANNEL = "Channel"
        const val ARTICLE_ID = "article_id"
        const val STOCK = "Stock"
        const val TESTING_AD = false

    }
}

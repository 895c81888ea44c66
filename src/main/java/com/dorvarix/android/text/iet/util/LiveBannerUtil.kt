/*
 * Shows a dismissible card that announces a live or upcoming video stream. When the card is tapped
 * on the video section, it also builds the data for that stream's detail page. The constructor
 * finds the card in the host Activity; initBanner then binds the card's child views, fetches the
 * banner JSON and wires the tap and close listeners, so the setters should run before initBanner.
 * The fetched banner sets videoId, status and sectionName, which the close, tap and URL-building
 * code read later. Closing the card adds videoId to a JSON list in the default SharedPreferences,
 * and that list keeps the same stream hidden on later fetches; a tap on the video section fetches
 * the listing, then the live video, and hands both to CallBack.
 */
package com.dorvarix.android.text.iet.util

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.os.AsyncTask
import android.preference.PreferenceManager
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.dorvarix.android.text.iet.util.general.GsonUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorvarix.android.text.iet.Constant
import com.dorvarix.android.text.iet.base.GetAsyncTask
import com.dorvarix.android.text.iet.model.LiveBanner
import com.dorvarix.android.text.iet.model.LiveData
import com.dorvarix.android.text.iet.model.article.Video
import com.dorvarix.android.text.iet.model.listing.VideoListing
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.tv.main.VideoSectionFragment
import com.dorvarix.android.text.util.SystemUtils
import com.dorvarix.news.R
import com.squareup.picasso.Picasso
import java.net.URLEncoder

/**
 * Holds one banner card and the state of the stream it shows; each instance is tied to the Context
 * it was built with.
 */
class LiveBannerUtil(context: Context) {

    private var context: Context? = context

    /**
     * Looked up from the Activity in init, or supplied through setLiveBanner when the Context is
     * not an Activity; every view access below is null-safe, so a missing card turns the class
     * into a no-op.
     */
    private var liveBanner: CardView? = null

    private var liveBannerText: TextView? = null
    private var liveBannerLiveText: TextView? = null
    private var liveBannerLiveTextDot: TextView? = null
    private var liveBannerLiveTextLayout: ConstraintLayout? = null
    private var liveBannerCancel: TextView? = null
    private var liveBannerImage: ImageView? = null

    private val TAG = "LiveBannerUtil"

    /**
     * Can be set by the caller, but each non-empty banner response overwrites it with the banner's
     * own id, which the dismiss list and the video URL then use.
     */
    private var videoId: String? = null
    private var callBack: CallBack? = null
    /**
     * Set to true by the first banner tap from MainActivity, so a later tap does not open the
     * video page again, and the close analytics then report the TV tab.
     */
    private var isTvPage = false
    private val FINISH = "finished"
    private val LIVE = "live"
    private val READY = "ready"
    private val imagePathUtil = ImagePathUtil()
    private var fragment: Fragment? = null

    /**
     * Last status from the banner response; compared case-insensitively to LIVE and READY for the
     * badge and close events, and passed unchanged to initDetailPageCallBack.
     */
    private var status: String? = ""
    private var sectionName: String? = ""

    private var deeplink = false
    private var notificationPush = false
    private var videoCallback: GetAsyncTask.GetAsyncCallback? = null

    /**
     * If the Context is not an Activity the cast throws, the exception is swallowed, and
     * liveBanner stays null until setLiveBanner is called.
     */
    init {
        try {
            liveBanner = (context as Activity).findViewById(R.id.live_banner)
        } catch (e: Exception) {
        }
    }

    fun setLiveBanner(liveBanner: CardView) {
        this.liveBanner = liveBanner
    }

    fun setVideoId(videoId: String) {
        this.videoId = videoId
    }

    fun setCallBack(callBack: CallBack) {
        this.callBack = callBack
    }

    fun setIsTvPage(isTvPage: Boolean) {
        this.isTvPage = isTvPage
    }

    fun setFragment(fragment: Fragment) {
        this.fragment = fragment
    }

    /**
     * Expects liveBanner to be set already, because every child view is found inside it; the data
     * fetch starts before the listeners are attached, so the response may arrive either before or
     * after they are in place.
     */
    fun initBanner() {
        if (context == null) return

        try {
            Log.d(TAG, "initBanner context=${context}")

            liveBannerText = liveBanner?.findViewById(R.id.live_banner_text)
            liveBannerLiveText = liveBanner?.findViewById(R.id.live_badge_text)
            liveBannerLiveTextDot = liveBanner?.findViewById(R.id.live_badge_dot)
            liveBannerLiveTextLayout = liveBanner?.findViewById(R.id.live_badge_layout)
            liveBannerCancel = liveBanner?.findViewById(R.id.live_banner_cancel)
            liveBannerImage = liveBanner?.findViewById(R.id.live_banner_image)

            liveBannerCancel?.setTypeface(Typeface.createFromAsset(context!!.getAssets(), "hket-icon.ttf"))
            // Close icon glyph from the icon font
            liveBannerCancel?.text =
                Character.toString(0xe918.toChar())

            // Asynchronous: the callback decides visibility and content later, so the card keeps
            // its layout visibility until the response arrives.
            getLiveBannerData()

            liveBanner?.setOnClickListener(View.OnClickListener {
                // Only the first tap from MainActivity on a non-TV page opens the video page,
                // because isTvPage is set to true before the intent starts.
                if (context is MainActivity && !isTvPage) {
                    isTvPage = true
                    val intent =
                        ToPageUtil.goMainPageVideo(context as MainActivity, "", false, true)
                    context!!.startActivity(intent)
                }

                // Only a host fragment of this type triggers the listing and live-video fetch
                // chain that ends in initDetailPageCallBack.
                if (fragment is VideoSectionFragment) {
                    getVideoListing()
                }
            })
            liveBannerCancel?.setOnClickListener(View.OnClickListener {
                // The card is hidden first, so a failure while saving the dismissal still leaves
                // it hidden for this session.
                liveBanner?.visibility = View.GONE

                try {
                    saveArrayList(VIDEO_ID_KEY)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                var firebaseLogHelper = FirebaseLogHelper(context!!)
                firebaseLogHelper.putString(
                    "screen_name", "listing"
                )
                firebaseLogHelper.putString(
                    "content_type", "live"
                )

                try {
                    if (context is MainActivity) {
                        firebaseLogHelper.putString(
                            "main_tab",
                            (context as MainActivity).currentMainTab
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Outside the TV page the bottom-tab value is the fixed string literal given here.
                firebaseLogHelper.putString(
                    "bot_tab",
                    if (isTvPage) "TV" else "\u65b0\u805e"
                )

                // On the TV page sectionName is put under main_tab after the activity's current
                // tab, so it follows that earlier value.
                if (isTvPage) {
                    firebaseLogHelper.putString(
                        "main_tab",
                        sectionName ?: ""
                    )
                }

                // Only live and ready statuses log a close event; any other status logs nothing.
                if (status.equals(LIVE, true)) {
                    firebaseLogHelper.logEvent("live_banner_close")
                }
                else if(status.equals(READY, true)){
                    firebaseLogHelper.logEvent("pre_live_banner_close")
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun closeLiveBanner(){
        liveBanner?.let { liveBanner ->
            liveBanner.visibility = View.GONE
        }
    }

    /**
     * Appends videoId to the stored JSON list unless it is already there. For example, stored
     * ["a"] with videoId "b" becomes ["a","b"], a repeat "a" writes nothing, and no stored value
     * starts a new ["b"].
     */
    private fun saveArrayList(key: String) {
        val arrayList = getArrayList(VIDEO_ID_KEY)

        Log.d(TAG, "initBanner saveArrayList=${arrayList} ${videoId}")

        if (arrayList != null && !arrayList.contains(videoId)) {
            arrayList.add(videoId.toString())

            val sharedPref = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = sharedPref.edit()
            val gson = Gson()
            val json = gson.toJson(arrayList)

            editor.putString(key, json)
            editor.apply()
        } else if (arrayList == null) {
            val arrayList = ArrayList<String>()

            arrayList.add(videoId.toString())

            val sharedPref = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = sharedPref.edit()
            val gson = Gson()
            val json = gson.toJson(arrayList)

            editor.putString(key, json)
            editor.apply()
        }
    }

    /**
     * Returns null when nothing is stored under the key, because getString yields null and Gson
     * returns null for null input; callers treat that as an empty list.
     */
    private fun getArrayList(key: String): ArrayList<String>? {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val gson = Gson()
        val json = sharedPreferences!!.getString(key, null)
        val type = object : TypeToken<ArrayList<String?>?>() {}.type
        Log.d(TAG, "initBanner readData=${gson.fromJson<Any>(json, type)}")
        return gson.fromJson<Any>(json, type) as ArrayList<String>?
    }

    /**
     * Returns false when videoId is already in the dismissed list, and true when the list is
     * missing or has no match, so a null list means the banner may show.
     */
    private fun checkLiveBannerAvailable(key : String) : Boolean{
        val arrayList = getArrayList(key)

        arrayList?.let {
            if(arrayList != null){
                for(id in arrayList){
                    if(id.equals(videoId)){
                        Log.d(TAG, "initBanner videoId exist=${videoId}")
                        return false
                    }
                }
            }
        }

        Log.d(TAG, "initBanner videoId does not exist=${videoId}")
        return true
    }

    /**
     * Applies the banner response in a fixed order. Empty text hides the card. Otherwise the id,
     * section and status are stored and CallBack is notified before any check, so it is notified
     * even when the card then hides.
     */
    private fun getLiveBannerData() {
        val callback = object : UrlUtil.FetchApiCallback {
            override fun responseString(response: String) {
                if (response.isNotEmpty()) {
                    try {
                        var liveBannerModel: LiveBanner? =
                            GsonUtil.jsonToLiveBanner(response ?: "")
                        // A null parsed model throws here; the empty catch swallows it, so nothing
                        // after this line runs and the card keeps whatever visibility it had.
                        val liveData: LiveData? = liveBannerModel!!.liveData
                        Log.d(TAG, "initBanner response=${liveBannerModel?.liveData?.status}")

                        sectionName = liveBannerModel?.sectionName
                        videoId = liveBannerModel?.id
                        callBack?.focusLiveBannerClick()

                        status = liveData?.status

                        // Missing live data, a null status, or a finished status (any case) hides
                        // the card.
                        if (liveBannerModel?.liveData == null || status == null || status.equals(
                                FINISH,
                                true
                            )
                        ) {
                            liveBanner?.visibility = View.GONE
                            return
                        }

                        // On the TV page a status exactly equal to the live string hides the card,
                        // and this comparison is case-sensitive. A ready status still shows.
                        if (isTvPage && status != null && status.equals(LIVE, false)) {
                            liveBanner?.visibility = View.GONE
                            return
                        }

                        // The dismissal check runs only after the status checks pass, so a
                        // dismissed stream stays hidden even when it goes live.
                        if(checkLiveBannerAvailable(VIDEO_ID_KEY)){
                            liveBanner?.visibility = View.VISIBLE
                        }
                        else{
                            liveBanner?.visibility = View.GONE
                            return
                        }

                        // Any status that reaches this point and is not live (for example ready)
                        // gets the upcoming label and the ready background.
                        if (status.equals(LIVE, true)) {
                            liveBannerLiveTextDot?.text = "● "
                            liveBannerLiveText?.text = "直播中"
                            liveBannerLiveTextLayout?.setBackgroundResource(R.drawable.corners_live_banner_live)
                        } else {
                            liveBannerLiveTextDot?.text = "● "
                            liveBannerLiveText?.text = "直播即將開始"
                            liveBannerLiveTextLayout?.setBackgroundResource(R.drawable.corners_live_banner_ready)
                        }

                        liveBannerText?.text = liveBannerModel?.headline

                        // Picasso loads the image asynchronously into liveBannerImage; a null
                        // image view is not guarded here.
                        val path: String = imagePathUtil.getImagePath(
                            context,
                            liveBannerModel?.prefix,
                            liveBannerModel?.imageName,
                            true
                        )
                        Picasso.get()
                            .load(Uri.parse(path))
                            .into(liveBannerImage)
                    } catch (e: Exception) {
                    }
                } else {
                    liveBanner?.visibility = View.GONE
                }
            }
        }
        val videoLiveBannerUrl = "https://api.news.example/iet-app/text-api-iet-v5/annouce-banner?"
        Log.d(TAG, "videoLiveBannerUrl=${videoLiveBannerUrl}")
        // Requires a non-null context; the response is handled by the callback above.
        UrlUtil.fetchApi(context!!, videoLiveBannerUrl, "GET", callback)
    }

    /**
     * Does nothing when videoId is null or empty, so it depends on the banner response or
     * setVideoId having supplied an id.
     */
    fun getVideoListing() {
        try {
            videoId?.let { videoId ->
                if (videoId.length > 0) {
                    var url = Constant.VIDEO_LIST

                    var appVersion = SystemUtils.getVersionName(context)
                    // The listing URL contains an APPVERSION placeholder, which is replaced with
                    // the installed version name.
                    url = url.replace("APPVERSION", appVersion)

                    Log.d(TAG, "initBanner url=${url}")

                    val callback = object : GetAsyncTask.GetAsyncCallback {
                        override fun getResponse(response: String) {
                            val videoListing = GsonUtil.jsonToVideoListing(response)
                            try {
                                // genAPIUrl is built when the listing arrives, so it uses the
                                // videoId current at that moment, which may differ from the one
                                // that started the request.
                                getLiveVideoData(genAPIUrl(), videoListing)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                    // Runs on the thread-pool executor instead of the serial default, so it does
                    // not wait behind other AsyncTasks.
                    GetAsyncTask(callback, url).executeOnExecutor(
                        AsyncTask.THREAD_POOL_EXECUTOR,
                        *arrayOf()
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Places the live segment first in the listing. With segments [A, B, C] and a live video whose
     * id matches B, B is removed, giving [A, C], and the live segment is then prepended, giving
     * [L, A, C].
     */
    fun getLiveVideoData(url: String, videoListing: VideoListing) {
        Log.d(TAG, "initBanner videoLiveUrl=${url}")

        // Kept in a field rather than a local, so the most recent callback object stays referenced
        // by this instance.
        videoCallback = object : GetAsyncTask.GetAsyncCallback {
            override fun getResponse(response: String) {
                try {
                    val video = GsonUtil.jsonToVideo(response)
                    try {
                        // Duplicates are removed only when a live segment exists; a segment with a
                        // null videoId throws here, ends the loop, and is caught below before the
                        // prepend runs.
                        if (video.liveSegment != null) {
                            for (videoSegment in videoListing.segments) {
                                Log.d(
                                    TAG,
                                    "initBanner videoid ${videoSegment.videoId!!}=${video.id}"
                                )
                                // Both ids are compared as strings, so differing numeric and text
                                // types still match; only the first match is removed.
                                if (videoSegment.videoId!!.toString() == video.id.toString()) {
                                    Log.d(
                                        TAG,
                                        "videoid same before=${videoListing.segments.size}"
                                    )
                                    val mutableListSegments =
                                        videoListing.segments.toMutableList()
                                    mutableListSegments.remove(videoSegment)
                                    videoListing.segments = mutableListSegments
                                    Log.d(
                                        TAG,
                                        "videoid same after=${videoListing.segments.size}"
                                    )
                                    break
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    Log.d(TAG, "getLiveVideoData before=${videoListing.segments.size}")
                    val mutableListSegments =
                        videoListing.segments.toMutableList()

                    video.liveSegment?.let { liveSegments ->
                        mutableListSegments.add(0, liveSegments)
                    }
                    // A copy replaces the list even when there is no live segment, so the listing
                    // then holds a mutable copy with the same items.
                    videoListing.segments = mutableListSegments
                    Log.d(
                        TAG,
                        "getLiveVideoData after=${videoListing.segments.size}"
                    )

                    // Passes the shared status from the last banner response, not a status taken
                    // from this video response.
                    callBack?.initDetailPageCallBack(videoListing, video, status)
                    Log.d(TAG, "initDetailPageCallBack")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        GetAsyncTask(videoCallback, url).executeOnExecutor(
            AsyncTask.THREAD_POOL_EXECUTOR,
            *arrayOf()
        )
    }

    /**
     * Builds the online-video URL for videoId. A logged-in user's URL carries user id, token and
     * screen size, for example mobileScreen=1080x1920 for a 1080 by 1920 display; a logged-out
     * user's URL leaves userId, mobileScreen and token empty.
     */
    fun genAPIUrl(): String {
        var heightPixels: Int
        val widthPixels: Int

        var windowManager: WindowManager =
            context!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        heightPixels = displayMetrics.heightPixels
        widthPixels = displayMetrics.widthPixels

        var versionNameStr = SystemUtils.getVersionName(context)

        var source = ""
        try {
            // The notification push flag takes precedence over the deep-link flag. If encoding
            // throws, source stays an empty string.
            source = if (notificationPush) {
                URLEncoder.encode("PM", "utf-8")
            } else if (deeplink) {
                URLEncoder.encode("App Link", "utf-8")
            } else {
                URLEncoder.encode("Native App", "utf-8")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        var url = ""
        if (LoginUtils.isLogin(context)) {
            val suffix =
                "?userId=" + LoginUtils.getUserId() + "&deviceId=" + SystemUtils.getUUID(context) + "&mobileScreen=" +
                        widthPixels + "x" + heightPixels + "&token=" + LoginUtils.getToken() +
                        "&appVersion=" + versionNameStr + "&source=" + source + "&pushId=" +
                        "&isLogData=false&os=android&includeLiveSegment=true&" +
                        Constant.getEncryptContent()
            url = "https://api.news.example/iet-app/text-api-iet-v5/online-video/${videoId}${suffix}"
        } else {
            val suffix = "?userId=&deviceId=${SystemUtils.getUUID(context)}" +
                    "&mobileScreen=&token=&appVersion=$versionNameStr&source=$source&pushId=" +
                    "&isLogData=false&os=android&includeLiveSegment=true&" +
                    Constant.getEncryptContent()
            Log.d("test", "suffix = $suffix")
            url = "https://api.news.example/iet-app/text-api-iet-v5/online-video/${videoId}${suffix}"
        }

        return url
    }

    /**
     * Implemented by the host: focusLiveBannerClick runs on every non-empty banner response, and
     * initDetailPageCallBack receives the reordered listing, the live video and the banner status.
     */
    interface CallBack {
        fun focusLiveBannerClick()
        fun initDetailPageCallBack(videoListing: VideoListing, video: Video, liveStatus: String?)
    }

    companion object {
        private const val LIVEBANNER = "LIVEBANNER"
        /**
         * SharedPreferences key under which the dismissed video ids are stored as a JSON string
         * array.
         */
        private const val VIDEO_ID_KEY = "LIVE_BANNER_VIDEO_ID"
    }
}

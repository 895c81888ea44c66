/*
 * Runs the launch screen: it gathers start-up data and link targets, then hands over to
 * MainActivity and closes. onCreate prepares the MainActivity intent and resets daily read status.
 * It then starts a coroutine that loads remote config and start-up API data in turn, watches
 * static resource and force-update data, and either asks for notification permission or goes
 * straight to checkAdSplash. onStart reads Firebase dynamic links, notification extras and the
 * intent URI, and checkUrl turns a link into an OpenPageDisplayModel plus analytics events.
 * checkAdSplash ends in intentToActivity, which copies whichever link fields are set at that
 * moment, so an asynchronous dynamic link result reaches MainActivity only if it arrives first.
 */
package com.dorvarix.android.text.iet.ui.main

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.util.DisplayMetrics
import android.util.Log
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.dorvarix.android.text.iet.base.JsonPostAsyncTask
import com.dorvarix.android.text.iet.model.appStart.ForceUpdateDialogModel
import com.dorvarix.android.text.iet.model.listing.Content
import com.dorvarix.android.text.iet.ui.main.displayModel.OpenPageDisplayModel
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.firebase.RemoteConfigManager
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil
import com.dorvarix.android.text.iet.util.general.Constant
import com.dorvarix.android.text.iet.util.general.DateUtil
import com.dorvarix.android.text.iet.util.general.GsonUtil
import com.dorvarix.android.text.iet.util.general.IetApp
import com.dorvarix.android.text.iet.util.general.LocalFileUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.layout.HeaderUtil
import com.dorvarix.android.text.iet.util.login.LoginUtils
import com.dorvarix.android.text.iet.util.navigation.AppNavigationManager
import com.dorvarix.android.text.iet.util.navigation.OpenType
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.android.text.iet.util.notication.NotificationUtils
import com.dorvarix.android.text.util.SystemUtils
import com.dorvarix.news.R
import dagger.hilt.android.AndroidEntryPoint
import java.net.URI
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.EasyPermissions

/**
 * Implements EasyPermissions.PermissionCallbacks so the answer to the notification permission
 * request comes back to onPermissionsGranted or onPermissionsDenied, and both of those continue
 * start-up through checkAdSplash.
 */
@AndroidEntryPoint
class AppStartActivity: Hilt_AppStartActivity(), EasyPermissions.PermissionCallbacks {
    val TAG = "AppStartActivity"
    /**
     * Built in onCreate, then filled by onStart with notification data and by intentToActivity
     * with link extras; being lateinit, it must not be touched before onCreate has run, which
     * Android guarantees for onStart.
     */
    private lateinit var intentMainActivity: Intent
    private val MIN_TIME_BW_UPDATES = 1000
    /**
     * Each of these identifiers is copied into the MainActivity intent under its own key only when
     * non-null; a null value adds no extra.
     */
    private var deeplinkType: String? = null
    private var homeListTabId: String? = null
    private var videoId: String? = null
    private var stockId: String? = null
    private var sectionId: String? = null
    private var themeTagId: String? = null
    private var articleId: String? = null
    private var deeplink: Boolean? = null
    private var subDomain: String? = null
    /**
     * Empty means no post; intentToActivity sends postId and subDomain only when this is
     * non-empty, and it is also the item id in the community post analytics events.
     */
    private var postId: String = ""
    /**
     * Latest value seen by the force-update observer in onCreate; passed to MainActivity when it
     * is non-null at hand-over.
     */
    var forceUpdateDialogModel: ForceUpdateDialogModel? = null
    private var mSignatureCode: String? = null
    /**
     * Set by the community callbacks in checkUrl to tell a dynamic link from a universal link;
     * always sent as FROM_WHERE, and empty when no such link was handled.
     */
    private var fromWhere: String = ""
    /**
     * Becomes true once Firebase resolves a dynamic link in onStart. It selects the dynamic-link
     * branch of the community analytics, gates dynamicLinkLog, and is copied onto
     * openPageDisplayModel.isDynamicLink.
     */
    private  var isFromDynamicLink: Boolean = false
    private var universalLinkType: String? = null
    private var pageId = ""
    private var urlLinkOfOpen = ""
    /**
     * Navigation target built by checkUrl from a link. It is serialized to JSON with Gson and sent
     * as OPEN_PAGE_DISPLAYMODEL, and its isDeepLink flag decides whether the deeplink and
     * subDomain extras are added.
     */
    private var openPageDisplayModel: OpenPageDisplayModel? = null
    /**
     * Guard so that dynamicLinkLog sends its event at most once per activity instance, even though
     * both the dynamic link listener and checkUrl call it.
     */
    private var dynamicLinkLogged: Boolean = false

    internal  val appStartViewModel: AppStartViewModel by viewModels()
    private  val newsMainViewModel: NewsMainViewModel by viewModels()

    companion object {
        // Request code passed to EasyPermissions for the notification permission and matched again
        // in onPermissionsGranted.
        const val NOTIFICATION_PERMISSION_CODE = 1002
        // Held in the companion object, so every instance and every caller of isMenuReady shares
        // this one LiveData, which starts as false.
        private val isMenuReady = MutableLiveData<Boolean>(false)
        // True only when there is an active network and it reports itself connected; with no
        // active network the result is false.
        fun isNetworkAvailable(context: Context): Boolean {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            val wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
            return networkInfo != null && networkInfo.isConnected
        }
        // Returns the shared MutableLiveData itself, so callers can both observe it and set it.
        fun isMenuReady() = isMenuReady
    }



    private var locationManager: LocationManager? = null
    private var check_Timer_runnable: Boolean = false
    private var locationListener: LocationListener? = null
    private var locationMsg: AlertDialog? = null
    private var longitude: Double = 0.0
    private var latitude: Double = 0.0
    private var MIN_DISTANCE_CHANGE_FOR_UPDATES  = 0
    private var getGPSStatusTimer: CountDownTimer? = null
    private var currentlocation: Location? = null
    private var currentLatitude: Double = 0.0
    private var currentLongitude: Double = 0.0


    /**
     * Checks three link sources: the Firebase dynamic link (answered asynchronously), a JSON
     * notification in the extras, and the intent's data URI. Each one feeds the fields that
     * intentToActivity reads later.
     */
    override fun onStart() {
        super.onStart()
        Log.d(TAG, "onStart")

        // The listeners are registered with this activity, so the Tasks API drops them when the
        // activity stops.
        Firebase.dynamicLinks
            .getDynamicLink(intent)
            .addOnSuccessListener(this) { data ->
                data?.let {
                    val deepLink = it.link
                    Log.d(TAG, "getDynamicLink = $deepLink")
                    // A null resolved link means the intent carried no dynamic link, so no field
                    // is set.
                    if(deepLink!=null){
                        isFromDynamicLink = true
                        dynamicLinkLog(deepLink)
                        try {
                            val url = intent?.data
                            Log.d(TAG, "dynamicLinks data: Universal=$deepLink ,screen link=$url")
                            // The resolved link reaches checkUrl only when the intent's own URI
                            // has a host whose first label is dynamic or iet. checkUrl then
                            // returns at once if the resolved link's host starts the same way, so
                            // only a resolved target on another host is parsed.
                            url?.let { linkUrl->
                                if(isQRScanDynamicLink(linkUrl.toString())) {
                                    checkUrl(deepLink) //handle dynamic link and universal link
                                }
                            }
                        }catch (e:Exception){
                        }
                    }
                }
            }
            .addOnFailureListener(this) { e -> Log.w(TAG, "getDynamicLink:onFailure", e) }



        val b: Bundle? = intent.extras
        // A tapped notification carries its payload as JSON under app_notification; missing extras
        // or a missing key become an empty string, and the block below is skipped.
        val appNotification = b?.getString("app_notification", "") ?: ""

        if (appNotification.length >0 ){
            val notification = GsonUtil.jsonToAppNotification(appNotification)
            notification.contents?.let { contents ->
                if (contents.isNotEmpty() && AppNavigationManager().getAppNotificationOpenType(contents[0]) != OpenType.NONE){
                    val notificationUtils = NotificationUtils(this)
                    notificationUtils.setNotificationSNSIntent(intentMainActivity,notification )
                }
            }
        }
        val action: String? = intent.action
        val data: Uri? = intent.data

        // A URI whose host starts with dynamic or iet returns early inside checkUrl, so such links
        // are handled only by the dynamic link listener above.
        data?.let {
            Log.d(TAG,"url is checked with data")
            checkUrl(data) // handle Notification deeplink
        }


        Log.d(TAG, "onStart end")
    }

    /**
     * Counts how many characters of whole equal target and returns true for two or more. Each
     * character is compared as a one-character string, so a target of any other length never
     * matches and gives false. Example: check(".", "a.b.c") counts 2 and returns true, while
     * check(".", "a.b") counts 1 and returns false.
     */
    fun check(target: String, whole: String): Boolean {
        var count = 0
        for (i in whole.indices) {
            if (whole[i].toString() == target) {
                count++
            }
        }
        return count > 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both flags are assigned before super.onCreate, so they are already set when the
        // inherited onCreate runs.
        disableAutoLoadAd = true
        avoidSetupFloatingViewManager = true
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcomeview)

        var that: Context = this
        // Created here, before any other method uses it; onStart and intentToActivity both add to
        // this same intent.
        intentMainActivity = Intent(that, MainActivity::class.java)
        val strColor = "#0188e4"
        val topHeaderColor = Color.parseColor(strColor)
        HeaderUtil.headerColorSetUp(topHeaderColor, getWindow())
        preferencesUtils = PreferencesUtils.getInstance(that)
        preferencesUtils.setIsCloseSVPVideoBanner("")

        val metrics = DisplayMetrics()
        // The device UUID is stored under device_id on every launch.
        preferencesUtils.setStringProperty("device_id", SystemUtils.getUUID(that));
        val status = loginUtil.getLoginStatus()
        windowManager.defaultDisplay.getMetrics(metrics)
        val width  = metrics.widthPixels
        val height = metrics.heightPixels

        // The stored date holds epoch milliseconds as a decimal string. It is formatted as
        // yyyyMMdd HH:mm:ss and passed to DateUtil.getAfterDay with daily. When the current time
        // is past the returned moment, the stored date moves to now and read status is cleared, so
        // clearing happens at most once per such period. With no stored date, now is saved and
        // nothing is cleared.
        val storeDate = preferencesUtils.getStoreDate()
        if(storeDate!=null) {
            val cal = Calendar.getInstance().time
            val sdf = SimpleDateFormat("yyyyMMdd HH:mm:ss")
            val stDate = sdf.format(storeDate.toLong())
            if (cal.after(DateUtil.getAfterDay(stDate, "daily"))) {
                preferencesUtils.setStoredDate(Calendar.getInstance().time.time.toString()) // for clear allReadStatus after the clear time
                appStartViewModel.clearReadStatus()
            }
        }else{
            preferencesUtils.setStoredDate(Calendar.getInstance().time.time.toString())
        }

        // run suspend method to get remoteConfig from firebase
        val remoteConfig = RemoteConfigManager(preferencesUtils)

        // Runs in lifecycleScope, so it is cancelled together with the activity. Each start-up
        // call has its own try block, so a failure is logged and the later steps still run,
        // including the navigation at the end.
        job = lifecycleScope.launch {
            try {
                remoteConfig.fetchDataFromFirebase(appStartViewModel)
            } catch (e: Exception) {
                Log.e(TAG, "saveMenuList error:${e.message}")
            }

            try {
                appStartViewModel.getAPIAppInit()
            } catch (e: Exception) {
                Log.e(TAG, "getAPIAppInit error:${e.message}")
            }

            Log.d(TAG, "onCreate start")
            try {
                appStartViewModel.getPreset()
            } catch (e: Exception) {
                Log.e(TAG, "getPreset error:${e.message}")
            }

            try {
                appStartViewModel.saveMenuList()
                // The menu file is written only after saveMenuList returns; if saveMenuList
                // throws, writeMenu is skipped.
                LocalFileUtil(this@AppStartActivity).writeMenu()
            } catch (e: Exception) {
                Log.e(TAG, "saveMenuList error:${e.message}")
            }

            try {
                appStartViewModel.getCountdownBanner()
            } catch (e: Exception) {
                Log.e(TAG, "getCountdownBanner error:${e.message}")
            }


            try{
                // Only the latest value is kept, and it becomes an intent extra when
                // intentToActivity runs.
                appStartViewModel.forceUpdateDialogModel.observe(
                    this@AppStartActivity, Observer<ForceUpdateDialogModel?>
                    {
                        forceUpdateDialogModel = it
                        Log.d("DisplayRetrofit", "AppStartActivity displayWarning " + it)
                    }
                )

                appStartViewModel.staticResource.observe(this@AppStartActivity) {

                    // The observer acts only on a non-empty value.
                    if (it.length>0) {
                        // Not this screen's scope: the start finishes this screen once it hands over, and a
                        // download cut off there stored the built-in layout for the whole session.
                        GlobalScope.launch(Dispatchers.Main) {

                            Log.d("debugAppStart", "staticRes observer is triggered here")
                            // A matching update time means this version of the resources is
                            // already stored locally, so the download is skipped.
                            if (preferencesUtils.getLocalUpdateTime().equals(preferencesUtils.getStaticResource().updateTime)) return@launch
                            val  downloadResourceResult = appStartViewModel.downLoadStaticResources(preferencesUtils.getStaticResource().destination, applicationContext)
                            // On success the new update time is recorded and remote config is
                            // switched on. On failure a built-in article detail layout is stored
                            // instead (buttons for light and dark themes, header title font steps
                            // and margins) and remote config is switched off. The local update
                            // time is left as it was, so a later trigger with the same update time
                            // downloads again.
                            if (downloadResourceResult) {
                                preferencesUtils.setLocalUpdateTime(preferencesUtils.getStaticResource().updateTime)
                                preferencesUtils.setUseRemoteConfig(true)
                            } else {
                                preferencesUtils.setArticleDetailSrc("{\n    \"articleDetail\": {\n        \"directoryPath\": \"article/\",\n        \"backBtn\": {\n            \"light\": {\n                \"imageName\": null,\n                \"font\": {\n                    \"colorCode\": \"#cc0022\",\n                    \"font\": 26,\n                    \"iconCode\": \"e905\"\n                }\n            },\n            \"dark\": {\n                \"imageName\": null,\n                \"font\": {\n                    \"colorCode\": \"#cc0022\",\n                    \"font\": 26,\n                    \"iconCode\": \"e905\"\n                }\n            }\n        },\n        \"speechPlayingBtn\": {\n            \"light\": {\n                \"imageName\": null,\n                \"font\": {\n                    \"colorCode\": \"#cc0022\",\n                    \"font\": 32,\n                    \"iconCode\": \"e97d\"\n                }\n            },\n            \"dark\": {\n                \"imageName\": null,\n                \"font\": {\n                    \"colorCode\": \"#cc0022\",\n                    \"font\": 32,\n                    \"iconCode\": \"e97d\"\n                }\n            }\n        },\n        \"speechPauseBtn\": {\n            \"light\": {\n                \"imageName\": null,\n                \"font\": {\n                    \"colorCode\": \"#000000\",\n                    \"font\": 32,\n                    \"iconCode\": \"e97d\"\n                }\n            },\n            \"dark\": {\n                \"imageName\": null,\n                \"font\": {\n                    \"colorCode\": \"#aeaeae\",\n                    \"font\": 32,\n                    \"iconCode\": \"e97d\"\n                }\n            }\n        },\n        \"homeBtn\": {\n            \"light\": {\n                \"imageName\": null,\n                \"font\": {\n                    \"colorCode\": \"#cc0022\",\n                    \"font\": 24,\n                    \"iconCode\": \"e932\"\n                }\n            },\n            \"dark\": {\n                \"imageName\": null,\n                \"font\": {\n                    \"colorCode\": \"#cc0022\",\n                    \"font\": 24,\n                    \"iconCode\": \"e932\"\n                }\n            }\n        },\n        \"searchBtn\": {\n            \"light\": {\n                \"imageName\": null,\n                \"font\": {\n                    \"colorCode\": \"#cc0022\",\n                    \"font\": 24,\n                    \"iconCode\": \"e960\"\n                }\n            },\n            \"dark\": {\n                \"imageName\": null,\n                \"font\": {\n                    \"colorCode\": \"#cc0022\",\n                    \"font\": 24,\n                    \"iconCode\": \"e960\"\n                }\n            }\n        },\n        \"bookmarkBtn\": {\n            \"light\": {\n                \"imageName\": null,\n                \"font\": {\n                    \"colorCode\": \"#cc0022\",\n                    \"font\": 24,\n                    \"iconCode\": \"e90b\"\n                }\n            },\n            \"dark\": {\n                \"imageName\": null,\n                \"font\": {\n                    \"colorCode\": \"#cc0022\",\n                    \"font\": 24,\n                    \"iconCode\": \"e90b\"\n                }\n            }\n        },\n        \"shareBtn\": {\n            \"light\": {\n                \"imageName\": \"shareBtnWithText.png\",\n                \"font\": null\n            },\n            \"dark\": {\n                \"imageName\": \"shareBtnWithText.png\",\n                \"font\": null\n            }\n        },\n        \"moreBtn\": {\n            \"light\": {\n                \"imageName\": null,\n                \"font\": {\n                    \"colorCode\": \"#000000\",\n                    \"font\": 32,\n                    \"iconCode\": \"e93f\"\n                }\n            },\n            \"dark\": {\n                \"imageName\": null,\n                \"font\": {\n                    \"colorCode\": \"#ffffff\",\n                    \"font\": 32,\n                    \"iconCode\": \"e93f\"\n                }\n            }\n        },\n        \"confirmBtn\": {\n            \"light\": {\n                \"imageName\": null,\n                \"font\": {\n                    \"colorCode\": \"#cc0022\",\n                    \"font\": null,\n                    \"iconCode\": null\n                }\n            },\n            \"dark\": {\n                \"imageName\": null,\n                \"font\": {\n                    \"colorCode\": \"#cc0022\",\n                    \"font\": null,\n                    \"iconCode\": null\n                }\n            }\n        },\n        \"headerTitle\": {\n            \"colorCode\": {\n                \"light\": \"#000000\",\n                \"dark\": \"#ffffff\"\n            },\n            \"fonts_an\": [\n                {                 \t\t\"fontSize\": 19,\n                \t\t\"letterSpacing\": 1,\n                \t\t\"lineHeight\": 15\n                },                 {                 \t\t\"fontSize\": 22,\n                \t\t\"letterSpacing\": 1,\n                \t\t\"lineHeight\": 18\n                },                 {                 \t\t\"fontSize\": 25,\n                \t\t\"letterSpacing\": 1,\n                \t\t\"lineHeight\": 21\n                },                 {                 \t\t\"fontSize\": 32,\n                \t\t\"letterSpacing\": 1,\n                \t\t\"lineHeight\": 28\n                },                 {                 \t\t\"fontSize\": 36,\n                \t\t\"letterSpacing\": 1,\n                \t\t\"lineHeight\": 32\n                }             ],\n            \"margin\": {\n            \t\t\"left\": 20, \n            \t\t\"top\": 8, \n            \t\t\"right\": 20, \n            \t\t\"bottom\": 5\n            } \n        },\n        \"headerDate\": {\n            \"margin\": {\n            \t\t\"left\": 20, \n            \t\t\"top\": 0, \n            \t\t\"right\": 20, \n            \t\t\"bottom\": 5\n            } \n        }\n    }\n}")
                                preferencesUtils.setUseRemoteConfig(false)
                            }
                        }
                    }
                }
            }catch (e:Exception){
            }

            // FCM registration happens before the notification permission is decided, whatever the
            // answer turns out to be.
            fcmUtil.registerFCM(false)
            // Below Android 13, or once the first-init flag is false, no request is made and
            // start-up moves straight on. On Android 13 and above with the flag still set, the
            // permission is requested if it is missing. The answer returns through
            // onRequestPermissionsResult to onPermissionsGranted or onPermissionsDenied, and both
            // of those call checkAdSplash.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU  || !preferencesUtils.getFirstInit()){
                checkAdSplash()
            }else if(!EasyPermissions.hasPermissions(this@AppStartActivity, Manifest.permission.POST_NOTIFICATIONS)){
                EasyPermissions.requestPermissions(
                    this@AppStartActivity,
                    "fake rationale",
                    NOTIFICATION_PERMISSION_CODE,
                    Manifest.permission.POST_NOTIFICATIONS,
                )
            }else{
                checkAdSplash()
            }
            Log.d(TAG, "api call end")
        }

        // Runs in onCreate itself, not in the coroutine. The login token check is made only when
        // the connection is fast, connected and the user is logged in; any exception is swallowed
        // so start-up continues.
        try{
            // update the login token
            val staticResourceUtil = LocalFileUtil(that)
            val isConnected = ConnectivityUtil.isConnectedFast(applicationContext)
            if (isConnected && ConnectivityUtil.isConnected(that) && LoginUtils.isLogin(that)){
                LoginUtils.checkTokenTimeOut(that)
                Log.d(TAG,"Renews login token")
            }
        }catch (e:Exception){
        }




    }

    /**
     * Each call launches its own coroutine and ends in intentToActivity even when device
     * configuration throws, so a configuration failure still leads to MainActivity. It is reached
     * from the start-up coroutine or from either permission callback.
     */
    fun checkAdSplash(){
        Log.d(TAG, "checkSplash start with pageId ${openPageDisplayModel?.pageId}")

        lifecycleScope.launch {
            try{
                (application as IetApp).tryToDeviceConfig(this@AppStartActivity, preferencesUtils, firebaseLogUtil)
                intentToActivity()
                Log.d(TAG, "checkSplash finish with pageId ${openPageDisplayModel?.pageId}")
            }catch (e:Exception){
                e.printStackTrace()
                intentToActivity()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the raw result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // After a grant the first-init flag is cleared, so the request is not repeated; any other
        // request code only continues start-up.
        if (requestCode == NOTIFICATION_PERMISSION_CODE){
            preferencesUtils.setFirstInit(false)
        }
        checkAdSplash()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // The flag is cleared only when a permission counts as permanently denied. A plain denial
        // leaves it set, so the next launch on Android 13 or above asks again. Start-up continues
        // either way.
        if (EasyPermissions.somePermissionPermanentlyDenied(this,perms)){
            preferencesUtils.setFirstInit(false)
        }
        checkAdSplash()
    }

    /**
     * Returns false for every permission instead of the platform's answer.
     */
    override fun shouldShowRequestPermissionRationale(permission: String): Boolean{
        return  false
    }


    /**
     * Copies every link field that is set at this moment into the MainActivity intent, starts
     * MainActivity and finishes this activity so it leaves the back stack. Nullable fields add an
     * extra only when non-null, and postId and pageId only when non-empty. FROM_WHERE and
     * URL_LINK_OF_OPEN are always sent, possibly as empty strings.
     */
    fun intentToActivity() {
        locationMsg?.dismiss()
        val pref = PreferencesUtils.getInstance(this.applicationContext)
        // A user who has not chosen a homepage is marked as first login on every launch.
        if(!pref.getUserSetHomepage()){
            pref.setFirstLogin(true)
        }


        articleId?.let { intentMainActivity.putExtra("articleId", it) }
        forceUpdateDialogModel?.let { intentMainActivity.putExtra("forceUpdateDialogModel", forceUpdateDialogModel) }
        if(mSignatureCode!=null) {
            intentMainActivity.putExtra("signatureCode", mSignatureCode)
        }
        if(deeplinkType!=null) {
            intentMainActivity.putExtra("DEEP_LINK_TYPE", deeplinkType)
        }
        if(homeListTabId!=null) {
            intentMainActivity.putExtra("HOME_LIST_TAB_ID", homeListTabId)
        }
        if(videoId!=null) {
            intentMainActivity.putExtra("videoId", videoId)
        }
        if(stockId!=null) {
            intentMainActivity.putExtra("dataStockId", stockId)
        }
        if(sectionId!=null) {
            intentMainActivity.putExtra("sectionId", sectionId)
        }
        if(themeTagId!=null) {
            intentMainActivity.putExtra("themeTagId", themeTagId)
        }
        // subDomain may be put here and again in the postId branch; both write the same key with
        // the same value.
        if(openPageDisplayModel?.isDeepLink == true){ //deep link
            intentMainActivity.putExtra("deeplink", true)
            intentMainActivity.putExtra("subDomain", subDomain)
        }

        if(postId.length>0) {
            intentMainActivity.putExtra("postId", postId)
            intentMainActivity.putExtra("subDomain", subDomain)
        }
        if(isFromDynamicLink) {
            intentMainActivity.putExtra("isFromDynamicLink", isFromDynamicLink)
        }

        if(pageId.length>0) {
            intentMainActivity.putExtra("PAGE_ID", pageId)
        }

        intentMainActivity.putExtra("FROM_WHERE", fromWhere)

        universalLinkType?.let { intentMainActivity.putExtra("TYPE", it)}
        intentMainActivity.putExtra("URL_LINK_OF_OPEN", urlLinkOfOpen)

        // The model travels as a Gson JSON string, so the receiver must parse it back from
        // OPEN_PAGE_DISPLAYMODEL.
        openPageDisplayModel?.let {
            Log.d(TAG, "openPageDisplayModel is $it")
            intentMainActivity.putExtra("OPEN_PAGE_DISPLAYMODEL",
                Gson().toJson(openPageDisplayModel))
        }

        startActivity(intentMainActivity)
        Log.d(TAG,"open mainActivity")
        finish()
    }

    /**
     * Turns a link into openPageDisplayModel through ToPageUtil and AppNavigationManager. The
     * callback object is told which kind of target was found, and only topic, community post and
     * community links do anything: they log analytics and set fromWhere. Any exception is printed
     * and ends the method, keeping whatever was set before the failing step.
     */
    private fun checkUrl(url: Uri){
        Log.d(TAG,"check url = $url")

        try {
            // Links whose host begins with dynamic or iet are not parsed here.
            if(isQRScanDynamicLink(url.toString())) return

            val navigationResult = ToPageUtil.getNavigationResult(this, url.toString())
            // A null navigation result or null content leaves openPageDisplayModel unchanged.
            val content: Content? = navigationResult?.data?.content

                content?.let { openPageDisplayModel = AppNavigationManager().navigationToDisplayModel(it, object: AppNavigationManager.AppOpenType{
                    override fun isPageId() {}

                    override fun isArticle() {}

                    override fun isStockPage() {}

                    override fun isPortfolio() {}

                    override fun isVideo() {}

                    // Sends two events for a topic link: an app_link event with the deep link and
                    // column name, then an sv event with the column name as sub tab.
                    override fun isTopic(columnName: String) {
                            FirebaseLogUtil.logFirebaseEvent(firebaseLogUtil,"1071",
                                "app_link",
                                "article",
                                screenName = "topic_listing",
                                subTab = columnName ,
                                deepLink = url.toString(),
                                )
                            FirebaseLogUtil.logFirebaseEvent(firebaseLogUtil,
                                "1071",
                                "sv",
                                "article",
                                "topic_listing",
                                mainTab = "\u65b0\u805e",
                                subTab = columnName,
                                )
                        }

                    override fun isMiniProgram() {}

                    override fun isCommunityPost() {
                        Log.d("deeplink","enter here for community_post")
                        // The dynamic-link branch logs event 4982 under dynamic_link, and the
                        // other branch logs 4980 under app_link. Each clears the shared
                        // firebaseLogUtil first, so no earlier parameters carry over.
                        if (isFromDynamicLink) {

                            fromWhere = "community_dynamic_link"
                            firebaseLogUtil.clear()
                            firebaseLogUtil.putString("content_type", "post")
                            firebaseLogUtil.putString("item_id", postId)
                            firebaseLogUtil.putString("event_id", "4982")
                            firebaseLogUtil.logEvent("dynamic_link")
                        }else{
                            fromWhere = "community_universal_link"
                            firebaseLogUtil.clear()
                            firebaseLogUtil.putString("content_type", "community_detail")
                            firebaseLogUtil.putString("bot_tab", "\u7d44\u5408")
                            firebaseLogUtil.putString("item_id", postId)
                            firebaseLogUtil.putString("event_id", "4980")
                            firebaseLogUtil.logEvent("app_link")
                        }
                    }

                    override fun isCommunityTheme() {}

                    override fun isLoyalty() {}

                    override fun isLoyaltyMissionList() {}

                    override fun isLoyaltyProductList() {}

                    override fun isLoyaltyDetail() {}

                    override fun isCommunityUser() {}

                    override fun isCommunity() {
                        // Each branch logs two events carrying the stock id, or an empty string
                        // when stockId is null. The log utility is cleared before each event, so
                        // the two parameter sets stay apart.
                        if (isFromDynamicLink) {
                            fromWhere = "community_dynamic_link"
                            firebaseLogUtil.clear()
                            firebaseLogUtil.putString("content_type", "post")
                            firebaseLogUtil.putString("stock", stockId?:"")
                            firebaseLogUtil.putString("event_id", "4981")
                            firebaseLogUtil.logEvent("dynamic_link")
                            firebaseLogUtil.clear()
                            firebaseLogUtil.putString("screen_name", "community_listing")
                            firebaseLogUtil.putString("content_type", "post")
                            firebaseLogUtil.putString("bot_tab", "\u7d44\u5408")
                            firebaseLogUtil.putString("main_tab", "\u5831\u50f9")
                            firebaseLogUtil.putString("sub_tab", firebaseLogUtil.mContext.getString(R.string.community))
                            firebaseLogUtil.putString("stock", stockId?:"")
                            firebaseLogUtil.putString("event_id", "4981")
                            firebaseLogUtil.logEvent()
                        } else {
                            firebaseLogUtil.clear()
                            firebaseLogUtil.putString("content_type", "community_listing")
                            firebaseLogUtil.putString("bot_tab", "\u7d44\u5408")
                            firebaseLogUtil.putString("stock", stockId?:"")
                            firebaseLogUtil.putString("event_id", "4979")
                            firebaseLogUtil.logEvent("app_link")
                            fromWhere = "community_universal_link"
                            firebaseLogUtil.clear()
                            firebaseLogUtil.putString("screen_name", "community_listing")
                            firebaseLogUtil.putString("content_type", "post")
                            firebaseLogUtil.putString("bot_tab", "\u7d44\u5408")
                            firebaseLogUtil.putString("main_tab", "\u5831\u50f9")
                            firebaseLogUtil.putString("sub_tab", firebaseLogUtil.mContext.getString(R.string.community))
                            firebaseLogUtil.putString("stock", stockId?:"")
                            firebaseLogUtil.putString("event_id", "4979")
                            firebaseLogUtil.logEvent()
                        }
                    }

                    override fun isWeb() {}

                })}
            Log.d(TAG, "navigation =$navigationResult")
            // Records on the model where the link came from; a null model stays null.
            this.openPageDisplayModel?.isDynamicLink = this.isFromDynamicLink
            Log.d(TAG, "openPageDisplayModel:$openPageDisplayModel")
            // Tries the one-time dynamic link event, using this URL's host.
            dynamicLinkLog(url)
        }catch (ex:Exception){
            ex.printStackTrace()
        }

    }


    /**
     * True when the host's first dot-separated label is dynamic or iet; for example, host
     * dynamic.a.b splits into dynamic, a and b, and matches. A string that is not a valid URI, or
     * one with no host, throws inside the try and gives false.
     */
    private fun isQRScanDynamicLink(deeplink: String): Boolean {
        try {
            val host = URI(deeplink).host
            val domainArray = host.split(".")
            return domainArray[0] == "dynamic" || domainArray[0] == "iet"
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * Fills the URL template's placeholders: AREASID becomes _setDefault, USERID and TOKEN become
     * empty, and DEVICEID becomes the device UUID. The POST runs through JsonPostAsyncTask, whose
     * callback only logs the response map.
     */
    fun callAreaUpdate() {
        val url = Constant.URL_UPDATE_WUHAN_PNEUMONIA_FOLLOW_AREA
            .replace("AREASID", "_setDefault")
            .replace("USERID", "")
            .replace("TOKEN", "")
            .replace("DEVICEID", SystemUtils.getUUID(this))
        val task = JsonPostAsyncTask({ map ->
            Log.d(TAG, "areaUpdateCallback response = $map")
        }, this)
        Log.d(TAG, "update area url = $url")
        task.execute(url)
    }

    /**
     * dynamic link log
     */
    private fun dynamicLinkLog(url: Uri) {
        // Sends at most one event per activity, and only for a resolved dynamic link with an
        // article, video or stock id. An article id wins; otherwise the video branch is used, so
        // with only a stock id the content id is empty. sub_domain is the host's first label, so
        // host m.a.b gives m, and a null host gives an empty string.
        if (isFromDynamicLink && !dynamicLinkLogged && (articleId != null || videoId != null || stockId != null)) {
            firebaseLogUtil.clear()
            if (articleId != null) {
                firebaseLogUtil.putString("content_type", "article")
                firebaseLogUtil.putString("content_id", articleId?:"")
            } else {
                firebaseLogUtil.putString("content_type", "video")
                firebaseLogUtil.putString("content_id", videoId?:"")
            }
            firebaseLogUtil.putString("sub_domain",
                url.host?.split(".")?.get(0) ?: "")
            firebaseLogUtil.putString("event_id", "1011")
            firebaseLogUtil.logEvent("dynamic_link")
            dynamicLinkLogged = true
        }
    }


}

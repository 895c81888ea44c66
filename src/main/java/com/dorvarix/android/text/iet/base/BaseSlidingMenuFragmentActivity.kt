/*
 * Base activity that sets up the shared header, toolbar, floating video manager, a screen/home-key
 * broadcast receiver and AppsFlyer launch reporting in onCreate. State shared with other screens
 * lives on the IetApp application object. onStop sets flags there when the whole app leaves the
 * foreground, and the next onResume reads and clears them in a fixed order: splash ad check, FCM
 * registration, inlog sync, then login token check. onCreate must run before onStop, onResume or
 * onUserLeaveHint, because those dereference the cached application with !!.
 */
package com.dorvarix.android.text.iet.base

import android.app.Activity
import android.app.AlertDialog
import android.app.DialogFragment
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Point
import android.graphics.Typeface
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope

import belka.us.androidtoggleswitch.widgets.ToggleSwitch

import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.comscore.Analytics
import com.dorvarix.android.text.iet.ui.mainContent.detail.FloatVideoManager
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.ui.quote.index.listing.IndexListActivity
import com.dorvarix.android.text.iet.ui.userGuilde.UserGuildeActivity
import com.dorvarix.android.text.iet.util.ad.AdUtil
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil
import com.dorvarix.android.text.iet.util.general.IetApp
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.layout.HeaderUtil
import com.dorvarix.android.text.iet.util.login.FCMUtil
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.iet.util.login.LoginUtils
import com.dorvarix.android.text.iet.util.matomo.MatomoInLogUtil
import com.dorvarix.android.text.iet.util.matomo.MatomoUtil
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.android.text.iet.widget.dialog.OfflineDialogFragment
import com.dorvarix.android.text.util.NetworkStateUtils
import com.dorvarix.android.text.util.NotificationUtils
import com.dorvarix.news.R

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Hilt injects the lateinit fields during super.onCreate, so onCreate may read them (for example
 * when creating FloatVideoManager) only after that call returns.
 */
@AndroidEntryPoint
open class BaseSlidingMenuFragmentActivity : Hilt_BaseSlidingMenuFragmentActivity(),
    KeyEvent.Callback {

    /**
     * When true, setHeader shows the refresh button and hides the back button; when false, the
     * reverse. It comes from the "menuHeader" extra (default true) and setHeader writes it again.
     */
    protected var menuHeader: Boolean = false
    protected var communityMenu: TextView? = null
    protected var communityDetailMenu: ImageView? = null

    /**
     * Set to true by the receiver only when the close-system-dialogs reason is the home key;
     * nothing in this class resets it.
     */
    protected var posterBannerStart: Boolean = false
    protected var homeReceiver: HomeKeyEventBroadCastReceiver? = null
    protected var smallBannerLayout: RelativeLayout? = null
    protected var adClose: ImageView? = null
    /**
     * Read from the "showBanner" intent extra and defaults to true when the extra is absent.
     */
    protected var isShowBanner: Boolean = false

    var adList: ArrayList<Map<String, Any>>? = null

    /**
     * Gate for logo clicks: setHeader sets it true when the logo exists, a click while true clears
     * it and navigates, and a click while false re-arms it after 250 ms.
     */
    private var logoSelect: Boolean = false
    private var mHeaderLogoButton: ImageView? = null
    protected var articleBackButton: TextView? = null
    private var toolbar: Toolbar? = null
    /**
     * True from SCREEN_ON until USER_PRESENT, so an onResume in that window skips the token
     * timeout check.
     */
    var isScreenUnLock: Boolean = false
    var buttomLayout: LinearLayout? = null
    var select: ToggleSwitch? = null
    var syncInlogAsynctaskCallback: SyncInlogAsyncTask.SyncInlogAsynctaskCallback? = null
    protected var dialog: AlertDialog? = null
    protected var rootView: View? = null
    var floatViewManager: FloatVideoManager? = null
    /**
     * Cached in onCreate; later lifecycle methods dereference it with !!.
     */
    private var application: IetApp? = null
    /**
     * A subclass sets this before super.onCreate to stop a FloatVideoManager from being created.
     */
    protected var avoidSetupFloatingViewManager = false
    private var getLoginViewActivity: Activity? = null
    private var headerName: String? = null
    var offlineDialogFragment: OfflineDialogFragment? = null

    @Inject
    lateinit var matomoUtil: MatomoUtil

    @Inject
    lateinit var fcmUtil: FCMUtil

    @Inject
    lateinit var matomoInLogUtil: MatomoInLogUtil

    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil

    @Inject
    lateinit var loginUtil: LoginUtil

    @Inject
    lateinit var adUtil: AdUtil

    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    /**
     * onResume's FCM coroutine joins this first; because of ?. a null job means no wait and
     * registration starts at once.
     */
    var job: Job? = null

    /**
     * When true, onResume never runs the splash ad check and only clears interstitialAdStop.
     */
    protected var disableAutoLoadAd = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Log.d("test", "isShowBanner:" + AppCompatDelegate.getDefaultNightMode())

        // The cast throws ClassCastException if the application class is not IetApp.
        application = getApplication() as IetApp
        adList = ArrayList()

        //header color.
        val headerColor = resources.getColor(R.color.header_background)
        HeaderUtil.headerColorSetUp(headerColor, window)

        Log.d(TAG, "run base sliding menu")
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        isShowBanner = intent.getBooleanExtra("showBanner", true)

        menuHeader = intent.getBooleanExtra("menuHeader", true)
        // Read before setHeader runs, because setHeader copies it into the article_name view.
        headerName = intent.getStringExtra("headerName")

        val slidingMenuOffset =
            resources.getDimensionPixelSize(R.dimen.slidingmenu_offset)

        // Screen width minus the offset, clamped at zero: a 1080 px screen with a 240 px offset
        // gives 840, and a 200 px screen gives 0 instead of -40.
        val slidingMenuWidth = Math.max(0, screenWidthInPixel - slidingMenuOffset)

        setHeader(menuHeader)
        rootView = window.decorView.rootView

        // A manager is created only when none exists and the subclass has not opted out.
        if (floatViewManager == null && !avoidSetupFloatingViewManager) {
            floatViewManager =
                FloatVideoManager.newInstance(this, matomoUtil, firebaseLogUtil)
        }

        //Broadcast receiver variables.
        val filter = IntentFilter(Intent.ACTION_SCREEN_ON)
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        filter.addAction(Intent.ACTION_USER_PRESENT)
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
        homeReceiver = HomeKeyEventBroadCastReceiver()
        registerReceiver(homeReceiver, filter)

        registerAppsFlyer()
    }

    override fun setContentView() {
    }

    override fun onStop() {
        super.onStop()
        Log.d("Base", "onStop")

        // The resume flags are set only when LifecycleHandler reports the app neither in the
        // foreground nor visible and this stop is not flagged as a night-mode change. Switching
        // activities inside the app or changing theme therefore does not trigger the
        // background-return work in onResume.
        if (!LifecycleHandler.isApplicationInForeground() && !LifecycleHandler.isApplicationVisible() && !application!!.isNightModeChange()) {
            Log.d("test", " lifecyclehandler not visible and not in foreground")
            Log.d("test", " lifecyclehandler check " + PreferencesUtils.getInstance(this).getSkinChange())
            Log.d("test", " lifecyclehandler check 2" + AppCompatDelegate.getDefaultNightMode())
            application!!.setCheckAppIn(true)
            application!!.setSyncInlog(true)
            application!!.interstitialAdStop = false
            application!!.setShowInAppNotification(true)
            application!!.setIsAppResume(true)
        }

        // Cleared on every stop, so a night-mode flag exempts just one stop.
        application!!.setIsNightModeChange(false)
    }

    /**
     * Stores "styleTwo" or "styleOne" as the skin preference and sets the app-wide AppCompat night
     * mode to match.
     */
    fun toggleDarkModeChange(isChecked: Boolean) {
        Log.i(TAG, "check toggleDarkModeChange run ")
        if (isChecked) {
            preferencesUtils.setSkinChange("styleTwo")
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else {
            preferencesUtils.setSkinChange("styleOne")
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
    }

    override fun setLoginView(activity: Activity) {
        // Kept so the activity that asked for the login view can be referenced later;
        // LoginUtils.isLogin is called only for its effect, and its result is ignored.
        getLoginViewActivity = activity
        LoginUtils.isLogin(activity)
    }

    /**
     * Builds a modal prompt that cannot be dismissed by an outside touch. Both the login and
     * register buttons open UserLoginRegActivity with request code 0 and "portfolioLogin";
     * register also adds the "register" flag. The result comes back through onActivityResult.
     */
    protected fun initAlertDialog() {
        Log.d("loging test", "base alert dialog")
        val builder = AlertDialog.Builder(this)
        builder.setTitle("")
        builder.setMessage("請先成為免費會員。")

        builder.setPositiveButton(R.string.setting_cancel) { dialog, _ -> dialog.dismiss() }
        builder.setNegativeButton(R.string.login) { dialog, _ ->
            val intent = Intent(this, UserLoginRegActivity::class.java)
            intent.putExtra("portfolioLogin", true)
            startActivityForResult(intent, 0)
            dialog.dismiss()
        }
        builder.setNeutralButton(R.string.register) { dialog, _ ->
            val LoginIntent = Intent(this, UserLoginRegActivity::class.java)
            LoginIntent.putExtra("portfolioLogin", true)
            LoginIntent.putExtra("register", true)
            startActivityForResult(LoginIntent, 0)
            dialog.dismiss()
        }
        dialog = builder.create()
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.show()
    }

    /**
     * Every view lookup is null-checked, so a layout may leave out any header part and the
     * matching setup is skipped.
     */
    protected fun setHeader(menuHeader: Boolean) {


        Log.d("test", "menuHeader : $menuHeader")

        this.menuHeader = menuHeader


        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        this.toolbar = toolbar
        if (toolbar != null) {
            setSupportActionBar(toolbar)

            if (supportActionBar != null) {
                supportActionBar!!.setTitle(null)
            }
        }


        val mHeaderIndex = findViewById<RelativeLayout>(R.id.index)
        if (mHeaderIndex != null) {
            // When offline, the click shows the offline dialog instead. Otherwise
            // IndexListActivity starts from the application context, which needs
            // FLAG_ACTIVITY_NEW_TASK because that context is not an activity.
            mHeaderIndex.setOnClickListener {
                if (!NetworkStateUtils.isInternetConnected(this@BaseSlidingMenuFragmentActivity)) {
                    showOfflineDialog(mHeaderIndex, null)
                    return@setOnClickListener
                }
                val intent = Intent(applicationContext, IndexListActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("menuHeader", false)
                applicationContext.startActivity(intent)
            }
        }

        mHeaderLogoButton = findViewById(R.id.header_logo_btn)
        if (mHeaderLogoButton != null) {
            logoSelect = true

            mHeaderLogoButton!!.setOnClickListener {
                if (!NetworkStateUtils.isInternetConnected(this@BaseSlidingMenuFragmentActivity)) {
                    showOfflineDialog(mHeaderLogoButton, null)
                    return@setOnClickListener
                }
                // Trace: the first click (flag true) clears the flag and navigates; a second click
                // only schedules the flag back to true after 250 ms; a third click after that
                // navigates again.
                if (logoSelect) {
                    logoSelect = false

                    val isPortfolioGuildenLine = preferencesUtils.getPortfolioGuideline()
                    val homepageChange = preferencesUtils.getHomepageChange()

                    // The user guide opens only when the portfolio guideline is not yet marked
                    // done and the homepage preference is the portfolio page; otherwise the main
                    // page for the chosen homepage opens.
                    if (!isPortfolioGuildenLine && homepageChange == PreferencesUtils.HomePagePreference.PORTFOLIO.string)
                        startActivity(Intent(this@BaseSlidingMenuFragmentActivity, UserGuildeActivity::class.java))
                    else
                        startActivity(ToPageUtil.goMainPageWithHomePageChange(this@BaseSlidingMenuFragmentActivity, homepageChange, 0,true))

                } else {
                    try {
                        // Handler() binds to the calling thread's looper, which here is the main
                        // thread that runs click listeners.
                        Handler().postDelayed({
                            logoSelect = true
                        }, 250)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

            }
        }

        articleBackButton = findViewById(R.id.header_backbtn)
        if (articleBackButton != null) {
            // The label is drawn with an icon font loaded from assets, so the text below is a
            // glyph of that font.
            articleBackButton!!.typeface =
                Typeface.createFromAsset(assets, "hket-icon.ttf")
            articleBackButton!!.text = "\ue905"
            articleBackButton!!.visibility = if (menuHeader) View.GONE else View.VISIBLE
            articleBackButton!!.setOnClickListener { setBackButtonAction() }
        }


        val mRefresh = findViewById<ImageView>(R.id.header_refresh_button)
        if (mRefresh != null) {
            mRefresh.visibility = if (menuHeader) View.VISIBLE else View.GONE
        }


        val articleName = findViewById<TextView>(R.id.article_name)
        if (articleName != null) {
            // The title changes only when the "headerName" extra was supplied; otherwise the
            // layout's own text stays.
            if (headerName != null) {
                articleName.text = headerName
            }
        }
    }

    /**
     * Initialises the AppsFlyer SDK and then starts it with a listener that only logs success or
     * the error code and description.
     */
    private fun registerAppsFlyer() {
        AppsFlyerLib.getInstance().setDebugLog(true)
        AppsFlyerLib.getInstance().setMinTimeBetweenSessions(10)
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", null, this)
        AppsFlyerLib.getInstance()
            .start(this, "YOUR_APPSFLYER_DEV_KEY", object : AppsFlyerRequestListener {
                override fun onSuccess() {
                    Log.d(TAG, "Launch sent successfully")
                }

                override fun onError(errorCode: Int, errorDesc: String) {
                    Log.d(TAG, "Launch failed to be sent:\n" +
                            "Error code: " + errorCode + "\n"
                            + "Error description: " + errorDesc)
                }
            })
    }

    /**
     * The header back button calls this; it just finishes the activity.
     */
    protected fun setBackButtonAction() {
        finish()
    }

    /**
     * Asks for confirmation; on yes it removes the notification for each entry in the
     * application's flats, then calls IetApp.exit.
     */
    private fun exit(context: Context) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(context)
        builder.setTitle(resources.getString(R.string.app_confirm_exist))
        builder.setPositiveButton(R.string.yes) { dialog, _ ->
            val application = context.applicationContext as IetApp
            for (flat in application.flats) {
                NotificationUtils.removeNotification(flat, context)
            }
            dialog.dismiss()
            (getApplication() as IetApp).exit()
        }
        builder.setNegativeButton(R.string.no) { dialog, _ -> dialog.dismiss() }
        builder.show()
    }

    override fun onResume() {
        Log.d("Base", "onResume")
        val application = this.application!!
        // Case trace: with interstitialAdStop false, auto-load enabled and isAppResume true, the
        // splash check runs. With isAppResume false or null (== true treats null as false), only
        // the flag is reset. In every other case the flag is reset too.
        if (!application.interstitialAdStop && !disableAutoLoadAd) {
            if (application.getIsAppResume() == true) {
                //to refresh a splash ad.
                adUtil.backgroundCheckSplash(this)
            } else {
                //for set back without load the splash ad.
                application.interstitialAdStop = false
            }
        } else {
            application.interstitialAdStop = false
        }

        // isAppResume is read by the ad branch above before it is cleared below, so that branch
        // must stay first.
        if (application.getIsAppResume() == true) {
            if (ConnectivityUtil.isConnected(this)) {
                // The coroutine is tied to the activity lifecycle and is cancelled with it;
                // invokeOnCompletion logs on normal completion and on cancellation alike.
                lifecycleScope.launch {
                    job?.join()
                    Log.d("afterInit", preferencesUtils.getPreset().toString())
                    fcmUtil.registerFCM(false)
                }.invokeOnCompletion{
                    Log.d("BaseSlidingMenu", "FCM call finish")
                }
            }
            application.setIsAppResume(false)
        }

        if (application.getSyncInlog() == true) {

            // The flag is cleared before the task starts, so later resumes don't start it again.
            // Without WiFi or LTE the sync is skipped until onStop sets the flag again.
            application.setSyncInlog(false)
            syncInlogAsynctaskCallback = SyncInlogAsyncTask.SyncInlogAsynctaskCallback {
                Log.d("dbtest", "syncInlogAsynctaskCallback response = $it")
            }
            if (NetworkStateUtils.isWiFiOrLTE(applicationContext)) {
                Log.d("inlog", "write inlog to database")
                SyncInlogAsyncTask(
                    syncInlogAsynctaskCallback,
                    applicationContext
                ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            }
        }

        val isCheckAppIn = application.getCheckAppIn()

        // The token check runs only after a return from background while connected and logged in,
        // and not while the screen is on but still locked; both branches clear the flag.
        if (isCheckAppIn && ConnectivityUtil.isConnected(this) && LoginUtils.isLogin(this)) {
            if (!isScreenUnLock) LoginUtils.checkTokenTimeOut(this)
            application.setCheckAppIn(false)
            Log.i("test", "Renews login token")
        }
        else
            application.setCheckAppIn(false)

        // Pairs with startActivityTransitionTimer in onUserLeaveHint, so coming back stops the
        // timer that leaving started.
        application.stopActivityTransitionTimer()
        val ft = fragmentManager.beginTransaction()
        // A dialog fragment tagged "dialog" that is still in the framework fragment manager is
        // dismissed on resume.
        val prev = fragmentManager.findFragmentByTag("dialog")
        if (prev != null) {
            Log.d("test", "have prev in on resume")
            val df = prev as DialogFragment?
            df!!.dismiss()
        }
        ft.addToBackStack(null)
        super.onResume()

        // Pairs with notifyExitForeground in onPause so comScore sees each foreground span.
        Analytics.notifyEnterForeground()
    }


    override fun onRestart() {
        super.onRestart()
        Log.d("test", "Base on restart")
    }

    override fun onPause() {
        super.onPause()
        Log.d("test", "before comscore pause")
        Analytics.notifyExitForeground()
        Log.d("test", "after comscore pause")

        Runtime.getRuntime().gc()
        System.gc()
    }

    override fun onUserLeaveHint() {
        // Runs when the user leaves by choice (for example the home key); onResume stops the timer
        // again.
        application!!.startActivityTransitionTimer()
        super.onUserLeaveHint()
    }

    override fun onSupportActionModeStarted(mode: ActionMode) {
        super.onSupportActionModeStarted(mode)
    }

    override fun updateNetworkState() {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.d("login test", "base activity result back")
        super.onActivityResult(requestCode, resultCode, data)
    }

    inner class sendLogoutRequest : AsyncTask<String, Void, Void>() {

        override fun doInBackground(vararg params: String): Void? {
            return null
        }
    }

    /**
     * Uses Display.getSize on API 13 and above and the older Display.width below it.
     */
    private val screenWidthInPixel: Int
        get() {
            val size: Int
            val display = windowManager.defaultDisplay
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                val point = Point()
                display.getSize(point)
                size = point.x
            } else {
                size = display.width
            }
            return size
        }

    override fun onDestroy() {
        // Null-checked because the receiver exists only if onCreate got as far as registering it.
        val homeReceiver = this.homeReceiver
        if (homeReceiver != null) {
            unregisterReceiver(homeReceiver)
        }
        // The shared float video manager must not keep this activity once it is gone.
        FloatVideoManager.getInstance()?.release(this)
        super.onDestroy()
        Runtime.getRuntime().gc()
        System.gc()
    }

    inner class HomeKeyEventBroadCastReceiver : BroadcastReceiver() {

        private val SYSTEM_REASON = "reason"
        private val SYSTEM_HOME_KEY = "homekey"
        private val SYSTEM_RECENT_APPS = "recentapps"

        /**
         * Trace: screen turns on, so isScreenUnLock becomes true; user unlocks, so it becomes
         * false. A home-key close-dialogs broadcast sets posterBannerStart; the recents reason and
         * screen-off change nothing.
         */
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            when (action) {
                Intent.ACTION_CLOSE_SYSTEM_DIALOGS -> {
                    val reason = intent.getStringExtra(SYSTEM_REASON)
                    if (reason != null) {
                        if (reason == SYSTEM_HOME_KEY) {
                            posterBannerStart = true
                        } else if (reason == SYSTEM_RECENT_APPS) {
                        }
                    }
                }
                Intent.ACTION_SCREEN_OFF -> {
                }
                Intent.ACTION_SCREEN_ON -> isScreenUnLock = true
                Intent.ACTION_USER_PRESENT -> isScreenUnLock = false
            }
        }
    }

    /**
     * Any previous offline dialog is dismissed first, so at most one is shown under the "dialog"
     * tag. dismissAllowingStateLoss avoids an exception if state was already saved. The click
     * listener is attached only when one is passed.
     */
    open fun showOfflineDialog(
        view: View? = null,
        listener: OfflineDialogFragment.OnClickListenerInterface? = null
    ) {
        offlineDialogFragment?.dismissAllowingStateLoss()
        offlineDialogFragment = OfflineDialogFragment(view)
        listener?.let {
            offlineDialogFragment?.initOnClickInterface(it)
        }
        offlineDialogFragment?.show(supportFragmentManager, "dialog")
    }

    companion object {
        internal val TAG = BaseSlidingMenuFragmentActivity::class.java.simpleName

        const val INTENTSENDER = "sender"

        private const val position = 0

    }

}

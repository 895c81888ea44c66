/*
 * Shows the settings screen: it reads each stored preference from preferencesUtils into switches
 * and radio buttons, then attaches listeners that write the user's new choice back and log an
 * analytics event for it. onCreate sets the order of work. The view-model observers and fetches
 * run first, then preferencesUtils is assigned, then initView restores state and wires the
 * navigation rows, initHeader builds the header, and initListener attaches the change listeners
 * last. Because the listeners come last, restoring the saved state fires none of them. The flags
 * isChanged and isDarkModeChanged are set by the listeners and read by quitSetting, which decides
 * the toast and the activity result. Account rows, logout and account deletion depend on the login
 * state when the view is built, and logout clears the stored session before opening the main page.
 */
package com.dorvarix.android.text.iet.ui.setting

import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.activity.viewModels
import com.dorvarix.android.text.iet.base.LogoutAsyncTask
import com.dorvarix.android.text.iet.model.login.LoginEvent
import com.dorvarix.android.text.iet.model.login.LoginEventType
import com.dorvarix.android.text.iet.ui.member.bookmark.MyBookmarkActivity
import com.dorvarix.android.text.iet.ui.member.login.LoginViewModel
import com.dorvarix.android.text.iet.ui.member.profileEdit.UserProfileEditActivity
import com.dorvarix.android.text.iet.ui.member.setting.UserSettingViewModel
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.ui.notification.notificationSetting.NotificationSettingFragment
import com.dorvarix.android.text.iet.ui.socialMedia.FollowSocialMediaFragment
import com.dorvarix.android.text.iet.ui.userGuilde.UserGuildeActivity
import com.dorvarix.android.text.iet.util.enum_.ProvideBreakingFromWhereEnum
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.Constant
import com.dorvarix.android.text.iet.util.general.IetApp
import com.dorvarix.android.text.iet.util.general.PlatformEnv
import com.dorvarix.android.text.iet.util.general.PopUpMenuUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.PreferencesUtils.HomePagePreference
import com.dorvarix.android.text.iet.util.general.PreferencesUtils.L1FrontPagePreference
import com.dorvarix.android.text.iet.util.layout.HeaderUtil
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.iet.util.login.LoginUtils
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.android.text.iet.widget.dialog.ConfirmClearDataDialog
import com.dorvarix.android.text.util.SystemUtils
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ActivitySettingBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import org.greenrobot.eventbus.EventBus

/**
 * Annotated for Hilt injection; clicks on this screen are handled by per-view lambdas, and the
 * onClick override of View.OnClickListener is empty.
 */
@AndroidEntryPoint
class SettingActivity : Hilt_SettingActivity(), View.OnClickListener {
    private val TAG = "SettingActivity"
    private var problemReport: LinearLayout? = null
    private var contactUs2: LinearLayout? = null
    private var userGuide: LinearLayout? = null
    private var termsOfUse: LinearLayout? = null
    private var tvDisclaimerRight: TextView? = null
    private var versionNum: TextView? = null
    private var portfolio: RadioButton? = null
    private var news: RadioButton? = null
    private var green_button: RadioButton? = null
    private var red_button: RadioButton? = null
    private var wifi: RadioButton? = null
    private var wifi3g: RadioButton? = null
    private var video_wifi: RadioButton? = null
    private var video_wifi3g: RadioButton? = null
    private var clear_all_data_action: TextView? = null
    /**
     * Set by every preference listener and read by quitSetting to decide whether to show the
     * update toast; nothing resets it, so one change anywhere keeps it true for the rest of the
     * activity.
     */
    private var isChanged = false
    /**
     * Set on every toggle of the dark-mode switch, even one that returns it to its first state;
     * quitSetting then returns RESULT_OK so the caller can react to the theme change.
     */
    private var isDarkModeChanged = false
    /**
     * Used only as the request code when opening the profile editor; the login screen is opened
     * with request code 0 instead.
     */
    var RESULT_SUCCESS = 12
    private var problemReportRight: TextView? = null
    private var contactUsRight2: TextView? = null
    private var userGuideRight: TextView? = null
    private var conditionsRight: TextView? = null
    private var subConditionsRight: TextView? = null
    private var privacyRight: TextView? = null
    private var accountInfoItem: LinearLayout? = null
    private var resetPasswordItem: LinearLayout? = null
    private var subscriptionItem: LinearLayout? = null
    private var subTermsAndConditions: LinearLayout? = null
    private var llDisclaimer : LinearLayout? = null
    private var privacy: LinearLayout? = null
    private var logoutButton: Button? = null

    /**
     * Filled by the changePasswordUrl observer and opened by the reset-password row; a tap before
     * the fetch delivers a value opens whatever the field holds at that moment.
     */
    private var changePasswordURL = ""
    /**
     * Filled by the subscribeUrl observer and opened by the subscription row, with the same timing
     * as changePasswordURL.
     */
    private var subscribeURL = ""

    private val settingViewModel by viewModels<UserSettingViewModel>()
    private val loginViewModel by viewModels<LoginViewModel>()

    lateinit var binding: ActivitySettingBinding

    /**
     * Cast from getApplication in onCreate; the dark-mode listener calls setIsNightModeChange on
     * it.
     */
    private var application: IetApp? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting)
        initObserver()
        initFetch()
        // Assigned to the activity's preferencesUtils property here, because initView,
        // initListener and the defaults of logFirebase1051 all read it.
        val preferencesUtils = PreferencesUtils.getInstance(this)
        this.preferencesUtils = preferencesUtils
        // Debug log of whether the current configuration is in night mode, taken from the uiMode
        // night bits.
        Log.d("testDarkMode", ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES).toString())
        application = getApplication() as IetApp
        // initView restores checked states before initListener attaches the change listeners, so
        // setting isChecked here writes no preference and logs no event; swapping the two calls
        // would do both during creation.
        initView()
        initHeader()
        initListener()
    }

    /**
     * Each observer copies a fetched URL into its field; the !! makes a null value from either
     * LiveData throw.
     */
    private fun initObserver(){
        settingViewModel.changePasswordUrl.observe(this) {
            changePasswordURL = it!!
            Log.d("UserProfileActivity", "changePasswordURL = $it")
        }

        settingViewModel.subscribeUrl.observe(this) {
            subscribeURL = it!!
            Log.d("UserProfileActivity", "subscribeURL = $it")
        }
    }

    /**
     * Starts three member-data requests; the two URL results arrive through the observers from
     * initObserver, while the result of getMemberAttribute is not observed in this class.
     */
    private fun initFetch(){
        settingViewModel.getChangePasswordUrl()
        settingViewModel.getSubscribeUrl()
        settingViewModel.getMemberAttribute()
    }

    /**
     * Looks up the views, restores every stored preference into its control and wires the
     * navigation rows. It must run after preferencesUtils is assigned and before initListener.
     */
    private fun initView() {
        problemReportRight = findViewById<View>(R.id.problemReportRight) as TextView
        // Each trailing icon gets the font file from assets and the same private-use glyph; the
        // font is loaded again for every row.
        problemReportRight!!.typeface = Typeface.createFromAsset(assets, "hket-icon.ttf")
        problemReportRight!!.text = "\uE906"
        contactUsRight2 = findViewById<View>(R.id.contactUsRight2) as TextView
        contactUsRight2!!.typeface = Typeface.createFromAsset(assets, "hket-icon.ttf")
        contactUsRight2!!.text = "\uE906"
        userGuideRight = findViewById<View>(R.id.userGuideRight) as TextView
        userGuideRight!!.typeface = Typeface.createFromAsset(assets, "hket-icon.ttf")
        userGuideRight!!.text = "\uE906"
        conditionsRight = findViewById<View>(R.id.conditionsRight) as TextView
        conditionsRight!!.typeface = Typeface.createFromAsset(assets, "hket-icon.ttf")
        conditionsRight!!.text = "\uE906"
        subConditionsRight = findViewById<View>(R.id.subConditionsRight) as TextView
        subConditionsRight!!.typeface = Typeface.createFromAsset(assets, "hket-icon.ttf")
        subConditionsRight!!.text = "\uE906"
        privacyRight = findViewById<View>(R.id.privacyRight) as TextView
        privacyRight!!.typeface = Typeface.createFromAsset(assets, "hket-icon.ttf")
        privacyRight!!.text = "\uE906"
        tvDisclaimerRight = findViewById<View>(R.id.tvDisclaimerRight) as TextView
        tvDisclaimerRight!!.typeface = Typeface.createFromAsset(assets, "hket-icon.ttf")
        tvDisclaimerRight!!.text = "\uE906"

        versionNum = findViewById<View>(R.id.versionNo) as TextView
        // Shows the app's version name from SystemUtils after a fixed label.
        versionNum!!.text = "Example Press " + SystemUtils.getVersionName(applicationContext)

        problemReport = findViewById<View>(R.id.problem_report) as LinearLayout
        contactUs2 = findViewById<View>(R.id.contact_us2) as LinearLayout
        userGuide = findViewById<View>(R.id.user_guide) as LinearLayout
        termsOfUse = findViewById<View>(R.id.terms_of_use) as LinearLayout
        accountInfoItem = findViewById<View>(R.id.account_item) as LinearLayout
        resetPasswordItem = findViewById<View>(R.id.reset_password_item) as LinearLayout
        subscriptionItem = findViewById<View>(R.id.subscription_item) as LinearLayout
        subTermsAndConditions = findViewById<View>(R.id.sub_terms_and_conditions) as LinearLayout
        llDisclaimer = findViewById(R.id.llDisclaimer)
        privacy = findViewById(R.id.privacy)
        logoutButton = findViewById<View>(R.id.logout_item) as Button

        // Account Section
        if (loginUtil.isLogin()) {
            // Login state is read once, when the view is built; nothing in this class changes
            // these three rows later.
            resetPasswordItem?.visibility = View.VISIBLE
            subscriptionItem?.visibility = View.VISIBLE
            logoutButton?.visibility = View.VISIBLE
        } else {
            resetPasswordItem?.visibility = View.GONE
            subscriptionItem?.visibility = View.GONE
            logoutButton?.visibility = View.GONE
        }

        // Logged-in users open the profile editor with request code RESULT_SUCCESS. Others open
        // login/registration with source "mine", request code 0 and a slide-up transition. Both
        // paths then log the same two events.
        accountInfoItem?.setOnClickListener {
            if (loginUtil.isLogin()) {
                val intent = Intent(this, UserProfileEditActivity::class.java)
                startActivityForResult(intent, RESULT_SUCCESS)
            } else {
                val intent = Intent(this, UserLoginRegActivity::class.java)
                intent.putExtra("source","mine")
                startActivityForResult(intent, 0)
                // From API 34 the transition is set with overrideActivityTransition, which also
                // takes a background colour; older versions use overridePendingTransition. Both
                // are called right after the start so they apply to that launch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    overrideActivityTransition(
                        OVERRIDE_TRANSITION_OPEN,
                        R.anim.slide_in_bottom,
                        R.anim.fade_out,
                        resources.getColor(R.color.backgroundMain)
                    )
                } else {
                    overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
                }
            }

            // Two events follow every tap, both with event id 1034. The first carries
            // listing/article tab fields and no event name; the second is named account_tap on the
            // setting screen. Each chain starts with clear() on the shared firebaseLogUtil.
            firebaseLogUtil
                .clear()
                .putString("screen_name", "listing")
                .putString("content_type", "article")
                .putString("top_tab", "焦點")
                .putString("bot_tab", "新聞")
                .putString("event_id", "1034")
                .logEvent()

            // Setting --> 帳戶
            firebaseLogUtil
                .clear()
                .putString("screen_name", "setting")
                .putString("event_id", "1034")
                .logEvent("account_tap")
        }


        // Opens changePasswordURL in the in-app web view, then logs event 1036 twice: once with
        // screen_name iab_change_pw and no event name, once named change_pw_tap on the setting
        // screen.
        resetPasswordItem?.setOnClickListener {
            ToPageUtil.openWebView(
                this,
                changePasswordURL
            )

            // Setting --> 更改密碼
            firebaseLogUtil
                .clear()
                .putString("screen_name", "iab_change_pw")
                .putString("event_id", "1036")
                .logEvent()

            firebaseLogUtil
                .clear()
                .putString("screen_name", "setting")
                .putString("event_id", "1036")
                .logEvent("change_pw_tap")
        }

        // Same pattern as reset password, opening subscribeURL and logging event 1037 under
        // iab_sub_package and sub_package_tap.
        subscriptionItem?.setOnClickListener {
            ToPageUtil.openWebView(
                this,
                subscribeURL
            )

            // Setting --> 訂閱種類
            firebaseLogUtil
                .clear()
                .putString("screen_name", "iab_sub_package")
                .putString("event_id", "1037")
                .logEvent()

            firebaseLogUtil
                .clear()
                .putString("screen_name", "setting")
                .putString("event_id", "1037")
                .logEvent("sub_package_tap")
        }

        // The dialog only asks; the logout itself runs from its positive button. Both 1035 events
        // are logged on the tap, before the user answers, so a cancelled dialog still records
        // them.
        logoutButton?.setOnClickListener {
            setLogoutDialog()

            // Setting --> 登出
            firebaseLogUtil
                .clear()
                .putString("screen_name", "listing")
                .putString("content_type", "article")
                .putString("top_tab", "焦點")
                .putString("bot_tab", "新聞")
                .putString("event_id", "1035")
                .logEvent()

            firebaseLogUtil
                .clear()
                .putString("screen_name", "setting")
                .putString("event_id", "1035")
                .logEvent("logout")
        }

        // Opens the diagnostic test screen; the contact row below opens ContactUsActivity the same
        // way.
        problemReport!!.setOnClickListener {
            val intent = Intent(this@SettingActivity, DiagnosticTestActivity::class.java)
            startActivity(intent)
        }

        contactUs2!!.setOnClickListener {
            val intent = Intent(this@SettingActivity, ContactUsActivity::class.java)
            startActivity(intent)
        }

        // Shows the provide-breaking dialog with SETTING as its source, then logs event 1066
        // twice: once under screen provide_breaking and once named provide_breaking_setting_tap.
        binding.llProvideBreaking.setOnClickListener {
            Log.d(TAG, "llProvideBreaking clicked!")
            // pop up dialog
            PopUpMenuUtil.createProvideBreakingDialog(this, firebaseLogUtil, ProvideBreakingFromWhereEnum.SETTING).showDialog()
            firebaseLogUtil
                .clear()
                .putString("screen_name", "provide_breaking")
                .putString("event_id", "1066")
                .logEvent()

            firebaseLogUtil
                .clear()
                .putString("screen_name", "setting")
                .putString("event_id", "1066")
                .logEvent("provide_breaking_setting_tap")
        }

        // Starts the user guide with request code Constant.SETTING_USER_GUIDE and then finishes
        // this screen at once.
        userGuide!!.setOnClickListener {
            val intent = Intent(this@SettingActivity, UserGuildeActivity::class.java)
            startActivityForResult(intent, Constant.SETTING_USER_GUIDE)
            finish()
        }

        // Any exception thrown while reading the address from preferencesUtils.memberReg.terms or
        // opening it is caught and shown as a short toast. The subscription terms and disclaimer
        // rows follow the same pattern with their own fields.
        termsOfUse!!.setOnClickListener {
            try{
                ToPageUtil.openWebView(this, preferencesUtils.memberReg.terms.termsOfUse)
            }catch (ex: Exception){
                ex.printStackTrace()
                Toast.makeText(this@SettingActivity, "無法瀏覽網頁", Toast.LENGTH_SHORT).show()
            }
        }

        subTermsAndConditions!!.setOnClickListener {
            try{
                ToPageUtil.openWebView(this, preferencesUtils.memberReg.terms.subTandC)
            }catch (ex: Exception){
                ex.printStackTrace()
                Toast.makeText(this@SettingActivity, "無法瀏覽網頁", Toast.LENGTH_SHORT).show()
            }
        }

        llDisclaimer?.setOnClickListener {
            try{
                ToPageUtil.openWebView(this, preferencesUtils.memberReg.terms.disclaimer)
            }catch (ex: Exception){
                ex.printStackTrace()
                Toast.makeText(this@SettingActivity, "無法瀏覽網頁", Toast.LENGTH_SHORT).show()
            }
        }

        // The privacy row opens a fixed address instead of one from memberReg, inside the same
        // catch-and-toast guard.
        privacy?.setOnClickListener {
            try{
                val url = "https://www.news.example/info/privacyPolicy"
                ToPageUtil.openWebView(this, url)
            }catch (ex: Exception){
                ex.printStackTrace()
                Toast.makeText(this@SettingActivity, "無法瀏覽網頁", Toast.LENGTH_SHORT).show()
            }
        }

        // A stored PORTFOLIO value checks portfolio. HOMEPAGE and every other value, including
        // PAIDZONE and null, check news.
        val homepageChange = preferencesUtils.homepageChange

        portfolio = binding.portfolio
        news = binding.news
        if (homepageChange == HomePagePreference.PORTFOLIO.string) {
            portfolio?.isChecked = true
        } else if (homepageChange == HomePagePreference.HOMEPAGE.string) {
            news?.isChecked = true
        } else {
            news?.isChecked = true
        }

        // An L1 front-page value that matches none of the three enum cases falls back to
        // portfolioStock, the same as PORTFOLIO; the safe calls skip a button the layout lacks.
        val l1Frontpage = preferencesUtils.l1Frontpage

        val portfolioStock = findViewById<RadioButton>(R.id.portfolioStock)
        val bigMarket = findViewById<RadioButton>(R.id.bigMarket)
        val specificStock = findViewById<RadioButton>(R.id.specificStock)
        if (l1Frontpage == L1FrontPagePreference.PORTFOLIO) {
            portfolioStock?.isChecked = true
        } else if (l1Frontpage == L1FrontPagePreference.BIG_MARKET) {
            bigMarket?.isChecked = true
        } else if (l1Frontpage == L1FrontPagePreference.STOCK_QUOTE) {
            specificStock?.isChecked = true
        } else {
            portfolioStock?.isChecked = true
        }

        // "styleOne" clears the dark-mode switch and "styleTwo" sets it, ignoring case; any other
        // value leaves the switch as the layout inflated it.
        val skinChange = preferencesUtils.skinChange
        if (skinChange.equals("styleOne", ignoreCase = true)) {
            binding.darkMode.isChecked = false
        } else if (skinChange.equals("styleTwo", ignoreCase = true)) {
            binding.darkMode?.isChecked = true
        }

        // Simple mode is on only when the stored value matches the enable string. The index bar is
        // on unless the value matches the disable string, so an unset or empty value such as ""
        // leaves indexBar checked.
        val simpleMode = preferencesUtils.simpleMode
        binding.sbtnSimpleMode.isChecked = simpleMode.equals(resources.getString(R.string.enable), ignoreCase = true)

        val indexBarShow = preferencesUtils.indexBarShow
        binding.indexBar.isChecked = !indexBarShow.equals(resources.getString(R.string.disable), ignoreCase = true)

        // Both colour radios are made non-clickable; the binding.green and binding.red listeners
        // in initListener check them instead. Only "Up Red Down Green", ignoring case, checks red;
        // every other stored value checks green.
        val upDownColor = preferencesUtils.upDownColor
        green_button = findViewById(R.id.green_button)
        green_button?.isClickable = false
        red_button = findViewById(R.id.red_button)
        red_button?.isClickable = false
        if (upDownColor.equals("Up Red Down Green", ignoreCase = true)) {
            red_button?.isChecked = true
        } else {
            green_button?.isChecked = true
        }
        val limitDownload = preferencesUtils.limitDownload

        wifi = findViewById(R.id.wifi)
        wifi3g = findViewById(R.id.wifi3g)
        // "WIFI only", ignoring case, checks wifi; any other stored value checks wifi3g.
        if (limitDownload.equals("WIFI only", ignoreCase = true)) {
            wifi?.isChecked = true
        } else {
            wifi3g?.isChecked = true
        }

        video_wifi = findViewById(R.id.video_auto_play_wifi)
        video_wifi3g = findViewById(R.id.video_auto_play_wifi3g)
        val videoAutoPlay = preferencesUtils.videoAutoPlay
        // "AUTO_PLAY_OFF" clears the switch and hides the choice group. Any other value shows the
        // group and checks video_wifi for "WIFI only", or video_wifi3g otherwise. For example, a
        // stored "WiFi + Data" gives switch on, group visible and video_wifi3g checked.
        if (videoAutoPlay.equals("AUTO_PLAY_OFF", ignoreCase = true)) {
            binding.autoPlayBar.isChecked = false
            binding.videoAutoPlay.visibility = View.GONE
        } else {
            binding.autoPlayBar.isChecked = true
            binding.videoAutoPlay.visibility = View.VISIBLE
            if (videoAutoPlay.equals("WIFI only", ignoreCase = true)) {
                video_wifi?.isChecked = true
            } else {
                video_wifi3g?.isChecked = true
            }
        }
        clear_all_data_action = findViewById(R.id.clear_all_data_action)

        // Replaces the setting_page container with the notification settings fragment and adds it
        // to the back stack, so onBackPressed pops it instead of leaving the screen; follow-us
        // below does the same.
        binding.notiSetting.setOnClickListener{
            val fragment = NotificationSettingFragment.newInstance(NotificationSettingFragment.FromType.SETTING_PAGE);
            val fragmentManager: FragmentManager = this.supportFragmentManager

            val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.replace(R.id.setting_page, fragment).addToBackStack("")
            fragmentTransaction.commit()
        }

        binding.followUsRight.setTypeface(
            Typeface.createFromAsset(
                this@SettingActivity.assets,
                "hket-icon.ttf"
            )
        )
        binding.followUsRight.setText("\uE906")
        // Logs event 1068 twice through FirebaseLogUtil.logFirebaseEvent, named
        // social_media_setting_tap on setting and sv on follow_social_media, before showing the
        // fragment.
        binding.followUs.setOnClickListener {
            // setting -> 追蹤社交媒體
            FirebaseLogUtil.logFirebaseEvent(
                firebaseLogUtil,
                "1068",
                "social_media_setting_tap",
                null,
                "setting"
            )
            // setting --> follow_social_media (sv)
            FirebaseLogUtil.logFirebaseEvent(
                firebaseLogUtil,
                "1068",
                "sv",
                null,
                "follow_social_media"
            )
            val fragment = FollowSocialMediaFragment.newInstance()
            val fragmentManager: FragmentManager = supportFragmentManager
            val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.replace(R.id.setting_page, fragment).addToBackStack("")
            fragmentTransaction.commit()
        }

        // The row is visible only when logged in at creation; PlatformEnv.isUATEnvironment chooses
        // between the two deletion addresses at tap time.
        if(LoginUtil.isLogin()) {
            binding.llDeleteAccount.visibility = View.VISIBLE
            binding.llDeleteAccount.setOnClickListener {
                // setting -> 刪除帳戶
                var deleteAccountUrl = ""
                // The UAT environment uses the same path on port 8443.
                deleteAccountUrl = if(PlatformEnv.isUATEnvironment()){
                    "https://plus.news.example:8443/account/deletion"
                } else{
                    "https://plus.news.example/account/deletion"
                }
                ToPageUtil.openWebView(this, deleteAccountUrl)
            }
        } else {
            binding.llDeleteAccount.visibility = View.GONE
        }

    }

    /**
     * Sets the header to the normalClose type and hides its divider line. It also turns
     * header_back into an icon-font control that calls quitSetting, the same path onBackPressed
     * takes when no fragment is open.
     */
    private fun initHeader() {
        HeaderUtil.headerTypeSetUp(
            this,
            binding.settingHeaderLayout,
            "normalClose",
            preferencesUtils
        )
        findViewById<View>(R.id.header_line).visibility = View.GONE
        val back = findViewById<View>(R.id.header_back) as TextView
        back.setTypeface(Typeface.createFromAsset(assets, "hket-icon.ttf"))
        back.text = "\uE905"
        back.setOnClickListener { quitSetting() }
        val headerText = findViewById<TextView>(R.id.headerText)
        headerText.text = resources.getString(R.string.setting)
    }

    /**
     * Only the positive button logs out. user_id, deviceUuid, token and appVersion are read first,
     * because the callback later removes token and login data from the same preferences.
     */
    private fun setLogoutDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("確定要退出登錄嗎")
        builder.setPositiveButton(R.string.yes) { dialog, which ->
            val preferencesUtils = PreferencesUtils.getInstance(this@SettingActivity)
            val userId = preferencesUtils.getStringProperty("user_id")
            val deviceUuid = preferencesUtils.getStringProperty("deviceUuid")
            val token = preferencesUtils.getStringProperty("token")
            val appver = preferencesUtils.getStringProperty("appVersion")

            // Read-notification state is sent before the logout request starts.
            settingViewModel.updateReadNotificationListToServer()

            // The callback ignores the result it receives. It dismisses the dialog, clears local
            // login state and posts ON_LOGOUT to EventBus subscribers. It then clears user-based
            // notification data and saved columnists, refreshes login status in both LoginUtils
            // and loginUtil, and registers FCM again.
            val logoutAsyncTask: LogoutAsyncTask = LogoutAsyncTask(
                this,
                { result ->
                    dialog.dismiss()

                    LoginUtils.logout(this@SettingActivity)
                    EventBus.getDefault().post(LoginEvent(loginEventType = LoginEventType.ON_LOGOUT))

                    loginViewModel.cleanAllNotificationUserBaseData()
                    loginViewModel.cleanAllSavedColumnist()

                    val prefs = PreferencesUtils.getInstance(this@SettingActivity)
                    prefs.removeToken()
                    prefs.removeLogin()
                    LoginUtils.getLoginStatus(applicationContext)
                    loginUtil.getLoginStatus()
                    fcmUtil.registerFCM()
                    Toast.makeText(
                        this@SettingActivity,
                        resources.getString(R.string.logout_success),
                        Toast.LENGTH_SHORT
                    ).show()
                    // The main page is started with the stored homepage choice, 0 and true; this
                    // activity itself is not finished here.
                    val homepageChange = prefs.homepageChange!!
                    startActivity(
                        ToPageUtil.goMainPageWithHomePageChange(
                            this@SettingActivity,
                            homepageChange, 0,
                            true
                        )
                    )

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        overrideActivityTransition(
                            OVERRIDE_TRANSITION_OPEN,
                            R.anim.slide_in_bottom,
                            R.anim.fade_out,
                            resources.getColor(R.color.backgroundMain)
                        )
                    } else {
                        overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
                    }
                },
                deviceUuid,
                userId,
                token,
                appver
            )
            logoutAsyncTask.execute()
            // updateAIGenList runs right after execute, without waiting for the task's callback.
            loginViewModel.updateAIGenList()
        }

        // Cancel only dismisses the dialog; nothing is logged or cleared.
        builder.setNegativeButton(R.string.no) { dialog, which -> dialog.dismiss() }
        builder.show()
    }

    /**
     * Attaches a listener to every preference control. Each writes the new value to
     * preferencesUtils first and then calls logFirebase1051, so the defaults for the fields not
     * passed reflect the stored state.
     */
    private fun initListener() {
        // The index is the checked button's position in the group, so the cases follow the
        // layout's child order; inserting or moving a child changes which preference each button
        // writes. After a clear, checkedId is -1, findViewById returns null, indexOfChild gives -1
        // and no case runs.
        binding.transactionSetting.setOnCheckedChangeListener { group, checkedId ->
            val rb = binding.transactionSetting.findViewById<RadioButton>(checkedId)
            val checkId = binding.transactionSetting.indexOfChild(rb)
            when (checkId) {
                0 -> {
                    isChanged = true
                    preferencesUtils!!.homepageChange = HomePagePreference.PORTFOLIO.string
                    //firebase
                    logFirebase1051(
                        homeSet = "portfo"
                    )
                }

                1 -> {
                    isChanged = true
                    preferencesUtils!!.homepageChange = HomePagePreference.HOMEPAGE.string
                    //firebase
                    logFirebase1051(
                        homeSet = "news"
                    )
                }

                // The third choice stores PAIDZONE without logging; logFirebase1051 would report
                // it as news, since homeSet maps only PORTFOLIO to portfo.
                2 //收費专区
                -> {
                    isChanged = true
                    preferencesUtils!!.homepageChange = HomePagePreference.PAIDZONE.string
                }
            }
            Log.d(TAG, "set homepageChange: " + preferencesUtils!!.homepageChange)
        }

        // Same position-based mapping for the L1 front page: 0 is PORTFOLIO, 1 BIG_MARKET and 2
        // STOCK_QUOTE, each logged with its portfoSet label.
        binding.rgL1FrontPageSetting.setOnCheckedChangeListener { group, checkedId ->
            val rb = binding.rgL1FrontPageSetting.findViewById<RadioButton>(checkedId)
            val checkId = binding.rgL1FrontPageSetting.indexOfChild(rb)
            when (checkId) {
                0 -> {
                    isChanged = true
                    preferencesUtils!!.l1Frontpage = L1FrontPagePreference.PORTFOLIO
                    Log.d("Setting", "l1Frontpage: " + preferencesUtils!!.l1Frontpage)
                    // firebase
                    logFirebase1051(
                        portfoSet = "組合"
                    )
                }

                1 -> {
                    isChanged = true
                    preferencesUtils!!.l1Frontpage = L1FrontPagePreference.BIG_MARKET
                    Log.d("Setting", "l1Frontpage: " + preferencesUtils!!.l1Frontpage)
                    // firebase
                    logFirebase1051(
                        portfoSet = "大市"
                    )
                }

                2 -> {
                    isChanged = true
                    preferencesUtils!!.l1Frontpage = L1FrontPagePreference.STOCK_QUOTE
                    Log.d("Setting", "l1Frontpage: " + preferencesUtils!!.l1Frontpage)
                    logFirebase1051(
                        portfoSet = "個股"
                    )
                }
            }
        }

        // Stores styleTwo or styleOne and applies the mode app-wide through
        // AppCompatDelegate.setDefaultNightMode, which can recreate running activities, this one
        // included. Both branches pass true to setIsNightModeChange.
        binding.darkMode.setOnCheckedChangeListener { compoundButton, b ->
            isDarkModeChanged = true
            if (b) {
                application?.setIsNightModeChange(true)
                preferencesUtils?.setSkinChange("styleTwo")
                isChanged = true
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                // firebase
                logFirebase1051(
                    darkModeSet = "on"
                )
            } else {
                application!!.setIsNightModeChange(true)
                preferencesUtils!!.setSkinChange("styleOne")
                isChanged = true
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

                // firebase
                logFirebase1051(
                    darkModeSet = "off"
                )
            }
            // This toast is shown on every toggle, separately from the one quitSetting shows.
            Toast.makeText(this, resources.getString(R.string.updateSucess), Toast.LENGTH_SHORT)
                .show()
        }

        // Stores the enable or disable string resource, the same strings initView and
        // logFirebase1051 compare against.
        binding.sbtnSimpleMode.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                isChanged = true
                preferencesUtils!!.simpleMode = resources.getString(R.string.enable)
                // firebase
                logFirebase1051(
                    lowBandSet = "on"
                )
            } else {
                isChanged = true
                preferencesUtils!!.simpleMode = resources.getString(R.string.disable)
                // firebase
                logFirebase1051(
                    lowBandSet = "off"
                )
            }
        }

        binding.indexBar.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                isChanged = true
                preferencesUtils!!.indexBarShow = resources.getString(R.string.enable)
                // firebase
                logFirebase1051(
                    indexSet = "on"
                )
            } else {
                isChanged = true
                preferencesUtils!!.indexBarShow = resources.getString(R.string.disable)
                // firebase
                logFirebase1051(
                    indexSet = "off"
                )
            }
        }

        // The container tap checks one radio by hand and unchecks the other to keep them
        // exclusive, then stores the colour string that initView and logFirebase1051 compare
        // against.
        binding.green.setOnClickListener {
            isChanged = true
            green_button!!.setChecked(true)
            red_button!!.setChecked(false)
            preferencesUtils!!.upDownColor = "Up Green Down Red"
            // firebase
            logFirebase1051(
                colorSet = "Green_up"
            )
        }

        binding.red.setOnClickListener {
            isChanged = true
            red_button!!.setChecked(true)
            green_button!!.setChecked(false)
            preferencesUtils!!.upDownColor = "Up Red Down Green"
            // firebase
            logFirebase1051(
                colorSet = "Red_up"
            )
        }

        // Turning auto play on resets the choice to "WiFi + Data" and checks video_wifi3g. That
        // check can fire the videoAutoPlay group listener, which writes its own choice and logs a
        // second 1051 event. Turning it off hides the group and stores AUTO_PLAY_OFF.
        binding.autoPlayBar.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                binding.videoAutoPlay.visibility = View.VISIBLE
                isChanged = true
                preferencesUtils!!.videoAutoPlay = "WiFi + Data"
                video_wifi3g!!.setChecked(true)
                // firebase
                logFirebase1051(
                    preview = "on"
                )
            } else {
                binding.videoAutoPlay.visibility = View.GONE
                isChanged = true
                preferencesUtils!!.videoAutoPlay = "AUTO_PLAY_OFF"
                // firebase
                logFirebase1051(
                    preview = "off"
                )
            }
        }

        // Position 0 stores "WiFi + Data" and position 1 stores "WIFI only"; initView restores
        // these with a case-insensitive match on "WIFI only".
        binding.videoAutoPlay.setOnCheckedChangeListener { group, checkedId ->
            val rb = binding.videoAutoPlay.findViewById<RadioButton>(checkedId)
            val checkId = binding.videoAutoPlay.indexOfChild(rb)
            when (checkId) {
                0 -> {
                    isChanged = true
                    preferencesUtils!!.videoAutoPlay = "WiFi + Data"
                    // firebase
                    logFirebase1051(
                        autoPlay = "data"
                    )
                }

                1 -> {
                    isChanged = true
                    preferencesUtils!!.videoAutoPlay = "WIFI only"
                    // firebase
                    logFirebase1051(
                        autoPlay = "wifi"
                    )
                }
            }
        }

        // Same two-way mapping for limitDownload; initView checks wifi only for "WIFI only", so
        // either value round-trips.
        binding.limitDownload.setOnCheckedChangeListener { group, checkedId ->
            val rb = binding.limitDownload.findViewById<RadioButton>(checkedId)
            val checkId = binding.limitDownload.indexOfChild(rb)
            when (checkId) {
                0 -> {
                    isChanged = true
                    preferencesUtils!!.limitDownload = "WiFi + Data"
                    // firebase
                    logFirebase1051(
                        downloadSet = "data"
                    )
                }

                1 -> {
                    isChanged = true
                    preferencesUtils!!.limitDownload = "WIFI only"
                    // firebase
                    logFirebase1051(
                        downloadSet = "wifi"
                    )
                }
            }
        }
        // Shows the confirm dialog with a transparent window background. On confirm it logs
        // delete_all through a new FirebaseLogHelper and deletes the text and image directories
        // under filesDir/iet_text. It then shows a non-cancelable done dialog with setTimer(1500).
        // Other content under iet_text is left in place.
        binding.clearAllDataAction.setOnClickListener {
            val dialog = ConfirmClearDataDialog(this)
            val window: Window = dialog.window!!
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setConfirmListener {
                val firebaseLogHelper = FirebaseLogHelper(this)
                firebaseLogHelper.putString("screen_name", "setting")
                firebaseLogHelper.logEvent("delete_all")
                val textDir = filesDir.absolutePath + "/iet_text/text/"
                deleteRecursive(File(textDir))
                val imageDir = filesDir.absolutePath + "/iet_text/image/"
                deleteRecursive(File(imageDir))
                dialog.dismiss()
                val doneDialog = ConfirmClearDataDialog(
                    this,
                    getString(R.string.setting_clear_all_downloads_done),
                    true)
                doneDialog.setCancelable(false)
                val window: Window = doneDialog.window!!
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                doneDialog.setTimer(1500)
                doneDialog.show()
            }
            dialog.show()
        }

        // Logged-in users open their bookmarks; others go through goToLogin.
        binding.rlMyBookmark.setOnClickListener{
            if (LoginUtil.isLogin()) {
                val intent = Intent(this, MyBookmarkActivity::class.java)
                startActivity(intent)
            }else{
                goToLogin()
            }
        }
    }

    /**
     * The toast appears only if some preference listener ran. RESULT_OK is set only after a
     * dark-mode toggle; otherwise the result stays whatever was set before, RESULT_CANCELED by
     * default.
     */
    private fun quitSetting() {
        if (isChanged) {
            Toast.makeText(this, resources.getString(R.string.updateSucess), Toast.LENGTH_SHORT)
                .show()
        }
        if (isDarkModeChanged) {
            setResult(RESULT_OK, null)
        }
        finish()
    }

    private fun back() {
        if (!isChanged) {
            openAlertDialog()
        } else {
            finish()
        }
    }

    private fun openAlertDialog() {
        AlertDialog.Builder(this).setTitle(R.string.alert_save)
            .setMessage(R.string.confirm_not_save)
            .setPositiveButton(
                R.string.yes
            ) { dialog, which -> finish() }
            .setNegativeButton(R.string.no, OpenAlertDialogListener()).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only SETTING_LIMIT_VIDEO_PLAY is handled: its limitVideoPlay extra is stored, and a null
        // Intent is ignored. super is still called for every request code.
        if (requestCode == Constant.SETTING_LIMIT_VIDEO_PLAY) {
            if (data != null) {
                val limitVideoPlay = data.getStringExtra("limitVideoPlay")
                PreferencesUtils.getInstance(this).setLimitVideoPlay(limitVideoPlay)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * With a fragment on the back stack, super pops it. Otherwise quitSetting shows the toast,
     * sets the result and finishes.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            super.onBackPressed()
        } else {
            quitSetting()
        }
    }

    /**
     * Deletes children before the directory itself, because File.delete removes a directory only
     * when it is empty. The Boolean from delete is ignored, so a failed removal passes silently.
     */
    fun deleteRecursive(fileOrDirectory: File) {
        if (fileOrDirectory.isDirectory) {
            for (child in fileOrDirectory.listFiles()) {
                deleteRecursive(child)
            }
        }
        fileOrDirectory.delete()
    }

    /**
     * Negative-button handler that just dismisses the dialog.
     */
    private inner class OpenAlertDialogListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    /**
     * Opens login/registration with backToSpecificPage true and pageName "myDetail", request code
     * 0 and the same version-dependent slide-up transition.
     */
    private fun goToLogin(){
        val intent = Intent(
            this,
            UserLoginRegActivity::class.java
        )
        intent.putExtra("backToSpecificPage", true)
        intent.putExtra("pageName", "myDetail")
        startActivityForResult(intent, 0)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_OPEN,
                R.anim.slide_in_bottom,
                R.anim.fade_out,
                resources.getColor(R.color.backgroundMain)
            )
        } else {
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
        }
    }

    /**
     * Logs one toggle_set event, id 1051, carrying nine setting labels. Each parameter defaults to
     * a label computed from the stored value when called, and callers pass only the one they just
     * changed. Example: after the green tap, colorSet is "Green_up", and indexSet comes out "off"
     * if indexBarShow holds the disable string.
     */
    private fun logFirebase1051(
        homeSet: String =
            if(preferencesUtils!!.homepageChange == HomePagePreference.PORTFOLIO.string){
                "portfo"
            }else{
                "news"
            },
        darkModeSet: String =
            if(preferencesUtils!!.skinChange == "styleTwo"){
                "on"
            }else{
                "off"
            },
        lowBandSet: String =
            if(preferencesUtils!!.simpleMode == resources.getString(R.string.enable)){
                "on"
            } else {
                "off"
            },
        indexSet: String =
            if(preferencesUtils!!.indexBarShow == resources.getString(R.string.enable)){
                "on"
            } else {
                // An empty index value reports on, matching initView, which shows the bar unless
                // it is disabled.
                if(preferencesUtils!!.indexBarShow.isNotEmpty()){
                    "off"
                } else {
                    "on"
                }
            },
        colorSet: String =
            if(preferencesUtils!!.upDownColor == "Up Green Down Red"){
                "Green_up"
            }  else {
                // Any non-empty colour other than "Up Green Down Red" reports Red_up, while empty
                // reports Green_up, matching initView's green default.
                if(preferencesUtils!!.upDownColor.isNotEmpty()){
                    "Red_up"
                } else {
                    "Green_up"
                }
            },
        portfoSet: String =
            when(preferencesUtils!!.l1Frontpage) {
                L1FrontPagePreference.PORTFOLIO -> {
                    "組合"
                }
                L1FrontPagePreference.BIG_MARKET -> {
                    "大市"
                }
                L1FrontPagePreference.STOCK_QUOTE -> {
                    "個股"
                }
                else -> {
                    "組合"
                }
            },
        preview: String =
            if(preferencesUtils!!.videoAutoPlay == "WiFi + Data"){
                "on"
            }  else {
                // preview is on for exactly "WiFi + Data" or an empty value; "WIFI only" and
                // "AUTO_PLAY_OFF" both report off.
                if(preferencesUtils!!.videoAutoPlay.isNotEmpty()){
                    "off"
                } else {
                    "on"
                }
            },
        autoPlay: String =
            if(preferencesUtils!!.videoAutoPlay == "WiFi + Data"){
                "data"
            } else {
                // autoPlay reports wifi for any non-empty value other than "WiFi + Data", so
                // "AUTO_PLAY_OFF" is also reported as wifi.
                if(preferencesUtils!!.videoAutoPlay.isNotEmpty()){
                    "wifi"
                }else{
                    "data"
                }
            },
        downloadSet: String =
            if(preferencesUtils!!.limitDownload == "WiFi + Data"){
                "data"
            }else{
                // downloadSet uses an exact, case-sensitive match on "WiFi + Data", unlike
                // initView's case-insensitive check; empty reports data and any other value
                // reports wifi.
                if(preferencesUtils!!.limitDownload.isNotEmpty()){
                    "wifi"
                }else{
                    "data"
                }
            }
    ){
        firebaseLogUtil
            .clear()
            .putString("screen_name", "setting")
            .putString("home_set", homeSet)
            .putString("dark_mode_set", darkModeSet)
            .putString("low_band_set", lowBandSet)
            .putString("index_set", indexSet)
            .putString("color_set", colorSet)
            .putString("portfo_set", portfoSet)
            .putString("preview", preview)
            .putString("auto_play", autoPlay)
            .putString("download_set", downloadSet)
            .putString("event_id", "1051")
            .logEvent("toggle_set")
    }

    override fun onClick(v: View) {}

    /**
     * Returning true reports every touch that reaches the activity itself as consumed.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return true
    }
}

/*
 * Shows a login form, sends the entered credentials and device details to LoginViewModel, and
 * after a successful login sends the user to a target chosen by how the fragment was made. Each
 * newInstance overload writes its own flags or ids into the arguments; onCreate reads them back
 * into fields, and the Success branch of the login-state observer tests them in a fixed order.
 * From that test it finishes the activity, returns a result or starts another screen.
 * onViewCreated wires the inputs and buttons in initView, then getUrlInfo fills the screen, OS,
 * app version, device model and Wi-Fi IP fields that the login button sends.
 */
package com.dorvarix.android.text.iet.ui.member.login

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.format.Formatter
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels

import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.text.iet.model.login.LoginEvent
import com.dorvarix.android.text.iet.model.login.LoginEventType
import com.dorvarix.android.text.iet.ui.community.themeListing.ThemeListingActivity
import com.dorvarix.android.text.iet.ui.main.AppStartViewModel
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.member.profileEdit.UserProfileEditActivity
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.login.FCMUtil
import com.dorvarix.android.text.iet.util.login.LoginUtils
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.android.text.util.EncryptUtil
import com.dorvarix.android.text.util.SystemUtils
import com.dorvarix.news.R
import com.dorvarix.news.databinding.LoginFragmentBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

/**
 * Hilt injects fcmUtil, firebaseAnalytics and preferencesUtils into the lateinit fields, so they
 * may be used from onCreateView on.
 */
@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    /**
     * Set only by the theme-tag newInstance overload; only THEME_TAG is tested after login, so
     * POST_LISTING falls through to the later branches.
     */
    enum class SourceLocation {
        POST_LISTING, THEME_TAG
    }

    /**
     * Chooses the screen opened when backToSpecificPage is set: MYDETAIL reopens MainActivity with
     * myDetailReplace, USER_PROFILE_EDIT opens UserProfileEditActivity.
     */
    enum class PageType {
        MYDETAIL , USER_PROFILE_EDIT
    }

    /**
     * Both view models come from viewModels(), so they are scoped to this fragment and not to the
     * host activity.
     */
    val loginViewModel: LoginViewModel by viewModels()
    val appStartViewModel: AppStartViewModel by viewModels()

    /**
     * Copied from preferencesUtils in onCreateView and sent as the first-login flag of each login
     * request.
     */
    private var firstLogin = false
    @Inject
    lateinit var fcmUtil: FCMUtil
    @Inject
    lateinit var firebaseAnalytics : FirebaseAnalytics
    @Inject
    lateinit var  preferencesUtils:PreferencesUtils


    /**
     * Used for the toasts, finish, setResult and most startActivity calls below, many through !!,
     * so it must be set once the view exists.
     */
    private var mActivity: Activity? = null
    /**
     * When true, a successful login just finishes the host activity and skips every other return
     * target.
     */
    private var stayAtThePage = false
    /**
     * These device fields keep their empty or zero defaults until getUrlInfo fills them, and are
     * sent as they stand with each login request.
     */
    private var clientIp = "";
    private var osVersion = "";
    private var appVersion = "";
    private var deviceModel = "";
    private var deviceUuid = "";
    private var screenHeight = 0;
    private var screenWidth = 0;
    /**
     * A non-null videoId with no other target set makes login return RESULT_OK with result=success
     * instead of opening the main page.
     */
    private var videoId:String? = null
    /**
     * Each newInstance overload sets at most one of these flags, and the Success branch tests them
     * in the order theme tag, community, view post, portfolio, specific page.
     */
    private var backToCommunity = false
    private var backToPortfolio = false
    private var backToViewPost = false
    private var backToSpecificPage = false
    private var sourceLocation: SourceLocation? = null
    private var sourceTagId = ""
    private var sourceTagName = ""
    private var stockCode = ""
    private var postId = ""
    private var pageType: PageType? = null
    /**
     * Inflated in onCreateView; as a lateinit it throws if read before then.
     */
    lateinit var binding : LoginFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The return target lies in the arguments that newInstance puts there, so a fragment the
        // system restores (rotation, other re-creation) goes to the same target after login.
        arguments?.let {
            // getBoolean gives false for a missing key, so flags the chosen overload did not write
            // read as false.
            stayAtThePage = it.getBoolean("stayAtThePage")
            videoId = it.getString("videoId")
            backToCommunity = it.getBoolean("backToCommunity")
            stockCode = it.getString("stockCode", "")
            // A missing key gives null and the nullable cast keeps it, so with any overload but
            // the theme-tag one sourceLocation stays null.
            sourceLocation = it.getSerializable("sourceLocation") as SourceLocation?
            sourceTagId = it.getString("sourceTagId", "")
            sourceTagName = it.getString("sourceTagName", "")
            backToViewPost = it.getBoolean("backToViewPost")
            postId = it.getString("postId", "")
            backToPortfolio = it.getBoolean("backToPortfolio")
            backToSpecificPage = it.getBoolean("backToSpecificPage")
            pageType = it.getSerializable("pageType") as PageType?
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Read on each view creation, so a re-created view picks up the value stored at that time.
        firstLogin =  preferencesUtils.firstLogin
        // A fragment the system restores (after a skin or configuration change) is not made by
        // newInstance, so it takes the activity it is attached to.
        if (mActivity == null) mActivity = requireActivity()
        binding = LoginFragmentBinding.inflate(layoutInflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs before getUrlInfo, but the device fields are read only when the login
        // button is pressed, so they are filled by then.
        initView()
        getUrlInfo()
    }

    fun initView(){
        // These watchers are added before the saved values are restored below, so those setText
        // calls also pass the email and password to the view model.
        binding.loginAcc.setupOnTextChanged { text ->
            loginViewModel.onEmailChange(text)
        }

        binding.loginPassword.setupOnTextChanged { text ->
            loginViewModel.onPasswordChange(text)
        }

        // Observed with viewLifecycleOwner, so the observer is tied to the view's life rather than
        // the fragment's.
        loginViewModel.getLoginState().observe(viewLifecycleOwner) { state ->
            when (state) {
                is LoginViewModel.LoginState.Success -> {
                    Toast.makeText(mActivity, state.message, Toast.LENGTH_SHORT).show()
                    println("Login Success")
                    LoginUtils.getLoginStatus(mActivity)
                    loginUtil.getLoginStatus()
                    fcmUtil.registerFCM()
                    appStartViewModel.saveFavouriteColumnist()

                    val mViewPagerManager = PreferencesUtils.getInstance(mActivity)
                    // Posts ON_LOGIN_SUCCESS on the default EventBus before the navigation choice
                    // below.
                    EventBus.getDefault().post(LoginEvent("", LoginEventType.ON_LOGIN_SUCCESS))

                    if (stayAtThePage) {
                        requireActivity().finish()
                    }else{
                        // homepageChange is used only in the videoId == null branch, where it is
                        // unwrapped with !!.
                        val homepageChange = mViewPagerManager.homepageChange
                        // The checks run in order and the first true one wins. Example: a fragment
                        // made with backToViewPost=true and postId "123" skips the theme and
                        // community tests and returns RESULT_OK with stockPostId 123.
                        if (sourceLocation != null && sourceLocation == SourceLocation.THEME_TAG) {
                            val intent = Intent(mActivity, ThemeListingActivity::class.java)
                            intent.putExtra("THEME_CONTENT", sourceTagId)
                            intent.putExtra("THEME_DISPLAYNAME", sourceTagName)
                            mActivity!!.finish()
                        } else if (backToCommunity) {
                            val intent = Intent(mActivity, StockActivity::class.java)
                            intent.putExtra("stockId", stockCode)
                            intent.putExtra("menuHeader", false)
                            intent.putExtra("backToCommunity", true)
                            mActivity!!.finish()
                        } else if (backToViewPost) {
                            // This Intent names no target; it only carries extras back to the
                            // caller through setResult.
                            val intent = Intent()
                            intent.putExtra("stockPostId", postId)
                            intent.putExtra("menuHeader", false)
                            mActivity!!.setResult(Activity.RESULT_OK, intent)
                            mActivity!!.finish()
                        } else if (backToPortfolio) {
                            // Starts MainActivity with portfolioReplace and needToRefresh; this
                            // branch does not finish the host activity.
                            val intent = Intent(mActivity, MainActivity::class.java)
                            intent.putExtra("mainReplaceType", "portfolioReplace")
                            intent.putExtra("needToRefresh", true)
                            mActivity!!.startActivity(intent)
                        } else if (backToSpecificPage) {
                            // When pageType is null nothing runs and the host activity stays open.
                            pageType?.let {
                                when (it) {
                                    PageType.MYDETAIL -> {
                                        val intent = Intent(mActivity, MainActivity::class.java)
                                        intent.putExtra("mainReplaceType", "myDetailReplace")
                                        mActivity!!.startActivity(intent)
                                    }
                                    PageType.USER_PROFILE_EDIT -> {
                                        val intent = Intent(mActivity, UserProfileEditActivity::class.java)
                                        mActivity!!.startActivity(intent)
                                    }
                                }
                            }

                        } else if (videoId == null) {
                            // Reached when no return target was given, as with the default
                            // newInstance and stayAtThePage false, or a POST_LISTING source.
                            val intent = ToPageUtil.goMainPageWithHomePageChange(mActivity!!, homepageChange!!, 0, true)
                            mActivity!!.startActivity(intent)
                            mActivity!!.finish()
                        } else {
                            // Reached only when videoId is set: the caller gets RESULT_OK with
                            // result=success.
                            val intent = Intent()
                            intent.putExtra("result", "success")
                            mActivity!!.setResult(Activity.RESULT_OK, intent)
                            mActivity!!.finish()
                        }
                    }
                }
                is LoginViewModel.LoginState.Error -> {
                    // An error leaves the form filled so the user can try again; the text comes
                    // from the view model state.
                    println("Login Error")
                    Toast.makeText(mActivity, state.message, Toast.LENGTH_SHORT).show()
                }
                else -> {

                }
            }
        }

        // A stored email refills the account field.
        if(!preferencesUtils.savedEmail.isNullOrEmpty()){
            binding.loginAcc.setText(preferencesUtils.savedEmail)
        }

        // A stored password is decrypted with EncryptUtil to refill the field, and having one
        // stored is what turns remember-me on.
        if(!preferencesUtils.savedEncryptPassword.isNullOrEmpty()){
           binding.loginPassword.setText(EncryptUtil.decrypt(preferencesUtils.savedEncryptPassword))
           binding.cbRememberMe.isChecked = true;
        } else {
            binding.cbRememberMe.isChecked = false;
        }

        // Logs the new remember-me state to analytics as on or off; the box itself is read only
        // when login is pressed and sent as savePassword.
        binding.cbRememberMe.setOnCheckedChangeListener { compoundButton, b ->
            val firebaseUtil = FirebaseLogUtil(mActivity!!, firebaseAnalytics)
            firebaseUtil.putString("screen_name", "mine")
            firebaseUtil.putString("content_type", "article")
            firebaseUtil.putString("bot_tab", "我的")
            firebaseUtil.putString("event_id", "6114")
            firebaseUtil.putString("tap_element", if (b) "on" else "off")
            firebaseUtil.logEvent("remember_option")
        }

        // The analytics event is logged on every press, before the loading, connectivity and
        // empty-field checks.
        binding.loginBtn.setOnClickListener {
            val firebaseUtil = FirebaseLogUtil(mActivity!!,firebaseAnalytics)
            firebaseUtil.putString("screen_name", "sign_up")
            firebaseUtil.logEvent("login")
            // Hide the keyboard prior to attempting to login.
            hideKeyboard(mActivity!!)

            // 如果係登入中就唔處理
            if (loginViewModel.getLoginState().value is LoginViewModel.LoginState.Loading) {
                return@setOnClickListener
            }

            // A press while offline shows login_error_msg2 and sends nothing.
            if (ConnectivityUtil.isConnected(mActivity!!)) {
                // An empty pattern matches only empty text, so the request goes out only when both
                // account and password are non-empty; otherwise login_error_msg is shown.
                if (!Regex("").matches(binding.loginAcc.text.toString()) && !Regex("").matches(binding.loginPassword.text.toString())) {
                    // The catch covers exceptions thrown while starting the call; the outcome of
                    // the request arrives through the login-state observer above.
                    try {
                        // Perform the login process through the ViewModel
                        loginViewModel.login(
                            clientIp = clientIp,
                            userAgent = "Android",
                            appVersion = appVersion,
                            deviceId = deviceUuid,
                            osVersion = osVersion,
                            deviceModel = deviceModel,
                            screenHeight = screenHeight.toString(),
                            screenWidth = screenWidth.toString(),
                            appId = "54",
                            fristLogin = firstLogin,
                            updateCOVID19 = true,
                            savePassword = binding.cbRememberMe.isChecked
                        )

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    Toast.makeText(mActivity, R.string.login_error_msg, Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(mActivity, R.string.login_error_msg2, Toast.LENGTH_SHORT).show()
            }
        }


        // Logs the forgot event, then opens the account recovery page in a web view; if opening
        // throws, a toast is shown instead.
        binding.forgetPassword.setOnClickListener {
                val firebaseUtil = FirebaseLogHelper(mActivity)
                firebaseUtil.putString("screen_name", "sign_up")
                firebaseUtil.logEvent("forgot")
                try {
                    ToPageUtil.openWebView(requireContext(), "https://account.newsapp.example/account/recovery?ref=app")
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(mActivity, R.string.login_error_msg_forgetpassword, Toast.LENGTH_SHORT).show()
                }
        }

        binding.hotline.setOnClickListener{
            // Without CALL_PHONE a press only asks for the permission; the call starts on a press
            // made once it is granted.
            if (ContextCompat.checkSelfPermission(mActivity!!, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
                // 權限未授予，請求權限
                ActivityCompat.requestPermissions(
                    mActivity!!,
                    arrayOf(Manifest.permission.CALL_PHONE),
                    1 // 任何數字，這是請求代碼
                )
            } else{
                // 權限已授予，直接調用電話
                val callIntent = Intent(Intent.ACTION_CALL)
                callIntent.data = Uri.parse("tel:00000000") // 設定要撥打的電話號碼
                startActivity(callIntent) // 開啟電話 app
            }
        }

        binding.email.setOnClickListener{
            // ACTION_SENDTO with a bare mailto: URI limits the choice to email apps, and
            // EXTRA_EMAIL fills the recipient.
            val emailIntent = Intent(Intent.ACTION_SENDTO)
            emailIntent.data = Uri.parse("mailto:")
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@newsapp.example")) // 設定電子郵件
            startActivity(emailIntent)
        }
    }

    /**
     * Wraps TextWatcher so only onTextChanged does work; it passes the whole current text, not the
     * changed range, to the callback.
     */
    private fun TextInputEditText.setupOnTextChanged(callback: (String) -> Unit) {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                callback(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * Fills the device fields sent with login; when mActivity is null it does nothing and the
     * defaults are sent.
     */
    private fun getUrlInfo(){
        if(mActivity != null){
            // DisplayMetrics stays at zero if the window manager or display is missing, so the
            // sizes are then sent as 0.
            val displayMetrics = DisplayMetrics()
            mActivity?.let {
                it.windowManager?.let {
                    it.defaultDisplay?.getMetrics(displayMetrics)
                }
            }

            screenHeight = displayMetrics.heightPixels
            screenWidth = displayMetrics.widthPixels

            deviceUuid = SystemUtils.getUUID(mActivity) // set udid
            // Example: release 14 gives Android_14.
            osVersion = "Android_" +Build.VERSION.RELEASE
            try{
                // versionName is copied as it is; on NameNotFoundException appVersion stays empty.
                appVersion = mActivity?.packageManager!!.getPackageInfo(mActivity!!.packageName, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            val model = Build.MODEL
            val manufacturer = Build.MANUFACTURER

            // Spaces in the model, but not in the manufacturer, become +; example: manufacturer
            // Maker, model Tab 5, release 14, API 34 and 1080x2400 give
            // Maker+Tab+5+-+14+-+API+34+-+1080x2400.
            deviceModel = "$manufacturer+${model.replace(' ', '+')}+-+${Build.VERSION.RELEASE}+-+API+${Build.VERSION.SDK_INT}+-+${screenWidth}x$screenHeight" // set deviceModel

            val wm = mActivity?.getApplicationContext()?.getSystemService(Context.WIFI_SERVICE) as WifiManager
            // formatIpAddress turns the Wi-Fi integer address into dotted text; an address of 0
            // gives 0.0.0.0.
            clientIp = Formatter.formatIpAddress(wm.connectionInfo.ipAddress)
        }
    }

    private fun hideKeyboard(activity: Activity) {
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Find the currently focused view, so we can grab the correct window token from it.
        var view = activity.getCurrentFocus()
        // If no view currently has focus, create a new one, just so we can grab a window token from it.
        if(view == null) {
            view = View(activity)
        }
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Left empty; this fragment does its setup from onViewCreated.
     */
    override fun lazyLoad() {
    }

    companion object {

        private const val TAG = "LoginFragment"

        /**
         * Each overload stores the activity in mActivity and writes only its own keys, which read
         * as false, empty or null in onCreate; passing null for stayAtThePage stores null, which
         * getBoolean reads as false.
         */
        fun newInstance(mActivity: Activity, stayAtThePage: Boolean? = false): LoginFragment {
            val fragment = LoginFragment()

            fragment.mActivity = mActivity
            fragment.arguments = bundleOf("stayAtThePage" to stayAtThePage)
            return fragment
        }

        /**
         * Makes a successful login return result=success to the caller.
         */
        fun newInstance(mActivity: Activity, videoId: String): LoginFragment {
            val fragment = LoginFragment()
            fragment.mActivity = mActivity
            fragment.arguments = bundleOf("videoId" to videoId)
            return fragment
        }

        /**
         * With backToCommunity false, stockCode is unused and login falls through to the main
         * page.
         */
        fun newInstance(mActivity: Activity, backToCommunity: Boolean, stockCode: String): LoginFragment {
            val fragment = LoginFragment()
            fragment.mActivity = mActivity
            fragment.arguments = bundleOf("backToCommunity" to backToCommunity, "stockCode" to stockCode)
            return fragment
        }
        /**
         * backToThemeTag leads to the theme branch only as THEME_TAG; POST_LISTING ends on the
         * main page.
         */
        fun newInstance(mActivity: Activity,
                        backToThemeTag: SourceLocation,
                        sourceTagId: String,
                        sourceTagName: String): LoginFragment {
            val fragment = LoginFragment()
            fragment.mActivity = mActivity
            fragment.arguments = bundleOf("sourceLocation" to backToThemeTag, "sourceTagId" to sourceTagId, "sourceTagName" to sourceTagName)
            return fragment
        }

        /**
         * postId goes back in the result as stockPostId when backToViewPost is true.
         */
        fun newInstance(mActivity: Activity,
                        postId: String,
                        backToViewPost: Boolean): LoginFragment {
            val fragment = LoginFragment()
            fragment.mActivity = mActivity
            fragment.arguments = bundleOf("backToViewPost" to backToViewPost, "postId" to postId)
            return fragment
        }

        fun newInstance(mActivity: Activity,
                        backToPortfolio: Boolean): LoginFragment {
            val fragment = LoginFragment()
            fragment.mActivity = mActivity
            fragment.arguments = bundleOf("backToPortfolio" to backToPortfolio)
            return fragment
        }

        /**
         * With backToSpecificPage true, pageType picks MainActivity with myDetailReplace or
         * UserProfileEditActivity.
         */
        fun newInstance(mActivity: Activity,
                        backToSpecificPage: Boolean,
                        pageType: PageType): LoginFragment {
            val fragment = LoginFragment()
            fragment.mActivity = mActivity
            fragment.arguments = bundleOf("backToSpecificPage" to backToSpecificPage, "pageType" to pageType)
            return fragment
        }
    }
}

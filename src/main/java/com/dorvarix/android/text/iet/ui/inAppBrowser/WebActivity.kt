/*
 * Shows a web page inside the app. Page, title and caller flags come from the launching intent's
 * extras, and all stored web data is wiped before the first load. A WebViewClient sends special
 * schemes to other apps and loads http(s) links itself. An inner WebChromeClient drives the
 * progress bar, full-screen video and the file picker, and onActivityResult completes the picker's
 * pending callback. Back navigation uses a counter: a touch release arms shouldStartCount, the
 * next onPageFinished adds one step and shows the header back button, and the back key or back
 * button removes a step and calls goBack.
 */
package com.dorvarix.android.text.iet.ui.inAppBrowser

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.general.IetApp
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.UrlUtil
import com.dorvarix.android.text.iet.util.layout.HeaderUtil
import com.dorvarix.android.text.iet.util.login.LoginUtils
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.android.text.util.SystemUtils
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ActivityWebBinding

import java.util.Locale

class WebActivity : BaseSlidingMenuFragmentActivity()  {
    private val TAG = "WebActivity"
    private var title = ""
    private var pageFrom = ""
    private var url = ""
    private var redirectLink = ""
    private var fromWhere = ""
    private var postCategory = ""
    private var enableSwipe = true
    private var englishName: String? = ""
    /**
     * Created during construction, before onCreate, and its callbacks read progressBar. This works
     * only because initView assigns progressBar before attaching this client to the WebView.
     */
    private var mWebChromeClient = myWebChromeClient(this)
    private var mWebViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Counts one step per page that finishes after the user lifted a finger. Example: the
            // user taps a link, ACTION_UP sets the flag, the page finishes, the count goes to 1
            // and back becomes visible. When fromEBook is set, no steps are counted and the back
            // button stays hidden.
            if (shouldStartCount && !fromEBook) {
                countWebViewStepNum++
                headerBack!!.visibility = View.VISIBLE
                shouldStartCount = false
            }
        }

        // Every branch returns true, so the WebView never loads a URL on its own. http(s) pages
        // are loaded explicitly through view.loadUrl. Branches are checked in order, so a URL
        // matching several is handled by the first.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (url != null) {
                if (url.startsWith("whatsapp://")) {
                    // If WhatsApp is not installed, the link is consumed with no action.
                    if (SystemUtils.isPackageInstalled("com.whatsapp", mContext)) {
                        val sendIntent = Intent("android.intent.action.VIEW")
                        val data: Uri = Uri.parse(url)
                        sendIntent.data = data
                        sendIntent.setPackage("com.whatsapp");
                        startActivity(sendIntent)
                    }
                    return true
                } else if (url.startsWith("tel:")) {
                    // Without CALL_PHONE, only a permission request is made and the number is not
                    // dialed in this call. With it, the number opens in the dialer through
                    // ACTION_DIAL.
                    if (ContextCompat.checkSelfPermission(
                            (mContext!!),
                            Manifest.permission.CALL_PHONE
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        ActivityCompat.requestPermissions(
                            this@WebActivity,
                            arrayOf(Manifest.permission.CALL_PHONE),
                            1
                        )
                    } else {
                        val intent = Intent(Intent.ACTION_DIAL).setData(Uri.parse(url))
                        startActivity(intent)
                    }
                    return true
                }
                else if (url.startsWith("mailto:")) {
                    val email = url.replace("mailto:","").substringBefore("?")
                    val mailTo = Intent(Intent.ACTION_SENDTO)
                    mailTo.data = Uri.parse("mailto:")
                    mailTo.putExtra(Intent.EXTRA_EMAIL, arrayOf("$email"))
                    startActivity(mailTo)
                    return true
                }
                else if (url.lowercase(Locale.getDefault()).contains(".pdf")) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                }
                else if (url.startsWith("fb:")) {
                    return true
                }
                else if (UrlUtil.isDynamicLink(url)) {
                    ToPageUtil.openUrlLink(this@WebActivity, url)
                } else if (url.contains("whatsapp")||url.contains("wa.me")) {
                    val sendIntent = Intent(Intent.ACTION_VIEW)
                    val data = Uri.parse(url)
                    sendIntent.data = data
                    startActivity(sendIntent)
                } else if (url.startsWith("https")) {
                    if(view != null) view.loadUrl(url)
                } else if (url.startsWith("http")) {
                    if(view != null) view.loadUrl(url)
                } else {
                    // Other schemes are swallowed without navigation.
                    return true
                }
            }
            // The progress check reads the bar's current value, which may still be 100 from the
            // previous page. It reveals back when the WebView already has history.
            if(progressBar.progress == 100) {
                if (view != null && view.canGoBack() && !fromEBook) {
                    headerBack!!.visibility = View.VISIBLE
                }
            }
            return true
        }
    }
    private var fromEBook = false
    private var fromTemplateCommunity = false
    private var fromViewPost = false
    private var loginAuthentication = false
    /**
     * Number of user-driven page loads that the back button or back key can undo. At zero, back
     * closes the activity instead.
     */
    private var countWebViewStepNum = 0
    /**
     * Set on touch release and cleared after the next counted page finish or any back step. Loads
     * the user did not trigger therefore add no step.
     */
    private var shouldStartCount = false
    private var postId: String? = null
    private var ietApp: IetApp? = null
    /**
     * Same object as this, assigned in onCreate. It is null before that.
     */
    private var mContext: Context? = null
    companion object {
        /**
         * Equals the literal key read in onCreate, so callers can use this constant when building
         * the intent.
         */
        const val LOGIN_AUTHENTICATION = "LOGIN_AUTHENTICATION"
        private const val INPUT_FILE_REQUEST_CODE = 1
    }

    /**
     * Pending callback of the page's file input. At most one is kept: a new chooser request first
     * answers the old one with null.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null

    private var titleView: TextView? = null
    private var headerRefresh: ImageView? = null
    protected var headerBack: TextView? = null
    protected var headerClose: TextView? = null
    lateinit var binding: ActivityWebBinding
    private lateinit var progressBar: ProgressBar
    private lateinit var webView: WebView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ietApp = application as IetApp
        // Together with the next line, this turns off automatic and interstitial ads while the
        // page is open. onDestroy turns interstitials back on.
        disableAutoLoadAd = true
        ietApp!!.canInterstitialAdShow = false
        mContext = this
        // Without extras, every field keeps its default, so the page to load is the empty url.
        val bundle = intent.extras
        if (bundle != null) {
            title = bundle.getString("title", "")
            url = bundle.getString("url", "")
            postId = bundle.getString("postId")
            redirectLink = bundle.getString("redirectLink", "")
            loginAuthentication = bundle.getBoolean("LOGIN_AUTHENTICATION", false)
            fromEBook = bundle.getBoolean("fromEBook", false)
            enableSwipe = bundle.getBoolean("enableSwipe", true)
            pageFrom = bundle.getString("pageFrom","")
            englishName = bundle.getString("englishTitle")
            fromViewPost = bundle.getBoolean("fromViewPost", false)
            fromTemplateCommunity = bundle.getBoolean("fromTemplateCommunity", false)
            fromWhere = bundle.getString("fromWhere", "")
            postCategory = bundle.getString("postCategory", "")
        }
        // Must run after the extras are read, because initView loads url and checks
        // loginAuthentication.
        initView()
        initHeader()
        initListener()
        // Sets the initial pull-to-refresh state. The scroll listener later re-applies enableSwipe
        // whenever the page is back at the top.
        swipeRefreshLayout.isEnabled = enableSwipe
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
        // WebView timers are process-wide, so resuming here also undoes a pause from any other
        // WebView.
        webView.resumeTimers()
        ietApp!!.interstitialAdStop = true
        firebaseLogUtil.clear()
        // If the englishTitle extra is missing, englishName is null and the screen name becomes
        // "ma_null".
        firebaseLogUtil.putString(FirebaseAnalytics.Param.SCREEN_NAME, "ma_" + englishName)
        firebaseLogUtil.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "miniapp")
        firebaseLogUtil.putString("event_id", "2018")
        firebaseLogUtil.logEvent()
    }

    override fun onPause() {
        super.onPause()
        webView.onPause()
        webView.pauseTimers()
    }

    /**
     * Left empty. The layout is set from the view binding in onCreate.
     */
    override fun setContentView() {
    }

    override fun onDestroy() {
        ietApp!!.canInterstitialAdShow = true
        // Resuming timers before destroy avoids leaving the process-wide JavaScript timers paused
        // by onPause after this activity is gone.
        webView.resumeTimers()
        webView.destroy()
        ietApp!!.interstitialAdStop = true
        super.onDestroy()
    }



    private fun initView() {
        swipeRefreshLayout = findViewById(R.id.laySwipe)
        webView = findViewById(R.id.webView)
        webView.resumeTimers()
        progressBar = findViewById(R.id.progressBar)
        webView.webViewClient = mWebViewClient
        webView.webChromeClient = mWebChromeClient
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        // File URLs may load, but pages loaded from files cannot read other files or other
        // origins.
        settings.allowFileAccess = true
        settings.allowFileAccessFromFileURLs = false
        settings.allowUniversalAccessFromFileURLs = false
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        settings.saveFormData = true
        settings.defaultTextEncodingName = "utf-8"
        settings.useWideViewPort = true
        webView.setInitialScale(100);
        // Consuming long presses suppresses the WebView's default selection and context menu.
        webView.setOnLongClickListener { true }
        // Downloads are handed to an external app. If none can handle the URL, the user sees a
        // toast and the exception is recorded in Crashlytics with the URL as a custom key.
        webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            try {
                val downloadIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(downloadIntent)
            } catch (e: Exception) {
                Toast.makeText(mContext, "下載失敗", Toast.LENGTH_LONG).show()
                val crashlytics = FirebaseCrashlytics.getInstance()
                crashlytics.setCustomKey("url", url)
                crashlytics.recordException(e)
            }
        }
        // CookieManager and WebStorage are app-wide, so this wipe also affects other WebViews. It
        // runs before loadUrl, so the page starts with no session except what loadUrlWithCookies
        // supplies.
        CookieManager.getInstance().removeAllCookies(null)
        WebStorage.getInstance().deleteAllData()
        webView.clearCache(true)
        webView.clearFormData()
        webView.clearHistory()
        webView.clearSslPreferences()
        webView.clearMatches()
        Log.i(TAG, "check webview url: " + url)
        LoginUtils.getPlusRedirectToken()
        // Login mode always wraps the URL with the validation endpoint. Otherwise wrapping happens
        // only when a redirect token exists and UrlUtil.isHKETDomainAndNotLogin accepts the url.
        if (loginAuthentication) {
            webView.loadUrl(UrlUtil.loadUrlWithCookies(url, "https://login.newsportal.example/api/validate"))
        } else {
            if (!LoginUtils.getPlusRedirectToken()
                    .isNullOrEmpty() && UrlUtil.isHKETDomainAndNotLogin(url)
            ) {
                webView.loadUrl(UrlUtil.loadUrlWithCookies(url, "https://login.newsportal.example/api/validate"))
            } else {
                webView.loadUrl(url)
            }
        }
    }



    private fun initHeader() {
        HeaderUtil.headerTypeSetUp(
            this,
            binding.webHeaderLayout,
            "RIGHT_CLOSE",
            PreferencesUtils.getInstance(this)
        )
        headerBack = findViewById(R.id.header_back)
        headerClose = findViewById(R.id.header_close)
        // If both caller flags are set, fromViewPost wins. The result carries the starting url,
        // not the page currently shown.
        headerClose!!.setOnClickListener {
            if (fromViewPost) {
                val intent = Intent()
                intent.putExtra("menuHeader", false)
                intent.putExtra("url", url)
                intent.putExtra("postId", postId)
                setResult(RESULT_OK, intent)
            } else if (fromTemplateCommunity) {
                val intent = Intent()
                intent.putExtra("menuHeader", false)
                intent.putExtra("url", url)
                intent.putExtra("postId", postId)
                intent.putExtra("postCategory", postCategory)
                intent.putExtra("fromWhere", fromWhere)
                setResult(RESULT_OK, intent)
            }
            finish()
            // This still runs after finish(), because finish only schedules the close. QR-opened
            // pages therefore log a "back" event on close.
            if (pageFrom == "qr"){
                val firebaseLogHelper = FirebaseLogHelper(this)
                firebaseLogHelper.putString(FirebaseAnalytics.Param.SCREEN_NAME, "iab_qr_link")
                firebaseLogHelper.logEvent("back")
            }
        }
        HeaderUtil.setupFontIcon(this, headerBack!!, "normalBack")
        // Same step logic as the back key in onKeyDown. With no steps counted, this button does
        // nothing.
        headerBack!!.setOnClickListener {
            if (countWebViewStepNum > 0) {
                countWebViewStepNum--
                if (countWebViewStepNum == 0) {
                    headerBack!!.visibility = View.GONE
                }
                shouldStartCount = false
                webView.goBack()
            }
        }
        headerRefresh = findViewById(R.id.header_refresh)
        headerRefresh!!.visibility = View.GONE

        // Without a title extra, the header text view is left untouched.
        if (title.isNotEmpty()) {
            titleView = findViewById(R.id.headerText)
            titleView!!.text = title
            titleView!!.visibility = View.VISIBLE
        }
    }

    private fun initListener() {
        swipeRefreshLayout.setOnRefreshListener {
            webView.reload()
            // The spinner is cleared at once, without waiting for the reload to finish.
            swipeRefreshLayout.isRefreshing = false
        }

        // Returning false lets the WebView still handle the touch. This listener only arms step
        // counting.
        webView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if(event!!.action == MotionEvent.ACTION_UP) {
                    shouldStartCount = true
                }
                return false
            }
        })

        // Away from the top, pull-to-refresh is disabled so a downward drag scrolls the page. At
        // the top it follows enableSwipe, so a false extra keeps refresh off everywhere.
        webView.viewTreeObserver.addOnScrollChangedListener {
            try{
                if(webView.scrollY != 0) {
                    swipeRefreshLayout.isEnabled = false
                    return@addOnScrollChangedListener
                }
            }catch (e: Exception){
                // scroll position unavailable; fall back to the swipe setting
            }
            swipeRefreshLayout.isEnabled = enableSwipe
        }
    }

    fun getMWebChromeClient(): myWebChromeClient {
        return mWebChromeClient
    }

    fun setMWebChromeClient(mWebChromeClient: myWebChromeClient) {
        this.mWebChromeClient = mWebChromeClient
    }

    fun getMWebViewClient(): WebViewClient {
        return mWebViewClient
    }

    /**
     * The WebView keeps the client attached in initView. Replacing this field afterwards does not
     * change it, and the same holds for the chrome client setter.
     */
    fun setMWebViewClient(mWebViewClient: WebViewClient) {
        this.mWebViewClient = mWebViewClient
    }

    /**
     * The context is expected to be an Activity, because its window and orientation are cast and
     * changed.
     */
    inner class myWebChromeClient(private val context: Context) : WebChromeClient() {

        private var mVideoProgressView: View? = null
        private var mCustomView: View? = null
        private var mOriginalSystemUiVisibility = 0
        private var mOriginalOrientation = 0
        private var customViewCallback: CustomViewCallback? = null

        fun getmCustomView(): View? {
            return mCustomView
        }

        /**
         * The requested orientation is ignored, and handling is delegated to the two-argument
         * version.
         */
        override fun onShowCustomView(
            view: View,
            requestedOrientation: Int,
            callback: CustomViewCallback
        ) {
            onShowCustomView(view, callback)
        }

        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            // A second show request while a view is up hides the current view and does not show
            // the new one.
            if (mCustomView != null) {
                onHideCustomView()
                return
            }
            mCustomView = view
            // The saved UI flags and orientation are restored in onHideCustomView.
            mOriginalSystemUiVisibility =
                (context as Activity).window.decorView.systemUiVisibility
            mOriginalOrientation = context.requestedOrientation
            customViewCallback = callback
            val decor =
                context.window.decorView as FrameLayout
            mCustomView!!.setBackgroundColor(
                context.resources.getColor(R.color.black)
            )
            // Bottom padding equal to the navigation bar height keeps the video controls above
            // that bar.
            val navigationBarHeight: Int = getNavigationBarHeight()
            mCustomView!!.setPadding(0,0,0,navigationBarHeight)
            // Added to the window's decor view, so the video covers the whole activity, header
            // included.
            decor.addView(mCustomView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        }

        override fun getVideoLoadingProgressView(): View? {
            // Inflated once and reused for later videos.
            if (mVideoProgressView == null) {
                val inflater = LayoutInflater.from(context)
                mVideoProgressView = inflater.inflate(R.layout.video_progress, null)
            }
            return mVideoProgressView
        }

        override fun onHideCustomView() {
            super.onHideCustomView()
            val decor =
                (context as Activity).window.decorView as FrameLayout
            decor.removeView(mCustomView)
            mCustomView = null
            context.window.decorView.systemUiVisibility =
                mOriginalSystemUiVisibility
            context.requestedOrientation = mOriginalOrientation
            // Tells the WebView the full-screen view is closed, then drops the callback so the
            // next show starts clean.
            customViewCallback!!.onCustomViewHidden()
            customViewCallback = null
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            progressBar.progress = newProgress
            // The bar is hidden at 100 and shown for any lower value.
            progressBar.visibility = if (progressBar.progress == 100)  View.GONE else View.VISIBLE
        }

        override fun onShowFileChooser(
            view: WebView?,
            filePath: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            // Answering the previous callback with null ends that earlier request, so the page
            // does not wait on it forever.
            mFilePathCallback?.onReceiveValue(null)
            mFilePathCallback = filePath

            // Set up the intents for the chooser
            val intentArray = arrayOf<Intent>()

            val getContentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
            getContentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
            // Any file type is offered. fileChooserParams is not consulted.
            getContentSelectionIntent.type = "*/*"

            val chooserIntent = Intent(Intent.ACTION_CHOOSER)
            chooserIntent.putExtra(Intent.EXTRA_INTENT, getContentSelectionIntent)
            chooserIntent.putExtra(Intent.EXTRA_TITLE, "Select Option:")
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)

            // The result arrives in the activity's onActivityResult, which completes
            // mFilePathCallback.
            startActivityForResult(chooserIntent, INPUT_FILE_REQUEST_CODE)

            return true
        }
    }

    /**
     * Back is consumed whenever it is pressed. With steps counted, it goes back one page; with
     * none, it returns the same caller results as the close button and finishes.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (countWebViewStepNum > 0) {
                    countWebViewStepNum--
                    if (countWebViewStepNum == 0) {
                        headerBack!!.visibility = View.GONE
                    }
                    shouldStartCount = false
                    webView.goBack()
                } else {
                    if (fromViewPost) {
                        val intent = Intent()
                        intent.putExtra("menuHeader", false)
                        // setResult is called here before the url and postId extras are added to
                        // the same Intent.
                        setResult(RESULT_OK, intent)
                        intent.putExtra("url", url)
                        intent.putExtra("postId", postId)
                    } else if (fromTemplateCommunity) {
                        val intent = Intent()
                        intent.putExtra("menuHeader", false)
                        intent.putExtra("url", url)
                        intent.putExtra("postId", postId)
                        intent.putExtra("postCategory", postCategory)
                        intent.putExtra("fromWhere", fromWhere)
                        setResult(RESULT_OK, intent)
                    }
                    finish()
                }
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Reads the platform's navigation_bar_height dimension by name. Returns 0 when the resource is
     * not found.
     */
    private fun getNavigationBarHeight(): Int {
        var result = 0
        val resources: Resources = resources
        val id: Int = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        if (id > 0) {
            result = resources.getDimensionPixelSize(id)
        }
        return result
    }

    /**
     * Only the file chooser request is handled here. Any other request code goes to the
     * superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == INPUT_FILE_REQUEST_CODE && mFilePathCallback != null) {
            // A cancel, or a result with no data URI, gives null. Otherwise a one-element array
            // holds the selected URI, so only one file is ever returned.
            val results = if (resultCode == RESULT_OK) {
                data!!.dataString?.let { arrayOf(Uri.parse(it)) }
            } else {
                null
            }
            mFilePathCallback!!.onReceiveValue(results)
            // Cleared so the next chooser starts without a stale callback.
            mFilePathCallback = null
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

}

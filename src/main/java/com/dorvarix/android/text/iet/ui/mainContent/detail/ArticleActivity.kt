/*
 * Hosts a vertically swiped pager of article pages built from article maps passed in the launching
 * intent, along with a header, footer, live banner, mini video player and an optional floating ad.
 * onCreate reads preferences and extras, sets night mode, inflates the layout, then wires the
 * header, observers, pager (through setupTooltips), player and banner in that order. The pager
 * callbacks keep currentPosition in step with the visible page and log analytics when a swipe
 * settles. fragments and fragmentIdList are parallel lists that share indices, and currentPosition
 * indexes both. Theme switches and paid-article reloads restart the activity with the same extras
 * plus the article id to reopen.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.OrientationEventListener
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorvarix.android.text.iet.adapter.listing.ArticleViewPager2Adapter
import com.dorvarix.android.text.iet.model.article.ArticleBtn
import com.dorvarix.android.text.iet.model.article.ArticleDetailSrc
import com.dorvarix.android.text.iet.model.article.Video
import com.dorvarix.android.text.iet.model.content.SvpDisplayModel
import com.dorvarix.android.text.iet.model.listing.VideoListing
import com.dorvarix.android.text.iet.service.chatroom.ChatroomViewModel
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil
import com.dorvarix.android.text.iet.util.general.IetApp
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.layout.HeaderUtil
import com.dorvarix.android.text.iet.util.layout.LiveBannerUtil
import com.dorvarix.android.text.iet.util.layout.TooltipsUtil
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.android.text.iet.util.widget.SVPPlayerCreator
import com.dorvarix.android.text.iet.util.widget.SvpPlayerDataSource
import com.dorvarix.android.text.iet.widget.tooltips.Tooltips
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ArticleContentBinding

import dagger.hilt.android.AndroidEntryPoint

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class ArticleActivity : Hilt_ArticleActivity() {
    private val TAG = "ArticleActivity"
    lateinit var binding: ArticleContentBinding
    /**
     * Article entries from the intent's "arraylist" extra. getFragments reads "articleId" from
     * each map, and entries without one get no page; it also reads an optional "channelCode".
     */
    private var output: ArrayList<Map<String, Any>>? = ArrayList()
    /**
     * Pages shown by the pager, one per article id after trimming in getFragments. The same list
     * is handed to the adapter, so indexes here match pager positions.
     */
    private var fragments: List<Fragment>? = ArrayList()
    /**
     * Article id of each page in fragments at the same index. getFragments adds and removes
     * entries in lockstep with fragments so the two lists stay aligned.
     */
    private val fragmentIdList = ArrayList<String>()

    private var context: Context? = null
    private var adapter: ArticleViewPager2Adapter? = null
    private var pager: ViewPager? = null
    private var pd: ProgressDialog? = null
    private var type: String? = ""
    private var title: String? = null
    private var headerName: String? = null
    private var refresh: ImageView? = null
    /**
     * Set from the "notificationPush" extra; when true, shouldNotShowSwipeIndicator suppresses the
     * swipe indicator.
     */
    var notificationPush: Boolean? = null
    var notificationCreateTimes: String? = null
        private set
    private var signatureCode: String? = null
    var deeplink: Boolean? = null
    private var focusSector: Boolean? = null
    private var relatedSectorName: String? = null
    /**
     * Article id to open first, from the "currentId" extra, which the activity sets when it
     * restarts itself. initViewPager clears it once the pager is positioned.
     */
    private var currentId: String? = ""
    private var sectionId: String? = ""
    /**
     * One-shot flag: when set, initViewPager logs one event for the first article shown and then
     * resets it.
     */
    private var tenArticleToDetail: Boolean = false
    private var mThemeChanged = false
    private var eventId: String? = null

    var headerVisible: Boolean = false
    var fromWhere: String = ""

    var menuChangeBack: Boolean = false
    /**
     * True when this instance was restarted for a skin change (the "isSkinChange" extra).
     * finishArticlePage then opens the main page and resets it.
     */
    var skinChangeBack: Boolean = false
    var icon_blue_trial_30d_url: String = ""

    private var mOrientationListener: OrientationEventListener? = null
    var articleFloating_AdView: AdManagerAdView? = null
    /**
     * Guards initFloatingAd so the floating ad is set up at most once per activity instance.
     */
    private var shouldShowFloatingAd = true
    internal var screenOrientation = "portrait"
    internal var firstEnter = true
    /**
     * Last device angle in degrees from the orientation listener; isHorizontal and isVertical
     * classify such values.
     */
    internal var currentOrientation: Int = 0
    /**
     * Index of the visible page in fragments. getFragments shifts it when leading pages are
     * trimmed, and the pager callbacks update it on every selection.
     */
    var currentPosition = 0
    private lateinit var application: IetApp
    private var isFirstInit = false
    private var articleDetailSrc: ArticleDetailSrc? = null
    private var useRemoteConfig: Boolean? = null
    private var checkSimpleMode: Boolean? = null
    private var multiTaskVideoListJson: String? = null
    /**
     * Mini player queue handed over as JSON in the "multiTaskVideoList" extra; empty when the
     * extra is missing or cannot be parsed.
     */
    private var multiTaskVideoList: List<SvpDisplayModel> = listOf()
    /**
     * Position, playing state and seek time that accompany the handed-over queue. They are read
     * with getInt and getBoolean, so a missing extra yields 0 or false.
     */
    private var multiTaskVideoListPosition: Int? = null
    private var multiTaskVideoIsPlaying: Boolean? = null
    private var multiTaskVideoSeekTime: Int? = null

    var svpPlayerCreator: SVPPlayerCreator? = null
    var mLiveBannerUtil: LiveBannerUtil? = null
    private val chartRoomViewModel: ChatroomViewModel by viewModels()
    private val viewModel: ArticleViewModel by viewModels()
    private val svpPlayerViewModel: SvpPlayerViewModel by viewModels()

    // Intentionally empty: the layout is attached through data binding in onCreate
    override fun setContentView() {
    }

    override fun onSaveInstanceState(outState: Bundle) {}

    // Articles Flip PopUp Menu Callback
    var popUpMenuCallback: PopUpMenuCallback = object : PopUpMenuCallback {
        // Restarts the activity in the new theme at the article currently shown. Nothing happens
        // when the current page is not a NewArticleFragment, such as a flip ad page.
        override fun onDarkModeChecked(isChecked: Boolean?) {
            if ((getCurrentArticleFragment() != null) && getCurrentArticleFragment() is NewArticleFragment) {
                val currentArticleId = (getCurrentArticleFragment() as NewArticleFragment).articleId
                articleSkinChange(currentArticleId, isChecked)
            }
        }
    }

    /**
     * Applies the theme choice and launches a fresh ArticleActivity with the original extras plus
     * "isSkinChange" and the current article id, then finishes this one. The new instance reopens
     * at that article and keeps the skin change for its back path. isChecked must be non-null.
     */
    fun articleSkinChange(currentArticleId: String?, isChecked: Boolean?) {

        toggleDarkModeChange(isChecked!!)
        mThemeChanged = true
        val intent = Intent(this, ArticleActivity::class.java)
        if (this.intent.extras != null) {
            val bundle = this.intent.extras
            bundle!!.putBoolean("isSkinChange", true)
            bundle.putString("currentId", currentArticleId)
            intent.putExtras(bundle)
            startActivity(intent)
            finish()
        } else {
            // Without extras there is nothing to carry over, so the current intent is relaunched
            // unchanged.
            startActivity(this.intent)
            finish()
        }
    }

    /**
     * Same restart as articleSkinChange but without the skin flag, so the new instance rebuilds
     * the article list and opens at currentArticleId.
     */
    fun reloadPaidArticleOnLoginSuccess(currentArticleId: String?) {
        val intent = Intent(this, ArticleActivity::class.java)

        if (this.intent.extras != null) {
            val bundle = this.intent.extras
            bundle!!.putString("currentId", currentArticleId)
            intent.putExtras(bundle)
            startActivity(intent)
            finish()
        } else {
            startActivity(this.intent)
            finish()
        }

    }

    /**
     * Implemented by popUpMenuCallback, which getFragments hands to each page it builds; pages
     * report the dark mode toggle through it.
     */
    interface PopUpMenuCallback {
        fun onDarkModeChecked(isChecked: Boolean?)
    }

    /**
     * Reinitialises the live banner only when LiveBannerUtil reports that it needs a refresh. If
     * onDetailReturn has just loaded the mini player with state returned from a detail page, the
     * flag is consumed and the resume is skipped this time; otherwise playback resumes.
     */
    override fun onResume() {
        super.onResume()
        if (!isFirstInit) {
            if (mLiveBannerUtil != null) {
                if (mLiveBannerUtil!!.isNeedToRefresh()) {
                    mLiveBannerUtil?.initBanner()
                }
            }
        }
        if (svpPlayerViewModel.onDetailReturn) {
            svpPlayerViewModel.onDetailReturn = false
        } else {
            svpPlayerCreator?.videoResume()
        }
        isFirstInit = false
    }

    /**
     * Pauses both the live banner video and the mini player whenever the screen leaves the
     * foreground.
     */
    override fun onPause() {
        super.onPause()
        mLiveBannerUtil?.liveVideoPause()
        svpPlayerCreator?.videoPause()
    }

    /**
     * Releases both players and stops orientation updates before super.onDestroy. The EventBus
     * unregistration matches the registration at the start of onCreate.
     */
    override fun onDestroy() {
        mLiveBannerUtil?.liveVideoRelease()
        mOrientationListener?.disable()
        svpPlayerCreator?.videoRelease()
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered first so that DetailReturnModel events reach onDetailReturn while the
        // activity exists.
        EventBus.getDefault().register(this)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        context = this

        // initHeader later dereferences these values with !!, so they must be read before it runs.
        preferencesUtils = PreferencesUtils.getInstance(context)
        articleDetailSrc = preferencesUtils!!.getArticleDetailSrc()
        useRemoteConfig = preferencesUtils!!.getUseRemoteConfig()

        // Night mode is chosen before the layout is inflated below. "styleTwo" selects dark; any
        // other value, the unset one too, selects light, as the settings page shows it.
        try {
            if (!preferencesUtils!!.getSkinChange().equals("styleTwo", ignoreCase = true)) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }
        } catch (e: Exception) {
        }

        // Inflated only after night mode is set, so the views pick up the chosen theme.
        // updateFooterBackgroundColor needs binding, so it runs after this line.
        binding = DataBindingUtil.setContentView(this, R.layout.article_content)
        setContentView(binding.root)
        updateFooterBackgroundColor()

        pd = ProgressDialog(context, R.style.StyledDialog)
        val extras = intent.extras
        if (extras != null) {
            currentPosition = extras.getInt("position")
            // Holds the maps that getFragments turns into pages.
            output = intent.getSerializableExtra("arraylist") as ArrayList<Map<String, Any>>?
            type = extras.getString("type")
            title = extras.getString("title")
            sectionId = extras.getString("sectionId", "")
            headerName = extras.getString("headerName", "")
            notificationPush = extras.getBoolean("notificationPush", false)
            notificationCreateTimes = extras.getString("notificationCreateTimes")
            fromWhere = extras.getString("FROM_WHERE", "")
            signatureCode = extras.getString("signatureCode", "")

            deeplink = extras.getBoolean("deeplink")
            focusSector = extras.getBoolean("focusSector", false)
            relatedSectorName = extras.getString("relatedSectorName", "")
            currentId = extras.getString("currentId", "")
            skinChangeBack = extras.getBoolean("isSkinChange", false)
            tenArticleToDetail = extras.getBoolean("tenArticleToDetail", false)
            eventId = extras.getString("event_id")

            multiTaskVideoListJson = extras.getString("multiTaskVideoList")
            // A null JSON string makes Gson return null and malformed JSON throws; both cases give
            // an empty list. With an empty list, initLiveBanner starts the live banner instead of
            // restoring a queue.
            multiTaskVideoList = try {
                Gson().fromJson<List<SvpDisplayModel>>(
                        multiTaskVideoListJson,
                        object : TypeToken<List<SvpDisplayModel>>() {}.type
                ) ?: listOf()
            } catch (e: Exception) {
                listOf()
            }
            multiTaskVideoListPosition = extras.getInt("multiTaskVideoListPosition")
            multiTaskVideoIsPlaying = extras.getBoolean("multiTaskVideoIsPlaying")
            multiTaskVideoSeekTime = extras.getInt("multiTaskVideoSeekTime")
            extras.clear()
        }

        application = getApplication() as IetApp

        sendFocusPlateScreenGA()

        preferencesUtils = PreferencesUtils.getInstance(context)
        // True when the stored simple-mode preference equals the given label, ignoring case.
        checkSimpleMode =
                preferencesUtils!!.getSimpleMode().equals("開啟", ignoreCase = true)

        // Order matters here. The header needs preferencesUtils, setupTooltips builds the pager,
        // and initSVPPlayerCreator must run before initLiveBanner, which may hand the saved queue
        // to svpPlayerCreator.
        initHeader()
        initObserver()
        setupTooltips()
        initSVPPlayerCreator()
        initLiveBanner()
        setOrientationEventListener()
    }

    fun initObserver() {
        // Hides the live viewer count for a null update or a count of zero. Otherwise the count is
        // shortened to one decimal: 2,500,000 becomes "2.5M", 1,500 becomes "1.5K", and 999 stays
        // "999".
        chartRoomViewModel.userCountInfo.observe(this) {
            if (it == null || it.viewCount == 0) {
                mLiveBannerUtil?.liveDesc?.visibility = View.GONE
                mLiveBannerUtil?.liveCount?.visibility = View.GONE
            } else {
                mLiveBannerUtil?.liveDesc?.visibility = View.VISIBLE
                mLiveBannerUtil?.liveCount?.visibility = View.VISIBLE
                var viewCountStr: String = ""
                if (it.viewCount >= 1000000) {
                    viewCountStr = String.format("%.1f", (it.viewCount.toDouble() / 1000000)) + "M"
                } else if (it.viewCount >= 1000) {
                    viewCountStr = String.format("%.1f", (it.viewCount.toDouble() / 1000)) + "K"
                } else {
                    viewCountStr = "" + it.viewCount
                }

                mLiveBannerUtil?.liveCount?.text = viewCountStr
            }
        }

        // Passes each list of mini player items to initSVPPlayer, which chooses between it and
        // data returned from a detail page.
        svpPlayerViewModel.getSVPPlayerData.observe(this) { svpPlayer ->
            initSVPPlayer(svpPlayer)
        }
    }

    /**
     * Builds the pager in both branches. When article tooltips are due, they are then shown over
     * it as a centered popup.
     */
    private fun setupTooltips() {

        val context = this
        val tooltipsType = TooltipsUtil.TooltipsType.ARTICLE

        if (TooltipsUtil.shouldShowTooltips(context, tooltipsType)) {
            loadArticleDetailData()

            val tooltipsItemList = TooltipsUtil.initTooltips(tooltipsType)
            val setupTooltipsCallback: Tooltips.TooltipsCallBack = ArticleTooltipsCallback()
            val tooltips = Tooltips(
                    context,
                    tooltipsType,
                    tooltipsItemList,
                    preferencesUtils!!,
                    setupTooltipsCallback,
                    null
            )
            tooltips.setPopupGravity(Gravity.CENTER)
            tooltips.setBackgroundColor(R.color.DM_dark_black)
            tooltips.showPopupWindow()

        } else {
            loadArticleDetailData()
        }
    }

    private fun loadArticleDetailData() {
        initFragment()
    }

    /**
     * Sets up the normalBack header and its buttons. With remote config on, the back button's
     * color comes from the light or dark entry that matches the skin, but its icon code and text
     * size always come from the light entry. The icon is made by substituting the {R1} placeholder
     * in dynamic_ttf_icon and rendering the result as HTML.
     */
    private fun initHeader() {
        HeaderUtil.headerTypeSetUp(
                this,
                binding.articleHeader,
                "normalBack",
                preferencesUtils!!
        )
        articleBackButton = findViewById(R.id.header_back)
        if (useRemoteConfig!!) {
            val backBtn: ArticleBtn = articleDetailSrc!!.articleDetail.backBtn
            if (!preferencesUtils!!.getSkinChange().equals("styleTwo", ignoreCase = true)) {
                articleBackButton?.setTextColor(Color.parseColor(backBtn.light.font.colorCode))
            } else {
                articleBackButton?.setTextColor(Color.parseColor(backBtn.dark.font.colorCode))
            }
            articleBackButton?.text = Html.fromHtml(
                    context!!.resources
                            .getString(R.string.dynamic_ttf_icon)
                            .replace("{R1}", backBtn.light.font.iconCode, false)
            )
            articleBackButton?.textSize = backBtn.light.font.font.toFloat()
        }
        if (articleBackButton != null) {
            // Back goes through finishArticlePage so that a pending theme change reaches the main
            // page.
            articleBackButton!!.setOnClickListener(View.OnClickListener { finishArticlePage() })
        }
        communityMenu = findViewById(R.id.community_menu)
        if (communityMenu != null) {
            communityMenu?.visibility = View.VISIBLE
        }

        // Refresh reloads only the visible NewArticleFragment; other page types ignore the tap.
        val mRefresh = binding.articleHeader.hidRight!!.articleRefresh
        mRefresh.visibility = View.VISIBLE
        mRefresh.setOnClickListener(View.OnClickListener { view ->
            fragments?.getOrNull(currentPosition)?.let {
                when (it) {
                    is NewArticleFragment -> {
                        it.initRefresh()
                    }
                    else -> {
                    }
                }
            }
        })
    }

    /**
     * Shows the loading dialog at most once at a time, and the user can cancel it. Calls while it
     * is already showing, or before pd exists, do nothing.
     */
    fun progressDialogShow() {
        pd?.let {
            if (!it.isShowing) {
                it.setMessage("載入中")
                it.show()
                it.setCancelable(true)
            }
        }
    }

    fun progressDialogHidden() {
        pd?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * Keeps currentOrientation updated with the device angle. On devices that cannot detect
     * orientation, the listener stays disabled and the value stays 0.
     */
    private fun setOrientationEventListener() {
        mOrientationListener = object : OrientationEventListener(this) {
            override fun onOrientationChanged(orientation: Int) {
                if (canDetectOrientation()) {
                    currentOrientation = orientation
                }
            }
        }
        // 讓mOrientationListener監聽一下
        if (mOrientationListener!!.canDetectOrientation()) {
            mOrientationListener?.enable()
        } else {
            mOrientationListener?.disable()
        }
    }

    /**
     * True for angles 80..100 or 260..280, that is, within about 10 degrees of 90 or 270. For
     * example, 95 counts as horizontal and 120 counts as neither.
     */
    internal fun isHorizontal(orientation: Int): Boolean {
        return if ((orientation >= 80 && orientation < 101)
            || orientation >= 260 && orientation < 281
        ) {
            true
        } else false
    }

    /**
     * True for 0..20 or 340..360. ORIENTATION_UNKNOWN (-1) matches neither this nor isHorizontal.
     */
    internal fun isVertical(orientation: Int): Boolean {
        return if (orientation >= 0 && orientation < 21
            || orientation >= 340 && orientation < 361
        ) {
            true
        } else false
    }

    /**
     * Logs a change_orientation event for the current page. If that page is not a
     * NewArticleFragment, the cast throws and the catch drops the event.
     */
    internal fun firebaseScreenOrientationLog(screenOrientation: String) {
        try {
            FirebaseLogHelper(this).apply {
                putString("screen_name", "article")
                putString("content_type", "detail")
                putString(
                        "content_id",
                        (fragments!![currentPosition] as NewArticleFragment).articleId
                )
                putString(
                        "title",
                        (fragments!![currentPosition] as NewArticleFragment).getMainHeadline()
                )
                putString("bot_tab", "新聞")
                putString("screen_orientation", screenOrientation)
            }.logEvent("change_orientation")

        } catch (e: Exception) {

        }
    }

    private fun initFragment() {
        initViewPager(output)
    }

    private fun sendFocusPlateScreenGA() {
    }

    /**
     * True for pages opened from a deep link or a push notification, or when there is exactly one
     * page to show.
     */
    fun shouldNotShowSwipeIndicator(): Boolean {
        return deeplink == true || notificationPush == true || (fragments != null && fragments!!.size == 1)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finishArticlePage()
    }

    /**
     * Finds the requested article's index in output, builds the pages, then looks the id up again
     * in fragmentIdList. A second lookup is needed because page indexes differ from output indexes
     * when entries without an id are skipped or pages are trimmed. Example: output entries 0 (no
     * id), 1 (id A) and 2 (id B) with currentId B give output index 2 but page index 1.
     */
    private fun initViewPager(output: ArrayList<Map<String, Any>>?) {
        if (!TextUtils.isEmpty(currentId)) {
            val size = output!!.size
            for (i in 0 until size) {
                val item = output[i]
                if (!item.isEmpty()) {
                    if (item["articleId"] != null && item["articleId"].toString() == currentId) {
                        currentPosition = i
                        break
                    }
                }
            }
        }
        fragments = getFragments(output)
        adapter = ArticleViewPager2Adapter(this, fragments!!)
        binding.viewpager.orientation = (ViewPager2.ORIENTATION_VERTICAL)
        binding.viewpager.adapter = adapter
        // Keeps one page on each side alive, so neighbouring articles are prepared before the user
        // swipes to them.
        binding.viewpager.offscreenPageLimit = 1
        binding.viewpager.overScrollMode = View.OVER_SCROLL_NEVER
        try {
            if (currentId!!.isNotEmpty()) {
                var targetPosition: Int = currentPosition
                val size = fragmentIdList.size
                for (i in 0 until size) {
                    val item = fragmentIdList[i]
                    if (!TextUtils.isEmpty(item) && item == currentId) {
                        targetPosition = i
                        break
                    }
                }
                binding.viewpager.setCurrentItem(targetPosition, false)
                // With currentId cleared, later code falls back to currentPosition.
                currentId = ""
                currentPosition = targetPosition

                val currentArticleFragment =
                        fragments!![currentPosition] as? NewArticleFragment
                // Logs the opening article with event id 1020; values that cannot be read because
                // the page is not a NewArticleFragment become empty strings.
                if (tenArticleToDetail) {
                    firebaseLogUtil.clear()
                            .putString(
                                    "screen_name",
                                    "detail"
                            )
                            .putString(
                                    "content_type",
                                    "article"
                            )
                            .putString(
                                    "content_id",
                                    currentArticleFragment?.articleId ?: ""
                            )
                            .putString(
                                    "title",
                                    currentArticleFragment?.getMainHeadline() ?: ""
                            )
                            .putString(
                                    "content_import",
                                    currentArticleFragment?.getContentImportName() ?: ""
                            )
                            .putString(
                                    "source_sec",
                                    currentArticleFragment?.getSectionName() ?: ""
                            )
                            .putString("section_id", currentArticleFragment?.getSectionId() ?: "")
                            .putString(
                                    "main_tab",
                                    currentArticleFragment?.getSectionName() ?: ""
                            )
                            .putString("event_id", "1020")
                            .logEvent()

                    tenArticleToDetail = false
                }
            } else {
                // Without a target id, the pager opens at the index left by getFragments.
                binding.viewpager.setCurrentItem(currentPosition, false)
            }
        } catch (e: Exception) {

        }

        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }


            // Page on which the previous swipe settled. It is updated only when scrolling goes
            // idle, so during a swipe it still names the page being left.
            var old_fragmentPosition: Int = currentPosition
            // Pauses video on the page being left and lets the new article page check its visible
            // player. Arriving on a flip ad page turns user swiping on the pager back on.
            override fun onPageSelected(position: Int) {
                try {
                    currentPosition = position
                    val articleFragmentOld = fragments?.getOrNull(old_fragmentPosition)
                    val articleFragmentNew = fragments?.getOrNull(currentPosition)

                    if (articleFragmentOld is NewArticleFragment) {
                        articleFragmentOld.pauseVideoPlayer(null)
                    }

                    if (articleFragmentNew is NewArticleFragment) {
                        articleFragmentNew.checkVisibleVideoPlayer()
                    } else if (articleFragmentNew is ArticleFlipAdFragment) {
                        binding.viewpager.setUserInputEnabled(true)
                    }


                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                // When a swipe settles on an article page, logs a content_swipe event and then a
                // default event for the new article. "swipe" is "1" when the new index is higher
                // than the previous one and "0" otherwise, including a settle on the same page.
                // old_fragmentPosition is updated even when the page is not an article.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    if (fragments != null && fragments!!.size > currentPosition) {
                        fragments?.let {
                            (it[currentPosition] as? NewArticleFragment)?.run {
                                onViewPagerScrollFinish()
                                firebaseLogUtil?.run {
                                    clear()
                                    putString(
                                            "screen_name",
                                            "detail"
                                    )
                                    putString(
                                            "content_type",
                                            "article"
                                    )
                                    putString("title", this@ArticleActivity.title ?: "")
                                    putString("content_id", articleId ?: "")
                                    putString("content_import", getContentImportName())
                                    putString("source_sec", getSectionName())
                                    if (old_fragmentPosition < currentPosition) {
                                        putString("swipe", "1")
                                    } else {
                                        putString("swipe", "0")
                                    }
                                    putString("section_id", getSectionId())
                                    putString("main_tab", getMainTab())
                                    putString("tap_element", articleId ?: "")
                                    putString("event_id", "9022")
                                }?.logEvent("content_swipe")

                                firebaseLogUtil?.clear()?.putString("screen_name", "detail")
                                    ?.putString("content_type", "article")
                                    ?.putString("content_id", articleId ?: "")
                                    ?.putString("title", getMainHeadline())
                                    ?.putString("content_import", getContentImportName())
                                    ?.putString("source_sec", getSectionName())
                                    ?.putString("section_id", getSectionId())
                                    ?.putString("main_tab", getSectionName())
                                    ?.putString("event_id", "9022")?.logEvent()

                            }
                        }
                        old_fragmentPosition = currentPosition
                    }
                }
            }
        })
    }

    /**
     * Moves to the next page unless the current one is the last. With 5 pages and currentPosition
     * 4, the check 4 >= 4 returns early; with no adapter the limit is -1, so the method always
     * returns.
     */
    fun swipeNextArticle() {
        if (currentPosition >= (binding.viewpager.adapter?.itemCount ?: 0) - 1) return
        binding.viewpager.currentItem = (currentPosition + 1)
    }

    /**
     * Builds one NewArticleFragment per entry that has an article id, records the ids, wires
     * popUpMenuCallback, and flags output's last entry as the end. The list is then trimmed to at
     * most 70 pages after currentPosition. For positions above 70, leading pages are also removed
     * so that 69 pages precede the current one, and currentPosition shifts to match.
     */
    private fun getFragments(output: ArrayList<Map<String, Any>>?): List<Fragment> {
        val fragments = ArrayList<Fragment>()
        fragmentIdList.clear()
        if (ConnectivityUtil.isConnected(this)) {
            val ad = adUtil.findAd("iET_AppTX4_Detail_Flip")
            ad?.let{
                adUtil.adIsEnabled(ad)
            }
        }

        for (item in output!!) {
            val isEndOfFragment: Boolean = output.indexOf(item) >= output.size - 1
            if (item["articleId"] != null) {
                fragmentIdList.add(item["articleId"].toString())
                var channelCode = item.getOrDefault("channelCode", "").toString()
                var fragment = NewArticleFragment.newInstence(
                        item["articleId"].toString(),
                        type,
                        title,
                        headerName,
                        signatureCode,
                        null,
                        eventId,
                        fromWhere,
                        channelCode,
                        isEndOfFragment
                )
                fragment.setPopUpCallback(popUpMenuCallback)
                fragments.add(fragment)
            }

        }

        // Example: 100 pages with currentPosition 10 give 100 - 11 - 70 = 19, so the last 19 pages
        // are removed and 70 remain after the current one.
        if (currentPosition <= 70) {
            var i_diff = fragments.size - (currentPosition + 1) - 70
            if (i_diff > 0) {
                for (i in 0 until i_diff) {
                    fragmentIdList.removeAt(fragments.size - 1)
                    fragments.removeAt(fragments.size - 1)
                }
            }
        } else if (currentPosition > 70) {
            var i_diff = fragments.size - (currentPosition + 1) - 70
            if (i_diff > 0) {
                for (i in 0 until i_diff) {
                    fragmentIdList.removeAt(fragments.size - 1)
                    fragments.removeAt(fragments.size - 1)
                }
            }

            // Example: 100 pages with currentPosition 80 trim nothing at the tail, because 100 -
            // 81 - 70 is negative. Then 81 - 70 = 11 leading pages are removed and currentPosition
            // becomes 69, still pointing at the same article.
            i_diff = currentPosition + 1 - 70
            currentPosition -= i_diff
            if (i_diff > 0) {
                for (i in 0 until i_diff) {
                    fragmentIdList.removeAt(0)
                    fragments.removeAt(0)
                }
            }
        }
        return fragments

    }

    /** The footer's share button: shares the article the pager shows. */
    fun initFooterShare() {
        (getCurrentArticleFragment() as? NewArticleFragment)?.shareMessage()
    }

    /**
     * Uses the pager's own current item rather than currentPosition, and returns null until the
     * adapter is set.
     */
    fun getCurrentArticleFragment(): Fragment? {
        if (binding.viewpager.adapter != null && fragments != null) {
            return fragments!!.get(binding.viewpager.getCurrentItem())
        }
        return null
    }

    /**
     * Sets up the floating ad once. The runnable shows the close button and sets its bottom
     * padding to the ad container height minus half the button height, for example 250 - 40 / 2 =
     * 230. The button size is cached on first use. The handler and runnable are kept in fields so
     * that articleFloating_AdView_switch can post or cancel them.
     */
    fun initFloatingAd(adTarget: Map<String, Any?>) {
        if (shouldShowFloatingAd) {
            shouldShowFloatingAd = false
            val floatingAD_Layout = findViewById<ConstraintLayout>(R.id.FloatingAD_Layout)
            val publisherAdView_Floating =
                findViewById<RelativeLayout>(R.id.publisherAdView_Floating)
            val adClose = findViewById<View>(R.id.article_ad_close) as ImageView
            val handler = Handler()
            val runnable = Runnable {
                adClose.visibility = View.VISIBLE
                if (adclose_height == 0 || adclose_width == 0) {
                    adclose_height = adClose.height
                    adclose_width = adClose.width
                }
                adClose.setPadding(
                    0,
                    0,
                    0,
                    publisherAdView_Floating.height - adclose_height / 2
                )
            }
            getClosebtnPaddingHandler = handler
            getClosebtnPaddingRunnable = runnable

            val ad = adUtil.findAd("iET_AppTX4_Detail_Floating")
            ad?.let {
                val ad_unit_path = it.adUnitPath
                val enable_ads_floating = adUtil.adIsEnabled(it)

                val adSize_list = adUtil.getAdSizeList(it) as ArrayList<AdSize>

                // The ad view is created only when the ad is enabled, but the close button is
                // wired either way.
                if (enable_ads_floating) {
                    articleFloating_AdView =
                        adUtil.initPublisherAdView(this, ad_unit_path, adSize_list, adTarget)
                    articleFloating_AdView!!.adListener = (ArticleFloatingAdListener(
                            adClose, publisherAdView_Floating, this)
                            )
                }
                adClose.setOnClickListener {
                    articleFloating_AdView_switch(
                            publisherAdView_Floating,
                            floatingAD_Layout,
                            false,
                            enable_ads_floating,
                            adClose
                    )
                }
            }
        }
    }

    /**
     * Close button size, captured the first time the padding runnable sees a nonzero size.
     */
    private var adclose_height = 0
    private var adclose_width = 0
    var getClosebtnPaddingHandler: Handler? = null
    var getClosebtnPaddingRunnable: Runnable? = null

    /**
     * Handles the close tap and does nothing for an empty container. When the container holds two
     * children and the first is visible, it swaps to the second and re-pads the close button after
     * 100 ms. Otherwise it removes the ad views, hides the whole floating area and cancels any
     * pending padding. It needs initFloatingAd to have stored the handler and runnable.
     */
    fun articleFloating_AdView_switch(
        publisherAdView_Floating: RelativeLayout,
        floatingAD_Layout: ConstraintLayout,
        finalAd_enable_FloatingExpand: Boolean?,
        finalAd_enable_Floating: Boolean?,
        adClose: ImageView
    ) {
        if (publisherAdView_Floating.childCount != 0) {
            val cnt = publisherAdView_Floating.childCount
            val visibility = publisherAdView_Floating
                .getChildAt(0).visibility
            if (cnt == 2 && visibility == View.VISIBLE) {
                publisherAdView_Floating.getChildAt(0).visibility = View.GONE
                publisherAdView_Floating.getChildAt(1).visibility = View.VISIBLE
                getClosebtnPaddingHandler!!.postDelayed(getClosebtnPaddingRunnable!!, 100)
            } else {
                publisherAdView_Floating.removeAllViews()
                publisherAdView_Floating.visibility = View.GONE
                floatingAD_Layout.visibility = View.GONE
                adClose.visibility = View.GONE
                getClosebtnPaddingHandler!!.removeCallbacks(getClosebtnPaddingRunnable!!)
            }
        }
    }

    /**
     * If this instance came from a skin or menu change, opens the main news page with
     * THEME_CHANGED set to true and clears both flags, then finishes. A back event is logged for
     * the current article; on a non-article page the cast throws and the event is skipped.
     */
    private fun finishArticlePage() {
        if (skinChangeBack || menuChangeBack) {
            val intent: Intent
            intent = ToPageUtil.goMainPageNews(this, 0, false)
            intent!!.putExtra(THEME_CHANGED, true)
            startActivity(intent)
            skinChangeBack = false
            menuChangeBack = false
        }
        finish()
        try {
            FirebaseLogHelper(this).apply {
                putString("screen_name", "detail")
                putString("content_type", "article")
                putString(
                    "content_id",
                    (fragments!![currentPosition] as NewArticleFragment).articleId
                )
                putString(
                    "title",
                    (fragments!![currentPosition] as NewArticleFragment).getMainHeadline()
                )
                putString(
                    "content_import",
                    (fragments!![currentPosition] as NewArticleFragment).getContentImportName()
                )
                putString(
                    "source_sec",
                    (fragments!![currentPosition] as NewArticleFragment).getSectionName()
                )
            }.logEvent("back")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Matches the footer to the skin: styleTwo gets the dark color, and any other value gets
     * white.
     */
    fun updateFooterBackgroundColor() {
        if (preferencesUtils!!.getSkinChange().equals("styleTwo", ignoreCase = true)) {
            binding.footer.setBackgroundColor(resources.getColor(R.color.DM_dark_black))
        } else {
            binding.footer.setBackgroundColor(resources.getColor(R.color.white))
        }
    }

    /**
     * Creates the live banner helper and its callbacks. Tapping a banner video hides and pauses
     * the banner and opens that video's detail page. When the mini player is not in multitask
     * mode, starting live playback hides it and asks the chatroom view model for the view count;
     * otherwise the article's own player is paused.
     */
    private fun initLiveBanner() {
        mLiveBannerUtil = LiveBannerUtil(this)
        mLiveBannerUtil?.setLiveBanner(binding.liveBanner)
        mLiveBannerUtil?.init()
        mLiveBannerUtil?.isArticlePage = true
        mLiveBannerUtil?.setArticleDetailCallBack(articleDetailCallBack)
        mLiveBannerUtil?.setCallBack(object : LiveBannerUtil.CallBack {
            override fun initDetailPageCallBack(
                videoListing: VideoListing,
                video: Video,
                liveStatus: String?
            ) {
                mLiveBannerUtil?.hideAndPauseBanner()
                ToPageUtil.goVideoDetailPage(this@ArticleActivity, video.id.toString(),false,0,  true)
            }
        })

        mLiveBannerUtil?.setLivePlayerCallBack(object : LiveBannerUtil.LivePlayerCallBack {
            override fun onLivePlay(videoId: String?, videoUrl: String?, channelId: String?) {

                if (svpPlayerCreator?.currentDataSource != SvpPlayerDataSource.MULTITASK) {
                    svpPlayerCreator?.hideVideoBanner()
                    chartRoomViewModel.startGetViewCount(videoId ?: "", channelId ?: "", videoUrl ?: "")
                } else {
                    (fragments!![currentPosition] as? NewArticleFragment)?.pauseVideoPlayer(null)
                }
            }

            override fun onPausePlay() {
                chartRoomViewModel.stopGetViewCount()
            }

            // With no live video, requests mini player data, but only when the player can play and
            // is not in multitask mode.
            override fun noLiveVideo() {
                if (svpPlayerCreator?.currentDataSource != SvpPlayerDataSource.MULTITASK &&
                    svpPlayerCreator?.canPlay() == true
                ) {
                    svpPlayerViewModel.getSVPPlayerData()
                }
            }
        })

        // With a handed-over queue, the mini player resumes it at the saved position and seek time
        // instead of starting the banner. The list is non-empty only if the JSON parsed in
        // onCreate, so parsing it again here succeeds.
        if(multiTaskVideoList.isNotEmpty()) {
            val list = Gson().fromJson<List<SvpDisplayModel>>(
                multiTaskVideoListJson,
                object : TypeToken<List<SvpDisplayModel>>() {}.type
            )
            svpPlayerCreator?.setData(list!!, multiTaskVideoListPosition ?: 0, multiTaskVideoSeekTime ?: 0, true)
        } else {
            mLiveBannerUtil?.initBanner()
        }
    }

    /**
     * Builds the player only once binding exists, because it attaches to llSvpVideoBanner. Its
     * callback logs an auto_play event with the current article's details, and the whole log is
     * skipped if the current page is not a NewArticleFragment.
     */
    private fun initSVPPlayerCreator() {
        if (this::binding.isInitialized) {
            svpPlayerCreator = SVPPlayerCreator(
                    this,
                    binding.llSvpVideoBanner,
                    object : SVPPlayerCreator.SVPPlayerCallBack {
                        override fun isAutoPlay(svpPlayer: SvpDisplayModel) {
                            try {
                                firebaseLogUtil.clear()
                                    .putString("content_type", "video")
                                    .putString("position", "miniplayer")
                                    .putString("content_id", svpPlayer.videoId ?: "")
                                    .putString("title", svpPlayer.headline ?: "")
                                    .putString("content_import", svpPlayer.sectionName ?: "")
                                    .putString("source_sec", svpPlayer.sectionName ?: "")
                                    .putString("bot_tab", "新聞")
                                    .putString("play_from", "0")
                                    .putString("program", svpPlayer.columnName ?: "")
                                    .putString(
                                            "article_id",
                                            (fragments!![currentPosition] as NewArticleFragment).articleId
                                                    ?: ""
                                    )
                                    .putString(
                                            "section_id",
                                            (fragments!![currentPosition] as NewArticleFragment).getSectionId()
                                    )
                                    .putString(
                                            "main_tab",
                                            (fragments!![currentPosition] as NewArticleFragment).getSectionName()
                                    )
                                    .putString("event_id", "9069")
                                    .logEvent("auto_play")
                            } catch (e: Exception) {
                            }
                        }

                    }
            )
            svpPlayerCreator?.setArticleDetailCallback(articleDetailCallBack)
        }
    }

    /**
     * Runs only when the player can play. It prefers the list, position and seek time returned
     * from a detail page over the newly supplied list.
     */
    private fun initSVPPlayer(svpPlayer: List<SvpDisplayModel>) {
        if (svpPlayerCreator != null && svpPlayerCreator?.canPlay() == true) {
            val detailReturnData = svpPlayerViewModel.detailReturnData
            if (detailReturnData != null && svpPlayerCreator != null) {
                svpPlayerCreator?.setData(detailReturnData.list,detailReturnData.currentPosition, detailReturnData.seekTime)
            } else {
                svpPlayerCreator?.setData(svpPlayer)
            }
        }
    }

    /**
     * Receives playback state from a detail page on the main thread and loads it into the mini
     * player. It also sets onDetailReturn, so the next onResume skips its own resume call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDetailReturn(model: DetailReturnModel) {
        svpPlayerViewModel.onDetailReturn = true
        if (svpPlayerCreator != null) {
            svpPlayerCreator?.setData(model.list,model.currentPosition, model.seekTime)
        }
    }

    /**
     * False when the banner helper does not exist yet.
     */
    fun isLiveBannerShowing(): Boolean {
        return mLiveBannerUtil?.isLiveBannerVisible() ?: false
    }

    /**
     * Pressing play in the banner or mini player pauses the current article's video; the as? cast
     * skips non-article pages. Closing the banner needs no action here.
     */
    private val articleDetailCallBack = object : LiveBannerUtil.ArticleDetailCallBack {
        override fun onPlayClicked() {
            (fragments!![currentPosition] as? NewArticleFragment)?.pauseVideoPlayer(null)
        }

        override fun onBannerClosed() {

        }
    }

    fun fyBottomSheetBehaviorContainer(): FrameLayout {
        return binding.fyBottomSheetBehaviorContainer
    }

    fun getLiveBannerHeight():Int{
        return binding.liveBanner.liveBanner.height
    }
    fun getBottomBarHeight():Int{
        return binding.footer.height
    }
    companion object {
        /**
         * Extra key with which finishArticlePage tells the main page that the theme changed.
         */
        var THEME_CHANGED: String = "THEME_CHANGED"
    }


}

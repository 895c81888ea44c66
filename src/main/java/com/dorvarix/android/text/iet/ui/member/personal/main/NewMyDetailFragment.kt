/*
 * Builds the member's personal page: a header with avatar, name, points balance and shortcut
 * buttons above a RecyclerView of server-driven widgets, with loyalty sign-in and mission flows
 * layered on top. onCreateView keeps one root view for the fragment's whole life, so data loading
 * and click listeners are set up only on the first view creation. Header setup, avatar, LiveData
 * observers and login-dependent views are redone on every view creation and after login. initFetch
 * asks NewMyDetailViewModel for the widget template, products and limited-time icon, and the
 * combineListModel observer turns the result into a NewsListAdapter through initAndSetAdapter.
 * Mission and sign-in completions arrive as view-model flags that open the sign-in dialog or patch
 * single rows of currentFullWidgetList in place, and most taps are logged through logFirebaseEvent
 * before navigating.
 */
package com.dorvarix.android.text.iet.ui.member.personal.main

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.text.iet.model.listing.ArticleSegments
import com.dorvarix.android.text.iet.model.listing.MainContentResultModel
import com.dorvarix.android.text.iet.model.loyalty.misson.CouponsItem
import com.dorvarix.android.text.iet.model.myDetail.LoyaltyMission
import com.dorvarix.android.text.iet.model.myDetail.LoyaltyMissionItem
import com.dorvarix.android.text.iet.model.myNews.MyDetailSignModel
import com.dorvarix.android.text.iet.model.notification.NotificationType
import com.dorvarix.android.text.iet.model.preset.AlertMessage
import com.dorvarix.android.text.iet.ui.loyalty.LoyaltyActivity
import com.dorvarix.android.text.iet.ui.loyalty.displayModel.ProductListDisplayModel
import com.dorvarix.android.text.iet.ui.loyalty.productDetail.LoyaltyProductDetailFragment
import com.dorvarix.android.text.iet.ui.main.LoyaltyCallBack
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.main.MainViewModel
import com.dorvarix.android.text.iet.ui.main.NewsListAdapter
import com.dorvarix.android.text.iet.ui.mainContent.detail.ArticleActivity
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchActivity
import com.dorvarix.android.text.iet.ui.member.bookmark.MyBookmarkActivity
import com.dorvarix.android.text.iet.ui.member.profileEdit.UserProfileEditActivity
import com.dorvarix.android.text.iet.ui.member.setting.CropProfilePictureActivity
import com.dorvarix.android.text.iet.ui.member.setting.PreviewProfilePictureActivity
import com.dorvarix.android.text.iet.ui.member.setting.ProfilePicPlusViewModel
import com.dorvarix.android.text.iet.ui.member.setting.ProfilePicViewModel
import com.dorvarix.android.text.iet.ui.member.setting.UserSettingViewModel
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.ui.paidzone.adapter.viewHolder.AdRecyclerviewBannerViewHolder
import com.dorvarix.android.text.iet.ui.setting.SettingActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.DateUtil
import com.dorvarix.android.text.iet.util.general.IntegerUtil
import com.dorvarix.android.text.iet.util.general.PlatformEnv
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.layout.HeaderUtil
import com.dorvarix.android.text.iet.util.layout.ProPicMenuUtil
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.iet.util.login.LoginUtils
import com.dorvarix.android.text.iet.util.navigation.ContentFragmentUtil
import com.dorvarix.android.text.iet.util.navigation.FooterUtil
import com.dorvarix.android.text.iet.util.navigation.PageIdType
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.android.text.iet.util.widget.common.AlertMessageCreator
import com.dorvarix.android.text.iet.util.widget.hotFryStockList.HotFryStockListCreator
import com.dorvarix.android.text.iet.widget.view.loadSvgFile
import com.dorvarix.android.text.iet.widget.view.setMyDetailSignInDialog
import com.dorvarix.news.R
import com.dorvarix.news.databinding.FragmentNewMyDetailBinding
import com.dorvarix.news.databinding.StartSignInDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

/**
 * Besides the screen itself, implements ProPicMenuUtil.HandlePicCallBack: onChoosePic and
 * onCheckPic start the crop and preview activities with their own request codes, and onRemovePic
 * clears the stored picture. Results of the first two come back in onActivityResult.
 */
@AndroidEntryPoint
class NewMyDetailFragment: Hilt_NewMyDetailFragment(), ProPicMenuUtil.HandlePicCallBack {

    /**
     * Log tag for every Log call in this class, including the badge count and mission item traces.
     */
    internal val TAG = "NewMyDetail"

    /**
     * Injected context used to build ArticleActivity and login intents, to open inline-link web
     * views, and to start the member-event sub-section.
     */
    @Inject
    lateinit var mContext: Context
    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException. It starts
     * the article pager and login screens from member items and opens the help web view.
     */
    private lateinit var mActivity: Activity

    /**
     * Assigned only when onCreateView builds the first root, so every later view creation keeps
     * using this same binding and the listeners attached to its views.
     */
    internal lateinit var mBinding: FragmentNewMyDetailBinding

    /**
     * True only for the onCreateView call that created mRootView. onViewCreated reads it to run
     * initFetch and initListener once rather than on every return to the page.
     */
    private var mIsFirstLoad = false
    /**
     * Cached root view, null until the first onCreateView. While it is set, onCreateView returns
     * it again instead of a fresh layout.
     */
    private var mRootView: ViewGroup? = null

    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    /**
     * Rebuilt from scratch each time combineListModel emits a non-empty list. The mission and
     * sign-in observers use it to notify single changed rows.
     */
    var adapter: NewsListAdapter?= null

    /**
     * Set by pull-to-refresh and by the retry button. The next combineListModel emission shows the
     * update toast, stops the spinner and resets it to false.
     */
    private var refresh = false

    /**
     * Same listener instance every time, so initAndSetAdapter can remove it before adding it and
     * the RecyclerView never holds two copies after repeated rebuilds.
     */
    private val swipeEnableScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Pull-to-refresh only while the list is at its top
            mBinding.laySwipe.isEnabled = !recyclerView.canScrollVertically(-1)
        }
    }

    /**
     * Used only in onActivityResult to request a signed upload URL after a cropped picture comes
     * back.
     */
    internal val profilePicViewModel: ProfilePicViewModel by viewModels()
    /**
     * Supplies the current profile picture for initProPic and clears it in onRemovePic.
     */
    internal val profilePicPlusViewModel: ProfilePicPlusViewModel by viewModels()

    /**
     * Request code for CropProfilePictureActivity, checked first in onActivityResult.
     */
    private val CHOOSE_PIC = 13
    /**
     * Request code for PreviewProfilePictureActivity; only its BACK result is handled.
     */
    private val PREVIEW_PIC = 14
    /**
     * Compared against resultCode, not requestCode: both picture activities may return it, and it
     * is only logged.
     */
    private val BACK = 15

    /**
     * Path taken from the crop result's "image" extra. An empty value or the text "null" is
     * treated as a bad image and shows a toast instead of an upload request.
     */
    internal var imagePath = ""
    /**
     * Latest known picture URL: the profile_url from getProfilePic (empty when absent), the text
     * of each genProfilePicUrl emission, or empty after onRemovePic.
     */
    internal var plusImageUrl = ""

    /**
     * Tag id used when the app runs in the UAT environment.
     */
    private val uatLimitTimeTagId = 71
    /**
     * Tag id used in every other environment.
     */
    private val prodLimitTimeTagId = 14
    /**
     * Chosen once when the fragment is constructed. The limited-time entry passes it as text, so
     * in UAT the product list gets KEY_TO_PRODUCT_TERM_TAB_ID = "71".
     */
    internal var tagId: Int =
        if (PlatformEnv.isUATEnvironment()) uatLimitTimeTagId else prodLimitTimeTagId

    /**
     * Fragment-scoped view model holding the widget list, balance, products, limited-time state
     * and mission flags. It outlives view recreation, so observers re-attached on return receive
     * its latest values.
     */
    internal val newMyDetailViewModel: NewMyDetailViewModel by viewModels()
    /**
     * Fragment-scoped and never read in this class.
     */
    private val myDetailViewModel: MyDetailViewModel by viewModels()
    /**
     * Only getSubscribeUrl is called on it, at the start of each initFetch.
     */
    private val settingViewModel: UserSettingViewModel by viewModels()
    /**
     * Shared with the host activity; its notificationLiveData drives the unread badge in the
     * header.
     */
    private val mainActivityViewModel: MainViewModel by activityViewModels()

    /**
     * Mutable copy of the last list given to the adapter, which is built with it as its list
     * argument. The mission and sign-in paths replace single entries here and then call
     * notifyItemChanged for that index.
     */
    var currentFullWidgetList: MutableList<MainContentResultModel>? = null

    /**
     * Holds the widget list whose first entry is written back at updateMissionPosition when a
     * one_time mission completes.
     */
    var updateMissionList: List<MainContentResultModel>? = null

    /**
     * Index of the last widget of type lyty_mission found in the latest build; it stays unchanged
     * when a rebuild contains no such widget.
     */
    var updateMissionPosition: Int? = null

    /**
     * Passed into the sign-in dialog setup; the rest of the logging here goes through
     * firebaseLogUtil.
     */
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Builder-style logger: values are added with putString and sent with logEvent, with or
     * without an event name. Most callers start with clear().
     */
    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil

    /**
     * Page opened in a web view by the help link (tvHelp).
     */
    private var rewardContentURL =
        "https://loyalty.newsco.example/loyalty_info/"

    /**
     * Template path given to setMyDetailSignInDialog together with the sign-in model.
     */
    private var loyaltyTemplateUrl = "iet-textapp/template-service/template/loyalty"


    /**
     * Caches the host activity here rather than in a field initializer, because requireActivity()
     * throws before the fragment is attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = requireActivity()
    }

    /**
     * Runs at construction, once per fragment instance and before any lifecycle callback, whereas
     * the other init steps run with the view.
     */
    init {
        initEventBusRegister()
    }

    /**
     * Returns the cached root when one exists, so Back navigation restores the same view tree with
     * its scroll state, adapter and listeners.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A layout is inflated on every call, but it is used only when no root is cached yet;
        // otherwise this binding is dropped.
        val binding = FragmentNewMyDetailBinding.inflate(inflater, container, false)

        if (null == mRootView) {

            // The binding is kept only for the first root, so mBinding and mRootView always
            // describe the same view tree.
            mBinding = binding
            mRootView = mBinding.root

            // Tells onViewCreated that the fetch and the listeners still have to be set up.
            mIsFirstLoad = true

        } else {
            // The cached views already carry their listeners and the view model already holds
            // data, so onViewCreated skips those steps.
            mIsFirstLoad = false
        }

        // Returns the same ViewGroup each time after the first call.
        return mRootView
    }

    /**
     * The steps after the first-load block run on every view creation: viewLifecycleOwner is new
     * each time, so observers registered for the old view are gone and must be added again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, "onViewCreated")

        // On the first load, data is requested before listeners are attached; the skeleton shows
        // until combineListModel delivers a list.
        if (mIsFirstLoad) {

            initFetch()

            initListener()
        }

        // Sets the host header and footer for this page whenever the view returns.
        initMainPageSetUp()

        // Reloads the avatar so a picture changed on another screen appears on return.
        initProPic()

        // Registered after initFetch, but LiveData still delivers results that arrive earlier,
        // because a new observer receives the current value.
        initObserver()

        // Applies the login-dependent visibility, balance and theme icons.
        initView()

    }

    /**
     * Redoes the login-dependent setup without initListener, since the cached views keep their
     * listeners. initFetch runs last and shows the skeleton until the list for the logged-in user
     * arrives.
     */
    override fun onLoginSuccess() {
        super.onLoginSuccess()

        initProPic()

        initObserver()

        initView()

        initFetch()
    }

    /**
     * Stops the banner auto-switch timer held statically by AdRecyclerviewBannerViewHolder, so it
     * does not keep running while this page is hidden. setSwitcher is reset together with it.
     */
    override fun onPause() {
        super.onPause()
        if(AdRecyclerviewBannerViewHolder.timer != null) {
            AdRecyclerviewBannerViewHolder.timer?.cancel()
            AdRecyclerviewBannerViewHolder.timer = null
            AdRecyclerviewBannerViewHolder.setSwitcher = false
        }
    }

    /**
     * Same timer cleanup as onPause, done before super.onDestroy; the null check makes a second
     * run after onPause do nothing.
     */
    override fun onDestroy() {
        if(AdRecyclerviewBannerViewHolder.timer != null) {
            AdRecyclerviewBannerViewHolder.timer?.cancel()
            AdRecyclerviewBannerViewHolder.timer = null
            AdRecyclerviewBannerViewHolder.setSwitcher = false
        }
        super.onDestroy()
    }

    /**
     * Left empty, so no deferred loading happens through this hook; loading starts from
     * onViewCreated and onLoginSuccess.
     */
    override fun lazyLoad() {

    }

    /**
     * Shows the skeleton, then requests the template list, the product list and the limited-time
     * icon one after another in a single coroutine on the fragment's lifecycle scope. The results
     * come back through the LiveData observed in initObserver.
     */
    private fun initFetch() {

        // The subscribe URL request is made outside the coroutine, before the skeleton appears.
        settingViewModel.getSubscribeUrl()

        setLoadingSkeleton(true)
        lifecycleScope.launch {
            // Same template id that the one_time mission observer requests again after completion.
            newMyDetailViewModel.getTemplateResultList("900")
            newMyDetailViewModel.getProductList()
            newMyDetailViewModel.getLimitedTimeOfferIcon()
        }
    }

    /**
     * Shows either the skeleton shimmer or the swipe layout that holds the list, never both.
     */
    private fun setLoadingSkeleton(isShow: Boolean) {

        if (isShow) {
            mBinding.laySwipe.visibility = View.GONE
            mBinding.loadingSkeletonShimmerView.visibility = View.VISIBLE
        } else {
            mBinding.laySwipe.visibility = View.VISIBLE
            mBinding.loadingSkeletonShimmerView.visibility = View.GONE

        }
    }

    /**
     * Registers every LiveData observer on viewLifecycleOwner, so all of them stop when the view
     * is destroyed and are added again by the next onViewCreated or onLoginSuccess.
     */
    private fun initObserver() {

        // Each emission ends any loading state, whether it came from the first load, a swipe
        // refresh or a retry.
        newMyDetailViewModel.combineListModel.observe(viewLifecycleOwner) {

            setLoadingSkeleton(false)

            // The toast appears only when this emission answers a user refresh, not on the first
            // load.
            if (refresh) {
                Toast.makeText(context, getString(R.string.updateSucess), Toast.LENGTH_SHORT).show()
            }

            // Stops the pull-to-refresh spinner started in the swipe listener.
            mBinding.laySwipe.isRefreshing = false
            refresh = false

            // An empty fullList keeps the previous adapter and rows, but the skeleton is still
            // hidden above.
            if (it.fullList.isNotEmpty()) {
                initAndSetAdapter(it.fullList)

            }


        }

        // Only hides the badge. Showing it and setting its number is left to the
        // notificationLiveData observer, which also checks this flag.
        MainActivity.hasNewNotificationBadge.observe(viewLifecycleOwner) {
            if (it != true) {
                mBinding.notificationBadge.visibility = View.GONE
            }
        }

        // The badge shows when the flag is true and at least one entry is unread. Logged in, all
        // unreadNumbers are added; logged out, only DEVICE_BASE entries count. Example: entries of
        // types DEVICE_BASE with 2 unread and another type with 3 give 5 logged in but 2 logged
        // out.
        mainActivityViewModel.notificationLiveData.observe(viewLifecycleOwner) { data ->
            val hasUnread = data?.firstOrNull { !it.isRead }
            val totalUnread = if (loginUtil.isLogin()) {
                data?.sumOf { it.unReadNumber } ?: 0
            } else {
                data?.filter { it.type == NotificationType.DEVICE_BASE }?.sumOf { it.unReadNumber }
                    ?: 0
            }


            // The text is the sum computed above, so a logged-out user with unread items that are
            // only of other types sees "0".
            if (MainActivity.hasNewNotificationBadge.value == true && hasUnread != null) {
                Log.d(TAG, "notificationBadge totalUnRead: $totalUnread")
                mBinding.notificationBadge.visibility = View.VISIBLE
                mBinding.notificationBadge.text = totalUnread.toString()
            } else {
                mBinding.notificationBadge.visibility = View.GONE
            }
        }

        // Logged-out users are ignored. With no previous check-in time a sign-in mission is
        // created at once; otherwise checkShowSignInDialog decides by the elapsed time.
        newMyDetailViewModel.checkInMission.observe(viewLifecycleOwner) {

            if (loginUtil.isLogin()) {
                val date = it.progress?.data?.lastCycleCheckinTime
                if (date != null) {
                    checkShowSignInDialog(it)
                } else {
                    newMyDetailViewModel.createSignInMission()
                }

            }
        }

        // When the flag becomes true, the sign-in dialog opens with the current mission points, or
        // "" when none are known yet.
        newMyDetailViewModel.completeMission.observe(viewLifecycleOwner) {
            if (it == true) {

                val missionPoint = newMyDetailViewModel.missionPoint.value ?: ""
                setStartSignInDialog(missionPoint)

                // Reset to false right away: LiveData hands its current value to every new
                // observer, so a true left here would reopen the dialog each time the view is
                // recreated.
                newMyDetailViewModel._completeMission.postValue(false)

            }
        }

        // Runs after a one_time mission completes. The widget at updateMissionPosition is replaced
        // with the first entry of updateMissionList. In the one_time path, that list holds the
        // lyty_mission widgets, with the tapped item already marked unavailable. The template and
        // the limited-time icon are then fetched again. The flag is reset as completeMission's is:
        // the observers made anew with the page's view (on Back) would see a stale true.
        newMyDetailViewModel.oneTimeCompleteMission.observe(viewLifecycleOwner) {
            if (it == true) {

                // The widget swap needs both updateMissionList and updateMissionPosition. The
                // template is fetched again either way.
                if (updateMissionList != null) {
                    val missionList = updateMissionList
                    val missionPos = updateMissionPosition
                    if (missionPos != null && missionList != null) {
                        // Nothing is swapped when no list has been built yet, for example if the
                        // flag arrives before the first combineListModel emission.
                        currentFullWidgetList?.let { widgetList ->
                            widgetList.set(missionPos, missionList[0])

                            // Redraws only the replaced row instead of the whole list.
                            adapter?.notifyItemChanged(missionPos)
                        }
                    }

                }

                // The fresh template result comes back through combineListModel, which rebuilds
                // the adapter from the new list.
                lifecycleScope.launch {
                    newMyDetailViewModel.getTemplateResultList("900")
                    newMyDetailViewModel.getLimitedTimeOfferIcon()
                }
                newMyDetailViewModel.oneTimeCompleteMission.postValue(false)
            }
        }

        // A null value hides the limited-time entry just like false does.
        newMyDetailViewModel.isLimitedTimeProduct.observe(viewLifecycleOwner) { isLimitedTime ->
            mBinding.lavLimitedTimeOffer.visibility = if (isLimitedTime == true) View.VISIBLE else View.GONE
        }

        // The emitted icon value is not read here; each emission only sets the entry's click
        // listener again.
        newMyDetailViewModel.limitedTimeIcon.observe(viewLifecycleOwner) {
            // The limited-time entry opens the product list filtered by the limited-time tag
            mBinding.lavLimitedTimeOffer.setOnClickListener {
                // tagId is sent as text, as loyaltyMoreOnClick does with productTagId.
                navToPage(R.id.navLoyaltyProductList, bundleOf("KEY_TO_PRODUCT_TERM_TAB_ID" to tagId.toString()))
            }
        }
    }


    /**
     * Creates a new sign-in mission once a full day has passed since the last cycle check-in. The
     * time parsed in server format is moved forward one calendar day and compared with the current
     * moment.
     */
    private fun checkShowSignInDialog(it: CouponsItem) {
        val lastCheckInDate = it.progress?.data?.lastCycleCheckinTime
        if (lastCheckInDate != null) {
            val date = DateUtil.getDate(lastCheckInDate, DateUtil.serverFormat)

            val calendar = Calendar.getInstance()
            calendar.time = date
            // Adding one DAY_OF_MONTH keeps the time of day. Example: last check-in at 10:00; the
            // limit is 10:00 on the next day, so at 09:59 that day nothing happens and at 10:01 a
            // mission is created.
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            val today = Date()

            // compareTo returns 1 only when today is strictly later, so the exact limit moment
            // does not count.
            if (today.compareTo(calendar.time) == 1) {
                // Login is checked again here because this method reads only the mission data it
                // is given.
                if (loginUtil.isLogin()) {
                    newMyDetailViewModel.createSignInMission()
                }
            }
        }
    }

    /**
     * Takes a copy of the widget list, records where the mission widget sits, creates a
     * NewsListAdapter wired to this fragment's callbacks and attaches it to the RecyclerView. It
     * runs on every non-empty combineListModel emission.
     */
    private fun initAndSetAdapter(fullWidgetList: List<MainContentResultModel>) {


        // toMutableList makes a new list, so set() calls here leave the view model's list
        // unchanged; the widget objects in it are still the same ones.
        currentFullWidgetList = fullWidgetList.toMutableList()

        currentFullWidgetList?.let {

            // A later lyty_mission widget overwrites an earlier index, so the position always
            // points at the last one.
            it.forEachIndexed { index, any ->

                if (any.type == "lyty_mission") {
                    updateMissionPosition = index
                }
            }

            // This initial value holds lyty_signin widgets, not missions. The one_time tap branch
            // replaces it before the mission observer uses it. It is set only once: the list comes
            // again to the view made anew on Back (after 更多任務), maybe before the completion.
            updateMissionList = updateMissionList ?: it.filter { model -> model.type == "lyty_signin" }

        }

        // The startSignInCallBack given last opens the sign-in dialog with the current mission
        // points, as the completeMission observer does.
        adapter = NewsListAdapter(
            context = requireContext(),
            activity = requireActivity(),
            list = currentFullWidgetList!!,
            owner = this,
            loginUtil = loginUtil,
            adBannerViewCallBack = object : AdRecyclerviewBannerViewHolder.AdBannerViewCallBack {
                // Banner taps log the clicked URL as tap_element. topTab is the text "null", so
                // unlike a real null it is written as a top_tab value.
                override fun adBannerOnClick(url: String?, pos: Int) {
                    logFirebaseEvent(
                        eventId = "6063",
                        eventName = "banner_ad_tap",
                        screenName = "mine",
                        contentType = "article",
                        mainTab = null,
                        botTab = "我的",
                        query = null,
                        contentId = null,
                        title = null,
                        contentImport = null,
                        sectionId = null,
                        sourceSec = null,
                        topTab = "null",
                        position = pos.toString(),
                        widgeName = null,
                        imageDis = null,
                        tabElement = url,
                        swipe = null
                    )
                }

                // Banner swipes log the direction code as text under swipe, with the banner
                // position.
                override fun adBannerOnSwipe(swipeDirection: Int, pos: Int) {
                    logFirebaseEvent(
                        eventId = "6062",
                        eventName = "banner_ad_swipe",
                        screenName = "mine",
                        contentType = "article",
                        mainTab = null,
                        botTab = "我的",
                        query = null,
                        contentId = null,
                        title = null,
                        contentImport = null,
                        sectionId = null,
                        sourceSec = null,
                        topTab = "null",
                        position = pos.toString(),
                        widgeName = null,
                        imageDis = null,
                        tabElement = null,
                        swipe = swipeDirection.toString()
                    )

                }
            },
            loyaltyCallBack = object : LoyaltyCallBack {


                // Calls createSignInMission with no mission id or score, unlike the one_time path.
                override fun completeMission() {

                    newMyDetailViewModel.createSignInMission()

                }


                // Logs the tap for every user, then acts only for logged-in users according to
                // itemType; logged-out users are sent to login.
                override fun openMissionDetail(missionItem: LoyaltyMissionItem, pos: Int) {
                    logFirebaseEvent(eventId = "6033",
                        eventName ="complete_tap",
                        screenName = "mine",
                        contentType = "article",
                        mainTab = "賺取積分",
                        botTab = "我的",
                        query = null,
                        contentId = null,
                        title = null,
                        contentImport = null,
                        sectionId = null,
                        sourceSec = null,
                        topTab = null,
                        position = pos.toString(),
                        widgeName = null,
                        imageDis =null,
                        tabElement = missionItem.itemId,
                        swipe = null)
                    Log.d(TAG, "missionItem: $missionItem")
                    Log.d(TAG, "missionItem.itemDetailActionUrl: ${missionItem.itemDetailActionUrl}")
                    if(loginUtil.isLogin()) {
                        when (missionItem.itemType) {
                            "event" -> {
                                // An event without a description opens its action URL directly;
                                // one with a description opens a bottom sheet on the host
                                // activity. Hosts other than MainActivity and LoyaltyActivity get
                                // nothing.
                                if (missionItem.itemDesc.isBlank()) {
                                    ToPageUtil.openUrlLink(requireContext(), missionItem.itemDetailActionUrl)
                                } else {
                                    when (activity) {
                                        is MainActivity -> {
                                            (activity as MainActivity).initMissionBottomSheet(missionItem)
                                        }
                                        is LoyaltyActivity -> {
                                            (activity as LoyaltyActivity).initMissionBottomSheet(missionItem)
                                        }
                                        else -> {}
                                    }
                                }
                            }
                            "one_time" -> {
                                // Collects the mission widgets of the current list so the
                                // completion observer can write the first of them back at
                                // updateMissionPosition.
                                updateMissionList = currentFullWidgetList?.filter { any -> any.type == "lyty_mission" }
                                // pos indexes the mission items of the first mission widget;
                                // clearing isAvailable on that item means the row redrawn after
                                // completion shows it as done.
                                updateMissionList?.let {
                                    (it[0].item as LoyaltyMission).loyaltyMissionItemList[pos].isAvailable = false
                                }
                                // Sends the mission id and its score as text; the completion comes
                                // back through oneTimeCompleteMission.
                                newMyDetailViewModel.createSignInMission(missionItem.itemId , missionItem.itemScore.toString())

                            }
                            "referral" -> {
                                // Referral missions open their action URL through ToPageUtil.
                                ToPageUtil.openUrlLink(requireContext(), missionItem.itemDetailActionUrl)
                            }
                            else ->{
                                // An unknown itemType is only logged, and nothing opens.
                                Log.e(TAG, "missionItem.itemType(${missionItem.itemType}) does not match any pre-defined type.")
                            }
                        }
                    } else {
                        // Logged-out taps on any mission type go to the login screen.
                        goToLogin()
                    }
                }

                // Sends two events with id 6032: a screen view without a name for the mission
                // listing, then a named more_tap for this page. Only logged-in users reach the
                // listing.
                override fun missionMoreAction() {
                    logFirebaseEvent(eventId = "6032",
                        eventName = null,
                        screenName = "reward_listing",
                        contentType = "article",
                        mainTab = "賺取積分",
                        botTab = "我的",
                        query = null,
                        contentId = null,
                        title = null,
                        contentImport = null,
                        sectionId = null,
                        sourceSec = null,
                        topTab = null,
                        position = null,
                        widgeName = null,
                        imageDis =null,
                        tabElement =null,
                        swipe = null)

                    // tap_element is sent exactly as written, including the leading space.
                    logFirebaseEvent(eventId = "6032",
                        eventName = "more_tap",
                        screenName = "mine",
                        contentType = "article",
                        mainTab = null,
                        botTab = "我的",
                        query = null,
                        contentId = null,
                        title = null,
                        contentImport = null,
                        sectionId = null,
                        sourceSec = null,
                        topTab = null,
                        position = null,
                        widgeName = null,
                        imageDis =null,
                        tabElement =" 賺取積分",
                        swipe = null)
                    // The mission listing destination opens only for logged-in users.
                    if(loginUtil.isLogin()) {
                        val direction = R.id.mission_listing
                        navToPage(direction)
                    } else {
                        goToLogin()
                    }
                }

                // Logs a detail view and a product_tap for the product, then opens its detail
                // page. No login check is made here.
                override fun openProductDetail(
                    productDisplayModel: ProductListDisplayModel,
                    widgetName: String
                ) {
                    logFirebaseEvent(
                        eventId = "6035",
                        eventName = null,
                        screenName = "reward_detail",
                        contentType = "article",
                        mainTab = "獎賞",
                        botTab = "我的",
                        query = null,
                        tabElement = null,
                        contentId = productDisplayModel.productId.toString(),
                        title = productDisplayModel.productTitle,
                        contentImport = null,
                        sectionId = null,
                        sourceSec = null,
                        topTab = null,
                        position = null,
                        widgeName = null,
                        imageDis = null,
                        swipe = null
                    )

                    logFirebaseEvent(
                        eventId = "6035",
                        eventName = "product_tap",
                        screenName = "mine",
                        contentType = "article",
                        mainTab = null,
                        botTab = "我的",
                        query = null,
                        tabElement = productDisplayModel.productId.toString(),
                        contentId = null,
                        title = null,
                        contentImport = null,
                        sectionId = null,
                        sourceSec = null,
                        topTab = null,
                        position = null,
                        widgeName = widgetName,
                        imageDis = null,
                        swipe = null
                    )

                    // The product id is packed by the detail fragment's own createBundle, so the
                    // argument key stays defined in one place.
                    val bundle = LoyaltyProductDetailFragment.createBundle(
                        productId = productDisplayModel.productId,
                    )
                    navToPage(R.id.navLoyaltyProductDetail, bundle)
                }

                // Logs the listing view and the more_tap, then opens the product list with no tag
                // argument and no login check.
                override fun productMoreAction() {
                    logFirebaseEvent(
                        eventId = "6034",
                        eventName = null,
                        screenName = "reward_listing",
                        contentType = "article",
                        mainTab = "獎賞",
                        botTab = "我的",
                        query = null,
                        tabElement = null,
                        contentId = null,
                        title = null,
                        contentImport = null,
                        sectionId = null,
                        sourceSec = null,
                        topTab = null,
                        position = null,
                        widgeName = null,
                        imageDis = null,
                        swipe = null
                    )

                    logFirebaseEvent(
                        eventId = "6034",
                        eventName = "more_tap",
                        screenName = "mine",
                        contentType = "article",
                        mainTab = null,
                        botTab = "我的",
                        query = null,
                        tabElement = "獎賞",
                        contentId = null,
                        title = null,
                        contentImport = null,
                        sectionId = null,
                        sourceSec = null,
                        topTab = null,
                        position = null,
                        widgeName = null,
                        imageDis = null,
                        swipe = null
                    )

                    val direction = R.id.navLoyaltyProductList
                    navToPage(direction)

                }

                // Logs the tapped member item, then either opens an inline link in a web view or
                // opens the article pager at the matching position. Logged-out users go to login
                // with a return hint instead.
                override fun memberItemOnClick(
                    articleSegmentList: ArrayList<ArticleSegments>,
                    position: Int
                ) {
                    try {

                        // A tapped position outside articleSegmentList throws here; the catch at
                        // the end of the method then ends the handler with no event logged and no
                        // navigation.
                        logFirebaseEvent(eventId = "6037",
                            eventName = null,
                            screenName = "detail",
                            contentType = "article",
                            mainTab = articleSegmentList[position].sectionName,
                            botTab = null,
                            query = null,
                            contentId = articleSegmentList[position].articleId.toString(),
                            title = articleSegmentList[position].headline,
                            contentImport = articleSegmentList[position].contentimport,
                            sectionId = articleSegmentList[position].sectionId,
                            sourceSec = articleSegmentList[position].sectionName,
                            topTab = null,
                            position = null,
                            widgeName = null,
                            imageDis = null,
                            tabElement = null,
                            swipe = null)

                        logFirebaseEvent(eventId = "6037",
                            eventName ="content_tap",
                            screenName = "mine",
                            contentType = "article",
                            mainTab = null,
                            botTab = "我的",
                            query = null,
                            contentId = null,
                            title = null,
                            contentImport = null,
                            sectionId = null,
                            sourceSec = null,
                            topTab = null,
                            position = null,
                            widgeName = null,
                            imageDis = articleSegmentList[position].showImageType,
                            tabElement = articleSegmentList[position].articleId.toString(),
                            swipe = null)


                        if (LoginUtil.isLogin()) {

                            // Items without an article id (inline links) are skipped in the article pager
                            var empty = 0
                            // && binds tighter than ||, so an item before the tapped one counts
                            // when it has a url but no articleId, or when its id is 0 or less.
                            // Example: an article, an inline link, an article with position 2
                            // gives empty = 1, so the pager opens at 1.
                            for (i in 0 until position) {
                                if (articleSegmentList[i].articleId == null && articleSegmentList[i].url != null
                                    || articleSegmentList[i].id <= 0
                                ) {
                                    empty++
                                }
                            }

                            // These shared values are sent only by the inline_link event just
                            // below. The article branch clears them before it logs.
                            firebaseLogUtil.clear().putString("screen_name", "profile")
                                .putString("position", position.toString())
                                .putString("content_type", "article")
                                .putString("main_tab", "NewsCo 會員活動")
                                .putString("bot_tab", "profile")

                            // An item without an articleId but with a url is treated as an inline
                            // link and opened in the in-app web view.
                            if (articleSegmentList[position].articleId == null && articleSegmentList[position].url != null) {

                                firebaseLogUtil.logEvent("inline_link")

                                // A null url here turns into an empty string.
                                ToPageUtil.openWebView(
                                    mContext,
                                    articleSegmentList[position].url ?: ""
                                )

                                // Null import and section values are sent as empty strings; the
                                // title is sent as the headline.
                                val contentimport = articleSegmentList[position].contentimport?.toString() ?: ""
                                val sourceSec = articleSegmentList[position].sectionName?.toString() ?: ""
                                val title = articleSegmentList[position].headline
                                val displayText = articleSegmentList[position].url ?: ""

                                // Logs the web view screen as its own unnamed event before the
                                // detail-level inline_link event.
                                firebaseLogUtil.clear()
                                    .putString("screen_name","iab_inline_link")
                                    .putString("content_type", "article")
                                    .logEvent()

                                firebaseLogUtil.clear()
                                    .putString("screen_name", "detail")
                                    .putString("content_type", "article")
                                    .putString("content_id", "")
                                    .putString("title", title)
                                    .putString("content_import", contentimport)
                                    .putString("source_sec", sourceSec)
                                    .putString("display_text", displayText)
                                    .logEvent("inline_link")

                            } else {
                                // Every segment goes into the pager list, inline links included,
                                // each as a map of id, articleId and channelCode.
                                val list: ArrayList<Map<String?, Any?>> = arrayListOf()
                                for (article in articleSegmentList) {
                                    val map: MutableMap<String?, Any?> = HashMap()
                                    map["id"] = article.id
                                    map["articleId"] = article.articleId
                                    map["channelCode"] = article.channelCode
                                    list.add(map)
                                }
                                val mIntent = Intent(mContext, ArticleActivity::class.java)


                                // The position is moved back by the number of skipped items
                                // counted above, so it matches the pager's own indexing.
                                mIntent.putExtra("position", position - empty)
                                // ArrayList is Serializable, so the list fits into the intent
                                // extra as it is.
                                mIntent.putExtra("arraylist", list as Serializable?)
                                mIntent.putExtra("type", "hket")
                                mIntent.putExtra("signatureCode", "")
                                mIntent.putExtra("title", articleSegmentList[position].headline)
                                mIntent.putExtra("headerName", articleSegmentList[position].sectionName)
                                mIntent.putExtra("menuHeader", false)

                                // Started from the cached activity, so the pager opens above the
                                // host activity.
                                mActivity.startActivity(mIntent)

                                // clear() drops the values set before the branch, so content_tap
                                // carries only these four values.
                                firebaseLogUtil.clear()
                                    .putString("screen_name", "mine")
                                    .putString("content_type", "article")
                                    .putString("position", "會員活動")
                                    .putString("bot_tab", "我的")
                                    .logEvent("content_tap")


                            }
                        } else {

                            // Started through the activity with request code 0, so the result goes
                            // to the host activity, not to this fragment's onActivityResult. The
                            // extras tell the login screen to come back to this page.
                            val mIntent = Intent(mContext, UserLoginRegActivity::class.java)

                            mIntent.putExtra("backToSpecificPage", true)
                            mIntent.putExtra("pageName", "myDetail")
                            mActivity.startActivityForResult(mIntent, 0)
                            mActivity.overridePendingTransition(
                                R.anim.slide_in_bottom,
                                R.anim.fade_out
                            )
                        }
                    } catch (e: java.lang.Exception) {

                    }
                }

                // Logs the member-activity listing view and the more_tap. Logged in, it opens the
                // member-event sub-section from ToPageUtil; otherwise the login screen.
                override fun memberMoreClick() {
                    logFirebaseEvent(eventId = "6036",
                        eventName = null,
                        screenName = "mem_act",
                        contentType = "article",
                        mainTab = "會員活動",
                        botTab = "我的",
                        query = null,
                        contentId = null,
                        title = null,
                        contentImport = null,
                        sectionId = null,
                        sourceSec = null,
                        topTab = null,
                        position = null,
                        widgeName = null,
                        imageDis =null,
                        tabElement = null,
                        swipe = null)

                    logFirebaseEvent(eventId = "6036",
                        eventName = "more_tap",
                        screenName = "mine",
                        contentType = "article",
                        mainTab = null,
                        botTab = "我的",
                        query = null,
                        contentId = null,
                        title = null,
                        contentImport = null,
                        sectionId = null,
                        sourceSec = null,
                        topTab = null,
                        position = null,
                        widgeName = "會員活動",
                        imageDis =null,
                        tabElement = null,
                        swipe = null)
                    if (LoginUtil.isLogin()) {
                        mContext.startActivity(
                            ToPageUtil.toSubSection(mContext, pageId = PageIdType.MEMBER_EVENT_HKET.pageId)
                        )
                    } else {

                        // Same login intent and extras as memberItemOnClick, but started through
                        // requireActivity(), which throws if the fragment is detached.
                        val mIntent = Intent(mContext, UserLoginRegActivity::class.java)

                        mIntent.putExtra("backToSpecificPage", true)
                        mIntent.putExtra("pageName", "myDetail")
                        requireActivity().startActivityForResult(mIntent, 0)
                        requireActivity().overridePendingTransition(
                            R.anim.slide_in_bottom,
                            R.anim.fade_out
                        )
                    }
                }

                // Lets adapter rows ask for login through the same path as the header buttons.
                override fun backToLogin() {
                    goToLogin()
                }

                // The logged events depend on widgetName: a named widget logs the 6034 pair, an
                // empty name logs the 6106 pair for the whole list. Either way the product list
                // opens filtered by productTagId.
                override fun loyaltyMoreOnClick(productTagId: String, widgetName: String) {
                    if (widgetName.isNotEmpty()) {
                        logFirebaseEvent(eventId = "6034",
                            eventName = null,
                            screenName = "reward_listing",
                            contentType = "article",
                            mainTab = "獎賞",
                            botTab = "我的",
                            query = widgetName,
                            contentId = null,
                            title = null,
                            contentImport = null,
                            sectionId = null,
                            sourceSec = null,
                            topTab = null,
                            position = null,
                            widgeName = null,
                            imageDis =null,
                            tabElement = null,
                            swipe = null)

                        logFirebaseEvent(eventId = "6034",
                            eventName = "more_tap",
                            screenName = "mine",
                            contentType = "article",
                            mainTab = null,
                            botTab = "我的",
                            query = null,
                            contentId = null,
                            title = null,
                            contentImport = null,
                            sectionId = null,
                            sourceSec = null,
                            topTab = null,
                            position = null,
                            widgeName = widgetName,
                            imageDis =null,
                            tabElement = "獎賞",
                            swipe = null)
                    } else {
                        logFirebaseEvent(eventId = "6106",
                            eventName ="all_tap",
                            screenName = "mine",
                            contentType = "article",
                            mainTab = null,
                            botTab = "我的",
                            query = null,
                            contentId = null,
                            title = null,
                            contentImport = null,
                            sectionId = null,
                            sourceSec = null,
                            topTab = null,
                            position = null,
                            widgeName = "最新上架",
                            imageDis =null,
                            tabElement = "獎賞",
                            swipe = null)

                        logFirebaseEvent(eventId = "6106",
                            eventName ="sv",
                            screenName = "reward_listing",
                            contentType = "article",
                            mainTab = "獎賞",
                            botTab = "我的",
                            query = "全部",
                            contentId = null,
                            title = null,
                            contentImport = null,
                            sectionId = null,
                            sourceSec = null,
                            topTab = null,
                            position = null,
                            widgeName = null,
                            imageDis =null,
                            tabElement = null,
                            swipe = null)

                    }
                    // Same key that the limited-time entry uses when it opens the product list.
                    val bundle = bundleOf(
                        "KEY_TO_PRODUCT_TERM_TAB_ID" to productTagId
                    )
                    val direction = R.id.navLoyaltyProductList
                    navToPage(direction, bundle)
                }

                // Logs horizontal widget swipes. The direction is sent as its enum ordinal, and
                // the position is made 1-based, so the first card (position 0) is sent as "1".
                override fun onScroll(
                    direction: HotFryStockListCreator.ScrollDirection,
                    widgetName: String,
                    position: Int
                ) {
                    firebaseLogUtil.clear()
                        .putString("screen_name", "mine")
                        .putString("content_type", "article")
                        .putString("widget_name", widgetName)
                        .putString("bot_tab", "我的")
                        .putString("swipe", direction.ordinal.toString())
                        .putString("position", "${position + 1}")
                        .putString("event_id", "6105")
                        .logEvent("widget_swipe")
                }

            }, startSignInCallBack = {

            val missionPoint = newMyDetailViewModel.missionPoint.value ?: ""
            setStartSignInDialog(missionPoint)

        })

        // Alert widgets open their in-app navigation target when tapped; a message without one
        // does nothing.
        adapter?.setAlertMessageWidgetCallback(object : AlertMessageCreator.AlertMessageCallback {
            override fun onAlertMessageClicked(alertMessage: AlertMessage) {
                val appNavigation = alertMessage?.appNavigation
                if (appNavigation != null) {
                    ToPageUtil.openAppNavigation(requireContext(), appNavigation)
                }
            }

            // Adds the dismissed id to the stored record as text, so a null id is stored as
            // "null", then saves the record back to preferences.
            override fun onAlertMessageDismissed(alertMsgId: Int?) {
                val alertMessageRecord = preferencesUtils.getAlertMessageDismissRecord()
                alertMessageRecord.add(alertMsgId.toString())
                Log.d("debugAlertMessage", alertMessageRecord.toString())
                preferencesUtils.setAlertMessageDismissRecord(alertMessageRecord)
            }
        })

        // A new LinearLayoutManager is set with each new adapter.
        mBinding.myDetailRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.myDetailRecyclerView.adapter = adapter
        // Removing before adding keeps the shared listener registered only once, however often
        // this method runs.
        mBinding.myDetailRecyclerView.removeOnScrollListener(swipeEnableScrollListener)
        mBinding.myDetailRecyclerView.addOnScrollListener(swipeEnableScrollListener)

    }


    /**
     * Refreshes the header for the current login state inside a coroutine that waits until the
     * lifecycle is at least CREATED.
     */
    private fun initView() {

        lifecycleScope.launchWhenCreated {

            // Hides the retry layout at the start of each refresh.
            mBinding.layoutRetry.visibility = View.GONE

            if (LoginUtil.isLogin()) {
                // collectLatest suspends until the balance flow completes, so for logged-in users
                // every step below waits for that; logged-out users go straight on.
                newMyDetailViewModel.getUserBalance().collectLatest(NewMyDetailBalanceAction(this@NewMyDetailFragment))
            }

            val currentDate = DateUtil.getCurrentDate(DateUtil.NORMAL_FORMAT)
            // The sign-in popup flag is set again only when the stored sign-in date differs from
            // today in NORMAL_FORMAT. setStartSignInDialog then clears the flag and saves today's
            // date.
            if (preferencesUtils.getSignInDate() != currentDate) {
                preferencesUtils.setMyDetailSignInPopup(true)
            }

            val imageView: ImageView = mBinding.imArrowRight
            // The skin_mode color equals white in the light theme, so the black arrow goes on a
            // light background and the white arrow on a dark one.
            if (imageView.context.resources.getColor(R.color.skin_mode) == imageView.context.resources.getColor(
                    R.color.white
                )
            ) {
                imageView.loadSvgFile(R.drawable.svg_arrow_right_black)
            } else {
                imageView.loadSvgFile(R.drawable.svg_arrow_right_white)
            }

            // The hide flag comes as an integer in the version-check data; false is the fallback
            // passed to the converter.
            val hideNCFunction =
                IntegerUtil.convertIntToBoolean(preferencesUtils.getCheckVersion().hideNCFunction, false)
            if (hideNCFunction) {
                mBinding.notificationCenter.visibility = View.GONE
            } else {
                mBinding.notificationCenter.visibility = View.VISIBLE
            }

            // Logged in, the edit button and score panel show; logged out, the login button and
            // its description show instead.
            if (LoginUtil.isLogin()) {
                mBinding.editProfile.visibility = View.VISIBLE
                mBinding.loginAndRegButton.visibility = View.GONE
                mBinding.llScoreContent.visibility = View.VISIBLE
                mBinding.tvNoLoginDescription.visibility = View.GONE
            } else {
                mBinding.editProfile.visibility = View.GONE
                mBinding.loginAndRegButton.visibility = View.VISIBLE
                mBinding.llScoreContent.visibility = View.GONE
                mBinding.tvNoLoginDescription.visibility = View.VISIBLE
            }

            if (!LoginUtil.isLogin()) {
                mBinding.username.visibility = View.GONE
            } else {
                mBinding.username.visibility = View.VISIBLE

                // Falls back to the static LoginUtil.nickname when no nickname or email is
                // returned.
                mBinding.username.text = loginUtil.getNickNameOrEmail() ?: LoginUtil.nickname
            }


            // The theme is detected the same way as for the arrow above. Only the dark variants
            // are set here, so in the light theme the images keep what they already show.
            val color = requireContext().resources.getColor(R.color.white)
            val skinColor = requireContext().resources.getColor(R.color.skin_mode)

            if (skinColor != color) {
                // 設定黑色的 id
                mBinding.rewardImg.setImageResource(R.drawable.darkmode_reward)
                mBinding.myElectronicFeeImg.setImageResource(R.drawable.darkmode_voucher)
                mBinding.ivMemberEvent.setImageResource(R.drawable.member_event_dark)
                mBinding.scoreRecordImg.setImageResource(R.drawable.darkmode_score_record)
            }


        }
    }


    /**
     * Builds the sign-in dialog once the fragment is at least STARTED, hands all setup to
     * setMyDetailSignInDialog, and records today as the day the popup was shown.
     */
    private fun setStartSignInDialog(missionPoint: String) {
        // The lazy binding is created the first time the coroutine reads it, from an inflater of
        // the current activity.
        val startSignInBinding by lazy { StartSignInDialogBinding.inflate(LayoutInflater.from(activity),null,false) }

        lifecycleScope.launchWhenStarted {

            val signModel = newMyDetailViewModel.getMyDetailSignModel()
            val builder = AlertDialog.Builder(requireActivity())
            builder.setView(startSignInBinding.root)
            val dialog = builder.create()
            // The closing lambda calls updateSignInLayout, which marks today as signed in the
            // sign-in widget.
            dialog.setMyDetailSignInDialog(requireActivity(),startSignInBinding,dialog,signModel,lifecycleScope,mBinding,newMyDetailViewModel,this@NewMyDetailFragment,loyaltyTemplateUrl, missionPoint, firebaseAnalytics) { updateSignInLayout() }

            // Clearing the flag and saving today's date means initView sets the flag again only on
            // a later day.
            preferencesUtils.setMyDetailSignInPopup(false)
            val currentDate = DateUtil.getCurrentDate(DateUtil.NORMAL_FORMAT)
            preferencesUtils.setSignInDate(currentDate)
        }
    }


    /**
     * Marks today as signed in the last lyty_signin widget without fetching from the server. It
     * adds one to totalSignDays, sets haveSignedToday and marks the matching day entry, then
     * redraws that row.
     */
    internal fun updateSignInLayout() {
        var updteSignInPosition: Int? = null
        // A later lyty_signin entry overwrites an earlier index, as with the mission position.
        currentFullWidgetList?.forEachIndexed { index, any ->

            if (any.type == "lyty_signin") {
                updteSignInPosition = index
            }
        }
        val updateSignInItem = currentFullWidgetList?.filter { any -> any.type == "lyty_signin" }
        updateSignInItem?.let {
            val signModel = it[0].item as MyDetailSignModel
            // The day entry at index totalSignDays - 1 is the one marked. Example: 2 days before
            // becomes 3, so daySignList[2] becomes signed.
            signModel.totalSignDays = signModel.totalSignDays + 1
            signModel.haveSignedToday = true

            signModel.daySignList.forEachIndexed { index, infoModel ->
                if (index == signModel.totalSignDays - 1) {
                    infoModel.haveSigned = true
                }
            }

        }
        updateSignInItem?.let {
            if (currentFullWidgetList != null && updteSignInPosition != null) {
                // The same edited object is written back at its index before only that row is
                // redrawn.
                currentFullWidgetList?.set(updteSignInPosition!!, updateSignInItem[0])
                adapter?.notifyItemChanged(updteSignInPosition!!)
            }

        }
    }

    /**
     * Sets the host's header and footer for this page, only when hosted by MainActivity; errors
     * from the helpers are swallowed.
     */
    private fun initMainPageSetUp() {

        try {
            if (activity is MainActivity) {
                HeaderUtil.mainPageHeaderSet(activity as MainActivity, true, "myDetailReplace")
                FooterUtil.footerSet(activity as MainActivity, "myDetailReplace")
            }
        } catch (e: Exception) {

        }
    }


    /**
     * Attaches all click listeners to the cached views; called only on first load, since the views
     * keep their listeners afterwards.
     */
    private fun initListener() {

        // initProPic, which runs after this in onViewCreated, sets both icons non-clickable for
        // logged-in users.
        mBinding.userIconNoPhoto.setOnClickListener {
            if (loginUtil.isLogin()) {
                goToUserProfilePage()
            } else {
                goToLogin()
            }

        }

        mBinding.userIconWithPhoto.setOnClickListener {
            if (loginUtil.isLogin()) {
                goToUserProfilePage()
            } else {
                goToLogin()
            }
        }

        // Opens search, then logs an unnamed search_result event and a named search_button_tap,
        // both with id 6001.
        mBinding.search.setOnClickListener {
            startActivity(Intent(activity, SearchActivity::class.java))

            firebaseLogUtil.clear()
                .putString("screen_name", "search_result")
                .putString("query", "")
                .putString("event_id", "6001")
                .logEvent()

            firebaseLogUtil.clear()
                .putString("screen_name", "listing")
                .putString("content_type", "article")
                .putString("top_tab", "top_tab")
                .putString("bot_tab", "我的")
                .putString("event_id", "6001")
                .logEvent("search_button_tap")
        }

        // Settings opens with request code 222. onActivityResult matches none of its branches for
        // that code.
        mBinding.setting.setOnClickListener {
            val mIntent = Intent(context, SettingActivity::class.java)
            mIntent.putExtra("menuHeader", false)
            startActivityForResult(mIntent, 222)

            firebaseLogUtil.clear()
                .putString("screen_name", "setting")
                .putString("event_id", "6022")
                .logEvent()

            firebaseLogUtil.clear()
                .putString("screen_name", "mine")
                .putString("content_type", "article")
                .putString("bot_tab", "我的")
                .putString("event_id", "6022")
                .logEvent("setting_tap")
        }

        // Works only inside MainActivity: it switches the host's content setup, navigates with
        // this page as the origin and turns off the hide-on-scroll header.
        mBinding.notificationCenter.setOnClickListener {
            if(activity is MainActivity) {
                ContentFragmentUtil.mainPageFragmentSet(null, activity as MainActivity, "notificationCenterReplace")
                val args = bundleOf("FROM_WHERE" to getString(R.string.my_news_page))
                navToPage(R.id.notification_center_dest, args)
                (activity as MainActivity).disableScrollHideHeader()
            }
        }

        // Without login the registration screen opens; with login the profile editor opens. Both
        // events are logged either way.
        mBinding.editProfile.setOnClickListener {
            if (!loginUtil.isLogin()) {
                startActivity(Intent(context, UserLoginRegActivity::class.java))
            } else {
                startActivity(Intent(context, UserProfileEditActivity::class.java))
            }
            firebaseLogUtil.clear()
                .putString("screen_name", "profile_list")
                .putString("event_id", "6023")
                .logEvent()

            firebaseLogUtil.clear()
                .putString("screen_name", "mine")
                .putString("content_type", "article")
                .putString("bot_tab", "我的")
                .putString("event_id", "6023")
                .logEvent("profile_tap")
        }

        // Login is checked here through LoginUtils with the activity, unlike the other buttons.
        mBinding.myBookmarkImg.setOnClickListener {
            if (LoginUtils.isLogin(activity)) {
                startActivity(Intent(activity, MyBookmarkActivity::class.java))
            } else {
                goToLogin()
            }

        }

        // Logs the tab view and the tap, then opens the member-event sub-section for logged-in
        // users or the login screen for others.
        mBinding.btnMemberEvent.setOnClickListener {
            logFirebaseEvent(eventId = "6030",
                eventName = null,
                screenName = "reward_listing",
                contentType = null,
                mainTab = getString(R.string.member_event),
                botTab = "我的",
                query = null,
                contentId = null,
                title = null,
                contentImport = null,
                sectionId = null,
                sourceSec = null,
                topTab = null,
                position = null,
                widgeName = null,
                imageDis =null,
                tabElement =null,
                swipe = null)

            logFirebaseEvent(eventId = "6030",
                eventName = "main_tab_tap",
                screenName = "mine",
                contentType = "article",
                mainTab = null,
                botTab = "我的",
                query = null,
                contentId = null,
                title = null,
                contentImport = null,
                sectionId = null,
                sourceSec = null,
                topTab = "null",
                position = null,
                widgeName = null,
                imageDis =null,
                tabElement = getString(R.string.member_event),
                swipe = null)

            if (LoginUtil.isLogin()) {
                requireContext().startActivity(
                    ToPageUtil.toSubSection(requireContext(), pageId = PageIdType.MEMBER_EVENT_HKET.pageId)
                )
            } else {
                goToLogin()
            }


            // Unlike the other event chains here, this one does not start with clear(), so values
            // the helper still holds are not reset first.
            firebaseLogUtil.putString("screen_name", "mine")
            firebaseLogUtil.putString("content_type", "article")
            firebaseLogUtil.putString("bot_tab", "我的")
            firebaseLogUtil.logEvent("mem_tap")

        }

        // Opens the product list with no tag and no login check, after logging.
        mBinding.rewardBtn.setOnClickListener {

            logFirebaseEvent(eventId = "6030",
                eventName = null,
                screenName = "reward_listing",
                contentType = null,
                mainTab = getString(R.string.reward),
                botTab = "我的",
                query = null,
                contentId = null,
                title = null,
                contentImport = null,
                sectionId = null,
                sourceSec = null,
                topTab = null,
                position = null,
                widgeName = null,
                imageDis =null,
                tabElement =null,
                swipe = null)

            logFirebaseEvent(eventId = "6030",
                eventName = "main_tab_tap",
                screenName = "mine",
                contentType = "article",
                mainTab = null,
                botTab = "我的",
                query = null,
                contentId = null,
                title = null,
                contentImport = null,
                sectionId = null,
                sourceSec = null,
                topTab = "null",
                position = null,
                widgeName = null,
                imageDis =null,
                tabElement = getString(R.string.reward),
                swipe = null)
            val direction = R.id.navLoyaltyProductList
            navToPage(direction)
        }

        // Opens the e-coupon list only for logged-in users.
        mBinding.myElectronicFeeBtn.setOnClickListener {
            logFirebaseEvent(eventId = "6030",
                eventName = null,
                screenName = "reward_listing",
                contentType = null,
                mainTab = getString(R.string.my_electronic_fee),
                botTab = "我的",
                query = null,
                contentId = null,
                title = null,
                contentImport = null,
                sectionId = null,
                sourceSec = null,
                topTab = null,
                position = null,
                widgeName = null,
                imageDis =null,
                tabElement =null,
                swipe = null)

            logFirebaseEvent(eventId = "6030",
                eventName = "main_tab_tap",
                screenName = "mine",
                contentType = "article",
                mainTab = null,
                botTab = "我的",
                query = null,
                contentId = null,
                title = null,
                contentImport = null,
                sectionId = null,
                sourceSec = null,
                topTab = "null",
                position = null,
                widgeName = null,
                imageDis =null,
                tabElement = getString(R.string.my_electronic_fee),
                swipe = null)
            if (loginUtil.isLogin()) {
                val direction = R.id.navMyECouponList
                navToPage(direction)
            } else {
                goToLogin()
            }
        }

        // Opens the points record only for logged-in users.
        mBinding.scoreRecordBtn.setOnClickListener {
            logFirebaseEvent(eventId = "6030",
                eventName = null,
                screenName = "reward_listing",
                contentType = null,
                mainTab = getString(R.string.score_record),
                botTab = "我的",
                query = null,
                contentId = null,
                title = null,
                contentImport = null,
                sectionId = null,
                sourceSec = null,
                topTab = null,
                position = null,
                widgeName = null,
                imageDis =null,
                tabElement =null,
                swipe = null)

            logFirebaseEvent(eventId = "6030",
                eventName = "main_tab_tap",
                screenName = "mine",
                contentType = "article",
                mainTab = null,
                botTab = "我的",
                query = null,
                contentId = null,
                title = null,
                contentImport = null,
                sectionId = null,
                sourceSec = null,
                topTab = "null",
                position = null,
                widgeName = null,
                imageDis =null,
                tabElement = getString(R.string.score_record),
                swipe = null)
            if (loginUtil.isLogin()) {
                val direction = R.id.loyalty_points_record_dest
                navToPage(direction)
            } else {
                goToLogin()
            }
        }


        // Same points record as the score record button, without the logging.
        mBinding.llLoginUserScoreLayout.setOnClickListener {
            if (loginUtil.isLogin()) {
                val direction = R.id.loyalty_points_record_dest
                navToPage(direction)
            } else {
                goToLogin()
            }
        }


        // Retry only reloads for logged-in users; refresh makes the next list emission show the
        // update toast.
        mBinding.layoutRetry.setOnClickListener {
            if (loginUtil.isLogin()) {
                refresh = true
                try {

                    initFetch()
                    initView()
                    initProPic()
                } catch (e: Exception) {
                }
            }
        }

        // The page opens in the web view with its own title.
        mBinding.tvHelp.setOnClickListener {
            ToPageUtil.openWebView(mActivity, rewardContentURL, title = "獎賞詳情")
        }


        // Opens login first, then logs the sign-up screen and the menu_login_tap event.
        mBinding.loginAndRegButton.setOnClickListener {
            goToLogin()

            firebaseLogUtil.clear()
                .putString("screen_name", "sign_up")
                .putString("event_id", "6024")
                .logEvent()

            firebaseLogUtil.clear()
                .putString("screen_name", "mine")
                .putString("content_type", "article")
                .putString("bot_tab", "我的")
                .putString("event_id", "6024")
                .logEvent("menu_login_tap")
        }

        // Reloads data, header and avatar. The combineListModel observer later stops the spinner
        // and resets refresh.
        mBinding.laySwipe.setOnRefreshListener {
            mBinding.laySwipe.isRefreshing = true
            refresh = true
            try {
                initFetch()
                initView()
                initProPic()
            } catch (e: Exception) {
            }
        }

        mBinding.laySwipe.setColorSchemeResources(R.color.new_light_indigo)
    }


    /**
     * Logged in, the no-photo icon shows while the picture loads and both icons stop taking
     * clicks; each emission updates plusImageUrl and the avatar. Logged out, only the no-photo
     * icon is shown.
     */
    private fun initProPic() {


        if (loginUtil.isLogin()) {
            try {
                val userIconWithPhoto = mBinding.userIconWithPhoto
                val userIconNoPhoto = mBinding.userIconNoPhoto

                userIconWithPhoto.isClickable = false
                userIconNoPhoto.isClickable = false
                userIconNoPhoto.visibility = View.VISIBLE

                lifecycleScope.launch {
                    // collectLatest cancels handling of an older picture when a newer one arrives.
                    profilePicPlusViewModel.getProfilePic().collectLatest { picUrl ->
                        plusImageUrl = picUrl.profile_url ?: ""
                        // loads the picture into the avatar, or shows the no-photo icon
                        ProfilePicCollector(this@NewMyDetailFragment, userIconWithPhoto, userIconNoPhoto).onProfilePic(picUrl)
                    }
                }

            } catch (e: Exception) {
                // Only errors thrown while setting this up reach the toast; errors inside the
                // launched coroutine do not.
                Toast.makeText(mContext, "未知錯誤", Toast.LENGTH_SHORT).show()
            }

        } else {
            mBinding.userIconNoPhoto.visibility = View.VISIBLE
        }
    }


    /**
     * Login opens with STAY_ON_THE_PAGE set and request code 0 through the fragment. On Android 14
     * and up the slide-in transition is set with overrideActivityTransition, with the main
     * background color; on older versions overridePendingTransition is used.
     */
    private fun goToLogin() {
        val mIntent = Intent(activity, UserLoginRegActivity::class.java)
        mIntent.putExtra("STAY_ON_THE_PAGE", true)
        startActivityForResult(mIntent, 0)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            this@NewMyDetailFragment.activity?.overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_OPEN,
                R.anim.slide_in_bottom,
                R.anim.fade_out,
                resources.getColor(R.color.backgroundMain)
            )
        } else {

            activity?.overridePendingTransition(
                R.anim.slide_in_bottom,
                R.anim.fade_out
            )
        }

    }

    /**
     * Opens this user's community profile with MY_DETAIL as the origin, then logs the icon tap on
     * this page and a view of the profile page, both with id 4710.
     */
    private fun goToUserProfilePage() {
        val bundle = Bundle()
        bundle.putString("COMMUNITY_USER_ID", loginUtil.userId())
        bundle.putString("FROM_WHERE", "MY_DETAIL")
        navToPage(R.id.communityUserProfileDest, bundle, null)

        firebaseLogUtil.clear()
            .putString("screen_name", "mine")
            .putString("content_type", "article")
            .putString("bot_tab", getString(R.string.bottom_item5))
            .putString("tap_element", loginUtil.userId())
            .putString("event_id", "4710")
            .logEvent("profile_icon_tap")

        firebaseLogUtil.clear()
            .putString("screen_name", "community_profile")
            .putString("content_type", "post")
            .putString("bot_tab", getString(R.string.community))
            .putString("source_tag", loginUtil.userNickName())
            .putString("source_tag_id", loginUtil.userId())
            .putString("author_id", loginUtil.userId())
            .putString("theme_tag", "")
            .putString("event_id", "4710")
            .logEvent()
    }


    /**
     * The crop screen's result comes back to onActivityResult under CHOOSE_PIC.
     */
    override fun onChoosePic() {
        val mIntent = Intent(requireContext(), CropProfilePictureActivity::class.java)
        startActivityForResult(mIntent, CHOOSE_PIC)
    }

    /**
     * Only a BACK result from the preview screen is handled, and only by a log line.
     */
    override fun onCheckPic() {
        val mIntent = Intent(requireContext(), PreviewProfilePictureActivity::class.java)
        startActivityForResult(mIntent, PREVIEW_PIC)
    }

    /**
     * Sends an empty URL to clear the picture, and on each emission shows the no-photo icon and
     * empties plusImageUrl.
     */
    override fun onRemovePic() {

        lifecycleScope.launch {
            profilePicPlusViewModel.updateProfilePic("").collectLatest {
                plusImageUrl = ""
                mBinding.userIconWithPhoto.visibility = View.GONE
                mBinding.userIconNoPhoto.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Handles only the two picture request codes. A valid cropped image leads to a signed-URL
     * request, built from the member profile's base URL plus /getS3SignedURL with a fixed usage
     * body, and each result is stored in plusImageUrl. Other codes, such as 0 and 222, stop after
     * super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CHOOSE_PIC) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    if (data != null) {
                        try {
                            imagePath = data.getStringExtra("image") ?: ""
                            // The literal text "null" is rejected together with the empty path.
                            if (imagePath != "" && imagePath != "null") {

                                lifecycleScope.launch {
                                    profilePicViewModel.genProfilePicUrl(
                                        "${preferencesUtils.getMemberReg().profile.S3_signed_URL}/getS3SignedURL",
                                        "{\"usage\":\"post\"}"
                                    ).collectLatest {
                                        plusImageUrl = it.toString()
                                    }
                                }

                            } else {
                                Toast.makeText(context, "圖片格式錯誤", Toast.LENGTH_SHORT).show()
                            }
                        } catch (e: Exception) {
                            Toast.makeText(context, "未知錯誤", Toast.LENGTH_SHORT).show()
                            e.printStackTrace()
                        }
                    } else {
                        Log.d(TAG, "resultCode is null")
                    }
                }
                BACK -> {
                    Log.d(TAG, "Back from CropProfilePictureActivity")
                }
            }
        } else if (requestCode == PREVIEW_PIC) {
            when (resultCode) {
                BACK -> {
                    Log.d(TAG, "Back from CropProfilePictureActivity")
                }
            }
        }
    }


    /**
     * Sends one analytics event: clears the helper, adds each non-null argument under its event
     * key, always adds event_id, then logs under eventName or unnamed when that is null or empty.
     * tabElement goes out as tap_element, widgeName as widget_name and imageDis as image_dis.
     */
    private fun logFirebaseEvent(eventId: String,
                                 eventName: String?,
                                 screenName: String?,
                                 contentType: String?,
                                 mainTab: String?,
                                 botTab: String?,
                                 query: String?,
                                 tabElement: String?,
                                 contentId: String?,
                                 title: String?,
                                 contentImport: String?,
                                 sectionId: String?,
                                 sourceSec: String?,
                                 topTab: String?,
                                 position: String?,
                                 widgeName: String?,
                                 imageDis: String?,
                                 swipe: String?
    ) {


            firebaseLogUtil.clear()
            if (screenName != null) {
                firebaseLogUtil.putString("screen_name", screenName)
            }
            if (contentType != null) {
                firebaseLogUtil.putString("content_type", contentType)
            }
            if (mainTab != null) {
                firebaseLogUtil.putString("main_tab", mainTab)
            }
            if (contentId != null) {
                firebaseLogUtil.putString("content_id", contentId)
            }
            if (topTab != null) {
                firebaseLogUtil.putString("top_tab", topTab)
            }
            if (title != null) {
                firebaseLogUtil.putString("title", title)
            }
            if (botTab != null) {
                firebaseLogUtil.putString("bot_tab", botTab)
            }
            if (query != null) {
                firebaseLogUtil.putString("query", query)
            }
            if (tabElement != null) {
                firebaseLogUtil.putString("tap_element", tabElement)
            }
            if (contentImport != null) {
                firebaseLogUtil.putString("content_import", contentImport)
            }
            if (sourceSec != null) {
                firebaseLogUtil.putString("source_sec", sourceSec)
            }
            if (widgeName != null) {
                firebaseLogUtil.putString("widget_name", widgeName)
            }
            if (sectionId != null) {
                firebaseLogUtil.putString("section_id", sectionId)
            }
            if (position != null) {
                firebaseLogUtil.putString("position", position)
            }
            if (imageDis != null) {
                firebaseLogUtil.putString("image_dis", imageDis)
            }
        // Added after the optional values, so every event sent through this method carries an id.
        firebaseLogUtil.putString("event_id", eventId)

        if (swipe != null) {
            firebaseLogUtil.putString("swipe", swipe)
        }
        // An empty name counts the same as null and is sent through the unnamed logEvent().
        if (!eventName.isNullOrEmpty()) {
            firebaseLogUtil.logEvent(eventName)
        } else {
            firebaseLogUtil.logEvent()
        }

    }

}

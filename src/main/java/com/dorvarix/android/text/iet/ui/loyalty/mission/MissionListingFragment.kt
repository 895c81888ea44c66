/*
 * Shows the loyalty mission screen: the user's points balance, a strip of mission categories and a
 * ViewPager2 with one page of missions per category. onViewCreated starts the fetches in
 * MissionListViewModel, then registers observers that fill the views and rebuild both adapters
 * each time LiveData emits. Taps on a mission are routed by its itemType: open a link, show a
 * bottom sheet, open the detail page, or complete a one-time mission through NewMyDetailViewModel,
 * which then shows a slide-up points popup. Some state is shared between steps: the refresh flag
 * links the swipe listener to the list observer, and updateMissionItem and updateMissionPosition
 * link a one-time tap to its completion observer.
 */
package com.dorvarix.android.text.iet.ui.loyalty.mission

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.transition.Slide
import android.transition.TransitionManager
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.text.iet.adapter.myDetail.MissionCategoryListingAdapter
import com.dorvarix.android.text.iet.adapter.myDetail.MissionListingAdapter
import com.dorvarix.android.text.iet.adapter.myDetail.MissionViewPagerAdapter
import com.dorvarix.android.text.iet.model.loyalty.misson.LoyaltyCategoryViewModel
import com.dorvarix.android.text.iet.model.myDetail.LoyaltyMissionItem
import com.dorvarix.android.text.iet.ui.loyalty.LoyaltyActivity
import com.dorvarix.android.text.iet.ui.loyalty.pointsRecord.LoyaltyPointsRecordFragment
import com.dorvarix.android.text.iet.ui.loyalty.productList.LoyaltyProductListFragment
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.member.personal.main.NewMyDetailViewModel
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.StringUtil
import com.dorvarix.android.text.iet.util.layout.HeaderUtil
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.FragmentMissionListingBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MissionListingFragment : Hilt_MissionListingFragment() {
    /**
     * Created once for each fragment instance, so every onCreateView call returns the root of this
     * same binding.
     */
    val mBinding by lazy {
        FragmentMissionListingBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Used by logFirebaseEvent, which builds a new FirebaseLogUtil around this instance on every
     * call.
     */
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil

    /**
     * Assigned only in the missionList observer. Reading it before the first emission throws
     * UninitializedPropertyAccessException, and the one-time completion observer reads it.
     */
    lateinit var missionViewPagerAdapter: MissionViewPagerAdapter
    /**
     * Replaced with a new adapter on every missionCategoryList emission.
     */
    lateinit var missionCategoryListingAdapter: MissionCategoryListingAdapter

    private val TAG = "MissionListingFragment"
    /**
     * Reset to 1 when the user swipes to refresh.
     */
    var pageNo = 1
    /**
     * Set by the swipe listener and cleared by the missionList observer, so the "updated" toast
     * appears only after a refresh the user started.
     */
    private var refresh = false
    /**
     * Kept so initListener can remove the previous listener before adding a new one. This stops
     * listeners from piling up when the view is created again.
     */
    private var offsetChangedListener: AppBarLayout.OnOffsetChangedListener? = null
    /**
     * Holds the pager callback for the same reason: initListener unregisters the old one before
     * registering a new one.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    // for the data
    val missionListViewModel: MissionListViewModel by viewModels()
    /**
     * Scoped to this fragment; it sends the one-time mission request and reports its completion
     * and points.
     */
    val newMyDetailViewModel: NewMyDetailViewModel by viewModels()
    /**
     * Row-indexed copy of the first pager page. The completion observer writes the updated
     * one-time item back into it at the tapped position.
     */
    var currentMissionList = mutableListOf<LoyaltyMissionItem>()
    /**
     * Kept in step with the data last submitted to the category adapter.
     */
    var currentCategoryList: List<LoyaltyCategoryViewModel>? = arrayListOf()
    /**
     * Set when a one-time mission is tapped and read when its completion arrives. Another one-time
     * tap in between replaces it.
     */
    var updateMissionItem: LoyaltyMissionItem? = null
    /**
     * Position of the tapped one-time mission, used together with updateMissionItem.
     */
    var updateMissionPosition: Int? = null
    /**
     * Makes both the pager and the category strip visible every time the view is created, then
     * returns the lazily inflated root.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding.apply {
            missionListingViewpager.visibility = View.VISIBLE
            missionCategoryListing.visibility = View.VISIBLE
        }
        return mBinding.root
    }

    /**
     * Fetches start before the observers exist. No result is lost, because LiveData delivers its
     * latest value once an observer becomes active.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initFetch()
        initObserver()
        initMainPageSetUp()
        initView()
        initListener()
    }

    /**
     * The balance is fetched in a coroutine on the fragment's lifecycleScope, using the view
     * model's coroutineExceptionHandler, while the categorized mission list is requested by a
     * direct call. This runs on start, on swipe refresh and on a retry tap.
     */
    private fun initFetch() {
        with(missionListViewModel) {
            lifecycleScope.launch(coroutineExceptionHandler) { getUserBalance() }
            getLoyaltyCategorizedMissionsList()
        }
    }

    private fun initObserver() {
        Log.d(TAG, "initObserver()")
        // An error hides the score summary and current points and shows the "not shown" layout. A
        // false value leaves the views as they are.
        missionListViewModel.isError.observe(viewLifecycleOwner, Observer { isError ->
            if (isError) {
                mBinding.llScoreNotShown.visibility = View.VISIBLE
                mBinding.scoresSummary.visibility = View.GONE
                mBinding.currentPointLayout.visibility = View.GONE
            }
        })

        // A successful balance reverses the error state: it shows the comma-formatted score and
        // hides the "not shown" layout.
        missionListViewModel.userBalanceScores.observe(
            viewLifecycleOwner,
            Observer { scoreValue ->
                mBinding.sumScoresNum.text = StringUtil.formatWithCommas(scoreValue)
                mBinding.llScoreNotShown.visibility = View.GONE
                mBinding.scoresSummary.visibility = View.VISIBLE
                mBinding.currentPointLayout.visibility = View.VISIBLE
                Log.d(TAG, "sumScoresNum value: ${scoreValue}")
                Log.d(TAG, "sumScoresNum.text: ${mBinding.sumScoresNum.text}")
            })

        // If the fragment has no context the emission is skipped. Otherwise a new category adapter
        // is built whose callback moves the pager to the tapped index and ignores the title.
        missionListViewModel.missionCategoryList.observe(viewLifecycleOwner) { data ->
            context?.also {
                missionCategoryListingAdapter = MissionCategoryListingAdapter(
                    it,
                    object : MissionCategoryItemCallBack {
                        override fun switchCategory(position: Int, title: String) {
                            mBinding.missionListingViewpager.currentItem = position
                        }
                    }
                )
                currentCategoryList = data
                missionCategoryListingAdapter.submitList(data)
                mBinding.missionCategoryListing.adapter = missionCategoryListingAdapter
            }
        }

        // Each mission list emission stops the swipe spinner, shows the toast only for a user
        // refresh, and builds a new pager adapter.
        missionListViewModel.missionList.observe(viewLifecycleOwner) { data ->
            // fetch Success
            context?.also {
                // swipe refresh success toast
                if (refresh) {
                    Toast.makeText(it, R.string.updateSucess, Toast.LENGTH_SHORT).show()
                }
                mBinding.laySwipe.isRefreshing = false
                refresh = false

                missionViewPagerAdapter = MissionViewPagerAdapter(
                    it, object : MissionListingAdapter.MissionListingCallback {
                        override fun openMissionDetail(
                            missionItem: LoyaltyMissionItem,
                            position: Int
                        ) {

                            // Taps are debounced over every page: a tap less than defaultInterval
                            // (3000 ms) after the last accepted tap is dropped. For example, if
                            // the last tap was at 10000 ms, a tap at 12500 is ignored and a tap at
                            // 13000 is accepted.
                            if ((SystemClock.elapsedRealtime() - lastTimeClicked) < defaultInterval) {
                                return
                            }
                            lastTimeClicked = SystemClock.elapsedRealtime()
                            // Any itemType other than these four strings does nothing.
                            when (missionItem.itemType) {
                                "one_time" -> {
                                    // Stores the row and item before sending the request, so the
                                    // completion observer knows which row to mark unavailable.
                                    updateMissionPosition = position
                                    updateMissionItem = missionItem
                                    newMyDetailViewModel.createSignInMission(
                                        missionItem.itemId,
                                        missionItem.itemScore.toString()
                                    )

                                }

                                "event" -> {
                                    logFirebaseEvent(
                                        "6052",
                                        "mission_popup",
                                        "reward",
                                        "article",
                                        "賺取積分",
                                        "我的",
                                        title = missionItem.itemTitle
                                    )
                                    // An event with a blank description opens its action URL
                                    // straight away and logs two 6054 events. Otherwise the
                                    // hosting activity shows the mission in a bottom sheet.
                                    if (missionItem.itemDesc.isBlank()) {
                                        Log.d(
                                            "eventName",
                                            missionItem.eventName.toString()
                                        )

                                        ToPageUtil.openUrlLink(
                                            requireContext(),
                                            missionItem.itemDetailActionUrl
                                        )
                                        logFirebaseEvent(
                                            "6054",
                                            screenName = "null",
                                            contentType = "null",
                                            mainTab = "null",
                                            contentId = missionItem.itemId,
                                            title = "null",
                                            contentImport = "null",
                                            sourceSec = "null",
                                            sectionId = "null"
                                        )
                                        logFirebaseEvent(
                                            "6054",
                                            "complete_tap",
                                            "reward_listing",
                                            "article",
                                            "賺取積分",
                                            "我的",
                                            tabElement = missionItem.itemId,
                                            title = "null"
                                        )
                                    } else {

                                        // Only MainActivity and LoyaltyActivity hosts show the
                                        // sheet; under any other host the tap has no visible
                                        // effect.
                                        when (activity) {
                                            is MainActivity -> {
                                                (activity as MainActivity).initMissionBottomSheet(
                                                    missionItem
                                                )
                                            }

                                            is LoyaltyActivity -> {
                                                (activity as LoyaltyActivity).initMissionBottomSheet(
                                                    missionItem
                                                )
                                            }
                                        }
                                    }
                                }

                                "checkin" -> {
                                    ToPageUtil.toMyDetailPage(currentActivity as Activity)
                                }

                                "referral" -> {
                                    ToPageUtil.openUrlLink(
                                        requireContext(), missionItem.itemDetailActionUrl
                                    )
                                }
                            }
                        }

                        // Opens the login screen with source "mine" and request code 0, then sets
                        // a slide-in-from-bottom transition.
                        override fun goToLogin() {
                            val intentToUserLoginReg =
                                Intent(activity, UserLoginRegActivity::class.java)
                            intentToUserLoginReg.putExtra(
                                "source", "mine"
                            )
                            startActivityForResult(intentToUserLoginReg, 0)
                            // On API 34 and above the transition is set through
                            // overrideActivityTransition with the main background colour; older
                            // versions use overridePendingTransition.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                activity?.overrideActivityTransition(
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

                    }, loginUtil
                )

                // The list is submitted before the adapter is attached to the pager, so the pager
                // gets the new pages when the adapter is set.
                missionViewPagerAdapter.submitList(data)
                mBinding.missionListingViewpager.adapter = missionViewPagerAdapter
                // One entry per row of the first page ("全部"), a header row as a blank item, so
                // the row position a tap reports indexes it.
                currentMissionList = data.firstOrNull()?.item.orEmpty().map { it.data as? LoyaltyMissionItem ?: LoyaltyMissionItem() }.toMutableList()
            }

        }

        // Acts only on true, and only when oneTimeMissionPoint already holds a value. It shows the
        // popup, marks the stored item unavailable and refreshes that row in the pager's listing
        // adapter.
        newMyDetailViewModel.oneTimeCompleteMission.observe(viewLifecycleOwner) {
            if (it) {
                newMyDetailViewModel.oneTimeMissionPoint.value?.also { result ->
                    popupSuccessDialog(result)
                    updateMissionPosition?.let { position ->
                        //update one time mission item status;
                        updateMissionItem?.apply {
                            isAvailable = false
                            // A position past the end of currentMissionList still marks the item
                            // unavailable but skips the replace and the notify. Because the list
                            // holds only first-page rows, only rows of the first page can be
                            // refreshed here.
                            if (position < currentMissionList.size) {
                                currentMissionList[position] = updateMissionItem!!
                                missionViewPagerAdapter.missionListingAdapter?.notifyItemChanged(
                                    position,
                                )
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Shows the earned points in a popup that slides up, stays briefly and slides out. It runs in
     * the fragment's lifecycleScope, so destroying the fragment cancels the hide step.
     */
    private fun popupSuccessDialog(point: String) {

        //Step 1. define sliding transition (used by both sliding in and out)
        val mSlideBottom = Slide()        //Create a slide transition
        mSlideBottom.setSlideEdge(Gravity.BOTTOM)           //Slide from bottom
        // The same 600 ms slide is used in both directions. The slide-out starts 1500 ms after the
        // slide-in starts, so the popup rests fully shown for about 900 ms.
        mSlideBottom.setDuration(600)


        lifecycleScope.launch {
            //Step 2. Set PopUp message
            if (point.isNotBlank()) {
                // A blank point string leaves the previous popup text in place.
                mBinding.missionScore.text = point
            }

            //Step 3. popUp the labels
            TransitionManager.beginDelayedTransition(
                mBinding.root as ViewGroup,
                mSlideBottom
            )        //Start an empty transition
            mBinding.getScorePopUp.visibility = View.VISIBLE //sliding in


            //Step 4 set time and take off the Pop up
            delay(1500)
            TransitionManager.beginDelayedTransition(
                mBinding.root as ViewGroup,
                mSlideBottom
            )        //Start an empty transition
            // INVISIBLE keeps the popup's layout space, so the slide-out does not shift the
            // surrounding views.
            mBinding.getScorePopUp.visibility = View.INVISIBLE //sliding out

        }
    }

    // initForMain Page
    private fun initMainPageSetUp() {
        // Only under MainActivity: sets the header for "missionListing" and hides the footer. Any
        // exception is caught and ignored, leaving the header as it was.
        try {
            if (activity is MainActivity) {
                (activity as MainActivity).apply {
                    HeaderUtil.mainPageHeaderSet(
                        this,
                        true,
                        "missionListing"
                    )
                    foot?.visibility = View.GONE
                }
            }
        } catch (exception: Exception) {

        }

    }

    /**
     * Sets the points-convert image on the binding through setImageSource.
     */
    fun initView() {
        mBinding.apply {
            setImageSource(R.drawable.points_convert)
        }

    }

    fun initListener() {
        mBinding.apply {
            // Back goes through navBack inside MainActivity. Under other hosts it pops this
            // fragment manager's back stack if it has entries, and otherwise finishes the
            // activity.
            headerBack.setOnClickListener {
                try {
                    if (activity is MainActivity) {
                        Log.d("debugNav", "enter here")
                        navBack()
                    } else if (parentFragmentManager.backStackEntryCount != 0) {
                        parentFragmentManager.popBackStackImmediate()
                    } else {
                        activity?.finish()
                    }
                } catch (exception: java.lang.Exception) {
                    Log.d("debugNav", exception.toString())
                }
            }
            pointsRecordButton.setOnClickListener {
                // Logs the tap twice with event id 6050: once with no event name and a bottom tab,
                // and once as points_record_tap with the tapped element.
                logFirebaseEvent(
                    "6050",
                    screenName = "reward_listing",
                    contentType = "article",
                    mainTab = "積分記錄",
                    botTab = "我的"
                )
                logFirebaseEvent(
                    "6050",
                    "points_record_tap",
                    "reward_listing",
                    "article",
                    "賺取積分",
                    "我的",
                    tabElement = "積分記錄"
                )
                // MainActivity navigates through its nav destination. Other hosts add the fragment
                // on top, into the container id this fragment occupies, and put it on the back
                // stack so back removes it. Exceptions are ignored.
                try {
                    when (activity) {
                        is MainActivity -> {
                            navToPage(R.id.loyalty_points_record_dest)
                        }

                        else -> {
                            val fragment = LoyaltyPointsRecordFragment()
                            val fragmentTransaction =
                                activity?.supportFragmentManager?.beginTransaction()
                            fragmentTransaction?.add(id, fragment)
                            fragmentTransaction?.addToBackStack(null)
                            fragmentTransaction?.commit()
                        }
                    }
                } catch (exception: java.lang.Exception) {
                }
            }
            rewardButton.setOnClickListener {
                // Same pair of analytics calls as the points record button, but with id 6051 and
                // the rewards labels.
                logFirebaseEvent(
                    "6051",
                    screenName = "reward_listing",
                    contentType = "article",
                    mainTab = "獎賞",
                    botTab = "我的"
                )
                logFirebaseEvent(
                    "6051",
                    "reward_tap",
                    "reward_listing",
                    "article",
                    "賺取積分",
                    "我的",
                    tabElement = "獎賞"
                )
                // Routes to the product list the same way the points record button routes to its
                // page.
                try {
                    when (activity) {
                        is MainActivity -> {
                            navToPage(R.id.navLoyaltyProductList)
                        }

                        else -> {
                            val fragment = LoyaltyProductListFragment()
                            val fragmentTransaction =
                                activity?.supportFragmentManager?.beginTransaction()
                            fragmentTransaction?.add(id, fragment)
                            fragmentTransaction?.addToBackStack(null)
                            fragmentTransaction?.commit()
                        }
                    }

                } catch (exception: java.lang.Exception) {
                }
            }
            // Removes the previous offset listener before adding a new one.
            offsetChangedListener?.let { missionAppBarLayout.removeOnOffsetChangedListener(it) }
            offsetChangedListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                laySwipe.isEnabled = verticalOffset == 0
                if (verticalOffset == 0) {
                    missionListViewModel.isExpanded.postValue(true)
                } else {
                    missionListViewModel.isExpanded.postValue(false)
                }
            }.also { missionAppBarLayout.addOnOffsetChangedListener(it) }
            // Sets the refresh flag so the next mission list emission shows the toast and stops
            // the spinner. It also resets pageNo to 1 and runs every fetch again.
            laySwipe.setOnRefreshListener {
                mBinding.laySwipe.isRefreshing = true
                refresh = true
                try {
                    pageNo = 1
                    initFetch()

                } catch (exception: Exception) {
                    Log.d(TAG, "Refresh error: ${exception}")
                }


            }
            // Retry runs the same fetches without setting the refresh flag, so no toast appears.
            layoutRetry.setOnClickListener {
                Log.d(TAG, "retry button clicked")
                initFetch()

            }
            // Each page change scrolls the category strip to the same index, keeping the strip in
            // step with the pager.
            pageChangeCallback?.let { missionListingViewpager.unregisterOnPageChangeCallback(it) }
            missionListingViewpager.registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        missionCategoryListing.smoothScrollToPosition(position)
                    }
                }.also { pageChangeCallback = it }
            )


        }
    }

    /**
     * Time of the last accepted mission tap. It is stored on the fragment, so the debounce holds
     * even after the pager adapter is rebuilt.
     */
    var lastTimeClicked: Long = 0
    /**
     * Debounce window in milliseconds for mission taps.
     */
    internal var defaultInterval = 3000
    /**
     * Does nothing while the app bar is collapsed. When it is expanded, a size of 4 or less pins
     * the toolbar (flags 0), while 5 or more lets it scroll away and exit until collapsed. For
     * example, size 4 gives 0 and size 5 gives SCROLL or EXIT_UNTIL_COLLAPSED.
     */
    internal fun setToolBarScrolling(size: Int, isExpanded: Boolean) {
        val params: AppBarLayout.LayoutParams =
            mBinding.toolbar.layoutParams as AppBarLayout.LayoutParams

        if (!isExpanded) return

        if (size <= 4) {
            params.scrollFlags = 0
        } else {
            params.scrollFlags = (AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                    or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED)
        }
        // The params are assigned back so that the changed scroll flags take effect.
        mBinding.toolbar.layoutParams = params
    }

    /**
     * Builds a fresh FirebaseLogUtil for each event and clears it, so no parameters carry over
     * from earlier events. Only non-null arguments are added; a literal "null" string is logged as
     * text. tabElement is stored under the key "tap_element".
     */
    private fun logFirebaseEvent(
        eventId: String,
        eventName: String? = null,
        screenName: String? = null,
        contentType: String? = null,
        mainTab: String? = null,
        botTab: String? = null,
        query: String? = null,
        tabElement: String? = null,
        contentId: String? = null,
        title: String? = null,
        contentImport: String? = null,
        sectionId: String? = null,
        sourceSec: String? = null
    ) {
        val firebaseLogUtil = FirebaseLogUtil(requireActivity(), firebaseAnalytics)
        firebaseLogUtil.clear()
        screenName?.let { firebaseLogUtil.putString(FirebaseAnalytics.Param.SCREEN_NAME, it) }
        contentType?.let { firebaseLogUtil.putString(FirebaseAnalytics.Param.CONTENT_TYPE, it) }
        mainTab?.let { firebaseLogUtil.putString("main_tab", it) }
        contentId?.let { firebaseLogUtil.putString("content_id", it) }
        title?.let { firebaseLogUtil.putString("title", it) }
        botTab?.let { firebaseLogUtil.putString("bot_tab", it) }
        query?.let { firebaseLogUtil.putString("query", it) }
        tabElement?.let { firebaseLogUtil.putString("tap_element", it) }
        contentImport?.let { firebaseLogUtil.putString("content_import", it) }
        sourceSec?.let { firebaseLogUtil.putString("source_sec", it) }
        sectionId?.let { firebaseLogUtil.putString("section_id", it) }
        // event_id is always added. A null or empty eventName uses the no-argument logEvent;
        // otherwise the given name is used.
        firebaseLogUtil.putString("event_id", eventId)
        if (eventName.isNullOrEmpty()) firebaseLogUtil.logEvent() else firebaseLogUtil.logEvent(
            eventName
        )
    }

    /**
     * Intentionally empty; this screen loads its data in onViewCreated.
     */
    override fun lazyLoad() {

    }

    /**
     * Lets the category adapter report the tapped category's position and title.
     */
    interface MissionCategoryItemCallBack {
        fun switchCategory(position: Int, title: String)
    }

}

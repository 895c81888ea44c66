/*
 * Shows the followed-notification detail screen: a toolbar, a login button and, for a logged-in
 * user, a ViewPager whose tabs are filled as the view model delivers a followed-stock list and a
 * followed-sector article list. Arguments built by createBundle carry a category model, a title
 * and an optional deep-link model. onCreate pushes the category and title into the view model, and
 * onViewCreated requests the list, by the deep-link category id when one is present. The adapter
 * is created only when logged in, so until then the observers' tab additions are skipped; after
 * the login screen returns, onActivityResult builds the pager and repeats the request. Each click
 * and page swipe is reported through logFirebaseEvent, which resets the injected FirebaseLogUtil
 * before every event.
 */
package com.dorvarix.android.text.iet.ui.notification.detail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.dorvarix.android.text.iet.adapter.myNews.MyNewsTabAdapter
import com.dorvarix.android.text.iet.ui.member.personal.follow.trackingSection.PlateMsgFragment
import com.dorvarix.android.text.iet.ui.member.personal.follow.trackingStock.StockMsgFragment
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.ui.notification.notificationCenter.displaymodel.NotificationCatCombinedList
import com.dorvarix.android.text.iet.ui.notification.notificationCenter.displaymodel.NotificationCateSectorForDeepLink
import com.dorvarix.android.text.iet.ui.portfolio.alert.sector.SubscribePlateSettingActivity
import com.dorvarix.android.text.iet.ui.portfolio.alert.stock.SubscribeStockSettingActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.FragmentNotificationDetailFollowBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NotificationDetailFollowFragment : Hilt_NotificationDetailFollowFragment() {

    /**
     * Scoped to this fragment; the observers turn its title and its two follow lists into tabs.
     */
    private val viewModel: NotificationDetailViewModel by viewModels()
    /**
     * Stays null while logged out, so addFragment calls made through ?. are skipped;
     * onActivityResult treats null as the sign that the pager has not been built yet.
     */
    private var fragmentAdapter: MyNewsTabAdapter? = null
    /**
     * Read from arguments in onViewCreated and consulted again by the sector observer and
     * onActivityResult to choose the catId request and the initially selected tab.
     */
    private var deeplinkModel: NotificationCateSectorForDeepLink? = null
    /**
     * Kept in step by both the page listener and the tab listener; the right toolbar button maps 0
     * to stock settings and 1 to sector settings, so it relies on the tabs being added in that
     * order.
     */
    private var currentTabPosition: Int = 0

    /**
     * Assigned in onCreateView, so the listeners and observers set up in onViewCreated can use it;
     * reading it before then throws.
     */
    lateinit var dataBinding: FragmentNotificationDetailFollowBinding

    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view exists, so the title and category are posted to the view model
        // before the layout is bound to it.
        initArguments()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_notification_detail_follow, container, false)
        // With viewLifecycleOwner, bound LiveData stops updating when the view is destroyed even
        // if the fragment itself lives on.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.viewModel = viewModel
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and observers are registered before any request below, so results from
        // getFollowNotificationList find the adapter and observers already in place.
        initView()
        initListener()
        initObserver()

        deeplinkModel = arguments?.getParcelable(DEEP_LINK_MODEL)
        val model = arguments?.getParcelable<NotificationCatCombinedList>(KEY_CAT_MODEL)
        viewModel.setShowLogin(loginUtil.isLogin())

        // The deep-link path takes priority over the category model and requests by catId with no
        // model, whether or not the user is logged in; the category path requests only when logged
        // in.
        if (deeplinkModel != null) {
            viewModel.getFollowNotificationList(null, deeplinkModel!!.catId)
        } else if (model != null) {
            viewModel.catItem.postValue(arguments?.getParcelable<NotificationCatCombinedList>(KEY_CAT_MODEL))
            if(loginUtil.isLogin()) viewModel.getFollowNotificationList(model)
        }
    }

    /**
     * Left empty; loading starts in onViewCreated and onActivityResult instead.
     */
    override fun lazyLoad() {
    }

    /**
     * Builds the pager only for a logged-in user and is called again from onActivityResult after a
     * login; each call adds new listeners, which is why that call is guarded by the adapter null
     * check.
     */
    fun initView() {
        if (loginUtil.isLogin()) {
            //fragment tabLayout
            fragmentAdapter = MyNewsTabAdapter(childFragmentManager)
            dataBinding.viewPager.adapter = fragmentAdapter
            dataBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    currentTabPosition = position

                    // This tab title is sent with both events; a null title becomes the text
                    // "null" through toString.
                    val tab = dataBinding.viewPager.adapter?.getPageTitle(position).toString()

                    // Two events are logged per swipe: the first has no event name and goes
                    // through the no-argument logEvent(), the second is named sub_tap_swipe and
                    // also records the bottom tab and the tapped element.
                    logFirebaseEvent(
                        eventId = "6018",
                        contentType = "notification",
                        mainTab = "股票追蹤",
                        screenName = "listing",
                        sourceSec = "null",
                        subTab = tab

                    )
                    logFirebaseEvent(
                        eventId = "6018",
                        eventName = "sub_tap_swipe",
                        contentType = "notification",
                        mainTab = "股票追蹤",
                        screenName = "listing",
                        botTab = "新聞",
                        subTab = tab,
                        tabElement = tab

                    )

                }

            })
            // Because the adapter is already attached, setupWithViewPager also observes it, so
            // each notifyDataSetChanged in the observers rebuilds the tab row.
            dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)
            dataBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

                override fun onTabReselected(tab: TabLayout.Tab) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                // Tab taps update the position as well, so it stays correct when the selection
                // comes from the tab row rather than from a swipe.
                override fun onTabSelected(tab: TabLayout.Tab) {
                    currentTabPosition = tab.position
                }
            })
            //set tab 0 first
            dataBinding.viewPager.currentItem = 0

        }

    }

    /**
     * Each non-null list that arrives appends one tab; nothing here clears the adapter, so every
     * further emission appends another tab.
     */
    fun initObserver() {
        viewModel.followStockList.observe(viewLifecycleOwner) {
            if (it != null) {
                fragmentAdapter?.addFragment(
                    StockMsgFragment.newInstance(
                        requireContext(),
                        true,
                        it,
                        viewModel.title.value
                    ), "追蹤股票"
                )
                fragmentAdapter?.notifyDataSetChanged()
            }
        }

        // With a deep link whose sectorId is non-empty, the sector tab gets that id and is
        // selected at once; an empty sectorId, or no deep link, creates the tab with a null id and
        // leaves the selection unchanged.
        viewModel.followSectorArticleList.observe(viewLifecycleOwner) {
            if (it != null) {
                if (deeplinkModel != null) {
                    if (deeplinkModel!!.sectorId.isNotEmpty()) {
                        fragmentAdapter?.addFragment(
                            PlateMsgFragment.newInstance(
                                deeplinkModel!!.sectorId,
                                true,
                                it,
                                viewModel.title.value
                            ), "追蹤板塊"
                        )
                        fragmentAdapter?.notifyDataSetChanged()
                        // Index 1 assumes the stock tab already holds index 0.
                        dataBinding.viewPager.currentItem = 1
                    } else {
                        fragmentAdapter?.addFragment(
                            PlateMsgFragment.newInstance(null, true, it, viewModel.title.value), "追蹤板塊"
                        )
                        fragmentAdapter?.notifyDataSetChanged()
                    }
                } else {
                    fragmentAdapter?.addFragment(
                        PlateMsgFragment.newInstance(null, true, it, viewModel.title.value), "追蹤板塊"
                    )
                    fragmentAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    fun initListener() {
        // The right button does nothing while logged out.
        dataBinding.toolbarRight.setOnClickListener {
            if (loginUtil.isLogin()) {
                // Arguments are positional in logFirebaseEvent's order, so the follow-stock string
                // becomes mainTab and, with no event name, the no-argument logEvent() is used; the
                // next call is named listing_edit_tap and uses the title as mainTab.
                logFirebaseEvent("6006", null, null, getString(R.string.follow_stock), null, null, null, null, null, null,)
                logFirebaseEvent("6006", "listing_edit_tap", "notification", viewModel.title.value, null, null, null, null, null, null, )
                // Positions other than 0 and 1 open nothing.
                when (currentTabPosition) {
                    0 -> {
                        startActivity(
                            Intent(
                                requireContext(),
                                SubscribeStockSettingActivity::class.java
                            )
                        )
                    }
                    1 -> {
                        startActivity(
                            Intent(
                                requireContext(),
                                SubscribePlateSettingActivity::class.java
                            )
                        )
                    }
                }
            }
        }
        dataBinding.toolbarLeft.setOnClickListener {
            // Here "notification" lands in source, not contentType; the second event is named back
            // and carries 新聞 as botTab. screenName is null in both calls, so each falls back to
            // "notification".
            logFirebaseEvent("6011", null, null, getString(R.string.notification_center), null, "notification", null, null, null, null, )
            logFirebaseEvent("6011", "back", "notification", viewModel.title.value, null, null, "新聞", null, null, null, )

            navBack()
        }
        dataBinding.loginBtn.setOnClickListener {
            logFirebaseEvent("6010", "login_tap", "notification", viewModel.title.value, null, null, null, null, null, null, )
            val intent = Intent(activity, UserLoginRegActivity::class.java)
            // These extras tell the login screen which screen and event started it.
            intent.putExtra("source", "notification")
            intent.putExtra("event_id", "6010")
            // Started through this fragment with request code 0, so the result is delivered to
            // onActivityResult below.
            startActivityForResult(intent, 0)
        }
    }

    /**
     * Acts only on the login request (code 0), and only if the user is now logged in and the pager
     * was never built. For example, a user who opened the screen logged out and then signed in
     * gets initView plus the same request onViewCreated would have made. When the adapter already
     * exists this is skipped, so listeners and tabs are not added twice.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0 && loginUtil.isLogin() && fragmentAdapter == null) {
            viewModel.setShowLogin(loginUtil.isLogin())
            initView()
            if (deeplinkModel != null) {
                viewModel.getFollowNotificationList(null, deeplinkModel!!.catId)
            } else {
                arguments?.getParcelable<NotificationCatCombinedList>(KEY_CAT_MODEL)?.let {
                    viewModel.getFollowNotificationList(it)
                }
            }
        }
    }

    /**
     * postValue hands the values to observers later on the main thread; with no arguments nothing
     * is posted.
     */
    fun initArguments() {
        arguments?.let {
            viewModel.catItem.postValue(it.getParcelable<NotificationCatCombinedList>(KEY_CAT_MODEL))
            viewModel.title.postValue(it.getString(KEY_DETAIL_TITLE))
        }
    }

    /**
     * Writes one analytics event to firebaseLogUtil. It clears first so parameters from the
     * previous event do not carry over, then writes each non-null field and always writes
     * event_id. A null or empty eventName uses the no-argument logEvent(). tabElement is stored
     * under the key tap_element.
     */
    fun logFirebaseEvent(
        eventId: String,
        eventName: String? = null,
        contentType: String? = null,
        mainTab: String? = null,
        screenName: String? = null,
        source: String? = null,
        botTab: String? = null,
        sourceSec: String? = null,
        subTab: String? = null,
        tabElement: String? = null,
    ) {
        firebaseLogUtil.clear()
        // Fall back to the default screen name when none is given or it could not be stored
        screenName?.let { firebaseLogUtil.putString("screen_name", it) } ?: firebaseLogUtil.putString("screen_name", "notification")
        contentType?.let { firebaseLogUtil.putString("content_type", contentType) }
        mainTab?.let { firebaseLogUtil.putString("main_tab", mainTab) }
        botTab?.let { firebaseLogUtil.putString("bot_tab", botTab) }
        source?.let { firebaseLogUtil.putString("source", source) }
        sourceSec?.let { firebaseLogUtil.putString("source_sec", sourceSec) }
        subTab?.let { firebaseLogUtil.putString("sub_tab", subTab) }
        tabElement?.let { firebaseLogUtil.putString("tap_element", tabElement) }
        firebaseLogUtil.putString("event_id", eventId)
        if (eventName.isNullOrEmpty()) firebaseLogUtil.logEvent() else firebaseLogUtil.logEvent(
            eventName
        )
    }

    companion object {
        const val KEY_CAT_MODEL = "KEY_CAT_MODEL"
        const val KEY_DETAIL_TITLE = "KEY_DETAIL_TITLE"
        const val DEEP_LINK_MODEL = "DEEP_LINK_MODEL"
        /**
         * All three values are written even when null, and getParcelable then returns null, which
         * is how onViewCreated tells the deep-link, category and empty cases apart; only title is
         * required.
         */
        fun createBundle(
            model: NotificationCatCombinedList? = null,
            title: String,
            deeplinkModel: NotificationCateSectorForDeepLink? = null
        ): Bundle {
            val args = Bundle()
            args.putParcelable(KEY_CAT_MODEL, model)
            args.putString(KEY_DETAIL_TITLE, title)
            args.putParcelable(DEEP_LINK_MODEL, deeplinkModel)

            return args
        }
    }
}

/*
 * Shows the articles from the user's followed sectors as a tab strip plus a list, with "全部" as tab
 * 0 and one tab for each sector after it. In the normal mode a logged-in user's data is requested
 * from MyFollowViewModel and can be refreshed by swiping. In notification mode the list comes from
 * the arguments and swiping is turned off. onViewCreated finds the views, wires the listeners and
 * observers, then starts loading. Each result the view model emits replaces articleList and
 * rebuilds the adapter, and the first result also builds the tabs. Selecting a tab sets sectorId
 * and asks the view model for that sector or for all of them.
 */
package com.dorvarix.android.text.iet.ui.member.personal.follow.trackingSection

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.dorvarix.android.text.iet.adapter.MyFollowPlateAdapter
import com.dorvarix.android.text.iet.model.data.sector.Sector
import com.dorvarix.android.text.iet.model.listing.ArticleSegments
import com.dorvarix.android.text.iet.ui.member.personal.follow.MyFollowListener
import com.dorvarix.android.text.iet.ui.member.personal.follow.MyFollowViewModel
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.ui.notification.detail.NotificationDetailViewModel
import com.dorvarix.android.text.iet.ui.portfolio.alert.sector.SubscribePlateSettingActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.AdConstant
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.login.LoginUtils
import com.dorvarix.news.R

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import mehdi.sakout.fancybuttons.FancyButton

@AndroidEntryPoint
class PlateMsgFragment : Hilt_PlateMsgFragment() {

    private val TAG = "PlateMsgFragment"

    /**
     * Set in onViewCreated and used as the context for dialogs, intents and the icon font, so it
     * is null before the view exists.
     */
    private var mActivity: Activity? = null

    private var msgListAdapter: MyFollowPlateAdapter? = null
    private var laySwipe: SwipeRefreshLayout? = null
    private var tabs: TabLayout? = null
    /**
     * Only one dialog is kept: a tab selection dismisses the old one before making a new one, and
     * the observers and onDestroyView dismiss it.
     */
    private var pd: ProgressDialog? = null

    private var msgSetting: ConstraintLayout? = null
    /**
     * Replaced as a whole on every result, passed to adUtil in initAD, then handed to the adapter
     * in setRecycle.
     */
    private var articleList: MutableList<Any> = mutableListOf()
    /**
     * An empty string stands for the "全部" tab, and onSwipeToRefresh relies on that to choose
     * between the all-sector request and the single-sector request.
     */
    private var sectorId: String = ""
    /**
     * Running sum of vertical scroll since the last setRecycle, which resets it to 0 because the
     * new adapter starts at the top.
     */
    private var scrolled: Int = 0

    private var noMsg: TextView? = null
    /**
     * Set by a swipe and cleared by whichever observer delivers the next result, which then shows
     * the success toast and stops the spinner.
     */
    private var refresh: Boolean = false

    private var loginCheckLayout: RelativeLayout? = null

    private var linearLayoutManager: LinearLayoutManager? = null

    private var loginBtn: FancyButton? = null
    private var loginCheckTxt: TextView? = null
    private var fab: FloatingActionButton? = null

    private var newsRecycleView: RecyclerView? = null

    /**
     * Captured from followSectorList on the first result. Tab i maps to allSectorList[i - 1]
     * because tab 0 is "全部".
     */
    private var allSectorList: List<Sector>? = null

    private var msgSettingIcon: TextView? = null

    private val myFollowViewModel: MyFollowViewModel by viewModels()

    private val notificationDetailViewModel: NotificationDetailViewModel by viewModels()

    /**
     * Stays true until initTab runs. refreshAll sets it again so that the next all-sector result
     * rebuilds the tabs.
     */
    private var isFirstLoad = true

    // The sector and the notification's list are kept in the arguments, so a page that the system restores shows
    // them again.
    private val sectorPosition get() = arguments?.getString("sectorId")

    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil

    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    /**
     * Bundle.getBoolean yields false when the key is absent, so the two-argument newInstance
     * always gives the normal mode.
     */
    private val isFromNotification get() = arguments?.getBoolean("isFromNotification") ?: false

    /**
     * The safe cast turns a missing argument, or one of another type, into an empty list instead
     * of throwing.
     */
    @Suppress("UNCHECKED_CAST")
    private val sectionArticltList get() = arguments?.getSerializable("sectionArticltList") as? List<ArticleSegments> ?: emptyList()

    private val notificationTitle get() = arguments?.getString("notificationTitle")


    override fun onResume() {
        super.onResume()
    }

    /**
     * Only shows the login prompt and makes no view-model request. The button opens the login
     * screen for a result with request code 0.
     */
    private fun initNoLogin() {
        loginCheckLayout!!.visibility = View.VISIBLE
        loginCheckTxt!!.setText(R.string.plate_login_check)
        loginBtn!!.setOnClickListener {
            val intent = Intent(mActivity, UserLoginRegActivity::class.java)
            startActivityForResult(intent, 0)
        }
    }

    private fun initLogin() {
        loginCheckLayout!!.visibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // isFromNotification is put in the arguments by newInstance. Both layouts must hold
        // every id looked up in initView and initSwipe, because several of those views are used
        // with !!.
        return if (isFromNotification) inflater.inflate(
            R.layout.fragment_notification_plate,
            container,
            false
        )
        else inflater.inflate(R.layout.msg_center_fragment, container, false)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity = activity

        // initListener attaches to tabs and newsRecycleView, so initView must have found them
        // first. initSwipe must run before the notification branch below touches laySwipe.
        initView()
        initListener()
        initSwipe()
        initObserver()
        // Notification mode feeds the passed-in list straight to the view model and disables
        // swiping, so no refresh can start.
        if (isFromNotification) {
            myFollowViewModel.setFollowSectorArticleList(sectionArticltList)
            laySwipe?.isRefreshing = false
            laySwipe?.isEnabled = false
        } else
            initFetch()

        Log.d(TAG, "onViewCreated")
    }

    private fun initObserver() {
        // On the first emission the tabs are built from followSectorList as it stands at that
        // moment. A null or empty result is stored as an empty list and shows the no-message text.
        myFollowViewModel.allResultList.observe(viewLifecycleOwner) {
            if (isFirstLoad) {
                allSectorList = myFollowViewModel.followSectorList.value
                println("test all sectorList: $allSectorList")
                initTab()
            }
            Log.d(TAG, "get data articleList:$it")
            if (it.isNullOrEmpty()) {
                noMsg!!.visibility = View.VISIBLE
                articleList = mutableListOf()
            } else {
                noMsg!!.visibility = View.GONE
                articleList = it
            }

            initAD()
            setRecycle()
            if (refresh) {
                Toast.makeText(mActivity, R.string.updateSucess, Toast.LENGTH_SHORT).show()
                refresh = false
                laySwipe!!.isRefreshing = false
            }
            pd?.dismiss()
        }

        // Same handling as the all-sector observer, but it never rebuilds the tabs and it
        // dismisses the dialog before handling the refresh state.
        myFollowViewModel.singleResultList.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                noMsg!!.visibility = View.VISIBLE
            } else {
                noMsg!!.visibility = View.GONE
            }
            articleList = it

            initAD()
            setRecycle()
            pd?.dismiss()
            if (refresh) {
                Toast.makeText(mActivity, R.string.updateSucess, Toast.LENGTH_SHORT).show()
                refresh = false
                laySwipe!!.isRefreshing = false
            }
        }
    }

    /**
     * Logged-out users get the prompt only. Otherwise a cancelable progress dialog is shown and
     * all sectors are requested.
     */
    private fun initFetch() {
        if (!LoginUtils.isLogin(mActivity)) {
            initNoLogin()
        } else {
            initLogin()
            pd = ProgressDialog(mActivity, R.style.StyledDialog)
            pd!!.setMessage("載入中")
            println("show pd 1")
            if (!pd!!.isShowing) pd!!.show() // 顯示pd
            pd!!.setCancelable(true)

            myFollowViewModel.getAllSectorArticleList()
        }
    }

    /**
     * Maps each fixed position from AdConstant to a key through getListingFixed and hands the keys
     * to adUtil with articleList. It runs before setRecycle, so the adapter receives the list
     * after that call.
     */
    private fun initAD() {
        val fixedAdPositionList = AdConstant.getFixedAdPosition()
        val adKeyList = AdConstant.getAdKeyMap(fixedAdPositionList) { position: Int ->
            AdConstant.getListingFixed(position)
        }
        adUtil.setAdPosition(articleList, adKeyList)
    }

    /**
     * Public entry point for a full reload that also rebuilds the tabs, because isFirstLoad is
     * reset first.
     */
    fun refreshAll() {
        isFirstLoad = true
        myFollowViewModel.getAllSectorArticleList()
    }

    private fun initView() {
        msgSettingIcon = requireView().findViewById(R.id.msg_setting_icon)
        msgSettingIcon?.let {
            it.typeface = Typeface.createFromAsset(mActivity!!.assets, "hket-icon.ttf")
        }
        // The glyph only renders because the typeface loaded from assets above was set on the same
        // view.
        msgSettingIcon?.text = "\ue950"

        msgSetting = requireView().findViewById(R.id.msg_setting)
        // Logs the tap with the listed fields, then opens the sector subscription settings screen.
        msgSetting?.setOnClickListener {
            val testFirebaseLog = FirebaseLogHelper(this.context)
            testFirebaseLog.putString("screen_name", "listing")
            testFirebaseLog.putString("content_type", "article")
            testFirebaseLog.putString("main_tab", "我的")
            testFirebaseLog.putString("sub_tab", "追蹤板塊")
            testFirebaseLog.putString("bot_tab", "新聞")
            testFirebaseLog.logEvent("plate_track_set")

            val intent = Intent(mActivity, SubscribePlateSettingActivity::class.java)
            startActivity(intent)
        }


        newsRecycleView = requireView().findViewById(R.id.inapp_recycle_view)
        noMsg = requireView().findViewById(R.id.no_msg)
        tabs = requireView().findViewById(R.id.tabs)
        tabs?.visibility = View.VISIBLE

        loginBtn = requireView().findViewById(R.id.login_btn)
        loginCheckLayout = requireView().findViewById(R.id.login_check_layout)
        loginCheckTxt = requireView().findViewById(R.id.login_check_txt)
        fab = requireView().findViewById(R.id.fab)
        // Logs the named event and then the unnamed default event on the same helper, then scrolls
        // the list back to the top.
        fab?.setOnClickListener {
            val firebaseLogUtil = FirebaseLogHelper(mActivity)
            firebaseLogUtil.putString("screen_name", "mine")
            firebaseLogUtil.putString("content_type", "article")
            firebaseLogUtil.putString("main_tab", "追蹤板塊")
            firebaseLogUtil.putString("bot_tab", "我的")
            firebaseLogUtil.logEvent("back_top")
            firebaseLogUtil.logEvent()
            newsRecycleView?.smoothScrollToPosition(0)
        }
    }

    private fun initListener() {
        newsRecycleView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Shows the button once the sum passes 45 and hides it at or below 45. For
                // example, scrolling down 30 then 20 gives 50 and shows it, and scrolling back up
                // 10 gives 40 and hides it. The visibility checks skip redundant updates.
                scrolled += dy
                if (scrolled > 45 && fab!!.visibility == View.GONE) {
                    fab!!.visibility = View.VISIBLE
                } else if (scrolled <= 45 && fab!!.visibility == View.VISIBLE) {
                    fab!!.visibility = View.GONE
                }
            }
        })


        // The listener is attached before any tab exists, so the tab additions and select call in
        // initTab go through it.
        tabs!!.addOnTabSelectedListener(tabSelectedListener)
    }

    private fun initTab() {
        isFirstLoad = false

        // Tabs are cleared and "全部" is re-added unless exactly one tab is present. TabLayout
        // selects the first tab added to an empty strip, which fires tabSelectedListener for
        // position 0 and so requests the all-sector list again.
        if (tabs!!.tabCount != 1) {
            tabs!!.removeAllTabs()
            tabs!!.addTab(tabs!!.newTab().setText("全部"))
        }
        // Sector tabs are added unselected so that building the strip does not fire extra
        // requests.
        for (sector in allSectorList!!) {
            tabs!!.addTab(tabs!!.newTab().setText(sector.sectorName.toString()), false)

        }
        // The requested sector is preselected at its index plus one, to skip "全部". For example, a
        // match at allSectorList[2] selects tab 3. With no match the position stays -1, getTabAt
        // returns null, and nothing is selected.
        if (!sectorPosition.isNullOrEmpty()) {
            var position = -1

            for (sector in allSectorList!!) {
                // The loop does not stop at a match, so if two sectors share an id the later one
                // wins.
                if (sector.sectorId == sectorPosition) {
                    position = allSectorList!!.indexOf(sector)
                    position += 1
                }
            }
            val tab = tabs?.getTabAt(position)
            tab?.select()
        }
    }

    /**
     * Translates a tab position into sectorId, replaces the progress dialog and requests data for
     * that tab in the current mode.
     */
    val tabSelectedListener: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            val pos = tab.position
            var sectorPos = pos
            // Removes the "全部" offset: tab 3 becomes sectorPos 2.
            if (pos != 0) sectorPos -= 1

            try {
                if (pos == 0) {
                    sectorId = ""

                    pd?.dismiss()
                    pd = ProgressDialog(mActivity, R.style.StyledDialog)
                    pd!!.setMessage("載入中")
                    if (!pd!!.isShowing) pd!!.show() // 顯示pd
                    pd!!.setCancelable(true)

                    // Notification mode logs two events under the same id, one through the default
                    // event and one named formal_tag_tap, then reloads the passed-in list.
                    if (isFromNotification) {
                        logFirebaseEvent(
                            "6019",
                            contentType = "notification",
                            mainTab = "股票追蹤",
                            screenName = "listing",
                            sourceSec = "null",
                            subTab = "追蹤板塊",
                            query = tab.text.toString(),
                        )
                        logFirebaseEvent(
                            eventId = "6019",
                            eventName = "formal_tag_tap",
                            contentType = "notification",
                            mainTab = "股票追蹤",
                            screenName = "notification",
                            botTab = "新聞",
                            subTab = "追蹤板塊",
                            query = tab.text.toString(),
                        )
                        myFollowViewModel.setFollowSectorArticleList(sectionArticltList)
                    } else
                        myFollowViewModel.getAllSectorArticleList()
                } else {
                    // Drops everything from the first dot on. For example, "12.0" becomes "12",
                    // and "12" stays the same.
                    sectorId = allSectorList!![sectorPos].sectorId.toString().substringBefore(".")

                    pd?.dismiss()
                    pd = ProgressDialog(mActivity, R.style.StyledDialog)
                    pd!!.setMessage("載入中")
                    if (!pd!!.isShowing) pd!!.show() // 顯示pd
                    pd!!.setCancelable(true)

                    if (isFromNotification) {
                        logFirebaseEvent(
                            eventId = "6019",
                            contentType = "notification",
                            mainTab = "股票追蹤",
                            screenName = "listing",
                            sourceSec = "null",
                            subTab = "追蹤板塊",
                            query = tab.text.toString(),
                        )
                        logFirebaseEvent(
                            eventId = "6019",
                            eventName = "formal_tag_tap",
                            contentType = "notification",
                            mainTab = "股票追蹤",
                            screenName = "notification",
                            botTab = "新聞",
                            subTab = "追蹤板塊",
                            query = tab.text.toString(),
                        )

                        myFollowViewModel.setSingleFollowSectorArticleList(sectorId)
                    } else
                        myFollowViewModel.getSectorArticleListBySectorId(sectorId)

                }

                // A further general event is logged after every selection, in both modes.
                val mInstance = FirebaseLogHelper(this@PlateMsgFragment.context)
                mInstance.putString("screen_name", "listing")
                mInstance.putString("content_type", "article")
                mInstance.putString("main_tab", "我的")
                mInstance.putString("sub_tab", "追蹤板塊")
                mInstance.putString("bot_tab", "我的")
                mInstance.logEvent()

            } catch (e: NullPointerException) {
                // Any NullPointerException in the block above is only printed, and the rest of the
                // selection's work is skipped.
                e.printStackTrace()
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }
    }

    /**
     * A new adapter is built from the current fields on every result. The fab is hidden because
     * the counter behind it is reset with the new list.
     */
    private fun setRecycle() {
        newsRecycleView?.removeAllViews()
        msgListAdapter = MyFollowPlateAdapter(
            this.requireContext(),
            articleList,
            allSectorList,
            adUtil,
            preferencesUtils,
            isFromNotification,
            firebaseLogUtil,
            notificationTitle,
            object : MyFollowListener {
                // Only ArticleSegments items are marked as read; other item types are ignored.
                override fun onItemClick(item: Any?) {
                    if (item is ArticleSegments)
                        notificationDetailViewModel.updateFollowNotificationRead(item)
                }
            })
        linearLayoutManager = LinearLayoutManager(activity)
        newsRecycleView?.layoutManager = linearLayoutManager
        newsRecycleView?.adapter = msgListAdapter
        scrolled = 0
        fab?.visibility = View.GONE
    }

    override fun onDestroyView() {
        // Dismissed here so that a dialog still open when the view goes away does not stay on
        // screen.
        pd?.dismiss()
        super.onDestroyView()
    }

    //當你拖曳更新時要做的事情。
    private val onSwipeToRefresh = SwipeRefreshLayout.OnRefreshListener {
        // Sets refresh so that the next observer result shows the toast and stops the spinner. It
        // logs the named refresh event and the default event, then reloads according to sectorId.
        laySwipe!!.isRefreshing = true
        refresh = true
        val firebaseLogUtil = FirebaseLogHelper(this.context)
        firebaseLogUtil.putString("screen_name", "listing")
        firebaseLogUtil.putString("content_type", "article")
        firebaseLogUtil.putString("main_tab", "我的")
        firebaseLogUtil.putString("sub_tab", "追蹤板槐")
        firebaseLogUtil.putString("bot_tab", "新聞")
        firebaseLogUtil.logEvent("refresh")
        val mInstance = FirebaseLogHelper(this.context)
        mInstance.putString("screen_name", "listing")
        mInstance.putString("content_type", "article")
        mInstance.putString("main_tab", "我的")
        mInstance.putString("sub_tab", "追蹤板槐")
        mInstance.putString("bot_tab", "新聞")
        mInstance.logEvent()


        // An empty sectorId, meaning the "全部" tab, reloads everything; any other value reloads
        // that one sector.
        if (sectorId.equals("", ignoreCase = true)) myFollowViewModel.getAllSectorArticleList()
        else myFollowViewModel.getSectorArticleListBySectorId(sectorId)
    }

    private fun initSwipe() {
        // The cast fails at once if the inflated layout's laySwipe view is not a
        // SwipeRefreshLayout.
        laySwipe = requireView().findViewById<View>(R.id.laySwipe) as SwipeRefreshLayout
        laySwipe!!.setOnRefreshListener(onSwipeToRefresh)
        laySwipe!!.setColorSchemeResources( //你可以選擇想要顯示的顏色。
            android.R.color.holo_red_light,
            android.R.color.holo_blue_light,
            android.R.color.holo_green_light,
            android.R.color.holo_orange_light
        )
    }

    override fun lazyLoad() {
    }

    /**
     * Only updates the field without reloading, so the new id is used by the next swipe refresh.
     */
    fun setSectorId(sectorId: String) {
        this.sectorId = sectorId
    }

    companion object {
        @JvmStatic
        fun newInstance(mContext: Context?, sectorId: String?): PlateMsgFragment {
            return PlateMsgFragment().apply {
                arguments = bundleOf("sectorId" to sectorId)
            }
        }

        @JvmStatic
        fun newInstance(
            sectorId: String?,
            isFromNotification: Boolean = false,
            sectionArticltList: List<ArticleSegments> = emptyList(),
            notificationTitle: String? = null
        ): PlateMsgFragment {
            return PlateMsgFragment().apply {
                // Copying into an ArrayList stores a Serializable value, matching the
                // getSerializable read in sectionArticltList.
                arguments = bundleOf("sectorId" to sectorId, "isFromNotification" to isFromNotification,
                    "sectionArticltList" to ArrayList(sectionArticltList), "notificationTitle" to notificationTitle)
            }
        }
    }

    /**
     * Reuses the injected helper, so it is cleared first and no earlier fields carry over.
     * screen_name defaults to "listing", other null parameters are left out, event_id is always
     * set, and a blank eventName logs the default event.
     */
    fun logFirebaseEvent(
        eventId: String,
        eventName: String? = null,
        contentType: String? = null,
        mainTab: String? = null,
        screenName: String? = null,
        botTab: String? = null,
        sourceSec: String? = null,
        subTab: String? = null,
        query: String? = null
    ) {
        firebaseLogUtil.apply {
            clear()
            screenName?.let { putString("screen_name", it) } ?: putString("screen_name", "listing")
            contentType?.let { putString("content_type", it) }
            mainTab?.let { putString("main_tab", it) }
            botTab?.let { putString("bot_tab", it) }
            sourceSec?.let { putString("source_sec", it) }
            subTab?.let { putString("sub_tab", it) }
            query?.let { putString("query", it) }
            putString("event_id", eventId)
            if (!eventName.isNullOrEmpty()) logEvent(eventName) else logEvent()
        }
    }
}

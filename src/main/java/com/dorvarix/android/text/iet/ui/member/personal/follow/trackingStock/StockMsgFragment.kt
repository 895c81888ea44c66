/*
 * Shows a list of articles about the user's followed stocks, either from a list passed in the
 * fragment arguments or fetched through MyFollowViewModel. onViewCreated finds the views, wires
 * the scroll, click and swipe listeners, and registers the followStockArticleList observer. It
 * then either hands the passed list to the view model or starts a fetch. Every observed result
 * rebuilds articleList, runs initAD when the list is not empty, and replaces the adapter. The
 * refresh flag, the pd dialog and the scrolled offset are shared: they are set by the swipe, fetch
 * and scroll paths and cleared by the observer or setRecycle.
 */
package com.dorvarix.android.text.iet.ui.member.personal.follow.trackingStock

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
import com.dorvarix.android.text.iet.adapter.MyFollowStockAdapter
import com.dorvarix.android.text.iet.model.listing.ArticleSegments
import com.dorvarix.android.text.iet.ui.member.personal.follow.MyFollowListener
import com.dorvarix.android.text.iet.ui.member.personal.follow.MyFollowViewModel
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.ui.notification.detail.NotificationDetailViewModel
import com.dorvarix.android.text.iet.ui.portfolio.alert.stock.SubscribeStockSettingActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.AdConstant
import com.dorvarix.android.text.iet.util.general.IetApp
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.login.LoginUtils
import com.dorvarix.android.text.util.DateUtils
import com.dorvarix.news.R
import com.dorvarix.news.databinding.MsgCenterFragmentBinding

import dagger.hilt.android.AndroidEntryPoint

import java.util.Date

import javax.inject.Inject

import mehdi.sakout.fancybuttons.FancyButton

@AndroidEntryPoint
class StockMsgFragment(

) : Hilt_StockMsgFragment() {

    /**
     * Set in onViewCreated by casting the activity's application to IetApp, so that cast throws if
     * the application is of another type.
     */
    private lateinit var application: IetApp
    private val TAG = "StockMsgFragment"

    private var mActivity: Activity? = null

    private val myfollowViewModel: MyFollowViewModel by viewModels()

    private var preferencesUtils: PreferencesUtils? = null
    private var upDownColor: String? = null
    lateinit var binding: MsgCenterFragmentBinding

    /**
     * True only from a swipe until the next observed result; initFetch, refreshAll and
     * refreshNewList leave it false, so they get no toast.
     */
    private var refresh = false

    /**
     * Only the dialog that pd refers to when a result arrives is dismissed by the observer;
     * onDestroyView dismisses it as well.
     */
    private var pd: ProgressDialog? = null

    /**
     * Typed as Any rather than ArticleSegments; it is replaced whole on each result and handed to
     * adUtil.setAdPosition and then to the adapter.
     */
    private lateinit var articleList: MutableList<Any>
    private var myFollowStockAdapter: MyFollowStockAdapter? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    private var inappRecycleView: RecyclerView? = null
    private var msgSettingIcon: TextView? = null
    private var noMsg: TextView? = null
    private var msgSetting: ConstraintLayout? = null
    private var loginBtn: FancyButton? = null
    private var loginCheckLayout: RelativeLayout? = null
    private var loginCheckTxt: TextView? = null
    private var fab: FloatingActionButton? = null
    /**
     * Running sum of vertical scroll deltas since the last setRecycle; positive means the list is
     * scrolled down from where it started.
     */
    private var scrolled = 0
    private var laySwipe: SwipeRefreshLayout? = null

    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil
    private val notificationDetailViewModel: NotificationDetailViewModel by viewModels()

    // Kept in the arguments, so a page that the system restores shows the notification's list again.
    private val ifFromNotification get() = arguments?.getBoolean("ifFromNotification") ?: false
    /**
     * A missing or non-List value gives an empty list through as? and the elvis; the element type
     * itself is not checked.
     */
    @Suppress("UNCHECKED_CAST")
    private val notificationList get() = arguments?.getSerializable("notificationList") as? List<ArticleSegments> ?: emptyList()

    private val notificationTitle get() = arguments?.getString("notificationTitle")

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume")
        // Logs a screen event on every resume, not just the first.
        val helper = FirebaseLogHelper(context)
        helper.putString("screen_name", "mine")
        helper.putString("content_type", "article")
        helper.putString("main_tab", "追蹤股票")
        helper.putString("bot_tab", "我的")
        helper.logEvent()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Also fetched again in onViewCreated, where it is used to read upDownColor.
        preferencesUtils = PreferencesUtils.getInstance(activity)
        binding = MsgCenterFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept for the dialogs, intents and toasts used later, so the other methods need not call
        // activity again.
        mActivity = activity as Activity
        application = mActivity!!.application as IetApp
        preferencesUtils = PreferencesUtils.getInstance(context)
        upDownColor = preferencesUtils?.upDownColor
        // Order matters: initView finds the login views that initFetch uses, and initSwipe sets
        // laySwipe before the notification branch disables it.
        initView()
        initListener()
        initSwipe()
        initObserver()

        // Opened from a notification: show the passed list instead of fetching
        if (ifFromNotification){
            myfollowViewModel.setFollowStockArticleList(notificationList)
            // Swipe is turned off so the user cannot start a fetch that would replace the passed
            // list.
            laySwipe?.isRefreshing = false
            laySwipe?.isEnabled = false
        } else {
            initFetch()
        }
    }

    private fun initObserver() {
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed and resume with
        // the new view.
        myfollowViewModel.followStockArticleList.observe(viewLifecycleOwner) { stockAlertResponse ->
            Log.d(TAG, "stockAlertResponse = $stockAlertResponse")
            // On an empty or null result the empty-state text is shown and the list is emptied.
            if (stockAlertResponse.isNullOrEmpty()) {
                noMsg!!.visibility = View.VISIBLE
                // setRecycle still runs, so any earlier rows are swapped for an empty adapter.
                articleList = mutableListOf()
                setRecycle()
            } else {
                noMsg!!.visibility = View.GONE
                articleList = stockAlertResponse.toMutableList<Any>()
                // Ad positions are added before setRecycle, so the new adapter gets the list with
                // them.
                initAD()
                setRecycle()
            }
            if (refresh) {
                Toast.makeText(mActivity, R.string.updateSucess, Toast.LENGTH_SHORT)
                    .show()
                refresh = false
                // Only a swipe turns the spinner on, so it is turned off only on this path.
                laySwipe!!.isRefreshing = false
            }
            if (pd != null) {
                pd!!.dismiss()
            }
        }
    }

    private fun initFetch() {
        // Without login the prompt is shown and no request or dialog is started.
        if (!LoginUtils.isLogin(mActivity)) {
            initNoLogin()
        } else {
            initLogin()
            pd = ProgressDialog(mActivity, R.style.StyledDialog)
            pd?.setMessage("載入中")
            pd?.show()
            // The dialog can be cancelled by the user; it is otherwise closed by the observer.
            pd?.setCancelable(true)
            myfollowViewModel.getStockArticleList()
        }
    }


    /**
     * Unlike initFetch, this neither checks login nor sets refresh, so the result brings no toast.
     */
    fun refreshAll() {
        pd = ProgressDialog(mActivity, R.style.StyledDialog)
        pd?.setMessage("載入中")
        pd?.show()
        pd?.setCancelable(true)
        myfollowViewModel.getStockArticleList()
    }

    private fun initAD() {
        // Keys of the fixed ad positions are turned into strings by the given lambda before they
        // are passed to setAdPosition.
        val adMap = AdConstant.getAdKeyMap(AdConstant.getFixedAdPosition()) { it.toString() }
        adUtil.setAdPosition(articleList, adMap)
    }

    private fun initView() {
        msgSettingIcon = requireView().findViewById<TextView>(R.id.msg_setting_icon)
        // The icon glyph is drawn with a font from the app's assets, so the text only shows right
        // with that typeface.
        msgSettingIcon?.typeface = Typeface.createFromAsset(mActivity!!.assets, "hket-icon.ttf")
        msgSettingIcon?.text = "\ue950"
        msgSetting = requireView().findViewById(R.id.msg_setting)
        msgSetting?.setOnClickListener {
            val helper = FirebaseLogHelper(context)
            helper.putString("screen_name", "listing")
            helper.putString("content_type", "article")
            helper.putString("main_tab", "我的")
            helper.putString("sub_tab", "追蹤股票")
            helper.putString("bot_tab", "新聞")
            // The click is logged before the settings screen opens.
            helper.logEvent("stock_track_set")

            val intent = Intent(mActivity, SubscribeStockSettingActivity::class.java)
            startActivity(intent)
        }

        inappRecycleView = requireView().findViewById(R.id.inapp_recycle_view)
        noMsg = requireView().findViewById(R.id.no_msg)

        loginBtn = requireView().findViewById(R.id.login_btn)
        loginCheckLayout = requireView().findViewById(R.id.login_check_layout)
        loginCheckTxt = requireView().findViewById(R.id.login_check_txt)
        fab = requireView().findViewById(R.id.fab)
        // Shown only after the list has scrolled down; it logs and scrolls back to the first row.
        fab?.setOnClickListener {
            val helper = FirebaseLogHelper(mActivity)
            helper.putString("screen_name", "mine")
            helper.putString("content_type", "article")
            helper.putString("main_tab", "追蹤股票")
            helper.putString("bot_tab", "我的")
            helper.logEvent("back_top")
            // Two events are sent from one helper: a named back_top event and an unnamed one.
            helper.logEvent()

            binding.inappRecycleView.smoothScrollToPosition(0)
        }
    }

    private fun initNoLogin() {
        loginCheckLayout!!.visibility = View.VISIBLE
        loginCheckTxt!!.setText(R.string.stock_login_check)
        loginBtn!!.setOnClickListener { //to UserLoginRegActivity
            val intent = Intent(
                mActivity,
                UserLoginRegActivity::class.java
            )
            // Request code 0 is passed to startActivityForResult.
            startActivityForResult(intent, 0)
        }
    }

    private fun initLogin() {
        loginCheckLayout!!.visibility = View.GONE
    }

    private fun initListener() {
        binding.inappRecycleView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Example: scrolls of dy 30 and 20 give 50 > 45, so fab is shown; a later dy of
                // -10 gives 40 <= 45, so it is hidden again.
                scrolled += dy
                if (scrolled > 45 && fab!!.visibility == View.GONE) {
                    fab!!.visibility = View.VISIBLE
                } else if (scrolled <= 45 && fab!!.visibility == View.VISIBLE) {
                    fab!!.visibility = View.GONE
                }
            }
        })
    }

    private fun setRecycle() {
        // A new adapter is built for every observed result; it also takes the notification flag
        // and title from the arguments.
        myFollowStockAdapter =
            MyFollowStockAdapter(requireContext(), articleList, adUtil, ifFromNotification, firebaseLogUtil, notificationTitle, object :MyFollowListener{
                override fun onItemClick(model: Any?) {
                    // Clicks on rows that are not ArticleSegments are ignored here.
                    if (model is ArticleSegments) {
                        kotlin.run {

                            // The tapped notification is marked read before the events are logged.
                            notificationDetailViewModel.updateFollowNotificationRead(model)

                            // Built by joining each related stock id with a trailing comma; ids A
                            // and B give "A,B,", and no related stocks give "".
                            var allStocks = ""

                            model.relatedStocks?.let {

                                for (stock in it){
                                    allStocks += stock.relatedStockId.plus(",")
                                }
                            }

                            // The tap time is the current time, formatted with DateUtils.format.
                            val date = DateUtils.dateToString(Date(), DateUtils.format)

                            // clear() runs before each event so parameters from the previous event
                            // are not sent again.
                            firebaseLogUtil
                                .clear().putString("push_type", "personal_push")
                                .putString("push_id", model.notificationRecordId.toString())
                                .putString("push_open", date)
                                .putString("push_title", model.notificationTitle)
                                .putString("push_msg", model.headline)
                                .putString("content_id", model.articleId.toString())
                                .putString("stock", allStocks)
                                .putString("main_tab", "股票追蹤")
                                .putString("bot_tab", "新聞")
                                .putString("screen_name", "notification")
                                .putString("content_type", "push")
                                .putString("event_id", "6016")
                                .logEvent("message_tap")

                            // A second event, for the detail screen, uses the same article id and
                            // event id as the tap event.
                            firebaseLogUtil.clear()
                                .putString("screen_name", "detail")
                                .putString("content_type", "article")
                                .putString("content_id", model.articleId.toString())
                                .putString("title", model.notificationTitle)
                                .putString("content_import", model.notificationTitle)
                                .putString("source_sec", model.notificationTitle)
                                .putString("event_id", "6016")
                                .logEvent()
                        }
                    }
                }

            })


        linearLayoutManager = LinearLayoutManager(activity)
        binding.inappRecycleView.layoutManager = linearLayoutManager
        binding.inappRecycleView.adapter = myFollowStockAdapter
        // The new adapter starts at the top, so the offset is reset and fab hidden to match.
        scrolled = 0
        fab?.visibility = View.GONE
    }

    override fun onDestroyView() {
        // The dialog is closed here, since no further result will reach the observer after the
        // view is gone.
        pd?.dismiss()
        super.onDestroyView()
    }

    override fun lazyLoad() {
        // myFollowStockAdapter stays null until the first result has been observed.
        setAdapter(inappRecycleView, myFollowStockAdapter)
    }

    private fun initSwipe() {
        // The view with this id must be a SwipeRefreshLayout or the cast throws.
        laySwipe = requireView().findViewById<View>(R.id.laySwipe) as SwipeRefreshLayout
        laySwipe!!.setOnRefreshListener(onSwipeToRefresh)
        laySwipe!!.setColorSchemeResources(
            android.R.color.holo_red_light,
            android.R.color.holo_blue_light,
            android.R.color.holo_green_light,
            android.R.color.holo_orange_light
        )
    }

    /**
     * Declared as a property, it is created with the fragment, so it is already non-null when
     * initSwipe registers it.
     */
    private val onSwipeToRefresh = SwipeRefreshLayout.OnRefreshListener {
        laySwipe!!.isRefreshing = true
        // The observer reads this to show the toast and stop the spinner when the result arrives.
        refresh = true
        val helper = FirebaseLogHelper(context)
        helper.putString("screen_name", "mine")
        helper.putString("content_type", "article")
        helper.putString("main_tab", "追蹤股票")
        helper.putString("bot_tab", "我的")
        helper.logEvent("refresh")
        // A second helper sends an unnamed event with sub_tab set, apart from the named refresh
        // event.
        val screenHelper = FirebaseLogHelper(context)
        screenHelper.putString("screen_name", "mine")
        screenHelper.putString("content_type", "article")
        screenHelper.putString("main_tab", "我的")
        screenHelper.putString("sub_tab", "追蹤股票")
        screenHelper.putString("bot_tab", "我的")
        screenHelper.logEvent()
        myfollowViewModel.getStockArticleList()
    }

    companion object{
        @JvmStatic
        fun newInstance(mContext: Context?, ifFromNotification: Boolean = false, list: List<ArticleSegments> = emptyList(), notificationTitle: String? = null) : StockMsgFragment {
            return StockMsgFragment().apply {
                // These values are set in the arguments before it is attached; onViewCreated reads
                // ifFromNotification to choose between showing the list and fetching.
                arguments = bundleOf("ifFromNotification" to ifFromNotification, "notificationList" to ArrayList(list), "notificationTitle" to notificationTitle)
            }
        }
    }

    /**
     * Fetches again with no dialog, no toast and no login check; the result reaches the same
     * observer.
     */
    fun refreshNewList(){
        Log.d(TAG, "request back")

        myfollowViewModel.getStockArticleList()
    }
}

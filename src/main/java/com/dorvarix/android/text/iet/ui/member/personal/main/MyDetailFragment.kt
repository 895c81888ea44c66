/*
 * Runs the member's personal page: a header showing login state, the profile picture and shortcut
 * buttons, above a pull-to-refresh list of content blocks mixed with ads. Setup starts in
 * onViewCreated, where setupGuide either loads at once or waits for the guide to finish before
 * loadAllMyDetailData wires views, listeners and observers and asks MyDetailViewModel to fetch.
 * Fetched data comes back through the myDetailList observer, is pruned and mixed with ads in
 * finishList, and is given to a new MyDetailAdapter. Child activities report back through
 * onActivityResult, and ProPicMenuUtil calls back through onChoosePic, onCheckPic and onRemovePic.
 */
package com.dorvarix.android.text.iet.ui.member.personal.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.text.iet.adapter.myDetail.MyDetailAdapter
import com.dorvarix.android.text.iet.base.BaseFragment
import com.dorvarix.android.text.iet.model.myDetail.MyDetail
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.main.MainViewModel
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchActivity
import com.dorvarix.android.text.iet.ui.member.bookmark.MyBookmarkActivity
import com.dorvarix.android.text.iet.ui.member.memberEvent.slider.UserDetailActivity
import com.dorvarix.android.text.iet.ui.member.personal.topic.MyTopicNewsActivity
import com.dorvarix.android.text.iet.ui.member.profileEdit.UserProfileEditActivity
import com.dorvarix.android.text.iet.ui.member.setting.CropProfilePictureActivity
import com.dorvarix.android.text.iet.ui.member.setting.PreviewProfilePictureActivity
import com.dorvarix.android.text.iet.ui.member.setting.ProfilePicPlusViewModel
import com.dorvarix.android.text.iet.ui.member.setting.ProfilePicViewModel
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.ui.setting.SettingActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.AdConstant
import com.dorvarix.android.text.iet.util.general.IntegerUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.layout.GuideUtil
import com.dorvarix.android.text.iet.util.layout.HeaderUtil
import com.dorvarix.android.text.iet.util.layout.ProPicMenuUtil
import com.dorvarix.android.text.iet.util.login.LoginUtils
import com.dorvarix.android.text.iet.util.matomo.MatomoInLogUtil
import com.dorvarix.android.text.iet.util.navigation.ContentFragmentUtil
import com.dorvarix.android.text.iet.util.navigation.FooterUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.MyDetailFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONArray

/**
 * Fragment behind the personal page; it also acts as the ProPicMenuUtil callback, so the picture
 * dialogs opened in initView route their choices to onChoosePic, onCheckPic and onRemovePic.
 */
@AndroidEntryPoint
@Deprecated("Use NewMyDetailFragment")
class MyDetailFragment : Hilt_MyDetailFragment(), ProPicMenuUtil.HandlePicCallBack {

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil

    @Inject
    lateinit var matomoInLogUtil: MatomoInLogUtil

    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    @Inject
    lateinit var mContext: Context

    /**
     * Set either by newInstance or by onCreate once an activity is attached; reading it before
     * either has run throws UninitializedPropertyAccessException.
     */
    private lateinit var mActivity: Activity

    /**
     * Running sum of vertical scroll deltas in pixels for the list; the FAB shows above 45 and
     * hides at 45 or below, and the FAB click resets it to 0.
     */
    private var scrolled = 0
    /**
     * Tracks which branch updateStatusBarColor last took, so the window flags are changed only
     * when scrollY crosses 100.
     */
    private var statusBarHasColor = false
    private val TAG = "MyDetailFragment"
    /**
     * Last list delivered by the view model; finishList removes entries from it in place, and
     * onSaveRecomTopic and onActivityResult pass it to the view model as lastMyDetailDataList.
     */
    private var myDetailDataList: ArrayList<MyDetail> = ArrayList()
    /**
     * Request code for CropProfilePictureActivity; onActivityResult starts an upload when it
     * returns RESULT_OK with an "image" extra.
     */
    private val CHOOSE_PIC = 13
    private val PREVIEW_PIC = 14
    /**
     * Used as a result code, not a request code: onActivityResult compares resultCode to it for
     * both picture screens and only logs.
     */
    private val BACK = 15
    /**
     * Filled from the crop screen's "image" extra in onActivityResult before the upload flow
     * starts.
     */
    var imagePath: String? = ""
    var plusImageUrl: String = ""
    lateinit var binding: MyDetailFragmentBinding
    /**
     * Lets logMineScroll send its events only once for each fragment instance.
     */
    private var canLogMineScroll = true

    private val myDetailViewModel: MyDetailViewModel by viewModels()
    internal val profilePicViewModel: ProfilePicViewModel by viewModels()
    internal val profilePicPlusViewModel: ProfilePicPlusViewModel by viewModels()
    private val mainActivityViewModel: MainViewModel by activityViewModels()

    /**
     * Logs the screen view, then refreshes the login-dependent header and picture each time the
     * page returns to the front, for example after the login or profile-edit activity closes.
     */
    override fun onResume() {
        super.onResume()

        FirebaseLogUtil(mActivity, firebaseAnalytics)
            .putString("screen_name", "mine")
            .putString("content_type", "article")
            .putString("bot_tab", "我的")
            .logEvent()

        // onResume runs after onViewCreated, so the requireView() calls inside updateProfile and
        // initProPic find an inflated view.
        updateProfile()
        initProPic()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            mActivity = it
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.my_detail_fragment,
                container,
                false
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Replaces the injected PreferencesUtils with the getInstance(mActivity) result; initView
        // later reads checkVersion from this field.
        preferencesUtils = PreferencesUtils.getInstance(mActivity)
        setupGuide()
        loyaltyEntryPoint()
    }

    /**
     * Wires the loyalty button, if the layout has one, to navigate to the loyalty product list
     * destination.
     */
    private fun loyaltyEntryPoint() {
        view?.findViewById<TextView>(R.id.loyalty_button)?.setOnClickListener {
            navToPage(R.id.navLoyaltyProductList)
        }
    }

    /**
     * Asks HeaderUtil and FooterUtil to set the main activity's header and footer for this page;
     * nothing is done when the host is not a MainActivity, and any exception from the utilities is
     * swallowed.
     */
    private fun initMainPageSetUp() {
        try {
            (activity as? MainActivity)?.let { mainActivity ->

                HeaderUtil.mainPageHeaderSet(
                    mainActivity,
                    true,
                    "myDetailReplace"
                )
                FooterUtil.footerSet(
                    mainActivity,
                    "myDetailReplace"
                )
            }
        } catch (e: Exception) { /* Do Nothing */ }
    }

    /**
     * Chooses when the page loads: when GuideUtil says the MY_DETAIL guide should show, loading is
     * deferred to the guide's onGuideFinish callback; otherwise it loads immediately.
     */
    private fun setupGuide() {
        val guideType = GuideUtil.GuideType.MY_DETAIL
        if (GuideUtil.shouldShowGuild(mContext, guideType)) {
            val guideCallBack = object : GuideUtil.GuideCallBack {
                override fun onGuideFinish() {
                    Log.d("MyDetail", "test mydetail finish")
                    loadAllMyDetailData()
                }
            }
            GuideUtil.initGuide(requireActivity(), guideType, guideCallBack)
            // Analytics failures here are printed and ignored so they cannot stop the guide from
            // running.
            try {
                FirebaseLogUtil(mActivity, firebaseAnalytics)
                    .putString("screen_name", "tooltips")
                    .putString("main_tab", "")
                    .putString("bot_tab", "我的")
                    .logEvent()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            loadAllMyDetailData()
        }
    }

    /**
     * One-time setup in a fixed order: views and click handlers first, then header and footer, the
     * scroll and refresh listeners, the LiveData observers, and finally the fetch, whose result
     * reaches the page through the myDetailList observer.
     */
    private fun loadAllMyDetailData() {
        initView()
        initProPic()
        initMainPageSetUp()
        initListener()
        initCallback()
        fetchData()
    }


    /**
     * Binds every click handler in the header, toggles the notification-centre controls from the
     * version settings, and sets the icon font glyphs; called once from loadAllMyDetailData.
     */
    fun initView() {
        requireView().findViewById<TextView>(R.id.search).setOnClickListener {
            startActivity(Intent(activity, SearchActivity::class.java))
            // Two events are sent per search tap; clear() runs before each so the shared injected
            // logger starts each event from an empty parameter set.
            firebaseLogUtil
                .clear()
                .putString("screen_name", "search_result")
                .putString("query", "")
                .putString("event_id", "6001")
                .logEvent()

            firebaseLogUtil
                .clear()
                .putString("screen_name", "listing")
                .putString("content_type", "article")
                .putString("top_tab", "top_tab")
                .putString("bot_tab", "我的")
                .putString("event_id", "6001")
                .logEvent("search_button_tap")
        }

        // When the converted hideNCFunction flag is true, the three notification-centre views are
        // removed and the three guidelines are moved to 0.2, 0.5 and 0.8; otherwise they are shown
        // at 0.375, 0.635 and 0.875 and the icon gets its click handler.
        if (IntegerUtil.convertIntToBoolean(preferencesUtils.checkVersion.hideNCFunction, true)) {
            binding.notificationCenter.visibility = View.GONE
            binding.notificationBadge.visibility = View.GONE
            binding.notificationCenterButton.visibility = View.GONE

            binding.leftSecond.setGuidelinePercent(0.2f)
            binding.rightSecond.setGuidelinePercent(0.5f)
            binding.rightFirst.setGuidelinePercent(0.8f)
        } else {
            binding.notificationCenter.visibility = View.VISIBLE
            binding.notificationBadge.visibility = View.VISIBLE
            binding.notificationCenterButton.visibility = View.VISIBLE

            binding.leftSecond.setGuidelinePercent(0.375f)
            binding.rightSecond.setGuidelinePercent(0.635f)
            binding.rightFirst.setGuidelinePercent(0.875f)

            // Switches MainActivity's content mode before navigating, then disables its header
            // auto-hide; the same sequence is repeated for notificationCenterButton below.
            binding.notificationCenter.setOnClickListener {
                ContentFragmentUtil.mainPageFragmentSet(
                    activity = activity as MainActivity,
                    replace = "notificationCenterReplace"
                )
                val bundle = bundleOf(
                    "FROM_WHERE" to getString(R.string.my_news_page)
                )

                navToPage(R.id.notification_center_dest, bundle)
                (activity as MainActivity).disableScrollHideHeader()
                firebaseNotificationTap()
            }
        }

        // Opens the login screen for guests and the profile editor for logged-in members.
        requireView().findViewById<LinearLayout>(R.id.edit_profile).setOnClickListener {
            if (!loginUtil.isLogin()) {
                this@MyDetailFragment.startActivity(
                    Intent(
                        context,
                        UserLoginRegActivity::class.java
                    )
                )
            } else {
                this@MyDetailFragment.startActivity(
                    Intent(
                        context,
                        UserProfileEditActivity::class.java
                    )
                )
            }
        }

        requireView().findViewById<TextView>(R.id.user_email).setOnClickListener { goProfilePage() }
        requireView().findViewById<TextView>(R.id.user_label).setOnClickListener { goProfilePage() }
        // For a logged-in member this opens ProPicMenuUtil with button mode 2, whose choices come
        // back to this fragment's callback methods; guests go to login instead.
        requireView().findViewById<TextView>(R.id.user_icon_no_photo).setOnClickListener {
            if (loginUtil.isLogin()) {
                val proPicUtilUtil = ProPicMenuUtil(mActivity, this)
                proPicUtilUtil.setButton(2)
                proPicUtilUtil.showDialog()
            } else {
                goToLogin()
            }
        }
        // Unlike the no-photo icon, this handler opens mode 4 without a login check.
        requireView()
            .findViewById<ImageView>(R.id.user_icon_with_photo)
            .setOnClickListener {
                val proPicUtilUtil = ProPicMenuUtil(mActivity, this)
                proPicUtilUtil.setButton(4)
                proPicUtilUtil.showDialog()
            }
        // Settings opens with request code 222 and menuHeader set to false; onActivityResult
        // reacts only to 201, 202, CHOOSE_PIC and PREVIEW_PIC.
        requireView().findViewById<TextView>(R.id.setting).setOnClickListener {
            startActivityForResult(
                Intent(
                    context,
                    SettingActivity::class.java
                ).putExtra("menuHeader", false),
                222
            )
        }

        // Each shortcut icon is a TextView drawn with the bundled icon font, so its text must be a
        // code point that exists in that font.
        requireView().findViewById<TextView>(R.id.notification_center_img).typeface =
            Typeface.createFromAsset(mActivity.assets, "hket-icon.ttf")
        requireView().findViewById<TextView>(R.id.notification_center_img).text = "\ue969"
        requireView().findViewById<TextView>(R.id.my_topick_img).typeface =
            Typeface.createFromAsset(mActivity.assets, "hket-icon.ttf")
        requireView().findViewById<TextView>(R.id.my_topick_img).text = "\ue9a0"
        requireView().findViewById<TextView>(R.id.my_bookmark_img).typeface =
            Typeface.createFromAsset(mActivity.assets, "hket-icon.ttf")
        requireView().findViewById<TextView>(R.id.my_bookmark_img).text = "\ue9a1"
        requireView().findViewById<TextView>(R.id.member_event_img).typeface =
            Typeface.createFromAsset(mActivity.assets, "hket-icon.ttf")
        requireView().findViewById<TextView>(R.id.member_event_img).text = "\ue9a2"

        binding.notificationCenterButton.setOnClickListener {
            ContentFragmentUtil.mainPageFragmentSet(
                activity = activity as MainActivity,
                replace = "notificationCenterReplace"
            )
            val bundle = bundleOf(
                "FROM_WHERE" to getString(R.string.my_news_page)
            )

            navToPage(R.id.notification_center_dest, bundle)
            (activity as MainActivity).disableScrollHideHeader()
            firebaseNotificationTap()
        }

        // Uses request code 201 so that a RESULT_OK return makes onActivityResult refetch the
        // list; the tap is logged whether or not the user is logged in.
        requireView().findViewById<LinearLayout>(R.id.myTopickBtn).setOnClickListener {
            if (LoginUtils.isLogin(activity)) {
                startActivityForResult(
                    Intent(
                        mActivity,
                        MyTopicNewsActivity::class.java
                    ), 201
                )
            } else {
                goToLogin()
            }

            FirebaseLogUtil(mActivity, firebaseAnalytics)
                .putString("screen_name", "mine")
                .putString("content_type", "article")
                .putString("bot_tab", "我的")
                .logEvent("my_feed_tap")
        }

        requireView().findViewById<LinearLayout>(R.id.myBookmarkBtn).setOnClickListener {
            if (LoginUtils.isLogin(activity)) {
                startActivity(Intent(mActivity, MyBookmarkActivity::class.java))
            } else {
                goToLogin()
            }
            FirebaseLogUtil(mActivity, firebaseAnalytics)
                .putString("screen_name", "mine")
                .putString("content_type", "article")
                .putString("bot_tab", "我的")
                .logEvent("bookmark_tap")
        }
        requireView().findViewById<LinearLayout>(R.id.memberEventBtn).setOnClickListener {
            if (LoginUtils.isLogin(activity)) {
                startActivity(Intent(mActivity, UserDetailActivity::class.java))
            } else {
                goToLogin()
            }

            FirebaseLogUtil(mActivity, firebaseAnalytics)
                .putString("screen_name", "mine")
                .putString("content_type", "article")
                .putString("bot_tab", "我的")
                .logEvent("mem_tap")
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe).setColorSchemeResources(
            R.color.light_indigo
        )
    }

    /**
     * Refreshes the profile picture area. For a logged-in member both icons are made unclickable
     * and the no-photo icon is shown, then each emission of getProfilePic is handed to
     * MyDetailFragmentInitProPicLambda with those two views; guests just get the no-photo icon.
     */
    private fun initProPic() {
        if (loginUtil.isLogin()) {
            try {
                val profilePic = view?.findViewById<ImageView>(R.id.user_icon_with_photo)
                val profilePicNoPhoto = view?.findViewById<TextView>(R.id.user_icon_no_photo)
                profilePic?.setClickable(false)
                profilePicNoPhoto?.setClickable(false)
                profilePicNoPhoto?.visibility = View.VISIBLE

                // The surrounding try only covers starting the coroutine; an exception thrown
                // later inside the collected flow is not caught by it.
                lifecycleScope.launch {
                    profilePicPlusViewModel
                        .getProfilePic()
                        .collectLatest(
                            MyDetailFragmentInitProPicLambda(this@MyDetailFragment, profilePic, profilePicNoPhoto)
                        )
                }
            } catch (e: Exception) {
                Toast.makeText(mContext, "未知錯誤", Toast.LENGTH_SHORT).show()
            }
        } else {
            requireView().findViewById<TextView>(R.id.user_icon_no_photo).visibility = View.VISIBLE
        }
    }

    /**
     * Switches the header between guest and member: guests see only the login/register button,
     * members see their nickname or email and their user type label.
     */
    private fun updateProfile() {
        if (!loginUtil.isLogin()) {
            requireView().findViewById<TextView>(R.id.loginRegBtn).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.user_email).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.user_label).visibility = View.GONE

            // Login started here uses request code 0, which onActivityResult does not handle; the
            // header refreshes through onResume when the login screen closes.
            requireView().findViewById<TextView>(R.id.loginRegBtn).setOnClickListener {
                FirebaseLogUtil(mActivity, firebaseAnalytics)
                    .putString("screen_name", "mine")
                    .putString("content_type", "article")
                    .putString("bot_tab", "我的")
                    .logEvent("mine_login_tap")
                Intent(context, UserLoginRegActivity::class.java)
                    .putExtra("source", "mine")
                    .also {
                        startActivityForResult(it, 0)
                    }
            }
        } else {
            requireView().findViewById<TextView>(R.id.loginRegBtn).visibility = View.GONE

            requireView().findViewById<TextView>(R.id.user_email).visibility = View.VISIBLE
            // The name lookup runs in a lifecycleScope coroutine, and a null result falls back to
            // empty text; failures are only logged.
            lifecycleScope.launch {
                try {
                    requireView().findViewById<TextView>(R.id.user_email)
                        .apply {
                            text = loginUtil.getNickNameOrEmail() ?: ""
                        }
                } catch (e: Exception) {
                    Log.d("MyDetail", e.toString())
                }
            }

            requireView().findViewById<TextView>(R.id.user_label).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.user_label).apply {
                text = LoginUtils.getUserTypeLabel(mActivity)
            }
        }
    }

    /**
     * Shared by the email and label taps: members open the profile editor with a slide-in from the
     * right, while guests take the same logged path as goToLogin.
     */
    private fun goProfilePage() {
        if (LoginUtils.isLogin(activity)) {
            FirebaseLogUtil(mActivity, firebaseAnalytics)
                .putString("screen_name", "mine")
                .putString("bot_tab", "我的")
                .logEvent("profile_tap")

            startActivity(Intent(activity, UserProfileEditActivity::class.java))
            activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out)
        } else {
            FirebaseLogUtil(mActivity, firebaseAnalytics)
                .putString("screen_name", "mine")
                .putString("content_type", "article")
                .putString("bot_tab", "我的")
                .logEvent("mine_login_tap")
            startActivityForResult(
                Intent(activity, UserLoginRegActivity::class.java)
                    .putExtra("source", "mine"),
                0
            )
            activity?.overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
        }
    }

    /**
     * Logs the login tap, opens the login screen tagged with source "mine" under request code 0,
     * and applies the bottom slide-in animation.
     */
    private fun goToLogin() {
        FirebaseLogUtil(mActivity, firebaseAnalytics)
            .putString("screen_name", "mine")
            .putString("content_type", "article")
            .putString("bot_tab", "我的")
            .logEvent("mine_login_tap")
        startActivityForResult(
            Intent(activity, UserLoginRegActivity::class.java)
                .putExtra("source", "mine"),
            0
        )
        activity?.overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
    }

    /**
     * Sets up pull-to-refresh, the scroll-to-top button and the scroll tracking that shows or
     * hides that button.
     */
    private fun initListener() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe).setOnRefreshListener {
            // Setting isRefreshing before fetchData makes fetchData skip the full-screen progress
            // bar, so only the swipe spinner shows during a pull-to-refresh.
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true
            fetchData()
        }

        requireView().findViewById<FloatingActionButton>(R.id.fab).setOnClickListener {
            requireView().findViewById<RecyclerView>(R.id.myDetailList).scrollToPosition(0)
            requireView().findViewById<AppBarLayout>(R.id.appBar).setExpanded(true)
            scrolled = 0
        }

        requireView().findViewById<RecyclerView>(R.id.myDetailList).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // dy is signed, so scrolling up lowers the sum; for example three scrolls of 20 px
                // give 60, which is above 45 and shows the FAB, and one scroll back of 30 gives
                // 30, which hides it.
                scrolled += dy
                Log.d("myDetailList", scrolled.toString())
                // The visibility checks make each branch act only on a change, so the view is not
                // updated on every scroll event.
                if (scrolled > 45 && requireView().findViewById<FloatingActionButton>(R.id.fab).visibility == View.GONE) {
                    requireView().findViewById<FloatingActionButton>(R.id.fab).visibility =
                        View.VISIBLE
                } else if (scrolled <= 45 && requireView().findViewById<FloatingActionButton>(R.id.fab).visibility == View.VISIBLE) {
                    requireView().findViewById<FloatingActionButton>(R.id.fab).visibility =
                        View.GONE
                }
            }
        })
    }

    /**
     * Registers the observers, bound to the view lifecycle, that finish each fetch: a new list is
     * rebuilt through finishList, and an error restores the list view and stops both loading
     * indicators without changing the data.
     */
    private fun initCallback() {
        myDetailViewModel.myDetailList.observe(viewLifecycleOwner) {
            myDetailDataList = it
            finishList()
        }

        myDetailViewModel.fetchMyDetailListError.observe(viewLifecycleOwner) {
            Log.d(TAG, "fetchMyDetailListError:$it")
            requireView().findViewById<RecyclerView>(R.id.myDetailList).visibility = View.VISIBLE
            requireView().findViewById<ProgressBar>(R.id.loading).visibility = View.GONE
            if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing) {
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
            }
        }

        mainActivityViewModel.notificationRead.observe(
            viewLifecycleOwner,
            // A read notification centre hides the badge; an unread one shows it.
            Observer<Boolean> { read ->
                binding.notificationBadge.visibility = if (read) View.GONE else View.VISIBLE
            }
        )
    }

    /**
     * Prunes empty blocks, inserts ads and installs a fresh adapter. Items are judged by how many
     * "newsSliderWithTags" items have been seen so far: entries from the first slider up to the
     * second are always kept, while the others are dropped when their response is null or empty or
     * parses to an empty JSON array.
     */
    private fun finishList() {
        val forRemove = ArrayList<MyDetail>()
        var sliderNum = 0
        for ((index, items) in myDetailDataList.withIndex()) {
            if (items.type == "newsSliderWithTags") {
                sliderNum += 1
            }

            // Because a slider is counted before this test, the first slider falls in the kept
            // range, so index - 1 is read for a slider only once sliderNum is at least 2, when an
            // earlier item always exists.
            if (sliderNum != 1) {
                var prev = false
                // prev becomes true only for the second slider when the item before it parses as
                // an empty JSON array; a parse failure leaves it false.
                if (sliderNum == 2 && items.type == "newsSliderWithTags") {
                    try {
                        val prevTmp = myDetailDataList[index - 1].response ?: ""
                        Log.d("myDetail.response", prevTmp)
                        prev =
                            (JSONArray(myDetailDataList[index - 1].response).length() > 0) == false
                        Log.d("myDetail.response", prev.toString())
                    } catch (e: Exception) {
                        prev = false
                    }
                }
                val result = try {
                    (JSONArray(items.response).length() > 0) == false
                } catch (e: Exception) {
                    false
                }
                // For a logged-in user this drops a slider that directly follows a non-empty
                // slider. Example: "[1]" then "[2]": prev is false and the previous response is
                // "[1]", so the second is removed; with "[]" then "[2]", prev is true and the
                // second stays.
                val checkHotTopic = (items.type == "newsSliderWithTags" && myDetailDataList[index - 1].type == "newsSliderWithTags" && myDetailDataList[index - 1].response.toString() != "" && prev == false && LoginUtils.isLogin(context))
                if (items.response.isNullOrEmpty() || result || checkHotTopic) {
                    Log.d("myDetailCallback", "remove = " + items.type)
                    forRemove.add(items)
                }
            }
        }
        myDetailDataList.removeAll(forRemove)

        val mixList: ArrayList<Any> = arrayListOf()

        // Positions are found after pruning, so each one refers to the list that the ads are
        // inserted into.
        val hotTopicIndex =
            myDetailDataList.indexOfFirst { it.type == "newsSliderWithTags" }
        val stockIndex =
            myDetailDataList.indexOfFirst { it.type == "articleSlider" }

        // Ad slots are ordered with the hot-topic slider first and the article slider second; an
        // empty array means no ads are inserted.
        val adIndex = if (hotTopicIndex >= 0 && stockIndex >= 0) {
            intArrayOf(hotTopicIndex, stockIndex)
        } else if (hotTopicIndex >= 0) {
            intArrayOf(hotTopicIndex)
        } else if (stockIndex >= 0) {
            intArrayOf(stockIndex)
        } else {
            intArrayOf()
        }

        mixList.addAll(myDetailDataList)

        var count = 0
        // Slot i uses the fixed listing ad i + 1, and count shifts later positions by the ads
        // already inserted. Example: slider at 2 and article slider at 5 with both ads found: ad 1
        // goes to 2, then ad 2 to 5 + 1 = 6, each just before its block.
        for ((i, adIndex) in adIndex.withIndex()) {
            adUtil.findAd(AdConstant.getListingFixed(i + 1))?.let { ad ->
                if (adIndex + count < mixList.size) {
                    Log.d("AD Add", "data add to = ${adIndex + count}")
                    mixList.add(adIndex + count, ad)
                    count += 1
                }
            }
        }

        Log.d("myDetailCallback", myDetailDataList.size.toString())
        Log.d("myDetailCallback", mixList.size.toString())
        // A new layout manager and adapter are created on every delivery, which also resets the
        // list's scroll position.
        requireView().findViewById<RecyclerView>(R.id.myDetailList).layoutManager =
            LinearLayoutManager(mActivity)
        requireView().findViewById<RecyclerView>(R.id.myDetailList).adapter = MyDetailAdapter(
            mActivity, this, mixList, adUtil
        )
        requireView().findViewById<RecyclerView>(R.id.myDetailList).visibility = View.VISIBLE
        requireView().findViewById<ProgressBar>(R.id.loading).visibility = View.GONE
        if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
        }
        // Clears the flag that onSaveRecomTopic and onActivityResult set before their refetch,
        // once the rebuilt list is shown.
        myDetailViewModel.isRefreshTopick = false
    }

    /**
     * Starts a fetch whose result or error reaches the page only through the observers registered
     * in initCallback.
     */
    private fun fetchData() {
        // The full-screen progress bar replaces the list only for fetches not started by
        // pull-to-refresh.
        if (!requireView().findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing) {
            requireView().findViewById<ProgressBar>(R.id.loading).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.myDetailList).visibility = View.GONE
        }
        lifecycleScope.launch {
            myDetailViewModel.fetchMyDetailList()
        }
    }

    /**
     * Sets the status bar to the base colour "805ad5" with an alpha prefix that grows with
     * scrollY. Example: scrollY 250 gives 250 / 500 * 255 = 127.5, which truncates to 127, or hex
     * "7f", giving "#7f805ad5"; 500 and above uses the opaque colour.
     */
    private fun updateStatusBarColor(scrollY: Int) {
        val window = mActivity.window
        // Crossing above 100 only changes the flags; the colour is set by the else branch below on
        // the same call.
        if (!statusBarHasColor && scrollY > 100) {
            mActivity.window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            statusBarHasColor = true
        }
        if (statusBarHasColor && scrollY <= 100) {
            mActivity.window.apply {
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                statusBarColor = Color.TRANSPARENT
            }
            statusBarHasColor = false
        } else {
            if (scrollY >= 500) {
                window.statusBarColor = Color.parseColor("#805ad5")
            } else {
                val interhex = "805ad5"
                val percentage: Double = scrollY / 500.0 * 255
                Log.d("percentage", percentage.toString())
                var alphaHex: String = percentage.toInt().toString(16)
                // Values below 16 give one hex digit, for example 12 becomes "c", so a leading
                // zero keeps the alpha at two digits and the colour string valid.
                if (alphaHex.length == 1) alphaHex = "0$alphaHex"
                Log.d("updateStatusBarColor", alphaHex + interhex)
                window.statusBarColor = Color.parseColor("#$alphaHex$interhex")
            }
        }
    }

    /**
     * Public entry point for refetching after topic changes: it marks the refresh, saves the
     * current list in the view model, scrolls the list toward the top and fetches again.
     */
    fun onSaveRecomTopic() {
        myDetailViewModel.isRefreshTopick = true
        myDetailViewModel.lastMyDetailDataList = myDetailDataList
        requireView().findViewById<RecyclerView>(R.id.myDetailList)
            .smoothScrollBy(0, -99999)   // Scroll to top
        fetchData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 201 is the request code used for MyTopicNewsActivity in initView; a RESULT_OK return for
        // 201 or 202 refetches in the same way as onSaveRecomTopic.
        if ((requestCode == 201 || requestCode == 202) && resultCode == Activity.RESULT_OK) {
            myDetailViewModel.isRefreshTopick = true
            myDetailViewModel.lastMyDetailDataList = myDetailDataList
            requireView().findViewById<RecyclerView>(R.id.myDetailList)
                .smoothScrollBy(0, -99999)   // Scroll to top
            fetchData()
        }

        if (requestCode == CHOOSE_PIC) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    try {
                        imagePath = data.getStringExtra("image") ?: ""
                        // The string "null" is rejected along with empty and null, so a
                        // stringified null extra is not uploaded.
                        if (imagePath == "" || imagePath == "null" || imagePath == null) {
                            Toast.makeText(context, "圖片格式錯誤", Toast.LENGTH_SHORT).show()
                            Log.d("testPhoto", "Crop image library not accepting the file format")
                        } else {
                            lifecycleScope.launch {
                                // Requests a signed upload URL from the member profile's
                                // S3_signed_URL base plus "/getS3SignedURL" with a "post" usage
                                // body, and hands each emission to MyDetailFragmentUploadLambda.
                                profilePicViewModel.genProfilePicUrl(
                                    preferencesUtils.memberReg.profile.S3_signed_URL + "/getS3SignedURL",
                                    "{\"usage\":\"post\"}"
                                ).collectLatest(
                                    MyDetailFragmentUploadLambda(this@MyDetailFragment)
                                )
                            }
                        }
                    } catch (e: Exception) {
                        Toast.makeText(context, "未知錯誤", Toast.LENGTH_SHORT).show()
                        e.printStackTrace()
                    }
                } else {
                    Log.d(TAG, "resultCode is null")
                }
            } else if (resultCode == BACK) {
                Log.d(TAG, "Back from CropProfilePictureActivity")
            }
        }

        if (requestCode == PREVIEW_PIC) {
            if (resultCode == BACK) {
                Log.d(TAG, "Back from CropProfilePictureActivity")
            }
        }
    }

    /**
     * Left without a body; this fragment starts its loading from onViewCreated through setupGuide.
     */
    override fun lazyLoad() {

    }

    /**
     * Sends the scroll analytics at most once for each fragment instance: logEvent("mine_scroll")
     * and then logEvent() on the same logger and parameters, after which the flag blocks later
     * calls.
     */
    fun logMineScroll() {
        if (canLogMineScroll) {
            FirebaseLogUtil(mActivity, firebaseAnalytics).apply {
                putString("screen_name", "mine")
                putString("content_type", "article")
                putString("bot_tab", "我的")
                logEvent("mine_scroll")
                logEvent()
            }

            canLogMineScroll = false
        }
    }

    /**
     * Called by ProPicMenuUtil; the crop screen's result comes back under CHOOSE_PIC.
     */
    override fun onChoosePic() {
        startActivityForResult(
            Intent(mActivity, CropProfilePictureActivity::class.java),
            CHOOSE_PIC
        )
    }

    /**
     * Called by ProPicMenuUtil; the preview screen's result comes back under PREVIEW_PIC, where
     * only BACK is logged.
     */
    override fun onCheckPic() {
        startActivityForResult(
            Intent(mActivity, PreviewProfilePictureActivity::class.java),
            PREVIEW_PIC
        )
    }

    /**
     * Called by ProPicMenuUtil; calls updateProfilePic with an empty string and passes each
     * emission to MyDetailFragmentRemovePicLambda.
     */
    override fun onRemovePic() {
        lifecycleScope.launch {
            profilePicPlusViewModel
                .updateProfilePic("")
                .collectLatest(MyDetailFragmentRemovePicLambda(this@MyDetailFragment))
        }
    }

    /**
     * Sends two events with event id 6012 through the shared injected logger, one for the
     * notification screen and one named "notification_tap" for this page, clearing the logger
     * before each.
     */
    private fun firebaseNotificationTap() {
        firebaseLogUtil.clear()
        firebaseLogUtil.putString("screen_name", "notification")
        val mainTab = getString(R.string.notification_center)
        firebaseLogUtil.putString("bot_tab", mainTab)
        firebaseLogUtil.putString("event_id", "6012")
        firebaseLogUtil.logEvent()

        firebaseLogUtil.clear()
        firebaseLogUtil.putString("screen_name", "mine")
        firebaseLogUtil.putString("content_type", "article")
        val tab = getString(R.string.my_news_page)
        firebaseLogUtil.putString("bot_tab", tab)
        firebaseLogUtil.putString("event_id", "6012")
        firebaseLogUtil.logEvent("notification_tap")
    }

    companion object {

        @JvmStatic
        fun newInstance(mContext: Context): MyDetailFragment {
            val fragment = MyDetailFragment()
            fragment.mActivity = mContext as Activity
            return fragment
        }
    }
}

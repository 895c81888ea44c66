package com.dorvarix.android.text.iet.ui.portfolio.slider

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewFlipper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.text.iet.adapter.PortfolioStockTagAdapter
import com.dorvarix.android.text.iet.adapter.common.BasicPagerAdapter
import com.dorvarix.android.text.iet.base.BaseFragment
import com.dorvarix.android.text.iet.base.GetAsyncTask
import com.dorvarix.android.text.iet.constant.SignatureCode
import com.dorvarix.android.text.iet.model.portfolio.Portfolio
import com.dorvarix.android.text.iet.network.apiModel.Index
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.portfolio.detail.PortfolioDetailFragment
import com.dorvarix.android.text.iet.ui.portfolio.manage.PortfolioManageActivity
import com.dorvarix.android.text.iet.ui.quote.index.listing.IndexListActivity
import com.dorvarix.android.text.iet.ui.quote.stock.AllStockTagViewModel
import com.dorvarix.android.text.iet.ui.quote.stock.check.StockCheckActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil
import com.dorvarix.android.text.iet.util.general.Constant
import com.dorvarix.android.text.iet.util.general.GsonUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.PreferencesUtils.L1FrontPagePreference
import com.dorvarix.android.text.iet.util.general.TTFUtil
import com.dorvarix.android.text.iet.util.layout.AlertDialogUtil
import com.dorvarix.android.text.iet.util.layout.GuideUtil
import com.dorvarix.android.text.iet.util.layout.HeaderUtil
import com.dorvarix.android.text.iet.util.layout.IndexBarUtil
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.iet.util.login.LoginUtils
import com.dorvarix.android.text.iet.util.navigation.ContentFragmentUtil
import com.dorvarix.android.text.iet.util.navigation.FooterUtil
import com.dorvarix.android.text.iet.util.navigation.PageIdType
import com.dorvarix.android.text.iet.util.portfolio.PortfolioUtil
import com.dorvarix.android.text.iet.util.widget.LoyaltyMissionCreator
import com.dorvarix.android.text.iet.widget.view.EditTextBackEvent
import com.dorvarix.android.text.util.NetworkStateUtils
import com.dorvarix.android.text.util.StringUtils
import com.dorvarix.android.text.util.SystemUtils
import com.dorvarix.news.R
import com.dorvarix.news.databinding.PortfolioFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLEncoder
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mehdi.sakout.fancybuttons.FancyButton

@AndroidEntryPoint
class PortfolioFragment : Hilt_PortfolioFragment() {
    /**
     * Holds the front-page preference read in onViewCreated and written by the preference dialog,
     * as well as the index bar setting, the up/down colour scheme and the member registration text
     * used by the login dialog.
     */
    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    /**
     * Used as a shared builder: every event built with it here starts with clear(), then adds
     * fields with putString, then calls logEvent.
     */
    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil

    /**
     * Set in onCreateView. initView, initEditBtn and initAddPortfolioBtn read it, so they must not
     * run before the view exists.
     */
    private lateinit var binding: PortfolioFragmentBinding
    internal val TAG = "PortfolioFragment"

    /**
     * Assigned in onCreate only when an activity is attached. dpToPx, setupGuide and the init
     * methods read it, and they throw if it was never set.
     */
    lateinit var mContext: Context
    /**
     * Filled from the navigation argument tabsPosition in onCreateView. onCreate runs earlier, so
     * the copy it makes into lastSwipePosition sees the starting value of 0.
     */
    private var portfolioOrder: Int = 0
    private var mTabs: TabLayout? = null
    private var mViewPager: ViewPager2? = null
    private var indexModel: Index? = null
    /**
     * Built in initCallback and handed to GetAsyncTask by fetchIndex. It stays null if fetchIndex
     * runs before initCallback.
     */
    private var indexInfoCallBack: GetAsyncTask.GetAsyncCallback? = null
    /**
     * Holds one page per portfolio, where the list index equals the tab and pager position.
     * getCurrentFragment and onActivityResult index into it with those positions.
     */
    private var fragmentList: ArrayList<Fragment> = ArrayList()
    private var indexBar: ConstraintLayout? = null
    private var indexFlipper: ViewFlipper? = null

    /**
     * The search views below live in the activity layout, not this fragment's layout. initView
     * finds them, and they stay null if the ids are absent.
     */
    private var noSuchStock: TextView? = null
    private var searchStockView: EditTextBackEvent? = null
    private var stockNumBtn: TextView? = null
    private var keywordBtn: TextView? = null
    private var portfolioSearchLayout: NestedScrollView? = null
    private var clearSearchBarButton: TextView? = null
    private var showMoreSearchButton: FancyButton? = null
    private var imm: InputMethodManager? = null

    /**
     * Sets the number of search results requested. Every non-empty text change resets it to 5, and
     * each tap on the show-more button adds 5, so two taps ask for 15.
     */
    private var searchLimit: Int = 5

    private var indexBarUtil: IndexBarUtil? = null

    /**
     * These are text sizes in sp, because the textSize property setter uses scaled pixels.
     * initActivityView applies them to the header tab buttons.
     */
    private var selectedFontSize: Float = 20f
    private var unSelectedFontSize: Float = 17f

    /**
     * onCreate loads these from colour resources. They stay 0 until then.
     */
    private var selectedColor: Int = 0
    private var unSelectedColor: Int = 0
    /**
     * Set to true when the add-portfolio dialog opens. While it is true, keyboardListener does not
     * open the search box, so the keyboard raised for the dialog's text field does not bring up
     * the stock search.
     */
    var isAddPortfolioBoxOpen=false

    private var stockRecycle: RecyclerView? = null
    private var portfolioStockTagAdapter: PortfolioStockTagAdapter? = null

    private var searchBox: RelativeLayout? = null
    private var foot: ConstraintLayout? = null

    /**
     * The add-portfolio button reads the size of this list and shows a toast instead of the dialog
     * once it holds 5 or more entries.
     */
    var portfolioList: MutableList<Portfolio> = mutableListOf()

    fun getIndexBarUtil(): IndexBarUtil? {
        return indexBarUtil
    }

    /**
     * These getter and setter pairs expose the tab styling values. A change takes effect only the
     * next time initActivityView styles the header buttons.
     */
    fun getSelectedFontSize(): Float {
        return selectedFontSize
    }

    fun setSelectedFontSize(selectedFontSize: Float) {
        this.selectedFontSize = selectedFontSize
    }

    fun getUnSelectedFontSize(): Float {
        return unSelectedFontSize
    }

    fun setUnSelectedFontSize(unSelectedFontSize: Float) {
        this.unSelectedFontSize = unSelectedFontSize
    }

    fun getSelectedColor(): Int {
        return selectedColor
    }

    fun setSelectedColor(selectedColor: Int) {
        this.selectedColor = selectedColor
    }

    fun getUnSelectedColor(): Int {
        return unSelectedColor
    }

    fun setUnSelectedColor(unSelectedColor: Int) {
        this.unSelectedColor = unSelectedColor
    }

    private var portfolioBtn: TextView? = null
    private var bigMarketBtn: TextView? = null
    private var editorialBtn: TextView? = null

    private var specificStockBtn: TextView? = null
    private var msgBtn: TextView? = null
    private var headerText: TextView? = null

    /**
     * Lets one tab move be logged only once when both the tab listener and the page callback fire
     * for it. Whichever handler runs first logs the move and sets this flag. The other sees the
     * flag, skips logging and clears it. This happens only for logged-in users.
     */
    private var isLogging: Boolean = false
    /**
     * Read from the DEEP_LINK_FIREBASE argument in onCreate and passed as a string to every detail
     * page except the first.
     */
    private var isDeepLinkFirebase: Boolean = false

    private var searchBtn: TextView? = null
    private var root: View? = null
    /**
     * Holds the position last logged. onPageSelected compares the new position with it to find the
     * swipe direction.
     */
    private var lastSwipePosition = 0
    /**
     * Set when the pager starts a drag and cleared when the pager goes idle, so the idle state can
     * tell a swipe from a tap-driven scroll.
     */
    private var isSwipe = false
    private var firstLog = false
    /**
     * Holds 0 when the last page change moved to a lower position and 1 otherwise, including a
     * reselect of the same position. It is sent as the swipe field of the portfolioFirebase event.
     */
    private var firebaseSwipe = 0
    private var portfoName: String? = null
    /**
     * Kept so that initTabs can cancel the previous list collection before it starts a new one. As
     * a result, only one collector rebuilds the pages.
     */
    private var portfolioListJob: Job? = null
    /**
     * Holds the TabLayout that already has the listeners. initTabs compares against it by
     * identity, so calling initTabs again does not stack a second set of listeners on the same
     * tabs.
     */
    private var tabsListenedView: TabLayout? = null
    /**
     * Holds the mediator currently binding the tabs to the pager. It is detached before a
     * replacement is attached.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    //L1Frontpage Portfolio Dialog
    private var l1FrontPageDialog: View? = null
    private var llL1preference: LinearLayout? = null
    private var btnPortfolioStock: LinearLayout? = null
    private var rbPortfolioStock: TextView? = null
    private var tvPortfolioStock: TextView? = null
    private var btnSpecificStock: LinearLayout? = null
    private var rbSpecificStock: TextView? = null
    private var tvSpecificStock: TextView? = null
    private var tvConfirm: TextView? = null
    /**
     * Found in initActivityView and made visible there. No click handling is set on it in this
     * class.
     */
    private var l1RedirectButton: MaterialCardView? = null

    /**
     * Treats the window as showing a keyboard when the top view of the window is taller than root
     * by more than 200dp. For example, at density 3, 200dp is 600px, so a 2400px top view over a
     * 1500px root gives a difference of 900px and opens the search box. Any smaller difference, or
     * an open add dialog, hides the search box.
     */
    private val keyboardListener =
        ViewTreeObserver.OnGlobalLayoutListener {

            // The listener is only registered through root?.viewTreeObserver, so root is non-null
            // whenever this runs.
            val heightDiff = root?.rootView!!.height - root!!.height

            if (!isAddPortfolioBoxOpen && heightDiff > dpToPx(200F)) {
                showSearch()
            } else {
                hideSearch()
            }
        }

    companion object {
        private const val PORTFOLIO_ORDER = "PORTFOLIO_ORDER"

        /**
         * Stores the order under PORTFOLIO_ORDER in a new arguments bundle.
         */
        fun newInstance(
            portfolioOrder: Int
        ): PortfolioFragment {
            val portfolioFragment = PortfolioFragment()
            val bundle = Bundle()
            bundle.putInt(PORTFOLIO_ORDER, portfolioOrder)

            portfolioFragment.arguments = bundle

            return portfolioFragment
        }

        /**
         * This is the result extra that onActivityResult checks before it reloads the portfolio
         * list.
         */
        const val IS_PORTFOLIO_MANAGE_BACK: String = "isPortfolioManageBack"
        const val DEEP_LINK_FIREBASE: String = "DEEP_LINK_FIREBASE"

        /**
         * Builds the arguments that onCreate reads back. A missing key is read as false.
         */
        fun createBundle(deepLinkFirebase: Boolean): Bundle {
            val bundle = Bundle()
            bundle.putBoolean(DEEP_LINK_FIREBASE, deepLinkFirebase)
            return bundle
        }
    }

    /**
     * Holds the last page position reported by onPageSelected. The portfolioFirebase observer
     * sends it 1-based in its first event and 0-based in its second. For example, page 2 is sent
     * as "3" and then "2".
     */
    private var originatedPosition: Int = 0

    private var isPortfolioManageBack: Boolean = false
    var isEmptyStock = false

    /**
     * Supplies tabsPosition, so the fragment must be opened through navigation with these
     * arguments present.
     */
    private val args: PortfolioFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so this view model and its LiveData are shared with other fragments
     * of the same activity.
     */
    private val viewModel: PortfolioViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so its search results are dropped when the fragment is destroyed.
     */
    private val allStockTagViewModel: AllStockTagViewModel by viewModels()
    private var firebaseAnalytics: FirebaseAnalytics? = null
private var alertDialogUtil:AlertDialogUtil?=null
    /**
     * Logs a screen event on every resume and registers the keyboard listener again; onPause
     * removes it, so the listener only reacts while the fragment is resumed. root is null until
     * initActivityView runs, for example while the guide is still showing, and then nothing is
     * registered until the next resume.
     */
    override fun onResume() {
        super.onResume()
        firebaseLogUtil.clear().putString("screen_name", "portfo")
            .putString("content_type", "portfo").putString("top_tab", "組合")
            .putString("bot_tab", "組合").logEvent()
        root?.viewTreeObserver?.addOnGlobalLayoutListener(keyboardListener)
    }

    override fun onPause() {
        super.onPause()
        root?.viewTreeObserver?.removeOnGlobalLayoutListener(keyboardListener)

    }


    /**
     * Hides the activity's header title and caches the context, the input method manager and the
     * tab colours. The try block covers the lookup of the header in the activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            headerText = requireActivity().findViewById(R.id.headerText)
            headerText?.text = ""
            headerText?.visibility = View.GONE

        } catch (e: Exception) {
        }
        // Everything that reads mContext later depends on this branch having run.
        if (activity != null) {
            mContext = activity as Context
            imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            lastSwipePosition = portfolioOrder
            selectedColor = ContextCompat.getColor(mContext, R.color.top_tab_select)
            unSelectedColor = ContextCompat.getColor(mContext, R.color.top_tab)
        }

        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        // Null arguments, or a bundle without the key, give false.
        isDeepLinkFirebase = arguments?.getBoolean(DEEP_LINK_FIREBASE, false) ?: false

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The pager's starting order comes from the navigation arguments, not from the
        // PORTFOLIO_ORDER bundle.
        portfolioOrder = args.tabsPosition
        binding = PortfolioFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // show the L1 front page preference dialog while no preference has been chosen
        val isL1PreferencePopup = when (preferencesUtils.l1Frontpage) {
            PreferencesUtils.L1FrontPagePreference.PORTFOLIO -> true
            PreferencesUtils.L1FrontPagePreference.BIG_MARKET -> true
            PreferencesUtils.L1FrontPagePreference.STOCK_QUOTE -> true
            else -> false
        }
        if (!isL1PreferencePopup) {
            initL1FrontPageDialog()
        }
        // setupGuide runs whether or not the dialog was shown. The dialog sits in the activity
        // layout above this fragment.
        setupGuide(view)
    }

    /**
     * When the guide is due, loading waits for onGuideFinish, so mTabs, root and the other views
     * stay null until the guide ends. Otherwise loading starts at once.
     */
    private fun setupGuide(view: View) {
        val type = GuideUtil.GuideType.PORTFOLIO
        if (GuideUtil.shouldShowGuild(mContext, type)) {
            val guideCallBack = object : GuideUtil.GuideCallBack {
                override fun onGuideFinish() {
                    loadingAllPorfolioFragmentData(view)
                }
            }
            GuideUtil.initGuide(mContext, type, guideCallBack)
            try {
                val helper = FirebaseLogHelper(mContext)
                helper.putString("screen_name", "tooltips")
                // mTabs is still null at this point, so getCurrentMainTab falls into its catch and
                // main_tab is sent empty.
                helper.putString("main_tab", getCurrentMainTab())
                helper.putString("bot_tab", "組合")
                helper.logEvent()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            loadingAllPorfolioFragmentData(view)
        }
    }

    /**
     * Works only when the host is MainActivity, because the dialog views are found by id in the
     * activity. Showing the dialog preselects the portfolio option, and that step already stores
     * PORTFOLIO as the preference. So the dialog does not show on the next visit even if the user
     * never confirms.
     */
    private fun initL1FrontPageDialog() {
        try {
            if (requireActivity() is MainActivity) {
                l1FrontPageDialog = requireActivity().findViewById(R.id.l1FrontPageDialog)
                llL1preference = requireActivity().findViewById(R.id.llL1preference)
                btnPortfolioStock = requireActivity().findViewById(R.id.btnPortfolioStock)
                rbPortfolioStock = requireActivity().findViewById(R.id.rbPortfolioStock)
                tvPortfolioStock = requireActivity().findViewById(R.id.tvPortfolioStock)
                btnSpecificStock = requireActivity().findViewById(R.id.btnSpecificStock)
                rbSpecificStock = requireActivity().findViewById(R.id.rbSpecificStock)
                tvSpecificStock = requireActivity().findViewById(R.id.tvSpecificStock)
                tvConfirm = requireActivity().findViewById(R.id.tvConfirm)
                l1FrontPageDialog?.visibility = View.VISIBLE
                initL1Preference()
                setL1PreferencePortfolio()
                // Each option first resets both options to unselected and then marks itself. The
                // preference is saved on the tap, not on confirm.
                btnPortfolioStock?.setOnClickListener {
                    initL1Preference()
                    setL1PreferencePortfolio()
                }
                btnSpecificStock?.setOnClickListener {
                    initL1Preference()
                    setL1PreferenceStock()
                }
                // Confirm hides the dialog and only navigates when the stored choice is
                // STOCK_QUOTE. With PORTFOLIO chosen, the user stays on this page.
                tvConfirm?.setOnClickListener {
                    l1FrontPageDialog?.visibility = View.GONE
                    if (preferencesUtils.l1Frontpage == PreferencesUtils.L1FrontPagePreference.STOCK_QUOTE) {
                        try {
                            (requireActivity() as MainActivity).setCurrentTabType("specificStockReplace")
                            ContentFragmentUtil.mainPageFragmentSet(
                                null, (requireActivity() as MainActivity), "specificStockReplace"
                            )
                        } catch (e: Exception) {
                            Log.e(TAG, "nav to 個股 page error: $e")
                        }
                    }
                    // The tap_element field sends the label of the stored choice. Any value other
                    // than the three handled ones falls back to the portfolio label.
                    firebaseLogUtil.clear()
                        .putString("screen_name", "portfo")
                        .putString("content_type", "portfo")
                        .putString("main_tab", "組合").putString("sub_tab", "組合")
                        .putString("bot_tab", "報價").putString("tap_element",
                            when (preferencesUtils.l1Frontpage) {
                                PreferencesUtils.L1FrontPagePreference.PORTFOLIO -> "組合"
                                PreferencesUtils.L1FrontPagePreference.BIG_MARKET -> "大市"
                                PreferencesUtils.L1FrontPagePreference.STOCK_QUOTE -> "個股"
                                else -> "組合"
                            }).putString("event_id", "4552").logEvent("homepage_setup")
                }
                // This event is sent as soon as the dialog appears, before any option is tapped.
                firebaseLogUtil.clear()
                    .putString("screen_name", "portfo")
                    .putString("content_type", "portfo")
                    .putString("main_tab", "組合").putString("sub_tab", "組合")
                    .putString("bot_tab", "報價").
                    putString("event_id", "4551")
                    .logEvent("homepage_setup_popup")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Resets both options to the unselected glyph and colour without touching the stored
     * preference. setL1PreferencePortfolio and setL1PreferenceStock then mark one option.
     */
    private fun initL1Preference() {
        try {
            rbPortfolioStock?.text = "\uE97C" //未選
            rbPortfolioStock?.setTextColor(resources.getColor(R.color.colorPrimaryDark))
            tvPortfolioStock?.setTextColor(resources.getColor(R.color.colorPrimaryDark))
            rbSpecificStock?.text = "\uE97C"
            rbSpecificStock?.setTextColor(resources.getColor(R.color.colorPrimaryDark))
            tvSpecificStock?.setTextColor(resources.getColor(R.color.colorPrimaryDark))
        } catch (e: Exception) {
        }

    }

    /**
     * Marks the portfolio option and stores PORTFOLIO. Any exception, such as one from resources
     * when the fragment is detached, is dropped.
     */
    private fun setL1PreferencePortfolio() {
        try {
            rbPortfolioStock?.text = "\uE966" //選取
            rbPortfolioStock?.setTextColor(resources.getColor(R.color.blue_007aff))
            tvPortfolioStock?.setTextColor(resources.getColor(R.color.blue_007aff))
            preferencesUtils.l1Frontpage = L1FrontPagePreference.PORTFOLIO
        } catch (e: Exception) {
        }
    }

    /**
     * Marks the specific-stock option and stores STOCK_QUOTE as the preference.
     */
    private fun setL1PreferenceStock() {
        try {
            rbSpecificStock?.text = "\uE966"
            rbSpecificStock?.setTextColor(resources.getColor(R.color.blue_007aff))
            tvSpecificStock?.setTextColor(resources.getColor(R.color.blue_007aff))
            preferencesUtils.l1Frontpage = L1FrontPagePreference.STOCK_QUOTE
        } catch (e: Exception) {
        }
    }

    /**
     * The order matters. initActivityView finds the header buttons that initHeader styles.
     * initView sets binding-based fields and the search views that initListener, initTabs and
     * initCallback use. initObserver must be in place before initLoyaltyMission asks for the
     * mission list.
     */
    private fun loadingAllPorfolioFragmentData(view: View) {

        initActivityView()
        initMainPageSetUp()
        initHeader()
        initView()
        initCallback()
        initListener()
        initTabs()
        initEditBtn()
        initAddPortfolioBtn()
        initObserver()

        // The index bar helper is given this fragment's view.
        indexBarUtil = IndexBarUtil(mContext, view)
        indexBarUtil?.initIndexbar(false)

        initLoyaltyMission()
    }

    /**
     * Only a logged-in user triggers the request. Its result comes back through
     * viewModel.missionItem, which initObserver already watches.
     */
    private fun initLoyaltyMission() {
        if (LoginUtil.isLogin()) {
            lifecycleScope.launch {
                viewModel.getMissionListById("view_page", "", PageIdType.PORTFOLIO.pageId)
            }
        }
    }

    /**
     * Finds the header buttons in the activity layout, shows them, and styles the portfolio button
     * as selected and the others as unselected. Everything is in one try block, so a failure skips
     * the remaining steps without notice.
     */
    private fun initActivityView() {
        try {
            root = requireActivity().findViewById(R.id.root_view)
            msgBtn = requireActivity().findViewById(R.id.msg_btn)
            searchBtn = requireActivity().findViewById(R.id.search_btn)
            portfolioBtn = requireActivity().findViewById(R.id.portfolio_btn)
            bigMarketBtn = requireActivity().findViewById(R.id.big_market_btn)
            l1RedirectButton = requireActivity().findViewById(R.id.investment_community_header_btn)

            specificStockBtn = requireActivity().findViewById(R.id.specific_stock_btn)
            msgBtn?.visibility = View.VISIBLE
            searchBtn?.visibility = View.VISIBLE
            portfolioBtn?.visibility = View.VISIBLE
            bigMarketBtn?.visibility = View.VISIBLE
            l1RedirectButton?.visibility = View.VISIBLE
            specificStockBtn?.visibility = View.VISIBLE

            portfolioBtn?.textSize = selectedFontSize
            portfolioBtn?.setTextColor(selectedColor)

            bigMarketBtn?.textSize = unSelectedFontSize
            bigMarketBtn?.setTextColor(unSelectedColor)

            specificStockBtn?.textSize = unSelectedFontSize
            specificStockBtn?.setTextColor(unSelectedColor)
        } catch (e: Exception) {
        }
    }

    /**
     * Only runs for MainActivity. The header root's layoutParams cast throws if the header is not
     * inside an AppBarLayout, and the catch then drops the height reset.
     */
    private fun initMainPageSetUp() {
        try {
            if (activity is MainActivity) {
                HeaderUtil.mainPageHeaderSet(
                    (activity as MainActivity), true, "portfolioReplace"
                )

                FooterUtil.footerSet(
                    activity as MainActivity, "portfolioReplace"
                )

                val headerRoot = requireActivity().findViewById<LinearLayout>(R.id.header_root)
                val params = headerRoot.layoutParams as AppBarLayout.LayoutParams
                params.height = LinearLayout.LayoutParams.WRAP_CONTENT
            }
        } catch (e: Exception) {

        }
    }

    /**
     * The search button shows a glyph from the icon font asset. The activity transition is set
     * with overrideActivityTransition on API 34 and above, and with overridePendingTransition
     * below that.
     */
    private fun initHeader() {
        searchBtn?.typeface = Typeface.createFromAsset(
            requireActivity().assets, "hket-icon.ttf"
        )
        searchBtn?.setText("\uE960")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity?.overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_OPEN, R.anim.slide_in_bottom, R.anim.fade_out, resources.getColor(R.color.backgroundMain)
            )
        } else {
            activity?.overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
        }

        val stockLogo = activity?.findViewById<ImageView>(R.id.header_et_stock_logo)

        // Tapping the logo reopens the page that matches the stored front-page preference. An
        // unset or unknown value goes to the portfolio page.
        stockLogo?.setOnClickListener {
            val l1Frontpage = preferencesUtils.l1Frontpage
            try {
                (requireActivity() as MainActivity).run {
                    when (l1Frontpage) {
                        L1FrontPagePreference.PORTFOLIO -> {
                            setCurrentTabType("portfolioReplace")

                            ContentFragmentUtil.mainPageFragmentSet(
                                null,
                                this,
                                "portfolioReplace"
                            )
                        }

                        L1FrontPagePreference.BIG_MARKET -> {
                            setCurrentTabType("bigMarketReplace")
                            ContentFragmentUtil.mainPageFragmentSet(
                                null,
                                this,
                                "bigMarketReplace"
                            )
                        }

                        L1FrontPagePreference.STOCK_QUOTE -> {
                            setCurrentTabType("specificStockReplace")
                            ContentFragmentUtil.mainPageFragmentSet(
                                null,
                                this,
                                "specificStockReplace"
                            )
                        }

                        else -> {
                            setCurrentTabType("portfolioReplace")

                            ContentFragmentUtil.mainPageFragmentSet(
                                null,
                                this,
                                "portfolioReplace"
                            )

                        }
                    }
                }
            } catch (_: Exception) {

            }
        }
    }
    /**
     * Each portfolioFirebase emission sends two events. The first is named by
     * viewModel.firebaseActionType, which the page scroll callback sets to the swipe or tap name.
     * The second uses the default event name.
     */
    private fun initObserver() {
        //portfolio firebaseLog
        viewModel.portfolioFirebase.observe(viewLifecycleOwner) { firebase ->
            firebaseLogUtil.apply {
                clear()
                putString("screen_name", "portfo")
                putString("content_type", "portfo")
                // The position is sent 1-based. At position 0 the main tab field is a fixed label
                // instead of the tab's title.
                putString("position", (originatedPosition + 1).toString())
                putString("top_tab", "組合")
                putString(
                    "main_tab", if (originatedPosition == 0) {
                        "最近瀏覽"
                    } else {
                        getCurrentTabName(mTabs?.getTabAt(originatedPosition))
                    }
                )
                putString("sub_tab", firebase.subTab)
                putString("portfo_order", firebase.portfoOrder)
                putString("performance_disp", firebase.performanceDisp)
                putString("toggle_hold", firebase.toggleHold)
                // A null stockPosition is sent as an empty string. A 120-character value is sent
                // as its first 95 characters.
                putString("stock_position", firebase.stockPosition.run {
                    if (this == null) {
                        ""
                    } else {
                        // cut off at 95 characters
                        if (this.length > 95) substring(0, 95) else this
                    }
                })
                putString("swipe", firebaseSwipe.toString())
                putString("event_id", firebase.eventId)
                logEvent(viewModel.firebaseActionType)
            }
            firebaseLogUtil.apply {
                clear()
                putString("screen_name", "portfo")
                putString("top_tab", "組合")
                putString(
                    "content_type", "組合"
                )
                // This second event sends the position 0-based, unlike the first event.
                putString("position", "$originatedPosition")
                putString("portfo_order", "${firebase.portfoOrder}")
                putString("main_tab", getCurrentTabName(mTabs?.getTabAt(originatedPosition)))
                putString("content_type", "組合")
                putString("bot_tab", "組合")
                putString("performance_disp", firebase.performanceDisp)
                putString("toggle_hold", firebase.toggleHold)
                putString("event_id", firebase.eventId)
                logEvent()
            }
        }

        //Loyalty
        viewModel.missionItem.observe(viewLifecycleOwner) {
            // A ticket is requested only when the mission is reported as available. A null item is
            // ignored.
            if (it?.isAvailable == true) {
                viewModel.getMissionTicket()
            }
        }

        // After the popup shows, pointResult is set back to null. The observer then receives null,
        // which fails the Success check, so the same result does not show the popup again when the
        // view is recreated.
        viewModel.pointResult.observe(viewLifecycleOwner) {
            if (it is Result.Success<*>) {
                val item = LoyaltyMissionCreator(
                    context = requireContext(),
                    adUtil = adUtil,
                    activity = requireActivity()
                )
                item.showCompletePopup(viewModel.itemScore.value.toString())
                viewModel.pointResult.postValue(null)
            }
        }
    }

    /**
     * Takes the tabs, pager and edit button from the binding. It then finds the index bar in this
     * fragment's view and the search views in the activity layout.
     */
    private fun initView() {
        val binding = this.binding

        mTabs = binding.tabs
        mViewPager = binding.viewpager
        val editBtn = binding.editBtn
        editBtn.apply {
            // Converts 5dp to pixels. At density 3 this gives 15px on every side.
            val padding = (5 * this@PortfolioFragment.resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }

        // requireView throws if the fragment view is gone, so this must run after onCreateView.
        indexBar = requireView().findViewById(R.id.index_bar)
        indexFlipper = requireView().findViewById(R.id.view_flipper)
        searchStockView = requireActivity().findViewById(R.id.searchStockView)
        portfolioSearchLayout = requireActivity().findViewById(R.id.portfolio_search_layout)
        clearSearchBarButton = requireActivity().findViewById(R.id.clearSearchBarButton)
        noSuchStock = requireActivity().findViewById(R.id.no_such_stock)
        showMoreSearchButton = requireActivity().findViewById(R.id.show_more_search)

        try {
            stockRecycle = requireActivity().findViewById(R.id.search_stock_recycle)
        } catch (e: Exception) {
        }
        try {
            searchBox = requireActivity().findViewById(R.id.search_stock_box)
            foot = requireActivity().findViewById(R.id.foot)

            stockNumBtn = requireActivity().findViewById(R.id.stock_num_btn)
            keywordBtn = requireActivity().findViewById(R.id.keyword_btn)

        } catch (e: Exception) {
        }

        stockRecycle?.layoutManager = LinearLayoutManager(mContext)

        portfolioStockTagAdapter = PortfolioStockTagAdapter(
            object : PortfolioStockTagAdapter.OnClickCallBack {
                // Called when a stock in the search results is tapped. If the stock is already on
                // the current page, matching its code without regard to case, a toast shows and
                // nothing is added.
                override fun onAddStockToPortfolio(stockNum: String) {

                    // skip stocks that are already in the current portfolio
                    getCurrentFragment()?.sortedStockDetailList?.let { list ->
                        list.forEach {
                            if (it?.stockInfo?.code.equals(stockNum, true)) {
                                Toast.makeText(context, "此股號已在組合內", Toast.LENGTH_LONG).show()
                                hideKeyboard()
                                // forEach is inline, so this return leaves onAddStockToPortfolio
                                // itself. No log is sent and no stock is added.
                                return
                            }
                        }
                    }

                    // An empty stock number shows a toast instead of adding the stock. In every
                    // case that gets this far, the keyboard and search box are hidden at the end.
                    stockNum?.let {
                        if (it != "") {
                            val helper = FirebaseLogHelper(context)
                            helper.putString("screen_name", "portfo")
                            helper.putString("content_type", "portfo")
                            helper.putString("stock", it)
                            helper.putString(
                                "main_tab",
                                getCurrentFragment()?.mPortfolio?.portfolioName ?: ""
                            )
                            helper.putString("bot_tab", "組合")
                            helper.logEvent("stock_add")

                            // Adds to the page under the selected tab. With no current page, the
                            // portfolio id falls back to 0.
                            getCurrentFragment()?.addStock(
                                getCurrentFragment()?.mPortfolio?.portfolioId ?: 0,
                                getCurrentFragment()?.mPortfolio?.portfolioName, it
                            )
                        } else {
                            Toast.makeText(context, "未有輸入股號", Toast.LENGTH_LONG).show()
                        }
                    } ?: run {
                        Toast.makeText(context, "未有輸入股號", Toast.LENGTH_LONG).show()
                    }
                    hideKeyboard()
                }
            })
        stockRecycle?.adapter = portfolioStockTagAdapter
    }

    private fun initKeyBoardSetting() {
        root?.viewTreeObserver?.addOnGlobalLayoutListener(keyboardListener)
    }

    /**
     * Converts dp to pixels with the screen density. For example, 200dp at density 2.625 gives
     * 525px.
     */
    private fun dpToPx(valueInDp: Float): Float {
        val metrics = mContext.resources.displayMetrics
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, valueInDp, metrics
        )
    }

    /**
     * Reads the title from the tab's custom view when the tab has one, and otherwise from the tab
     * text. A null tab, or a custom view without tab_title, gives the text "null" rather than an
     * empty string.
     */
    private fun getCurrentTabName(tab: TabLayout.Tab?): String {
        return try {
            if (tab?.customView != null) {
                tab.customView?.findViewById<TextView>(R.id.tab_title)?.text.toString()
            } else {
                tab?.text.toString()
            }
        } catch (e: Exception) {
            Log.e(TAG, "error getCurrentTabName = $e")
            ""
        }
    }

    // loads the portfolio list and sets up the tab and page listeners
    internal fun initTabs() {
        // Cancelling first leaves a single collector. InitTabsCollector receives the list from
        // fetchPortfolioList.
        portfolioListJob?.cancel()
        portfolioListJob = lifecycleScope.launch {
            viewModel.fetchPortfolioList().collect(InitTabsCollector(this@PortfolioFragment))
        }
        // The list is fetched again on every call, but listeners are added only once for each
        // TabLayout instance.
        if (tabsListenedView === mTabs) return
        tabsListenedView = mTabs
        mTabs?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                setUpTabColor(true, tab)
                // Only logged-in users are logged. isLogging stops a double log when the page
                // callback also fires for the same move.
                if (LoginUtils.isLogin(mContext)) {
                    if (!isLogging) {
                        isLogging = true
                        val tabPosition = tab.position
                        val tabName =
                            getCurrentTabName(if (mTabs != null) mTabs?.getTabAt(mTabs!!.selectedTabPosition) else null)
                        // An empty tab name skips both the log and the lastSwipePosition update.
                        if (!tabName.equals("", true)) {
                            val helper = FirebaseLogHelper(context)
                            helper.putString("screen_name", "portfo")
                            helper.putString("content_type", "portfo")
                            helper.putString("position", "$tabPosition")
                            helper.putString("main_tab", tabName)
                            helper.putString("bot_menu", "組合")
                            helper.logEvent("tab_tap")
                            lastSwipePosition = tabPosition
                        }
                    } else {
                        isLogging = false
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setUpTabColor(false, tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        // A drag marks the move as a swipe. When the pager goes idle, the action type that the
        // portfolioFirebase observer uses for its first event is set from that mark.
        mViewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {

                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    isSwipe = true
                }

                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    firebaseLogUtil.run {
                        if (isSwipe) {
                            viewModel.firebaseActionType = "main_tab_swipe"
                            isSwipe = false
                        } else {
                            viewModel.firebaseActionType = "main_tab_tap"
                        }
                    }
                }
            }

            // Compares against lastSwipePosition to send swipe "0" for a move to a lower position
            // and "1" for a move to a higher one. An equal position sends no swipe field.
            // lastSwipePosition only changes in the logged-in branches.
            override fun onPageSelected(position: Int) {
                val previousPosition = lastSwipePosition
                if (LoginUtils.isLogin(mContext)) {
                    if (!isLogging) {
                        isLogging = true
                        val tabPosition = position
                        val helper = FirebaseLogHelper(context)
                        helper.putString("screen_name", "portfo")
                        helper.putString("content_type", "portfo")
                        helper.putString("main_tab", getCurrentMainTab())
                        helper.putString("position", "$position")
                        if (lastSwipePosition > position) {
                            helper.putString("swipe", "0")
                        } else if (lastSwipePosition < position) {
                            helper.putString("swipe", "1")
                        }
                        helper.putString("bot_menu", "組合")
                        helper.logEvent("portfo_swipe")
                        lastSwipePosition = tabPosition
                    } else {
                        isLogging = false
                    }
                }
                // previousPosition holds lastSwipePosition from before the logging branch above.
                // firebaseSwipe feeds the "swipe" field of the portfolioFirebase event.
                firebaseSwipe = if (previousPosition > position) {
                    0
                } else {
                    1
                }
                originatedPosition = position
            }
        })
    }

    /**
     * Recolours only tabs with a custom view. The rt icon is recoloured only while it is visible.
     */
    private fun setUpTabColor(isSelected: Boolean, tab: TabLayout.Tab?) {
        tab?.let { it ->
            it.customView?.let { customView ->
                val title = customView.findViewById<TextView>(R.id.tab_title)
                val rtIcon = customView.findViewById<TextView>(R.id.tab_icon)
                title?.setTextColor(
                    mContext.resources.getColor(if (isSelected) R.color.red_CC0022 else R.color.tab_text)
                )
                if (rtIcon?.visibility == View.VISIBLE) {
                    rtIcon.setTextColor(
                        mContext.resources.getColor(if (isSelected) R.color.red_CC0022 else R.color.tab_text)
                    )
                }
            }
        }
    }

    /**
     * Parses the index JSON and fills the flipper when parsing gives a model. A null result throws
     * on the !! and is dropped by the catch.
     */
    private fun initCallback() {
        indexInfoCallBack = GetAsyncTask.GetAsyncCallback { result ->
            try {
                indexModel = GsonUtil.jsonToIndex(result!!)
                if (indexModel != null) {
                    initVerticalFlipIndexBar()
                }
            } catch (e: Exception) {

            }
        }

        //keyword
        allStockTagViewModel.allLimitTags.observe(viewLifecycleOwner) { stockTags ->
            if (stockTags!!.isNotEmpty()) {
                isEmptyStock = false
                noSuchStock?.visibility = View.GONE
                showMoreSearchButton?.visibility = View.VISIBLE
            } else {
                isEmptyStock = true
                noSuchStock?.visibility = View.VISIBLE
                showMoreSearchButton?.visibility = View.GONE

            }
            portfolioStockTagAdapter?.submitList(stockTags)
        }
    }

    /**
     * Each non-empty text change resets the limit to 5 and queries again. Clearing the text hides
     * the result layout and the clear button.
     */
    private fun initListener() {
        searchStockView?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    searchLimit = 5
                    portfolioSearchLayout?.visibility = View.VISIBLE
                    clearSearchBarButton?.visibility = View.VISIBLE

                    try {
                        allStockTagViewModel.getStocksByKeywordAndLimit(s.toString(), searchLimit)
                    } catch (e: Exception) {
                    }
                } else {
                    portfolioSearchLayout?.visibility = View.GONE
                    clearSearchBarButton?.visibility = View.GONE
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        // Asks for 5 more results for the current text, for example 5, then 10, then 15.
        showMoreSearchButton?.setOnClickListener {
            searchLimit += 5
            try {
                allStockTagViewModel.getStocksByKeywordAndLimit(
                    searchStockView!!.text.toString(), searchLimit
                )
            } catch (e: Exception) {
            }
        }

        // Switching mode changes the input type and clears the text. Clearing fires the watcher
        // with empty text, which hides the results.
        stockNumBtn?.setOnClickListener {
            stockNumBtn?.setTextColor(mContext.resources.getColor(R.color.search_select_text))
            stockNumBtn?.setBackgroundColor(mContext.resources.getColor(R.color.search_select))
            keywordBtn?.setTextColor(mContext.resources.getColor(R.color.search_unselect_text))
            keywordBtn?.setBackgroundColor(mContext.resources.getColor(R.color.search_unselect))
            searchStockView?.inputType = InputType.TYPE_CLASS_NUMBER
            searchStockView?.setText("")


        }

        keywordBtn?.setOnClickListener {
            keywordBtn?.setTextColor(mContext.resources.getColor(R.color.search_select_text))
            keywordBtn?.setBackgroundColor(mContext.resources.getColor(R.color.search_select))
            stockNumBtn?.setTextColor(mContext.resources.getColor(R.color.search_unselect_text))
            stockNumBtn?.setBackgroundColor(mContext.resources.getColor(R.color.search_unselect))
            searchStockView?.inputType = InputType.TYPE_CLASS_TEXT
            searchStockView?.setText("")


        }
        clearSearchBarButton?.typeface =
            Typeface.createFromAsset(mContext.assets, "hket-icon.ttf")
        clearSearchBarButton?.setTextColor(
            ContextCompat.getColor(
                mContext, R.color.search_clear_button
            )
        )
        clearSearchBarButton?.text = "\uE961"
        // Setting empty text goes through the same watcher path, which hides the results and this
        // button.
        clearSearchBarButton?.setOnClickListener { searchStockView!!.setText("") }
        // A tap on the search box itself closes the box and the keyboard.
        searchBox?.setOnClickListener { hideKeyboard() }
    }

    /**
     * Opens the manage screen with request code 0 and the selected tab position. onActivityResult
     * handles the result for that code. mTabs!! throws if initView has not set the tabs.
     */
    private fun initEditBtn() {
        binding.editBtn.setOnClickListener {
            val helper = FirebaseLogHelper(mContext)
            helper.putString("screen_name", "portfo")
            helper.putString("content_type", "portfo")
            helper.putString(
                "main_tab", getCurrentTabName(if (mTabs != null) mTabs?.getTabAt(
                    mTabs!!.selectedTabPosition
                ) else null)
            )
            helper.putString("top_tab", "組合")
            helper.putString("bot_tab", "組合")
            helper.logEvent("portfo_tab_edit")

            startActivityForResult(
                Intent(activity, PortfolioManageActivity::class.java).apply {
                    putExtra(
                        "portfolioOrder", mTabs!!.selectedTabPosition
                    )
                    putExtra("tabPosition", 1)
                },
                0
            )

        }

    }

    /**
     * A user who is not logged in gets a login dialog instead. Past the portfolio cap, the user
     * gets a toast. Otherwise the user gets a name dialog whose confirm button is wired to
     * AddPortfolioRightButtonCallBack with the text field and this fragment.
     */
    private fun initAddPortfolioBtn() {
        //add portfolio tab button
        binding.tabAddButton.setOnClickListener {


            if (!loginUtil.isLogin()) {
                // Builds the message from the popup title followed by each message joined with
                // commas, so a title "T" with messages "a" and "b" gives "T,a,b". If any step
                // throws, the text built so far is kept.
                var loginALert = StringBuilder()
                try {
                    loginALert.append(preferencesUtils.memberReg.loginBanner.popup.title)
                    for (i in 0 until preferencesUtils.memberReg.loginBanner.popup.message.size) {
                        loginALert.append("," + preferencesUtils.memberReg.loginBanner.popup.message[i].toString())
                    }
                } catch (e: Exception) {
                }
                // When nothing could be built, the message falls back to the login string
                // resource.
                val loginDialog = if (loginALert.toString()!="") {
                    AlertDialogUtil(requireContext(), loginALert.toString(), true)
                } else {
                    AlertDialogUtil(
                        requireContext(),
                        mContext.resources.getString(R.string.alert_login_stock_text),
                        true
                    )
                }
                val mButtons = mutableListOf<AlertDialogUtil.AlertButton>()
                loginDialog.setSignCode(SignatureCode.PortfolioMainPage.signCode)
                mButtons.let {
                    it.add(loginDialog.loginButton)
                    it.add(loginDialog.registerButton)
                    it.add(loginDialog.understoodButton)
                }
                loginDialog.setButton(mButtons)
                loginDialog.showDialog()
                return@setOnClickListener
            }

            // The {R1} placeholder in the message is replaced with the literal 4.
            if (portfolioList.size >= 5) {
                Toast.makeText(
                    mContext, getResources().getString(R.string.add_portfolio_reach_max).replace("{R1}","4"), Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            // Closes the search first and raises the flag, so the keyboard opened for the dialog
            // does not make keyboardListener show the search again.
            hideSearch()
            isAddPortfolioBoxOpen=true
            val inputString = LayoutInflater.from(mContext).inflate(R.layout.add_portfolio_edit_text, null)
            val inputText = inputString.findViewById<EditText>(R.id.edit)
            val edittextDialog = AlertDialogUtil(
                mContext, resources.getString(R.string.add_portfolio_action), false
            )
            edittextDialog.dismissCallBack = AddPortfolioDismissCallBack(this)
            val leftButton: AlertDialogUtil.AlertButton = AlertDialogUtil.AlertButton(
                "取消", AddPortfolioLiftButtonCallBack(edittextDialog)
            )

            val rightButton: AlertDialogUtil.AlertButton = AlertDialogUtil.AlertButton(
                "確定", AddPortfolioRightButtonCallBack(inputText, this, edittextDialog)
            )

            // Places the cursor after any text already in the field.
            inputText.setSelection(inputText.text.length)
            val mButtons = mutableListOf<AlertDialogUtil.AlertButton>()
            val listContent = mutableListOf<View>()
            listContent.add(inputString)

            leftButton.let {
                mButtons.add(leftButton)

            }

            rightButton.let {
                mButtons.add(rightButton)
            }
            edittextDialog.let {
                it.setLeftButtonColor(R.color.gray_6C6B6B)
                it.setRightButtonColor(R.color.gray_6C6B6B)
                it.setButton(mButtons)
                it.setContentView(listContent)
            }
            edittextDialog.showDialog()

            //firebase
            val helper = FirebaseLogHelper(mContext)
            helper.putString("screen_name", "portfo")
            helper.putString("content_type", "portfo")
            helper.putString(
                "main_tab", getCurrentTabName(if (mTabs != null) mTabs?.getTabAt(
                    mTabs!!.selectedTabPosition
                ) else null)
            )
            helper.putString("bot_tab", "組合")
        }
    }

    /**
     * URL-encodes the name as UTF-8 before sending it, so "My Fund" becomes "My+Fund". Exceptions
     * thrown while collecting the result are dropped.
     */
    internal fun addPortfolio(portfolioName: String, groupId: String) {
        val name = URLEncoder.encode(portfolioName, "UTF-8")
        lifecycleScope.launch {
            try {
                viewModel.addPortfolio(name, groupId).collect(AddPortfolioCollector(this@PortfolioFragment))
            } catch (exception: Exception) {
            }
        }
    }

    private fun initDefaultTab(start: Int) {}

    override fun lazyLoad() {

    }

    /**
     * Rebuilds the pages from a new list on each call, so the previous adapter's list is not
     * changed. Page 0 is created with true, and the others get isDeepLinkFirebase as a string. For
     * 3 portfolios, pages 0 to 2 are created, then a new adapter and new tabs. Any exception here
     * is dropped.
     */
    fun onPortfolioListCollect(portfolioStockList: List<Portfolio>) {
        try {
            if (fragmentList.isNotEmpty()) {
                fragmentList = ArrayList()
            }
            portfolioStockList.forEachIndexed { index, portfolio ->
                if (index == 0) {
                    fragmentList.add(
                        0,
                        PortfolioDetailFragment.newInstance(
                            this,
                            portfolio,
                            index,
                            true
                        )
                    )
                } else {
                    fragmentList.add(
                        index,
                        PortfolioDetailFragment.newInstance(
                            this,
                            portfolio,
                            index,
                            isDeepLinkFirebase.toString()
                        )
                    )
                }
            }

            // Colours the currently selected tab as selected before the tabs are rebuilt.
            if (mTabs?.getTabAt(mTabs!!.selectedTabPosition) != null) {
                setUpTabColor(true, (mTabs?.getTabAt(mTabs!!.selectedTabPosition)))
            }

            if (!firstLog) {
                firstLog = true
            }

            // The cast throws if the context is not a FragmentActivity, and the outer catch then
            // ends the rebuild.
            val pagerAdapter = BasicPagerAdapter(mContext as FragmentActivity, fragmentList)

            mViewPager?.adapter = pagerAdapter

            initTabs(portfolioStockList)

            // After loading, the pager opens page 1. ViewPager2 clamps this to the last page when
            // there is only one. It jumps there: a smooth scroll asked before the new pages are laid
            // out stops at once, and the pager stays settling on page 0 with page 1 never made.
            mViewPager?.setCurrentItem(1, false)
        } catch (e: Exception) {
        }
    }

    /**
     * Sets an adapter only when the pager has none. Positions inside the list get a custom view
     * with the portfolio title from component3 and an rt icon when component5 equals "rt" ignoring
     * case. Any other position takes a default name from setTabView.
     */
    fun initTabs(portfolioStockList: List<Portfolio>) {
        if (mViewPager?.adapter == null) {
            mViewPager?.let {
                val pagerAdapter = BasicPagerAdapter(mContext as FragmentActivity, fragmentList)
                mViewPager!!.adapter = pagerAdapter
            }
        }

        val strategy = TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            if (position < portfolioStockList.size) {
                portfolioStockList[position].let {
                    val tabTitle = it.component3()
                    val rtIndicator = it.component5()

                    if (tab.customView != null) {
                        tab.customView = null
                    }
                    val customView = LayoutInflater.from(mContext).inflate(R.layout.tab_portfolio, null)
                    val title = customView.findViewById<TextView>(R.id.tab_title)
                    val rtIcon = customView.findViewById<TextView>(R.id.tab_icon)
                    title.text = tabTitle
                    if (rtIndicator.equals("rt", true)) {
                        rtIcon.visibility = View.VISIBLE
                        TTFUtil.setTTFView(rtIcon, '\uE95A', mContext.resources)
                    } else {
                        rtIcon.visibility = View.GONE
                    }

                    tab.customView = customView
                }
            } else {
                setTabView(tab, position)
            }
        }

        // A new mediator is attached on every call after the previous one is detached, and it
        // rebuilds all tabs from the strategy.
        tabLayoutMediator?.detach()
        // Both views must be non-null here, or the !! throws.
        tabLayoutMediator = TabLayoutMediator(mTabs!!, mViewPager!!, strategy).also { it.attach() }
    }

    /**
     * Position 0 gets a custom view with a default title and a visible icon. Other positions get
     * plain tab text, so setUpTabColor leaves them unchanged.
     */
    private fun setTabView(tab: TabLayout.Tab, position: Int) {
        if (position == 0) {
            if (tab.customView != null) {
                tab.customView = null
            }
            val customView = LayoutInflater.from(mContext).inflate(R.layout.tab_portfolio, null)
            val title = customView.findViewById<TextView>(R.id.tab_title)
            val rtIcon = customView.findViewById<TextView>(R.id.tab_icon)
            title.text = PortfolioUtil.getTabsDefaultName(position)
            rtIcon.visibility = View.VISIBLE
            TTFUtil.setTTFView(rtIcon, '\uE95A', mContext.resources)
            tab.customView = customView
        } else {
            tab.text = PortfolioUtil.getTabsDefaultName(position)
        }
    }

    /**
     * Returns the page under the selected tab. It returns null when the position is outside the
     * list or the cast fails.
     */
    private fun getCurrentFragment(): PortfolioDetailFragment? {
        var currentFragment: PortfolioDetailFragment? = null
        try {
            if (fragmentList != null && mTabs != null && mTabs!!.selectedTabPosition < fragmentList.size) {
                currentFragment = fragmentList[mTabs!!.selectedTabPosition] as PortfolioDetailFragment
            }
        } catch (e: Exception) {
        }

        return currentFragment
    }

    /**
     * For request code 0 with RESULT_OK, the list is fetched again only when the result carries
     * the manage-back flag. The page under the pager's current position is refreshed in either
     * case.
     */
    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            data?.extras?.let { bundle ->
                if (bundle.getBoolean(IS_PORTFOLIO_MANAGE_BACK, false)) {
                    initTabs()
                }
            }

            try {
                if (mViewPager!!.currentItem < fragmentList.size) {
                    val portfolioDetailFragment = fragmentList[mViewPager!!.currentItem] as PortfolioDetailFragment
                    portfolioDetailFragment.refresh()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * A setting equal to the disable string, ignoring case, hides the bar. Otherwise the bar is
     * shown and, when online, the index is fetched on the thread pool. The DEVICEVERSION
     * placeholder in the URL is replaced with the app version name. indexBar!! throws before
     * initView has run.
     */
    fun fetchIndex() {

        if (preferencesUtils.indexBarShow.equals(resources.getString(R.string.disable), ignoreCase = true)) {
            indexBar!!.visibility = View.GONE
        } else {
            if (indexBar!!.visibility != View.VISIBLE) {
                indexBar!!.visibility = View.VISIBLE
            }
            if (ConnectivityUtil.isConnected(requireActivity())) {
                val getAsyncTask = GetAsyncTask(
                    indexInfoCallBack, Constant.URL_INDEX.replace(
                        "DEVICEVERSION", SystemUtils.getVersionName(
                            activity
                        )
                    )
                )

                getAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            }
        }
    }

    /**
     * Adds one flipper item per index entry. Blank fields keep the layout's default text.
     */
    private fun initVerticalFlipIndexBar() {
        //add indexItem to flipper
        if (indexModel != null) {
            val upDownColor = preferencesUtils.upDownColor
            val indexInfoList = indexModel!!.indexInfo
            if (indexInfoList != null) {
                for (indexInfo in indexInfoList) {
                    val name = indexInfo.component3()
                    val percentChange = indexInfo.component4()
                    val change = indexInfo.component10()
                    val nominal = indexInfo.component11()
                    val time = indexInfo.component13()

                    val view = View.inflate(mContext, R.layout.vertical_flip_index_bar_item, null)

                    val indexNominal = view.findViewById<TextView>(R.id.index_nominal)
                    val indexPercentNumber1 = view.findViewById<TextView>(R.id.index_change)
                    val indexPercentNumber2 = view.findViewById<TextView>(R.id.index_percentChange)
                    val perTime = view.findViewById<TextView>(R.id.time)
                    val indexName2 = view.findViewById<TextView>(R.id.index_name)

                    if (!TextUtils.isEmpty(name)) {
                        indexName2.text = name
                    }

                    if (!TextUtils.isEmpty(nominal)) {
                        indexNominal.text = nominal
                    }

                    if (!TextUtils.isEmpty(change)) {
                        indexPercentNumber1.text = change
                    }

                    if (!TextUtils.isEmpty(percentChange)) {
                        indexPercentNumber2.text = "($percentChange)"
                    }

                    if (!TextUtils.isEmpty(time)) {
                        perTime.text = "更新 ${StringUtils.formatToTime(time)}"
                    }

                    // A change containing "+" counts as up. With "Up Red Down Green", up is red
                    // and down is green, and any other setting swaps them. For example, "+12.3"
                    // under that setting is red.
                    if (change!!.contains("+")) {
                        if (upDownColor.equals("Up Red Down Green", ignoreCase = true)) {
                            indexNominal.setTextColor(ContextCompat.getColor(mContext, R.color.index_bar_red))
                            indexPercentNumber1.setTextColor(ContextCompat.getColor(mContext, R.color.index_bar_red))
                            indexPercentNumber2.setTextColor(ContextCompat.getColor(mContext, R.color.index_bar_red))
                        } else {
                            indexNominal.setTextColor(
                                ContextCompat.getColor(
                                    mContext, R.color.index_bar_green
                                )
                            )
                            indexPercentNumber1.setTextColor(
                                ContextCompat.getColor(
                                    mContext, R.color.index_bar_green
                                )
                            )
                            indexPercentNumber2.setTextColor(
                                ContextCompat.getColor(
                                    mContext, R.color.index_bar_green
                                )
                            )
                        }
                    } else {
                        if (upDownColor.equals("Up Red Down Green", ignoreCase = true)) {
                            indexNominal.setTextColor(ContextCompat.getColor(mContext, R.color.index_bar_green))
                            indexPercentNumber1.setTextColor(ContextCompat.getColor(mContext, R.color.index_bar_green))
                            indexPercentNumber2.setTextColor(ContextCompat.getColor(mContext, R.color.index_bar_green))
                        } else {
                            indexNominal.setTextColor(
                                ContextCompat.getColor(
                                    mContext, R.color.index_bar_red
                                )
                            )
                            indexPercentNumber1.setTextColor(
                                ContextCompat.getColor(
                                    mContext, R.color.index_bar_red
                                )
                            )
                            indexPercentNumber2.setTextColor(
                                ContextCompat.getColor(
                                    mContext, R.color.index_bar_red
                                )
                            )
                        }
                    }

                    indexFlipper!!.addView(view)
                }
            }

            // Hides the activity's own index layout. A tap on the bar opens an offline dialog when
            // there is no connection, the index list for logged-in users, and the stock check
            // screen otherwise.
            if (indexBar != null) {
                requireActivity().findViewById<RelativeLayout>(R.id.index).visibility = View.GONE
                indexBar?.setOnClickListener {
                    if (!NetworkStateUtils.isInternetConnected(context)) {
                        showOfflineDialog(indexBar)
                    } else {
                        if (LoginUtils.isLogin(activity)) {
                            val intent = Intent(context, IndexListActivity::class.java)
                            intent.putExtra("menuHeader", false)
                            startActivity(intent)
                        } else {
                            val intent = Intent(context, StockCheckActivity::class.java)
                            intent.putExtra("sender", MainActivity::class.java)
                            startActivity(intent)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns "" when the tabs are not set up yet, for example while the guide is showing.
     */
    fun getCurrentMainTab(): String {
        return try {
            getCurrentTabName(mTabs!!.getTabAt(mTabs!!.selectedTabPosition))
        } catch (e: Exception) {
            Log.e(TAG, "error getCurrentTabName = $e")
            ""
        }
    }

    /**
     * Returns 0 when the tabs are not set up yet.
     */
    fun getCurrentTabPosition(): Int {
        return try {
            mTabs!!.selectedTabPosition
        } catch (e: Exception) {
            Log.e(TAG, "error getCurrentTabPosition= $e")
            0
        }
    }

    /**
     * Acts only when the box is hidden, so repeated layout callbacks while the keyboard is up do
     * not refocus the field or hide the header again.
     */
    private fun showSearch() {
        if (searchBox?.visibility != View.VISIBLE) {
            searchBox?.visibility = View.VISIBLE
            searchStockView?.requestFocus()

            if (activity is MainActivity) {
                (activity as MainActivity).hideHeader()
                (activity as MainActivity).hideBottomNavigation()
            }
        }
    }
    /**
     * Acts only when the box is visible. Clearing the text makes the watcher hide the result
     * layout.
     */
    private fun hideSearch() {
        if (searchBox?.visibility == View.VISIBLE) {
            if (activity is MainActivity) {
                (activity as MainActivity).showHeader()
                (activity as MainActivity).showBottomNavigation()
            }
            searchBox?.visibility = View.GONE
            searchStockView?.setText("")
        }
    }

    /**
     * Shows the box and asks the input method to show the keyboard for the search field.
     */
    fun showKeyboard() {
        searchStockView?.requestFocus()
        searchBox?.visibility = View.VISIBLE
        imm?.showSoftInput(searchStockView, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Unlike hideSearch, this always runs and keeps the typed text.
     */
    fun hideKeyboard() {
        if (activity is MainActivity) {
            (activity as MainActivity).showHeader()
            (activity as MainActivity).showBottomNavigation()
        }
        searchBox?.visibility = View.GONE
        imm?.hideSoftInputFromWindow(searchStockView?.windowToken, 0)
    }
}

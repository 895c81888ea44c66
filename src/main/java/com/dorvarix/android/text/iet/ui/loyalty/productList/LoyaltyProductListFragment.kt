/*
 * Shows loyalty reward products as a row of category chips (termAdapter) above a ViewPager2 of
 * category pages (productListAdapter), both fed from LiveData in LoyaltyProductListViewModel.
 * onViewCreated runs header setup, view and adapter creation, observers, listeners and then
 * initData, which requests the first product list. Chip taps, page swipes, per-page scrolling and
 * filter confirmations all lead back to viewModel.getProductList, and each call passes the four
 * fields of loyaltyProductFilterDisplayModel. Login state decides the points header text and
 * whether the balance is fetched, and every analytics event goes through logFirebaseEvent.
 */
package com.dorvarix.android.text.iet.ui.loyalty.productList

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.text.iet.ui.loyalty.displayModel.ProductCatDisplayModel
import com.dorvarix.android.text.iet.ui.loyalty.displayModel.ProductListDisplayModel
import com.dorvarix.android.text.iet.ui.loyalty.displayModel.TermOptionDisplayModel
import com.dorvarix.android.text.iet.ui.loyalty.mission.MissionListingFragment
import com.dorvarix.android.text.iet.ui.loyalty.productDetail.LoyaltyActionListener
import com.dorvarix.android.text.iet.ui.loyalty.productDetail.LoyaltyProductDetailFragment
import com.dorvarix.android.text.iet.ui.loyalty.productDetail.LoyaltyProductListActionListener
import com.dorvarix.android.text.iet.ui.loyalty.productDetail.ProductDetailTermsAdapter
import com.dorvarix.android.text.iet.ui.loyalty.productFilter.FilterBottomSheetFragment
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.StringUtil
import com.dorvarix.android.text.iet.util.layout.HeaderUtil
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.FragmentLoyaltyProductListBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt injects firebaseAnalytics into this fragment, so logFirebaseEvent can only run once the
 * fragment is attached, which it also needs for requireActivity.
 */
@AndroidEntryPoint
class LoyaltyProductListFragment :
    Hilt_LoyaltyProductListFragment() {
    companion object {
        /**
         * Read by initData: a non-null value becomes the term of the first product request.
         */
        const val KEY_PRODUCT_TERM = "KEY_PRODUCT_TERM"
        /**
         * Read in onPageSelected, where its value is compared by string form with each chip id.
         * createBundle never writes this key, so callers must add it themselves.
         */
        const val KEY_TO_PRODUCT_TERM_TAB_ID = "KEY_TO_PRODUCT_TERM_TAB_ID"

        /**
         * A null productTerm still stores the key, but getString then returns null, so initData
         * takes its no-term branch.
         */
        fun createBundle(productTerm: String? = null): Bundle {
            val args = Bundle()
            args.putString(KEY_PRODUCT_TERM, productTerm)
            return args
        }
    }

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    private lateinit var preferencesUtils: PreferencesUtils
    /**
     * Holds the term of the selected pager page, as set in onPageSelected. It is used once
     * arguments have been cleared.
     */
    private var currentTermOption: String? = null
    /**
     * Stays null until the first initView. The null check there keeps the adapter and its
     * listeners from being rebuilt on retry or login.
     */
    var productListAdapter: ProductCategoryAdapter? = null
    private var TAG = "LoyaltyProductListFragment"

    internal val viewModel: LoyaltyProductListViewModel by viewModels()
    /**
     * Reset to 1 on each page selection and incremented before each load-more request.
     */
    private var pageNo = 1

    /**
     * Replaced wholesale by the filter sheet's confirm callback. The sorting starts as "推薦", and
     * the default sheet values come from this constructor call.
     */
    internal var loyaltyProductFilterDisplayModel =
        LoyaltyProductFilterDisplayModel("推薦", 0, null, null)
    /**
     * A chip tap logs two events under id 6039: one without a name carrying the term as query, and
     * one named "filter_tag" carrying it as tap element. It then moves the pager to that chip's
     * category.
     */
    val termAdapter = ProductDetailTermsAdapter(this, object :
        LoyaltyActionListener<TermOptionDisplayModel> {
        override fun onItemClick(view: TermOptionDisplayModel) {
            logFirebaseEvent(
                eventId = "6039",
                screenName = "reward_listing",
                mainTab = "獎賞",
                botTab = "我的",
                query = view.term
            )
            logFirebaseEvent(
                eventId = "6039",
                eventName = "filter_tag",
                screenName = "reward_listing",
                mainTab = "獎賞",
                botTab = "我的",
                tabElement = view.term
            )
            onStatusSelectionUpdate(view)
        }
    })
    /**
     * Inflated once per fragment instance, so the same root view is returned by every onCreateView
     * call.
     */
    private val dataBinding: FragmentLoyaltyProductListBinding by lazy {
        FragmentLoyaltyProductListBinding.inflate(layoutInflater)
    }
    /**
     * Forces initData to request again even when the product list already has items. It is set by
     * the filter confirm callback and cleared once the request is made.
     */
    private  var isRefresh = false
    /**
     * initListener also runs on retry. This flag keeps the app bar offset listener and the page
     * callback, which are added rather than replaced, from being registered twice.
     */
    private var pagerCallbacksAdded = false

    init {
        // Runs during construction, before any lifecycle callback.
        initEventBusRegister()
    }

    override fun onLoginSuccess() {
        super.onLoginSuccess()
        // initView keeps the existing adapters, so this only switches the header to its logged-in
        // form before the balance is fetched.
        loginRefresh()
    }

    private fun loginRefresh() {
        initView()
        viewModel.getBalance()

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        preferencesUtils = PreferencesUtils.getInstance(requireContext())
        dataBinding.viewModel = viewModel
        // The binding observes with the fragment itself rather than viewLifecycleOwner, which the
        // observers in initObserver use.
        dataBinding.lifecycleOwner = this
        return dataBinding.root
    }

    override fun lazyLoad() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d(TAG, "onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the observers are attached before initData, so the first product and term
        // results reach the adapters.
        initMainPageSetUp()
        initView()
        initObserver()
        initListener()
        initData()

    }

    private fun initData() {
        // A request is made only when the list value is an empty list or a refresh is pending. A
        // null value gives null == true, which is false, so nothing is requested unless isRefresh
        // is set.
        if(viewModel.productList.value?.isEmpty() == true || isRefresh) {
            // Three term sources: an arguments term, no term when arguments lack one, or
            // currentTermOption once onPageSelected has nulled arguments.
            arguments?.let { bundle ->
                bundle.getString(KEY_PRODUCT_TERM)?.let {
                    viewModel.getProductList(
                        it,
                        currentSorting = loyaltyProductFilterDisplayModel.currentSorting,
                        filterValueFrom = loyaltyProductFilterDisplayModel.filterValueFrom,
                        filterValueTo = loyaltyProductFilterDisplayModel.filterValueTo,
                        isOnlyECoupon = loyaltyProductFilterDisplayModel.isOnlyECoupon
                    )
                } ?: kotlin.run {
                    viewModel.getProductList(
                        currentSorting = loyaltyProductFilterDisplayModel.currentSorting,
                        filterValueFrom = loyaltyProductFilterDisplayModel.filterValueFrom,
                        filterValueTo = loyaltyProductFilterDisplayModel.filterValueTo,
                        isOnlyECoupon = loyaltyProductFilterDisplayModel.isOnlyECoupon
                    )
                }
            } ?: kotlin.run {
                Log.d(TAG, "initData loyaltyProductFilterDisplayModel: ${loyaltyProductFilterDisplayModel}")
                viewModel.getProductList(
                    currentTermOption,
                    currentSorting = loyaltyProductFilterDisplayModel.currentSorting,
                    filterValueFrom = loyaltyProductFilterDisplayModel.filterValueFrom,
                    filterValueTo = loyaltyProductFilterDisplayModel.filterValueTo,
                    isOnlyECoupon = loyaltyProductFilterDisplayModel.isOnlyECoupon
                )
            }
            // Cleared so later calls from retry do not refetch a non-empty list.
            isRefresh = false
        }
        // The balance is fetched on every call while logged in, whether or not the list was
        // requested.
        if (LoginUtil.isLogin())
            viewModel.getBalance()
    }

    fun initView() {
        // The adapters are built only on the first call. The login-dependent header below is
        // refreshed on every call.
        if (productListAdapter == null) {
            val layoutManager = GridLayoutManager(requireContext(), 2)
            layoutManager.isSmoothScrollbarEnabled = true
            layoutManager.isAutoMeasureEnabled = true
            dataBinding.rvProductTerms.adapter = termAdapter
            // Takes a product tap listener, a per-category scroll listener and the view model.
            productListAdapter =
                ProductCategoryAdapter(this, object :
                    LoyaltyActionListener<ProductListDisplayModel> {
                    // Logs two 6040 events, the first with productId and title and the second
                    // named "product_tap", then opens the detail for productId. Inside
                    // MainActivity it goes through the navigation destination, and otherwise it
                    // replaces the fragment in the container given by this fragment's own id.
                    override fun onItemClick(view: ProductListDisplayModel) {
                        logFirebaseEvent(
                            eventId = "6040",
                            screenName = "reward_detail",
                            mainTab = "獎賞",
                            botTab = "我的",
                            contentId = view.productId.toString(),
                            title = view.productTitle
                        )
                        logFirebaseEvent(
                            eventId = "6040",
                            eventName = "product_tap",
                            screenName = "reward_listing",
                            mainTab = "獎賞",
                            botTab = "我的",
                            tabElement = view.productId.toString(),
                        )
                        val clickEventBundle =
                            LoyaltyProductDetailFragment.createBundle(view.productId)
                        try {
                            if (activity is MainActivity) {
                                navToPage(
                                    R.id.navLoyaltyProductDetail,
                                    clickEventBundle
                                )
                            } else {
                                replaceFragment(
                                    id,
                                    LoyaltyProductDetailFragment.newInstance(view.productId)
                                )
                            }
                        } catch (e: Exception) {
                        }
                    }
                }, object :
                    LoyaltyProductListActionListener<ProductCatDisplayModel> {

                    override fun onItemClick(view: ProductCatDisplayModel) {

                    }

                    /**
                     * Loads the next page of the category once its last item is fully visible after a scroll.
                     */
                    override fun onScrolled(
                        view: ProductCatDisplayModel,
                        recyclerView: RecyclerView,
                        dy: Int
                    ) {
                        // The cast needs each category page's list to use a LinearLayoutManager or
                        // a subclass such as GridLayoutManager.
                        val linearLayoutManager =
                            recyclerView.layoutManager as LinearLayoutManager
                        // Posting false before each request stops further scroll events from
                        // starting duplicates until the flag is set back to true.
                        val canLoadMore = viewModel.canLoadMore.value
                        /*If this page is not on the last page*/
                        if ((view.pageInfo?.page ?: 0L) < (view.pageInfo?.totalPages ?: 0L))
                        /*Find out if the last complete item of the list is currently displayed -1*/
                            if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == recyclerView.adapter?.itemCount!! - 1
                                && dy != 0
                                && canLoadMore == true
                            ){
                                pageNo++
                                viewModel.canLoadMore.postValue(false)
                                lifecycleScope.launch {

                                    try {
                                        viewModel.getProductList(
                                            if (view.category.equals("全部",true)) null else view.category,
                                            (view.pageInfo?.page ?: 0L).toInt() + 1,
                                            currentSorting = loyaltyProductFilterDisplayModel.currentSorting,
                                            filterValueFrom = loyaltyProductFilterDisplayModel.filterValueFrom,
                                            filterValueTo = loyaltyProductFilterDisplayModel.filterValueTo,
                                            isOnlyECoupon = loyaltyProductFilterDisplayModel.isOnlyECoupon
                                        )
                                    } catch (e: Exception) {
                                    }
                                }
                            }
                    }

                }, viewModel)
            dataBinding.vpProductCategoryList.adapter = productListAdapter
        }
        dataBinding.apply {
            if (LoginUtil.isLogin()) {
                tvGetPoint.text =
                    requireContext().resources.getString(R.string.loyalty_product_list_get_point_desc)
                // The logged-in header invites earning points. Logged-out users see a login
                // prompt, and the points block turns INVISIBLE, so it keeps its layout space.
                tvMemberCanGetPoint.visibility = View.GONE
                clLoginPoint.visibility = View.VISIBLE
            } else {
                tvGetPoint.text = requireContext().resources.getString(R.string.login_and_reg)
                tvMemberCanGetPoint.visibility = View.VISIBLE
                clLoginPoint.visibility = View.INVISIBLE
            }
            btnFiltering.setOnClickListener {
                initFilterSortingLayout()
            }
        }
    }

    /**
     * The points block is shown and the error block hidden before observing. An error value of
     * true swaps them, and each new balance swaps them back.
     */
    fun initObserver(){
        Log.d(TAG, "initObserver()")
        dataBinding.clPointLayout.visibility = View.VISIBLE;
        dataBinding.llScoreNotShown.visibility = View.GONE;
        viewLifecycleOwner.apply {
            Log.d(TAG, "viewLifecycleOwner: viewModel.userBalanceScores.observe")
            // Removing earlier observers first means re-running this on retry does not stack
            // duplicate observers.
            viewModel.isError.removeObservers(this)
            viewModel.userBalanceScores.removeObservers(this)
            viewModel.termsList.removeObservers(this)
            viewModel.productList.removeObservers(this)
            viewModel.isError.observe(this){
                if (it){
                    dataBinding.clPointLayout.visibility = View.GONE;
                    dataBinding.llScoreNotShown.visibility = View.VISIBLE;
                }
            }
            viewModel.userBalanceScores.observe(this) {
                dataBinding.clPointLayout.visibility = View.VISIBLE;
                dataBinding.llScoreNotShown.visibility = View.GONE;
                // The balance is shown through StringUtil.formatWithCommas.
                dataBinding.appCompatTextView2.text = StringUtil.formatWithCommas(it)
                Log.d(TAG,"Score: ${it}")
                Log.d(TAG, "appCompatTextView2.text: ${dataBinding.appCompatTextView2.text}")

            }
            viewModel.termsList.observe(this) {
                termAdapter.submitList(it)
            }
            viewModel.productList.observe(this) {
                productListAdapter?.submitList(it)
            }
        }
    }
    fun initListener(){
        dataBinding.apply {
            // Inside MainActivity the back button uses navBack. Other hosts pop this fragment's
            // back stack at once.
            toolbarLeft.setOnClickListener {
                try {
                    if (activity is MainActivity) {
                        navBack()
                    } else {
                        parentFragmentManager.popBackStackImmediate()
                    }
                } catch (e: Exception) {
                }
            }
            // Logged-in users log two 6038 events and go to the mission listing. Others open
            // UserLoginRegActivity with STAY_ON_THE_PAGE set to true, sliding in from the bottom.
            tvGetPoint.setOnClickListener {
                if (LoginUtil.isLogin()) {
                    logFirebaseEvent(
                        eventId = "6038",
                        screenName = "reward_listing",
                        contentType = "article",
                        mainTab = "賺取積分",
                        botTab = "我的"
                    )
                    logFirebaseEvent(
                        eventId = "6038",
                        eventName = "more_tap",
                        screenName = "reward_listing",
                        contentType = "article",
                        mainTab = "獎賞",
                        botTab = "我的",
                        tabElement = "賺取積分",
                    )
                    try {
                        if (activity is MainActivity) {
                            navToPage(
                                R.id.mission_listing
                            )
                        } else {
                            replaceFragment(
                                id,
                                MissionListingFragment()
                            )
                        }
                    } catch (e: Exception) {
                    }
                } else {
                    val intent = Intent(
                        requireActivity(),
                        UserLoginRegActivity::class.java
                    )
                    intent.putExtra("STAY_ON_THE_PAGE", true)
                    requireActivity().startActivity(intent)
                    requireActivity().overridePendingTransition(
                        R.anim.slide_in_bottom,
                        R.anim.fade_out
                    )
                }
            }
            tvTitle.setOnClickListener {
                appBar.setExpanded(true, true)
            }
            // Repeats the whole setup. The adapters are not rebuilt, observers are replaced, and
            // initData only refetches if the list is empty or a refresh is pending.
            layoutRetry.setOnClickListener {
                Log.d(TAG,"retry button clicked")
                initMainPageSetUp()
                initView()
                initObserver()
                initData()
                initListener()
            }
            // The click listeners above replace earlier ones on every call, but the two callbacks
            // below stack, so they are added only once.
            if (!pagerCallbacksAdded) {
            pagerCallbacksAdded = true
            appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
                override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {

                    // Only an offset of 0, a fully expanded bar, counts as expanded.
                    // turnOffToolbarScrolling reads this flag, and postValue applies it on a later
                    // main-thread pass.
                    if (verticalOffset == 0) {
                        viewModel.isExpanded.postValue(true)
                    } else {
                        viewModel.isExpanded.postValue(false)
                    }
                }
            })
            vpProductCategoryList.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                // Records the page's term and resets pageNo. While arguments still exist, the
                // first selection jumps to a target chip. After that, each selection fetches that
                // page's list, except the first one while isInit is true, which only clears
                // isInit.
                override fun onPageSelected(position: Int) {
                    Log.d(TAG, "currentTermOption: ${viewModel.findProductOption(position)}")
                    currentTermOption = viewModel.findProductOption(position)
                    pageNo = 1
                    arguments?.let {
                        // Uses "" when the key is absent. Comparing string forms lets a chip id of
                        // 12 match an argument stored as "12" or as 12L.
                        val targetTab = it.get(KEY_TO_PRODUCT_TERM_TAB_ID) ?: ""
                        val res = termAdapter.currentList.find { it.id.toString() == targetTab.toString() }
                        res?.let {
                            // onClickCategory returns the pager position for the chip. The jump is
                            // posted 50 ms later, and by then arguments is already null, so the
                            // onPageSelected it causes takes the fetching branch.
                            viewModel.onClickCategory(it).let {
                                viewModel.isInit.postValue(false)
                                Handler().postDelayed({
                                    dataBinding.vpProductCategoryList.setCurrentItem(it, true)
                                }, 50)
                            }
                        } ?: termAdapter.currentList.find { it.isClicked && it.id != -1L }?.let {
                            viewModel.onClickCategory(it).let {
                                if (it == 0) {
                                    viewModel.isInit.postValue(false)
                                }
                                Handler().postDelayed({
                                    dataBinding.vpProductCategoryList.setCurrentItem(it, true)
                                }, 50)
                            }
                        }

                        // Cleared so later selections, and initData's third branch, fall back to
                        // currentTermOption.
                        arguments = null
                    } ?: kotlin.run {

                        if (viewModel.isInit.value == true) {
                            viewModel.isInit.postValue(false)
                        } else {
                            Log.d(TAG, "page selected loyaltyProductFilterDisplayModel: ${loyaltyProductFilterDisplayModel.toString()}")
                            viewModel.getProductList(
                                currentTermOption,
                                currentSorting = loyaltyProductFilterDisplayModel.currentSorting,
                                filterValueFrom = loyaltyProductFilterDisplayModel.filterValueFrom,
                                filterValueTo = loyaltyProductFilterDisplayModel.filterValueTo,
                                isOnlyECoupon = loyaltyProductFilterDisplayModel.isOnlyECoupon
                            )
                        }
                    }
                    // Keeps the chip row in step with the pager: it scrolls to the chip, marks it
                    // selected and redraws the chips.
                    rvProductTerms.smoothScrollToPosition(position)
                    viewModel.onClickOrderStatusFilter(position)
                    termAdapter.notifyDataSetChanged()
                    val listData = productListAdapter?.currentList
                    // Toolbar collapsing follows the page's product count. For example, 4 products
                    // pins the toolbar and 5 lets it collapse. An empty or missing list leaves the
                    // flags unchanged.
                    if (listData?.isNotEmpty() == true) {
                        val result = productListAdapter?.currentList?.get(position)?.product?.value
                        if (result?.isNotEmpty() == true) {
                            if (result.size <= 4) {
                                turnOffToolbarScrolling()
                            }
                            else {
                                turnOnToolbarScrolling()
                            }
                        }
                    }
                }
            })
            }
        }
    }
    /**
     * The pager move made here fires onPageSelected, which fetches the list for the chosen term.
     */
    private fun onStatusSelectionUpdate(item: TermOptionDisplayModel) {
        viewModel.onClickOrderStatusFilter(item)
        val pos = viewModel.onClickCategory(item)
        dataBinding.vpProductCategoryList.setCurrentItem(pos, true)
        termAdapter.notifyDataSetChanged()
    }
    private fun initMainPageSetUp(){
        try {
            // Only a MainActivity host gets the "productListing" header and has its foot view
            // hidden. Other hosts are left unchanged.
            if (activity is MainActivity) {
                HeaderUtil.mainPageHeaderSet(
                    (activity as MainActivity),
                    true,
                    "productListing"
                )
                (activity as MainActivity).foot?.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }
    /**
     * Flags of 0 pin the collapsing toolbar. This only happens while isExpanded is true, so a
     * collapsed or unknown state stays scrollable.
     */
    fun turnOffToolbarScrolling(){

        val isExpand = viewModel.isExpanded.value
        isExpand?.let{
            if (isExpand == true) {
                val params = dataBinding.collapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams
                params.scrollFlags = 0
                dataBinding.collapsingToolbarLayout.layoutParams = params
            }
        }

    }
    fun turnOnToolbarScrolling(){
        //turn on the toolbar scrolling
        val params = dataBinding.collapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams
        // SCROLL moves the toolbar with the content, and EXIT_UNTIL_COLLAPSED stops it at its
        // collapsed height. Assigning the params back makes the layout pick up the change.
        params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        dataBinding.collapsingToolbarLayout.layoutParams = params
    }
    private fun initFilterSortingLayout() {
        try {
            val filterListener = object : FilterBottomSheetCallback {
                // Confirming stores the sheet's filter model and marks a refresh, so initData
                // refetches with the new sort and range using its usual term rules.
                override fun onClickConfirm(displayModel: LoyaltyProductFilterDisplayModel) {
                    loyaltyProductFilterDisplayModel = displayModel
                    isRefresh = true
                    initData()
                }

                // Forwards the sheet's red-bubble state to the filter button indicator.
                override fun isShowRedBubble(isShow: Boolean) {
                    this@LoyaltyProductListFragment.isShowRedBubble(isShow)
                }
            }

            // Each tap builds a new sheet that starts from the current filter model.
            val bottomSheetDialogFragment = FilterBottomSheetFragment(
                firebaseLog,
                loyaltyProductFilterDisplayModel,
                filterListener
            )

            if (bottomSheetDialogFragment.isVisible)
                bottomSheetDialogFragment.close()
            else
                bottomSheetDialogFragment.show(requireActivity(), R.id.bsProductFilter)
        } catch (e: Exception) {
        }
    }

    private fun isShowRedBubble(isShow: Boolean) {
        dataBinding.filteringRedBubble.apply {
            visibility = if (isShow) View.VISIBLE else View.GONE
        }
    }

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
    ) {
        // Each call builds a fresh, cleared FirebaseLogUtil, so no parameters carry over between
        // events.
        val firebaseLogUtil = FirebaseLogUtil(requireActivity(), firebaseAnalytics)
        firebaseLogUtil.clear()
        screenName?.let {
            firebaseLogUtil.putString("screen_name", it)
        }
        // A null or empty contentType is logged as "article".
        if (!contentType.isNullOrEmpty()) {
            firebaseLogUtil.putString(
                "content_type",
                contentType
            )
        } else {
            firebaseLogUtil.putString(
                "content_type",
                "article"
            )
        }
        mainTab?.let {
            firebaseLogUtil.putString("main_tab", it)
        }
        contentId?.let {
            firebaseLogUtil.putString("content_id", it)
        }
        title?.let {
            firebaseLogUtil.putString("title", it)
        }
        botTab?.let {
            firebaseLogUtil.putString("bot_tab", it)
        }
        query?.let {
            firebaseLogUtil.putString("query", it)
        }
        // tabElement is stored under the key "tap_element".
        tabElement?.let {
            firebaseLogUtil.putString("tap_element", it)
        }
        firebaseLogUtil.putString("event_id", eventId)
        // A non-empty eventName selects the named logEvent, while a null or empty one calls the
        // no-argument form.
        if (eventName.isNullOrEmpty()){
            firebaseLogUtil.logEvent()
        } else {
            firebaseLogUtil.logEvent(eventName)
        }
    }

}

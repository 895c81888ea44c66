/*
 * Shows one loyalty reward product and lets the user redeem it for points. The product id travels
 * in the arguments bundle. On each resume, LoyaltyProductDetailViewModel is asked for the product
 * and the point balance, and the LiveData observers set in initObserver turn each emission into
 * button states, the image pager, mission rows and point texts. Taps on redeem, quantity, confirm
 * and mission rows log analytics through logFirebaseEvent or firebaseLogUtil. Each tap then either
 * calls the view model, opens the login activity or moves to another screen: through the nav graph
 * when hosted in MainActivity, otherwise by replacing this fragment in its container.
 */
package com.dorvarix.android.text.iet.ui.loyalty.productDetail

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.text.iet.model.myDetail.LoyaltyMissionItem
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.ui.loyalty.displayModel.ProductStatus
import com.dorvarix.android.text.iet.ui.loyalty.displayModel.TermOptionDisplayModel
import com.dorvarix.android.text.iet.ui.loyalty.ecouponList.MyEcouponListFragment
import com.dorvarix.android.text.iet.ui.loyalty.mission.MissionListingFragment
import com.dorvarix.android.text.iet.ui.loyalty.mission.RequiredMissionListBottomSheetDialogFragment
import com.dorvarix.android.text.iet.ui.loyalty.mission.RequiredMissionListView
import com.dorvarix.android.text.iet.ui.loyalty.productList.LoyaltyProductListFragment
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.util.community.CommunityUtil
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.StringUtil
import com.dorvarix.android.text.iet.util.general.TTFUtil
import com.dorvarix.android.text.iet.util.layout.HeaderUtil
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.iet.util.general.ShareUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.FragmentLoyaltyProductDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class LoyaltyProductDetailFragment : Hilt_LoyaltyProductDetailFragment() {

    /**
     * Both factories store the id as a Long under KEY_PRODUCT_ID, the only argument initData
     * reads.
     */
    companion object {
        const val KEY_PRODUCT_ID = "KEY_PRODUCT_ID"

        /**
         * Returns a fragment that already carries the id; createBundle gives the same bundle on
         * its own for navigation calls that take a bundle.
         */
        fun newInstance(id: Long) = LoyaltyProductDetailFragment().apply {
            arguments = Bundle().apply {
                putLong(KEY_PRODUCT_ID, id)
            }
        }
        fun createBundle(productId: Long): Bundle {
            return Bundle().apply {
                putLong(KEY_PRODUCT_ID, productId)
            }
        }
    }
    /**
     * Holds the view whose tap needed a login, so onLoginSuccess can replay that click; only the
     * redeem button sets it.
     */
    private var onClickView: View? = null
    /**
     * Assigned in onCreateView; being lateinit, reading it earlier throws.
     */
    lateinit var dataBinding: FragmentLoyaltyProductDetailBinding
    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil
    /**
     * Read in initMissionListView to choose the mission row style.
     */
    @Inject
    lateinit var preferencesUtils : PreferencesUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * Used by logFirebaseEvent, which wraps it in a fresh FirebaseLogUtil per event, unlike the
     * injected firebaseLogUtil that is cleared and reused.
     */
    @Inject lateinit var  firebaseAnalytics: FirebaseAnalytics

    private val TAG = "LoyaltyProductDetail"
    /**
     * Scoped to the fragment rather than its view, so product, quantity and checkout state outlive
     * a view rebuild.
     */
    private val viewModel: LoyaltyProductDetailViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Giving the binding the view model and the view lifecycle owner lets layout expressions
        // observe LiveData and stop when the view is destroyed.
        dataBinding = FragmentLoyaltyProductDetailBinding.inflate(inflater, container, false).apply {
            viewModel = this@LoyaltyProductDetailFragment.viewModel
            lifecycleOwner = this@LoyaltyProductDetailFragment.viewLifecycleOwner
        }
        return dataBinding.root

    }

    /**
     * Order matters: initView attaches imageAdapter before any observer can submit images, and
     * initObserver sets the placeholder point text before balance emissions overwrite it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initMainPageSetUp()
        initView()
        initObserver()
        initListener()

    }

    /**
     * Data reloads on every resume, including the return from the login activity. initData reads
     * isLoginOnClick before it is cleared here, so the view model gets the login-triggered flag
     * for exactly one load.
     */
    override fun onResume() {
        super.onResume()
        initData()
        isLoginOnClick = false
        Log.d("LoyaltyProductFragment", "onResume")
    }
    /**
     * After a login started from this page, clicking the stored view again reruns its listener,
     * which now takes the logged-in branch.
     */
    override fun onLoginSuccess(){
        super.onLoginSuccess()
        onClickView?.callOnClick()
    }
    /**
     * A missing id reads as 0, because Bundle.getLong defaults to 0; the Long is narrowed to Int
     * for the view model. The balance is requested even when there are no arguments.
     */
    private fun initData() {
        arguments?.let {
            val productId = it.getLong(KEY_PRODUCT_ID)
            viewModel.getProductItem(productId.toInt(), isLoginOnClick)
        }
        viewModel.getBalance()
    }

    /**
     * The page indicator is tied to the pager, so its dots follow page changes.
     */
    fun initView(){
        setShareButton()
        dataBinding.vpProductImage.adapter = imageAdapter
        dataBinding.imageIndicator.attachToPager(dataBinding.vpProductImage)
    }

    /**
     * Built at construction with a listener that reads viewModel only when tapped. A term tap logs
     * two 6042 events, then opens the product list for that term. When no product is loaded,
     * contentId becomes the text "null", because toString is called on a nullable value.
     */
    val adapter = ProductDetailTermsAdapter(this, object : LoyaltyActionListener<TermOptionDisplayModel>{
        override fun onItemClick(model: TermOptionDisplayModel) {
            logFirebaseEvent(eventId = "6042", screenName = "reward_listing", contentType = "article", mainTab = "獎賞", botTab = "我的", query = model.term)
            logFirebaseEvent(eventId = "6042", eventName = "filter_tag",  screenName = "reward_detail", contentType = "article", mainTab = "獎賞", botTab = "我的", tabElement = model.term, contentId = viewModel.product.value?.productId.toString(),
                title = viewModel.product.value?.productTitle, optCount = viewModel.redeemQty.value?.toString() ?: "1")
            // The bundle carries the tapped term to the list screen.
            val bundle = LoyaltyProductListFragment.createBundle(model.term)
            try {
                // Inside MainActivity the nav graph makes the move; in any other host the list
                // fragment replaces this one in its container, this fragment's id. Exceptions here
                // are caught and dropped, so a failed move leaves the user on this page.
                if (activity is MainActivity) {
                    navToPage(R.id.navLoyaltyProductList, bundle)
                } else {
                    val loyaltyProductListFragment = LoyaltyProductListFragment().apply {
                        arguments = bundle
                    }
                    replaceFragment(id, loyaltyProductListFragment)
                }
            } catch (e: Exception) {
            }
        }
    })

    /**
     * Wires every button on the page; in each listener the analytics calls run before the action
     * they describe.
     */
    fun initListener() {
        // Back uses navigation in MainActivity and pops the parent back stack immediately in other
        // hosts.
        dataBinding.toolbarLeft.setOnClickListener {
            try {
                if (activity is MainActivity) {
                    navBack()
                } else {
                    parentFragmentManager?.popBackStackImmediate()
                }
            } catch (e: Exception) {
            }
        }
        // Logged in with a loaded product: logs 6041 twice and shows the confirm overlay; with no
        // product the tap does nothing. Logged out: stores this view, sets isLoginOnClick and
        // opens the login screen with STAY_ON_THE_PAGE, so onLoginSuccess can replay the tap.
        dataBinding.tvRedeemBtn.setOnClickListener {
            val isLogin = LoginUtil.isLogin()
            if(isLogin) {
                viewModel.product.value?.apply {
                    logFirebaseEvent(eventId = "6041", screenName = "reward_detail", contentType = "article", mainTab = "獎賞", botTab = "我的", contentId = this.productId.toString(), title = this.productTitle, optCount = viewModel.redeemQty.value?.toString() ?: "1")
                    // tap_element is the button's current label, which the product observer
                    // switches between the redeem and cannot-redeem texts.
                    logFirebaseEvent(eventId = "6041", eventName = "product_exchange_tap",  screenName = "reward_detail", contentType = "article", mainTab = "獎賞", botTab = "我的", tabElement = dataBinding.tvRedeemBtn.text.toString() , contentId = this.productId.toString(),
                        title = this.productTitle, optCount = (viewModel.redeemQty.value ?: 1).toString())
                    dataBinding.clConfirmRedeemGift.visibility = View.VISIBLE
                }
            } else {
                isLoginOnClick = true
                onClickView = it
                val intent = Intent(requireActivity(), UserLoginRegActivity::class.java)
                intent.putExtra("STAY_ON_THE_PAGE", true)
                requireActivity().startActivity(intent)
                // API 34 and up use overrideActivityTransition with the open-transition type
                // and a background color; older versions use overridePendingTransition with the
                // same animations.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    activity?.let {
                        it.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, R.anim.slide_in_bottom, R.anim.fade_out, resources.getColor(R.color.backgroundMain))
                    }
                } else {
                    activity?.overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
                }
            }
        }
        // Cancel only hides the confirm overlay and changes no view model state.
        dataBinding.tvRedeemCancelBtn.setOnClickListener {
            logFirebaseEvent(eventId = "6044", eventName = "coupon_exchange_tap",  screenName = "reward_detail", mainTab = "獎賞", botTab = "我的", tabElement = "取消" , contentId = viewModel.product.value?.productId.toString(),
                title = viewModel.product.value?.productTitle)
            dataBinding.clConfirmRedeemGift.visibility = View.GONE
        }
        // Confirm checks out with the current quantity, or 1 if none is set, and the product's
        // coupon flag; the outcome arrives through checkoutResult.
        dataBinding.tvRedeemConfirmBtn.setOnClickListener {
            viewModel.product.value?.let {
                logFirebaseEvent(eventId = "6044", eventName = "coupon_exchange_tap",  screenName = "reward_detail", mainTab = "獎賞", botTab = "我的", tabElement = "確認" , contentId = viewModel.product.value?.productId.toString(),
                    title = viewModel.product.value?.productTitle)
                viewModel.checkout(it.productId, viewModel.redeemQty.value ?: 1 , it.isCoupon)
            }
        }
        // addQty returns the quantity after the change, which is logged as opt_count; query joins
        // the product's terms with commas, so terms A and B give "A,B".
        dataBinding.tvAddQty.setOnClickListener {
            val quantity = viewModel.addQty()
            logFirebaseEvent(eventId = "6043", eventName = "quantity_tap", screenName = "reward_detail", mainTab = "獎賞", botTab = "我的",
                query = viewModel.product.value?.productTerm?.joinToString(",") { it.toString() }, tabElement = "plus",
                contentId = viewModel.product.value?.productId.toString(),
                title = viewModel.product.value?.productTitle,
                optCount = quantity.toString())
        }
        // Same as the plus button but goes through minQty; any lower bound is kept by the view
        // model.
        dataBinding.tvMinsQty.setOnClickListener {
            val quantity = viewModel.minQty()
            logFirebaseEvent(eventId = "6043", eventName = "quantity_tap", screenName = "reward_detail", mainTab = "獎賞", botTab = "我的",
                query = viewModel.product.value?.productTerm?.joinToString(",") { it.toString() }, tabElement = "minus",
                contentId = viewModel.product.value?.productId.toString(),
                title = viewModel.product.value?.productTitle,
                optCount = quantity.toString())
        }
        // Reached after a coupon redemption; the first event's title falls back to the literal
        // text "null" when no product is loaded.
        dataBinding.tvMyECoupon.setOnClickListener {
            logFirebaseEvent(eventId = "6046", screenName = "reward_listing", contentType = "article", mainTab = "我的電子券", botTab = "我的", title = viewModel.product.value?.productTitle ?: "null")
            logFirebaseEvent(eventId = "6046", eventName = "exchange_success_tap", screenName = "reward_detail", mainTab = "獎賞", botTab = "我的", tabElement = "我的電子券", contentId = viewModel.product.value?.productId.toString(),
                title = viewModel.product.value?.productTitle)
            try {
                if (activity is MainActivity) {
                    navToPage(R.id.navMyECouponList)
                } else {
                    val myEcouponListFragment = MyEcouponListFragment()
                    replaceFragment(id, myEcouponListFragment)
                }
            } catch (e: Exception) {
            }
        }

        // Closes the success overlay that the checkoutResult observer shows for coupons.
        dataBinding.tvSuccessfulRedeemConfirm.setOnClickListener {
            logFirebaseEvent(eventId = "6045", screenName = "reward_detail", mainTab = "獎賞", botTab = "我的", contentId = viewModel.product.value?.productId.toString(),
                title = viewModel.product.value?.productTitle)
            logFirebaseEvent(eventId = "6045", eventName = "confirm_tap", screenName = "reward_detail", mainTab = "獎賞", botTab = "我的", tabElement = "確認", contentId = viewModel.product.value?.productId.toString(),
                title = viewModel.product.value?.productTitle)
            dataBinding.clSuccessFullRedeem.visibility = View.GONE
        }
        // Sends users who cannot redeem to the mission listing to earn points, with the same host
        // check as the other moves.
        dataBinding.tvRedeemToGetPoint.setOnClickListener {
            logFirebaseEvent(eventId = "6049", screenName = "reward_listing", contentType = "article", mainTab = "賺取積分", botTab = "我的")
            logFirebaseEvent(eventId = "6049", eventName = "points_tap", screenName = "reward_detail", contentType = "article", mainTab = "獎賞", botTab = "我的", tabElement = "賺取積分",
                contentId = viewModel.product.value?.productId.toString(),
                title = viewModel.product.value?.productTitle)
            try {
                if (activity is MainActivity) {
                    navToPage(R.id.mission_listing)
                } else {
                    val missionListingFragment = MissionListingFragment()
                    replaceFragment(id, missionListingFragment)
                }
            } catch (e: Exception) {
            }
        }
        // The sheet receives up to four missions while the page lists two, and the button is
        // visible only with more than two. The callback receives the tapped mission.
        dataBinding.tvMoreMission.setOnClickListener {
            val dialog = RequiredMissionListBottomSheetDialogFragment(loyaltyMissionItemList.take(4)) {
                if(LoginUtil.isLogin()){
                    // One tap logs two events: 6065 with no name, then complete_tap with the
                    // mission title. The shared firebaseLogUtil is cleared before each, so keys
                    // from earlier events do not carry over.
                    firebaseLogUtil
                        .clear()
                        .putString("screen_name", "reward_listing")
                        .putString("content_type", "article")
                        .putString("main_tab", "賺取積分")
                        .putString("bot_tab", "我的")
                        .putString("event_id", "6065")
                        .logEvent()

                    firebaseLogUtil
                        .clear()
                        .putString("screen_name", "reward_listing")
                        .putString("content_type", "article")
                        .putString("main_tab", "獎賞")
                        .putString("bot_tab", "我的")
                        .putString("content_id", viewModel.product.value?.productId.toString())
                        .putString("title", viewModel.product.value?.productTitle.toString())
                        .putString("tap_element", it.itemTitle)
                        .putString("event_id", "6065")
                        .logEvent("complete_tap")
                    try {
                        if (activity is MainActivity) {
                            navToPage(R.id.mission_listing)
                        } else {
                            val missionListingFragment = MissionListingFragment()
                            replaceFragment(id, missionListingFragment)
                        }
                    } catch (e: Exception) {
                    }
                }  else {
                    // Logged out: opens login like the redeem button, but leaves onClickView
                    // unchanged, so this tap is not the one replayed after login.
                    val intent =  Intent(activity, UserLoginRegActivity::class.java)
                    intent.putExtra(
                        "STAY_ON_THE_PAGE",
                        true
                    );
                    requireActivity().startActivity(intent)
                    // Same transition choice by API level as the redeem button's login path.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE){
                        activity?.let {
                            it.overrideActivityTransition(
                                Activity.OVERRIDE_TRANSITION_OPEN,R.anim.slide_in_bottom,R.anim.fade_out,getResources().getColor(
                                    R.color.backgroundMain))
                        }
                    }else{
                        activity?.overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
                    }
                }
            }
            // Shown on the activity's fragment manager with no tag; the more_tap 6066 event is
            // logged right after.
            dialog.show(requireActivity().supportFragmentManager, null)
            firebaseLogUtil
                .clear()
                .putString("screen_name", "reward_listing")
                .putString("content_type", "article")
                .putString("main_tab", "獎賞")
                .putString("bot_tab", "我的")
                .putString("content_id", viewModel.product.value?.productId.toString())
                .putString("title", viewModel.product.value?.productTitle.toString())
                .putString("event_id", "6066")
                .logEvent("more_tap")
        }
    }
    /**
     * Created with the fragment and attached to the pager in initView; the product observer
     * submits the images.
     */
    val imageAdapter =  ProductDetailImageAdapter(this)
    fun initObserver(){
        // Placeholder point text until userBalanceScores brings a non-empty balance or isError
        // shows the timeout text.
        dataBinding.tvPointValue.text = requireContext().resources.getString(R.string.default_user_point)
        viewModel.termsList.observe(viewLifecycleOwner){
            adapter.submitList(it)
        }
        // Runs on every product emission and resets most of the page from it. The enoughPoint
        // observer changes the same groups, so whichever of the two emits last decides what shows.
        viewModel.product.observe(viewLifecycleOwner){
            Log.d(TAG, "viewModel.product.observe(it): $it")
            when(it.productStatus){
                // NORMAL shows the normal group. When isCompleteMission is not true (false or
                // unset), requestMissionComplete becomes INVISIBLE. A logged-in user then gets a
                // disabled gray cannot-redeem button, while a logged-out user keeps an enabled red
                // redeem button so the tap can lead to login.
                ProductStatus.NORMAL -> {
                    dataBinding.redeemUnsuccessGroup.visibility = View.GONE
                    dataBinding.redeemNormalGroup.visibility = View.VISIBLE
                    if(viewModel.isCompleteMission.value != true){
                        dataBinding.requestMissionComplete.visibility = View.INVISIBLE
                        if (LoginUtil.isLogin()) {
                            dataBinding.tvRedeemBtn.isEnabled = false
                            dataBinding.tvRedeemBtn.setBackgroundTintList(
                                ContextCompat.getColorStateList(requireContext(), R.color.gray_656565)
                            )
                            dataBinding.tvRedeemBtn.text =
                                requireContext().resources.getString(R.string.loyalty_cannot_redeem)
                        } else {
                            dataBinding.tvRedeemBtn.text =
                                requireContext().resources.getString(R.string.loyalty_product_detail_redeem_btn)
                            dataBinding.tvRedeemBtn.setBackgroundTintList(
                                ContextCompat.getColorStateList(requireContext(), R.color.red_CC0022)
                            )
                            dataBinding.tvRedeemBtn.isEnabled = true
                        }
                    } else {
                        dataBinding.requestMissionComplete.visibility = View.VISIBLE
                    }
                    // Remaining stock is hidden for unlimited coupons or when stock display is
                    // off; otherwise its visibility stays as the layout or an earlier emission
                    // left it.
                    if(it.isUnlimitedNumberOfCoupons || it.hideAvailableStocks){
                        dataBinding.tvProductRemain.visibility = View.INVISIBLE
                    }
                }
                // COMING_SOON shows the unsuccess group and disables the earn-points button, but
                // leaves redeemNormalGroup's visibility as it was; every other non-NORMAL status
                // also hides the normal group.
                ProductStatus.COMING_SOON -> {
                    dataBinding.redeemUnsuccessGroup.visibility = View.VISIBLE
                    dataBinding.tvRedeemToGetPoint.isEnabled = false
                    dataBinding.tvProductRemain.visibility = View.INVISIBLE
                }
                else -> {
                    dataBinding.redeemUnsuccessGroup.visibility = View.VISIBLE
                    dataBinding.redeemNormalGroup.visibility = View.GONE
                    dataBinding.tvRedeemToGetPoint.isEnabled = false
                    dataBinding.tvProductRemain.visibility = View.INVISIBLE
                }
            }
            Log.d(TAG, "viewModel.productStatusLiveData.value: ${viewModel.productStatusLiveData.value}")
            // This second switch reads productStatusLiveData, not the product's own status, to
            // choose the texts of the unsuccess group; any other value keeps the current texts.
            when(viewModel.productStatusLiveData.value){
                ProductStatus.NORMAL -> {
                    dataBinding.tvRedeemCannotDesc.text = requireContext().resources.getString(R.string.loyalty_product_detail_redeem_cannot_desc)
                    dataBinding.tvRedeemToGetPoint.text = requireContext().resources.getString(R.string.loyalty_product_detail_redeem_to_get_point)
                }
                ProductStatus.COMING_SOON -> {
                    dataBinding.tvRedeemCannotDesc.text = requireContext().resources.getString(R.string.loyalty_product_detail_coming_soon)
                    dataBinding.tvRedeemToGetPoint.text = requireContext().resources.getString(R.string.loyalty_cannot_redeem)
                }
                ProductStatus.Redeemed -> {
                    dataBinding.tvRedeemCannotDesc.text = requireContext().resources.getString(R.string.loyalty_product_detail_redeem_cannot_desc)
                    dataBinding.tvRedeemToGetPoint.text = requireContext().resources.getString(R.string.loyalty_product_out_of_stock_desc)
                }
                else -> {  }
            }
            imageAdapter.submitList(it.productImage)
            // The whole mission list is kept for the more dialog, while only the first two
            // missions are shown inline.
            loyaltyMissionItemList = it.itemMissionList.toMutableList()
            initMissionListView(loyaltyMissionItemList.take(2))
            // Dot count follows the image count, so 3 images give 3 dots with at most five shown
            // at once; a single image hides the indicator.
            dataBinding.imageIndicator.setVisibleDotCount(5)
            dataBinding.imageIndicator.setVisibleDotThreshold(it.productImage.size)
            dataBinding.imageIndicator.setDotCount(it.productImage.size)
            if(it.productImage.size == 1) {
                dataBinding.imageIndicator.visibility = View.INVISIBLE
            }
            // Hides the progress bar one second after each product emission, on the looper of the
            // main thread where observers run.
            val handler = Handler()
            handler.postDelayed({ dataBinding.progressBar.visibility = View.GONE; }, 1000)
            dataBinding.tvProductRequirePoint.text = StringUtil.formatWithCommas(it.productRequirePoint)

            // An empty original-point string hides the whole original-point layout.
            if(it.productOriginalPoint.isNotEmpty()){
                dataBinding.layoutProductOriginalPoint.root.visibility = View.VISIBLE
                dataBinding.layoutProductOriginalPoint.tvProductOriginalPoint.text = it.productOriginalPoint
            } else {
                dataBinding.layoutProductOriginalPoint.root.visibility = View.GONE
            }
            // The mission section shows only when the product has missions; the more button needs
            // at least three.
            if(it.itemMissionList.isEmpty()) {
                dataBinding.requestMissionGroup.visibility = View.GONE
            } else {
                dataBinding.requestMissionGroup.visibility = View.VISIBLE
            }
            if(loyaltyMissionItemList.size > 2) {
                dataBinding.tvMoreMission.visibility = View.VISIBLE
            } else {
                dataBinding.tvMoreMission.visibility = View.GONE
            }
            if (!LoginUtil.isLogin()) {
                dataBinding.tvRedeemBtn
            }
        }
        // Success for a coupon shows the success overlay. For a gift it opens the gift-information
        // screen with the delivery option, the stores and the server duration times 1,000, so a
        // duration of 30 becomes 30000; a null duration passes null.
        viewModel.checkoutResult.observe(viewLifecycleOwner){
            when (it) {
                is Result.Success -> {
                    if(viewModel.product.value != null){
                        if (viewModel.product.value!!.isCoupon) {
                            dataBinding.clSuccessFullRedeem.visibility = View.VISIBLE
                            dataBinding.clConfirmRedeemGift.visibility = View.GONE
                        } else {
                            val deliveryDuration =  it.data?.duration?.let { (it * 1_000L)  }
                            val deliveryOption = viewModel.deliveryOption.value
                            val bundle = RedeemGiftInformationFragment.createBundle(
                                deliveryOption = deliveryOption,
                                deliverTimeCount = deliveryDuration,
                                productId = viewModel.product.value?.productId.toString(),
                                productTitle = viewModel.product.value?.productTitle ?: "",
                                stores = viewModel.stores.value
                            )
                            try {
                                if (activity is MainActivity) {
                                    navToPage(R.id.action_product_detail_gift_information, bundle)
                                } else {
                                    val redeemGiftInformationFragment = RedeemGiftInformationFragment().apply {
                                        arguments = bundle
                                    }
                                    replaceFragment(id, redeemGiftInformationFragment)
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }
                    // Resetting to Loading after handling matters because LiveData hands its last
                    // value to a new observer, so a rebuilt view would otherwise show the overlay
                    // or navigate again. postValue applies the reset on a later main-thread pass.
                    viewModel.checkoutResult.postValue(Result.Loading)
                }
                is Result.Error ->   {
                    // An error closes the confirm overlay, shows the server message in a popup and
                    // resets the result the same way.
                    dataBinding.clConfirmRedeemGift.visibility = View.GONE
                    CommunityUtil.successPopup(requireContext(), it.errorMsg, true)
                    viewModel.checkoutResult.postValue(Result.Loading)
                }
                is Result.Loading -> {}
            }
        }
        // Enough points, or a status of Redeemed or COMING_SOON, shows the normal group. Too few
        // points with any other status shows the unsuccess group with an enabled red earn-points
        // button, overriding what the product observer set.
        viewModel.enoughPoint.observe(viewLifecycleOwner){
            Log.d(TAG, "viewModel.enoughPoint.observe(it): $it")
            if(it || viewModel.productStatusLiveData.value == ProductStatus.Redeemed || viewModel.productStatusLiveData.value == ProductStatus.COMING_SOON) {
                dataBinding.redeemUnsuccessGroup.visibility = View.GONE
                dataBinding.redeemNormalGroup.visibility = View.VISIBLE
            } else{
                dataBinding.requestMissionComplete.visibility = View.INVISIBLE
                dataBinding.redeemUnsuccessGroup.visibility = View.VISIBLE
                dataBinding.redeemNormalGroup.visibility = View.GONE
                dataBinding.tvRedeemToGetPoint.text = requireContext().resources.getString(R.string.loyalty_product_detail_redeem_to_get_point)
                dataBinding.tvRedeemToGetPoint.setBackgroundTintList(ContextCompat.getColorStateList(requireContext(), R.color.red_CC0022))
                dataBinding.tvRedeemToGetPoint.isEnabled = true

            }
        }
        // The balance text appears only for a non-empty value, after the can-use label; an empty
        // balance leaves the placeholder.
        viewModel.userBalanceScores.observe(viewLifecycleOwner) { balance ->
            if(balance.isNotEmpty()) {
                dataBinding.tvPointValue.visibility = View.VISIBLE
                dataBinding.tvPointValue.text = requireContext().resources.getString(R.string.can_use_point_value) + " " + StringUtil.formatWithCommas(balance)
            }
        }
        // A true error flag replaces the point text with the timeout message; false leaves the
        // text as it is.
        viewModel.isError.observe(viewLifecycleOwner){
            if(it) {
                dataBinding.tvPointValue.visibility = View.VISIBLE
                dataBinding.tvPointValue.text = requireContext().resources.getString(R.string.timeout_user_point)
            }
        }
    }
    /**
     * Replaced on each product emission; the more dialog reads it when tapped, so it reflects the
     * latest product.
     */
    private var loyaltyMissionItemList: List<LoyaltyMissionItem> = listOf()

    /**
     * Runs at construction, before arguments are read, fields are injected or any view exists.
     */
    init {
        initEventBusRegister()
    }

    /**
     * Rebuilds the inline mission rows from scratch; clearing first keeps repeated product
     * emissions from stacking rows. All rows go into one vertical LinearLayout, which is added as
     * a single child.
     */
    private fun initMissionListView(missionItemList : List<LoyaltyMissionItem>){
        dataBinding.llMissionList.removeAllViews()
        missionItemList.apply {
            // Case-insensitive, so "STYLETWO" also selects the second row style.
            val isStyleTwo = preferencesUtils.skinChange.equals("styleTwo", true)
            val linearLayoutView = LinearLayout(requireContext()).apply {
                layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)

                orientation = LinearLayout.VERTICAL
            }
            // Each row's callback matches the more dialog's: logged in, it logs 6065 twice and
            // opens the mission listing; logged out, it opens login without storing a view to
            // replay.
            forEach { loyaltyMissionItem ->
                val view = RequiredMissionListView(requireContext(), isStyleTwo) { itemView ->
                    if(LoginUtil.isLogin()){
                        firebaseLogUtil
                            .clear()
                            .putString("screen_name", "reward_listing")
                            .putString("content_type", "article")
                            .putString("main_tab", "賺取積分")
                            .putString("bot_tab", "我的")
                            .putString("event_id", "6065")
                            .logEvent()

                        firebaseLogUtil
                            .clear()
                            .putString("screen_name", "reward_listing")
                            .putString("content_type", "article")
                            .putString("main_tab", "獎賞")
                            .putString("bot_tab", "我的")
                            .putString("content_id", viewModel.product.value?.productId.toString())
                            .putString("title", viewModel.product.value?.productTitle.toString())
                            .putString("tap_element", itemView.itemTitle)
                            .putString("event_id", "6065")
                            .logEvent("complete_tap")
                        try {
                            if (activity is MainActivity) {
                                navToPage(R.id.mission_listing)
                            } else {
                                val missionListingFragment = MissionListingFragment()
                                replaceFragment(id, missionListingFragment)
                            }
                        } catch (e: Exception) {
                        }
                    } else {
                        val intent =  Intent(activity, UserLoginRegActivity::class.java)
                        intent.putExtra(
                            "STAY_ON_THE_PAGE",
                            true
                        );
                        requireActivity().startActivity(intent)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE){
                            activity?.let {
                                it.overrideActivityTransition(
                                    Activity.OVERRIDE_TRANSITION_OPEN,R.anim.slide_in_bottom,R.anim.fade_out,getResources().getColor(
                                        R.color.backgroundMain))
                            }
                        }else{
                            activity?.overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
                        }
                    }
                }
                // Content is set before the row is added to the wrapper.
                view.setContent(loyaltyMissionItem)
                linearLayoutView.addView(view)
            }
            dataBinding.llMissionList.addView(linearLayoutView)
        }
    }

    /**
     * Only in MainActivity: sets the header for the product detail page and hides the footer;
     * other hosts are left as they are.
     */
    private fun initMainPageSetUp() {
        try {
            if (activity is MainActivity) {
                (activity as MainActivity).apply {
                    HeaderUtil.mainPageHeaderSet(this, true, "productDetail")
                    foot?.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
        }
    }
    /**
     * Builds one analytics event from whichever fields are non-null and always adds event_id. It
     * logs under eventName, or through the no-name logEvent when eventName is null or empty. For
     * example, eventId 6045 with only screenName and title sends three keys.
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
        optCount: String? = null
    ) {
        // A new FirebaseLogUtil for each call, so keys from earlier events cannot carry over.
        FirebaseLogUtil(requireActivity(), firebaseAnalytics)
            .clear()
            .apply {
                screenName?.let { putString(
                    "screen_name",
                    it,
                ) }
                contentType?.let { putString(
                    "content_type",
                    it,
                ) }
                mainTab?.let { putString(
                    "main_tab",
                    it,
                ) }
                contentId?.let { putString(
                    "content_id",
                    it,
                ) }
                optCount?.let { putString(
                    "opt_count",
                    it,
                ) }
                title?.let { putString("title", it) }
                botTab?.let { putString("bot_tab", it) }
                query?.let { putString("query", it) }
                // tabElement is stored under the key tap_element, the same key the firebaseLogUtil
                // chains use.
                tabElement?.let { putString("tap_element", it) }
                putString("event_id", eventId)
            }
            .run {
                if (eventName.isNullOrEmpty()) {
                    logEvent()
                } else {
                    logEvent(eventName)
                }
            }
    }
    /**
     * Makes the toolbar's right view a white share icon drawn from the icon font at 24sp.
     */
    private fun setShareButton() {
        dataBinding.toolbarRight.visibility = View.VISIBLE
        dataBinding.toolbarRight.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        )
        TTFUtil.setTTFView(dataBinding.toolbarRight, '\ue97a', requireContext().resources)
        dataBinding.toolbarRight.textSize = 24f
        // Each tap starts a new collection in lifecycleScope, which ends with the fragment's
        // lifecycle; collectLatest cancels handling of a message when a newer one arrives.
        dataBinding.toolbarRight.setOnClickListener { lifecycleScope.launch {
            // The share text comes from the server for this product page (page 921); no text,
            // no chooser.
            viewModel.getShareMessage("921").collectLatest { shareMessage ->
                if (shareMessage.isNotEmpty()) {
                    startActivity(Intent.createChooser(ShareUtil.getShareIntentWithoutHeadeLine(shareMessage), "分享"))
                }
            }

        } }
    }

    override fun lazyLoad() {
    }

}

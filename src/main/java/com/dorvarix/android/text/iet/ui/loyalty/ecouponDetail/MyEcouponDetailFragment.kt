/*
 * Shows the detail of one of the user's e-coupons. At creation it reads a coupon id from the
 * arguments and asks the view model to load it. Once the view exists it wires click and swipe
 * listeners and observes three LiveData streams: terms, the coupon and the use-code result. These
 * streams toggle the code area, the swipe button and the web-page link. Swiping requests the code
 * through useCouponCode, and the result observer then reveals it. Each user action logs an
 * analytics event through logFirebaseEvent.
 */
package com.dorvarix.android.text.iet.ui.loyalty.ecouponDetail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.ui.loyalty.displayModel.TermOptionDisplayModel
import com.dorvarix.android.text.iet.ui.loyalty.ecouponList.CouponStatus
import com.dorvarix.android.text.iet.ui.loyalty.productDetail.LoyaltyActionListener
import com.dorvarix.android.text.iet.ui.loyalty.productDetail.ProductDetailTermsAdapter
import com.dorvarix.android.text.iet.ui.loyalty.productList.LoyaltyProductListFragment
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.util.community.CommunityUtil
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.StringUtil
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.FragmentEcouponDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MyEcouponDetailFragment : Hilt_MyEcouponDetailFragment() {


    /**
     * Scoped to this fragment, so onCreate can call it before any view exists.
     */
    private val viewModel: MyEcouponDetailViewModel by viewModels()
    lateinit var dataBinding: FragmentEcouponDetailBinding
    /**
     * Built when the fragment is constructed. A term click logs event 6058 twice: first without an
     * event name, then as "filter_tag" with the term as tap element. It then opens the product
     * list filtered by that term.
     */
    val adapter = ProductDetailTermsAdapter(this, object : LoyaltyActionListener<TermOptionDisplayModel> {
        override fun onItemClick(model: TermOptionDisplayModel) {
            logFirebaseEvent(
                eventId = "6058",
                screenName = "reward_listing",
                contentType = "article",
                mainTab = "我的",
                query = model.term,
                subTab = model.term,
            )
            logFirebaseEvent(
                eventId = "6058",
                eventName = "filter_tag",
                screenName = "reward_listing",
                contentType = "article",
                mainTab = "我的",
                tabElement = model.term,
                subTab = model.term,
            )
            val toProductList = LoyaltyProductListFragment.createBundle(model.term)
            try {
                // Inside MainActivity the navigation destination is used. Elsewhere the fragment
                // in this fragment's container id is replaced. Any exception is swallowed, so a
                // failed navigation leaves the user on this page.
                if (activity is MainActivity) {
                    navToPage(R.id.navLoyaltyProductList, toProductList)
                } else {
                    replaceFragment(id, LoyaltyProductListFragment().apply {
                        arguments = toProductList
                    })
                }
            } catch (e: Exception) {

            }
        }

    })


    /**
     * Filled by Hilt; logFirebaseEvent reads it for every event.
     */
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate rather than onCreateView, so recreating the view does not request the
        // coupon again.
        initData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_ecoupon_detail, container, false)
        dataBinding.apply {
            viewModel = this@MyEcouponDetailFragment.viewModel
            // The view lifecycle owner stops LiveData-driven binding updates once the view is
            // destroyed.
            lifecycleOwner = this@MyEcouponDetailFragment.viewLifecycleOwner
        }
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both read dataBinding, so they must run after onCreateView has assigned it.
        initListener()
        initObserver()
    }

    override fun lazyLoad() {
    }

    fun initData() {
        arguments?.let {
            // getInt yields 0 when the key is absent. Without any arguments, no load is requested
            // at all.
            val couponId = it.getInt(KEY_COUPON_ID)
            viewModel.getCouponDetail(couponId)
        }
    }

    fun initObserver() {
        viewModel.termsList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        // A successful use shows the code area and the web link and removes the swipe button so it
        // cannot be swiped again.
        viewModel.userCouponResult.observe(viewLifecycleOwner) {
            if (it is Result.Success) {
                dataBinding.tvEcouponLayout.visibility = View.VISIBLE
                dataBinding.swipeBtn.visibility = View.GONE
                dataBinding.llToWebPage.visibility = View.VISIBLE
            } else if (it is Result.Error) {
                // Only this exact message counts as a non-failure: the code is shown and the link
                // is left as it is. Any other error message is shown in a popup.
                if (it.errorMsg == "redeemURL is empty") {
                    dataBinding.tvEcouponLayout.visibility = View.VISIBLE
                } else {
                    CommunityUtil.successPopup(requireContext(), it.errorMsg)
                }
            }
        }
        // NORMAL keeps the code area INVISIBLE, so it still holds its space, and offers the swipe.
        // Redeemed shows the code, plus the link when a URL exists. Every other status shows the
        // layout but hides the title, the copy button, the link and the swipe.
        viewModel.coupon.observe(viewLifecycleOwner) {
            when (it.couponStatus) {
                CouponStatus.NORMAL -> {
                    dataBinding.tvEcouponLayout.visibility = View.INVISIBLE
                    dataBinding.swipeBtn.visibility = View.VISIBLE
                }

                CouponStatus.Redeemed -> {
                    dataBinding.apply {
                        swipeBtn.visibility = View.GONE
                        tvEcouponLayout.visibility = View.VISIBLE
                        // The web page button is only shown when a redeem URL exists
                        if (it.redeemURL.isNotEmpty()) {
                            llToWebPage.visibility = View.VISIBLE
                        } else {
                            llToWebPage.visibility = View.GONE
                        }
                    }
                }

                else -> {
                    dataBinding.apply {
                        tvEcouponLayout.visibility = View.VISIBLE
                        swipeBtn.visibility = View.GONE
                        llToWebPage.visibility = View.GONE
                        tvEcouponTitle.visibility = View.GONE
                        ivCopyBtn.visibility = View.GONE
                    }
                }
            }
            // Runs after the status branch for every coupon emission, whatever the status.
            dataBinding.tvProductRequirePoint.text = StringUtil.formatWithCommas(it.couponRequirePoint)
            // The original-price row appears only for a non-empty string and is collapsed with
            // GONE otherwise.
            if (it.couponOriginalPrice.isNotEmpty()) {
                dataBinding.layoutProductOriginalPoint.root.visibility = View.VISIBLE
                dataBinding.layoutProductOriginalPoint.tvProductOriginalPoint.text = StringUtil.formatWithCommas(it.couponOriginalPrice)
            } else {
                dataBinding.layoutProductOriginalPoint.root.visibility = View.GONE
            }
        }
    }

    fun initListener() {
        // Goes back through navBack inside MainActivity, otherwise by popping this fragment's
        // manager immediately. Exceptions are ignored.
        dataBinding.toolbarLeft.setOnClickListener {
            try {
                if (activity is MainActivity) {
                    navBack()
                } else {
                    parentFragmentManager.popBackStackImmediate()
                }
            } catch (e: Exception) {
            }
        }

        dataBinding.ivCopyBtn.setOnClickListener {
            // contentId becomes the text "null" when the coupon has not loaded yet, because
            // toString on a null Int? returns "null". The copied code is also logged as the tap
            // element.
            logFirebaseEvent(
                eventId = "6060",
                eventName = "copy_code",
                screenName = "reward_detail",
                contentId = viewModel.coupon.value?.couponId.toString(),
                title = viewModel.coupon.value?.couponTitle,
                contentType = "article",
                contentImport = "null",
                botTab = "我的",
                tabElement = dataBinding.tvEcouponCode.text.toString(),
                mainTab = "我的電子券",
                subTab = viewModel.coupon.value?.couponStatus?.displayString ?: ""
            )
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip label is the title text and the clip content is the code text, both read
            // from the views rather than the model.
            val clip = ClipData.newPlainText(
                dataBinding.tvEcouponTitle.text,
                dataBinding.tvEcouponCode.text
            )
            clipboard.setPrimaryClip(clip)
            CommunityUtil.successPopup(requireContext(), "已複製")
        }

        // Does nothing until the coupon has loaded. The outcome of useCouponCode arrives later
        // through the userCouponResult observer, not here.
        dataBinding.swipeBtn.setOnActiveListener {
            viewModel.coupon.value?.let {
                logFirebaseEvent(
                    eventId = "6059",
                    eventName = "coupon_slide",
                    screenName = "reward_detail",
                    contentType = "article",
                    contentImport = "null",
                    botTab = "我的",
                    mainTab = "我的電子券",
                    subTab = it.couponStatus.displayString,
                    contentId = it.couponId.toString(),
                    title = it.couponTitle
                )
                viewModel.useCouponCode(couponId = it.couponId)
            }
        }
        // handle redeem URL
        dataBinding.llToWebPage.setOnClickListener {
            // Reads redeemURL from the loaded coupon. Opening happens after event 6061 is logged.
            viewModel.coupon.value?.let {
                logFirebaseEvent(
                    eventId = "6061",
                    eventName = "url_tap",
                    screenName = "reward_detail",
                    tabElement = it.redeemURL,
                    contentType = "article",
                    contentImport = "null",
                    botTab = "我的",
                    mainTab = "我的電子券",
                    subTab = viewModel.coupon.value?.couponStatus?.displayString ?: "",
                    contentId = viewModel.coupon.value?.couponId.toString(),
                    title = viewModel.coupon.value?.couponTitle
                )

                // Receives the URL with two empty strings and true; what these mean is up to
                // ToPageUtil.
                ToPageUtil.openUrlLink(requireContext(), it.redeemURL, "", "", true)
            }
        }
    }

    /**
     * Builds a fresh FirebaseLogUtil per event and clears it. It adds only the parameters that are
     * non-null, and event_id is always added. requireActivity throws if the fragment is detached
     * when an event fires.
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
        sourceSec: String? = null,
        subTab: String? = null,
    ) {
        val firebaseLogUtil = FirebaseLogUtil(requireActivity(), firebaseAnalytics)
        firebaseLogUtil.clear()
        //content
        screenName?.let { firebaseLogUtil.putString("screen_name", it) }
        contentType?.let { firebaseLogUtil.putString("content_type", it) }
        mainTab?.let { firebaseLogUtil.putString("main_tab", it) }
        contentId?.let { firebaseLogUtil.putString("content_id", it) }
        title?.let { firebaseLogUtil.putString("title", it) }

        botTab?.let { firebaseLogUtil.putString("bot_tab", it) }
        query?.let { firebaseLogUtil.putString("query", it) }

        // Note that the tabElement parameter is stored under the key "tap_element".
        tabElement?.let { firebaseLogUtil.putString("tap_element", it) }
        contentImport?.let { firebaseLogUtil.putString("content_import", it) }
        sourceSec?.let { firebaseLogUtil.putString("source_sec", it) }
        sectionId?.let { firebaseLogUtil.putString("section_id", it) }
        subTab?.let { firebaseLogUtil.putString("sub_tab", it) }


        firebaseLogUtil.putString("event_id", eventId)
        // A null or empty name falls back to the no-argument logEvent. For example, the first 6058
        // call in the adapter takes this path.
        if (eventName.isNullOrEmpty()) {
            firebaseLogUtil.logEvent()
        } else {
            firebaseLogUtil.logEvent(eventName)
        }
    }

    companion object {
        /**
         * Shared by createBundle and initData, so callers and the reader agree on the argument
         * key.
         */
        val KEY_COUPON_ID = "KEY_COUPON_ID"
        /**
         * Callers should pass the result as this fragment's arguments. Otherwise initData finds no
         * arguments and loads nothing.
         */
        fun createBundle(couponId: Int) = Bundle().apply {
            putInt(KEY_COUPON_ID, couponId)
        }
    }
}

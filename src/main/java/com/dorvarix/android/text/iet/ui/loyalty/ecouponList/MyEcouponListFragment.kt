/*
 * Shows the user's e-coupons as a list with a row of status filter options above it, built on a
 * ViewModel that supplies both lists as LiveData. On view creation the two adapters are attached,
 * observers are registered, listeners are wired, and only then is the coupon list requested for
 * the ViewModel's terms. Tapping a filter option logs analytics, records the term in the ViewModel
 * and re-filters, while tapping a coupon logs analytics and opens its detail page. Navigation
 * takes one of two routes, depending on whether the hosting activity is MainActivity.
 */
package com.dorvarix.android.text.iet.ui.loyalty.ecouponList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.text.iet.ui.loyalty.displayModel.TermOptionDisplayModel
import com.dorvarix.android.text.iet.ui.loyalty.ecouponDetail.MyEcouponDetailFragment
import com.dorvarix.android.text.iet.ui.loyalty.productDetail.LoyaltyActionListener
import com.dorvarix.android.text.iet.ui.loyalty.productList.LoyaltyProductListFragment
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.news.R
import com.dorvarix.news.databinding.FragmentEcouponListBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MyEcouponListFragment : Hilt_MyEcouponListFragment() {

    /**
     * Assigned in onCreateView, so any use before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataBinding: FragmentEcouponListBinding
    private val viewModel by viewModels<ECouponListViewModel>()

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    /**
     * Both adapters are built when the fragment is constructed, before any view exists; their
     * listeners reach the ViewModel only when a row is clicked.
     */
    val optionAdapter = ECouponOptionFilterAdapter(this, object : LoyaltyActionListener<TermOptionDisplayModel> {
        override fun onItemClick(model: TermOptionDisplayModel) {
            // Event 6056 is logged twice: first under the default event name with query set, then
            // as "fliter_tag" with the term as tap element.
            logFirebaseEvent("6056", screenName = "reward_listing", contentType = "article", mainTab = "\u6211\u7684\u96fb\u5b50\u5238", botTab = "\u6211\u7684", query = model.term, subTab = model.term)
            logFirebaseEvent("6056", eventName = "fliter_tag", screenName = "reward_listing", contentType = "article", mainTab = "\u6211\u7684\u96fb\u5b50\u5238", botTab = "\u6211\u7684", tabElement = model.term, subTab = model.term)
            // postValue sets the value asynchronously, so the status update on the next line runs
            // before observers see the new selectedFilter.
            viewModel.selectedFilter.postValue(model.term)
            onStatusSelectionUpdate(model)
        }
    })
    val couponAdapter = ECouponListAdapter(this, object : LoyaltyActionListener<ECouponDisplayModel> {
        override fun onItemClick(model: ECouponDisplayModel) {
            // contentImport, sectionId and sourceSec carry the literal four-letter text "null",
            // not an absent value, so those keys are still written.
            logFirebaseEvent("6057", screenName = "reward_detail", contentType = "article", mainTab = "\u6211\u7684\u96fb\u5b50\u5238", botTab = "\u6211\u7684", contentId = model.couponId.toString(), title = model.couponName, contentImport = "null", sectionId = "null", sourceSec = "null", subTab = model.couponStatus.displayString)
            logFirebaseEvent("6057", eventName = "product_tap", screenName = "reward_listing", contentType = "article", mainTab = "\u6211\u7684\u96fb\u5b50\u5238", botTab = "\u6211\u7684", tabElement = model.couponId.toString())

            val args = MyEcouponDetailFragment.createBundle(model.couponId)
            try {
                // A MainActivity host uses navigation-graph routing, while any other host swaps in
                // a new detail fragment using this fragment's own id; exceptions from either path
                // are swallowed.
                if (activity is MainActivity) {
                    navToPage(R.id.navMyECouponDetail, args)
                } else {
                    val que = MyEcouponDetailFragment().apply {
                        this.arguments = args
                    }
                    replaceFragment(id, que)
                }
            } catch (e: Exception) {/*do nothing to prevent crashing*/
            }
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = DataBindingUtil.inflate<FragmentEcouponListBinding>(inflater, R.layout.fragment_ecoupon_list, container, false).apply {
            viewModel = this@MyEcouponListFragment.viewModel
            // The view lifecycle owner stops binding updates once the view is destroyed, even if
            // the fragment itself lives on.
            lifecycleOwner = this@MyEcouponListFragment.viewLifecycleOwner
        }
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Adapters and observers are in place before initData starts the load, so the first
        // results land in attached adapters.
        initView()
        initObserver()
        initListener()
        initData()
    }

    fun initData() {
        viewModel.getCouponList(viewModel.getTerms())
    }

    fun initView() {
        dataBinding.rvECouponFilterOption.adapter = optionAdapter
        dataBinding.rvECouponList.adapter = couponAdapter
        // Only the "styleOne" skin gets the light gift icon; any other value, including null,
        // falls back to the default icon.
        if (preferencesUtils.getSkinChange() == "styleOne") dataBinding.ivECouponGiftIcon.setImageResource(R.drawable.ic_ecoupon_gift_light_icon)
        else dataBinding.ivECouponGiftIcon.setImageResource(R.drawable.ic_ecoupon_gift_icon)
    }

    fun initListener() {
        dataBinding.tvRedeemNowBtn.setOnClickListener {
            try {
                if (activity is MainActivity) {
                    navToPage(R.id.navLoyaltyProductList)
                } else {
                    val stackfrag = LoyaltyProductListFragment()
                    replaceFragment(id, stackfrag)
                }
            } catch (e: Exception) {/*do nothing to prevent crashing*/
            }
        }
        dataBinding.toolbarLeft.setOnClickListener {
            try {
                if (activity is MainActivity) {
                    navBack()
                } else {
                    // With a non-MainActivity host, back pops the parent manager's stack at once.
                    parentFragmentManager.popBackStackImmediate()
                }
            } catch (e: Exception) {/*do nothing to prevent crashing*/
            }
        }
    }

    fun initObserver() {
        viewModel.optionFilterList.observe(viewLifecycleOwner) {
            optionAdapter.submitList(it)
        }
        viewModel.eCouponList.observe(viewLifecycleOwner) {
            // An empty result hides the list and shows the empty state without submitting, so the
            // adapter keeps its previous items while hidden.
            if (it.isEmpty()) {
                dataBinding.rvECouponList.isVisible = false
                dataBinding.clECouponEmpty.isVisible = true
            } else {
                dataBinding.clECouponEmpty.isVisible = false
                dataBinding.rvECouponList.isVisible = true
                couponAdapter.submitList(it)
            }
        }
    }

    /**
     * Runs the ViewModel's selection handler and then the status filter, and finally rebinds every
     * option row so that selection changes made without a new list are redrawn.
     */
    private fun onStatusSelectionUpdate(model: TermOptionDisplayModel) {
        viewModel.onClickOrderStatusFilter(model)
        viewModel.filterStatus(model)
        optionAdapter.notifyDataSetChanged()
    }

    private fun logFirebaseEvent(eventId: String, eventName: String? = null, screenName: String? = null, contentType: String? = null, mainTab: String? = null, botTab: String? = null, query: String? = null, tabElement: String? = null, contentId: String? = null, title: String? = null, contentImport: String? = null, sectionId: String? = null, sourceSec: String? = null, subTab: String? = null) {
        // The logger is cleared first so that no keys from an earlier event carry over; each null
        // argument is skipped, and event_id is always written last.
        val bundle = FirebaseLogUtil(requireActivity(), firebaseAnalytics).apply {
            clear()
            screenName?.let {
                putString("screen_name", screenName)
            }
            contentType?.let {
                putString("content_type", contentType)
            }
            mainTab?.let {
                putString("main_tab", mainTab)
            }
            contentId?.let {
                putString("content_id", contentId)
            }
            title?.let {
                putString("title", title)
            }
            botTab?.let {
                putString("bot_tab", botTab)
            }
            query?.let {
                putString("query", query)
            }
            tabElement?.let {
                // The tabElement argument is stored under the "tap_element" key.
                putString("tap_element", tabElement)
            }
            contentImport?.let {
                putString("content_import", contentImport)
            }
            sourceSec?.let {
                putString("source_sec", sourceSec)
            }
            sectionId?.let {
                putString("section_id", sectionId)
            }
            subTab?.let {
                putString("sub_tab", subTab)
            }
            putString("event_id", eventId)
        }
        // A null or empty eventName logs through the no-argument logEvent; for example, the first
        // 6056 call goes this way, while the "fliter_tag" call passes its name.
        if (eventName.isNullOrEmpty()) bundle.logEvent()
        else bundle.logEvent(eventName)
    }

    /**
     * Left empty; this screen loads its data from onViewCreated through initData.
     */
    override fun lazyLoad() {
    }
}

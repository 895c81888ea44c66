/*
 * Shows the user's loyalty points record: the current balance, up to two expiring point amounts
 * and a paged list of transactions. onViewCreated runs its setup steps in a fixed order, so the
 * adapter and views exist before the observers and listeners use them. initFetch starts the view
 * model loads, and the results come back through LiveData that initObserver watches to switch
 * layouts and fill the list. Scrolling to the bottom requests the next page, while
 * swipe-to-refresh and retry rerun initFetch, which restarts paging at page 1.
 */
package com.dorvarix.android.text.iet.ui.loyalty.pointsRecord

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.text.iet.base.BaseFragment
import com.dorvarix.android.text.iet.model.myDetail.LoyaltyMissionItem
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.StringUtil
import com.dorvarix.android.text.iet.util.layout.HeaderUtil
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.FragmentMissionListingBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt fills the injected fields through the generated Hilt_LoyaltyPointsRecordFragment base
 * class.
 */
@AndroidEntryPoint
class LoyaltyPointsRecordFragment : Hilt_LoyaltyPointsRecordFragment() {

    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    private val TAG = "LoyaltyPointsRecord"
    private lateinit var binding: FragmentMissionListingBinding
    private lateinit var pointsRecordAdapter: PointsRecordAdapter
    /**
     * Holds the activity from onCreate, and is used for the header title and the know-more web
     * view.
     */
    private lateinit var mContext: Context
    /**
     * Set only by swipe-to-refresh and cleared by the userTransaction observer, so only the first
     * result after a pull shows the success toast.
     */
    private var refresh = false
    private val viewModel: LoyaltyPointsRecordViewModel by viewModels()
    /**
     * The last page requested, starting at 1. initFetch resets it and the scroll listener
     * increments it.
     */
    private var pageNo = 1
    /**
     * The page the know-more button opens in a web view.
     */
    private var rewardContentURL =
        "https://rewards-portal.example/loyalty/loyalty_info/"

    override fun onPause() {
        super.onPause()
        Log.d(TAG, "onPause")
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "onCreate")
        // requireActivity throws if the fragment is not attached, but by onCreate the fragment is
        // already attached.
        mContext = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.d(TAG, "onCreateView $mContext")
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentMissionListingBinding.inflate(
            inflater,
            container,
            false
        )
        binding.missionListingRecyclerview.visibility = View.VISIBLE
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d(TAG, "onViewCreated")
        // The observers submit lists to pointsRecordAdapter, so initView must assign it before
        // initObserver runs.
        initMainPageSetUp()
        initView()
        initFetch()
        initObserver()
        initListener()
    }

    private fun initView() {
        binding.setImageSource(R.drawable.points_convert)
        // Shows any balance already held. Before the first load this is an empty string, and the
        // observer later replaces it with the comma-formatted value.
        binding.sumScoresNum.text = viewModel.userBalanceScores.value ?: ""
        if (context != null) {
            // The adapter is created only while a context exists, and the observers in
            // initObserver rely on it being assigned.
            pointsRecordAdapter = PointsRecordAdapter(requireContext())
            binding.missionListingRecyclerview.layoutManager = LinearLayoutManager(context)
            binding.missionListingRecyclerview.adapter = pointsRecordAdapter
        }
        binding.sumScoresNum.text = viewModel.userBalanceScores.value ?: ""
        binding.pointsRecordButton.visibility = View.GONE
        binding.headerTitle.text = mContext.resources.getString(R.string.points_record)
        // Inside MainActivity the back button uses navBack. Otherwise it pops the fragment back
        // stack, and any exception thrown while navigating is caught and dropped.
        binding.headerBack.setOnClickListener {
            try {
                if (activity is MainActivity) {
                    navBack()
                } else parentFragmentManager.popBackStackImmediate()
            } catch (exception: Exception) {
            }
        }
        // Logs two analytics events with the same event id: the first has no name and the second
        // is named reward_tap. It then opens the loyalty product list.
        binding.rewardButton.setOnClickListener {
            logFirebaseEvent(
                eventId = "6055",
                screenName = "reward_listing",
                contentType = "article",
                mainTab = "獎賞",
                botTab = "我的"
            )
            logFirebaseEvent(
                eventId = "6055",
                eventName = "reward_tap",
                screenName = "reward_listing",
                contentType = "article",
                mainTab = "積分記錄",
                botTab = "我的",
                tabElement = "獎賞"
            )
            navToPage(R.id.navLoyaltyProductList)
        }
    }

    private fun initMainPageSetUp() {
        try {
            // The shared header is set and the activity footer hidden only when the host is
            // MainActivity. The footer is nullable, so a missing footer is skipped.
            if (requireActivity() is MainActivity) {
                HeaderUtil.mainPageHeaderSet(
                    requireActivity() as MainActivity, true,
                    "missionListing"
                )
                (requireActivity() as MainActivity).foot?.visibility = View.GONE
            }
        } catch (exception: Exception) {
        }
    }

    private fun initFetch() {
        // Resetting the page makes the next scroll to the bottom request page 2 again.
        pageNo = 1
        binding.currentPointLayout.visibility = View.GONE
        binding.pointsRecordLayout.visibility = View.VISIBLE
        binding.knowMoreBtn.setOnClickListener { _ ->
            ToPageUtil.openWebView(mContext, rewardContentURL, "", true, false)
        }
        // Inside the coroutine the two calls run in order. Only the balance call is wrapped, so an
        // exception from the transactions call ends the coroutine before the balance is requested.
        lifecycleScope.launch {
            viewModel.getUserTransactionsList()
            try {
                viewModel.getUserBalanceForPointsRecord()
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e(TAG, e.message.toString())
            }
        }
    }

    private fun initObserver() {
        Log.d(TAG, "initObserver()")
        // Only a true value switches to the not-shown layout. A false value leaves the current
        // layouts unchanged.
        viewModel.isError.observe(viewLifecycleOwner) {
            if (it) {
                binding.pointsRecordLayout.visibility = View.GONE
                binding.llScoreNotShown.visibility = View.VISIBLE
            }
        }
        viewModel.userBalanceScores.observe(viewLifecycleOwner) { it ->
            binding.sumScoresNum.text = StringUtil.formatWithCommas(it)
        }
        // With two or more entries, the first two fill the left and right slots and any others are
        // not shown; for example, three entries show only the first two dates and amounts. One
        // entry uses the center slot, and an empty list leaves the slots as they were.
        viewModel.userBalanceRecord.observe(viewLifecycleOwner) {
            binding.pointsRecordLayout.visibility = View.VISIBLE
            binding.llScoreNotShown.visibility = View.GONE
            if (it.size > 1) {
                binding.leftPointLayout.visibility = View.VISIBLE
                binding.centerPointLayout.visibility = View.GONE
                binding.dottedLine.visibility = View.VISIBLE
                binding.rightPointLayout.visibility = View.VISIBLE
                binding.tvLeftExpiryDate.text = "於 " + it[0].date + " 到期"
                binding.leftScore.text = StringUtil.formatWithCommas(it[0].points.toString())
                binding.tvRightExpiryDate.text = "於 " + it[1].date + " 到期"
                binding.rightScore.text = StringUtil.formatWithCommas(it[1].points.toString())
            } else if (it.isNotEmpty()) {
                binding.leftPointLayout.visibility = View.GONE
                binding.centerPointLayout.visibility = View.VISIBLE
                binding.dottedLine.visibility = View.INVISIBLE
                binding.rightPointLayout.visibility = View.GONE
                binding.tvCenterExpiryDate.text = "於 " + it[0].date + " 到期"
                binding.centerScore.text = StringUtil.formatWithCommas(it[0].points.toString())
            }
        }
        // Handles the first-page result: it stops the spinner, shows the toast only after a
        // pull-to-refresh, then replaces the adapter contents.
        viewModel.userTransaction.observe(viewLifecycleOwner) { it ->
            if (refresh) {
                Toast.makeText(
                    context, R.string.updateSucess,
                    Toast.LENGTH_SHORT
                ).show()
            }
            binding.laySwipe.isRefreshing = false
            refresh = false
            pointsRecordAdapter.submitList(it.loyaltyMissionItemList)
        }

        // Submit a copy of the loaded items
        viewModel.userTransactionLoadMore.observe(viewLifecycleOwner) {
            val loadedItems: MutableList<LoyaltyMissionItem> = mutableListOf()
            loadedItems.addAll(it.loyaltyMissionItemList)
            // The adapter shows only this list, so whatever the view model puts in it replaces the
            // rows currently shown.
            pointsRecordAdapter.submitList(loadedItems)
        }
    }

    override fun lazyLoad() {
    }

    private fun initListener() {
        binding.missionListingRecyclerview.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Direction 1 checks downward scrolling, so this fires once scrolling stops at the
                // bottom of the list.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(
                        1
                    )
                ) {
                    // The next page, while the first load reports more; the last one gets the
                    // footer.
                    val totalPages = viewModel.userTransaction.value?.pageInfo?.totalPages?.toInt() ?: 1
                    // With totalPages 3, the first bottom reach requests page 2 with the flag
                    // false, the next requests page 3 with it true, and after that 3 < 3 stops
                    // loading. Without a first-page result, totalPages falls back to 1 and nothing
                    // loads.
                    if (pageNo < totalPages) {
                        pageNo++
                        viewModel.loadMoreUserTransactionsList(pageNo, pageNo == totalPages)
                    }
                }
            }
        })
        binding.laySwipe.setOnRefreshListener {
            // The refresh flag set here is cleared by the userTransaction observer, which also
            // stops the spinner.
            binding.laySwipe.isRefreshing = true
            refresh = true
            initFetch()
        }
        binding.layoutRetry.setOnClickListener {
            // Retry reruns the same fetch. The not-shown layout is hidden again only when a
            // balance record arrives.
            initFetch()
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
        contentImport: String? = null,
        sectionId: String? = null,
        sourceSec: String? = null,
    ) {
        // A new FirebaseLogUtil is built and cleared for each event. Only the non-null parameters
        // are added, with tabElement stored under the tap_element key, and event_id is always
        // added.
        val log =
            FirebaseLogUtil(requireActivity(), firebaseAnalytics)
                .also {
                    it.clear()
                    if (screenName != null) it.putString("screen_name", screenName)
                    if (contentType != null) it.putString("content_type", contentType)
                    if (mainTab != null) it.putString("main_tab", mainTab)
                    if (contentId != null) it.putString("content_id", contentId)
                    if (title != null) it.putString("title", title)
                    if (botTab != null) it.putString("bot_tab", botTab)
                    if (query != null) it.putString("query", query)
                    if (tabElement != null) it.putString("tap_element", tabElement)
                    if (contentImport != null) it.putString("content_import", contentImport)
                    if (sourceSec != null) it.putString("source_sec", sourceSec)
                    if (sectionId != null) it.putString("section_id", sectionId)
                    it.putString("event_id", eventId)
                }
        // A null or empty name sends the event through the no-argument logEvent.
        if (eventName.isNullOrEmpty()) log.logEvent() else log.logEvent(eventName)
    }
}

/*
 * Loads a market result list and a set of stock categories from BigMarketViewModel, showing the
 * results in a RecyclerView and the categories as tabs over a ViewPager2. onViewCreated shows a
 * progress layout and asks the view model for data through initData. When the LiveData values
 * arrive, the observers in initObserver hide the progress layout and build the adapters. A
 * pull-to-refresh sets the refresh flag and runs initData again, so the next result emission shows
 * a toast and logs refresh events. Callbacks are set through newInstance, and the list adapter is
 * built only when mCallback is non-null.
 */
package com.dorvarix.android.text.iet.ui.portfolio.bigMarket

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorvarix.android.text.iet.adapter.portfolio.HkFragmentAdapter
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.widget.hotFryStockList.HotFryStockListCreator
import com.dorvarix.news.R
import com.dorvarix.news.databinding.FragmentHkStockBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HkStockFragment : Hilt_HkStockFragment() {

    private val TAG = "HkStockFragment"
    private var mResultList: List<Any>? = null
    private var sehktime = ""
    private var hkFragmentAdapter: HkFragmentAdapter? = null
    private var hkFragmentRecyclerview: RecyclerView? = null
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * True from a swipe gesture until the next result emission. It decides whether initData hides
     * the content and whether initAdapter shows the toast and logs the refresh events.
     */
    private var refresh = false
    private lateinit var mContext: Context
    /**
     * initAdapter needs this callback. While it is null, the RecyclerView never gets an adapter.
     */
    private var mCallback: HkFragmentAdapter.DirectToPlateSummaryCallback? =
        null

    private var hotFryStockListCallback: HotFryStockListCreator.HotFryStockListCallback? =
        null

    private lateinit var progressBar: RelativeLayout
    /**
     * These three are kept so the previous mediator or listener can be detached or removed before
     * a replacement is added when the observers or initSwipe run again.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null
    private var appBarOffsetListener: AppBarLayout.OnOffsetChangedListener? = null
    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil

    val viewModel: BigMarketViewModel by viewModels()
    /**
     * Holds the text of the most recently selected tab. It starts with the label set in init and
     * is updated by the tab listener.
     */
    lateinit var tabSelectedBeforeTabChange: String
    /**
     * Inflated once per fragment instance on first access, using the fragment's own layoutInflater
     * rather than the inflater passed to onCreateView.
     */
    val binding: FragmentHkStockBinding by lazy {
        FragmentHkStockBinding.inflate(
            layoutInflater
        )
    }

    init {
        this.tabSelectedBeforeTabChange = "成交"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Cached here so the lateinit is set before any observer calls initAdapter, which uses it
        // for the LinearLayoutManager.
        mContext = requireContext()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must be looked up before initData runs, because initData changes its visibility.
        progressBar =
            requireView().findViewById(R.id.progressBarLayout_hk_stock)
        initData()
        initObserver()
        initSwipe()
    }

    override fun onResume() {
        super.onResume()
        // Logs event 4526 each time the fragment resumes, including when it comes back from the
        // background.
        firebaseLogUtil.clear()
            .putString("screen_name", "market")
            .putString("content_type", "data")
            .putString("top_tab", "大市")
            .putString("bot_tab", "組合")
            .putString("main_tab", "港股")
            .putString("event_id", "4526").logEvent()
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
    }

    private fun initData() {
        // On the first load, the tabs and header are hidden behind the progress layout. On a
        // refresh, the current content stays visible while the swipe indicator spins.
        if (!refresh) {
            progressBar.visibility = View.VISIBLE
            binding.hkFgRecyclerviewTabLayout.visibility = View.GONE
            binding.hkFgStockListHeader.visibility = View.GONE
        }
        viewModel.getHkDetailList()
        // Turns off ViewPager2's own state saving, so its pages come from the adapter set in the
        // stockList observer.
        binding.hkFgViewpager2.isSaveEnabled = false
    }

    fun setCallback(callback: HkFragmentAdapter.DirectToPlateSummaryCallback) {
        mCallback = callback
    }

    fun setHotFryStockListCallback(callback: HotFryStockListCreator.HotFryStockListCallback?) {
        hotFryStockListCallback = callback
    }

    private fun initObserver() {
        // Each emission reveals the tabs and header and rebuilds the list adapter. A null list is
        // treated as empty.
        viewModel.hkStockResultList.observe(viewLifecycleOwner, {
            progressBar.visibility = View.GONE
            binding.hkFgRecyclerviewTabLayout.visibility = View.VISIBLE
            binding.hkFgStockListHeader.visibility = View.VISIBLE
            initAdapter(it.orEmpty())
        })
        // Each emission replaces the pager adapter with one that has one page per stockList entry.
        viewModel.stockList.observe(viewLifecycleOwner, { stockList ->
            binding.hkFgViewpager2.adapter =
                object : FragmentStateAdapter(this@HkStockFragment) {
                    override fun getItemCount(): Int = stockList.size
                    override fun createFragment(position: Int): Fragment {
                        var fragment = Fragment()
                        // Scans every entry and keeps the last one whose sortType matches the
                        // entry at position. The placeholder Fragment is therefore always
                        // replaced, since that entry matches itself. For example, with sortTypes
                        // [A, B, A] and position 0, the page uses the data of entry 2.
                        for (stockTypeResource in stockList) {
                            if (stockTypeResource.sortType == stockList[position].sortType) {
                                fragment = HkStockTargetFragment.newInstance(
                                    stockTypeResource.data,
                                    viewModel.sehktime
                                )
                            }
                        }
                        return fragment
                    }
                }
            // Detaches the old mediator so the tab layout is never driven by two mediators against
            // a replaced adapter.
            tabLayoutMediator?.detach()
            tabLayoutMediator = TabLayoutMediator(
                binding.hkFgRecyclerviewTabLayout,
                binding.hkFgViewpager2
            ) { tab, i ->
                for (j in stockList.indices) {
                    // Only the index equal to the tab position matches, so tab i gets
                    // stockList[i].sortTypeName.
                    if (i == j) {
                        tab.setText(stockList[j].sortTypeName)
                    }
                }
            }
            tabLayoutMediator?.attach()
            // Removes the listener added by the previous emission so that only one listener
            // updates tabSelectedBeforeTabChange. A null tab or null text keeps the previous
            // value.
            tabSelectedListener?.let { binding.hkFgRecyclerviewTabLayout.removeOnTabSelectedListener(it) }
            binding.hkFgRecyclerviewTabLayout.addOnTabSelectedListener(
                object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        tabSelectedBeforeTabChange =
                            tab?.text?.toString() ?: tabSelectedBeforeTabChange
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }
                }.also { tabSelectedListener = it }
            )
            binding.hkFgViewpager2.adapter?.notifyDataSetChanged()
        })
    }

    private fun initAdapter(resultList: List<Any>) {
        // Stops the swipe indicator on every result emission, whether or not a refresh started it.
        binding.laySwipe.isRefreshing = false
        // Only after a swipe: shows a toast and logs event 4530 twice, once with logEvent() and
        // once with logEvent("refresh").
        if (refresh) {
            Toast.makeText(
                context,
                R.string.updateSucess,
                Toast.LENGTH_SHORT
            ).show()

            firebaseLogUtil.clear()
                .putString("screen_name", "index")
                .putString("content_type", "data")
                .putString("top_tab", "大市")
                .putString("bot_tab", "組合")
                .putString("main_tab", "港股")
                .putString("event_id", "4530")
                .logEvent()

            firebaseLogUtil.clear()
                .putString("screen_name", "index")
                .putString("content_type", "data")
                .putString("top_tab", "大市")
                .putString("bot_tab", "組合")
                .putString("main_tab", "港股")
                .putString("event_id", "4530")
                .logEvent("refresh")

        }
        // Cleared here so that later emissions do not repeat the toast and the logging.
        refresh = false
        // Without a callback the adapter is not created, and the list stays empty.
        if (mCallback != null) {
            hkFragmentAdapter = HkFragmentAdapter(
                requireActivity(),
                this,
                resultList,
                mCallback!!, firebaseLogUtil, viewModel.sehktime,
                hotFryStockListCallback
            )

            linearLayoutManager = LinearLayoutManager(mContext)
            binding.hkFgRecyclerView.layoutManager = linearLayoutManager
            binding.hkFgRecyclerView.adapter = hkFragmentAdapter
        }

    }

    private fun initSwipe() {
        binding.laySwipe.setOnRefreshListener {
            binding.laySwipe.isRefreshing = true
            // The flag is set before initData so that initData skips hiding the content.
            refresh = true
            initData()
        }

        binding.laySwipe.setColorSchemeResources(
            android.R.color.holo_red_light,
            android.R.color.holo_blue_light,
            android.R.color.holo_green_light,
            android.R.color.holo_orange_light
        )
        appBarOffsetListener?.let { binding.appBar.removeOnOffsetChangedListener(it) }
        binding.appBar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                if (appBarLayout != null && Math.abs(verticalOffset) == appBarLayout.totalScrollRange) {
                    binding.laySwipe.isEnabled = false
                } else if (verticalOffset == 0) {
                    binding.laySwipe.isEnabled = true
                } else {
                    binding.laySwipe.isEnabled = false
                }
            }.also { appBarOffsetListener = it }
        )
    }

    companion object {
        /**
         * Builds the fragment and sets both callbacks on it. The hot-fry callback may be null and
         * is passed to the list adapter unchanged.
         */
        fun newInstance(
            callback: HkFragmentAdapter.DirectToPlateSummaryCallback,
            hotFryStockListCallback: HotFryStockListCreator.HotFryStockListCallback? = null
        ): HkStockFragment {
            return HkStockFragment().apply {
                this.setCallback(callback)
                this.setHotFryStockListCallback(hotFryStockListCallback)
            }
        }
    }
}

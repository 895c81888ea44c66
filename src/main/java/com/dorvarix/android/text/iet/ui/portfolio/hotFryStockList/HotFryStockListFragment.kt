/*
 * Shows a pull-to-refresh list of stock cards backed by a view model, loaded in two stages. A
 * non-empty stock list emission triggers a template request for a fixed page id. The later
 * combineListModel emission then fills the recycler view through the base class adapter. The
 * refresh flag ties a swipe to the success toast shown when data comes back. Swiping is enabled
 * only while the list sits at its top, and card taps log analytics around navigation to the detail
 * screen.
 */
package com.dorvarix.android.text.iet.ui.portfolio.hotFryStockList

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.hotFryStockList.HotFryStockListDisplayModel
import com.dorvarix.android.text.iet.ui.main.BaseListingFragment
import com.dorvarix.android.text.iet.util.widget.hotFryStockList.HotFryStockCardListCreator
import com.dorvarix.news.R
import com.dorvarix.news.databinding.FragmentHotFryStockListBinding

class HotFryStockListFragment: BaseListingFragment() {
    companion object {
        fun newInstance() = HotFryStockListFragment()
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists; every use except the one in the combineListModel observer goes through ?.
     */
    var binding: FragmentHotFryStockListBinding? = null
    /**
     * True only from a swipe until the next stock-list emission, so the toast appears for user
     * refreshes and not for the first load.
     */
    private var refresh = false

    private val viewModel: HotFryStockListViewModel by viewModels()
    /**
     * Passed to getTemplateResultList each time a non-empty stock list arrives.
     */
    private val hardcodedPageId = "770"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHotFryStockListBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before the first fetch so the view reacts to whatever that fetch
        // produces.
        initObserver()
        initFetch()
        initSwipe()
    }

    private fun initFetch() {
        // Fetches only when there is no value or the value equals a default
        // HotFryStockListDisplayModel(); when the view model already holds a loaded list after
        // view recreation, the spinner and request are skipped.
        if (viewModel.hotFryStockList.value == null || viewModel.hotFryStockList.value == HotFryStockListDisplayModel()) {
            Log.d("hotFryInitFetch", viewModel.hotFryStockList.value.toString())
            binding?.progressBarLayoutHkStock?.progressBarLayout?.visibility = View.VISIBLE

            viewModel.getHotFryStockList_2()
        }
    }

    private fun initSwipe() {
        binding?.laySwipe?.setOnRefreshListener {
            binding?.laySwipe?.isRefreshing = true
            // Read and reset by the stock-list observer, which decides whether to show the success
            // toast.
            refresh = true

            try {
                viewModel.getHotFryStockList_2()
            } catch (e: Exception) {
                Log.d("hotFryStockListSwipe", e.message.toString())
            }

        }

        binding?.laySwipe?.setColorSchemeResources(
            android.R.color.holo_red_light, android.R.color.holo_blue_light,
            android.R.color.holo_green_light, android.R.color.holo_orange_light
        )

        binding?.hotFryStockList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Pull-to-refresh only while the list is scrolled to the top
                if (!recyclerView.canScrollVertically(-1)) {
                    Log.d("hotFryStockListSwipe", "reach top")
                    binding?.laySwipe?.isEnabled = true
                } else {
                    binding?.laySwipe?.isEnabled = false
                }
            }
        })
    }


    private fun initObserver() {
        viewModel.hotFryStockList.observe(viewLifecycleOwner) {
            // A non-empty list stops the swipe indicator but leaves the progress bar up until
            // combineListModel arrives. A null or empty list clears both indicators and requests
            // nothing further.
            if (!it?.list.isNullOrEmpty()) {
                Log.d("hotFryStockListSwipe", "a")
                binding?.laySwipe?.isRefreshing = false
                if (refresh) {
                    Toast.makeText(context, R.string.updateSucess, Toast.LENGTH_SHORT).show()
                }
                refresh = false
                viewModel.getTemplateResultList(hardcodedPageId)
            } else {
                binding?.laySwipe?.isRefreshing = false
                binding?.progressBarLayoutHkStock?.progressBarLayout?.visibility = View.GONE
                refresh = false
            }
        }

        viewModel.combineListModel.observe(viewLifecycleOwner) {
            Log.d("hotFryStockListSwipe", it.toString())
            val recyclerView = binding!!.hotFryStockList
            // The adapter is rebuilt on every emission, so the card callback must be attached
            // again right after initAdapter creates it.
            initAdapter(recyclerView, it!!, null)
            newsMainListAdapter?.setHotFryStockCardCallback(callback)
            binding?.progressBarLayoutHkStock?.progressBarLayout?.visibility = View.GONE
        }
    }

    /**
     * Handles card taps with the full list and the tapped index.
     */
    var callback: HotFryStockCardListCreator.HotFryStockCardCallback = object : HotFryStockCardListCreator.HotFryStockCardCallback {

        override fun toStockDetail(position: Int, hotFryStockList: HotFryStockListDisplayModel) {
            // The position is zero-based but logged one-based, so tapping the first card logs "1";
            // a missing name is logged as an empty string.
            firebaseLogUtil
                .clear()
                .putString("screen_name", "stock_list")
                .putString("content_type", "portfo")
                .putString("top_tab", "大市")
                .putString("main_tab", "熱炒股單")
                .putString("bot_tab", "組合")
                .putString("position", (position + 1).toString())
                .putString("tap_element", hotFryStockList.list[position]?.name?: "")
                .putString("event_id", "4550")
                .logEvent("stock_list_tap")

            // The detail screen receives the whole list plus the index rather than only the tapped
            // item.
            val bundle = HotFryStockListDetailFragment.createBundle(hotFryStockList, position)
            navToPage(R.id.hot_fry_stock_detail_dest, bundle)

            // sv event
            firebaseLogUtil
                .clear()
                .putString("screen_name", "stock_list")
                .putString("content_type", "portfo")
                .putString("main_tab", "熱炒股單")
                .putString("sub_tab", hotFryStockList.list[position]?.name?: "")
                .putString("bot_tab", "組合")
                .putString("event_id", "4550")
                .logEvent("sv")
        }
    }
}

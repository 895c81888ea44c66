/*
 * Shows a set of stock groups as tabs over a ViewPager2, with one inner page fragment per group,
 * and logs tab taps and swipes as analytics events. The data comes either as a parcelable in the
 * arguments or, when that is absent, from the view model's fetch. Both routes end in the
 * hotFryStockList LiveData, whose observer rebuilds the tabs and pages. The starting tab comes
 * from a name argument matched against englishName, or else from the passed position. The action
 * field is shared between the tab click handler and the page-change callback, so a page change
 * started by a click is not also logged as a swipe.
 */
package com.dorvarix.android.text.iet.ui.portfolio.hotFryStockList

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.dorvarix.android.text.iet.adapter.common.BasicPagerAdapter
import com.dorvarix.android.text.iet.model.hotFryStockList.HotFryStockDisplayModel
import com.dorvarix.android.text.iet.model.hotFryStockList.HotFryStockListDisplayModel
import com.dorvarix.android.text.iet.ui.main.BaseListingFragment
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.main.NewsListAdapter
import com.dorvarix.android.text.iet.util.layout.HeaderUtil
import com.google.android.material.tabs.TabLayoutMediator
import com.dorvarix.news.databinding.FragmentHotFryStockDetailBinding

class HotFryStockListDetailFragment : BaseListingFragment() {

    val TAG = className

    val viewModel by viewModels<HotFryStockListViewModel>()

    lateinit var binding : FragmentHotFryStockDetailBinding
    var adapter: NewsListAdapter? = null
        private set

    /**
     * Both lists are cleared and refilled together, so index i names the same group in each, and
     * page i takes its tab title from tabList[i].
     */
    val fragmentList: ArrayList<Fragment> = arrayListOf()
    private val tabList: ArrayList<HotFryStockDisplayModel> = arrayListOf()

    var hotStockData: HotFryStockListDisplayModel? = null
    /**
     * Holds the last selected page: it starts from the argument, may be replaced by a name match,
     * and is updated on tab click and on swipe. onPageSelected also compares against it to find
     * the swipe direction.
     */
    var tabPosition: Int = 0

    /**
     * An empty string skips the name lookup in initTabLayout.
     */
    var desHotStockName : String = ""
    /**
     * Starts as FirstEnter, which is not Reset, so the first onPageSelected after attach only
     * resets it and logs nothing. Tab is set by a click that changes the page, and Swipe holds
     * only while a swipe is being logged.
     */
    var action = Action.FirstEnter
    /**
     * The observer can fire several times, so this flag keeps the tab and page listeners from
     * being registered more than once per view.
     */
    private var listenersAdded = false

    enum class Action {
        Reset, Tab, Swipe, FirstEnter
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Runs on every view creation, so a recreated view starts again from the argument position
        // and name.
        initArgument()

        activity?.let {
            if (it is MainActivity)
                HeaderUtil.mainPageHeaderSet(it, true, "bigMarketReplace")
        }

        binding = FragmentHotFryStockDetailBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, "on view created")
        // A recreated view has a fresh binding with no listeners, so registration must happen
        // again.
        listenersAdded = false
        initObserver()
        checkAndSetHotStockList()
    }

    private fun initArgument() {

        arguments?.let { hotFryStockList ->
            hotStockData = hotFryStockList.getParcelable(HOT_FRY_STOCK_LIST)
            tabPosition = hotFryStockList.getInt(HOT_FRY_STOCK_CLICK_POSITION)
            desHotStockName = hotFryStockList.getString(HOT_FRY_STOCK_NAME).orEmpty()
        }

        Log.d(TAG, "init arg, " + hotStockData?.list?.size)

    }

    private fun checkAndSetHotStockList() {

        // Without a parcelable, the view model fetches the list. Otherwise the passed data is
        // posted into the same LiveData, so both paths go through the observer. postValue delivers
        // on the main thread later.
        if(hotStockData == null) {
            Log.d(TAG, "no data")
            viewModel.getHotFryStockList_2()
        }
        else {
            Log.d(TAG, "already have data")
            viewModel.hotFryStockList.postValue(hotStockData)
        }

    }

    private fun initObserver(){

        viewModel.hotFryStockList.observe(viewLifecycleOwner) { hotFryStockListDisplayModel ->

            if(hotFryStockListDisplayModel == null || hotFryStockListDisplayModel.list.isNullOrEmpty())
                return@observe

            initTabLayout(hotFryStockListDisplayModel)
            if (!listenersAdded) {
                initListener()
                listenersAdded = true
            }

        }

    }

    private fun initTabLayout(data: HotFryStockListDisplayModel){

        Log.d(TAG, "init tab with " + data)

        fragmentList.clear()
        tabList.clear()

        for(model in data.list){

            fragmentList.add(HotFryStockListDetailInnerFragment.newInstance("", model!!))
            tabList.add(model)

        }

        Log.d(TAG, "desHotStockName: " + desHotStockName)

        // The first entry whose englishName matches wins, and tabPosition stays unchanged if none
        // does. For example, names A, B, C with "B" give tabPosition 1.
        if(desHotStockName.isNotEmpty() && data.list.isNotEmpty()){
            for((i, hotStockDisplayModel) in data.list.withIndex()){
                if(hotStockDisplayModel?.englishName == desHotStockName){
                    tabPosition = i
                    break
                }
            }
        }

        val detailBinding = binding

        // Old tabs are removed and a new adapter is set on every rebuild, so repeated emissions do
        // not stack tabs.
        detailBinding.hotFryStockDetailTab.hotFryStockTab.removeAllTabs()
        detailBinding.hotFryStockViewPager.adapter = BasicPagerAdapter(this, fragmentList)

        // The two booleans are autoRefresh true and smoothScroll false. The configure lambda runs
        // once per tab, so scrollToPage(tabPosition) is called for each tab created.
        TabLayoutMediator(detailBinding.hotFryStockDetailTab.hotFryStockTab, detailBinding.hotFryStockViewPager, true, false) { tab, i ->

            Log.d("tabPos", i.toString())

            tab.text = tabList[i].name

            scrollToPage(tabPosition)


            // A tap logs two events that share event id 4543, one for the tap and one screen view,
            // using the tab's title as sub_tab.
            tab.view.setOnClickListener{

                firebaseLogUtil.clear()
                    .putString("screen_name", "stock_list")
                    .putString("content_type", "portfo")
                    .putString("main_tab", "\u71b1\u7092\u80a1\u55ae")
                    .putString("sub_tab", tab.text.toString())
                    .putString("bot_tab", "\u7d44\u5408")
                    .putString("tap_element", tab.text.toString())
                    .putString("event_id", "4543")
                    .logEvent("sub_tab_tap")

                firebaseLogUtil.clear()
                    .putString("screen_name", "stock_list")
                    .putString("content_type", "portfo")
                    .putString("main_tab", "\u71b1\u7092\u80a1\u55ae")
                    .putString("sub_tab", tab.text.toString())
                    .putString("bot_tab", "\u7d44\u5408")
                    .putString("event_id", "4543")
                    .logEvent("sv")

                // When the tapped tab is already the current page, no page change follows, so
                // action stays Reset and the next real swipe is still logged.
                tabPosition = i
                // Marks the coming page change as a tab click so it is not logged as a swipe
                action = if(binding.hotFryStockViewPager.currentItem != i) Action.Tab else Action.Reset

            }

        }.attach()

    }

    private fun initListener(){

        binding.hotFryStockDetailTab.hotFryStockTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            // Moves the pager to match the chosen tab, whether the tab was tapped or selected from
            // code.
            override fun onTabSelected(tab: TabLayout.Tab?) {

                if(tab == null)
                    return

                binding.hotFryStockViewPager.currentItem = tab.position


            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?
            ) {

            }

        })

        binding.hotFryStockViewPager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback(){

            // Each page selection either logs a swipe, when action is Reset, or only consumes the
            // marker left by a click or by first entry.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                Log.d(TAG, "action: " + action)

                // Only page changes not caused by a tab click are treated as swipes
                if(action == Action.Reset) {

                    action = Action.Swipe

                    // If no tab exists at this position, tab?.text.toString() yields the string
                    // "null" in both events below.
                    val tab = binding.hotFryStockDetailTab.hotFryStockTab.getTabAt(position)

                    Log.d("hotFryStockDetailPos", "$position, and $tabPosition")

                    firebaseLogUtil.clear()
                        .putString("screen_name", "stock_list")
                        .putString("content_type", "portfo")
                        .putString("main_tab", "\u71b1\u7092\u80a1\u55ae")
                        .putString("sub_tab", tab?.text.toString())
                        .putString("bot_tab", "\u7d44\u5408")
                        .putString("swipe", if (position > tabPosition) "1" else "0")
                        .putString("event_id", "4544")
                        .logEvent("sub_tab_swipe")

                    // Keeps the tab strip in step with the swiped page. The resulting
                    // onTabSelected sets currentItem to the page already shown.
                    binding.hotFryStockDetailTab.hotFryStockTab.selectTab(tab)
                    tabPosition = position

                    firebaseLogUtil.clear()
                        .putString("screen_name", "stock_list")
                        .putString("content_type", "portfo")
                        .putString("main_tab", "\u71b1\u7092\u80a1\u55ae")
                        .putString("sub_tab", tab?.text.toString())
                        .putString("bot_tab", "\u7d44\u5408")
                        .putString("event_id", "4544")
                        .logEvent("sv")

                    action = Action.Reset

                } else  {

                    // Clears a Tab or FirstEnter marker so that the next page change counts as a
                    // swipe.
                    action = Action.Reset

                }

            }

        })

        binding.toolbarLeft.setOnClickListener{
            navBack()
        }

    }

    /**
     * Selects the tab straight away without smooth scrolling of the strip. The pager move is
     * posted, so it runs after the current attach pass and jumps without animation.
     */
    private fun scrollToPage(position: Int){

        binding.hotFryStockDetailTab.hotFryStockTab.setSmoothScrollingEnabled(false)
        binding.hotFryStockDetailTab.hotFryStockTab.selectTab(binding.hotFryStockDetailTab.hotFryStockTab.getTabAt(position))

        binding.hotFryStockViewPager.post { binding.hotFryStockViewPager.setCurrentItem(position, false) }

    }

    companion object {

        /**
         * Keys shared by newInstance, both createBundle overloads and initArgument.
         */
        const val HOT_FRY_STOCK_LIST = "HOT_FRY_STOCK_LIST"
        const val HOT_FRY_STOCK_CLICK_POSITION = "HOT_FRY_STOCK_CLICK_POSITION"

        const val HOT_FRY_STOCK_NAME = "HOT_FRY_STOCK_NAME"

        fun newInstance(hotFryStockList: HotFryStockListDisplayModel, position : Int = 0) = HotFryStockListDetailFragment().apply {
            arguments = createBundle(hotFryStockList, position)
        }

        fun createBundle(hotFryStockList: HotFryStockListDisplayModel, position: Int = 0) = Bundle().apply {
            putParcelable(HOT_FRY_STOCK_LIST, hotFryStockList)
            putInt(HOT_FRY_STOCK_CLICK_POSITION, position)
        }

        /**
         * Carries only a name, so hotStockData stays null, the view model fetch runs, and the tab
         * is chosen by name match with position defaulting to 0.
         */
        fun createBundle(hotStockName: String = ""): Bundle {

            return Bundle().apply {
                putString(HOT_FRY_STOCK_NAME, hotStockName)
            }

        }

    }

}

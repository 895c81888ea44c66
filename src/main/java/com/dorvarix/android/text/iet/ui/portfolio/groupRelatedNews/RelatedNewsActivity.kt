/*
 * Shows related news for the stocks named in the launching intent, with one pager page per menu
 * tab fetched through the view model. onCreate reads the comma-separated stock ids, sets up the
 * header, then collects the menu; each successful result rebuilds the fragment pages and the tab
 * strip, which both index tabList and stockRelateMenuTab by the same position. Tabs whose menu
 * entry has a non-empty authentication get a custom icon view and a blue highlight, while the
 * others use plain text and red. Page callbacks track swipe direction and position for analytics,
 * and leaving the screen logs a back event with the current tab name.
 */
package com.dorvarix.android.text.iet.ui.portfolio.groupRelatedNews

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.dorvarix.android.text.iet.adapter.common.BasicPagerAdapter
import com.dorvarix.android.text.iet.model.MenuTab
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioViewModel
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.TTFUtil
import com.dorvarix.android.text.iet.util.layout.HeaderUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ActivityRelatedNewsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RelatedNewsActivity : Hilt_RelatedNewsActivity() {
    lateinit var binding: ActivityRelatedNewsBinding
    /**
     * Holds the activity as a Context so the anonymous pager callback can reach it, because `this`
     * inside that callback is the callback object.
     */
    private val mContext = this
    val TAG = "RelatedNewsActivity"
    var tabList = java.util.ArrayList<MenuTab>()
    /**
     * Comma-separated stock ids from the intent, or empty when the extra is absent.
     */
    private var stockIdList = ""
    /**
     * Set when a drag starts and cleared once the swipe event is logged, so it tells a swipe apart
     * from a tab tap.
     */
    private var isSwipe = false
    /**
     * Starts at -1 so the first selected page counts as a forward move.
     */
    private var lastSwipePosition = -1
    /**
     * Direction of the last page change: 0 means a move to a lower position, 1 means a move to the
     * same or a higher one.
     */
    private var swipe = 1
    /**
     * Last selected position whose tab needs authentication, kept so its blue text can be turned
     * back to the normal colour later.
     */
    private var tabPostion: Int?=null
    private val viewModel: PortfolioViewModel by viewModels()
    /**
     * Assigned only on a successful menu result, which happens before any pager callback or tab
     * mediator that reads it is registered.
     */
    lateinit var stockRelateMenuTab: List<MenuTab>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRelatedNewsBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        intent.extras?.let {
            stockIdList = it.getString("stockIdList","")
        }
        Log.d(TAG, "stockIdList==${stockIdList}" )
        initHeader()
        initTabsList()
    }

    private fun initHeader() {
        val header = binding.relatedNewsHeader
        val preferencesUtils = PreferencesUtils.getInstance(this)
        HeaderUtil.headerTypeSetUp(
            this, header, "normalBack", preferencesUtils
        )
        // The header parts are nullable, so the title and the back listener are skipped when the
        // chosen header layout lacks them.
        header.hidMid?.headerText?.text = resources.getString(R.string.related_news)
        header.hidLeft?.headerBack?.setOnClickListener {
            onFinish()
        }

    }

    private fun initTabsList() {
        // Collection runs in lifecycleScope, so it stops when the activity is destroyed.
        lifecycleScope.launch {
            // The menu request takes semicolon separators, for example "2330,2317" becomes
            // "2330;2317", while the fragments still receive the comma form.
            viewModel.fetchStockRelatedMenu(stockIdList.replace(",",";"))
                .collectLatest { result ->
                    if (result !is Result.Success) return@collectLatest
                    val menuTabs = result.data
                    stockRelateMenuTab = menuTabs
                    // Copies the same entries as stockRelateMenuTab, so position i means the same
                    // tab in both lists.
                    tabList = java.util.ArrayList(menuTabs)
                    // the pager needs its adapter before the tab mediator is attached
                    initViewPager()
                    initTabs()
                }
        }
    }

    /**
     * Runs the default back handling, then logs the back event and finishes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        onFinish()
    }

    /**
     * Shared exit path for both the header back button and system back, logging which tab was
     * showing.
     */
    private fun onFinish() {
        val mFirebaseLogHelper = FirebaseLogHelper(mContext)
        mFirebaseLogHelper.putString("screen_name", "portfo_related")
        mFirebaseLogHelper.putString("content_type", "portfo")
        mFirebaseLogHelper.putString("main_tab", getCurrentMainTab())
        mFirebaseLogHelper.putString("bot_tab", "組合")
        mFirebaseLogHelper.logEvent("back")
        finish()
    }

    /**
     * Creates one fragment per tab from that tab's API URL plus the raw stock id string.
     */
    fun initViewPager() {
        val fragmentList = ArrayList<Fragment>()

        for (item in tabList) {
            val apiURL = item.apiURL.toString()
            fragmentList.add(PortfolioRelatedArticleFragment.newInstance(apiURL,stockIdList))
        }
        binding.viewpager.adapter = BasicPagerAdapter(this, fragmentList)
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Going from page 2 to page 1 gives 0, because 2 > 1; going from 1 to 2, or the
                // first selection from -1, gives 1.
                swipe = if (lastSwipePosition > position) {
                    0
                } else {
                    1
                }
                lastSwipePosition = position
                // Authenticated tabs draw their custom title and icon in blue, since their custom
                // view is coloured by hand here.
                if (stockRelateMenuTab[position].authentication?.isNotEmpty() == true){
                    tabPostion = position
                    binding.tabs.setSelectedTabIndicatorColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.blue_1889D9
                        )
                    )
                    // The custom view may not exist yet, and the safe calls then skip the
                    // recolouring.
                    val customView = binding.tabs.getTabAt(position)?.customView
                    customView?.findViewById<TextView>(R.id.tab_title)?.setTextColor(ContextCompat.getColor(
                        mContext,
                        R.color.blue_1889D9
                    ))
                    customView?.findViewById<TextView>(R.id.tab_left_icon)?.setTextColor(ContextCompat.getColor(
                        mContext,
                        R.color.blue_1889D9
                    ))
                }else{
                    // Restores the normal colour on the last authenticated tab before switching
                    // the indicator back to red.
                    tabPostion?.let {
                        val customView = binding.tabs.getTabAt(it)?.customView
                        customView?.findViewById<TextView>(R.id.tab_title)?.setTextColor(ContextCompat.getColor(
                            mContext,
                            R.color.tab_text
                        ))
                        customView?.findViewById<TextView>(R.id.tab_left_icon)?.setTextColor(ContextCompat.getColor(
                            mContext,
                            R.color.tab_text
                        ))
                    }

                    binding.tabs.setSelectedTabIndicatorColor(ContextCompat.getColor(mContext, R.color.red_CC0022))
                    binding.tabs.setTabTextColors(
                        ContextCompat.getColor(mContext, R.color.tab_text),
                        ContextCompat.getColor(mContext, R.color.red_CC0022)
                    )
                }
            }


            // A drag marks a user swipe, and on settling exactly one analytics event is logged.
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    isSwipe = true
                }

                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    val mFirebaseLogHelper = FirebaseLogHelper(mContext)
                    mFirebaseLogHelper.putString("screen_name", "portfo_related")
                    mFirebaseLogHelper.putString("content_type", "portfo")
                    // The position is logged one-based: page 0 is reported as "1".
                    mFirebaseLogHelper.putString("position",( lastSwipePosition+1).toString())
                    mFirebaseLogHelper.putString("main_tab",getCurrentMainTab())
                    mFirebaseLogHelper.putString("bot_tab", "組合")
                    // A settle after a drag is a swipe that carries its direction; otherwise the
                    // page change came from selecting a tab.
                    if (isSwipe) {
                        mFirebaseLogHelper.putString("swipe", swipe.toString())
                        mFirebaseLogHelper.logEvent("listing_swipe")
                        isSwipe = false
                    } else {
                        mFirebaseLogHelper.logEvent("tab_tap")
                    }
                }
            }
        })
    }

    /**
     * The mediator calls this lambda once per position to build that tab, reading both lists at
     * the same index.
     */
    fun initTabs() {
        TabLayoutMediator(
            binding.tabs, binding.viewpager
        ) { tab, position ->
            val tlName = tabList[position].chiName ?: ""
            if (stockRelateMenuTab[position].authentication?.isNotEmpty() == true){
                // Drops any custom view left from earlier before a fresh one is inflated.
                if (tab.customView != null) {
                    tab.customView = null
                }
                val tabView: View =
                    LayoutInflater.from(mContext).inflate(R.layout.tab_portfolio, null)
                val tabTextView = tabView.findViewById<TextView>(R.id.tab_title)
                val tabLeftIcon = tabView.findViewById<TextView>(R.id.tab_left_icon)
                tabTextView.text = tlName
                tabLeftIcon.visibility = View.VISIBLE
                // Puts the lock-style glyph from the icon font on the left text view.
                TTFUtil.setTTFView(
                    tabLeftIcon,
                    '\ue939',
                    mContext.resources
                )

                tab.customView = tabView
            }else{
                // Tabs without authentication use the plain TabLayout text.
                tab.text = tlName
            }

        }.attach()
    }

    /**
     * Returns the selected tab's text, or for custom-view tabs, which have no text, the tab's
     * chiName. With no selection the position is -1, getTabAt returns null, the !! throws, and the
     * result is "".
     */
    fun getCurrentMainTab(): String{
        return try {
            (binding.tabs.getTabAt(binding.tabs.selectedTabPosition)!!.text
                ?: tabList[binding.tabs.selectedTabPosition].chiName ?: "").toString()
        }catch (e:Exception){
            Log.i(TAG, "tab error")
            return ""
        }
    }
}

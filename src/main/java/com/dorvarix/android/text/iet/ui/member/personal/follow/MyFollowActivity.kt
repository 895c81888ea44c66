/*
 * Shows a two-page pager of followed stocks and followed sectors, under a header whose back button
 * closes the screen and whose right button opens the settings screen for the current page.
 * onCreate inflates the binding, initHeader wires the header, and init builds the adapter, tab
 * strip and page listener. currentTabPosition is the shared state. Both the pager and the tab
 * strip update it, and it picks the settings screen, the main_tab analytics value and, through the
 * request code, the fragment that onActivityResult refreshes. Each analytics event is built on a
 * new FirebaseLogHelper and sent with logEvent.
 */
package com.dorvarix.android.text.iet.ui.member.personal.follow

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.dorvarix.android.text.iet.adapter.myNews.MyNewsTabAdapter
import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.text.iet.base.JsonStringPostAsyncTask
import com.dorvarix.android.text.iet.ui.member.personal.follow.trackingSection.PlateMsgFragment
import com.dorvarix.android.text.iet.ui.member.personal.follow.trackingStock.StockMsgFragment
import com.dorvarix.android.text.iet.ui.offlineArticle.OfflineArticleActivity
import com.dorvarix.android.text.iet.ui.portfolio.alert.sector.SubscribePlateSettingActivity
import com.dorvarix.android.text.iet.ui.portfolio.alert.stock.SubscribeStockSettingActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.layout.HeaderUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ActivityMyFollowBinding
import com.dorvarix.news.databinding.HeaderBinding

class MyFollowActivity : BaseSlidingMenuFragmentActivity() {
    private val tag = "MiniProgramActivity"
    private var page: String? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    private var callback: JsonStringPostAsyncTask.StringAsyncCallback? = null
    /**
     * Direction of the last page change: 0 after moving to a lower index, 1 after moving to a
     * higher one. It is left unchanged when the index is the same.
     */
    private var swipePosition: Int = 0
    /**
     * Page shown when init finishes. It starts at 0, so the stock page opens first.
     */
    private var myNewPosition: Int = 0
    private var isLogging = false
    private var lastSwipePosition: Int = 0
    /**
     * 0 means the stock page and 1 the sector page, following the order in which init adds the
     * fragments.
     */
    private var currentTabPosition: Int = 0
    lateinit var binding: ActivityMyFollowBinding
    /**
     * Request codes for the two settings screens. onActivityResult maps StockMsg to adapter index
     * 0 and PlateMsg to index 1.
     */
    private val StockMsg = 1230
    private val PlateMsg = 1231

    /**
     * Stays null until the first init. Once set, it makes any later init call return after the
     * connectivity check.
     */
    private var adapter: MyNewsTabAdapter? = null
    /**
     * Passed to PlateMsgFragment.newInstance as it stands when init builds the adapter.
     */
    private var sectorid: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before initHeader and init, because both read views from it.
        binding = ActivityMyFollowBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initHeader()
        init()
    }

    private fun initHeader() {
        val header: HeaderBinding = binding.myFollowHeader
        val sectionSelectedInfo = PreferencesUtils.getInstance(this@MyFollowActivity)
        // The title, right icon and click handlers below are set after this shared header setup.
        HeaderUtil.headerTypeSetUp(this, header, "normalClose", sectionSelectedInfo)
        // Logs a back event with the current page as main_tab and then closes. A page index other
        // than 0 or 1 leaves main_tab unset.
        header.hidLeft!!.headerBack.setOnClickListener {
            val logFirebaseHelper = FirebaseLogHelper(this)
            logFirebaseHelper!!.putString("screen_name", "listing")
            logFirebaseHelper.putString("content_type", "article")
            when(currentTabPosition){
                0 -> logFirebaseHelper!!.putString("main_tab", "\u8ffd\u8e64\u80a1\u7968")
                1 -> logFirebaseHelper!!.putString("main_tab", "\u8ffd\u8e64\u677f\u584a")

            }
            logFirebaseHelper!!.putString("bot_tab", "\u6211\u7684")
            logFirebaseHelper!!.logEvent("back")

            finish()
        }
        header.hidMid!!.headerText.text = resources.getString(R.string.my_follow)
        // The right button uses an icon font from assets, so the text set on the next line is
        // drawn as a glyph of that font.
        header.hidRight!!.headerRight.typeface = Typeface.createFromAsset(assets, "hket-icon.ttf")
        header.hidRight!!.headerRight.text = "\uE950"
        header.hidRight!!.headerRight.visibility = View.VISIBLE
        // Opens the stock settings screen from page 0 or the sector settings screen from page 1.
        // The result returns to onActivityResult under the matching request code.
        header.hidRight!!.headerRight.setOnClickListener {
            when(currentTabPosition){
                0 -> {
                    var logFirebaseHelper = FirebaseLogHelper(this)
                    logFirebaseHelper!!.putString("screen_name", "listing")
                    logFirebaseHelper.putString("content_type", "article")
                    logFirebaseHelper!!.putString("main_tab", "\u8ffd\u8e64\u80a1\u7968")
                    logFirebaseHelper!!.putString("bot_tab", "\u6211\u7684")
                    logFirebaseHelper!!.logEvent("stock_track_set")

                    val calendarIntent = Intent(this,SubscribeStockSettingActivity::class.java )
                    startActivityForResult(calendarIntent, StockMsg)
                }
                1 -> {
                    var logFirebaseHelper = FirebaseLogHelper(this)
                    logFirebaseHelper!!.putString("screen_name", "mine")
                    logFirebaseHelper.putString("content_type", "article")
                    logFirebaseHelper!!.putString("main_tab", "\u8ffd\u8e64\u677f\u584a")
                    logFirebaseHelper!!.putString("bot_tab", "\u6211\u7684")
                    logFirebaseHelper!!.logEvent("plate_track_set")

                    val calendarIntent = Intent(this,SubscribePlateSettingActivity::class.java )
                    startActivityForResult(calendarIntent, PlateMsg)
                }
            }

        }
    }

    private fun init() {
        // The page listener captures this local. The flag lives on between its callbacks, and the
        // adapter guard stops a second init from adding another listener.
        var swipe = false

        // The check runs before the adapter guard, so each Retry checks again. The dialog does not
        // stop setup: the pager is still built on a first run while offline.
        if (!ConnectivityUtil.isConnected(this)) {
            showOfflineDialog()
        }

        if (adapter != null) return

        adapter = MyNewsTabAdapter(supportFragmentManager)

        // The order of these two calls fixes index 0 as stocks and index 1 as sectors.
        // currentTabPosition, the main_tab choice and getItem in onActivityResult all rely on it.
        adapter!!.addFragment(StockMsgFragment.newInstance(this),"\u8ffd\u8e64\u80a1\u7968")
        adapter!!.addFragment(PlateMsgFragment.newInstance(this,sectorid),"\u8ffd\u8e64\u677f\u584a")

        binding.viewPager.adapter = adapter
        binding.viewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // Only a finger drag sets the flag, so a page change from a tab tap leaves it
                // false.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    swipe = true
                }

                // A settle after a drag logs listing_swipe and clears the flag; any other settle
                // logs tab_tap. Both cases then log one more unnamed event.
                if (state == ViewPager.SCROLL_STATE_IDLE ) {
                    if (swipe) {
                        swipe = false
                        var logFirebaseHelper = FirebaseLogHelper(this@MyFollowActivity)
                        logFirebaseHelper!!.putString("screen_name", "mine")
                        logFirebaseHelper.putString("content_type", "article")
                        if(currentTabPosition ==0){
                            logFirebaseHelper!!.putString("main_tab", "\u8ffd\u8e64\u80a1\u7968")

                        }else{
                            logFirebaseHelper!!.putString("main_tab", "\u8ffd\u8e64\u677f\u584a")
                        }
                        logFirebaseHelper!!.putString("position", currentTabPosition.toString())
                        logFirebaseHelper!!.putString("bot_tab", "\u6211\u7684")
                        logFirebaseHelper!!.logEvent("listing_swipe")
                    }else{
                        var logFirebaseHelper = FirebaseLogHelper(this@MyFollowActivity)
                        logFirebaseHelper!!.putString("screen_name", "listing")
                        logFirebaseHelper.putString("content_type", "article")
                        if(currentTabPosition ==0){
                            logFirebaseHelper!!.putString("main_tab", "\u8ffd\u8e64\u80a1\u7968")

                        }else{
                            logFirebaseHelper!!.putString("main_tab", "\u8ffd\u8e64\u677f\u584a")
                        }
                        logFirebaseHelper!!.putString("bot_tab", "\u6211\u7684")
                        logFirebaseHelper!!.logEvent("tab_tap")
                    }


                    // The main_tab value comes from currentTabPosition, which onPageSelected has
                    // already set to the new page by the time the pager settles.
                    var logFirebaseHelper = FirebaseLogHelper(this@MyFollowActivity)
                    logFirebaseHelper!!.putString("screen_name", "mine")
                    logFirebaseHelper.putString("content_type", "article")
                    if(currentTabPosition ==0){
                        logFirebaseHelper!!.putString("main_tab", "\u8ffd\u8e64\u80a1\u7968")

                    }else{
                        logFirebaseHelper!!.putString("main_tab", "\u8ffd\u8e64\u677f\u584a")
                    }
                    logFirebaseHelper!!.putString("bot_tab", "\u6211\u7684")
                    logFirebaseHelper!!.logEvent()

                }

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Keeps the shared position in step when the page changes by swipe or by code.
                currentTabPosition = position

                // Example: moving from page 1 to page 0 gives 1 > 0, so swipePosition becomes 0.
                // Moving from 0 to 1 sets it to 1.
                if (lastSwipePosition > position) {
                    swipePosition = 0;
                }else if(lastSwipePosition < position){
                    swipePosition = 1;
                }

                lastSwipePosition = position;
            }
        });

        // Builds one tab per adapter page from the titles given to addFragment. Tapping a tab
        // switches the pager page.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Sets the position on a tab tap as well, so the header buttons act on the tapped
                // page.
                currentTabPosition = tab.position
            }
        })

        // Selects the starting page after the listeners are attached.
        binding.viewPager.currentItem = myNewPosition
    }

    /**
     * Offers Retry, which reruns init, or offline reading. Offline reading opens
     * OfflineArticleActivity over this screen without finishing it.
     */
    private fun showOfflineDialog() {
        val builder = AlertDialog.Builder(this)
            .setMessage(R.string.no_network_title)
            .setPositiveButton(R.string.retry) { dialog, which ->
                Log.i("test","showOffline")
                // Retry runs init() again, which rechecks the connection; the adapter and
                // listeners are only set up once.
                init()
            }.setNegativeButton(R.string.offline_read) { dialog, which ->
                val offlineArticleIntent =
                    Intent(this@MyFollowActivity, OfflineArticleActivity::class.java)
                startActivity(offlineArticleIntent)
                // Slides the offline screen in from the bottom while the current one fades out.
                overridePendingTransition(
                    R.anim.slide_in_bottom, R.anim.fade_out
                )
            }

        builder.create().show()
    }

    /**
     * Logs an unnamed event with screen_name mine, then a back event carrying the current page as
     * main_tab, and then finishes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        var logFirebaseHelper = FirebaseLogHelper(this@MyFollowActivity)
        logFirebaseHelper!!.putString("screen_name", "mine")
        logFirebaseHelper.putString("content_type", "article")
        logFirebaseHelper!!.putString("bot_tab", "\u6211\u7684")
        logFirebaseHelper!!.logEvent()

        // Starts a new helper so the back event does not carry the values put for the previous
        // event.
        logFirebaseHelper = FirebaseLogHelper(this@MyFollowActivity)
        logFirebaseHelper!!.putString("screen_name", "listing")
        logFirebaseHelper.putString("content_type", "article")
        logFirebaseHelper!!.putString("bot_tab", "\u6211\u7684")
        if(currentTabPosition ==0){
            logFirebaseHelper!!.putString("main_tab", "\u8ffd\u8e64\u80a1\u7968")

        }else{
            logFirebaseHelper!!.putString("main_tab", "\u8ffd\u8e64\u677f\u584a")
        }
        logFirebaseHelper!!.logEvent("back")

        finish()
    }


    /**
     * Only RESULT_OK refreshes a page. A cancelled settings screen leaves both lists as they are.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == PlateMsg && resultCode == Activity.RESULT_OK) {


            try {
                // If adapter is null, getItem gives null and the cast throws. The catch then
                // leaves the list unrefreshed instead of crashing.
                val plateMsgFragment = adapter?.getItem(1) as PlateMsgFragment


                plateMsgFragment.refreshAll()
            } catch (e: java.lang.Exception) {

            }

        } else if (requestCode == StockMsg && resultCode == Activity.RESULT_OK) {

            try {
                // Index 0 holds the stock fragment, so its list reloads after stock settings are
                // saved.
                val plateMsgFragment = adapter?.getItem(0) as StockMsgFragment
                plateMsgFragment.refreshAll()
            } catch (e: java.lang.Exception) {

            }


        }
    }
}

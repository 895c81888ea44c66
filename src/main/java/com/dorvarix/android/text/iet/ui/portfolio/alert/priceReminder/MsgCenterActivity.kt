/*
 * Shows one message list in a ViewPager: sector-tracking messages when the "page" extra is
 * "sector" (any case), otherwise price-alert messages. onCreate reads the intent extras before
 * inflating the binding. It then calls initHeader, initView and initTabs in that order, because
 * initTabs uses mTabs and mViewPager, which initView assigns. The header and the pager both branch
 * on the same sector test, so the title, the settings button and the fragment always match. Both
 * back paths set RESULT_OK, finish, and log a "back" event outside sector mode.
 */
package com.dorvarix.android.text.iet.ui.portfolio.alert.priceReminder

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.dorvarix.android.text.iet.adapter.portfolio.PortfolioAdapter
import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.text.iet.ui.member.personal.follow.trackingSection.PlateMsgFragment
import com.dorvarix.android.text.iet.ui.portfolio.alert.AlertMsgFragment
import com.dorvarix.android.text.iet.ui.portfolio.alert.setting.MyAlertActivity
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioFragment
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.general.IetApp
import com.dorvarix.android.text.iet.util.layout.HeaderUtil
import com.dorvarix.android.text.util.NetworkStateUtils
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ActivityMsgCenterBinding

class MsgCenterActivity : BaseSlidingMenuFragmentActivity() {
    private var fragmentList: MutableList<Fragment>? = null

    lateinit var binding: ActivityMsgCenterBinding

    private lateinit var mTabs: TabLayout
    private lateinit var mViewPager: ViewPager

    private var headerText: TextView? = null
    private var setting: TextView? = null
    private var sectorid: String? = null
    private var page: String? = null
    private var application: IetApp? = null
    private var upDownColor: String? = null

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        application = getApplication() as IetApp
        preferencesUtils.run { skinChange }
        upDownColor = preferencesUtils.run { upDownColor }


        // With no extras, page stays null; String?.equals then returns false, so the screen takes
        // the price-alert branch.
        val extras = intent.extras
        if (extras != null) {
            page = extras.getString("page")
            // The two-argument getString returns "" when the key is absent, so sectorid is
            // non-null whenever extras exist and only page decides sector mode.
            sectorid = extras.getString("sectorId", "")
        }
        binding = ActivityMsgCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initHeader()
        initView()
        initTabs()
    }
    private val TAG = "MsgCenterActivity"
    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume")
        // The screen-view event is sent on every resume; any exception from the logging is caught
        // and dropped, so resuming never fails because of analytics.
        try {
            firebaseLogUtil?.clear()
            firebaseLogUtil?.putString("screen_name", "alert_list")
            firebaseLogUtil?.putString("content_type", "portfo")
            firebaseLogUtil?.putString("bot_tab", "組合")
            firebaseLogUtil?.logEvent()
        } catch (ex: Exception) {

        }
    }

    /**
     * Looks up the fragment tagged "portfolioFragment" and returns "" when that fragment is not
     * found or reports no tab, so callers never get null.
     */
    private val currentMainTab: String
        get() {
            val portfolioFragment =
                supportFragmentManager.findFragmentByTag("portfolioFragment") as PortfolioFragment?
            if (portfolioFragment != null) {
                val currentTab = portfolioFragment.getCurrentMainTab()
                if (currentTab != null) {
                    return currentTab
                }
            }
            return ""
        }

    private fun initHeader() {
        findViewById<View>(R.id.header_root)
        HeaderUtil.headerTypeSetUp(this, binding.msgCenterHeader, "normalBack", preferencesUtils)

        // The !! throws if the header layout set up above has no header_back view.
        val back = findViewById<TextView>(R.id.header_back)!!
        back.setOnClickListener {
            val intent = Intent()
            setResult(RESULT_OK, intent)
            finish()
            if (!page.equals("sector", true) || sectorid == null){
                val helper = FirebaseLogHelper(this)
                helper.putString("screen_name", "alert_list")
                helper.putString("content_type", "portfo")
                helper.putString("bot_tab", "組合")
                helper.putString("stock", "")
                helper.logEvent("back")
            }
        }
        headerText = findViewById<TextView>(R.id.headerText)
        if (page.equals("sector", true) && sectorid != null) {
            headerText?.text = "追蹤板塊"
        } else {
            headerText?.text = "到價提醒"

            // The settings button is shown only in price-alert mode and draws its icon from the
            // bundled icon font.
            setting = findViewById<TextView>(R.id.setting_button)
            setting?.typeface = Typeface.createFromAsset(assets, "hket-icon.ttf")
            setting?.visibility = View.VISIBLE
            setting?.text = "\ue977"
            setting?.setOnClickListener {
                var ctx:Context = this
                val helper = FirebaseLogHelper(ctx)
                helper.putString("screen_name", "alert_list")
                helper.putString("content_type", "portfo")
                helper.putString("bot_tab", "組合")
                helper.logEvent("alert_set")

                // When there is no connection, an offline dialog replaces navigation to the alert
                // settings screen.
                if (!NetworkStateUtils.isInternetConnected(ctx)) {
                    showOfflineDialog(setting)

                } else {
                    startActivity(Intent(ctx, MyAlertActivity::class.java))
                }
            }
        }
    }

    /**
     * Mirrors the header back-arrow listener step for step, so the system back button and the
     * arrow give the same result and analytics.
     */
    override fun onBackPressed() {
        var intent = Intent()
        setResult(RESULT_OK, intent)
        finish()
        if (!page.equals("sector", true) || sectorid == null){
            val helper = FirebaseLogHelper(this)
            helper.putString("screen_name", "alert_list")
            helper.putString("content_type", "portfo")
            helper.putString("bot_tab", "組合")
            helper.putString("stock", "")
            helper.logEvent("back")
        }
    }

    private fun initView() {
        mTabs = findViewById(R.id.tabs)!!
        mViewPager = findViewById(R.id.viewpager)!!
        // This listener moves the tab indicator when the pager page changes; initTabs adds the
        // opposite link, from tab selection to pager page.
        mViewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(mTabs))
        fragmentList = ArrayList()
        // The list gets exactly one fragment, chosen by the same condition as the header title, so
        // the adapter has a single page.
        if (page.equals("sector", true) && sectorid != null) {
            fragmentList?.add(PlateMsgFragment.newInstance(this, sectorid))
        } else {
            val fragment = AlertMsgFragment.newInstance(this)
            fragmentList?.add(fragment)
        }
        val adapter = PortfolioAdapter(supportFragmentManager, fragmentList)
        mViewPager.adapter = adapter
    }

    private fun initTabs() {
        mTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                mViewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Maps "stock" to page 0, "sector" to 1 and "alert" to 2, ignoring case; a null or other
        // value leaves the pager where it is.
        if (page != null) {
            if (page.equals("stock", true)) {
                mViewPager.currentItem = 0
            } else if (page.equals("sector", true)) {
                mViewPager.currentItem = 1
            } else if (page.equals("alert", true)) {
                mViewPager.currentItem = 2
            }
        }
    }

    // Layout is set from the view binding in onCreate.
    override fun setContentView() {}
}

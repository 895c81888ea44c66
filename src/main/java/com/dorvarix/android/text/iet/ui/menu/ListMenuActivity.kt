/*
 * Shows a side menu screen built from stored login state and menu data. On creation the header is
 * painted white, the views are bound, and then init fills the subscription prompt, loads the menu
 * rows and applies the dark skin when it is chosen. A tap on the paid-zone header can open the
 * subscribe web page and log analytics events, and the cancel icon closes the screen. initView
 * must run before init, because init reads the view fields that initView assigns.
 */
package com.dorvarix.android.text.iet.ui.menu

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.adapter.menu.ListMenuContentAdapter
import com.dorvarix.android.text.iet.model.menu.MenuNew
import com.dorvarix.android.text.iet.ui.main.NewsMainViewModel
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.general.LocalFileUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.layout.HeaderUtil
import com.dorvarix.android.text.iet.util.login.LoginUtils
import com.dorvarix.news.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ListMenuActivity : Hilt_ListMenuActivity(), View.OnClickListener {
    private val TAG = "ListMenuActivity"
    private var mLocalFileUtil: LocalFileUtil? = null
    private var mRecyclerView: RecyclerView? = null
    private var mRecyclerViewOne: RecyclerView? = null
    private var mRecyclerViewTwo: RecyclerView? = null
    private var mRecyclerViewThree: RecyclerView? = null
    private var mMyTopicLayout: LinearLayout? = null
    /**
     * Kept as the Context for preferences, fonts, login checks and starting activities.
     */
    private val mActivity: ListMenuActivity = this
    private var mLoginLayout: ConstraintLayout? = null
    private var mCancelIcon: TextView? = null
    private var mDirectionIcon: TextView? = null
    private var mPaidZoneDirectionIcon: TextView? = null
    private var mMyNewsIcon: TextView? = null
    private var mMyBookmarkIcon: TextView? = null
    private var mPaidZoneText: TextView? = null
    private var mSubscribeLayout: LinearLayout? = null
    private var mPreferencesUtils: PreferencesUtils? = null
    private var mPaidZoneHeader: ConstraintLayout? = null

    /**
     * Created lazily and scoped to this activity; it is first read inside the menu-loading
     * coroutine.
     */
    private val newsMainViewModel: NewsMainViewModel by viewModels()

    /**
     * Compared with the stored skin preference to decide whether the dark skin is applied.
     */
    private val STYLE_2 = "styleTwo"

    /**
     * Runs on every resume, including a return from the subscribe page, so the menu screen event
     * is logged each time the screen comes back into view.
     */
    override fun onResume() {
        super.onResume()
        Log.d(TAG, "2004sv")
        FirebaseLogHelper(this).run {
            putString("screen_name", "menu")
            putString("event_id", "2004")
            logEvent()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list_menu)
        // White is the default header; init may repaint it dark afterwards, so this must come
        // first.
        val headerColor = resources.getColor(R.color.white)
        HeaderUtil.headerColorSetUp(headerColor, window)

        mLocalFileUtil = LocalFileUtil(mActivity)
        mPreferencesUtils = PreferencesUtils.getInstance(mActivity)
        // Swapping these two calls would leave every view field null while init uses it, and the
        // calls would then do nothing.
        initView()
        init()
    }

    private fun init() {
        setPaidZoneSubsritionText()
        initGridLayoutManager()
        mLoginLayout?.setOnClickListener(this)
        mCancelIcon?.setOnClickListener(this)
        mMyTopicLayout?.setOnClickListener(this)
        mPaidZoneHeader?.setOnClickListener(this)
        // The glyph strings only show as icons once the bundled icon font is set as the typeface.
        mDirectionIcon?.typeface = Typeface.createFromAsset(mActivity.assets, "hket-icon.ttf")
        mDirectionIcon?.text = "\ue906"
        mMyNewsIcon?.typeface = Typeface.createFromAsset(mActivity.assets, "hket-icon.ttf")
        mMyNewsIcon?.text = "\ue92f"
        mMyBookmarkIcon?.typeface = Typeface.createFromAsset(mActivity.assets, "hket-icon.ttf")
        mMyBookmarkIcon?.text = "\ue909"
        // A null preferences object gives null here, which never equals STYLE_2, so the default
        // skin stays.
        if (mPreferencesUtils?.skinChange == STYLE_2) {
            mMyNewsIcon?.setTextColor(Color.parseColor("#FFFFFF"))
            mMyBookmarkIcon?.setTextColor(Color.parseColor("#FFFFFF"))
            // Dark skin: draw an opaque dark status bar
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // The status bar colour set next takes effect only while this flag is on.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = resources.getColor(R.color.DM_dark_black)

            // Repaints the header that onCreate made white.
            val headerColor = resources.getColor(R.color.DM_dark_black)
            HeaderUtil.headerColorSetUp(headerColor, window)
        }
    }


    private fun initView() {
        mRecyclerViewOne = findViewById(R.id.general_recycler_view)
        mRecyclerViewTwo = findViewById(R.id.sub_menu_recycler_view)
        mRecyclerViewThree = findViewById(R.id.pay_zone_recycler_view)
        mCancelIcon = findViewById(R.id.cancel)
        mRecyclerView = findViewById(R.id.recyclerView)
        mLoginLayout = findViewById(R.id.login_layout)
        mDirectionIcon = findViewById(R.id.direction_icon)
        mPaidZoneDirectionIcon = findViewById(R.id.paid_zone_direction_icon)
        mSubscribeLayout = findViewById(R.id.subscribe_layout)
        mPaidZoneText = findViewById(R.id.paid_zone_title)
        mPaidZoneHeader = findViewById(R.id.paid_zone_header)
    }

    /**
     * Views are matched by identity. The login layout and topic layout are also wired to this
     * listener, but they match neither branch, so tapping them does nothing.
     */
    override fun onClick(v: View) {
        if (v === mPaidZoneHeader) {
            // A signed-out user is always sent to the subscribe page.
            if (!LoginUtils.isLogin(mActivity)) {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://plus.publisher.example/account/subscribe/plan?ref=app")
                )
                mActivity.startActivity(intent)
                // Two events are logged: one with the default event call, and one named
                // menu_sub_tap.
                FirebaseLogHelper(this).run {
                    putString("screen_name", "iab_sub_link")
                    logEvent()
                }
                FirebaseLogHelper(this).run {
                    putString("screen_name", "menu")
                    logEvent("menu_sub_tap")
                }
            } else {
                // toString turns a null preference into the text "null", which does not match
                // "non-pay-user", so a null value opens nothing.
                val isUserType = mPreferencesUtils?.userType.toString()
                val isImUserType = mPreferencesUtils?.imUserType.toString()

                // A signed-in user goes to the subscribe page only if at least one of the two
                // types is non-pay-user. If both types hold any other value, the tap does nothing.
                if (isUserType.equals("non-pay-user", ignoreCase = true) || isImUserType.equals("non-pay-user", ignoreCase = true)) {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://plus.publisher.example/account/subscribe/plan?ref=app")
                    )
                    mActivity.startActivity(intent)
                    FirebaseLogHelper(this).run {
                        putString("screen_name", "iab_sub_link")
                        logEvent()
                    }
                    FirebaseLogHelper(this).run {
                        putString("screen_name", "menu")
                        logEvent("menu_sub_tap")
                    }
                }
            }
        }  else if (v === mCancelIcon) {
            finish()
        }
    }

    /**
     * Hides the prompt or builds its wording from the two pay types. For example, userType
     * "pay-user" and imUserType "non-pay-user" leave hket and and empty, and imoney becomes "
     * iMoney ", so the text reads "立即訂閱成為 iMoney 訂戶".
     */
    private fun setPaidZoneSubsritionText() {
        mPaidZoneDirectionIcon?.typeface = Typeface.createFromAsset(mActivity.assets, "hket-icon.ttf")
        mPaidZoneDirectionIcon?.text = "\ue906"
        // Calling equals on a null String gives true only when the other side is also null, so a
        // missing type counts as not paying.
        val isUserType = mPreferencesUtils?.userType.equals("pay-user", ignoreCase = true)
        val isImUserType = mPreferencesUtils?.imUserType.equals("pay-user", ignoreCase = true)
        if (LoginUtils.isLogin(mActivity)) {
            var hket: String? = ""
            var and: String? = ""
            var imoney: String? = ""
            // When both types are paying, the layout is hidden, but the text is still set with all
            // three parts empty.
            if (isUserType && isImUserType) {
                mSubscribeLayout?.visibility = View.GONE
            } else {
                mSubscribeLayout?.visibility = View.VISIBLE
                if (!isUserType && !isImUserType) and = "及"
                if (!isUserType) hket = " HKET "
                if (!isImUserType) imoney = " iMoney "
            }
            mPaidZoneText?.text = "立即訂閱成為$hket$and${imoney}訂戶"
        } else {
            mSubscribeLayout?.visibility = View.VISIBLE
            mPaidZoneText?.text = "立即訂閱成為 HKET 及 iMoney 訂戶"
        }
    }

    private fun initGridLayoutManager() {
        // The coroutine is tied to this activity's lifecycle and is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            val menuList = newsMainViewModel.getMenuList()
            val secondaryMenuList = arrayListOf<MenuNew>()
            // Only the sub-menus of entries whose displayArea is news_hamburger become rows, and
            // those top-level entries are not added themselves. For example, two such entries with
            // 3 and 2 sub-menus give 5 rows, and entries in other display areas add none.
            for (menu in menuList) {
                if (menu.displayArea == "news_hamburger" && menu.subMenu != null) {
                    for (subMenu in menu.subMenu!!) {
                        secondaryMenuList.add(subMenu)
                    }
                }
            }
            val layoutManagerOne = LinearLayoutManager(this@ListMenuActivity , RecyclerView.VERTICAL, false)
            mRecyclerViewOne?.layoutManager = layoutManagerOne

            mRecyclerViewOne?.adapter = ListMenuContentAdapter(
                this@ListMenuActivity ,
                this@ListMenuActivity ,
                secondaryMenuList
            )
            // Turns off nested scrolling for this list, so it does not take part in a scrolling
            // parent's nested scroll.
            mRecyclerViewOne?.isNestedScrollingEnabled = false
        }

    }

}

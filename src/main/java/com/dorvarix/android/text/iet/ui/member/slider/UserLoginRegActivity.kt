/*
 * Hosts a two-page login and registration screen whose login page is set up from flags passed in
 * the launching intent. onCreate reads the extras first, picks the theme, inflates the layout, and
 * then builds the header, the pager and the tabs in that order, because the page choice depends on
 * the extras. The pager and the tabs keep each other in step, and each tab selection logs two
 * analytics events. Closing the screen from the header or with back posts a login-cancel event on
 * EventBus.
 */
package com.dorvarix.android.text.iet.ui.member.slider

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.dorvarix.android.text.iet.adapter.portfolio.PortfolioAdapter
import com.dorvarix.android.text.iet.model.login.LoginEvent
import com.dorvarix.android.text.iet.model.login.LoginEventType
import com.dorvarix.android.text.iet.ui.member.login.LoginFragment
import com.dorvarix.android.text.iet.ui.member.register.RegistrationFragment
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.general.IetApp
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.layout.HeaderUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ActivityUserLoginRegBinding
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class UserLoginRegActivity : Hilt_UserLoginRegActivity() {
    lateinit var binding: ActivityUserLoginRegBinding
    private lateinit var application: IetApp
    private val TAG = "UserLoginRegActivity"
    private lateinit var mTabs: TabLayout
    private var fragmentList: MutableList<Fragment> = ArrayList()
    private lateinit var mViewPager: ViewPager

    /**
     * Each flag starts as false or empty and is overwritten only in onCreate, and only when the
     * intent carries extras.
     */
    private var register = false
    private var videoId: String? = null
    private var backToCommunity = false
    private var stockCode = ""
    private var backToViewPost = false
    private var backToPortfolio = false
    private var backToThemeTag = false
    private var sourceTagId = ""
    private var sourceTagName = ""
    private var backToSpecificPage = false
    private var stayAtThePage = false
    private var postId = ""

    private var pageName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.extras?.let {
            // A missing boolean key reads as false and a missing string as null, so the string
            // fields fall back to an empty string through the elvis.
            register = it.getBoolean("register")
            videoId = it.getString("videoId")
            backToCommunity = it.getBoolean("backToCommunity")
            stockCode = it.getString("stockCode") ?: ""
            backToViewPost = it.getBoolean("backToViewPost")
            // The post id comes from the "stockPostId" extra.
            postId = it.getString("stockPostId") ?: ""
            backToPortfolio = it.getBoolean("backToPortfolio")
            backToThemeTag = it.getBoolean("backToThemeTag")
            sourceTagId = it.getString("sourceTagId") ?: ""
            sourceTagName = it.getString("sourceTagName") ?: ""
            backToSpecificPage = it.getBoolean("backToSpecificPage")
            pageName = it.getString("pageName") ?: ""
            stayAtThePage = it.getBoolean(STAY_ON_THE_PAGE)
        }

        application = getApplication() as IetApp
        preferencesUtils = PreferencesUtils.getInstance(this)

        // The theme must be set before the binding is inflated below, or the inflated views would
        // not use the dark style.
        if (preferencesUtils!!.skinChange.equals("styleTwo")) {
            setTheme(R.style.UserLoginRegActivityDark)
        }

        binding = ActivityUserLoginRegBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initView must run before initTabs, because initTabs uses the tab layout and pager that
        // initView assigns.
        initHeader()
        initView()
        initTabs()
    }

    /**
     * The content view is set in onCreate from the binding, so this override does nothing.
     */
    override fun setContentView() {}

    override fun onResume() {
        super.onResume()
        // Runs on every resume, and only when extras exist: source defaults to an empty string,
        // and event_id is attached only when present.
        intent.extras?.let {
            val source = it.getString("source","")
            val event_id = it.getString("event_id", null)
            Log.d(TAG,"source=$source")
            FirebaseLogHelper(this).apply {
                putString("screen_name", "sign_up")
                putString("main_tab", getString(R.string.login_register))
                putString("source", source)
                if(event_id!=null)
                putString("event_id", event_id )
            }.logEvent()
        }
    }


        private fun initHeader() {
        com.dorvarix.android.text.iet.util.layout.HeaderUtil.headerTypeSetUp(
            this,
            binding.userLoginRegHeader,
            "normalClose",
            preferencesUtils!!
        )
        // The header close tells EventBus subscribers that login was abandoned, then finishes
        // without setting a result.
        binding.userLoginRegHeader.hidLeft.headerBack.setOnClickListener {
            EventBus.getDefault().post(
                LoginEvent(
                    loginEventType = LoginEventType.ON_LOGIN_CANCEL
                )
            )
            finish()
        }
        binding.userLoginRegHeader.hidMid.headerImage.visibility = View.VISIBLE
        binding.userLoginRegHeader.headerLine.visibility = View.GONE
    }


    override fun onBackPressed() {
        // Back sets RESULT_OK with an empty intent before closing, then posts the same cancel
        // event as the header close.
        setResult(RESULT_OK, Intent())
        super.onBackPressed()
        EventBus.getDefault().post(
            LoginEvent(
                loginEventType = LoginEventType.ON_LOGIN_CANCEL
            )
        )
        finish()
    }

    private fun initView() {
        mTabs = findViewById(R.id.tabs)
        mViewPager = findViewById(R.id.viewpager)
        // This keeps the tabs in step with swipes, and the tab listener in initTabs keeps the
        // pager in step with taps.
        mViewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(mTabs))

        fragmentList = ArrayList()

        // stayAtThePage overrides every other flag. Otherwise the first true case wins, in order:
        // video, community, theme tag, view post, portfolio, specific page. For example,
        // backToCommunity and backToPortfolio both true give only the community login page.
        if (stayAtThePage) {
            fragmentList.add(LoginFragment.newInstance(this, stayAtThePage = true))
        } else {
            if (videoId != null) {
                fragmentList.add(LoginFragment.newInstance(this, videoId!!))
            } else if (backToCommunity) {
                fragmentList.add(LoginFragment.newInstance(this, backToCommunity, stockCode))
            } else if (backToThemeTag) {
                fragmentList.add(
                    LoginFragment.newInstance(this, LoginFragment.SourceLocation.THEME_TAG, sourceTagId, sourceTagName)
                )
            } else if (backToViewPost) {
                fragmentList.add(LoginFragment.newInstance(this, postId, backToViewPost))
            } else if (backToPortfolio) {
                fragmentList.add(LoginFragment.newInstance(this, backToPortfolio))
            } else if (backToSpecificPage){
                // If pageName matches neither constant, no login page is added, and the list holds
                // only the registration page.
                if (pageName == MYDETAIL){
                    fragmentList.add(LoginFragment.newInstance(this, backToSpecificPage,LoginFragment.PageType.MYDETAIL))
                } else if (pageName == USER_PROFILE_EDIT) {
                    fragmentList.add(LoginFragment.newInstance(this,backToSpecificPage,LoginFragment.PageType.USER_PROFILE_EDIT))
                }
            }
            else {
                fragmentList.add(LoginFragment.newInstance(this))
            }
        }
        // The registration page is always appended last, so it sits at index 1 whenever a login
        // page was added.
        fragmentList.add(RegistrationFragment.newInstance(this, backToPortfolio, stayAtThePage))

        val portfolioAdapter =
            fragmentList.let { PortfolioAdapter(supportFragmentManager, it) }
        mViewPager.adapter = portfolioAdapter
    }

    private fun initTabs() {
        mTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                Log.d(TAG, "onTabSelected")
                // Moves the pager to the tapped tab's index, mirroring the page listener set in
                // initView.
                mViewPager.currentItem = tab.position

                // Each selection logs two events: a default event carrying the tab label, and
                // "tab_tap" carrying a one-based position, so the second tab logs "2".
                FirebaseLogHelper(this@UserLoginRegActivity).apply {
                    putString("screen_name", "sign_up")
                    putString("content_type", tab.text.toString())
                }.logEvent()

                FirebaseLogHelper(this@UserLoginRegActivity).apply {
                    putString("screen_name", "sign_up")
                    putString("position", (tab.position + 1).toString())
                }.logEvent("tab_tap")
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        // Opening with register set jumps to index 1, the registration page when a login page
        // precedes it.
        if (register) {
            mViewPager.currentItem = 1
        }
    }

    /**
     * Compared against the "pageName" extra, and STAY_ON_THE_PAGE is used as the extra key itself.
     */
    companion object {
        const val USER_PROFILE_EDIT = "userProfileEdit"
        const val MYDETAIL = "myDetail"
        const val STAY_ON_THE_PAGE = "STAY_ON_THE_PAGE"
    }

}

/*
 * Shows two tabs of MemberEventFragment lists in a ViewPager and logs analytics events each time
 * the pager comes to rest. onCreate inflates the binding, sets up the header and then the pager,
 * and only after that reads an optional SignatureType from the intent to pick the starting tab.
 * The page listener keeps title in step with the selected page, and getCurrentMainTab returns that
 * value. A local swipe flag, set on drag, lets the idle callback tell a swipe from a tab tap.
 * initView has to run before toUserActivityTag so the pager already has its pages when
 * setCurrentItem is called.
 */
package com.dorvarix.android.text.iet.ui.member.memberEvent.slider

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.text.iet.adapter.myNews.MyNewsTabAdapter
import com.dorvarix.android.text.iet.model.listing.SignatureType
import com.dorvarix.android.text.iet.ui.member.memberEvent.listing.MemberEventFragment
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.layout.HeaderUtil
import com.dorvarix.news.databinding.ActivityUserDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@Deprecated("Use NewsMainContentFragment and NewsListAdapter instead.")
@AndroidEntryPoint
class UserDetailActivity : Hilt_UserDetailActivity() {

    lateinit var binding: ActivityUserDetailBinding

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var mContext: Context

    /**
     * The order of addFragment calls in initView sets page indices 0 and 1, and onPageSelected and
     * toUserActivityTag both depend on those indices.
     */
    private val tabAdapter =
        MyNewsTabAdapter(
            supportFragmentManager
        )

    /**
     * Starts as the first tab's label to match page 0, so events logged before any page change
     * report the first tab.
     */
    private var title: String = "HKET 會員活動"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val extras = intent.extras
        binding = ActivityUserDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initHeader()
        initView()

        // Callers must put a SignatureType under this key, because the cast fails for any other
        // type.
        extras?.get(KEY_SIGNATURE_TYPE)?.let {
            toUserActivityTag(it as SignatureType)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    private fun initHeader() {
        binding.userDetailHeader.let { header ->
            HeaderUtil.headerTypeSetUp(
                this, header, "normalBack",
                PreferencesUtils.getInstance(this)
            )
            header.hidLeft.headerBack.setOnClickListener { finish() }
            header.hidMid.headerImage.visibility = View.VISIBLE
        }
    }

    private fun initView() {

        // Set when the user drags the pager, so the next idle state is logged as a swipe
        var swipe = false

        binding.tabLayout.setupWithViewPager(binding.pager)
        tabAdapter.addFragment(
            MemberEventFragment.newInstance("iet"), "HKET 會員活動"
        )
        tabAdapter.addFragment(
            MemberEventFragment.newInstance("topick"), "TOPick 會員活動"
        )
        binding.pager.adapter = tabAdapter
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(
                position: Int, positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Page 0 maps to the first label and every other position maps to the second.
                title = if (position == 0) "HKET 會員活動" else "TOPick 會員活動"
            }

            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    swipe = true
                }
                // On idle, two events go out with the same screen, content type and tab
                // parameters: first one named listing_swipe or tab_tap depending on the flag,
                // which is reset here, and then one through logEvent with no name. A smooth
                // setCurrentItem from toUserActivityTag settles without a drag, so it is logged as
                // tab_tap.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    FirebaseLogUtil(
                        mContext,
                        firebaseAnalytics
                    ).apply {
                        putString("screen_name", "mem_act")
                        putString("content_type", "article")
                        putString("main_tab", title)
                        if (swipe) {
                            swipe = false
                            logEvent("listing_swipe")
                        } else {
                            logEvent("tab_tap")
                        }
                    }

                    FirebaseLogUtil(
                        mContext,
                        firebaseAnalytics
                    ).apply {
                        putString("screen_name", "mem_act")
                        putString("content_type", "article")
                        putString("main_tab", title)
                        logEvent()
                    }
                }
            }
        })
    }

    /**
     * Returns the label of the most recently selected page, or the first label if no page change
     * has happened yet.
     */
    fun getCurrentMainTab() = title

    fun toUserActivityTag(signatureType: SignatureType) {
        // MEMBER_TOPICK selects page 1 and every other type selects page 0, both with smooth
        // scrolling.
        when (signatureType) {
            SignatureType.MEMBER_TOPICK -> binding.pager.setCurrentItem(1, true)
            else -> binding.pager.setCurrentItem(0, true)
        }
    }

    companion object {
        const val KEY_SIGNATURE_TYPE = "KEY_SIGNATURE_TYPE"
    }
}

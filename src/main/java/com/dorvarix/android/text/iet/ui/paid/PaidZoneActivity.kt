/*
 * Shows a paid-content list in a RecyclerView and keeps it filled from the LiveData streams of
 * PaidZoneViewModel. onCreate binds the layout, registers the observers and then calls
 * viewModel.init() to start loading. The main list stream builds the adapter, and the other
 * streams push their sections into whichever adapter exists, then redraw it. A swipe to refresh
 * sets a flag, reloads through init() and logs analytics events. When loading finishes, the
 * loading observer uses that flag to stop the spinner and show a toast.
 */
package com.dorvarix.android.text.iet.ui.paid

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.text.iet.ui.paid.adapter.PaidZoneAdapter
import com.dorvarix.android.text.iet.util.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.PreferencesUtils
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ActivityPaidZoneBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PaidZoneActivity : Hilt_PaidZoneActivity(), LifecycleOwner {

    private lateinit var binding: ActivityPaidZoneBinding
    /**
     * Null until the first main-list emission, and replaced by a new instance on every later one.
     */
    var mPaidZoneAdapter: PaidZoneAdapter? = null
    private val viewModel: PaidZoneViewModel by viewModels()

    @Inject
    lateinit var mContext: Context

    @Inject
    lateinit var mPreferencesUtils: PreferencesUtils

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    private val TAG = "NewPaidZoneActivity"
    /**
     * True only from a swipe until the next isLoading false, so the success toast follows user
     * refreshes and not the first load.
     */
    var refresh: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_paid_zone)

        initObserver()
        // The swipe listener calls the same init() to reload.
        viewModel.init()
        initCancelIcon()
        initSwipe()

        val cancelIcon = binding.cancelIcon
    }

    private fun initObserver() {
        // Each emission builds a new adapter that holds only this list. Sections set on the
        // previous adapter are not copied over.
        viewModel.userMutableLiveData.observe(this, { paidZoneList ->
            mPaidZoneAdapter = PaidZoneAdapter(this, paidZoneList)
            binding.recyclerView.adapter = mPaidZoneAdapter
        })

        // Safe calls mean a section emitted while no adapter exists reaches none.
        viewModel.miniProgramMutableLiveData.observe(this, { miniProgramMenuList ->
            mPaidZoneAdapter?.setMiniProgram(miniProgramMenuList)
            mPaidZoneAdapter?.notifyDataSetChanged()
        })

        viewModel.bannerMutableLiveData.observe(this, { bannerList ->
            mPaidZoneAdapter?.setBannerList(bannerList)
            mPaidZoneAdapter?.notifyDataSetChanged()
        })

        viewModel.dailyMutableLiveData.observe(this, { dailyList ->
            mPaidZoneAdapter?.setDailyList(dailyList)
            mPaidZoneAdapter?.notifyDataSetChanged()
        })

        viewModel.trendAnalysisMutableLiveData.observe(this, { trendAnalysList ->
            mPaidZoneAdapter?.setTrendAnalysList(trendAnalysList)
            mPaidZoneAdapter?.notifyDataSetChanged()
        })

        viewModel.columnMutableLiveData.observe(this, { columnList ->
            mPaidZoneAdapter?.setColumnList(columnList)
            mPaidZoneAdapter?.notifyDataSetChanged()
        })

        viewModel.isLoadingLiveData.observe(this, { isLoading ->
            if (refresh && !isLoading) {
                refresh = !refresh
                binding.refreshLayout.isRefreshing = isLoading
                Toast.makeText(mContext, R.string.updateSucess, Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun initCancelIcon() {
        binding.cancelIcon.apply {
            typeface = Typeface.createFromAsset(mContext.assets, "hket-icon.ttf")
            // Cancel glyph of the icon font
            text = 59672.toChar().toString()
            setOnClickListener { finish() }
        }
    }

    private fun initSwipe() {
        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.isRefreshing = true
            // Set before init() so the loading observer can match the completion to this swipe.
            refresh = true
            viewModel.init()

            // Two events are logged with the same parameters: one through logEvent() with no
            // argument and one named "refresh".
            val util = FirebaseLogUtil(mContext, firebaseAnalytics)
            util.putString("screen_name", "paid_listing")
            util.putString("content_type", "article")
            util.putString("bot_tab",
                mPreferencesUtils.getStringResourceByName(mContext, "pay_zone"))
            util.logEvent()

            val refreshUtil = FirebaseLogUtil(mContext, firebaseAnalytics)
            refreshUtil.putString("screen_name", "paid_listing")
            refreshUtil.putString("content_type", "article")
            refreshUtil.putString("bot_tab",
                mPreferencesUtils.getStringResourceByName(mContext, "pay_zone"))
            refreshUtil.logEvent("refresh")
        }

        // The spinner cycles through these colours.
        binding.refreshLayout.setColorSchemeResources(
            android.R.color.holo_red_light,
            android.R.color.holo_blue_light,
            android.R.color.holo_green_light,
            android.R.color.holo_orange_light)
    }
}

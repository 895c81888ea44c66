/*
 * Shows the paid zone as one RecyclerView list whose sections come from PaidZoneViewModel live
 * data. The user value creates the adapter. Each later section value (mini program, banner, daily,
 * trend analysis, column) is pushed into that adapter, followed by a full redraw. A
 * swipe-to-refresh sets a local flag and runs the view model's init again. When loading then ends,
 * the spinner stops and a success toast appears. Screen views are logged on every resume, and each
 * refresh logs two analytics events.
 */
package com.dorvarix.android.text.iet.ui.paidzone

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.text.iet.ui.paidzone.adapter.PaidZoneAdapter
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ActivityPaidZoneBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PaidZoneActivity : Hilt_PaidZoneActivity(), LifecycleOwner {

    /**
     * True only between a swipe refresh and the end of its loading, so the first load started in
     * onCreate never shows the success toast.
     */
    private var refresh = false

    private val CLASS_TAG = "NewPaidZoneActivity"

    private lateinit var binding: ActivityPaidZoneBinding

    @Inject
    lateinit var mContext: Context

    @Inject
    lateinit var mPreferencesUtils: PreferencesUtils

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    private val viewModel: PaidZoneViewModel by viewModels()

    var mPaidZoneAdapter: PaidZoneAdapter? = null

    override fun onResume() {
        super.onResume()

        firebaseLogUtil.clear()
            .putString("screen_name", "paid_listing")
            .putString("bot_tab", "付費區")
            .putString("main_tab", "付費專區")
            .putString("event_id", "2002")
            .logEvent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_paid_zone)
        initObserver()
        viewModel.init()
        initCancelIcon()
        initSwipe()
    }

    private fun initObserver() {
        viewModel.userMutableLiveData.observe(this) {
            // Each user value replaces the adapter with a new one, and section data set on the old
            // adapter is not carried over. Until the first user value arrives, the section
            // observers below do nothing because the adapter is null.
            mPaidZoneAdapter = PaidZoneAdapter(this, it)
            binding.recyclerView.adapter = mPaidZoneAdapter
        }

        viewModel.miniProgramMutableLiveData.observe(this) {
            mPaidZoneAdapter?.setMiniProgram(it)
            mPaidZoneAdapter?.notifyDataSetChanged()
        }

        viewModel.bannerMutableLiveData.observe(this) {
            mPaidZoneAdapter?.setBannerList(it)
            mPaidZoneAdapter?.notifyDataSetChanged()
        }

        viewModel.dailyMutableLiveData.observe(this) {
            mPaidZoneAdapter?.setDailyList(it)
            mPaidZoneAdapter?.notifyDataSetChanged()
        }
        viewModel.trendAnalysisMutableLiveData.observe(this) {
            mPaidZoneAdapter?.setTrendAnalysList(it)
            mPaidZoneAdapter?.notifyDataSetChanged()
        }
        viewModel.columnMutableLiveData.observe(this) {
            mPaidZoneAdapter?.setColumnList(it)
            mPaidZoneAdapter?.notifyDataSetChanged()
        }

        viewModel.isLoadingLiveData.observe(this) {
            // Acts only when a refresh is pending and loading has just become false. Example:
            // refresh=true and it=false stops the spinner, shows the toast and sets refresh back
            // to false, so a later false value shows no second toast.
            if (refresh && !it) {
                refresh = !refresh
                binding.refreshLayout.isRefreshing = it
                Toast.makeText(mContext,R.string.updateSucess,Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun initCancelIcon() {

        binding.cancelIcon.setOnClickListener {
            finish()
        }
    }

    private fun initSwipe() {
        binding.apply {
            refreshLayout.setOnRefreshListener {
                binding.refreshLayout.isRefreshing = true
                refresh = true
                viewModel.init()

                // Two events are sent per refresh: one through logEvent() with no name, then one
                // named refresh with the same parameters.
                FirebaseLogUtil(mContext, firebaseAnalytics).putString("screen_name", "paid_listing")
                    .putString("content_type", "article")
                    .putString("bot_tab", mPreferencesUtils.getStringResourceByName(mContext, "pay_zone"))
                    .logEvent()
                FirebaseLogUtil(mContext, firebaseAnalytics).putString("screen_name", "paid_listing")
                    .putString("content_type", "article")
                    .putString("bot_tab", mPreferencesUtils.getStringResourceByName(mContext, "pay_zone"))
                    .logEvent("refresh")
            }
            refreshLayout.setColorSchemeResources(
                android.R.color.holo_red_light,
                android.R.color.holo_blue_light,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light
            )
        }
    }


    /**
     * Back closes the activity directly instead of running the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }

}

package com.dorvarix.android.text.iet.ui.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.dorvarix.android.text.iet.model.menu.MenuNew
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.ui.mainContent.listing.content.focus.NewsCustomMainContentViewModel
import com.dorvarix.android.text.iet.ui.offlineArticle.OfflineArticleActivity
import com.dorvarix.android.text.iet.util.general.CalendarDateUtil
import com.dorvarix.android.text.iet.util.navigation.PageIdType
import com.dorvarix.android.text.iet.util.widget.LoyaltyMissionCreator
import com.dorvarix.android.text.iet.widget.dialog.OfflineDialogFragment
import com.dorvarix.android.text.util.NetworkStateUtils
import com.dorvarix.news.databinding.NewsMainContentFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewsMainContentFragment() : Hilt_NewsMainContentFragment() {

    private lateinit var binding: NewsMainContentFragmentBinding
    private var isInit = false
    private var isTvPage = false
    private var menu: MenuNew? = null
    private var pageId: String? = null

    @JvmField var isNewTemplate = false
    private var isRefreshDatePicker: Boolean = false
    @JvmField var pageNo = 0
    private lateinit var mContext: Activity
    private var isRefresh = false

    private lateinit var newsCustomMainContentViewModel: NewsCustomMainContentViewModel

    private fun initFetch() {
        lifecycleScope.launch {
            binding.miniProgramRecyclerView.adapter = null
            isInit = true

            // The skeleton is shown only for a plain load, not when a swipe or date-picker refresh
            // is in progress.
            if (!isRefresh && !isRefreshDatePicker) {
                showLoadingSkeleton()
            }

            if (isNewTemplate) {
                binding.recyclerView.setFromTVPage(isTvPage)
                if (getPageId().isNotEmpty()) {
                    val currentDate = vm.getClickDate.value

                    if (currentDate!= null && currentDate.isNotEmpty()) {
                        if (menu?.id.toString() == PageIdType.PAPER_DAILY_MAIN_R013.pageId) {// paper page
                            newsCustomMainContentViewModel.getTemplateResultList(pageId = getPageId(), currentDate = currentDate)
                        } else {
                            newsCustomMainContentViewModel.getTemplateResultList(pageId = getPageId(), currentDate = currentDate)
                        }
                    } else {// first loading

                        // With no clicked date, hosting in OfflineArticleActivity loads the
                        // offline template, using an empty category id when menu is null.
                        if (mContext is OfflineArticleActivity) {
                            newsCustomMainContentViewModel.getTemplateResultListOfflineMode(
                                mContext as Context,
                                getPageId(),
                                menu?.typeCategoryId ?: ""
                            )
                        } else {
                            // With no clicked date online, the last paper date is used; the flag
                            // passed is true only for the paper daily main page id.
                            newsCustomMainContentViewModel.getTemplateResultList(
                                pageId = getPageId(),
                                currentDate = CalendarDateUtil.getLastPaperDate(mContext, getPageId() == PageIdType.PAPER_DAILY_MAIN_R013.pageId)
                            )
                        }

                    }

                }

            } else {
                // The non-template path needs an apiURL; when it is null or empty no request is
                // made.
                if (!menu?.apiURL.isNullOrEmpty()) {
                    // With no connection nothing is fetched; the dialog lets the user retry or
                    // switch to offline articles.
                    if (!NetworkStateUtils.isInternetConnected(mContext)) {
                        /**
                         * No internet, ask user to go to offline mode or not.
                         */
                        showOfflineDialog(
                            listener = offlineDialogListener()
                        )
                    } else {
                        // The !! is backed by the non-empty apiURL check above.
                        newsCustomMainContentViewModel.getResultFullList(menu?.apiURL!!)
                    }
                }
            }
        }
    }

    private fun initMission() {
        loyaltyViewModel.postShareMissions()
        loyaltyViewModel.pointResult.observe(viewLifecycleOwner) {
            // The popup appears only on success; a missing score is shown as an empty string.
            if (it is Result.Success) {
                LoyaltyMissionCreator(
                    context = requireContext(),
                    isListing = true,
                    isLiveBannerShowing = mLiveBannerUtil?.isLiveBannerVisible() ?: false,
                    adUtil = adUtil,
                    activity = requireActivity()
                ).showCompletePopup(loyaltyViewModel.missionItem.value?.itemScore?.toString() ?: "")
            }
        }
    }

    private fun offlineDialogListener(): OfflineDialogFragment.OnClickListenerInterface {
        return object : OfflineDialogFragment.OnClickListenerInterface {
            /**
             * Retrying calls initFetch again, which re-checks the connection and can show this
             * dialog again.
             */
            override fun onClickPositiveButton() {
                // Yes clicked
                initFetch()
            }

            override fun onClickNegativeButton() {
                // No clicked
                mContext.startActivity(
                    Intent(
                        mContext as Context,
                        OfflineArticleActivity::class.java
                    )
                )
            }
        }
    }

    private fun initSwipe() {
        binding.laySwipe.setOnRefreshListener {
            if (isTvPage) {
                // Parameters are cleared first so values from an earlier event do not carry into
                // this one.
                firebaseLogUtil.clear()
                    .putString("screen_name", "video_listing")
                    .putString("content_type", "video")
                    .putString("main_tab", currentTopTab)
                    .putString("bot_tab", "TV")
                    .putString("event_id", "3005")
                    .logEvent()
                firebaseLogUtil.logEvent("refresh")
            } else {
                firebaseLogUtil.clear()
                firebaseLogUtil.putString("screen_name", "listing")
                firebaseLogUtil.putString("content_type", "article")
                firebaseLogUtil.putString("top_tab", currentTopTab)
                firebaseLogUtil.putString("bot_tab", "新聞")
                firebaseLogUtil.putString("event_id", "2902")
                firebaseLogUtil.logEvent()
                firebaseLogUtil.logEvent("refresh")
            }
            binding.laySwipe.isRefreshing = true
            // Set before refreshList so initFetch keeps the current list on screen under the swipe
            // spinner instead of showing the loading skeleton.
            isRefresh = true
            refreshList()
        }

        binding.laySwipe.setColorSchemeResources(
            android.R.color.holo_red_light,
            android.R.color.holo_blue_light,
            android.R.color.holo_green_light,
            android.R.color.holo_orange_light
        )
    }

    private fun refreshList() {
        pageNo = 1
        mLiveBannerUtil?.initBanner()
        // Impressions are sent before the reset so counts gathered on the old list still get
        // logged.
        contentIdImpressionCount.sendLog()
        contentIdImpressionCount.resetCount()

        initFetch()
    }
}

package com.dorvarix.android.text.iet.ui.main

import android.app.Activity
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.dorvarix.android.text.iet.model.listing.AppNavigationStore
import com.dorvarix.android.text.iet.model.listing.ShareDisplayModel
import com.dorvarix.android.text.iet.ui.mainContent.listing.content.focus.NewsCustomMainContentViewModel
import com.dorvarix.android.text.iet.ui.subSection.SubSectionFragment
import com.dorvarix.android.text.iet.util.layout.LayoutUtil
import com.dorvarix.android.text.iet.util.navigation.OpenType
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.android.text.iet.util.widget.article.ShortcutWidgetCreator
import com.dorvarix.android.text.iet.widget.listener.OnItemClickListener
import com.dorvarix.news.R
import com.dorvarix.news.databinding.NewsMainContentFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewsMainContentFragment : Fragment() {

    private lateinit var binding: NewsMainContentFragmentBinding

    internal lateinit var mContext: Activity
    private var canLoadMoreArticle = false
    private var isRefresh = false


    internal lateinit var newsCustomMainContentViewModel: NewsCustomMainContentViewModel
    private var newsMainListAdapter: NewsListAdapter? = null
    private var isRefreshDatePicker = false
    private var datePick: String = ""
    var totalPage = 0


    private var shareDisplayModel: ShareDisplayModel? = null
    private var shareCallback: SubSectionFragment.ShareCallback? = null


    /**
     * All observers use viewLifecycleOwner, so they stop when the view is destroyed and are
     * re-registered with each new view.
     */
    private fun initObserver() {
        newsCustomMainContentViewModel.combineListModel.observe(viewLifecycleOwner) {
            // Every emission ends the swipe spinner and the loading skeleton, whichever path
            // produced the new list.
            binding.laySwipe.isRefreshing = false
            hideLoadingSkeleton()

            // A pull-to-refresh shows a toast and rebuilds the adapter. isRefresh is cleared at
            // the end of this observer, so the toast appears once per refresh.
            if (isRefresh) {
                Toast.makeText(context, R.string.updateSucess, Toast.LENGTH_SHORT).show()
                initAdapter(it)
            }
            // The date picker flag forces one full redraw before the new data is applied, then
            // resets so later emissions don't redraw again.
            if (isRefreshDatePicker) {
                newsMainListAdapter?.notifyDataSetChanged()
                isRefreshDatePicker = false
            }

            when {
                // The first emission with no adapter builds it, and only then is load-more
                // enabled, so paging can't start before a list exists.
                binding.recyclerView.adapter == null -> {
                    initAdapter(it)
                    canLoadMoreArticle = true
                }
                // A non-empty datePick passes true, which the adapter gets only for date-picked
                // data.
                datePick.isNotEmpty() -> {
                    newsMainListAdapter?.notifyDataSetChangedData(it, true)
                }
                else -> {
                    newsMainListAdapter?.notifyDataSetChangedData(it)
                }
            }

            isRefresh = false
        }

        // The flag goes to both the outer list and the carousel's inner list, so both follow the
        // same auto-play setting.
        videoDetailViewModel.canAutoPlay.observe(viewLifecycleOwner) {
            binding.recyclerView.setCanScrollToPlay(it)
            binding.recyclerView.carouselHolder?.recyclerView?.setCanScrollToPlay(it)
        }

        videoDetailViewModel.isBottomSheetOpen.observe(viewLifecycleOwner) {
            // Only an opening sheet stops auto-play. A false value leaves the current state
            // unchanged.
            if (it) {
                setListingAutoPlay(false)
            }
        }


        newsCustomMainContentViewModel.shortCutAppList.observe(viewLifecycleOwner) {
            val onItemClickListener = object : OnItemClickListener<String, AppNavigationStore> {
                override fun onItemClick(key: String, item: AppNavigationStore) {
                    shortcutOnClickEvent(item)
                }
            }
            // A new creator is built on each emission and fills the same container with the latest
            // list.
            val shortcutWidgetCreator =
                ShortcutWidgetCreator(
                    mContext,
                    binding.llShortcutContainer,
                    onItemClickListener,
                    layoutUtil = LayoutUtil.getInstance(requireActivity())
                )
            shortcutWidgetCreator.setData(it)
        }
        newsCustomMainContentViewModel.miniProgramAppList.observe(viewLifecycleOwner) {
            initFreezeToTopBar(it)
        }

        newsCustomMainContentViewModel.columnCarouselList.observe(viewLifecycleOwner) {
            initFreezeColumnCarousel(it)
        }

        newsCustomMainContentViewModel.totalPage.observe(viewLifecycleOwner) {
            totalPage = it
        }

        newsCustomMainContentViewModel.shareDisplayModel.observe(viewLifecycleOwner) {
            // The model is kept even when no callback is set yet, so it is still held after the
            // callback call is skipped.
            shareDisplayModel = it
            shareCallback?.setShareButton(it)
        }

        videoViewModel.viewCount.observe(viewLifecycleOwner) {
            binding.recyclerView.setViewCountView(it)
        }
    }

    private fun shortcutOnClickEvent(appNavigation: AppNavigationStore) {
        // Only PAGE_ID, PAGE_SIGNATURE_CODE and WEBVIEW_URL taps are logged. Other open methods
        // skip logging but still navigate below.
        if (appNavigation.appNavigation.custom?.openMethod == OpenType.PAGE_ID.displayString
            || appNavigation.appNavigation.custom?.openMethod == OpenType.PAGE_SIGNATURE_CODE.displayString
        ) {
            // Page "1300" logs event 2051 with the page title as the category. Other page taps log
            // event 2007 with the channel name.
            if (appNavigation.appNavigation.custom?.page?.page == "1300") {

                var categoryName = appNavigation.appNavigation.custom?.page?.title.orEmpty()

                firebaseLogUtil
                    .clear()
                    .putString("screen_name", "topic_listing")
                    .putString("content_type", "article")
                    .putString("main_tab", categoryName)
                    .putString("bot_tab", "新聞")
                    .putString("event_id", "2051")
                    .logEvent()

                firebaseLogUtil
                    .clear()
                    .putString("screen_name", "listing")
                    .putString("content_type", "article")
                    .putString("top_tab", currentTopTab)
                    .putString("bot_tab", "新聞")
                    .putString("event_id", "2051")
                    .putString("tap_element", categoryName)
                    .putString("widget_name", "熱議話題")
                    .logEvent("widget_tap")
            } else {
                firebaseLogUtil
                    .clear()
                    .putString("screen_name", "listing")
                    .putString("content_type", "article")
                    .putString("main_tab", appNavigation.name?.chineseName.orEmpty())
                    .putString("bot_tab", "新聞")
                    .putString("event_id", "2007")
                    .logEvent()

                firebaseLogUtil
                    .clear()
                    .putString("screen_name", "listing")
                    .putString("content_type", "article")
                    .putString("tap_element", appNavigation.name?.chineseName.orEmpty())
                    .putString("top_tab", currentTopTab)
                    .putString("bot_tab", "新聞")
                    .putString(
                        "widget_name",
                        "shortcut"
                    )
                    .putString("event_id", "2007")
                    .logEvent("widget_tap")

                firebaseLogUtil
                    .clear()
                    .putString("screen_name", "listing")
                    .putString("content_type", "article")
                    .putString("tap_element", appNavigation.name?.chineseName.orEmpty())
                    .putString("top_tab", currentTopTab)
                    .putString("bot_tab", "新聞")
                    .putString(
                        "widget_name",
                        "shortcut"
                    )
                    .putString("event_id", "2007")
                    .logEvent("section_name_tap")
            }
        } else if (appNavigation.appNavigation.custom?.openMethod == OpenType.WEBVIEW_URL.displayString) {

            // A missing chinese name yields just "ma_", and empty strings are sent for the name
            // fields.
            val screenName = "ma_${appNavigation.name?.chineseName.orEmpty()}"

            firebaseLogUtil
                .clear()
                .putString("screen_name", screenName)
                .putString("content_type", "article")
                .putString(
                    "main_tab",
                    appNavigation.name?.chineseName.orEmpty()
                )
                .putString("bot_tab", "新聞")
                .putString("event_id", "2008")
                .logEvent()

            firebaseLogUtil
                .clear()
                .putString("screen_name", screenName)
                .putString("content_type", "article")
                .putString("tap_element", appNavigation.name?.chineseName.orEmpty())
                .putString("top_tab", currentTopTab)
                .putString("bot_tab", "新聞")
                .putString("widget_name", "shortcut")
                .putString("event_id", "2008")
                .logEvent("widget_tap")

            firebaseLogUtil
                .clear()
                .putString("screen_name", screenName)
                .putString("content_type", "article")
                .putString("tap_element", appNavigation.name?.chineseName.orEmpty())
                .putString("top_tab", currentTopTab)
                .putString("bot_tab", "新聞")
                .putString("widget_name", "shortcut")
                .putString("event_id", "2008")
                .logEvent("section_name_tap")
        }
        // Navigation runs after any logging, for every open method.
        ToPageUtil.openAppNavigation(
            mContext,
            appNavigation.appNavigation,
            channel = appNavigation.name.chineseName
        )
    }
}

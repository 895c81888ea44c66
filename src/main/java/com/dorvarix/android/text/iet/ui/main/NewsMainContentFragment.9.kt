package com.dorvarix.android.text.iet.ui.main

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.dorvarix.android.text.iet.adapter.article.viewHolder.MiniProgramViewHolder
import com.dorvarix.android.text.iet.model.listing.VideoSegments
import com.dorvarix.android.text.iet.model.menu.MenuNew
import com.dorvarix.android.text.iet.ui.subSection.SubSectionFragment
import com.dorvarix.android.text.iet.util.general.LocalFileUtil
import com.dorvarix.android.text.iet.util.layout.LiveBannerUtil
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.iet.util.video.VideoUtil
import com.dorvarix.news.databinding.NewsMainContentFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class NewsMainContentFragment : Hilt_NewsMainContentFragment() {

    private lateinit var binding: NewsMainContentFragmentBinding
    internal var isAIListing = false
    internal var isNewTemplate = false
    private var isTvPage = false
    internal lateinit var mContext: Activity
    private var mainMenuCallback: MainMenuCallback? = null
    private var menu: MenuNew? = null
    private var pagerPosition: Int? = null
    private var shareCallback: SubSectionFragment.ShareCallback? = null
    internal var url: String? = null
    private var pageId: String? = null
    internal var fromWhere: String? = null
    internal var headSignatureCode: String? = null
    internal var topTab: String? = null

    private fun setMiniPlayCallBackHandle() {
        try {
            // The callbacks below call setListingAutoPlay, which reads binding, so they are only
            // installed once binding exists.
            if (this::binding.isInitialized) {
                if (activity is MainActivity) {
                    val miniplayerCallback: VideoUtil.FloatViewManagerCallBack =
                        object : VideoUtil.FloatViewManagerCallBack {
                            override fun onCloseFloatingVideo(videoSegments: VideoSegments) {
                                // Closing the mini player hands playback back to the listing.
                                setListingAutoPlay(true)
                                //miniplayercloselog
                                firebaseLogUtil.clear()
                                    .putString("screen_name", "video_detail")
                                    .putString("content_type", "video")
                                    .putString(
                                        "content_id",
                                        videoSegments.videoId.orEmpty()
                                    )
                                    .putString("title", videoSegments.headline.orEmpty())
                                    .putString(
                                        "content_import",
                                        videoSegments.sectionName.orEmpty()
                                    )
                                    .putString(
                                        "source_sec",
                                        videoSegments.sectionName.orEmpty()
                                    )
                                    .putString("program", videoSegments.columnName.orEmpty())
                                    .putString("event_id", "3016")
                                    .logEvent("close_miniplayer")
                            }

                            override fun onClickFloatingVideo(videoSegments: VideoSegments) {
                                // Tapping the mini player stops listing playback so two videos do
                                // not play at once.
                                setListingAutoPlay(false)
                                firebaseLogUtil.clear()
                                    .putString("screen_name", "video_detail")
                                    .putString("content_type", "video")
                                    .putString(
                                        "content_id",
                                        videoSegments.videoId.orEmpty()
                                    )
                                    .putString("title", videoSegments.headline.orEmpty())
                                    .putString(
                                        "content_import",
                                        videoSegments.sectionName.orEmpty()
                                    )
                                    .putString(
                                        "source_sec",
                                        videoSegments.sectionName.orEmpty()
                                    )
                                    .putString("program", videoSegments.columnName.orEmpty())
                                    .putString(
                                        "screen_orientation",
                                        "landscape"
                                    )
                                    .putString("event_id", "3017")
                                    .logEvent()

                                // A second event with the same event_id is logged under the
                                // video_list screen as "tap_miniplayer".
                                firebaseLogUtil.clear()
                                    .putString("screen_name", "video_list")
                                    .putString("content_type", "video")
                                    .putString("bot_tab", "TV")
                                    .putString(
                                        "content_id",
                                        videoSegments.videoId.orEmpty()
                                    )
                                    .putString("title", videoSegments.headline.orEmpty())
                                    .putString(
                                        "content_import",
                                        videoSegments.sectionName.orEmpty()
                                    )
                                    .putString(
                                        "source_sec",
                                        videoSegments.sectionName.orEmpty()
                                    )
                                    .putString("program", videoSegments.columnName.orEmpty())
                                    .putString(
                                        "screen_orientation",
                                        "landscape"
                                    )
                                    .putString("event_id", "3017")
                                    .logEvent("tap_miniplayer")
                            }

                            override fun onDestroy() {
                                // This uses only the VideoUtil check and ignores the banner and
                                // bottom-sheet conditions used in checkListingAutoPlay.
                                videoDetailViewModel.canAutoPlay.value = VideoUtil.canAutoPlay(this@NewsMainContentFragment.mContext)
                            }
                        }

                    val callback = object : LiveBannerUtil.ArticleDetailCallBack {
                        override fun onBannerClosed() {
                            // Closing the live banner resumes listing autoplay, and pressing play
                            // on it stops listing autoplay.
                            setListingAutoPlay(true)
                        }

                        override fun onPlayClicked() {
                            setListingAutoPlay(false)
                        }

                    }

                    (activity as MainActivity).svpPlayerCreator?.setFloatViewManagerCallBack(
                        miniplayerCallback
                    )

                    mLiveBannerUtil?.setArticleDetailCallBack(callback)
                }
            }
        } catch (e: Exception) {
            // Any exception is swallowed, which leaves the callbacks unregistered.
            e.fillInStackTrace()
        }
    }

    /**
     * Any non-empty key returns an empty string straight away; only an empty key goes on to look
     * up a date.
     */
    private fun getToDayDateString(fragmentTagKey: String): String {
        if (fragmentTagKey.length > "".length) {
            return ""
        } else {
            // Default
            var dateString = ""
            try {
                // A missing "paper-info" map, a failed cast or an empty list all throw, and every
                // such failure lands in the catch below.
                val paperInfoMap = LocalFileUtil(requireContext()).getMap("paper-info")!!
                val paperList: List<Any>
                if (fragmentTagKey == "paper_daily_main_r013") paperList = paperInfoMap["pt"] as List<Any>
                else paperList = paperInfoMap["paper"] as List<Any>
                // The last entry of the list is the one used. If it has no "date" key, toString()
                // on null gives the text "null" rather than throwing.
                dateString = (paperList[paperList.size - 1] as Map<String?, Any>)["date"].toString()
            } catch (e: Exception) {
                // Fall back to today's date
                val calendar = Calendar.getInstance()
                val date = calendar.time
                // The fallback is today's date as eight digits, year then month then day.
                val sdf = SimpleDateFormat("yyyyMMdd")
                dateString = sdf.format(date)
            }

            return dateString
        }
    }

    private fun showLoadingSkeleton() {
        // The shimmer and the list are always shown one at a time.
        binding.shimmerViewContainerInNews.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
    }

    private fun hideLoadingSkeleton() {
        binding.shimmerViewContainerInNews.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }

    private fun videoFirebaseLogSv(videoSegments: VideoSegments) {
        firebaseLogUtil.clear().putString("screen_name", "video_detail")
            .putString("content_type", "video")
            .putString("content_id", videoSegments.videoId ?: "")
            .putString("title", videoSegments.headline ?: "")
            .putString("content_import", videoSegments.sectionName ?: "")
            .putString("source_sec", videoSegments.sectionName ?: "")
            .putString("program", videoSegments.columnName ?: "")
            .putString("main_tab", videoSegments.channelChiName ?: "")
            .putString("section_id", videoSegments.sectionId ?: "")
            .putString("event_id", "2954").logEvent()
    }

    private fun videoFirebaseLogAction(videoSegments: VideoSegments, position: Int) {
        firebaseLogUtil.clear()
            .putString("screen_name", "listing")
            .putString("content_type", "article")
            .putString("position", position.toString())
            .putString("bot_tab", "新聞")
            .putString("tap_element", videoSegments.videoId ?: "")
            .putString("section_id", videoSegments.sectionId ?: "")
            .putString("event_id", "2954").logEvent("content_tap")
    }

    internal fun checkListingAutoPlay() {
        if (activity is MainActivity) {
            // Listing autoplay needs all three conditions: VideoUtil allows it, no floating video
            // or live banner is showing, and the bottom sheet is not open. A null sheet state
            // counts as closed.
            setListingAutoPlay(
                VideoUtil.canAutoPlay(mContext)
                        && !isVideoBannerVisible()
                        && videoDetailViewModel.isBottomSheetOpen.value != true
            )
        }
    }

    private fun setListingAutoPlay(isCanAutoPlay: Boolean) {
        // The requested value is ANDed with the VideoUtil check, so passing true never turns
        // playback on when VideoUtil.canAutoPlay says no.
        val canPlay = isCanAutoPlay && VideoUtil.canAutoPlay(mContext)
        videoDetailViewModel.canAutoPlay.value = canPlay
        binding.recyclerView.setCanScrollToPlay(canPlay)
        // The carousel inside the list gets the same flag, so it never plays while the outer list
        // is stopped.
        binding.recyclerView.carouselHolder?.recyclerView?.setCanScrollToPlay(canPlay)
        if (canPlay) {
            // canScrollVertically(1) is false when the list is at its bottom, so playVideo is told
            // whether the end of the list has been reached.
            binding.recyclerView.playVideo(!binding.recyclerView.canScrollVertically(1))
        } else {
            binding.recyclerView.resetVideoView()
            binding.recyclerView.carouselHolder?.resetVideoView()
        }
    }

    private fun isVideoBannerVisible(): Boolean {
        // On a non-listing page a banner is never counted as visible, so it cannot block autoplay
        // there.
        if (!isListing()) {
            return false
        }
        if (activity is MainActivity) {

            return svpPlayerCreator?.isVisible == true || mLiveBannerUtil?.isLiveBannerVisible() == true

        }
        return false
    }

    internal fun getCurrentTopTab(): String {
        // Paid users get a separate label for the "推薦" tab. A null menu gives an empty string.
        return if (menu?.chiName == "推薦" && LoginUtil.isPayUser()) {
            "推薦(Paid)"
        } else {
            menu?.chiName ?: ""
        }
    }

    override fun lazyLoad() {}

    companion object {
        /**
         * This lives in the companion object, so every instance of the fragment shares one value.
         */
        public var currentPageId = ""

        @JvmStatic
        fun newInstance(
            callback: MiniProgramViewHolder.DirectServiceFragmentCallBack? = null,
            menu: MenuNew?,
            pageId: String?,
            isNewTemplate: Boolean,
            shareCallback: SubSectionFragment.ShareCallback? = null,
            fromWhere: String = "",
            headSignatureCode: String = "",
            isTvPage: Boolean = false,
            topTab: String = ""
        ) =
            NewsMainContentFragment().apply {
                callback?.let { this.setDirectToServiceFragmentCallBack(it) }
                menu?.let { this.menu = it }
                arguments = Bundle().apply {
                    // Only pageId goes into arguments. The other values are plain fields and are
                    // not part of the saved arguments.
                    putString("PAGEID", pageId)
                }
                this.isNewTemplate = isNewTemplate
                this.fromWhere = fromWhere
                this.shareCallback = shareCallback
                this.headSignatureCode = headSignatureCode
                this.isTvPage = isTvPage
                this.topTab = topTab
            }

        @JvmStatic
        fun newInstance(
            menu: MenuNew, url: String?,
            callback: MiniProgramViewHolder.DirectServiceFragmentCallBack
            , isAIListing: Boolean = false,
            mainMenuCallback: MainMenuCallback? = null,
            pagerPosition: Int? = null
        ) =
            NewsMainContentFragment().apply {
                this.setDirectToServiceFragmentCallBack(callback)
                this.menu = menu
                arguments = Bundle().apply {
                    this.putString("URL", url)
                    // This factory always tags FROM_WHERE as "NEWS_MAIN" alongside the URL.
                    this.putString("FROM_WHERE", "NEWS_MAIN")
                }
                this.isAIListing = isAIListing
                // A null callback or position leaves the field at its default instead of
                // overwriting it.
                if (mainMenuCallback != null)
                    this.mainMenuCallback = mainMenuCallback
                if (pagerPosition != null)
                    this.pagerPosition = pagerPosition
            }

    }

    interface MainMenuCallback {
        /**
         * This is a suspend function, so it must be called from a coroutine.
         */
        suspend fun getUpdatedMenu(position: Int): MenuNew
    }
}

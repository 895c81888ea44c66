package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.media3.ui.PlayerView
import com.bumptech.glide.Glide
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks
import com.dorvarix.android.customexoplayer.CustomEXOPlayerView
import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.customexoplayer.VideoSizeListener
import com.dorvarix.android.customexoplayer.model.VideoLogInfo
import com.dorvarix.android.text.iet.adapter.article.ArticleStockFilterAdapter
import com.dorvarix.android.text.iet.base.AsyncResponse
import com.dorvarix.android.text.iet.base.BookmarkAsyncTask
import com.dorvarix.android.text.iet.exoplayer.PlayerLogCallback
import com.dorvarix.android.text.iet.model.listing.ArticleContentModel
import com.dorvarix.android.text.iet.util.firebase.APILogger
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.ModelConverter
import com.dorvarix.android.text.iet.util.video.VideoUtil
import com.dorvarix.android.text.util.SystemUtils
import com.dorvarix.news.R
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NewArticleFragment :
    Fragment(), AsyncResponse, BookmarkAsyncTask.BookmarkAsyncCallback,
    ObservableScrollViewCallbacks,
    PlayerManager.UserActionCallBack, PlayerManager.InlinePlayerManagerCallBack,
    ArticleStockFilterAdapter.ArticleFilterCallBack {

    lateinit var mContext: Context
    lateinit var activity: Activity

    var articleContentModel: ArticleContentModel? = null

    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil

    private var articleId: String? = ""
    private var video: Boolean? = null

    /**
     * Parallel to videoPlayerList: entry i is the inflated view of the player at index i.
     */
    private var videoViewList: MutableList<View> = ArrayList()
    private var videoPlayerList: MutableList<PlayerManager> = ArrayList()

    private var webContainer: LinearLayout? = null

    private var videoIdOrderList: MutableList<String> = ArrayList()

    private var title: String? = null

    /**
     * Builds one inline video block (cover, section row, title and player), sets its ad tag, and
     * appends it to webContainer. It must run after mContext, activity and firebaseLogUtil are
     * set.
     */
    private suspend fun createVideoPlayer(
        videoID: String,
        url: String,
    ) {
        try {
            val videoLayout = LinearLayout(mContext)
            videoLayout.orientation = LinearLayout.VERTICAL
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            videoLayout.layoutParams = params

            // Converts 10 dp to pixels, with the 0.5 rounding to the nearest pixel. At density 3.0
            // this gives 30.5, so 30 px of padding top and bottom.
            val padding = (10 * resources.displayMetrics.density + 0.5f).toInt()
            videoLayout.setPadding(0, padding, 0, padding) // 0,10,0,10
            val inlineVideoView: View =
                LayoutInflater.from(mContext).inflate(R.layout.article_inline_video, null, false)

            val frameView =
                inlineVideoView.findViewById<View>(R.id.video_frame_layout) as FrameLayout

            val playerView =
                inlineVideoView.findViewById<View>(R.id.player_view) as CustomEXOPlayerView

            val thumbnailLayout =
                inlineVideoView.findViewById<View>(R.id.thumbnail_layout) as ConstraintLayout
            val thumbnailImage = inlineVideoView.findViewById<View>(R.id.thumbnail) as ImageView
            val defaultImageView =
                inlineVideoView.findViewById<View>(R.id.ivDefaultThumbnail) as ImageView

            val videoSectionLayout =
                inlineVideoView.findViewById<View>(R.id.video_section) as LinearLayout
            val videoSectionIconImageView =
                inlineVideoView.findViewById<View>(R.id.video_section_icon) as ImageView
            val videoTitle_section = inlineVideoView.findViewById<View>(R.id.video_section_title) as TextView
            val videoTitleTextView =
                inlineVideoView.findViewById<View>(R.id.video_title_text) as TextView

            val logCallback: PlayerManager.PlayerManagerCallBack = PlayerLogCallback(firebaseLogUtil)

            val videoInformation = getVideoByVideoId(videoID)

            val playerManager = PlayerManager(
                activity,
                "",
                "",
                url,
                logCallback,
                SystemUtils.getUUID(activity)
            )

            playerManager.setVideoSizeListener(object : VideoSizeListener {
                override fun onVideoSizeChanged(width: Int, height: Int) {}
            })

            var thumbnailUrl: String? = null
            var title = ""
            var sectionName = ""
            var column = ""

            if (videoInformation != null) {
                thumbnailUrl = videoInformation.image.prefix + videoInformation.image.cover

                //events log
                title = videoInformation.headline.main
                sectionName = videoInformation.source.sectionName

                column = videoInformation.source.column ?: ""

                val videoIconUrl: String = videoInformation.editorialIcon.url

                if (videoIconUrl.isNotEmpty()) {
                    // The listener runs only when the icon fails to load. It then hides the whole
                    // section row, not just the icon.
                    val mPicasso = Picasso.Builder(mContext).listener { picasso, uri, exception ->
                        // 隱藏view
                        videoSectionIconImageView.visibility = GONE
                        videoTitle_section.visibility = GONE
                        videoSectionLayout.visibility = GONE
                    }.build()
                    mPicasso.load(videoIconUrl).into(videoSectionIconImageView)

                    // An empty column clears the label but leaves it visible next to the icon.
                    if (column.isNotEmpty()) {
                        videoTitle_section.text = column
                    } else {
                        videoTitle_section.text = ""
                    }
                } else {
                    videoSectionIconImageView.visibility = GONE
                    videoTitle_section.visibility = GONE
                    videoSectionLayout.visibility = GONE
                }

                // The headline view is only made visible when there is a title. Otherwise it keeps
                // the visibility set in the layout.
                if (title.isNotEmpty()) {
                    videoTitleTextView.text = title
                    videoTitleTextView.visibility = VISIBLE
                }
            }

            // The tag reads the list size before this player is added at the end, so the first
            // player is "inline_player_0" and each tag matches that player's index in
            // videoPlayerList.
            playerManager.setInlineVideoTag("inline_player_" + videoPlayerList.size)
            playerManager.setUserActionCallBack(this)
            playerManager.setInlinePlayerManagerCallBack(this)
            // Every inline player starts muted. The stored universal mute setting is applied only
            // to the mini volume icon.
            playerManager.setIsMute(true)

            playerManager.setSeekTime(0L)
            val isLive = videoInformation?.isLive ?: false
            if (inlineVideoViewModel.adUrl.value?.isNotEmpty() == true) {
                // A null videoInformation throws here, and the outer catch logs it. Because the
                // view is only attached further down, a video with no information is never added
                // to the page or to either list.
                val oldVideoModel = ModelConverter.newVideoToOldVideo(videoInformation!!)
                playerManager.setAdTag(
                    genVSATUrl(
                        inlineVideoViewModel.adUrl.value!!,
                        oldVideoModel,
                        isLive
                    )
                )
            } else {
                // This is only used when the view model holds no shared ad URL. A missing adURL in
                // the response becomes an empty string.
                val singleVideoAdUrlResponse =
                    inlineVideoViewModel.getSingleVideoAdUrl(
                        SystemUtils.getUUID(requireContext()),
                        videoInformation?.id.toString(),
                        requireContext().resources.displayMetrics
                    )
                // This has the same non-null requirement as the ad branch above. Either branch
                // guarantees videoInformation, and therefore thumbnailUrl, is non-null by the time
                // the player is initialised.
                val oldVideoModel = ModelConverter.newVideoToOldVideo(videoInformation!!)
                val adURL = singleVideoAdUrlResponse.adURL ?: ""
                playerManager.setAdTag(genVSATUrl(adURL, oldVideoModel, isLive))
            }

            val svpPlayerCreator = (activity as ArticleActivity).getSvpPlayerCreator()

            val mLiveBannerUtil = (activity as ArticleActivity).getMLiveBannerUtil()
            // With autoplay allowed, the player is initialised immediately and the cover is
            // hidden. Otherwise initialisation waits for a tap on the cover.
            if (VideoUtil.canAutoPlay(mContext)) {
                val playerType = if (isLive) {
                    "live"
                } else {
                    "video"
                }
                val playerIcon: String =
                    videoInformation!!.editorialIcon?.title ?: ""

                playerManager.init(
                    mContext,
                    playerView,
                    frameView,
                    null,
                    false,
                    null,
                    VideoLogInfo(
                        videoID,
                        title,
                        sectionName,
                        thumbnailUrl!!,
                        "detail",
                        playerType,
                        playerIcon,
                        "landscape",
                        articleId ?: "",
                        getSectionId(),
                        getSectionName(),
                        "新聞",
                        "detail",
                        false
                    ),
                    isLive,
                    object : PlayerManager.ControlVolumeIconCallBack {
                        override fun onVolumeIconClick(isMute: Boolean) {
                            preferencesUtils.setUniversalVolumeIsMute(isMute)
                        }
                    },
                    PlayerManager.PlayerType.DETAIL
                )
                // The icon reflects the shared preference, which each player's volume callback
                // updates.
                playerManager.setMiniVolumeIcon(preferencesUtils.getUniversalVolumeIsMute())

                thumbnailLayout.visibility = GONE
                defaultImageView.visibility = GONE
            } else {
                // The cover load is skipped only when the activity is both destroyed and
                // finishing.
                if (!(activity.isDestroyed && activity.isFinishing)) {
                    try {
                        Glide.with(activity)
                            .load(thumbnailUrl)
                            .into(thumbnailImage)
                    } catch (e: Exception) {
                        setVideoDefaultImage(thumbnailLayout, defaultImageView)
                    }
                    // Simple mode replaces the cover with the default image even after Glide has
                    // been asked to load it.
                    if (preferencesUtils.isSimpleModeEnable()) {
                        setVideoDefaultImage(thumbnailLayout, defaultImageView)
                    } else {
                        thumbnailLayout.visibility = VISIBLE
                    }
                }
            }
            videoTitleTextView.setOnClickListener {
                firebaseLogUtil.clear()
                    .putString("screen_name", "detail")
                    .putString("content_type", "article")
                    .putString("main_tab", getSectionName())
                    .putString("bot_tab", "新聞")
                    .putString("content_id", articleId ?: "")
                    .putString("section_id", getSectionId())
                    .putString("title", getMainHeadline())
                    .putString("content_import", getContentImportName())
                    .putString("source_sec", getSectionName())
                    .putString("tap_element", videoID)
                    .putString("event_id", "9097")
                    .logEvent("video_title_tap")

                inlineVideoViewModel.toVideoDetailPage(
                    videoInformation,
                    articleContentModel!!,
                    videoIdOrderList
                )
            }

            videoSectionLayout.setOnClickListener {
                inlineVideoViewModel.toVideoDetailPage(
                    videoInformation,
                    articleContentModel!!,
                    videoIdOrderList
                )
            }

            // Tapping the cover starts the inline player in its place
            val onThumbnailClick = View.OnClickListener {
                // This listener is only registered after the ad setup has already required
                // videoInformation, so it is non-null here.
                val information = videoInformation!!
                thumbnailLayout.visibility = GONE
                defaultImageView.visibility = GONE
                // This takes the same arguments as the autoplay path, but reads the values
                // straight from the video information at tap time.
                playerManager.init(
                    mContext,
                    playerView,
                    frameView,
                    null,
                    false,
                    null,
                    VideoLogInfo(
                        videoID,
                        information.headline.main,
                        information.source.sectionName,
                        information.image.prefix + information.image.cover,
                        "detail",
                        if (information.isLive) "live" else "video",
                        information.editorialIcon?.title ?: "",
                        "landscape",
                        articleId ?: "",
                        getSectionId(),
                        getSectionName(),
                        "新聞",
                        "detail",
                        false
                    ),
                    information.isLive,
                    object : PlayerManager.ControlVolumeIconCallBack {
                        override fun onVolumeIconClick(isMute: Boolean) {
                            preferencesUtils.setUniversalVolumeIsMute(isMute)
                        }
                    },
                    PlayerManager.PlayerType.DETAIL
                )
            }
            thumbnailLayout.setOnClickListener(onThumbnailClick)
            defaultImageView.setOnClickListener(onThumbnailClick)

            // The block is attached hidden, so it takes its place in the page order without being
            // shown yet.
            inlineVideoView.visibility = INVISIBLE

            videoLayout.addView(inlineVideoView)
            // The block is appended to the end of webContainer, so videos appear in the order this
            // method is called. If webContainer is null, the view is still tracked in the lists
            // but shown nowhere.
            webContainer?.addView(videoLayout)

            // videoViewList and videoPlayerList are filled together, so the same index refers to
            // one video's view and its player.
            videoViewList.add(inlineVideoView)
            videoPlayerList.add(playerManager)

            playerView.setControllerVisibilityListener(PlayerView.ControllerVisibilityListener { visibility ->
                playerManager.setControllerVisibility(visibility)
            })

            playerManager.setPlayerVideoTimeCountCallBack(object : PlayerManager.PlayerVideoCountCallback {
                override fun onVideoCount() {
                    // Each counted play is recorded against this video ID, together with its live
                    // flag.
                    inlineVideoViewModel.addVideoCount(videoID, isLive)
                }
            })
        } catch (e: Exception) {
            // Any failure before the view is attached abandons this video only. It is logged with
            // the article and video IDs, and the page and lists are left unchanged.
            APILogger.errorLog("createVideoPlayerError $articleId, $videoID", e.message.toString())
        }
    }
}

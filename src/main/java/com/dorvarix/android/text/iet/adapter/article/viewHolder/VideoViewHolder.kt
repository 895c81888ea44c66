/*
 * Binds one video or live-stream entry of a news listing into a recycled row. The init block looks
 * up the row's views once. onBind then fills the title, channel, duration, tags, CTA button,
 * bookmark, thumbnail and live badge from a VideoAndArticleSegment and installs click listeners.
 * Those listeners report analytics through the shared firebaseLogUtil and hand navigation to
 * NewsListAdapter callbacks or to a web view. setVideoOnClickCallbackInViewHolder must be called
 * before a row tap can reach the video click callback; fromWhere and searchText change how onBind
 * renders and what it logs.
 */
package com.dorvarix.android.text.iet.adapter.article.viewHolder

import android.content.Context
import android.text.SpannableString
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.dorvarix.android.text.iet.model.listing.CtaButton
import com.dorvarix.android.text.iet.model.listing.VideoAndArticleSegment
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.main.NewsListAdapter
import com.dorvarix.android.text.iet.ui.main.NewsMainFragment
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil
import com.dorvarix.android.text.iet.util.general.ImagePathUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.layout.BookMarkType
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.android.text.iet.util.video.VideoUtil
import com.dorvarix.android.text.iet.widget.view.TagTextView
import com.dorvarix.android.text.iet.widget.view.setColorSpan
import com.dorvarix.news.R
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import java.io.File

/**
 * totalDataList is only searched when the channel row is tapped, to turn the tapped segment into a
 * 1-based position. fromWhere is compared with "SEARCH_MAIN" and "articleDetail" inside onBind. A
 * null callback keeps the bookmark button in its layout state and makes the bookmark, channel and
 * share taps do nothing.
 */
class VideoViewHolder(view: View, context: Context, var totalDataList: List<VideoAndArticleSegment>, private val firebaseLogUtil: FirebaseLogUtil,
                      private val fromWhere:String = "", private val callback: NewsListAdapter.NewsListAdapterCallback? = null,
                      var searchText: String? = null) : BaseArticleWidgetViewHolder(view, context) {

    private val TAG = "VideoViewHolder"
    private var videoOnClickCallback: NewsListAdapter.VideoOnClickCallback? = null
    /**
     * Compared with liveData.status in onBind to choose how the live badge is shown.
     */
    private val FINISH = "finished"
    private val LIVE = "live"
    /**
     * Passed unchanged to onChannelClick. This class never assigns it, so it stays empty unless a
     * caller sets it.
     */
    var channelTopic :String = ""
    /**
     * Read on every bind for search label settings, simple mode, autoplay and viewed state.
     */
    val preferencesUtils : PreferencesUtils = PreferencesUtils.getInstance(context)

    private var playVideoIcon : TextView?=null
    private var videoTime : TextView? = null
    private var playVideoIconLayout : RelativeLayout? = null
    /**
     * Kept as a field so onBind and its fallback paths can look up the simple-mode views again.
     */
    private val view = view
    private var liveBadgeText: TextView? = null
    private var liveBadgeDot: TextView? = null
    private var liveBadgeLayout: ConstraintLayout? = null
    private var liveAnimation :LottieAnimationView? = null
    private var liveChatroom :TextView? = null

    private var ctaButtonView: ConstraintLayout? = null
    private var ctaButtonText: TextView? = null

    init {
        videoTime = view.findViewById(R.id.video_time)
        playVideoIconLayout = view.findViewById(R.id.play_video_icon_layout)
        videoTime?.visibility = View.VISIBLE
        playVideoIconLayout?.visibility = View.VISIBLE
        // Gives the media container to the base class before any binding happens.
        setFrameLayout(view.findViewById<FrameLayout>(R.id.media_container))
        // View.findViewById also matches the view it is called on, so the lookup for
        // R.id.live_badge_layout inside bar returns bar itself. The badge text and dot are
        // searched only inside that subtree.
        val bar = view.findViewById<View>(R.id.live_badge_layout)
        liveBadgeText = bar.findViewById(R.id.live_badge_text)
        liveBadgeDot = bar.findViewById(R.id.live_badge_dot)
        liveBadgeLayout = bar.findViewById(R.id.live_badge_layout)
        liveAnimation = view.findViewById(R.id.liveAnimation)
        liveChatroom = view.findViewById(R.id.live_chatroom_button)

        // Without a callback, bookmark taps would have nowhere to go, so the button is only forced
        // visible when a callback exists.
        if (callback!=null) {
            bookmarkButton?.visibility = View.VISIBLE
        }

        ctaButtonView = view.findViewById(R.id.cta_button_view)
        ctaButtonText = view.findViewById(R.id.cta_text)
    }

    private fun setCtaButton(ctaButton: CtaButton) {

    }

    /**
     * Stored for the row tap in onBind. If it was never set, a tap still logs and recolours the
     * title, but no video is opened through it.
     */
    fun setVideoOnClickCallbackInViewHolder(videoOnClickCallback: NewsListAdapter.VideoOnClickCallback) {
        this.videoOnClickCallback = videoOnClickCallback
    }

    /**
     * position is the adapter position (0-based). isFromSubSectionVideoList only adds analytics to
     * the row tap. The whole body sits in one try, so an exception stops the remaining setup for
     * this row, which keeps whatever the previous binding left.
     */
    fun onBind(position: Int, videoSegments: VideoAndArticleSegment, isFromSubSectionVideoList: Boolean = false) {
        try {
            // Hands the segment and position to the base class first, before any view is filled.
            setAutoPlayCurrentSegmentAndPosition(videoSegments, position)
            val imageTitle = videoSegments.headline ?: ""

            val searchText = this.searchText
            // The match ignores case. With searchText "bus" and headline "Bus lane", contains(...,
            // true) is true, so the title gets a colour span from setColorSpan. A null or empty
            // search shows the plain headline.
            if (!searchText.isNullOrEmpty() && imageTitle.contains(searchText, true)) {
                val titleSpan = SpannableString(imageTitle)
                titleSpan.setColorSpan(context, searchText, R.color.red_CC0022, true)
                title?.text = titleSpan
            } else {
                title?.text = imageTitle
            }

            // Built from prefix, image name and size flag on every bind, but only loaded in the
            // online, non-simple-mode branch below.
            val imageName = ImagePathUtil.getImagePath(context, videoSegments.prefix ?: "", videoSegments.imageName ?: "", videoSegments.addImageSize)
            val newsChannel = videoSegments.editoralIconDetails?.title?:""
            try {
                // An editorial icon with no title or a blank title falls back to a fixed default
                // label.
                if (newsChannel.isEmpty()) {
                    channelName?.text = "hket 影片"
                } else {
                    channelName?.text = newsChannel
                }
            } catch (_: Exception) { }

            // The divider line follows the section name. When there is no section, channel keeps
            // its previous text but the line is hidden.
            if (videoSegments.sectionName != null && videoSegments.sectionName!!.isNotEmpty()) {
                channel?.text = videoSegments.sectionName
                line?.visibility = View.VISIBLE
            } else {
                line?.visibility = View.GONE
            }

            videoTime?.text = videoSegments.length ?: ""
            // This setting only matters when fromWhere is "SEARCH_MAIN". Outside search, the
            // editorial icon is always set.
            val showChannel = preferencesUtils.getSearch().displayResultQuantity.displayListingLabel.channel
            val isFromSearch = fromWhere == "SEARCH_MAIN"
            if (isFromSearch && showChannel) {
                channelLayout?.visibility = View.GONE
                // layoutParams height is in pixels, so the separator becomes 3 px tall here.
                separator?.layoutParams?.height = 3
            } else {
                val iconUrl = videoSegments.editoralIconDetails?.iconUrl?:""
                setEditorIcon(iconUrl)
            }

            // A segment without a videoId is checked under the empty string.
            setArticleViewedColor(videoSegments.videoId ?: "", preferencesUtils)
            setLabelText(videoSegments)
            setHotTag(videoSegments.hotLabel)
            setDate(videoSegments.publishDate)

            try {
                // The button is shown whenever a CTA object exists. A click listener is only
                // installed when its url is non-empty.
                if (videoSegments.ctaButton != null) {
                    ctaButtonView?.visibility = View.VISIBLE

                    // toString() on a null name yields the text "null" rather than an empty label.
                    ctaButtonText?.text = videoSegments.ctaButton?.name.toString()

                    val ctaUrl = videoSegments.ctaButton?.url
                    if (!ctaUrl.isNullOrEmpty()) {
                        //launch CTA webview
                        ctaButtonView?.setOnClickListener {
                            // Only the two listed bottom tabs log a cta_tap event. The two
                            // branches send the same fields and differ only in event id and
                            // botTab. On any other tab the web view still opens without an event.
                            when (MainActivity.currentBottomTab) {
                                "新聞" -> {
                                    // Logged as the raw adapter position, so the first row reports
                                    // "0". The channel tap below reports a 1-based index instead.
                                    val framePosition = position.toString()
                                    val ctaType = if(videoSegments.liveData != null) "live" else "video"
                                    val contentId = videoSegments.videoId
                                    val url = videoSegments.ctaButton?.url?:""
                                    val topTab = NewsMainFragment.currentTabName
                                    val imageDism = "landscape"
                                    val contentCategory =  videoSegments.sectionId
                                    FirebaseLogUtil.logFirebaseEvent(firebaseLogUtil, "2057",
                                        "cta_tap", ctaType, "video_listing", contentId,
                                        sectionId = contentCategory?:"", screenOrientation = imageDism, topTab = topTab, botTab = "新聞",
                                        outBoundUrl = url, position = framePosition)
                                }
                                "TV" -> {
                                    val framePosition = position.toString()
                                    val ctaType = if(videoSegments.liveData != null) "live" else "video"
                                    val contentId = videoSegments.videoId
                                    val url = videoSegments.ctaButton?.url?:""
                                    val topTab = NewsMainFragment.currentTabName
                                    val imageDism = "landscape"
                                    val contentCategory =  videoSegments.sectionId
                                    FirebaseLogUtil.logFirebaseEvent(firebaseLogUtil, "3032",
                                        "cta_tap", ctaType, "video_listing", contentId,
                                        sectionId = contentCategory?:"", screenOrientation = imageDism, topTab = topTab, botTab = "TV",
                                        outBoundUrl = url, position = framePosition)
                                }
                            }
                            // The URL is read again from the segment when the button is clicked,
                            // then opened in a web view.
                            val url = videoSegments.ctaButton?.url?:""
                            ToPageUtil.openWebView(context, url = url)

                        }

                    }
                } else {
                    ctaButtonView?.visibility = View.GONE
                    // Removing the listener keeps a recycled row from opening the previous item's
                    // CTA.
                    ctaButtonView?.setOnClickListener(null)
                }

            } catch (_: Exception) { }

            //set bookmark state
            bookmarkUtil.setBookmarkBtn(context, this.getBookmarkStatus(), this.bookmarkButton)
            // The click checks getBookmarkStatus() at tap time, so each tap toggles between add
            // and remove. A segment with no videoId ignores the tap. Null text fields are sent as
            // empty strings, and the holder itself is passed to the callback.
            bookmarkButton?.setOnClickListener {
                if (videoSegments.videoId == null) return@setOnClickListener

                if (!getBookmarkStatus()) {
                    callback?.onAddBookMark(videoSegments.videoId.toString(), BookMarkType.Video, videoSegments.headline?:"", videoSegments.contentimport?:"", videoSegments.sectionName?:"", videoSegments.sectionId?:"", this)
                } else {
                    callback?.onRemoveBookMark(videoSegments.videoId.toString(), BookMarkType.Video, videoSegments.headline?:"", videoSegments.contentimport?:"", videoSegments.sectionName?:"", videoSegments.sectionId?:"", this)
                }
            }

            try {
                val simpleModeLayout = view.findViewById<ConstraintLayout>(R.id.clSimpleModeLayout)
                val simpleModeImageView = view.findViewById<ImageView>(R.id.ivSimpleModeImage)
                // When offline or in simple mode, the remote thumbnail is never requested. A
                // placeholder from app-internal storage is shown instead, with the bundled
                // drawable as Picasso's error image if that file is missing. The play icon is
                // hidden in this case.
                if (!ConnectivityUtil.isConnected(context) || preferencesUtils.isSimpleModeEnable()) {
                    setVideoImageSimpleMode(simpleModeLayout)
                    val file = File(context.filesDir.absolutePath + "/video/image/video_placeholder_16_9.png")

                    Picasso.get()
                        .load(file)
                        .error(R.drawable.video_placeholder_16_9)
                        .into(simpleModeImageView)
                    playVideoIconLayout?.visibility = View.GONE
                } else {
                    // Online path: the simple-mode layout is hidden, and the play icon is shown
                    // again because a recycled row may have hidden it.
                    val simpleModeLayout = view.findViewById<ConstraintLayout>(R.id.clSimpleModeLayout)
                    simpleModeLayout.visibility = View.GONE

                    playVideoIconLayout?.visibility = View.VISIBLE
                    Picasso.get().load(imageName)
                        .into(imageView, object : Callback {
                            override fun onSuccess() {

                            }

                            // A failed remote load switches the row to the same placeholder layout
                            // as offline mode and hides the play icon.
                            override fun onError(e: Exception) {

                                val file = File(context.filesDir.absolutePath + "/video/image/video_placeholder_16_9.png")

                                Picasso.get()
                                    .load(file)
                                    .error(R.drawable.video_placeholder_16_9)
                                    .into(simpleModeImageView)
                                setVideoImageSimpleMode(simpleModeLayout)
                                playVideoIconLayout?.visibility = View.GONE
                            }

                        })

                }
            } catch(e: Exception) {
                // Any exception while setting up the thumbnail falls back to the same placeholder
                // display, so the row never keeps an empty image area from a failed setup.
                val simpleModeLayout = view.findViewById<ConstraintLayout>(R.id.clSimpleModeLayout)
                setVideoImageSimpleMode(simpleModeLayout)
                val simpleModeImageView = view.findViewById<ImageView>(R.id.ivSimpleModeImage)

                val file = File(context.filesDir.absolutePath + "/video/image/video_placeholder_16_9.png")

                Picasso.get()
                    .load(file)
                    .error(R.drawable.video_placeholder_16_9)
                    .into(simpleModeImageView)
                playVideoIconLayout?.visibility = View.GONE
            }


            // The callback is notified first. Analytics are logged only if a segment in
            // totalDataList has the same videoId. The match's index is reported 1-based, so a
            // match at index 2 is logged as "3". If no segment matches, no event is logged.
            channelLayout?.setOnClickListener {
                this.callback?.onChannelClick(videoSegments, position, channelTopic, totalDataList)
                // return@breaking leaves the labelled run block, so only the first matching
                // segment logs its two events.
                run breaking@{
                    totalDataList.forEachIndexed { index, videoAndArticleSegments ->
                        if (videoSegments.videoId == videoAndArticleSegments.videoId) {
                            val firebasePosition = (index + 1).toString()
                            // Two events are built in turn: "section_name_tap" with the full field
                            // set, then an unnamed logEvent() with a smaller set. Each one starts
                            // with clear().
                            firebaseLogUtil?.clear()?.putString("screen_name", "listing")
                                ?.putString("content_type", "article")
                                ?.putString("top_tab", NewsMainFragment.currentTabName)
                                ?.putString("bot_tab", "新聞")
                                ?.putString("content_id", videoSegments.videoId.toString())
                                ?.putString("position", firebasePosition)
                                ?.putString("event_id", "2009")
                                ?.putString("image_dis","large")
                                ?.putString("tap_element", videoSegments.editoralIconDetails?.title?:"")

                            firebaseLogUtil?.putString("main_tab", videoSegments.editoralIconDetails?.title?: "")
                            firebaseLogUtil?.logEvent("section_name_tap")
                            firebaseLogUtil?.clear()?.putString("screen_name", "listing")
                                ?.putString("content_type", "article")
                                ?.putString("event_id", "2009")
                            firebaseLogUtil?.putString("main_tab", videoSegments.editoralIconDetails?.title?: "")
                            firebaseLogUtil?.logEvent()
                            return@breaking
                        }
                    }
                }
            }

            // For a segment with liveData but an empty status, none of the badge views are changed
            // by this bind.
            if (videoSegments.liveData != null) {
                if (!videoSegments.liveData?.status.isNullOrEmpty()) {
                    liveBadgeLayout?.visibility = View.VISIBLE
                    liveAnimation?.visibility = View.VISIBLE
                    // The chatroom button follows hasChatroom whenever a live status exists,
                    // including a finished stream.
                    liveChatroom?.visibility = if (videoSegments.hasChatroom) View.VISIBLE else View.GONE

                    val status = videoSegments.liveData?.status?:""
                    // status "finished" hides the badge layout. The else branch below still writes
                    // its text, but the layout stays hidden. The live animation stays visible.
                    if ( status == FINISH ) {
                        liveBadgeDot?.text = ""
                        liveBadgeText?.text = ""
                        liveBadgeLayout?.visibility = View.GONE
                    }

                    // status "live" gets one badge text. Any other non-empty status, such as a
                    // stream that has not started, gets the other text with the same background.
                    if ( status == LIVE ) {
                        liveBadgeText?.text = "直播中"
                        liveBadgeLayout?.setBackgroundResource(R.drawable.corners_live_banner_live)
                    } else {
                        liveBadgeText?.text = "直播即將開始"
                        liveBadgeLayout?.setBackgroundResource(R.drawable.corners_live_banner_live)

                    }
                }
            } else {
                // Segments with no live data reset all badge views, so a recycled row that showed
                // a live stream loses its badge.
                liveBadgeDot?.text = ""
                liveBadgeText?.text = ""
                liveBadgeLayout?.visibility = View.GONE
                liveAnimation?.visibility = View.GONE
                liveChatroom?.visibility = View.GONE


            }

            itemArticleView?.setOnClickListener {
                // Rows in a sub-section video list log extra events before the video opens. Any
                // exception there is swallowed, so the click still reaches onVideoClick.
                if (isFromSubSectionVideoList) {
                    //firebase
                    try {
                        firebaseLogUtil.run {
                            clear()
                            putString("screen_name", "video_detail")
                            putString("content_type", "video")
                            putString("content_id", videoSegments.videoId?:"")
                            putString("title", videoSegments.headline?:"")
                            putString("content_import", videoSegments.channelChiName?:"")
                            putString("source_sec", videoSegments.sectionName?:"")
                            putString("event_id", "3303")
                            putString("program", videoSegments.columnName?:"")
                            // orientation is passed without a null fallback, unlike the other
                            // fields.
                            putString("screen_orientation", videoSegments.orientation)

                            logEvent()

                            // section firebase
                            clear()
                            putString("screen_name", "video_program_list")
                            putString("content_type", "listing")
                            putString("top_tab", videoSegments.columnName?:"")
                            putString("bot_tab", "TV")
                            putString("content_id", videoSegments.videoId?:"")
                            putString("tap_element", videoSegments.videoId?:"")
                            putString("screen_orientation", videoSegments.orientation)
                            putString("event_id", "3303")
                            logEvent("video_tap")

                            // The auto_play event is logged for every autoplay setting except
                            // "AUTO_PLAY_OFF".
                            if (preferencesUtils.getVideoAutoPlay() != "AUTO_PLAY_OFF") {
                                // section firebase
                                clear()
                                putString("screen_name", "video_program_list")
                                // 1-based, so the first row is logged as "1".
                                putString("position", (position+1).toString())
                                putString("content_type", "video")
                                putString("content_id", videoSegments.videoId?:"")
                                putString("title", videoSegments.headline?:"")
                                putString("content_import", videoSegments.channelChiName?:"")
                                putString("source_sec", videoSegments.sectionName?:"")
                                putString("program", videoSegments.headline?:"")
                                putString("top_tab", videoSegments.columnName?:"")
                                putString("bot_tab", "TV")
                                putString("screen_orientation", videoSegments.orientation)
                                putString("event_id", "3303")
                                logEvent("auto_play")
                            }
                        }
                    } catch (_: java.lang.Exception) {}
                }
                // The listing segment is converted to the video model before the callback receives
                // it, along with the adapter position.
                videoOnClickCallback?.onVideoClick(VideoUtil.convertToVideoSegment(videoSegments), position)
                try {
                    // The title is recoloured as viewed right away on tap, without waiting for a
                    // rebind to run setArticleViewedColor.
                    val title = itemView.findViewById<TagTextView>(R.id.title)
                    title.setTextColor(context.resources.getColor(R.color.viewed_article_video))
                } catch (e: Exception) {}
            }

            setHotTag(videoSegments.hotLabel)

            shareButton?.setOnClickListener {
                // The whole segment is passed, and the callback decides what gets shared.
                callback?.onShareVideo(videoSegments)
            }

            // For the article-detail listing, a video_view event is logged each time onBind runs,
            // so rebinding the same row logs again.
            if (fromWhere == "articleDetail") {
                firebaseLogUtil.clear()?.putString("screen_name", "video_program_list")
                    ?.putString("main_tab", videoSegments.editoralIconDetails?.title?:"")
                    ?.putString("content_type", "video")
                    ?.putString("content_id", videoSegments.videoId.toString())
                    ?.putString("program", videoSegments.columnName?:"")
                    ?.putString("title", videoSegments.headline?:"")
                    ?.putString("content_import", videoSegments.channelChiName?:"")
                    ?.putString("source_sec", videoSegments.sectionName?:"")
                    ?.putString("bot_tab", "TV")
                    ?.putString("event_id", "9096")
                    ?.logEvent("video_view")
            }
        }
        catch (e: Exception) {
            // Any failure above is only printed. The row stays partly bound and the adapter is not
            // told.
            e.printStackTrace()
        }
    }
}

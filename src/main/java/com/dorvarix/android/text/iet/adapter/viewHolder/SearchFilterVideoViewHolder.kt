/*
 * Binds a search-result video row to one of three item layouts and wires up its taps. Each
 * constructor copies its layout's views into shared fields, so onBind fills the title, colour,
 * date and thumbnail the same way for every layout. The horizontal and vertical layouts also
 * register their media container with the autoplay base class. Each call to onBind replaces the
 * row and share click listeners, which capture that bind's segment and position. A row tap logs
 * two analytics events, marks the title as viewed and opens the detail page at the player's
 * current seek time.
 */
package com.dorvarix.android.text.iet.adapter.viewHolder

import android.content.Context
import android.net.Uri
import android.text.SpannableString
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.text.iet.adapter.article.viewHolder.AutoPlayVideoViewHolder
import com.dorvarix.android.text.iet.model.listing.VideoSegments
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil
import com.dorvarix.android.text.iet.util.general.ImagePathUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.layout.BookmarkUtil
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.android.text.iet.widget.view.setColorSpan
import com.dorvarix.android.text.util.StringUtils
import com.dorvarix.news.R
import com.dorvarix.news.databinding.VideoListHorizontalItemBinding
import com.dorvarix.news.databinding.VideoListItemBinding
import com.dorvarix.news.databinding.VideoListVerticalItemBinding
import com.squareup.picasso.Picasso

class SearchFilterVideoViewHolder : AutoPlayVideoViewHolder {
    private val TAG = "SearchVideoListAdapter"
    private val imagePathUtil = ImagePathUtil()

    private var keyword = ""
    private lateinit var videoSegmentList: List<VideoSegments>


    private lateinit var title: TextView
    private lateinit var date: TextView
    private lateinit var time: TextView
    private lateinit var shareButton: TextView
    private lateinit var videoImage: ImageView
    private lateinit var videoTime: TextView

    private lateinit var preferencesUtils: PreferencesUtils
    /**
     * Given to a new BookmarkUtil on every share tap, so all shares from this row go through this
     * one instance.
     */
    private lateinit var mBookmarkFirebase: BookmarkUtil.BookmarkFirebase

    lateinit var firebaseLogUtil: FirebaseLogUtil

    /**
     * Horizontal layout: the only variant that also shows the play icon overlay, and, like the
     * vertical one, it hands its media container to the base class.
     */
    constructor(
        binding: VideoListHorizontalItemBinding,
        context: Context,
        videoSegmentList: List<VideoSegments>,
        firebaseLogUtil: FirebaseLogUtil,
        keyword: String
    ) : super(
        context, binding.root
    ) {
        mBookmarkFirebase = SearchFilterVideoViewHolderBookmarkFirebase(this)
        setFrameLayout(
            binding.mediaContainer
        )
        title = binding.title
        time = binding.time
        date = binding.date
        videoImage = binding.imageView
        shareButton = binding.shareButton
        videoTime = binding.videoTime

        binding.playVideoIconLayout.visibility = View.VISIBLE

        this.firebaseLogUtil = firebaseLogUtil
        this.videoSegmentList = videoSegmentList
        this.keyword = keyword

        preferencesUtils = PreferencesUtils(context)
    }

    /**
     * List layout: unlike the other two, it registers no media container with the base class.
     */
    constructor(
        binding: VideoListItemBinding,
        context: Context,
        videoSegmentList: List<VideoSegments>,
        firebaseLogUtil: FirebaseLogUtil,
        keyword: String
    ) : super(
        context, binding.root
    ) {
        mBookmarkFirebase = SearchFilterVideoViewHolderBookmarkFirebase(this)
        title = binding.title
        time = binding.time
        date = binding.date
        videoImage = binding.videoImage
        shareButton = binding.shareButton
        videoTime = binding.videoTime

        this.firebaseLogUtil = firebaseLogUtil
        this.videoSegmentList = videoSegmentList
        this.keyword = keyword

        preferencesUtils = PreferencesUtils(context)
    }

    constructor(
        binding: VideoListVerticalItemBinding,
        context: Context,
        videoSegmentList: List<VideoSegments>,
        firebaseLogUtil: FirebaseLogUtil,
        keyword: String
    ) : super(
        context, binding.root
    ) {
        mBookmarkFirebase = SearchFilterVideoViewHolderBookmarkFirebase(this)
        setFrameLayout(
            binding.mediaContainer
        )
        title = binding.title
        time = binding.time
        date = binding.date
        videoImage = binding.videoImage
        shareButton = binding.shareButton
        videoTime = binding.videoTime

        this.firebaseLogUtil = firebaseLogUtil
        this.videoSegmentList = videoSegmentList
        this.keyword = keyword

        preferencesUtils = PreferencesUtils(context)

    }

    fun onBind(
        position: Int,
        videoSegment: Any,
        isVertical: Boolean,
        keyword: String
    ) {
        // Items of any other type return before any view is touched, so the row keeps whatever an
        // earlier bind set.
        if (videoSegment !is VideoSegments) {
            return
        }

        setAutoPlayCurrentSegment(
            videoSegment
        )

        // Set title
        if (videoSegment.headline != null) {
            // The match ignores case, so keyword "fed" with headline "Fed raises rates" gets the
            // red span, while an empty keyword always takes the plain branch.
            if (keyword.isNotEmpty() && videoSegment.headline!!.contains(keyword, true)) {
                val spannableStringBuilder = SpannableString(videoSegment.headline)
                spannableStringBuilder.setColorSpan(this.context, keyword, R.color.red_CC0022, true)

                title.text = spannableStringBuilder
            } else {
                title.text = videoSegment.headline
            }
        } else {
            title.text = ""
        }

        // An exception from either the viewed lookup or the colour lookup is swallowed, and the
        // title keeps the colour left by the previous bind.
        try {
            val isViewed = preferencesUtils.isViewedArticleVideo(videoSegment.videoId)

            if (isViewed) {
                title.setTextColor(
                    context.resources.getColor(R.color.viewed_article_video)
                )
            } else {
                title.setTextColor(
                    context.resources.getColor(R.color.not_viewed_article_video)
                )
            }
        } catch (e: Exception) {

        }

        // Set time string
        time.text = StringUtils.getDate(videoSegment.publishDateStr ?: "")

        // Set image
        if (ConnectivityUtil.isConnected(context) && !preferencesUtils.isSimpleModeEnable) {
            // The last argument is true unless the name already contains "_600": "a_600.jpg" gives
            // false, "a.jpg" gives true, and a null name also gives true.
            val imagePath = ImagePathUtil.getImagePath(
                context, videoSegment.prefix, videoSegment.imageName,
                !(videoSegment.imageName?.contains("_600") ?: false)
            )

            Log.d(
                TAG,
                "imagePath:" + imagePath + ", videoSegment:: prefix " +
                        videoSegment.prefix + ", name " + videoSegment.imageName +
                        ", addImageSize: " + videoSegment.addImageSize
            )

            // A null path becomes an empty URI, and a failed load shows the default image.
            Picasso.get().load(Uri.parse(imagePath ?: "")).error(R.drawable.default_image)
                .into(videoImage)
        } else {
            // Offline or in simple mode, no network image is requested and the row shows the
            // default image.
            Picasso.get().load(R.drawable.default_image).into(videoImage)
        }

        itemView.setOnClickListener {
            // Firebase log : 1017 (全部)
            Log.d(TAG, "view onclick!! $position")
            // Cleared before each event so the first event's parameters do not carry into the
            // second.
            firebaseLogUtil.clear()
            firebaseLogUtil.putString("screen_name", "search_result")
            firebaseLogUtil.putString("main_tab", "全部")
            firebaseLogUtil.putString("bot_tab", "新聞")
            firebaseLogUtil.putString("event_id", "1017")
            firebaseLogUtil.logEvent()

            // GA for 搜尋結果 content_tap
            firebaseLogUtil.clear()
            firebaseLogUtil.putString("screen_name", "search_result") // 畫面
            firebaseLogUtil.putString("position", position.toString()) // 位置
            firebaseLogUtil.putString("content_type", "article") // 內容類型
            firebaseLogUtil.putString("main_tab", "search") // 主tab
            firebaseLogUtil.putString("sub_tab", "recent_video") // 副tab
            firebaseLogUtil.putString("bot_tab", "新聞") // 下方tab
            firebaseLogUtil.putString("tap_element", videoSegment.videoId ?: "")
            firebaseLogUtil.putString("event_id", "1017")
            firebaseLogUtil.logEvent("content_tap")

            // Recoloured at once so the row looks viewed without waiting for a rebind.
            title.setTextColor(
                context.resources.getColor(R.color.viewed_article_video)
            )
            // videoPlayer comes from the base class, and its seek time lets the detail page resume
            // where the inline player was.
            goToVideoDetail(
                videoSegment, videoPlayer
            )
        }

        shareButton.setOnClickListener { v: View? ->
            Log.d(TAG, "shareButton onclick")
            // The share reads the segment captured at bind time, and null id, headline or URL
            // fields are passed on as empty strings.
            val bookmarkUtil = BookmarkUtil(mBookmarkFirebase)
            bookmarkUtil.articleShare(
                context, videoSegment.videoId ?: "", videoSegment.headline ?: "",
                videoSegment.shareDesktopUrl ?: "", videoSegment.share
            )
        }
    }

    /**
     * Does nothing for a null segment, and without a player the detail page starts at 0.
     */
    private fun goToVideoDetail(videoSegments: VideoSegments?, videoPlayer: PlayerManager? = null) {
        if (videoSegments != null) {
            ToPageUtil.goVideoDetailPage(
                context,
                videoSegments.videoId ?: "",
                false,
                videoPlayer?.seekTime ?: 0L,
                false
            )
        }
    }
}

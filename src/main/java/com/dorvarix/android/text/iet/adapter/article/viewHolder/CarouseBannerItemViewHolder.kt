/*
 * Binds one carousel card to a VideoAndArticleSegment and decides what a tap on it opens. onBind
 * sets the autoplay segment, colours the title by viewed state, shows or hides the video and live
 * overlays through setVideoView, loads the image with Picasso, and installs a click listener. On
 * tap, video cards pass a list of non-portrait videos gathered from every horizontal and vertical
 * group in matchingList to videoItemViewClick. Other cards go to articleOnClick, which looks up
 * the group whose matchingItemId equals itemId, logs analytics events through the shared
 * firebaseLogUtil, and then opens either a web view or ArticleActivity. Each event is built by
 * chaining clear(), putString calls and logEvent on that one shared builder, so the order of those
 * calls matters.
 */
package com.dorvarix.android.text.iet.adapter.article.viewHolder

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.dorvarix.android.text.iet.model.listing.MatchingSegmentModel
import com.dorvarix.android.text.iet.model.listing.VideoAndArticleSegment
import com.dorvarix.android.text.iet.model.listing.VideoSegments
import com.dorvarix.android.text.iet.ui.main.NewsMainFragment
import com.dorvarix.android.text.iet.ui.mainContent.detail.ArticleActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.ImagePathUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.android.text.iet.util.video.VideoUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.HorizontalCardItemBinding
import com.squareup.picasso.Picasso

import java.io.Serializable
import java.util.Locale

/**
 * Applies to the whole class and covers the hard-coded badge strings that setVideoView passes to
 * setText.
 */
@SuppressLint("SetTextI18n")
class CarouseBannerItemViewHolder(
    context: Context,
    private val binding: HorizontalCardItemBinding,
    private val matchingList: ArrayList<MatchingSegmentModel>,
    private val itemId: Int,
    private val widgetTitle: String?,
    private val imagePathUtil: ImagePathUtil,
    private val firebaseLogUtil: FirebaseLogUtil

) :
    AutoPlayVideoViewHolder(context, binding.root) {
    private val TAG = "CarouseBannerItemVH"
    /**
     * Compared against segment.type both when binding and inside the click listener; any other or
     * null type is handled as an article.
     */
    private val VIDEO = "video"
    /**
     * This value and LIVE are the two liveData.status values that setVideoView checks for.
     */
    private val FINISH = "finished"
    private val LIVE = "live"
    /**
     * Passed to setArticleViewedColor so the title colour reflects whether this article or video
     * id has already been viewed.
     */
    private var preferencesUtils: PreferencesUtils = PreferencesUtils.getInstance(context)

    init {
        // Stores the holder on its root view so code that has only the view can reach this holder.
        itemView.tag = this
    }

    fun onBind(segments: VideoAndArticleSegment) {

        // Any exception thrown during binding is swallowed here, which leaves the card partly
        // bound rather than crashing the list.
        try {
            setAutoPlayCurrentSegment(segments)
            segments.articleId?.toLong()?.let {
                try {
                    // This inner catch keeps a failure in the article-id colouring from skipping
                    // the rest of binding.
                    setArticleViewedColor(binding.cardTitle, it.toString(), preferencesUtils)
                } catch (e: Exception) {
                }
            }
            // When a segment has both ids, this call runs second on the same title view.
            segments.videoId?.let {
                setArticleViewedColor(
                    binding.cardTitle,
                    it,
                    preferencesUtils
                )
            }
            // A null type becomes "" and so falls into the else branch.
            when (segments.type ?: "") {
                VIDEO -> {
                    setVideoView(segments)
                }
                else -> {
                    // A reused view may still show a previous video card's overlays, so every
                    // video element is hidden and the duration text cleared for non-video cards.
                    binding.videoTime.visibility = View.GONE
                    binding.playVideoIconLayout.visibility = View.GONE
                    binding.videoTime.text = ""
                    binding.liveBadgeLayout.liveBadgeLayout.visibility = View.GONE
                    binding.liveAnimation.visibility = View.GONE
                }

            }

            try {
                // A null prefix is replaced with "" before the path is built; if building the path
                // throws, the image load is skipped and only the stack trace is printed.
                val path = ImagePathUtil.getImagePath(
                    context,
                    segments.prefix ?: "",
                    segments.imageName,
                    false
                )
                // If the load fails, default_image is shown in its place.
                Picasso.get().load(path)
                    .error(R.drawable.default_image)
                    .into(binding.imageView)

            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The type is read once at bind time, and the listener compares against that captured
            // value.
            val type =
                segments.type ?: ""
            itemView.setOnClickListener {
                if (type == VIDEO) {
                    // The click gets the whole playable list together with the tapped segment
                    // converted to a VideoSegment.
                    videoItemViewClick(convertToVideoList(segments),VideoUtil.convertToVideoSegment(segments),firebaseLogUtil)
                } else {
                    articleOnClick(segments, matchingList)
                }

            }
        } catch (e: Exception) {
        }
    }

    /**
     * Collects videos from all horizontal and vertical groups in matchingList, not only this
     * card's group, and keeps them in list order.
     */
    private fun convertToVideoList(segments: VideoAndArticleSegment) : List<VideoSegments> {
        val videoList = arrayListOf<VideoAndArticleSegment>()
        for (moduleItem in matchingList) {
            if (moduleItem.type != "horizontalSegmentType" && moduleItem.type != "verticalSegmentType") {
                continue
            }
            if (moduleItem.type == "horizontalSegmentType" || moduleItem.type == "verticalSegmentType") {
                // If a group's segmentList cannot be cast or iterated, the exception ends the scan
                // of that group only; videos already added from it stay in the list.
                try {
                    // Portrait videos are left out of the list
                    for (module in moduleItem.segmentList as List<VideoAndArticleSegment>) {
                        if (module.type == "video") {
                            // The orientation check ignores case. For example, "Portrait" is
                            // skipped, while a null, empty or "LANDSCAPE" orientation is kept.
                            if (module.orientation != null && !module.orientation.isEmpty() && module.orientation.toLowerCase(
                                    Locale.ROOT
                                ) == "PORTRAIT".toLowerCase(
                                    Locale.ROOT
                                )
                            ) {
                            } else {
                                videoList.add(module)
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
        // The gathered segments are converted to the VideoSegments type that videoItemViewClick
        // expects.
        return VideoUtil.convertVideoAndArticleSegmentToVideoSegmentList(videoList.toMutableList())
    }


    private fun articleOnClick(
        articleSegments: VideoAndArticleSegment,
        matchingList: ArrayList<MatchingSegmentModel>
    ) {
        Log.d(TAG, "articleOnClick")
        for (moduleItem in matchingList) {
            // Only the group whose id matches this card's itemId is used; the break at the end
            // stops the loop after the first match.
            if (moduleItem.matchingItemId == itemId) {
                // Stays "0" if no article in the group matches the tapped one.
                var currentId = "0"
                val arrayList = ArrayList<Any>()
                // For every segment in the group with the same articleId, this logs a widget_tap
                // event and then a content_tap event. The position is 1-based: the third item logs
                // "3". Because indexOf returns the first equal entry, duplicate entries all log
                // the same position.
                articleSegments.articleId?.let { articleId ->
                    for (s in moduleItem.segmentList as List<VideoAndArticleSegment>) {
                        s.articleId?.let {
                            if (s.articleId == articleSegments.articleId) {
                                currentId = articleId.toString()
                                firebaseLogUtil.clear().putString(
                                    "screen_name", "detail"
                                ).putString(
                                    "content_type", "article"
                                ).putString(
                                    "top_tab", NewsMainFragment.currentTabName
                                ).putString(
                                    "bot_tab", "新聞"
                                ).putString(
                                    "tap_element", articleSegments.articleId.toString() ?: ""
                                ).putString(
                                    "event_id", "2021"
                                ).putString(
                                    "position", (moduleItem.segmentList.indexOf(s) + 1).toString()
                                )
                                // When widgetTitle is null or empty, the current tab name is used
                                // as the widget name.
                                if (widgetTitle != null && widgetTitle.isNotEmpty()) {
                                    firebaseLogUtil.putString(
                                        "widget_name", widgetTitle ?: ""
                                    )

                                } else {
                                    firebaseLogUtil.putString(
                                        "widget_name", NewsMainFragment.currentTabName
                                    )
                                }
                                firebaseLogUtil.logEvent(
                                    "widget_tap"
                                )
                                firebaseLogUtil.clear().putString(
                                    "screen_name", "detail"
                                ).putString(
                                    "content_type", "article"
                                ).putString(
                                    "top_tab", NewsMainFragment.currentTabName
                                ).putString(
                                    "bot_tab", "新聞"
                                ).putString(
                                    "content_id", articleSegments.articleId.toString() ?: ""
                                ).putString(
                                    "event_id", "2021"
                                ).putString(
                                    "position", (moduleItem.segmentList.indexOf(s) + 1).toString()
                                )
                                if (widgetTitle != null && widgetTitle.isNotEmpty()) {
                                    firebaseLogUtil.putString(
                                        "widget_name", widgetTitle
                                    )
                                } else {
                                    firebaseLogUtil.putString(
                                        "widget_name", NewsMainFragment.currentTabName
                                    )
                                }
                                firebaseLogUtil.logEvent(
                                    "content_tap"
                                )
                            }
                        }
                    }
                }

                // Logs a third event, with no name passed, that describes the opened article.
                firebaseLogUtil.clear()
                    .putString("screen_name", "detail")
                    .putString("content_type", "article")
                    .putString("main_tab", NewsMainFragment.currentTabName ?: "")
                articleSegments.articleId?.let {
                    firebaseLogUtil.putString("content_id", it.toString() ?: "")
                }
                firebaseLogUtil.putString("section_id", articleSegments.sectionId  ?: "")
                    .putString("content_import", articleSegments.contentimport  ?: "")
                    .putString("source_sec", articleSegments.sectionName  ?: "")
                    .putString("title", articleSegments.headline  ?: "")
                    .putString("bot_tab", "新聞")
                // An empty relatedStocks list logs "". A null list also ends up as "" through the
                // else branch, and any other list logs its toString().
                if (articleSegments.relatedStocks?.isEmpty() == true) {
                    firebaseLogUtil.putString(
                        "related_stock",
                        ""
                    )
                } else {
                    firebaseLogUtil.putString(
                        "related_stock",
                        articleSegments.relatedStocks?.toString() ?: ""
                    )
                }
                firebaseLogUtil.putString("event_id", "2021").logEvent()
                // Segments with a url but no articleId open in a web view and return early, so
                // ArticleActivity is never started for them.
                if (articleSegments.articleId == null && articleSegments.url != null) {
                    Log.d(TAG, "test run to here open webview")
                    ToPageUtil.openWebView(
                        context,
                        articleSegments.url ?: ""
                    )
                    return
                }

                // Only segments that have an articleId are placed in the list, so entries without
                // one are left out of what ArticleActivity receives.
                for (s in moduleItem.segmentList as List<VideoAndArticleSegment>) {
                    val hashMap = HashMap<String, Any?>()
                    if (s.articleId != null) {
                        if (s.articleId == articleSegments.articleId) {
                            currentId = articleSegments.articleId.toString()
                        }
                        hashMap["id"] = s.id
                        hashMap["articleId"] = if (s.articleId == null) 0L else s.articleId
                        hashMap["channelCode"] =
                            if (s.channelCode == null) "" else s.channelCode.toString()
                        arrayList.add(hashMap)
                    }
                }
                // currentId is sent as a String next to the list of maps; ArrayList and HashMap
                // are both Serializable, so the cast holds.
                val intent = Intent(context, ArticleActivity::class.java)
                intent.putExtra("currentId", currentId)
                intent.putExtra("arraylist", arrayList as Serializable)
                intent.putExtra("type", "hket")
                intent.putExtra("signatureCode", "")
                intent.putExtra(
                    "title",
                    context.getString(R.string.main_tab)
                )
                intent.putExtra(
                    "headerName",
                    context.getString(R.string.main_tab)
                )
                intent.putExtra("menuHeader", false)
                context.startActivity(intent)
                // Stops searching once this card's group has been handled.
                break
            }//End if
        }//END FOR MATCHING MODULE LOOP
    }

    /**
     * Shows the duration and play icon, then sets the live badge from liveData.status; any
     * exception is swallowed.
     */
    private fun setVideoView(
        segments: VideoAndArticleSegment,
    ) {
        try {
            binding.videoTime.visibility = View.VISIBLE
            binding.playVideoIconLayout.visibility = View.VISIBLE
            binding.videoTime.text = segments.length ?: ""
            val liveBadgeText: TextView = binding.liveBadgeLayout.liveBadgeText
            val liveBadgeDot: TextView = binding.liveBadgeLayout.liveBadgeDot
            val liveBadgeLayout: ConstraintLayout = binding.liveBadgeLayout.liveBadgeLayout
            val liveAnimation: LottieAnimationView = binding.liveAnimation
            segments.let {
                if (it.liveData != null) {
                    if (it.liveData?.status != null) {
                        liveBadgeLayout.visibility = View.VISIBLE
                        liveAnimation.visibility = View.VISIBLE
                        val status = it.liveData?.status ?: ""
                        // A "finished" status clears the badge texts and hides the badge layout.
                        if (status == FINISH) {
                            liveBadgeDot.text = ""
                            liveBadgeText.text = ""
                            liveBadgeLayout.visibility = View.GONE
                        }
                        // Any status other than "live" gets the upcoming-live label; both cases
                        // use the same background drawable.
                        if (status == LIVE) {
                            liveBadgeText.text = "直播中"
                            liveBadgeLayout.setBackgroundResource(R.drawable.corners_live_banner_live)
                        } else {
                            liveBadgeText.text = "直播即將開始"
                            liveBadgeLayout.setBackgroundResource(R.drawable.corners_live_banner_live)
                        }
                    }
                } else {
                    // Without liveData, the badge texts are cleared and both the badge and the
                    // animation are hidden, so a reused view shows no stale live state.
                    liveBadgeDot.text = ""
                    liveBadgeText.text = ""
                    liveAnimation.visibility = View.GONE
                    liveBadgeLayout.visibility = View.GONE

                }
            }
        } catch (e: Exception) {

        }
    }
}

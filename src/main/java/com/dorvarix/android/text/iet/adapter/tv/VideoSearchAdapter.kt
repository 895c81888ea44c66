/*
 * Shows a fixed list of VideoSegments search results as rows in a RecyclerView. getItemViewType
 * returns the video type for every position, so each row is built as a RelatedVideoHolder. Binding
 * sets the headline and colours it by its viewed state from PreferencesUtils. It also sets the
 * publish date and loads a resized cover image or the default drawable. Each row gets a tap
 * handler that marks the title as viewed, opens the video detail page and logs a video_tap event
 * with the search keyword, position and range. Any bind failure is logged and clears the row's tap
 * handler.
 */
package com.dorvarix.android.text.iet.adapter.tv

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.dorvarix.android.text.iet.model.listing.VideoSegments
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.TTFUtil
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.android.text.util.StringUtils
import com.dorvarix.news.R
import com.squareup.picasso.Picasso
import java.text.SimpleDateFormat
import java.util.HashMap

/**
 * The keyword and range are used only in the analytics event. The item count is the size of
 * videoList as given at construction.
 */
class VideoSearchAdapter(
    private var context: Context,
    private val keyword: String,
    private val range: String,
    private var videoList: List<VideoSegments>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val TAG = "VideoSearchAdapter"
    private var preferencesUtils: PreferencesUtils = PreferencesUtils.getInstance(context)
    private var checkSimpleMode: Boolean = preferencesUtils.simpleMode.equals("開啟", ignoreCase = true)

    private var adTarget: Map<String, Any> = HashMap()
    var lastPlayingPosition = 0

    private val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyyMMdd")
    var adViewMap: MutableMap<Int, AdManagerAdView> = mutableMapOf()

    companion object {
        const val ITEM_TYPE_VIDEO_ITEM = 0
        const val ITEM_TYPE_AD = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // ITEM_TYPE_AD inflates the ad layout, and any other view type inflates a video row. Since
        // getItemViewType always answers ITEM_TYPE_VIDEO_ITEM, the video branch is the one taken.
        val holder: RecyclerView.ViewHolder = if (viewType == ITEM_TYPE_AD) {
            val view: RelativeLayout = LayoutInflater.from(parent.context).inflate(R.layout.ad_layout_item, parent, false) as RelativeLayout
            ADHolder(view)
        } else {
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.video_item, parent, false)
            RelatedVideoHolder(view, context, viewType)
        }
        return holder
    }

    override fun getItemCount(): Int {
        return videoList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            val isADHolder = holder is ADHolder
            if (holder is RelatedVideoHolder) {
                // The item is read at the holder's absolute adapter position. An out-of-range
                // index throws and is handled by the outer catch.
                val videoSegments: VideoSegments = videoList[holder.absoluteAdapterPosition]
                if (videoSegments != null) {
                    holder.title.text = videoSegments.headline ?: ""
                    try {
                        // If reading the viewed state fails, the error is swallowed and the title
                        // keeps the colour from its previous bind.
                        val isViewed = preferencesUtils.isViewedArticleVideo(videoSegments.videoId)
                        if (isViewed) {
                            holder.title
                                .setTextColor(context.resources.getColor(R.color.viewed_tv_video))
                        } else {
                            holder.title
                                .setTextColor(context.resources.getColor(R.color.not_viewed_tv_video))
                        }
                    } catch (e: Exception) {
                    }
                    // The time text is set only when both the time and date strings are present,
                    // yet only the date string is formatted and shown.
                    if (videoSegments.publishTimeStr != null && videoSegments.publishDateStr != null) {
                        holder.time.text = StringUtils.getDate(videoSegments.publishDateStr)
                    } else {
                        holder.time.text = ""
                    }
                    val imageName: String = videoSegments.imageName?:""
                    val simpleMode: String = preferencesUtils.simpleMode
                    // The network image is used only when the name is non-empty, is not the
                    // literal "null", contains a dot, and simple mode is not set to the
                    // R.string.enable text. Otherwise the default drawable is shown.
                    if ("null" != imageName && "" != imageName && imageName.contains(".") && !simpleMode.equals(context.resources.getString(R.string.enable), ignoreCase = true)) {
                        // "clip.jpg" becomes "clip_600.jpg"; the size is inserted before the last dot.
                        val imageNamePart: List<String> = listOf(imageName.substringBeforeLast("."), imageName.substringAfterLast("."))
                        val imageNameLow: String = imageNamePart[0] + "_" + "600" + "." + imageNamePart[1]
                        // The prefix is joined directly to the resized name with no separator
                        // added. A null prefix becomes empty, leaving just the file name.
                        val prefix: String = videoSegments.prefix?:""
                        val url = prefix + imageNameLow
                        if (holder.imageView != null) {
                            // If the network load fails, Picasso shows default_image in its place.
                            Picasso.get()
                                .load(Uri.parse(url))
                                .error(R.drawable.default_image)
                                .into(holder.imageView)
                        }
                    } else {
                        // This branch covers empty, "null" or dotless names and simple mode, and
                        // it always shows the bundled default image.
                        Picasso.get().load(R.drawable.default_image).into(holder.imageView)
                    }
                    // The play icon is made visible on every video row that binds without error.
                    holder.playIconLayout.visibility = View.VISIBLE

                    // The tap recolours the title at once, so it matches the viewed state before
                    // the next bind reads it from preferences.
                    holder.itemView.setOnClickListener {
                        holder.title.setTextColor(context.resources.getColor(R.color.viewed_tv_video))
                        // A missing video id is passed as an empty string.
                        ToPageUtil.goVideoDetailPage(context, videoSegments.videoId?:"", false, 0L, false)

                        // A new log helper is created on every tap, and its fields are filled
                        // before logEvent sends them.
                        val firebaseLogHelper = FirebaseLogHelper(
                            context
                        )
                        firebaseLogHelper.putString("screen_name", "video_search_result")
                        firebaseLogHelper.putString("query", keyword)
                        firebaseLogHelper.putString("bot_tab", "TV")
                        // This is the position captured when the row was bound, not the one
                        // current at tap time.
                        firebaseLogHelper.putString("position", position.toString())
                        // The range is mapped for logging: "" becomes "all", "7d" becomes "7wk",
                        // and any other value such as "30d" is sent unchanged.
                        firebaseLogHelper.putString(
                            "query_range",
                            if (range == "") "all" else if (range == "7d") "7wk" else range
                        )
                        firebaseLogHelper.logEvent("video_tap")
                    }
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "Failed to bind video row at $position", e)
            // Clearing the listener keeps a recycled row from opening a video bound to it earlier.
            holder.itemView.setOnClickListener(null)
        }
    }

    /**
     * Every position reports the video item type.
     */
    override fun getItemViewType(position: Int): Int {
        return ITEM_TYPE_VIDEO_ITEM
    }

    /**
     * Treats the inflated root itself as the ad container, so the view must be a RelativeLayout.
     */
    class ADHolder(view: View) : RecyclerView.ViewHolder(view) {
        var adLayout: RelativeLayout = itemView as RelativeLayout
    }

    /**
     * The child views are looked up once per holder and reused on every bind.
     */
    class RelatedVideoHolder(view: View, context: Context, viewType: Int) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = itemView.findViewById(R.id.video_img)
        var title: TextView = itemView.findViewById(R.id.video_title)
        var time: TextView = itemView.findViewById(R.id.video_time)

        var playIconLayout: RelativeLayout = itemView.findViewById(R.id.video_icon_layout)
        var playIcon: TextView = itemView.findViewById(R.id.video_icon)
        var adLayout: RelativeLayout = itemView.findViewById(R.id.adLayout)
        init {
            // Sets the play icon's glyph from the given character through TTFUtil, once when the
            // holder is created.
            TTFUtil.setTTFView(playIcon, '\ue953', context.resources)
        }
    }
}

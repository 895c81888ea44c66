/*
 * Binds a list of VideoSegments into RecyclerView rows that show a headline, a publish time label
 * and a thumbnail, and opens the video detail page when a row is tapped, logging a tap event.
 * getItemViewType reports the video type for every position, so onCreateViewHolder builds a
 * RelatedVideoHolder for each row. Preference and ad helpers are fetched once in init, while
 * simple mode is read again from preferences on each bind to decide whether a thumbnail is
 * requested. The keyword and range given to the constructor are used only as parameters of the
 * logged tap event.
 */
package com.dorvarix.android.text.iet.adapter

import android.app.Activity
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

import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.dorvarix.android.text.iet.model.listing.VideoSegments
import com.dorvarix.android.text.iet.model.menu.VideoMenu
import com.dorvarix.android.text.iet.util.ADUtil
import com.dorvarix.android.text.iet.util.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.PreferencesUtils
import com.dorvarix.android.text.iet.util.TTFUtil
import com.dorvarix.android.text.iet.util.ToPageUtil
import com.dorvarix.android.text.util.StringUtils
import com.dorvarix.news.R
import com.squareup.picasso.Picasso

import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

class VideoSearchAdapter(context: Context, private val keyword: String, private val range: String, videoList: List<VideoSegments>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val TAG = "VideoSearchAdapter"

    private var videoList: List<VideoSegments>
    private var context: Context
    private val preferencesUtils: PreferencesUtils
    private val adUtil: ADUtil
    private val checkSimpleMode: Boolean
    private val adTarget: MutableMap<String, Any?> = HashMap()

    var lastPlayingPosition = 0
    var adViewMap : Map<Int, PublisherAdView> = linkedMapOf()

    /**
     * Formats today's date as year, month and day digits so the bind can compare it with
     * publishDateStr and choose between a time label and a date label.
     */
    private val dateFormat = SimpleDateFormat("yyyyMMdd")

    init {
        this.context = context
        this.videoList = videoList
        preferencesUtils = PreferencesUtils.getInstance(context)
        adUtil = ADUtil.getInstance(context)
        checkSimpleMode = "開啟".equals(preferencesUtils.simpleMode, true)
    }

    /**
     * An ad row inflates ad_layout_item, whose root must be a RelativeLayout because ADHolder
     * casts it to one.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v: View
        return if (viewType == ITEM_TYPE_AD) { // Ad
            v = LayoutInflater.from(parent.context).inflate(R.layout.ad_layout_item, parent, false)
            ADHolder(v)
        } else {
            v = LayoutInflater.from(parent.context).inflate(R.layout.video_item, parent, false)
            // The holder gets the adapter's context, not the parent's, and uses its resources for
            // the icon font.
            RelatedVideoHolder(v, context, viewType)
        }
    }

    override fun getItemCount(): Int {
        return videoList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            if (holder is RelatedVideoHolder){
                // The index comes from the holder's current adapter position. An out-of-range
                // index throws, and the catch below handles it, so the rest of the bind is
                // skipped.
                val finalVideoSegment = videoList[holder.absoluteAdapterPosition]
                if(finalVideoSegment != null){
                    holder.title.setText(finalVideoSegment.headline?: "")

                    // The label needs both the time and the date. Otherwise it is cleared, so a
                    // recycled row does not keep the previous video's text.
                    if(finalVideoSegment.publishTimeStr != null && finalVideoSegment.publishDateStr != null){

                        val date = Date()
                        // When the segment was published today, the display time is shown with the
                        // "今日" suffix. On any other day, only the display date is shown.
                        if(dateFormat.format(date).equals(finalVideoSegment.publishDateStr, true)){
                            holder.time.setText(StringUtils.getDisplayTime(finalVideoSegment.publishTimeStr) + " 今日")
                        }else{
                            val format = StringUtils.getDisplayDate(finalVideoSegment.publishDateStr ?: "")
                            holder.time.setText(format)
                        }

                    }else{
                        holder.time.setText("")
                    }

                    var prefix = ""
                    var imageName = finalVideoSegment.imageName ?: ""

                    var simpleMode = preferencesUtils.simpleMode
                    // No remote image is requested when the name is missing, is the literal
                    // "null", has no dot, or simple mode is enabled.
                    if (("null" == imageName || "".equals(imageName, true) || !imageName.contains(".")) || simpleMode.equals(context.resources.getString(R.string.enable), true)) {
                        Picasso.get().load(Uri.parse("")).fit().into(holder.imageView)
                    } else {
                        // Inserts "_600" before the last dot, so "clip.jpg" becomes
                        // "clip_600.jpg".
                        imageName = imageName.substringBeforeLast(".") + "_600." + imageName.substringAfterLast(".")

                        prefix = finalVideoSegment.prefix ?: ""
                        if (holder.imageView != null) {
                            // The image URL is the segment prefix followed by the resized name. A
                            // missing prefix becomes empty, so only the file name is used.
                            Picasso.get().load(Uri.parse(prefix+imageName)).fit().into(holder.imageView)
                        }
                    }

                    holder.playIconLayout.visibility = View.VISIBLE

                    // The listener captures this bind's segment and position parameter, so the
                    // logged position is the one passed to this bind.
                    holder.itemView.setOnClickListener(
                            object : View.OnClickListener {
                                override fun onClick(v: View) {
                                    val videoMenu = VideoMenu()
                                    // The whole list goes to the detail page along with the tapped
                                    // segment. sectionName and videoId are asserted non-null, so a
                                    // segment missing either one throws at tap time, outside the
                                    // try block of the bind.
                                    ToPageUtil.goVideoDetailPage(context as Activity, null, false, null, null, null, finalVideoSegment.sectionName!!, finalVideoSegment.videoId!!, finalVideoSegment, videoMenu, videoList, true, null, 0, 0, null)

                                    val eventLog = FirebaseLogHelper(context)
                                    eventLog.putString("screen_name", "video_search_result")
                                    eventLog.putString("query", keyword)
                                    eventLog.putString("bot_tab", "TV")
                                    eventLog.putInt("position", position)
                                    // Maps the range for logging: an empty range becomes "all",
                                    // "7d" becomes "7wk", and any other value such as "30d" is
                                    // logged unchanged.
                                    eventLog.putString("query_range", if(range=="") "all" else if(range=="7d") "7wk" else range)
                                    eventLog.logEvent("video_tap")
                                }
                            }
                    )

                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "Failed to bind video row at $position", e)
            // Removes any listener left from an earlier bind, so a row that failed to bind does
            // not open a previously shown video.
            holder.itemView.setOnClickListener(null)
        }
    }

    /**
     * Every position is reported as a video item, whatever its content.
     */
    override fun getItemViewType(position: Int): Int {
        return ITEM_TYPE_VIDEO_ITEM
    }

    class ADHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Casts the root view directly, so an inflated layout with a different root type throws
         * ClassCastException here.
         */
        var adLayout : RelativeLayout = itemView as RelativeLayout
    }

    class RelatedVideoHolder(itemView: View, context: Context, viewType: Int) : RecyclerView.ViewHolder(itemView) {
        var imageView = itemView.findViewById<ImageView>(R.id.video_img)
        var title = itemView.findViewById<TextView>(R.id.video_title)
        var time = itemView.findViewById<TextView>(R.id.video_time)

        var playIconLayout = itemView.findViewById<RelativeLayout>(R.id.video_icon_layout)
        var playIcon = itemView.findViewById<TextView>(R.id.video_icon)

        var adLayout = itemView.findViewById<RelativeLayout>(R.id.adLayout)

        init {
            val resources = context.resources
            // Sets the play icon's font glyph once, when the holder is created, rather than on
            // every bind.
            TTFUtil.setTTFView(playIcon, '\ue953', resources)
        }
    }

    companion object {
        /**
         * View type values compared in onCreateViewHolder. Any value other than ITEM_TYPE_AD
         * produces a video row.
         */
        const val ITEM_TYPE_VIDEO_ITEM = 0
        const val ITEM_TYPE_AD = 1
    }

}

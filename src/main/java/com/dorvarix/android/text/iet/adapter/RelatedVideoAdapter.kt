/*
 * Feeds a RecyclerView with related-video rows and ad rows, in the order given by
 * relatedVideoAdapterItemList. Each row's viewType picks both the layout and the holder class in
 * onCreateViewHolder. onBindViewHolder fills only video rows: title, viewed colour, publish time,
 * thumbnail, playing marker and a click that logs an analytics event. Ad rows stay empty until the
 * caller invokes loadAd for that holder and position. That method reads adListMap and hands the
 * slot to adUtil together with the shared adViewMap. currentVideoSegments marks the playing video,
 * and getNextVideoSegment uses it to find the row that comes after it.
 */
package com.dorvarix.android.text.iet.adapter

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

import com.bumptech.glide.Glide
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.dorvarix.android.text.iet.model.ad.Ad
import com.dorvarix.android.text.iet.model.listing.VideoSegments
import com.dorvarix.android.text.iet.model.menu.VideoMenu
import com.dorvarix.android.text.iet.util.ad.AdUtil
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.general.DateUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.TTFUtil
import com.dorvarix.news.R

import java.text.SimpleDateFormat

/**
 * adListMap maps an adapter position to the ad for that slot; loadAd looks up ads by the same
 * position it is given.
 */
class RelatedVideoAdapter(
    context: Context,
    private var title: String,
    private val currentVideoMenu: VideoMenu,
    videoList: List<VideoSegments>?,
    var currentVideoSegments: VideoSegments?,
    private var adListMap: java.util.LinkedHashMap<Int, Ad>,
    val relatedVideoAdapterItemList : List<RelatedVideoAdapterItem>,
    val adUtil : AdUtil
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * These codes must equal the viewType values stored in relatedVideoAdapterItemList,
         * because getItemViewType returns them unchanged.
         */
        const val ITEM_TYPE_VIDEO_ITEM: Int = 0
        const val ITEM_TYPE_AD: Int = 1
    }

    var lastPlayingPosition = 0
    private val TAG = "RelatedVideoAdapter"
    /**
     * Nullable, but the init block below always assigns it, so the later `!!` uses depend on that
     * assignment.
     */
    private var mContext : Context?= null
    private var videoList: List<VideoSegments>? = null
    private var adTarget : Map<String, Any> = HashMap()
    /**
     * Passed to adUtil.loadHolderAd on every ad load; the adapter only hands it over and never
     * reads it.
     */
    var adViewMap: MutableMap<Int, AdManagerAdView> = LinkedHashMap()

    init{
        mContext = context
        this.videoList = videoList
    }
    /**
     * True only when the stored simpleMode matches this literal, ignoring case; a null preferences
     * instance or a null mode gives false.
     */
    private var checkSimpleMode: Boolean = PreferencesUtils.getInstance(context)?.simpleMode.equals("開啟", true)
    private val dateFormat = SimpleDateFormat("yyyyMMdd")

    /**
     * Any viewType other than ITEM_TYPE_AD gets the video layout and holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        //存放find出來的view，package到ViewHolder
        val viewHolder :  RecyclerView.ViewHolder
        if (viewType == ITEM_TYPE_AD) {
            val view : View = LayoutInflater.from(parent.context).inflate(R.layout.ad_layout_item, parent, false)
            viewHolder = ADHolder(view)
        } else {
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.related_video_item, parent, false)
            viewHolder =RelatedVideoHolder(view, mContext!!, viewType)
        }
        return viewHolder
    }
    override fun getItemViewType(position: Int): Int {
        return relatedVideoAdapterItemList[position].viewType
    }

    override fun getItemCount(): Int {
        return relatedVideoAdapterItemList.size
    }

    /**
     * Walks adListMap in insertion order and counts the entries where position plus the entry's
     * index is greater than its key; keys 2 and 5 with position 4 give 4>2 (count 1), then 4+1>5
     * fails, so the result is 1; in simple mode it is always 0.
     */
    private fun countADNum(position: Int) : Int{
        var num = 0
        var offset = 0
        if (!checkSimpleMode){
            for (entry in adListMap.entries) {
                if (position + offset > entry.key) {
                    num++
                }
                offset++
            }
        }
        return num
    }

    /**
     * Finds the row whose itemData equals currentVideoSegments and returns the video after it,
     * stepping over one ad row; for [V0, Ad, V1] with V0 current, index 1 is an ad, so V1 at index
     * 2 is returned; a missing or last current video yields null.
     */
    fun getNextVideoSegment(): VideoSegments?{
        var index = 0
        var nextSegment : VideoSegments?= null
        for (videoSegmentObj in relatedVideoAdapterItemList) {
            if(videoSegmentObj.itemData == currentVideoSegments && index+1<relatedVideoAdapterItemList.size){
                if(relatedVideoAdapterItemList[index+1].viewType == ITEM_TYPE_AD){
                    // skip the ad that follows the current video
                    if(index+2<relatedVideoAdapterItemList.size){
                        nextSegment = relatedVideoAdapterItemList[index+2].itemData as VideoSegments
                    }
                }else{
                    nextSegment = relatedVideoAdapterItemList[index+1].itemData as VideoSegments
                }
                break
            }
            index ++
        }
        return nextSegment
    }

    /**
     * Any exception inside the bind falls to the outer catch, which blanks the row rather than
     * leaving data from a recycled view.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int){
        Log.i("adUtil","into run check onBindViewHolder :: $position")
        try {
            if (holder is RelatedVideoHolder) {
                // The item is read through absoluteAdapterPosition, while the position parameter
                // is only used for logging.
                val itemDataObj = relatedVideoAdapterItemList[holder.absoluteAdapterPosition].itemData
                if(itemDataObj!=null) {
                    val videoSegments: VideoSegments = itemDataObj as VideoSegments
                    holder.title.text = videoSegments.headline ?: ""
                    try {
                        // A failure here is swallowed, so the title keeps whatever colour it
                        // already had.
                        if (preferencesUtils.isViewedArticleVideo(videoSegments.videoId)) {
                            holder.title.setTextColor(mContext?.resources!!.getColor(R.color.viewed_tv_video))
                        } else {
                            holder.title.setTextColor(mContext?.resources!!.getColor(R.color.not_viewed_tv_video))
                        }
                    }catch (e :Exception){
                    }

                    // A time is shown only when both strings exist; a missing publishDate is
                    // passed as 0.
                    if (videoSegments.publishTimeStr != null && videoSegments.publishDateStr != null){
                        holder.time.text = DateUtil.countDate(mContext!!,videoSegments.publishDate ?: 0L ,videoSegments.publishTimeStr?:"" ,videoSegments.publishDateStr?:"")
                    }else{
                        holder.time.text = ""
                    }
                    var path: String? = videoSegments.imageName?:""
                    val simpleMode = preferencesUtils.simpleMode
                    // Absolute http(s) URLs load as given; a non-empty name is only rewritten and
                    // prefixed when simple mode is off.
                    if ((path?.startsWith("http://") == true) || (path?.startsWith("https://") == true)) {
                        Glide.with(this.mContext!!)
                            .load(path)
                            .into(holder.imageView!!)
                    } else if ((path != "null") && !"".equals(path, ignoreCase = true) && (!simpleMode.equals(mContext!!.resources.getString(R.string.enable), ignoreCase = true))) {
                        // A name with no dot makes substring throw, and the outer catch then ends
                        // the bind.
                        val dot = path!!.lastIndexOf(".")
                        // Inserts the suffix before the last extension, so "a/b.jpg" becomes
                        // "a/b_600.jpg", which is then appended to prefix.
                        val modifier = "_600"
                        path = path.substring(0, dot) + modifier + "." + path.substring(dot + 1)
                        val prefix = videoSegments.prefix ?: ""
                        if (holder.imageView != null) {
                            Glide.with(this.mContext!!)
                                .load(Uri.parse(prefix + path))
                                .into(holder.imageView!!)
                        }
                    } else {
                        // An empty Uri is loaded so the recycled ImageView does not keep the
                        // previous row's picture.
                        Glide.with(this.mContext!!)
                            .load(Uri.parse(""))
                            .into(holder.imageView!!)
                    }

                    // A row counts as playing only when it equals the current segment and their
                    // ids also match.
                    val isPlaying = (currentVideoSegments!=null && currentVideoSegments==videoSegments
                            && currentVideoSegments?.id==videoSegments.id)

                    holder.playIconLayout.visibility = if (isPlaying) View.GONE else View.VISIBLE
                    holder.videoTotalTime.visibility = if (isPlaying) View.GONE else View.VISIBLE
                    holder.playingView.visibility = if (isPlaying) View.VISIBLE else View.GONE

                    val length = videoSegments.length ?: ""
                    // Overrides the visibility just set above: an empty or missing length always
                    // hides the duration label.
                    if (length.isEmpty()) {
                        holder.videoTotalTime.visibility = View.GONE
                    } else {
                        holder.videoTotalTime.visibility = View.VISIBLE
                        holder.videoTotalTime.text = length
                    }

                    // The click only recolours the title as viewed and logs the event; any logging
                    // failure is printed and ignored.
                    holder.itemView.setOnClickListener {
                        holder.title.setTextColor(mContext!!.resources.getColor(R.color.viewed_tv_video))

                        try {
                            val firebaseLogHelper = FirebaseLogHelper(mContext!!)
                            firebaseLogHelper.putString("screen_name", "video_detail")
                            firebaseLogHelper.putString("content_type", "video")
                            // The bind-time position is captured, so the logged value is the
                            // position at the moment this row was bound.
                            firebaseLogHelper.putString("position", position.toString())
                            firebaseLogHelper.putString("content_id", videoSegments.videoId ?: "")
                            firebaseLogHelper.putString("title", videoSegments.headline ?: "")
                            firebaseLogHelper.putString("content_import", videoSegments.sectionName ?: "")
                            firebaseLogHelper.putString("source_sec", videoSegments.sectionName ?: "")
                            firebaseLogHelper.putString("program", videoSegments.columnName ?: "")
                            firebaseLogHelper.logEvent("related_video")
                        }catch (e:Exception){
                            e.printStackTrace()
                        }
                    }
                }
            }
        }catch (e :Exception){
            // Resets every field the bind may have set, including the click listener and any
            // pending Glide load.
            Log.e(TAG, "onBindViewHolder failed at $position", e)
            if (holder is RelatedVideoHolder) {
                holder.title.text = ""
                holder.time.text = ""
                holder.videoTotalTime.visibility = View.GONE
                holder.playingView.visibility = View.GONE
                holder.itemView.setOnClickListener(null)
                mContext?.let { Glide.with(it).clear(holder.imageView) }
            }
        }
    }

    /**
     * Does nothing unless the holder is an ADHolder and adListMap has an entry at exactly this
     * position; a hit marks the holder loaded and targets by section title and role name, with ""
     * for a missing role.
     */
    fun loadAd(holder: RecyclerView.ViewHolder, position: Int){
        if(holder is ADHolder && !adListMap.isNullOrEmpty()){
            var adDetails = adListMap[position]
            if(adDetails != null){
                adUtil.loadHolderAd(mContext!!, holder.adLayout, adViewMap, hashMapOf<String, String>("section" to title, "visitor_key" to (preferencesUtils?.roleName ?:"")), adDetails,position)
                holder.isLoaded = true
            }
        }
    }
    /**
     * Declared after the init block, so mContext is already assigned when this initialiser runs.
     */
    private var preferencesUtils = PreferencesUtils.getInstance(mContext)
    /**
     * Holds the ad container; isLoaded is only ever set to true, by loadAd.
     */
    class ADHolder(itemView : View) : RecyclerView.ViewHolder(itemView){
        var adLayout: RelativeLayout
        var isLoaded: Boolean = false

        init {
            // The root view of ad_layout_item must be a RelativeLayout, or this cast throws.
            adLayout = itemView as RelativeLayout
        }
    }

    /**
     * Looks up every child view once; a missing id or a wrong view type fails when the holder is
     * created.
     */
    class RelatedVideoHolder(itemView: View, context: Context, viewType: Int) : RecyclerView.ViewHolder(itemView) {
        //init >> findViewById
        var imageView: ImageView = itemView.findViewById<ImageView>(R.id.related_video_img) as ImageView
        var title: TextView = itemView.findViewById(R.id.related_video_title) as TextView
        var time: TextView = itemView.findViewById(R.id.related_video_time) as TextView
        var playIconLayout: RelativeLayout = itemView.findViewById(R.id.related_video_icon_layout)
        var playIcon: TextView = itemView.findViewById(R.id.related_video_icon)
        var playingView: RelativeLayout = itemView.findViewById(R.id.related_video_playing)
        var videoTotalTime: TextView = itemView.findViewById(R.id.videoTotalTime)
        var adLayout: RelativeLayout = itemView.findViewById(R.id.adLayout)

        init {
            // Renders the play icon as a font glyph through TTFUtil.
            TTFUtil.setTTFView(playIcon, '\uE953', context.resources)
        }
    }

    /**
     * Swaps the map that later loadAd calls read; rows already bound keep their ads, and no
     * refresh is triggered.
     */
    fun setAdOutputMap(adOutputMap: java.util.LinkedHashMap<Int, Ad>) {
        this.adListMap = adOutputMap
    }

    /**
     * Only stores the map.
     */
    fun setAdTarget(adTarget: Map<String, Any>) {
        this.adTarget = adTarget
    }

}

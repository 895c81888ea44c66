/*
 * Backs a RecyclerView that mixes related-video rows with ad rows, driven by
 * relatedVideoAdapterItemList, whose per-row viewType picks the holder made in onCreateViewHolder.
 * onBindViewHolder fills video rows from each row's VideoSegments: headline and viewed colour,
 * relative publish time, a Picasso thumbnail with placeholder fallback, duration and a playing
 * marker for currentVideoSegments. Ad rows get nothing during binding; loadAd fills them through
 * AdUtil, looking up adListMap by adapter position. getNextVideoSegment scans the same list for
 * the video after the current one, stepping over one ad row.
 */
package com.dorvarix.android.text.iet.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.dorvarix.android.text.iet.model.ad.Ad
import com.dorvarix.android.text.iet.model.listing.VideoSegments
import com.dorvarix.android.text.iet.util.ad.AdUtil
import com.dorvarix.android.text.iet.util.general.DateUtil
import com.dorvarix.android.text.iet.util.general.ImagePathUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.TTFUtil
import com.dorvarix.news.R
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import java.io.File
import java.text.SimpleDateFormat

/**
 * relatedVideoAdapterItemList is the very list object the caller passes in, so appendData and
 * outside changes to that list both alter what the adapter shows.
 */
class VideoDetailAdapter(
    context: Context,
    title: String,
    private var videoList: MutableList<VideoSegments>?,
    curVideoSegments: VideoSegments?,
    private var adListMap: LinkedHashMap<Int, Ad>,
    val relatedVideoAdapterItemList: MutableList<NewRelatedVideoAdapterItem>,
    val adUtil: AdUtil
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val TAG: String = "RelatedVideoAdapter"
    private var context: Context = context
    private var title = title
    var currentVideoSegments: VideoSegments? = curVideoSegments
    private var preferencesUtils = PreferencesUtils.getInstance(context)
    /**
     * True only when the stored simpleMode string equals this literal, ignoring case; it is read
     * once at construction, while binding rechecks isSimpleModeEnable on every call.
     */
    private var checkSimpleMode = preferencesUtils.simpleMode.equals("開啟", true)
    private var adTarget: Map<String, Any> = HashMap()
    /**
     * Public and handed to AdUtil.loadHolderAd on every loadAd call, so the adapter and that
     * utility work on one shared map instance across all ad rows.
     */
    var adViewMap: MutableMap<Int, AdManagerAdView> = LinkedHashMap()
    private val dateFormat = SimpleDateFormat("yyyyMMdd")

    class RelatedVideoHolder(itemView: View, context: Context, viewType: Int) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView = itemView.findViewById(R.id.related_video_img)
        var title: TextView = itemView.findViewById(R.id.related_video_title)
        var time: TextView = itemView.findViewById(R.id.related_video_time)
        var playIconLayout: RelativeLayout = itemView.findViewById(R.id.related_video_icon_layout)
        var playIcon: TextView = itemView.findViewById(R.id.related_video_icon)
        var playingView: RelativeLayout = itemView.findViewById(R.id.related_video_playing)
        var videoTotalTime: TextView = itemView.findViewById(R.id.videoTotalTime)
        var adLayout: RelativeLayout = itemView.findViewById(R.id.adLayout)

        init {
            TTFUtil.setTTFView(playIcon, '\ue953', context.resources)
        }
    }

    class ADHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Set to true by loadAd once AdUtil.loadHolderAd has returned.
         */
        var isLoaded = false
        /**
         * The root view of ad_layout_item must itself be a RelativeLayout, or this cast throws
         * when the holder is created.
         */
        var adLayout: RelativeLayout = itemView as RelativeLayout
    }

    companion object {
        const val ITEM_TYPE_VIDEO_ITEM = 0
        const val ITEM_TYPE_AD = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder : RecyclerView.ViewHolder
        // Only ITEM_TYPE_AD gets an ad holder; every other viewType value, known or not, is
        // inflated as a related-video row.
        if(viewType == ITEM_TYPE_AD){
            val view = LayoutInflater.from(parent.context).inflate(R.layout.ad_layout_item, parent, false)
            holder =  ADHolder(view)
        }else{
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.related_video_item,
                parent,
                false
            )
            holder = RelatedVideoHolder(view, this.context, viewType)
        }

        return holder
    }

    override fun getItemViewType(position: Int): Int {
        return relatedVideoAdapterItemList[position].viewType
    }

    override fun getItemCount(): Int {
        return relatedVideoAdapterItemList.size
    }

    /**
     * Counts adListMap entries, taken in insertion order with a running index, whose key is below
     * position plus that index; simple mode gives 0. With keys 3 then 8: position 7 gives 7>3 true
     * and 8>8 false, so 1; position 8 gives 8>3 and 9>8, so 2.
     */
    private fun countADNum(position: Int): Int {
        var countADNum = 0
        if (!checkSimpleMode) {
            var index = 0
            for (key in adListMap) {
                if (position + index > key.key) {
                    countADNum++
                }
                index++
            }
        }
        return countADNum
    }

    var lastPlayingPosition = 0

    /**
     * Returns the VideoSegments following the row whose videoId matches currentVideoSegments, or
     * null. For rows [video A, ad, video B] with A current, the row after A is an ad, so B at
     * index 2 is returned. Exceptions from lookups or casts are swallowed and the scan goes on to
     * later matching rows.
     */
    fun getNextVideoSegment(): VideoSegments? {
        var index = -1

        for(item in relatedVideoAdapterItemList){
            index++

            if(item.itemData is VideoSegments && (item.itemData as VideoSegments).videoId == currentVideoSegments?.videoId) {

            }else{
                continue
            }

            try {

                // index is always below the size, so index+1 can at most equal it; then
                // get(index+1) throws and the catch resumes the loop, which is how a current video
                // in the last row ends in null.
                if((index+1) > relatedVideoAdapterItemList.size){
                    continue
                }

                // An ad row right after the current video is skipped
                if(relatedVideoAdapterItemList.get(index+1).viewType == ITEM_TYPE_AD){
                    if((index+2) > relatedVideoAdapterItemList.size){
                        return null
                    }
                    // If the row two ahead is not a VideoSegments, or index+2 equals the size,
                    // this throws and the scan continues instead of returning.
                    return relatedVideoAdapterItemList.get(index+2).itemData as VideoSegments
                }else{
                    return relatedVideoAdapterItemList.get(index+1).itemData as VideoSegments
                }
            }catch (e : Exception){

            }
        }

        return null
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        Log.i("adUtil","into run check onBindViewHolder :: $position")

        try {
            // Ad holders fall through with nothing bound; their content comes only from loadAd.
            if(holder is RelatedVideoHolder){

                // Looks up the row by absoluteAdapterPosition instead of the bound position. If a
                // row's data is not a VideoSegments, the outer catch ends the bind and clears the
                // holder's title, time and image.
                var itemData = relatedVideoAdapterItemList[holder.absoluteAdapterPosition].itemData as VideoSegments?

                if(itemData!=null){
                    holder.title.text = itemData.headline?:""

                    try {
                        // An exception here leaves whatever title colour the recycled holder
                        // already had.
                        val isViewed: Boolean = preferencesUtils.isViewedArticleVideo(itemData.videoId)
                        if(isViewed){
                            holder.title.setTextColor(context.resources.getColor(R.color.viewed_tv_video))
                        }else{
                            holder.title.setTextColor(context.resources.getColor(R.color.not_viewed_tv_video))
                        }
                    }catch (e : Exception){

                    }

                    // Both strings must be present; publishDate falls back to 0 before going to
                    // DateUtil.countDate.
                    if (itemData.publishTimeStr != null && itemData.publishDateStr != null) {
                        holder.time.text =
                                DateUtil.countDate(
                                    context,
                                    itemData.publishDate ?: 0,
                                    itemData.publishTimeStr ?: "",
                                    itemData.publishDateStr ?: ""
                                )
                    } else {
                        holder.time.text = ""
                    }

                    val imageName = itemData.imageName ?: ""

                    var isSimpleModel = preferencesUtils.isSimpleModeEnable()
                    if (isSimpleModel) {
                        setDefaultImage((holder)!!)
                    } else {
                        if (imageName.isNotEmpty()) {
                            // Full http or https URLs are loaded as given; any other name goes
                            // through ImagePathUtil with the row's prefix and addImageSize.
                            if (imageName.startsWith("http://") || imageName.startsWith("https://")) {
                                Picasso.get().load(imageName)
                                    .error(R.drawable.video_placeholder_9_16)
                                    .into((holder).imageView, object : Callback {
                                        override fun onSuccess() {
                                        }

                                        override fun onError(e: Exception?) {
                                            setDefaultImage(holder)
                                        }
                                    })
                            } else {
                                val imagePath = ImagePathUtil.getImagePath(context, itemData.prefix, itemData.imageName, itemData.addImageSize)
                                Picasso.get().load(imagePath)
                                    .error(R.drawable.video_placeholder_9_16)
                                    .into((holder).imageView, object :
                                        Callback {
                                        override fun onSuccess() {
                                        }

                                        override fun onError(e: Exception?) {
                                            Log.d(TAG,"onError :${e?.message}")
                                            setDefaultImage(holder)
                                        }
                                    })
                            }
                        } else {
                            setDefaultImage((holder)!!)
                        }
                    }


                    val isCurrentVideo = (currentVideoSegments != null && currentVideoSegments?.videoId == itemData.videoId)

                    holder.playingView.visibility = if (isCurrentVideo) View.VISIBLE else View.GONE
                    holder.videoTotalTime.visibility = View.VISIBLE
                    // This runs after the image step, so it undoes the play-icon hiding done by a
                    // direct setDefaultImage call above; a Picasso error callback can still run
                    // later and hide it again.
                    if (preferencesUtils.isSimpleModeEnable()) {
                        (holder).playIconLayout.visibility = View.GONE
                    }else{
                        (holder).playIconLayout.visibility = if (isCurrentVideo) View.GONE else View.VISIBLE
                    }
                    // Placed after the viewed and not-viewed colouring so the playing row's red
                    // wins.
                    if (isCurrentVideo) {
                        holder.title.setTextColor(context.resources.getColor(R.color.red_CC0022))
                    }


                    val length = itemData.length ?: ""
                    // Overrides the VISIBLE set above: the duration shows only when length is
                    // non-empty.
                    if (length.isNotEmpty()) {
                        holder.videoTotalTime.visibility = View.VISIBLE
                        holder.videoTotalTime.text = length
                    } else {
                        holder.videoTotalTime.visibility = View.GONE
                    }

                    // Set again on every bind; the listener only turns the title red.
                    holder.itemView.setOnClickListener {
                        holder.title.setTextColor(context.resources.getColor(R.color.red_CC0022))
                    }
                }

            }
        }catch (e : Exception){
            // Clears the row so a recycled holder does not keep text or images from its previous
            // video; ad holders are left as they are.
            Log.e(TAG, "onBindViewHolder failed at $position", e)
            if (holder is RelatedVideoHolder) {
                holder.title.text = ""
                holder.time.text = ""
                holder.videoTotalTime.visibility = View.GONE
                holder.playingView.visibility = View.GONE
                setDefaultImage(holder)
            }
        }
    }

    /**
     * Loads an ad only into an ADHolder whose adapter position is a key in adListMap; anything
     * else returns untouched. The targeting map sends the adapter's title as section and the
     * stored roleName, or an empty string, as visitor_key.
     */
    fun loadAd(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is ADHolder || adListMap.size == 0) {
            return
        }

        if (adListMap[position] == null) {
            return
        }

        val adData = adListMap[position]

        adUtil.loadHolderAd(
            context,
            holder.adLayout,
            adViewMap,
            hashMapOf(
                "section" to this@VideoDetailAdapter.title,
                "visitor_key" to (preferencesUtils?.roleName?: "")
            ),
            adData!!,
            position
        )

        holder.isLoaded = true
    }


    fun hideIsPlayingLayout(){
    }

    /**
     * Hides the play icon and loads the placeholder from the app's files directory, falling back
     * to the bundled drawable when that file cannot be loaded; other holder types are ignored.
     */
    fun setDefaultImage(holder: RecyclerView.ViewHolder) {
        if(holder is RelatedVideoHolder){
            (holder)!!.playIconLayout.visibility = View.GONE
            var file = File(context.filesDir.absolutePath + "/video/image/video_placeholder_9_16"
                    + ".png")
            Picasso.get().load(file)
                .error(R.drawable.video_placeholder_9_16).into((holder).imageView)
        }
    }

    fun setAdOutputMap(adListMap: LinkedHashMap<Int, Ad>) {
        this.adListMap = adListMap
    }

    fun setAdTarget(adTarget: Map<String, Any>) {
        this.adTarget = adTarget
    }

    /**
     * Grows the constructor's list in place without a notify call, so RecyclerView sees the new
     * rows only after this adapter is notified.
     */
    fun appendData(newList: MutableList<NewRelatedVideoAdapterItem>) {
        relatedVideoAdapterItemList.addAll(newList)
    }


}

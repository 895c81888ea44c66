/*
 * Lists related videos and ad slots for the video being played, choosing each row's holder from
 * the item's own viewType. Video rows are filled in onBindViewHolder with the title, a viewed or
 * playing colour, the publish time, the cover image, the play icon and the duration. Ad rows are
 * not filled there but through the public loadAd, which looks the ad up by position in adListMap.
 * currentVideoId decides which row is marked as playing, and both setCurrentVideoId and
 * updatePlayList redraw every row after they change state.
 */
package com.dorvarix.android.text.iet.adapter.tv

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.dorvarix.android.text.iet.adapter.ADHolder
import com.dorvarix.android.text.iet.adapter.RelatedVideoHolder
import com.dorvarix.android.text.iet.model.ad.Ad
import com.dorvarix.android.text.iet.model.listing.VideoContentModel
import com.dorvarix.android.text.iet.model.video.RelatedVideoAdapterItem
import com.dorvarix.android.text.iet.util.ad.AdUtil
import com.dorvarix.android.text.iet.util.general.DateUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.news.R
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import java.io.File

class RecommenderVideoAdapter(
    private val context: Context,
    private val currentVideo: VideoContentModel,
    private val adListMap:  LinkedHashMap<Int, Ad>,
    private var relatedVideoAdapterItemList: List<RelatedVideoAdapterItem>,
    private val adUtil: AdUtil
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type values that each item's viewType is compared against; any value other than
     * ITEM_TYPE_AD gets a video row.
     */
    companion object{
        const val ITEM_TYPE_VIDEO_ITEM = 0
        const val ITEM_TYPE_AD = 1
    }


    private val TAG = "RecommenderVideoAdapter"
    private val preferencesUtils = PreferencesUtils.getInstance(context)
    /**
     * Starts as the shown video's id and is replaced by setCurrentVideoId; it is compared as a
     * string with each row's id to mark the playing row.
     */
    private var currentVideoId = currentVideo.videoInformation.id.toString()
    /**
     * Uses the ad's own section name, or the video source's section name when that is empty; for
     * example, "" and "Sports" give "Sports".
     */
    private val adSectionName = currentVideo.ad.dfp.sectionName.let { if (it.isEmpty()){ currentVideo.videoInformation.source.sectionName }else{ it } }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_TYPE_AD -> {
                val adView = LayoutInflater.from(parent.context).inflate(R.layout.ad_layout_item, parent, false)
                 ADHolder(adView)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.related_video_item, parent, false)
                RelatedVideoHolder(view, context)
            }

        }

    }

    override fun getItemViewType(position: Int): Int {
        return relatedVideoAdapterItemList[position].viewType
    }

    override fun getItemCount() = relatedVideoAdapterItemList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RelatedVideoHolder) {
            // Rows whose data is not a VideoContentModel are skipped, leaving whatever the
            // recycled holder showed.
            val video = relatedVideoAdapterItemList[position].itemData as? VideoContentModel ?: return
            holder.apply {
                // Fall back from main to upper to lower headline
                title.text = video.videoInformation.headline.main.ifEmpty {
                    video.videoInformation.headline.upper
                }.ifEmpty { video.videoInformation.headline.lower }

                try{
                    // Viewed state is keyed by the video id as a string; errors while reading it
                    // or setting the colour are only logged.
                    val isViewedVideo = preferencesUtils.isViewedArticleVideo((video.videoInformation.id.toString()))

                    if (isViewedVideo) {
                        holder.title.setTextColor(context.resources.getColor(
                            R.color.viewed_tv_video
                        ))
                    }
                    else {
                        holder.title.setTextColor(context.resources.getColor(R.color.not_viewed_tv_video))

                    }
                }catch (e:Exception){
                    Log.e(TAG,"set viewed video error: $e")

                }
                val lastPublishTimestamp = video.videoInformation.publishInformation.timestamp
                val lastPublishUnixTime = video.videoInformation.publishInformation.timeStr
                val lastPublishDate = video.videoInformation.publishInformation.dateStr
                time.text = DateUtil.countDate(
                    context,
                    lastPublishTimestamp,
                    lastPublishUnixTime,
                    lastPublishDate
                )

                val uri =
                    video.videoInformation.image.prefix + video.videoInformation.image.cover

                // In simple mode no remote image is loaded. Otherwise only http or https URIs go
                // to Picasso, and anything else uses the local placeholder.
                if (preferencesUtils.isSimpleModeEnable) {
                    setDefaultImage(holder)
                }else {
                    if (uri.startsWith("http://") || uri.startsWith("https://")){
                        Picasso.get().load(uri)
                            .error(R.drawable.video_placeholder_9_16)
                            .into(holder.imageView, object : Callback {
                                override fun onSuccess() {

                                }

                                // A failed load falls back to setDefaultImage, which also hides
                                // the play icon.
                                override fun onError(e: Exception) {
                                    setDefaultImage(holder)
                                }
                            })
                    }else{
                        setDefaultImage(holder)
                    }
                }

                var isPlayingVideo = false



                // Runs after the viewed colour is set, so the playing row's red title overrides
                // it.
                if (currentVideoId == video.videoInformation.id.toString()) {
                    isPlayingVideo = true
                    holder.title.setTextColor(   context.getResources()
                        .getColor(R.color.red_CC0022))


                }

                holder.playingView.visibility = if (isPlayingVideo) View.VISIBLE else View.GONE
                // Made visible first; the duration check below may hide it again.
                holder.videoTotalTime.visibility = View.VISIBLE


                if (preferencesUtils.isSimpleModeEnable) {
                    playIconLayout.visibility = View.GONE
                }else{
                    // The play icon is hidden on the playing row and when the cover URI is not
                    // http or https, which are the rows that show the placeholder.
                    holder.playIconLayout.visibility = if (isPlayingVideo || !(uri.startsWith("http://") || uri.startsWith("https://"))) View.GONE else View.VISIBLE
                }


                val videoTotalTime = video.videoInformation.length
                if (videoTotalTime.isNullOrEmpty()) {
                    videoTotalTime.let {
                        holder.videoTotalTime.visibility = View.GONE
                    }
                } else {
                    holder.videoTotalTime.visibility = View.VISIBLE
                    // Values longer than two characters are shown as given, for example "03:15".
                    // Shorter ones are padded to two digits and get a "00:" prefix, so "5" becomes
                    // "00:05" and "45" becomes "00:45".
                    if (videoTotalTime.length > 2) {
                        videoTotalTime.let {
                            holder.videoTotalTime.text = videoTotalTime
                        }
                    } else {
                        videoTotalTime.let {
                            val zeroTime = "00:"
                            holder.videoTotalTime.text =
                                zeroTime + videoTotalTime.padStart(2, '0')
                        }
                    }

                }



                // Tapping only recolours the title red; no other click action is attached here.
                holder.itemView.setOnClickListener {
                    holder.title.setTextColor(
                        context.getResources()
                            .getColor(R.color.red_CC0022)
                    )

                }



            }

        }

    }

    /**
     * Loads the placeholder from the app's files directory; if that file is missing or unreadable,
     * Picasso shows the bundled drawable instead. Holders of other types are ignored.
     */
    private fun setDefaultImage(holder: RecyclerView.ViewHolder) {
        if (holder is RelatedVideoHolder) {
            with(holder) {
                playIconLayout.visibility = View.GONE

                val defaultImagePath = context.filesDir.absolutePath + "/video/image/video_placeholder_9_16.png"
                val file = File(defaultImagePath)
                Picasso.get().load(file)
                    .error(R.drawable.video_placeholder_9_16)
                    .into(imageView)
            }
        }
    }


    /**
     * Changing the playing id redraws all rows, since both the old and the new playing rows must
     * change colour and marker.
     */
    fun setCurrentVideoId(videoId: String) {
        currentVideoId = videoId
        notifyDataSetChanged()
    }

    /**
     * Replaces the list reference instead of copying it, then redraws everything, so counts and
     * view types come from the new list.
     */
    fun updatePlayList(list: List<RelatedVideoAdapterItem>) {

        relatedVideoAdapterItemList = list
        notifyDataSetChanged()
    }

    /**
     * Ads are looked up with the adapter position as the key into adListMap; an empty map, or a
     * position without an entry, does nothing.
     */
    fun loadAd(holder: RecyclerView.ViewHolder,position :Int) {
        if (holder is ADHolder) {
            if (adListMap.size == 0) return
            val adRequest = adListMap.get(position) ?: return
            // A fresh view map is made on each call, so ad views are not kept across calls in this
            // adapter.
            var adViewMapForHolder =  mutableMapOf<Int, AdManagerAdView>()
            var map = hashMapOf<String, Any>().apply {
                put("section", adSectionName)
                // visitor_key falls back to an empty string when the role name is null.
                put("visitor_key", preferencesUtils?.roleName ?: "")
            }

            adUtil.loadHolderAd(context, holder.adLayout, adViewMapForHolder, map, adRequest,position)

            // Marked loaded right after loadHolderAd returns.
            holder.isLoaded = true
        }
    }

}

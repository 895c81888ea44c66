/*
 * Turns a mixed list of ads, a rolling article widget and video segments into RecyclerView rows.
 * Each row's type comes from the class of its entry in fullList, that type picks the holder to
 * inflate, and binding casts the entry back to the matching model. Ad rows get targeting values
 * built from the visitor role and the current tab. Rolling widget rows show videoHotList, and
 * loadMoreVideo appends new segments to both fullList and dataList.
 */
package com.dorvarix.android.text.iet.adapter.tv

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.dorvarix.android.text.iet.adapter.article.viewHolder.CarouselArticleViewHolder
import com.dorvarix.android.text.iet.adapter.viewHolder.ADViewHolder
import com.dorvarix.android.text.iet.adapter.viewHolder.VideoSectionViewHolder
import com.dorvarix.android.text.iet.model.ad.Ad
import com.dorvarix.android.text.iet.model.listing.VideoAndArticleSegment
import com.dorvarix.android.text.iet.model.listing.VideoSegments
import com.dorvarix.android.text.iet.model.tv.VideoDetailsForFirebaseLog
import com.dorvarix.android.text.iet.util.ad.AdUtil
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.ImagePathUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.video.VideoUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.NewsListWidgetLargeBinding

class NewVideoListingAdapter (private val mContext: Context,
                              private var fullList: MutableList<Any>,
                              private val dataList: MutableList<VideoSegments>,
                              private val firebaseLogUtil: FirebaseLogUtil,
                              private val preferencesUtils: PreferencesUtils,
                              private val adUtil: AdUtil,
                              private val videoSectionViewHolderCallBack: VideoSectionViewHolder.VideoSectionViewHolderCallBack,
                              private val videoDetailsForFirebaseLog: VideoDetailsForFirebaseLog) : RecyclerView.Adapter<RecyclerView.ViewHolder>()  {

    private val TAG = "NewVideoListingAdapter"
    /**
     * Shared by every ad holder this adapter binds; it is passed into setADData on each ad bind
     * rather than kept per holder.
     */
    private val adViewMap = hashMapOf<Int, AdManagerAdView>()
    private val totalVideoList: MutableList<VideoAndArticleSegment> = arrayListOf()
    /**
     * Feeds the rolling widget row; while it is empty, binding that row leaves the holder
     * untouched.
     */
    var videoHotList: List<VideoAndArticleSegment> = arrayListOf()


    enum class ItemType {
        VIDEO,
        ROLLING_ARTICLE_WIDGET_WT_HEADLINE_LARGER,
        AD
    }

    /**
     * Maps entries to view types by class. An Ad gives AD, a CarouselArticleWidget gives
     * ROLLING_ARTICLE_WIDGET_WT_HEADLINE_LARGER, and anything else counts as VIDEO, which
     * onBindViewHolder later casts to VideoSegments.
     */
    override fun getItemViewType(position: Int): Int {
        val data = fullList[position]
        return when {
            data is Ad -> {
                ItemType.AD.ordinal
            }

            data is CarouselArticleWidget -> {
                ItemType.ROLLING_ARTICLE_WIDGET_WT_HEADLINE_LARGER.ordinal
            }

            else -> {
                ItemType.VIDEO.ordinal
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ItemType.AD.ordinal -> ADViewHolder(mContext, LayoutInflater.from(mContext)
                .inflate(R.layout.ad_widget,parent, false), adUtil)

            ItemType.VIDEO.ordinal ->{
                VideoSectionViewHolder(
                    NewsListWidgetLargeBinding.inflate(LayoutInflater.from(parent.context),parent,false), mContext, firebaseLogUtil, preferencesUtils, dataList,videoSectionViewHolderCallBack
                )
            }
            else ->{
                CarouselArticleViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.recycler_view_widget, parent, false), mContext, totalVideoList, ImagePathUtil(), firebaseLogUtil, null, null
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            holder is ADViewHolder -> {
                (fullList[position] as? Ad)?.let { ad ->

                    setAd(holder, position, ad)
                }
            }
            holder is VideoSectionViewHolder -> {
                // Unchecked cast: any entry that is neither an Ad nor a CarouselArticleWidget must
                // be a VideoSegments, or this throws.
                holder.onBind(fullList[position] as VideoSegments,videoDetailsForFirebaseLog)
            }

            holder is CarouselArticleViewHolder->{
                // The hot list is converted to video segments on each bind; with no hot videos,
                // the recycled holder keeps its previous content.
                if (videoHotList.isNotEmpty()) {
                    holder.onBind(VideoUtil.convertVideoAndArticleSegmentToVideoSegmentList(videoHotList))
                }
            }
        }
    }
    /**
     * Appends the same segments to both lists, so item positions and the data given to video
     * holders grow together; no change notification is sent here.
     */
    fun loadMoreVideo(data: List<VideoSegments>) {
        fullList.addAll(data)
        dataList.addAll(data)

    }
    private fun setAd(holder: ADViewHolder, position: Int, ad:Ad){
        // Any exception from building the targeting map or binding the ad is caught and dropped.
        try {
            // Targeting values: for example, role "member" and tab "Latest" give
            // visitor_key=member and section=Latest, while an empty tab name leaves section out.
            val map = hashMapOf<String, Any>().apply {
                put("visitor_key", preferencesUtils.roleName)

                if (videoDetailsForFirebaseLog.currentTabName.isNotEmpty()) {
                    put("section", videoDetailsForFirebaseLog.currentTabName)
                }
            }

            holder.setADData(adViewMap, map, ad)
            holder.onBind(position, ad)
        } catch (e: Exception) {

        }
    }

    override fun getItemCount(): Int {
        return fullList.size
    }
}

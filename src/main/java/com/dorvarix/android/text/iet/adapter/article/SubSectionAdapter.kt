/*
 * Feeds a RecyclerView from a mixed list of Ad objects, ArticleSegments and other items, using
 * three row layouts. getItemViewType maps each item to an ItemType ordinal, onCreateViewHolder
 * builds the matching holder from that ordinal, and onBindViewHolder gives it the item. Ad rows
 * also get targeting parameters from stored preferences and the channel topic, and all ad holders
 * share one adViewMap. Rows need the full constructor, because only it sets the lateinit fields
 * that the holders and view-type choice read.
 */
package com.dorvarix.android.text.iet.adapter.article

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.dorvarix.android.text.iet.adapter.viewHolder.ADViewHolder
import com.dorvarix.android.text.iet.model.ad.Ad
import com.dorvarix.android.text.iet.model.listing.ArticleSegments
import com.dorvarix.android.text.iet.util.ad.AdUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.news.R
import com.dorvarix.news.databinding.NewsListWidgetLargeBinding
import com.dorvarix.news.databinding.NewsListWidgetSmallBinding

class SubSectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private val TAG = "SubMLPAdapter"
    private val list = ArrayList<Any>()
    private lateinit var subSectionCallBack: SubSectionCallBack
    private lateinit var activity: Activity
    private lateinit var channelTopic: String
    private lateinit var preferencesUtils: PreferencesUtils
    private var ad: Ad? = null
    private lateinit var adUtil: AdUtil
    /**
     * Lives as long as the adapter and goes to every ad holder in setAd, so ad holders share its
     * contents.
     */
    private val adViewMap: MutableMap<Int, AdManagerAdView> = HashMap()
    private val context: Context

    constructor(context: Context) {
        this.context = context
    }

    /**
     * Segments are copied into the adapter's own list, so later changes to the caller's list are
     * not seen. The callback and topic are forced non-null.
     */
    constructor(context: Context, activity: Activity, segments: List<Any>, subSectionCallBack: SubSectionCallBack?, channelTopic: String?, adUtil: AdUtil) : this(context) {
        list.addAll(segments)
        this.subSectionCallBack = subSectionCallBack!!
        this.activity = activity
        this.channelTopic = channelTopic!!
        preferencesUtils = PreferencesUtils.getInstance(context)
        this.adUtil = adUtil
    }

    /**
     * Ordinals serve as the view type ints, and both getItemViewType and onCreateViewHolder read
     * them from this one enum.
     */
    enum class ItemType {
        BIG, SMALL, AD
    }

    override fun getItemViewType(position: Int): Int {
        // Records the Ad found at this position. onBindViewHolder binds ad rows with the Ad
        // found at list[position].
        val any = list[position]
        if (any is Ad) {
            ad = any
            return ItemType.AD.ordinal
        }
        return if (any is ArticleSegments) {
            // A "big" segment shows as SMALL when simple mode is on and as BIG when it is off. Any
            // other value, or a non-segment item, gives SMALL.
            if (any.showImageType == "big") {
                if (preferencesUtils.isSimpleModeEnable) ItemType.SMALL.ordinal else ItemType.BIG.ordinal
            } else
                ItemType.SMALL.ordinal
        } else {
            ItemType.SMALL.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ItemType.AD.ordinal) {
            val view = LayoutInflater.from(context).inflate(R.layout.ad_widget, parent, false)
            ADViewHolder(context, view, adUtil)
        } else if (viewType == ItemType.SMALL.ordinal) {
            // SMALL and BIG rows share SubSectionViewHolder, and only the inflated binding
            // differs.
            SubSectionViewHolder(NewsListWidgetSmallBinding.inflate(LayoutInflater.from(parent.context), parent, false), context, activity, subSectionCallBack, channelTopic)
        } else {
            SubSectionViewHolder(NewsListWidgetLargeBinding.inflate(LayoutInflater.from(parent.context), parent, false), context, activity, subSectionCallBack, channelTopic)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ADViewHolder) {
            // When the item here is not an Ad, as? yields null and the row is left unbound.
            val ad = list[position] as? Ad
            if (ad != null) {
                setAd(holder, position, ad)
            }
        } else if (holder is SubSectionViewHolder) {
            val any = list[position]
            holder.onBind(position, any)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * No change notice is sent here, so the caller has to notify the adapter to refresh rows.
     */
    fun resetData(listing: List<Any>) {
        list.clear()
        list.addAll(listing)
    }

    private fun setAd(holder: ADViewHolder, position: Int, ad: Ad) {
        try {
            val params: MutableMap<String, Any> = HashMap()
            val role = preferencesUtils.roleName
            // With an empty topic, params holds only visitor_key. Any exception here, including a
            // null role name, leaves the row without ad data.
            params["visitor_key"] = role!!
            if (channelTopic.isNotEmpty()
            ) {
                params["section"] = channelTopic
            }
            holder.setADData(adViewMap, params, ad)
            holder.onBind(position, ad)
        } catch (e: Exception) {

        }
    }

    /**
     * Each SubSectionViewHolder receives this callback to report the article id of a clicked row.
     */
    interface SubSectionCallBack {
        fun onClick(articleId: Int)
    }
}

/*
 * Holds one ad slot in a list and loads its ad through AdUtil. Build it with one of the secondary
 * constructors, because the primary one leaves adUtil, adLayout and context lateinit and unset, so
 * onBind would throw. Call setADData before onBind; it stores the caller's maps and model by
 * reference, so later changes to them show here.
 */
package com.dorvarix.android.text.iet.adapter.viewHolder

import android.content.Context
import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.dorvarix.android.text.iet.model.ad.Ad
import com.dorvarix.android.text.iet.util.ad.AdUtil
import com.dorvarix.news.R

class ADViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var adTarget: MutableMap<String, Any> = HashMap<String, Any>()
    lateinit var adLayout: RelativeLayout
    private lateinit var context: Context
    private lateinit var adUtil: AdUtil

    var adViewMap: MutableMap<Int, AdManagerAdView> = mutableMapOf()
    var adModel = Ad()

    constructor(context: Context, itemView: View, adUtil: AdUtil) : this(itemView) {
        this.adUtil = adUtil
        this.adLayout = itemView.findViewById(R.id.ad_layout)
        this.context = context
    }

    /**
     * Here the passed layout is both the item view and the container the ad goes into.
     */
    constructor(context: Context, relativeLayout: RelativeLayout, adUtil: AdUtil) : this(relativeLayout) {
        this.adUtil = adUtil
        this.adLayout = relativeLayout
        this.context = context
    }

    fun setADData(adViewMap: MutableMap<Int, AdManagerAdView>, adTarget: MutableMap<String, Any>, adModel: Ad) {
        this.adViewMap = adViewMap
        this.adTarget = adTarget
        this.adModel = adModel
    }

    fun onBind(position: Int, targetName: Any?) {
        adUtil.loadHolderAd(context, adLayout, adViewMap, adTarget, adModel, position)
    }



}

/*
 * Feeds the paid-zone home list to a RecyclerView, one row per PaidZoneHomeItem in
 * userArrayList.details. getItemViewType maps each item's type string to an ITEM_TYPE ordinal,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills the row
 * from whichever data list the setters stored. The setters only store references and never notify,
 * so data must be set before rows bind, or the caller must refresh the adapter afterwards; a row
 * whose data is still null is left as it is. Banner rows build a fragment pager plus a dot
 * indicator, and bannerCallbacks keeps one page-change callback per ViewPager2 across rebinds.
 */
package com.dorvarix.android.text.iet.ui.paidzone.adapter

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.adapter.common.BasicPagerAdapter
import com.dorvarix.android.text.iet.adapter.paid.PaidZoneArticleAdapter
import com.dorvarix.android.text.iet.adapter.paid.PaidZoneMiniProgramMenuAdapter
import com.dorvarix.android.text.iet.model.banner.Banner
import com.dorvarix.android.text.iet.model.listing.ArticleListing
import com.dorvarix.android.text.iet.model.paidZone.PaidZoneHomeItem
import com.dorvarix.android.text.iet.model.paidZone.PaidZoneHomeList
import com.dorvarix.android.text.iet.model.paidZone.PaidZoneMiniProgramMenu
import com.dorvarix.android.text.iet.ui.paidzone.adapter.PaidZoneAdapter.ITEM_TYPE.*
import com.dorvarix.android.text.iet.ui.paidzone.adapter.viewHolder.BannerViewHolder
import com.dorvarix.android.text.iet.ui.paidzone.adapter.viewHolder.ListingViewHolder
import com.dorvarix.android.text.iet.ui.paidzone.adapter.viewHolder.MiniProgramViewHolder
import com.dorvarix.android.text.iet.ui.paidzone.hotTools.HotToolPagerFragment
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.news.R
import androidx.viewpager2.widget.ViewPager2
import java.util.Timer

/**
 * mContext is used for inflation, resources and navigation, and banner binding casts it to
 * FragmentActivity to host the pager fragments, so banner rows need a FragmentActivity.
 */
class PaidZoneAdapter(var mContext: Activity, private val userArrayList: PaidZoneHomeList) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val TAG = PaidZoneAdapter::class.java.simpleName

    /**
     * View types are these constants' ordinals, produced in getItemViewType and compared in both
     * onCreateViewHolder and onBindViewHolder, so all three stay consistent whatever the
     * declaration order.
     */
    enum class ITEM_TYPE {
        ITEM_TYPE_BANNER,
        ITEM_TYPE_MINI_PROGRAM_MENU,
        ITEM_TYPE_DAILY_NEWS_PAPER,
        ITEM_TYPE_TREND_ANALYSIS,
        ITEM_TYPE_COLUMN
    }

    /**
     * Section data stays null until the matching setter runs; binding a row whose list is null
     * leaves its views untouched.
     */
    private var bannerList: List<Banner>? = null
    private var dailyList: ArticleListing? = null
    private var trendAnalysList: ArticleListing? = null
    private var columnList: ArticleListing? = null

    /**
     * Stores the reference only; binding later requires an ArrayList whose first element is a
     * PaidZoneMiniProgramMenu, and any other List is skipped without error.
     */
    fun setMiniProgram(miniProgram: List<PaidZoneMiniProgramMenu>) {
        this.miniProgram = miniProgram
    }

    private var miniProgram: List<PaidZoneMiniProgramMenu>? = null
    /**
     * Stores the reference only; banner binding casts the list to ArrayList and catches only
     * NullPointerException, so a different List type makes binding throw.
     */
    fun setBannerList(bannerList : List<Banner>){
        this.bannerList = bannerList
    }

    fun setDailyList(dailyList: ArticleListing){
        this.dailyList = dailyList
    }

    fun setTrendAnalysList(trendAnalysList: ArticleListing){
        this.trendAnalysList = trendAnalysList
    }

    fun setColumnList(columnList: ArticleListing){
        this.columnList = columnList
    }

    private var page = 0
    private var setSwitcher = false
    private var count = 0

    private var timer: Timer? = null
    /**
     * Tracks the callback registered on each banner ViewPager2 so a rebind of a recycled holder
     * can unregister the previous one before adding its own.
     */
    private val bannerCallbacks = HashMap<ViewPager2, ViewPager2.OnPageChangeCallback>()
    /**
     * These values are compared against PaidZoneHomeItem.type; any other value falls through to
     * the column row type.
     */
    private val BANNER_SLIDER = "bannerSlider"
    private val MINI_PROGRAM_MENU = "miniProgramMenu"
    private val TOPIC_SLIDER = "topicSlider"
    private val TOPIC_SLIDER_WITH_LBL = "topicSliderWithLbl"
    private val COLUMN_SLIDER = "columnSlider"

    /**
     * getItemCount returns 0 when details is null, so RecyclerView does not reach this lookup in
     * that case. For example, an item with type "topicSliderWithLbl" yields
     * ITEM_TYPE_TREND_ANALYSIS.ordinal, which is 3.
     */
    override fun getItemViewType(position: Int): Int {
        val item = userArrayList.details?.get(position) as PaidZoneHomeItem

        return when(item.type) {
            BANNER_SLIDER -> ITEM_TYPE_BANNER.ordinal
            MINI_PROGRAM_MENU -> ITEM_TYPE_MINI_PROGRAM_MENU.ordinal
            TOPIC_SLIDER -> ITEM_TYPE_DAILY_NEWS_PAPER.ordinal
            TOPIC_SLIDER_WITH_LBL -> ITEM_TYPE_TREND_ANALYSIS.ordinal
            COLUMN_SLIDER -> ITEM_TYPE_COLUMN.ordinal
            else -> ITEM_TYPE_COLUMN.ordinal
        }
    }


    /**
     * Banner rows get my_detail_banner and a BannerViewHolder, and mini-program rows get a grid
     * layout. The daily, trend and column types, plus anything unknown, all share
     * paid_zone_article_view with a ListingViewHolder.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        return when{
            viewType == ITEM_TYPE_BANNER.ordinal -> {
                val v = LayoutInflater.from(mContext).inflate(R.layout.my_detail_banner, parent, false)
                BannerViewHolder(v, mContext)

            }
            viewType == ITEM_TYPE_MINI_PROGRAM_MENU.ordinal -> {
                try {
                    val v = LayoutInflater.from(mContext)
                        .inflate(R.layout.paid_zone_mini_program_menu, parent, false)

                    // Turning this off keeps the inner grid from taking part in nested scrolling
                    // with the outer list it sits in.
                    v.findViewById<RecyclerView>(R.id.recyclerView).isNestedScrollingEnabled = false

                    MiniProgramViewHolder(v)
                }catch (e:Exception){
                    // A row created here is a ListingViewHolder, so the mini-program branch of
                    // onBindViewHolder fails its cast, its catch absorbs the exception and the row
                    // stays unfilled.
                    e.printStackTrace()
                    // Fall back to a plain listing row
                    val v = LayoutInflater.from(mContext).inflate(R.layout.paid_zone_article_view, parent, false)
                    ListingViewHolder(mContext, v)
                }
            }
            viewType == ITEM_TYPE_DAILY_NEWS_PAPER.ordinal -> {
                val v = LayoutInflater.from(mContext).inflate(R.layout.paid_zone_article_view, parent, false)
                ListingViewHolder(mContext, v)
            }
            viewType == ITEM_TYPE_TREND_ANALYSIS.ordinal -> {
                val v = LayoutInflater.from(mContext).inflate(R.layout.paid_zone_article_view, parent, false)
                ListingViewHolder(mContext, v)
            }
            else -> {
                val v = LayoutInflater.from(mContext).inflate(R.layout.paid_zone_article_view, parent, false)
                ListingViewHolder(mContext, v)
            }
        }
    }

    /**
     * Recomputes the view type from position and routes to one branch per ITEM_TYPE. Each branch
     * wraps its work in try/catch, so a failure leaves that row unfilled instead of ending the
     * bind, though the banner branch catches only NullPointerException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = userArrayList.details?.get(position) as PaidZoneHomeItem
        val viewType = getItemViewType(position)

            //Banner item
            if(viewType == ITEM_TYPE_BANNER.ordinal){
                try {
                    // The property is copied to a local so the null check and smart casts below
                    // hold for one stable reference.
                    val bannerList = this.bannerList
                    if (bannerList != null) {
                        // An empty banner list binds nothing, so a recycled holder keeps the pager
                        // and dots it showed before.
                        if ((bannerList as ArrayList<*>).isEmpty()) {
                        } else {
                            // Only the first element's type is checked before the whole list is
                            // used as banners.
                            if (bannerList[0] is Banner) {
                                @Suppress("UNCHECKED_CAST")
                                holder as BannerViewHolder

                                val viewPager = holder.viewPager
                                Log.d(TAG, "bannerList=$bannerList")

                                if (bannerList!!.size > 0) {
                                    val fragmentList = ArrayList<Fragment>()
                                    for (i in bannerList.indices) {
                                        // Creates one HotToolPagerFragment per banner, given the
                                        // banner and its index i.
                                        val hotToolPagerFragment = HotToolPagerFragment.newInstance(bannerList[i], HotToolPagerFragment().PAID_ZONE, i)
                                        fragmentList.add(hotToolPagerFragment)
                                    }

                                    // A fresh pager adapter and fragment list are built on every
                                    // bind, hosted by the activity.
                                    viewPager.adapter = BasicPagerAdapter(mContext as FragmentActivity, fragmentList)
                                    count = bannerList.size
                                    // A holder without a pagination view ends the whole bind here,
                                    // after the pager adapter is set but before any dots or
                                    // page-change callback are added.
                                    val pagination = holder.pagination ?: return

                                    // Clears dots from an earlier bind so a recycled row does not
                                    // accumulate them.
                                    pagination.removeAllViews()

                                    // Creates one dot per banner fragment. With three banners,
                                    // dots 0 and 1 get the right margin and dot 2 gets none, and
                                    // only dot 0 starts in the checked colour.
                                    for (i in fragmentList.indices) {
                                        val dot = View(mContext)
                                        val dotWidth = mContext.resources.getDimensionPixelSize(R.dimen.banner_dot_width)
                                        val dotHeight = mContext.resources.getDimensionPixelSize(R.dimen.pagination_dot_height)
                                        val rightMargin = mContext.resources.getDimensionPixelSize(R.dimen.banner_dot_margin_right)
                                        val dotLayoutParam = LinearLayout.LayoutParams(dotWidth, dotHeight)
                                        if (i != fragmentList.size - 1) {
                                            dotLayoutParam.setMargins(0, 0, rightMargin, 0)
                                        } else {
                                            dotLayoutParam.setMargins(0, 0, 0, 0)
                                        }
                                        // The tag "dotN" gives each dot an index-based key that
                                        // findViewWithTag can look up.
                                        dot.tag = "dot$i"
                                        dot.layoutParams = dotLayoutParam

                                        if (i == 0) {
                                            dot.setBackgroundColor(ContextCompat.getColor(mContext, R.color.dot_checked2))
                                        } else {
                                            dot.setBackgroundColor(ContextCompat.getColor(mContext, R.color.dot_default2))
                                        }
                                        pagination.addView(dot)
                                    }

                                    // Unregistering the previous callback for this pager first
                                    // keeps rebinding from stacking listeners; the new one is then
                                    // stored so the next bind can remove it.
                                    bannerCallbacks.remove(viewPager)?.let { viewPager.unregisterOnPageChangeCallback(it) }
                                    val callback = BannerPageChangeCallback(fragmentList, pagination, this)
                                    bannerCallbacks[viewPager] = callback
                                    viewPager.registerOnPageChangeCallback(callback)
                                }
                            }
                        }
                    }


                } catch (err: NullPointerException) {
                    err.printStackTrace()
                }
            }
            else if(viewType == ITEM_TYPE_MINI_PROGRAM_MENU.ordinal){
                try {
                    Log.d(TAG, "miniProgram=$miniProgram")
                    val miniProgram = this.miniProgram
                    if (miniProgram != null) {
                        if (miniProgram is ArrayList<*>) {
                            if (miniProgram.isEmpty()) {
                            } else {
                                if (miniProgram[0] is PaidZoneMiniProgramMenu) {
                                    @Suppress("UNCHECKED_CAST")
                                    holder as MiniProgramViewHolder

                                    // Uses three columns; a new layout manager and menu adapter
                                    // replace the old ones on each bind.
                                    val layoutManager = GridLayoutManager(mContext, 3)
                                    holder.recyclerView.layoutManager = layoutManager

                                    val adapter = PaidZoneMiniProgramMenuAdapter(mContext, miniProgram)
                                    holder.recyclerView.adapter = adapter
                                }
                            }
                        }
                    }


                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
            //DailyNewspaper item
            else if(viewType == ITEM_TYPE_DAILY_NEWS_PAPER.ordinal){
                try {
                    // A failed cast here lands in the outer catch; the inner catch covers only
                    // NullPointerException from the binding below.
                    @Suppress("UNCHECKED_CAST")
                    holder as ListingViewHolder

                    Log.d(TAG, "dailyList=$dailyList")
                    try {
                        if(dailyList!= null){
                            // tabName is captured at bind time, so the click listener logs the
                            // name this row had when last bound.
                            val tabName = item.name
                            holder.title.text = tabName

                            // Setting the listener again on each bind keeps one per button; the
                            // click opens the daily paper page and then logs a paid_section_tap
                            // event.
                            holder.more.setOnClickListener {
                                ToPageUtil.PaidZoneToPage(mContext,"todayNews")

                                val helper = FirebaseLogHelper(mContext)
                                helper.putString("screen_name", "paid_listing")
                                helper.putString("content_type", "article")
                                helper.putString("position", "")
                                helper.putString("tab_name", tabName)
                                helper.logEvent("paid_section_tap")
                            }

                            val articleAdapter = PaidZoneArticleAdapter(mContext,dailyList!!,"dailyNewspaper_importnews")
                            // The articles scroll horizontally inside the vertical paid-zone list.
                            holder.recyclerView?.layoutManager = LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false)
                            holder.recyclerView?.adapter = articleAdapter

                        }
                    }catch (after: NullPointerException){
                        after.printStackTrace()
                    }

                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
            //Trend Analysis item
            else if(viewType == ITEM_TYPE_TREND_ANALYSIS.ordinal){
                try {
                    @Suppress("UNCHECKED_CAST")
                    holder as ListingViewHolder

                    Log.d(TAG, "dailyList=$trendAnalysList")
                    try {
                        // Follows the same steps as the daily row, but opens the trend-analysis
                        // page and uses the trend list.
                        if(trendAnalysList!= null){
                            val tabName = item.name
                            holder.title.text = tabName
                            holder.more.setOnClickListener {
                                ToPageUtil.PaidZoneToPage(mContext,"trendAnalysis")

                                val helper = FirebaseLogHelper(mContext)
                                helper.putString("screen_name", "paid_listing")
                                helper.putString("content_type", "article")
                                helper.putString("position", "")
                                helper.putString("tab_name", tabName)
                                helper.logEvent("paid_section_tap")
                            }

                            val articleAdapter = PaidZoneArticleAdapter(mContext,trendAnalysList!!,"trendAnalysis_001")
                            holder.recyclerView?.layoutManager = LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false)
                            holder.recyclerView?.adapter = articleAdapter

                        }
                    }catch (after: NullPointerException){
                        after.printStackTrace()
                    }

                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
            //Columns item
            else {
                // Handles column rows and any item whose type is not one of the known strings,
                // since getItemViewType maps unknown types to ITEM_TYPE_COLUMN.
                try {
                    @Suppress("UNCHECKED_CAST")
                    holder as ListingViewHolder

                    Log.d(TAG, "dailyList=$trendAnalysList")
                    try {
                        // Binds only when columnList is set; the click opens the expert page.
                        if(columnList!= null){
                            val tabName =  item.name
                            holder.title.text = tabName


                            holder.more.setOnClickListener {
                                ToPageUtil.PaidZoneToPage(mContext,"expert")

                                val helper = FirebaseLogHelper(mContext)
                                helper.putString("screen_name", "paid_listing")
                                helper.putString("content_type", "article")
                                helper.putString("position", "")
                                helper.putString("tab_name", tabName)
                                helper.logEvent("paid_section_tap")
                            }

                            val articleAdapter = PaidZoneArticleAdapter(mContext,columnList!!,"column_001")
                            holder.recyclerView?.layoutManager = LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false)
                            holder.recyclerView?.adapter = articleAdapter
                        }
                    }catch (after: NullPointerException){
                        after.printStackTrace()
                    }

                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
    }


    /**
     * Returns 0 when details is null, so RecyclerView never asks for a view type or a bind in that
     * state.
     */
    override fun getItemCount(): Int {
        return if(userArrayList.details !=null){
            userArrayList.details!!.size
        }else{
            0
        }

    }




}

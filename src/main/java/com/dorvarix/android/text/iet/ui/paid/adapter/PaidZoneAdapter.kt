/*
 * Builds the paid-zone home screen as a RecyclerView whose rows mirror the details list of a
 * PaidZoneHomeList. Each detail's type string, and for topic sliders its destination, picks one of
 * five view types. The content for each row does not come from that detail but from separate
 * fields filled by setters, so the host has to call them and refresh the adapter before rows show
 * anything; a row whose field is still null is left unbound. Banner rows get a ViewPager2 of
 * HotToolPagerFragment pages with dot indicators that track the selected page, the mini-program
 * row becomes a three-column grid, and the three article rows each get a horizontal list, a title
 * and a "more" link that navigates and logs an analytics event.
 */
package com.dorvarix.android.text.iet.ui.paid.adapter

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
import androidx.viewpager2.widget.ViewPager2
import java.util.WeakHashMap
import com.dorvarix.android.text.iet.adapter.BasicPagerAdapter
import com.dorvarix.android.text.iet.adapter.PaidZoneArticleAdapter
import com.dorvarix.android.text.iet.adapter.PaidZoneMiniProgramMenuAdapter
import com.dorvarix.android.text.iet.model.Banner
import com.dorvarix.android.text.iet.model.listing.ArticleListing
import com.dorvarix.android.text.iet.model.paidZone.PaidZoneHomeItem
import com.dorvarix.android.text.iet.model.paidZone.PaidZoneHomeList
import com.dorvarix.android.text.iet.model.paidZone.PaidZoneMiniProgramMenu
import com.dorvarix.android.text.iet.ui.paid.adapter.viewHolder.BannerViewHolder
import com.dorvarix.android.text.iet.ui.paid.adapter.viewHolder.ListingViewHolder
import com.dorvarix.android.text.iet.ui.paid.adapter.viewHolder.MiniProgramViewHolder
import com.dorvarix.android.text.iet.ui.paid.hotTools.HotToolPagerFragment
import com.dorvarix.android.text.iet.util.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.ToPageUtil
import com.dorvarix.news.R

/**
 * mContext is cast to FragmentActivity when a banner row is bound, so banner rows need an activity
 * of that kind; userArrayList.details decides both the row count and each row's view type.
 */
class PaidZoneAdapter(private var mContext: Activity, private var userArrayList: PaidZoneHomeList) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val TAG = "PaidZoneAdapter"
    /**
     * These keys are compared with each detail's type; a type matching none of the first three
     * keys is treated as a column row.
     */
    private val BANNER_SLIDER = "bannerSlider"
    private val MINI_PROGRAM_MENU = "miniProgramMenu"
    private val TOPIC_SLIDER = "topicSlider"
    private val COLUMN_SLIDER = "columnSlider"
    /**
     * Each content field stays null until its setter runs, and binding checks it before building
     * anything.
     */
    private var bannerList: List<Banner>? = null
    /**
     * Reading this before setMiniProgram has run throws; onBindViewHolder catches that and leaves
     * the mini-program row empty.
     */
    private lateinit var miniProgram: List<PaidZoneMiniProgramMenu>
    private var dailyList: ArticleListing? = null
    private var trendAnalysList: ArticleListing? = null
    private var columnList: ArticleListing? = null
    /**
     * Weak keys mean this map does not keep a pager alive, and rebinding the same pager finds and
     * unregisters its earlier callback.
     */
    private val bannerPageCallbacks = WeakHashMap<ViewPager2, ViewPager2.OnPageChangeCallback>()

    /**
     * The setters only store the value and do not notify the adapter, so the caller must trigger a
     * refresh for rows already on screen.
     */
    fun setMiniProgram(value: List<PaidZoneMiniProgramMenu>) {
        miniProgram = value
    }

    fun setBannerList(value: List<Banner>) {
        bannerList = value
    }

    fun setDailyList(value: ArticleListing) {
        dailyList = value
    }

    fun setTrendAnalysList(value: ArticleListing) {
        trendAnalysList = value
    }

    fun setColumnList(value: ArticleListing) {
        columnList = value
    }

    /**
     * Ordinals serve as the integer view types, and both getItemViewType and onCreateViewHolder
     * compare against ordinal, so reordering the constants keeps them consistent.
     */
    enum class ITEM_TYPE {
        ITEM_TYPE_BANNER, ITEM_TYPE_MINI_PROGRAM_MENU, ITEM_TYPE_DAILY_NEWS_PAPER, ITEM_TYPE_TREND_ANALYSIS, ITEM_TYPE_COLUMN
    }

    /**
     * For example, a "topicSlider" with destination "dailyNewspaper_importnews" gives ordinal 2, a
     * "topicSlider" with any other destination gives 3, and "columnSlider" or an unknown type
     * gives 4.
     */
    override fun getItemViewType(position: Int): Int {
        // getItemCount returns 0 when details is null, so this is only called when details is
        // present.
        val paidZoneHomeModule = userArrayList.details!![position]
        if (paidZoneHomeModule.type == BANNER_SLIDER) {
            return ITEM_TYPE.ITEM_TYPE_BANNER.ordinal
        } else if (paidZoneHomeModule.type == MINI_PROGRAM_MENU) {
            return ITEM_TYPE.ITEM_TYPE_MINI_PROGRAM_MENU.ordinal
        } else if (paidZoneHomeModule.type == TOPIC_SLIDER) {
            return if(paidZoneHomeModule.destination == "dailyNewspaper_importnews"){
                ITEM_TYPE.ITEM_TYPE_DAILY_NEWS_PAPER.ordinal
            } else {
                ITEM_TYPE.ITEM_TYPE_TREND_ANALYSIS.ordinal
            }

        } else {
            return ITEM_TYPE.ITEM_TYPE_COLUMN.ordinal
        }
    }

    /**
     * The daily, trend and column types share one layout and holder class; only onBindViewHolder
     * tells them apart.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ITEM_TYPE.ITEM_TYPE_BANNER.ordinal) {
            val view = LayoutInflater.from(mContext).inflate(R.layout.my_detail_banner, parent, false)
            return BannerViewHolder(view)
        } else if (viewType == ITEM_TYPE.ITEM_TYPE_MINI_PROGRAM_MENU.ordinal) {
            try {
                val view = LayoutInflater.from(mContext)
                        .inflate(R.layout.paid_zone_mini_program_menu, parent, false)
                val recyclerView = view.findViewById<View>(R.id.recyclerView) as RecyclerView
                // With nested scrolling off, the inner grid does not take scroll gestures, so the
                // outer list scrolls as one.
                recyclerView.isNestedScrollingEnabled = false
                return MiniProgramViewHolder(view)
            } catch (e: Exception) {
                // When inflating the mini-program layout throws, control drops out of this branch
                // to the article-view inflation at the end.
                e.printStackTrace()
            }
        } else if (viewType == ITEM_TYPE.ITEM_TYPE_DAILY_NEWS_PAPER.ordinal) {
            val view = LayoutInflater.from(mContext).inflate(R.layout.paid_zone_article_view, parent, false)
            return ListingViewHolder(mContext, view)
        } else if (viewType == ITEM_TYPE.ITEM_TYPE_TREND_ANALYSIS.ordinal) {
            val view = LayoutInflater.from(mContext).inflate(R.layout.paid_zone_article_view, parent, false)
            return ListingViewHolder(mContext, view)

        } else {
          val view = LayoutInflater.from(mContext).inflate(R.layout.paid_zone_article_view, parent, false)
          return ListingViewHolder(mContext, view)
      }

        // This line is reached only after the mini-program branch has thrown, so that row receives
        // a ListingViewHolder instead.
        val view = LayoutInflater.from(mContext).inflate(R.layout.paid_zone_article_view, parent, false)
        return ListingViewHolder(mContext, view)
    }

    /**
     * Every row type reads its data from the adapter's fields, so two details of the same type
     * show the same content.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val paidZoneHomeModule = userArrayList.details!![position]
        val itemType = holder.itemViewType
        if (itemType == ITEM_TYPE.ITEM_TYPE_BANNER.ordinal) {
            try {
                // With no banners set yet, the row keeps whatever the recycled holder showed until
                // a later rebind.
                if (bannerList == null) {
                    return
                }
                val bannerList = this.bannerList
                // Binding continues only for a non-empty list whose first element is a Banner;
                // otherwise the row is left untouched.
                if (bannerList != null && (bannerList as ArrayList<*>).isNotEmpty()
                        && bannerList[0] is Banner) {
                    val bannerViewHolder: BannerViewHolder = holder as BannerViewHolder
                    val viewPager = bannerViewHolder.viewPager
                    Log.d(TAG, "bannerList=$bannerList")
                    if (bannerList.size > 0) {
                        val fragments: ArrayList<Fragment> = ArrayList<Fragment>()
                        val bListsize = bannerList.size
                        for (i in 0 until bListsize) {
                            // Each banner becomes one page fragment that carries its index, so
                            // pages and dots share the same numbering.
                            val mPager = HotToolPagerFragment.newInstance(bannerList[i], HotToolPagerFragment().PAID_ZONE, i)
                            fragments.add(mPager)
                        }
                        // A fresh pager adapter and fragment list are built on every bind,
                        // replacing whatever the recycled pager held.
                        val basicPagerAdapter = BasicPagerAdapter(mContext
                                as FragmentActivity, fragments)
                        viewPager.adapter = basicPagerAdapter
                        // 圓點
                        val pagination: LinearLayout = bannerViewHolder.pagination ?: return
                        // Recycled holders still hold dots from an earlier bind, so they are
                        // cleared before one dot per page is added.
                        pagination.removeAllViews()
                        for (i in fragments.indices) {
                            val imageView = View(mContext)
                            val dotWidth = mContext.resources.getDimensionPixelSize(R.dimen.banner_dot_width)
                            val dotHeight = mContext.resources.getDimensionPixelSize(R.dimen.pagination_dot_height)
                            val spaceWidth = mContext.resources.getDimensionPixelSize(R.dimen.banner_dot_margin_right)
                            val layoutParams = LinearLayout.LayoutParams(dotWidth, dotHeight)
                            // Every dot except the last gets a right margin; with 3 banners, dots
                            // 0 and 1 get spaceWidth on the right and dot 2 gets none.
                            if (i != (fragments.size - 1)) {
                                layoutParams.setMargins(0, 0, spaceWidth, 0)
                            } else {
                                layoutParams.setMargins(0, 0, 0, 0)
                            }
                            // This tag is the only way the page callback later finds the dot for a
                            // given page.
                            imageView.tag = "dot$i"
                            imageView.layoutParams = layoutParams
                            // Dot 0 starts in the checked colour to match the pager's first page.
                            if (i == 0) {
                                imageView.setBackgroundColor(ContextCompat.getColor(mContext,
                                        R.color.dot_checked2))
                            } else {
                                imageView.setBackgroundColor(ContextCompat.getColor(mContext,
                                        R.color.dot_default2))
                            }
                            pagination.addView(imageView)
                        }

                        // Removing the earlier callback first stops a rebound pager from running
                        // several callbacks against old dot sets.
                        bannerPageCallbacks.remove(viewPager)?.let { viewPager.unregisterOnPageChangeCallback(it) }
                        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                            // All dots are reset and only the selected one is recoloured; swiping
                            // to page 2 of 3 paints dots 0, 1 and 2 default, then dot 2 checked.
                            override fun onPageSelected(position: Int) {
                                val bListsize = fragments.size
                                // Reset all dots background
                                for (i in 0 until bListsize) {
                                    pagination.findViewWithTag<View>("dot$i").setBackgroundColor(ContextCompat.getColor(mContext, R.color.dot_default2))
                                }

                                // Set current image dot background as selected colour
                                pagination.findViewWithTag<View>("dot$position").setBackgroundColor(ContextCompat.getColor(mContext, R.color.dot_checked2))
                            }
                        }.also { bannerPageCallbacks[viewPager] = it })
                    }
                }
            }catch (e: NullPointerException) {
                // A NullPointerException anywhere in banner binding is logged and the row stays as
                // far as it got.
                e.printStackTrace()
            }
        } else if (itemType == ITEM_TYPE.ITEM_TYPE_MINI_PROGRAM_MENU.ordinal) {
            try {
                Log.d(TAG, "miniProgram=$miniProgram")
                val miniProgramList = this.miniProgram
                // The grid is built only for a non-empty ArrayList whose first element is a
                // PaidZoneMiniProgramMenu.
                if (miniProgramList is ArrayList<*> && miniProgramList.isNotEmpty()
                        && miniProgramList[0] is PaidZoneMiniProgramMenu) {

                    val miniProgramViewHolder = holder as MiniProgramViewHolder
                    // The grid lays the menu entries out three per row.
                    val gridLayoutManager = GridLayoutManager(mContext, 3)
                    miniProgramViewHolder.recyclerView.layoutManager = gridLayoutManager
                    // A new menu adapter is created on each bind, so later calls to setMiniProgram
                    // take effect once the row is rebound.
                    val adapter = PaidZoneMiniProgramMenuAdapter(mContext, miniProgramList)
                    miniProgramViewHolder.recyclerView.adapter = adapter
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (itemType == ITEM_TYPE.ITEM_TYPE_DAILY_NEWS_PAPER.ordinal) {
            try {
                val articleListView = holder as ListingViewHolder
                Log.d(TAG, "dailyList=$dailyList")
                try{
                    // The is-check also fails when dailyList is null, leaving the row's title,
                    // link and list from any earlier bind.
                    if(dailyList is ArticleListing) {
                        articleListView.title.text = "每日報章"
                        // The click opens the "todayNews" page and logs paid_section_tap with the
                        // title as tab_name and an empty position.
                        articleListView.more.setOnClickListener(object : View.OnClickListener{
                            override fun onClick(view: View?) {
                                ToPageUtil.PaidZoneToPage(mContext, "todayNews")
                                val firebaseLogHelper = FirebaseLogHelper(mContext)
                                firebaseLogHelper.putString("screen_name", "paid_listing")
                                firebaseLogHelper.putString("content_type", "article")
                                firebaseLogHelper.putString("position", "")
                                firebaseLogHelper.putString("tab_name", "每日報章")
                                firebaseLogHelper.logEvent("paid_section_tap")
                            }
                        })
                        // The destination string passed here is the same one getItemViewType uses
                        // to choose this row type.
                        val paidZoneArticleAdapter = PaidZoneArticleAdapter(
                            mContext, dailyList!!, "dailyNewspaper_importnews"
                        )
                        // The holder's recyclerView may be null, and in that case the title and
                        // link are set but no list is attached.
                        if (articleListView.recyclerView != null) {
                            articleListView.recyclerView!!.layoutManager =
                                LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                        }
                        if (articleListView.recyclerView != null) {
                            articleListView.recyclerView!!.adapter = paidZoneArticleAdapter
                        }
                    }
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (itemType == ITEM_TYPE.ITEM_TYPE_TREND_ANALYSIS.ordinal) {
            try {
                val articleListView = holder as ListingViewHolder
                Log.d(TAG, "dailyList=$trendAnalysList")
                try{
                    // Same pattern as the daily row, with "trendAnalysis" for navigation and
                    // "trendAnalysis_001" for the article adapter.
                    if(trendAnalysList is ArticleListing) {
                        articleListView.title.text = "趨勢分析"
                        articleListView.more.setOnClickListener(object : View.OnClickListener{
                            override fun onClick(view: View?) {
                                // The logged tab_name matches the title set just above, so
                                // analytics events line up with the visible section.
                                ToPageUtil.PaidZoneToPage(mContext, "trendAnalysis")
                                val firebaseLogHelper = FirebaseLogHelper(mContext)
                                firebaseLogHelper.putString("screen_name", "paid_listing")
                                firebaseLogHelper.putString("content_type", "article")
                                firebaseLogHelper.putString("position", "")
                                firebaseLogHelper.putString("tab_name", "趨勢分析")
                                firebaseLogHelper.logEvent("paid_section_tap")
                            }
                        })

                        val paidZoneArticleAdapter = PaidZoneArticleAdapter(
                            mContext, trendAnalysList!!, "trendAnalysis_001"
                        )
                        if (articleListView.recyclerView != null) {
                            articleListView.recyclerView!!.layoutManager =
                                LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                        }
                        if (articleListView.recyclerView != null) {
                            articleListView.recyclerView!!.adapter = paidZoneArticleAdapter
                        }
                    }
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }  else {
            // Any row type not matched above lands here, so unknown detail types show the column
            // listing.
            try {
                val articleListView = holder as ListingViewHolder
                Log.d(TAG, "dailyList=$trendAnalysList")
                try{
                    // Built only once setColumnList has supplied a listing; otherwise the recycled
                    // holder keeps its earlier content.
                    if(columnList is ArticleListing) {
                        articleListView.title.text = "專欄評論"
                        articleListView.more.setOnClickListener(object : View.OnClickListener{
                            override fun onClick(view: View?) {
                                // The click opens the "expert" page and logs the same event fields
                                // as the other sections, with this row's title as tab_name.
                                ToPageUtil.PaidZoneToPage(mContext, "expert")
                                val firebaseLogHelper = FirebaseLogHelper(mContext)
                                firebaseLogHelper.putString("screen_name", "paid_listing")
                                firebaseLogHelper.putString("content_type", "article")
                                firebaseLogHelper.putString("position", "")
                                firebaseLogHelper.putString("tab_name", "專欄評論")
                                firebaseLogHelper.logEvent("paid_section_tap")
                            }
                        })
                        // The adapter is keyed with "column_001", paralleling the keys used by the
                        // daily and trend rows.
                        val paidZoneArticleAdapter = PaidZoneArticleAdapter(
                            mContext, columnList!!, "column_001"
                        )
                        if (articleListView.recyclerView != null) {
                            articleListView.recyclerView!!.layoutManager =
                                LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                        }
                        if (articleListView.recyclerView != null) {
                            articleListView.recyclerView!!.adapter = paidZoneArticleAdapter
                        }
                    }
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }

    override fun getItemCount(): Int {
        // A null details list yields zero rows, which keeps the details!! reads in the other
        // methods from running on null.
        return if (userArrayList.details != null) {
            userArrayList.details!!.size
        } else 0
    }

}

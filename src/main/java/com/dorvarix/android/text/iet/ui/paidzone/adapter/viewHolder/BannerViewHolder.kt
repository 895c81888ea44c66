/*
 * Binds a list of Banner objects into a ViewPager2 of HotToolPagerFragment pages with a row of
 * pagination dots. onBind builds one fragment per banner and hands them to BasicPagerAdapter on
 * the hosting FragmentActivity. It then rebuilds the dots tagged "dot0", "dot1" and so on, and
 * swaps in a page-change callback that highlights the dot for the selected page. The holder keeps
 * that callback so the next bind can unregister it before registering a new one.
 */
package com.dorvarix.android.text.iet.ui.paidzone.adapter.viewHolder

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorvarix.android.text.iet.adapter.common.BasicPagerAdapter
import com.dorvarix.android.text.iet.model.banner.Banner
import com.dorvarix.android.text.iet.ui.paidzone.hotTools.HotToolPagerFragment
import com.dorvarix.news.R
import java.util.ArrayList
import java.util.Timer

class BannerViewHolder(itemView: View, val mContext: Activity) : RecyclerView.ViewHolder(itemView) {
    private var page = 0
    private var count = 0
    private var timer: Timer? = null
    var viewPager: ViewPager2
    private var setSwitcher = false
    /**
     * Callback from the previous bind, kept so it can be unregistered before a new one is
     * registered on the same ViewPager2.
     */
    private var pageCallback: ViewPager2.OnPageChangeCallback? = null
    var pagination: LinearLayout
    fun onBind(bannerList: Any, holder: BannerViewHolder) {
        try {
            // Only a non-empty ArrayList whose first element is a Banner is bound, and the
            // remaining elements are cast without a check.
            if (bannerList !is ArrayList<*>) return
            if (bannerList.isEmpty()) return
            if (bannerList[0] is Banner) {
                bannerList.run {
                    val viewPager = holder.viewPager
                    val bannerList = this as List<Banner>
                    if (bannerList.size > 0) {
                        val fragmentList: MutableList<HotToolPagerFragment> = ArrayList()
                        for (i in bannerList.indices) {
                            // Each page gets its Banner, the PAID_ZONE value read from a throwaway
                            // HotToolPagerFragment, and its index in the list.
                            val hotToolPagerFragment = HotToolPagerFragment.newInstance(bannerList[i], HotToolPagerFragment().PAID_ZONE, i)
                            fragmentList.add(hotToolPagerFragment)
                        }
                        // mContext must be a FragmentActivity. A ClassCastException here is not
                        // caught, because the handler below catches only NullPointerException.
                        viewPager.adapter = BasicPagerAdapter(mContext as FragmentActivity, ArrayList<androidx.fragment.app.Fragment>(fragmentList))
                        if (holder.pagination == null) return
                        holder.pagination!!.removeAllViews()
                        // One dot per page, each with a right margin except the last; dot0 starts
                        // highlighted.
                        for (i in fragmentList.indices) {
                            val view = View(mContext)
                            val width = mContext.resources.getDimensionPixelSize(R.dimen.banner_dot_width)
                            val height = mContext.resources.getDimensionPixelSize(R.dimen.pagination_dot_height)
                            val rightMargin = mContext.resources.getDimensionPixelSize(R.dimen.banner_dot_margin_right)
                            val params = LinearLayout.LayoutParams(width, height)
                            if (i != fragmentList.size - 1) {
                                params.setMargins(0, 0, rightMargin, 0)
                            } else {
                                params.setMargins(0, 0, 0, 0)
                            }
                            view.tag = "dot$i"
                            view.layoutParams = params
                            if (i == 0) {
                                view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.dot_checked2))
                            } else {
                                view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.dot_default2))
                            }

                            holder.pagination!!.addView(view)
                        }
                        // Without this, callbacks from earlier binds would stay registered and
                        // keep recolouring dots using their own fragment lists.
                        holder.pageCallback?.let { viewPager.unregisterOnPageChangeCallback(it) }
                        viewPager.registerOnPageChangeCallback((object : ViewPager2.OnPageChangeCallback() {
                            override fun onPageSelected(position: Int) {
                                // position indexes the fragment list captured by this bind, which
                                // follows the banner order.
                                val fragment = fragmentList[position]
                                when {
                                    fragment.bannerObj?.signatureCode != null -> {
                                        if (!fragment.bannerObj?.signatureCode.isNullOrBlank()) {
                                            val widthFrame = (fragment.view?.width ?: 0) / 2
                                        }
                                    }
                                    fragment.bannerObj?.url != null -> {
                                        if (!fragment.bannerObj!!.url.isNullOrBlank()) {
                                            val widthFrame = (fragment.view?.width ?: 0) / 2
                                        }
                                    }
                                    else -> {
                                    }
                                }
                                // Example with 3 pages: selecting page 2 resets dot0, dot1 and
                                // dot2 to the default colour, then marks dot2 as checked.
                                for (i in fragmentList.indices) {
                                    holder.pagination.findViewWithTag<View>("dot$i").setBackgroundColor(ContextCompat.getColor(mContext, R.color.dot_default2))
                                }
                                holder.pagination.findViewWithTag<View>("dot$position").setBackgroundColor(ContextCompat.getColor(mContext, R.color.dot_checked2))
                            }
                        }).also { holder.pageCallback = it })
                    }
                }
            }
        } catch (e: NullPointerException) {
            // Only a NullPointerException is logged here; any other exception leaves onBind to the
            // caller.
            e.printStackTrace()
        }
    }

    init {
        // The item layout must contain views with the ids hot_tool_viewpager and pagination.
        viewPager = itemView.findViewById(R.id.hot_tool_viewpager)
        pagination = itemView.findViewById(R.id.pagination)
    }
}

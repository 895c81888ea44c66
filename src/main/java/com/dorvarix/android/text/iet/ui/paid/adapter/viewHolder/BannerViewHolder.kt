/*
 * Caches a banner row's ViewPager2 and pagination LinearLayout, found once at construction so the
 * adapter can bind pages and the pagination strip without repeated view lookups.
 */
package com.dorvarix.android.text.iet.ui.paid.adapter.viewHolder

import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.dorvarix.news.R

class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var viewPager: ViewPager2 = itemView.findViewById<View>(R.id.hot_tool_viewpager) as ViewPager2
    var pagination: LinearLayout = itemView.findViewById<View>(R.id.pagination) as LinearLayout
}

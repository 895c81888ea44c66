/*
 * Binds the "新聞摘要" highlight widget. Each bind styles the header, fills a horizontal list with at
 * most six articles, and shows or hides a red "more" button that depends on model.button. A tap on
 * that button opens the button's appNavigation and then reports the tap through the optional
 * NewsListAdapterCallback. Every view property is set again on each bind, so a recycled holder
 * does not carry state over from a previous model.
 */
package com.dorvarix.android.text.iet.adapter.listing

import android.content.Context
import android.graphics.Typeface
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.adapter.paid.HighlightNewsScrollingItemAdapter
import com.dorvarix.android.text.iet.model.paidZone.HighLightNewsScrollingWidgetDisplayModel
import com.dorvarix.android.text.iet.ui.main.NewsListAdapter
import com.dorvarix.android.text.iet.util.layout.LayoutUtil
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.RecyclerViewWidgetBinding

class HighlightNewsScrollingWidgetViewHolder(
        private val mContext: Context,
        private val binding: RecyclerViewWidgetBinding,
        private val layoutUtil: LayoutUtil,
        private val callback: NewsListAdapter.NewsListAdapterCallback? = null
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(model: HighLightNewsScrollingWidgetDisplayModel) {
        binding.headerTitle.text = "新聞摘要"
        binding.headerTitle.textSize = 16f
        layoutUtil.setPadding(binding.headerTitle, 5, 0, 0, 0)
        binding.headerTitle.setTypeface(null, Typeface.BOLD)
        binding.llRootLayout.setBackgroundColor(mContext.getColor(R.color.backgroundMain))

        // When the list is empty, only the root is hidden; the button and bottom-line setup below
        // still run.
        if (model.articleList.isEmpty()) {
            binding.root.visibility = View.GONE
        } else {
            binding.root.visibility = View.VISIBLE
            // A new layout manager and a new adapter are created on every bind, replacing whatever
            // the recycled holder showed before.
            val linearLayoutManager = LinearLayoutManager(mContext)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL

            // With 9 articles, only indexes 0 to 5 are shown. A list of 6 or fewer is passed in
            // whole.
            val articleList = if (model.articleList.count() > 6) {
                model.articleList.subList(0, 6)
            } else {
                model.articleList
            }

            // The adapter receives the list through its constructor here and again through
            // submitList below.
            val newsAdapter = HighlightNewsScrollingItemAdapter(mContext, callback, articleList)

            binding.recyclerView.layoutManager = linearLayoutManager

            binding.recyclerView.adapter = newsAdapter
            layoutUtil.setPadding(binding.recyclerView, 0,0, 25, 36)

            newsAdapter.submitList(articleList)
        }

        model.button?.let { button ->
            binding.rightBtnLayout.visibility = View.VISIBLE
            binding.moreBtn.visibility = View.VISIBLE
            binding.moreBtn.text = button.title
            binding.moreBtn.textSize = 15f
            binding.moreBtn.setTextColor(mContext.getColor(R.color.red_CC0022))
            binding.arrowBtn.setTextColor(mContext.getColor(R.color.red_CC0022))

            // Does nothing when the button has no appNavigation. The callback report is sent only
            // after navigation has started, using fixed labels.
            binding.rightBtnLayout.setOnClickListener {
                button.appNavigation?.let {
                    ToPageUtil.openAppNavigation(mContext, it)
                    callback?.redirectMoreAction("","新聞摘要","","7020",false)
                }
            }

        } ?: kotlin.run {
            binding.rightBtnLayout.visibility = View.GONE
        }
        binding.llBottomLine.visibility = View.GONE
    }
}

/*
 * Shows one MemberEvent in a win-list row: headline, section, relative publish time and a
 * viewed-state title colour, with no image. A tap goes to a MemberEventAdapter listener if one was
 * given; otherwise it goes to a NewsListAdapter callback that opens article detail with the whole
 * list. bind must run first, because onClick reads the item and itemList stored in the base class.
 */
package com.dorvarix.android.text.iet.ui.member.memberEvent.viewHolder

import android.content.Context
import android.util.Log
import android.view.View
import com.dorvarix.android.text.iet.model.member.MemberEvent
import com.dorvarix.android.text.iet.ui.main.NewsListAdapter
import com.dorvarix.android.text.iet.ui.member.memberEvent.MemberEventAdapter
import com.dorvarix.android.text.iet.util.general.DateUtil
import com.dorvarix.android.text.iet.util.general.ModelConverter
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.news.R
import com.dorvarix.news.databinding.WinListItemBinding

class MemberActivityWinListItemViewHolder(private val binding: WinListItemBinding,
                                          private val onMemberEventClickListener: MemberEventAdapter.OnMemberEventClickListener? = null,
                                          private val preferencesUtils: PreferencesUtils,
                                          private val context: Context,
                                          private val newsListAdapterCallback: NewsListAdapter.NewsListAdapterCallback? = null):
    MemberActivityNewsListViewHolder(binding.root) {
    private val TAG = "WinListItemViewHolder"

    init {
        // The whole row is clickable, and taps land in this holder's onClick.
        binding.root.setOnClickListener(this)
    }

    override fun bind(item: MemberEvent, itemList: List<MemberEvent>) {
        Log.d(TAG, "bind item: $item")
        binding.apply {
            // Each bind on a recycled row replaces these base fields, and onClick reads them to
            // build the detail list.
            this@MemberActivityWinListItemViewHolder.item = item
            this@MemberActivityWinListItemViewHolder.itemList = itemList
            // set title color if article video has been viewed
            val viewed = preferencesUtils.isViewedArticleVideo(item.articleId.toString())
            // This row uses gray for viewed and black for unviewed when binding. The tap handler
            // instead applies the viewed_article_video colour.
            if (viewed) {
                title.setTextColor(context.getColor(R.color.gray_9FA3A8))
            } else {
                title.setTextColor(context.getColor(R.color.black))
            }
            title.text = item.headline
            subtitle.text = item.sectionName
            // The divider shows only when both sectionName and publishDate are non-empty.
            if (item.sectionName.isNullOrEmpty() or item.publishDate.isNullOrEmpty()) {
                line.visibility = View.GONE
            } else {
                line.visibility = View.VISIBLE
            }
            // Blanking first keeps a stale time off a reused row when publishDate is null or
            // unparsable.
            time.text = ""
            item.publishDate?.let { publishDate ->
                try {
                    // A non-numeric publishDate throws on toLong; the exception is logged, and the
                    // time stays empty.
                    time.text = DateUtil.countDate(context, publishDate.toLong())
                } catch (e: Exception) {
                    Log.e(TAG, "convert datetime error: $e")
                }
            }
        }
    }

    override fun onClick(view: View) {
        binding.title.setTextColor(context.resources.getColor(R.color.viewed_article_video))
        // The callback runs only when no listener was given or the listener call yields null; each
        // event is converted into a segment for the detail screen.
        onMemberEventClickListener?.onMemberEventClick(bindingAdapterPosition) ?: newsListAdapterCallback?.let { callback ->
            val videosAndArticleSegments =
                itemList.map { ModelConverter.memberEventToArticleSegments(it) }
            val videoAndArticleSegment = ModelConverter.memberEventToArticleSegments(item)
            // This is the index of the tapped item found by articleId; it is -1 when no entry
            // matches.
            val index = itemList.indexOfFirst { it.articleId ==  item.articleId }

            callback.toArticleDetail(videosAndArticleSegments, videoAndArticleSegment, index)
        }

    }

}

/*
 * Shows the articles inside one news group as rows and handles taps on them. The inner view holder
 * binds each row: it sets the headline and lead, picks the title color from the viewed-article
 * preference, and styles the text by display type. Header rows also get a relative date. A tap on
 * a row opens the article screen, and in the paid zone it also logs an analytics event; share and
 * bookmark taps go to the list callback. Bookmark flags are not stored here: they live in a map
 * keyed by row position, which the holder reads and writes through the bookmark callback the
 * enclosing group supplies.
 */
package com.dorvarix.android.text.iet.adapter.listing

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.adapter.article.viewHolder.BaseArticleWidgetViewHolder
import com.dorvarix.android.text.iet.model.listing.NewsGroupItem
import com.dorvarix.android.text.iet.model.listing.NewsGroupItemType
import com.dorvarix.android.text.iet.model.listing.VideoAndArticleSegment
import com.dorvarix.android.text.iet.ui.main.NewsListAdapter
import com.dorvarix.android.text.iet.ui.mainContent.detail.ArticleActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.DateUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.layout.BookMarkType
import com.dorvarix.news.R
import com.dorvarix.news.databinding.NewsGroupWidgetItemBinding
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

class NewsGroupItemAdapter(
    private val context: Context,
    private val list: List<NewsGroupItem>,
    private val callback: NewsListAdapter.NewsListAdapterCallback?,
    private val bookmarkCallback: NewsGroupBookmarkCallback,
    private val fromWhere: String,
    private val firebaseLogUtil: FirebaseLogUtil,
    private val menuChiName: String,
    private val widgetName: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val TAG = NewsGroupItemAdapter::class.java.simpleName
    private val preferencesUtils = PreferencesUtils.getInstance(context)

    /**
     * Supplies one group's bookmark flags, keyed by row position as a string. The getter may hand
     * back a new empty map, so any change must be passed to setBookmarkMap to be kept.
     */
    interface NewsGroupBookmarkCallback {
        fun getBookmarkMap(): MutableMap<String, Boolean>

        fun setBookmarkMap(bookmarkedPositionMap: MutableMap<String, Boolean>)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding =
            NewsGroupWidgetItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return NewsGroupItemViewHolder(itemBinding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NewsGroupItemViewHolder) {
            holder.onBind(list[position])
        }
    }

    /**
     * Inner so it can use the adapter's context, preferences, callbacks and labels. The bookmark
     * methods override the base class and keep their state in the enclosing group's map rather
     * than in the holder, which is reused.
     */
    inner class NewsGroupItemViewHolder(val binding: NewsGroupWidgetItemBinding) :
        BaseArticleWidgetViewHolder(binding.root, context) {

        fun onBind(item: NewsGroupItem) {

            binding.tvTitle.text = item.headline
            // set title color
            if (preferencesUtils?.isViewedArticleVideo(item.articleId) == true) {
                binding.tvTitle.setTextColor(context.resources.getColor(R.color.viewed_article_video))
            } else {
                binding.tvTitle.setTextColor(context.resources.getColor(R.color.not_viewed_article_video))
            }
            // Header rows get a large, single, centred line plus a date. Paired and Bottom rows
            // share a smaller two-line, start-aligned style. Any other type sets nothing, so it
            // keeps whatever style the reused view had last.
            when (item.displayType) {
                NewsGroupItemType.Header -> {
                    binding.tvTitle.textSize = 21f
                    binding.tvTitle.maxLines = 1
                    binding.tvTitle.gravity = Gravity.CENTER
                    // translate displayDate to article datetime
                    try {
                        // The pattern must match displayDate exactly, milliseconds included. A
                        // value without the .SSS part, like any other parse failure, throws and
                        // leads to the raw dateStr being shown instead.
                        val formatter =
                            SimpleDateFormat(
                                "yyyy-MM-dd HH:mm:ss.SSS",
                                Locale.getDefault()
                            )
                        val date = formatter.parse(item.displayDate)
                        // countDate turns the parsed time in milliseconds into the text shown in
                        // the date view.
                        val counted = DateUtil.countDate(context, date?.time)
                        binding.datetime.text = counted
                    } catch (e: Exception) {
                        // when parsing date error, just replace dateStr
                        binding.datetime.text = item.dateStr
                        Log.e(
                            TAG,
                            "NewsGroup convert datetime (${item.displayDate}) error: $e"
                        )
                    }
                }
                NewsGroupItemType.Paired -> {
                    binding.tvTitle.textSize = 16f
                    binding.tvTitle.maxLines = 2
                    binding.tvTitle.gravity = Gravity.START
                }
                NewsGroupItemType.Bottom -> {
                    binding.tvTitle.textSize = 16f
                    binding.tvTitle.maxLines = 2
                    binding.tvTitle.gravity = Gravity.START
                }
                else -> {}
            }

            binding.content.text = item.lead

            val holder = this
            // Setting the listener again on every bind replaces the old one, so a reused row
            // always opens the item it currently shows.
            itemView.setOnClickListener {
                Log.d(TAG, "NewsGroup go to article detail: ${item.articleId} ${item.headline}")
                // set title color
                binding.tvTitle.setTextColor(context.resources.getColor(R.color.viewed_article_video))
                // Stays empty outside the paid zone, so the article screen then receives an empty
                // event_id.
                var fromEventId = ""
                if (fromWhere == "PAID_ZONE") {
                    fromEventId = "7014"
                    // Only paid-zone taps log content_tap; the holder's position goes as a string
                    // and the article id as the tapped element.
                    firebaseLogUtil.clear()
                        .putString("screen_name", "paid_listing")
                        .putString("content_type", "article")
                        .putString("top_tab", menuChiName)
                        .putString("bot_tab", "付費區")
                        .putString("position", "${holder.position}")
                        .putString("tap_element", item.articleId)
                        .putString("event_id", fromEventId)
                        .logEvent("content_tap")
                }
                // The article screen receives a one-entry list holding only this article's id and
                // channel code, alongside currentId.
                val segmentArrayList = ArrayList<Map<String, Any?>>()
                val segmentMap: HashMap<String, Any?> = HashMap()
                segmentMap["articleId"] = item.articleId
                segmentMap["channelCode"] = item.channelId
                segmentArrayList.add(segmentMap)
                val intent = Intent(context, ArticleActivity::class.java)
                intent.putExtra("currentId", item.articleId)
                intent.putExtra("arraylist", segmentArrayList)
                intent.putExtra("type", "hket")
                intent.putExtra("menuHeader", false)
                intent.putExtra("event_id", fromEventId)
                context.startActivity(intent)
            }

            // segment carrying the fields needed for sharing and bookmarking
            val basELE = VideoAndArticleSegment(
                articleId = item.articleId.toLongOrNull() ?: 0,
                headline = item.headline,
                sectionName = item.sectionName,
                channelCode = item.channelId,
                sectionId = item.sectionId,
                contentimport = item.contentImport
            )
            // The shared segment's articleId comes from toLongOrNull, so an id such as "A12"
            // becomes 0 rather than throwing.
            binding.btnShare.setOnClickListener {
                Log.d(TAG, "NewsGroupItemShareBtn!")
                callback?.onShareArticle(basELE, widgetName)
            }

            // Bookmark
            bookmarkUtil.setBookmarkBtn(
                context,
                getBookmarkStatus(),
                binding.bookmarkButton
            )
            // --> user click
            binding.bookmarkButton.setOnClickListener {
                Log.d(TAG, "NewsGroup Bookmark!")
                if (basELE.articleId == null) {
                    return@setOnClickListener
                }
                // The status is read again at tap time, so the choice between adding and removing
                // follows the latest stored flag, not the one seen at bind.
                if (!getBookmarkStatus()) {
                    // Passes this holder itself along with the article fields; a null headline,
                    // lead or section value is sent as an empty string.
                    callback?.onAddBookMark(
                        basELE.articleId.toString(),
                        BookMarkType.Article,
                        basELE.headline ?: "",
                        basELE.contentimport ?: "",
                        basELE.sectionName ?: "",
                        basELE.sectionId ?: "",
                        this
                    )
                } else {
                    callback?.onRemoveBookMark(
                        basELE.articleId.toString(),
                        BookMarkType.Article,
                        basELE.headline ?: "",
                        basELE.contentimport ?: "",
                        basELE.sectionName ?: "",
                        basELE.sectionId ?: "",
                        this
                    )
                }
            }
        }

        /**
         * Reads this row's flag from the group's map, so row 3 reads key "3". A missing key, a
         * holder not attached to this adapter type, or any exception all count as not bookmarked.
         */
        override fun getBookmarkStatus(): Boolean {
            return try {
                if (bindingAdapter is NewsGroupItemAdapter) {
                    val positionMap = (bindingAdapter as NewsGroupItemAdapter).bookmarkCallback.getBookmarkMap()
                    positionMap[bindingAdapterPosition.toString()] == true
                } else {
                    false
                }
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

        /**
         * Stores the flag under this row's position and hands the map back, because the supplier
         * may have just created it. The button is refreshed with the new value even when storing
         * failed.
         */
        override fun setBookmarkStatus(isBookmarked: Boolean) {
            try {
                if (bindingAdapter is NewsGroupItemAdapter) {
                    val positionMap = (bindingAdapter as NewsGroupItemAdapter).bookmarkCallback.getBookmarkMap()
                    positionMap[bindingAdapterPosition.toString()] = isBookmarked
                    (bindingAdapter as NewsGroupItemAdapter).bookmarkCallback.setBookmarkMap(positionMap)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            bookmarkUtil.setBookmarkBtn(
                context,
                isBookmarked,
                bookmarkButton
            )
        }
    }
}

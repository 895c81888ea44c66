/*
 * Shows one BookMarkType's bookmarks in a RecyclerView, binding each row from dataList. In edit
 * mode a row also shows a checkbox icon. Whether it is checked comes from the view model's
 * selected list, keyed by videoId for videos and articleId for articles. Row, share and delete
 * clicks go to the optional callback along with this adapter's type. Callers set dataList or
 * isEditing and then notify the adapter themselves, since neither does it.
 */
package com.dorvarix.android.text.iet.ui.member.bookmark

import android.content.Context
import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.model.member.bookmark.Bookmark
import com.dorvarix.android.text.iet.ui.general.recycler.viewHolder.TypeViewHolder
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.StringUtil
import com.dorvarix.android.text.iet.util.layout.BookMarkType
import com.dorvarix.android.text.iet.widget.listener.SafeClickListener
import com.dorvarix.android.text.util.StringUtils
import com.dorvarix.news.R
import com.dorvarix.news.databinding.BookmarkListItemBinding

class BookmarkAdapter(
    private val preferencesUtils: PreferencesUtils,
    val context: Context,
    private val viewModel: BookmarkViewModel,
    val callback: BookmarkCallback? = null,
    val bookMarkType: BookMarkType
) :
    RecyclerView.Adapter<BookmarkAdapter.BookmarkViewHolder>() {

    /**
     * Read only while binding, so a change shows up only after the rows are rebound.
     */
    var isEditing: Boolean = false
    /**
     * Starts empty, so getItemCount returns 0 until data is supplied.
     */
    var dataList: List<Bookmark> = arrayListOf()

    /**
     * Every call carries the adapter's bookMarkType, so one handler can serve both article and
     * video lists.
     */
    interface BookmarkCallback {
        fun onViewClick(position: Int, bookmark: Bookmark, bookMarkType: BookMarkType)
        fun onShareClicked(bookmark: Bookmark, bookMarkType: BookMarkType)
        fun onHiddenMenuDeleteClicked(id: String, position: Int, bookMarkType: BookMarkType)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookmarkViewHolder {
        val binding = BookmarkListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BookmarkViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: BookmarkViewHolder, position: Int) {
        val article = dataList[position]
        holder.onBind(position, article, isEditing, checkSelectedArticle(article))
    }

    /**
     * Video bookmarks use videoId, and a null videoId is checked as "". Article bookmarks use
     * articleId. Any other type returns false, so no row appears checked.
     */
    private fun checkSelectedArticle(bookmark: Bookmark): Boolean {
        if (bookMarkType == BookMarkType.Video) {
            return viewModel.selectedListContainsId(bookmark.videoId ?: "")
        } else if (bookMarkType == BookMarkType.Article) {
            Log.d("Bookmark", "id is ${bookmark.articleId}, exist ${viewModel.selectedListContainsId(bookmark.articleId)}")
            return viewModel.selectedListContainsId(bookmark.articleId)
        }
        return false
    }

    /**
     * Replaces the whole list rather than adding to it, and does not notify the adapter.
     */
    fun appendData(newDataList: List<Bookmark>) {
        this.dataList = newDataList
    }

    /**
     * Defined inside the adapter, so this debounced click helper can only be used within it.
     */
    fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
        setOnClickListener(SafeClickListener { onSafeClick(it) })
    }

    inner class BookmarkViewHolder(val binding: BookmarkListItemBinding) :
        TypeViewHolder<Bookmark>(binding.root) {

        /**
         * The base bind hides the checkbox and edit layout first, and only then does edit mode
         * reveal them. Reversing the order would hide them again.
         */
        fun onBind(position: Int, item: Bookmark, isEditing: Boolean, isSelected: Boolean) {
            onBind(position, item)
            if (isEditing) showCheckBox(isSelected)
        }

        /**
         * Runs on every bind, so recycled rows are reset and their listeners capture the current
         * item.
         */
        override fun onBind(position: Int, item: Bookmark) {
            binding.title.text = item.headline.toString()
            // Viewed state is looked up by articleId even for video bookmarks.
            if(preferencesUtils.isViewedArticleVideo(item.articleId)) {
                binding.title.setTextColor(context.resources.getColor(R.color.viewed_article_video))
            } else {
                binding.title.setTextColor(context.resources.getColor(R.color.not_viewed_article_video))
            }
            binding.date.text = if (!StringUtil.isEmpty(item.pubDate)) StringUtils.getDisplayDateBookmark(item.pubDate) else ""
            // The checkbox glyphs set in showCheckBox need this icon font from the assets.
            binding.bookmarks.typeface = Typeface.createFromAsset(binding.root.context.assets, "hket-icon.ttf")
            binding.bookmarks.visibility = View.GONE
            binding.editLayout.visibility = View.GONE

            binding.container.setSafeOnClickListener {
                Log.d("debugBookmark", "clicked to article")
                // Reads bindingAdapterPosition at click time, so a row that has moved reports its
                // current index.
                callback?.onViewClick(bindingAdapterPosition, item, bookMarkType)
                // Marks the title as viewed straight away, without waiting for a rebind.
                binding.title.setTextColor(context.resources.getColor(R.color.viewed_article_video))
            }
            // Sends the id that matches the list's type, and does nothing for any other type.
            binding.hiddenMenu.setSafeOnClickListener {
                if (bookMarkType == BookMarkType.Article) {
                    callback?.onHiddenMenuDeleteClicked(item.articleId, bindingAdapterPosition, bookMarkType)
                } else if (bookMarkType == BookMarkType.Video) {
                    callback?.onHiddenMenuDeleteClicked(item.videoId ?: "", bindingAdapterPosition, bookMarkType)
                }
            }
            binding.shareBtn.setSafeOnClickListener {
                callback?.onShareClicked(item, bookMarkType)
            }
        }

        private fun showCheckBox(isChecked: Boolean) {
            binding.bookmarks.visibility = View.VISIBLE
            binding.editLayout.visibility = View.VISIBLE
            // A checked row gets one glyph in red and an unchecked row another glyph in grey.
            if (isChecked) {
                binding.bookmarks.text = "\uE966"
                binding.bookmarks.setTextColor(ContextCompat.getColor(binding.root.context, R.color.red_CC0022))
            } else {
                binding.bookmarks.text = "\uE97C"
                binding.bookmarks.setTextColor(ContextCompat.getColor(binding.root.context, R.color.gray_9FA3A8))
            }
        }
    }

}

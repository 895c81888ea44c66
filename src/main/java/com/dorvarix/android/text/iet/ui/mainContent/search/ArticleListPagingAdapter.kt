/*
 * Feeds paged ArticleSegments search results into a RecyclerView and builds each row from the
 * small news list item layout. Each SearchArticleViewHolder gets the same ImagePathUtil, context
 * and SearchListCallBack. The diff callback below lets the paging library redraw only the rows
 * that changed.
 */
package com.dorvarix.android.text.iet.ui.mainContent.search

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.dorvarix.android.text.iet.model.ebook.EBook
import com.dorvarix.android.text.iet.model.listing.ArticleSegments
import com.dorvarix.android.text.iet.util.general.ImagePathUtil
import com.dorvarix.news.databinding.NewsListItemSmallBinding

class ArticleListPagingAdapter(val context: Context) : PagingDataAdapter<ArticleSegments, SearchArticleViewHolder>(SearchItemCallBack()) {

    private val TAG = "SearchArticleListAdapter"
    private var imagePathUtil = ImagePathUtil()
    /**
     * Handed to every holder when it is created; holders receive null while it is unset.
     */
    private var searchListCallBack: SearchListCallBack? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchArticleViewHolder {
        Log.d(TAG, "in EBookListAdapter")

        val binding: NewsListItemSmallBinding = NewsListItemSmallBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)

        return SearchArticleViewHolder(binding, searchListCallBack, imagePathUtil, context)

    }

    override fun onBindViewHolder(holder: SearchArticleViewHolder, position: Int) {
        val item: ArticleSegments? = getItem(position)
        // getItem returns null for placeholder rows that are not loaded yet, so those rows are
        // left unbound.
        if (item != null) {
            holder.onBind(position, item)
        }

    }

    private class SearchItemCallBack : DiffUtil.ItemCallback<ArticleSegments>() {
        /**
         * Rows with the same id count as the same item, so a changed article is redrawn in place
         * rather than removed and reinserted; contents are compared with equals.
         */
        override fun areItemsTheSame(oldItem: ArticleSegments, newItem: ArticleSegments): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ArticleSegments, newItem: ArticleSegments): Boolean {
            return oldItem == newItem
        }


    }
    interface SearchListCallBack {

        fun eBookWatchOnClick(bookCate: String, url: String, boookNo: Int)
        fun eBookDetailPopUp(eBook: EBook)
    }


}

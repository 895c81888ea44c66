/*
 * Lists focus articles as cards, each showing a cover image and a headline, with share and
 * bookmark buttons. The holder converts each ArticleContentModel into an article segment with
 * ModelConverter. It sends card taps, shares and bookmark toggles to the optional
 * NewsListAdapterCallback, and when no callback is given those taps do nothing. Bookmark state
 * comes from getBookmarkStatus in the BookmarkRecyclerViewAdapter base. That status sets how the
 * button looks and decides whether a tap adds or removes the bookmark.
 */
package com.dorvarix.android.text.iet.adapter.article

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.adapter.article.viewHolder.BaseArticleWidgetViewHolder
import com.dorvarix.android.text.iet.adapter.listing.BookmarkRecyclerViewAdapter
import com.dorvarix.android.text.iet.model.listing.ArticleContentModel
import com.dorvarix.android.text.iet.model.listing.VideoAndArticleSegment
import com.dorvarix.android.text.iet.ui.main.NewsListAdapter
import com.dorvarix.android.text.iet.util.general.ModelConverter
import com.dorvarix.android.text.iet.util.layout.BookMarkType
import com.dorvarix.news.R
import com.dorvarix.news.databinding.FocusArticleListingItemBinding
import com.squareup.picasso.Picasso

class FocusArticleItemAdapter(
    private val context: Context,
    private val list: List<ArticleContentModel>,
    private val callback: NewsListAdapter.NewsListAdapterCallback? = null,
    private val convertMatchingToArticleSegmentList: List<VideoAndArticleSegment>
):
    BookmarkRecyclerViewAdapter() {

    inner class ViewHolder(private val ui: FocusArticleListingItemBinding):
        BaseArticleWidgetViewHolder(ui.root,context){
        fun bind(model: ArticleContentModel, position: Int){
            // The image URL is the prefix and cover strings joined directly, with no separator
            // added. If loading fails, Picasso shows the default editor icon.
            val url = model.articleInformation.image.prefix+model.articleInformation.image.cover
            Picasso.get().load(url).error(R.drawable.default_editor_icon).into(ui.imageView)
            ui.focusArticleTitle.text=model.articleInformation.headline.main
            val articleSegment=ModelConverter.newArticleContentModelToArticleSegments(model)
            ui.card.setOnClickListener {
                // Opening the detail passes the full segment list from the constructor, together
                // with this card's segment and its adapter position.
                callback?.toArticleDetail(convertMatchingToArticleSegmentList,articleSegment,position,"2058")
            }

            ui.shareButton.setOnClickListener {
                // Sharing converts the model again on each tap instead of reusing articleSegment.
                callback?.onShareArticle(ModelConverter.newArticleContentModelToArticleSegments(model))
            }

            // The button is styled from the bookmark status read at bind time, and the holder
            // itself is passed to both bookmark callbacks.
            bookmarkUtil.setBookmarkBtn(context, getBookmarkStatus(), ui.bookmarkButton)
            ui.bookmarkButton.setOnClickListener {
                // A null headline, section name or section id becomes an empty string before it
                // reaches the callback.
                if (!getBookmarkStatus()) {
                    callback?.onAddBookMark(
                        articleSegment.articleId.toString(),  //ID
                        BookMarkType.Article,  //type
                        articleSegment.headline ?: "",  //title
                        articleSegment.contentimport,
                        articleSegment.sectionName ?: "",  //section_name
                        articleSegment.sectionId ?: "",
                        this
                    )
                } else {
                    callback?.onRemoveBookMark(
                        articleSegment.articleId.toString(),
                        BookMarkType.Article,
                        articleSegment.headline ?: "",
                        articleSegment.contentimport,
                        articleSegment.sectionName ?: "",
                        articleSegment.sectionId ?: "",
                        this
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return  ViewHolder(
            FocusArticleListingItemBinding.inflate(
                LayoutInflater.from(context),parent,false
            )
        )
    }

    override fun getItemCount(): Int  = list.size


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only holders of the inner ViewHolder type are bound; any other holder is left as it is.
        when(holder){
            is ViewHolder-> holder.bind(list[position],position)
        }
    }
}

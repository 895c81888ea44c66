/*
 * Shows the first article of a FocusArticleWidgetDisplayModel as a featured item with its cover
 * image and headline. The remaining articles go to FocusArticleItemAdapter in an inner
 * RecyclerView. The whole widget is hidden when there are no articles, and the inner list is
 * hidden when there is only one. Every article is converted to a segment so that a detail view
 * opened from either part receives the full list.
 */
package com.dorvarix.android.text.iet.adapter.article.viewHolder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.adapter.article.FocusArticleItemAdapter
import com.dorvarix.android.text.iet.model.article.FocusArticleWidgetDisplayModel
import com.dorvarix.android.text.iet.model.listing.ArticleContentModel
import com.dorvarix.android.text.iet.ui.main.NewsListAdapter
import com.dorvarix.android.text.iet.util.general.ModelConverter
import com.dorvarix.news.databinding.FocusArticleWidgetBinding
import com.squareup.picasso.Picasso

class FocusArticleViewHolder(
    private val context: Context,
    val binding: FocusArticleWidgetBinding,
    private val fromWhere: String,
    private val callback: NewsListAdapter.NewsListAdapterCallback? = null
): RecyclerView.ViewHolder(binding.root) {

    private lateinit var adapter: FocusArticleItemAdapter

    fun onBind(model: FocusArticleWidgetDisplayModel) {
        val listData = model.articleList
        // With no articles the whole widget collapses; the code below still runs with empty
        // defaults.
        if(listData.size <= 0){
            binding.root.visibility = View.GONE
        } else {
            binding.root.visibility = View.VISIBLE
        }

        if(listData.size <= 1){
            binding.focusArticleRcView.visibility = View.GONE
        } else {
            binding.focusArticleRcView.visibility = View.VISIBLE
        }

        // Placeholders so the featured item binds blank when the list is empty.
        var first = ArticleContentModel()
        var list: List<ArticleContentModel> = emptyList()
        try {
            if (listData.isNotEmpty()){
                first = listData[0]
                // Everything after the first article. For example, 4 articles give first = index 0
                // and a 3-item inner list.
                list = listData.subList(1, listData.size)
            }
        } catch (e: Exception){
            // keep the empty defaults
        }

        val segment = ModelConverter.newArticleContentModelToArticleSegments(
            first
        )

        // Includes the first article, so the featured click passes index 0 of the full list along
        // with its own segment.
        val articleSegment = listData.map {
            ModelConverter.newArticleContentModelToArticleSegments(
                it
            )
        }

        binding.firstItemWidget.setOnClickListener {
            callback?.toArticleDetail(
                articleSegment,
                segment,
                0,
                "2058"
            )
        }

        // Joins prefix and cover, treating missing parts as empty. If both are missing, any
        // pending load is cancelled and the image cleared, so a reused holder does not keep an
        // earlier picture.
        val imageUrl = "${first.articleInformation?.image?.prefix ?: ""}${first.articleInformation?.image?.cover ?: ""}"
        if (imageUrl.isNotEmpty()) {
            Picasso.get().load(imageUrl).into(binding.firstItemImage)
        } else {
            Picasso.get().cancelRequest(binding.firstItemImage)
            binding.firstItemImage.setImageDrawable(null)
        }

        // The main headline wins whenever it is non-null, even if empty; upper is used only when
        // main is null.
        val title = if (first.articleInformation?.headline?.main != null){
            first.articleInformation?.headline?.main
        }else{
            first.articleInformation?.headline?.upper
        }

        binding.firstItemTitle.text = title

        adapter = FocusArticleItemAdapter(context, list, callback, articleSegment)
        binding.focusArticleRcView.adapter = adapter
    }

}

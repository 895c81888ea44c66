/*
 * Lists related articles from a fixed list, showing each headline and a date text that
 * DateUtil.countDate builds from the publish timestamp. The list is read directly for the item
 * count and on every bind, so its size must not change unless the adapter is notified. Taps report
 * the row's position to an optional callback.
 */
package com.dorvarix.android.text.iet.adapter.article

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.model.listing.ArticleInformation
import com.dorvarix.android.text.iet.util.general.DateUtil
import com.dorvarix.news.databinding.ArticleRelatedKnowledgeItemBinding

class ArticleRelatedKnowledgeAdapter(private val context: Context, private val list: List<ArticleInformation>, private val callback: ArticleRelatedKnowledgeCallback? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface ArticleRelatedKnowledgeCallback {
        fun onClickRelatedArticle(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ArticleRelatedKnowledgeViewHolder(ArticleRelatedKnowledgeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only one view type is ever created, so this check always passes; it narrows the holder's
        // type so onBind can be called.
        if (holder is ArticleRelatedKnowledgeViewHolder) {  holder.onBind(position)   }
    }

    inner class ArticleRelatedKnowledgeViewHolder(val binding: ArticleRelatedKnowledgeItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {
            val information = list[position]
            binding.apply {
                tvHeadline.text = information.headline.main
                tvDateTime.text = DateUtil.countDate(context, information.publishInformation.timestamp)

                // Reports the position captured at bind time. With no callback given, the tap does
                // nothing.
                itemView.setOnClickListener { callback?.onClickRelatedArticle(position) }
            }
        }
    }
}

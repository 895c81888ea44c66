/*
 * Shows hot-search stock quotes in a RecyclerView list and diffs each submitted list first by
 * quote id, then by full equality. Each row is inflated from its view binding. onBind colours the
 * rank by adapter position and colours the price and percent change by the sign found in
 * percentChange. Tapping a row passes that quote's stockCode to the stockOnClick callback given at
 * construction.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.portfolio.TopQuoteDetail
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ArticleHotSearchStockItemBinding

/**
 * The context both inflates rows and resolves every colour. stockOnClick receives only the stock
 * code of the tapped row.
 */
class ArticleHotSearchAdapter(
    private val context: Context,
    val stockOnClick:(stockCode:String)->Unit
) :
    ListAdapter<TopQuoteDetail, ArticleHotSearchAdapter.ArticleHotSearchViewHolder>(object :
        DiffUtil.ItemCallback<TopQuoteDetail>() {
        /**
         * Rows count as the same quote when their id matches, so a quote that moves in a new list
         * keeps its view holder instead of being removed and re-added.
         */
        override fun areItemsTheSame(
            oldItem: TopQuoteDetail,
            newItem: TopQuoteDetail
        ): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * DiffUtil asks this only for pairs whose ids already match, and any difference under
         * TopQuoteDetail's equals makes that row rebind.
         */
        override fun areContentsTheSame(
            oldItem: TopQuoteDetail,
            newItem: TopQuoteDetail
        ): Boolean {
            return oldItem == newItem
        }

    }) {
    // Passing false for attach lets RecyclerView add the row itself, while the parent still
    // supplies the layout params.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleHotSearchViewHolder {
        return ArticleHotSearchViewHolder(
            ArticleHotSearchStockItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ArticleHotSearchViewHolder, position: Int) {
        val item = getItem(position)
        if (item != null) holder.onBind(item, position)

    }

    inner class ArticleHotSearchViewHolder(val binding: ArticleHotSearchStockItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(
            topQuoteDetail: TopQuoteDetail,
            position: Int
        ) {
            // The colour follows the row's position, not the ranking field, so positions 0, 1 and
            // 2 get the first, second and third colours whatever rank numbers they show, and every
            // later position gets the normal colour.
            when (position) {
                0 -> {
                    binding.quoteRank.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.hot_search_first
                        )
                    )
                }
                1 -> {
                    binding.quoteRank.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.hot_search_second
                        )
                    )
                }
                2 -> {
                    binding.quoteRank.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.hot_search_third
                        )
                    )
                }
                else -> {
                    binding.quoteRank.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.hot_search_normal
                        )
                    )
                }
            }

            binding.quoteRank.text = topQuoteDetail.ranking.toString()
            binding.quoteName.text = topQuoteDetail.stockName

            // value ends up as the text shown before the percent sign. It stays empty when
            // percentChange is null or empty.
            var value: String? = ""
            // A minus sign anywhere in percentChange marks a fall, so price and change both use
            // hot_search_first and the text is kept as is; for example "-1.25" shows "-1.25%".
            if (topQuoteDetail.percentChange?.contains("-") == true) {
                binding.quotePercentChange.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.hot_search_first
                    )
                )
                binding.quoteValue.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.hot_search_first
                    )
                )

                binding.quoteValue.text = topQuoteDetail.stockPrice
                value = topQuoteDetail.percentChange
            } else if (topQuoteDetail.percentChange.isNullOrEmpty().not()) {
                binding.quotePercentChange.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.hot_search_green
                    )
                )
                binding.quoteValue.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.hot_search_green
                    )
                )
                binding.quoteValue.text = topQuoteDetail.stockPrice
                value = "+${topQuoteDetail.percentChange}"
            }
            // The doubled percent sign prints a literal "%", so an empty value renders as just
            // "%".
            binding.quotePercentChange.text = "%s%%".format(value)


            // The listener is set again on every bind, so it always reports the quote currently
            // bound to this holder.
            binding.articleHotSearchQuote.setOnClickListener {
                stockOnClick(topQuoteDetail.stockCode)
            }
        }

    }
}

/*
 * Fills the search screen's hot-stock list when the quote request succeeds with a non-empty list.
 * Errors, loading states and empty lists leave both the list and the arrow link untouched.
 */
package com.dorvarix.android.text.iet.ui.mainContent.search

import com.dorvarix.android.text.iet.model.portfolio.TopQuoteDetail
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.ui.mainContent.detail.ArticleHotSearchAdapter
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.news.databinding.ActivitySearchBinding

fun SearchActivity.handleHotStockResult(
    binding: ActivitySearchBinding,
    result: Result<List<TopQuoteDetail?>>
) {

    when (result) {
        is Result.Success -> {
            try {
                if (result.data.isNotEmpty()) {
                    val hotStockData = result.data

                    // Each successful result builds a new adapter, with
                    // HotStockQuoteFunction(this) as its second argument, and replaces any adapter
                    // already on rvHotStock.
                    val hotStockAdapter = ArticleHotSearchAdapter(
                        context,
                        HotStockQuoteFunction(this)
                    )

                    binding.rvHotStock.adapter = hotStockAdapter
                    hotStockAdapter.submitList(hotStockData)

                    // This is the only place the arrow's click listener is set, so it exists only
                    // after a non-empty result.
                    binding.tvHotArrow.setOnClickListener {
                        context.startActivity(ToPageUtil.goMainPageHotSearchStockPage(context))
                    }
                }
            } catch (ex: Exception) {
                // Exceptions from building or binding the list are printed and then dropped.
                ex.printStackTrace()
            }
        }
        is Result.Error -> {
        }
        is Result.Loading -> {
        }
    }
}

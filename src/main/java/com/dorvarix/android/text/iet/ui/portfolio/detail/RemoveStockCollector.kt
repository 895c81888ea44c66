/*
 * Applies a stock deletion result to the list: a true success removes the row and updates the
 * fragment, while an error or a false result only shows a short toast.
 */
package com.dorvarix.android.text.iet.ui.portfolio.detail

import android.widget.Toast
import com.dorvarix.android.text.iet.model.stock.StockDetail
import com.dorvarix.android.text.iet.network.apiModel.Result
import kotlinx.coroutines.flow.FlowCollector

class RemoveStockCollector(
  private val fragment: PortfolioDetailFragment,
  private val position: Int,
  private val data: Any
) : FlowCollector<Result<Boolean>> {
  override suspend fun emit(value: Result<Boolean>) {
    when (value) {
      is Result.Error -> {
        Toast.makeText(fragment.context, "更新失敗", Toast.LENGTH_SHORT).show()
      }
      is Result.Loading -> {}
      is Result.Success -> {
        if (value.data) {
          // The data is removed before notifyItemRemoved so the adapter's count already matches
          // the change it reports.
          fragment.portfolioStockAdapter?.removeData(position)
          fragment.portfolioStockAdapter?.notifyItemRemoved(position)
          fragment.onStockRemove(data as StockDetail)
          fragment.updateRecycleView()
        } else {
          Toast.makeText(fragment.context, "更新失敗", Toast.LENGTH_SHORT).show()
        }
      }
    }
  }
}

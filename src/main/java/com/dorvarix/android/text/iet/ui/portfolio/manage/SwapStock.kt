package com.dorvarix.android.text.iet.ui.portfolio.manage

import android.widget.Toast
import com.dorvarix.android.text.iet.network.apiModel.Result

/**
 * Stores the order after a stock was dragged from one row to the next; the row has already moved
 * on screen. An order that could not be stored shows a toast.
 */
suspend fun swapStock(fragment: StockManageTabFragment, fromPosition: Int, toPosition: Int) {
    fragment.portfolioViewModel.updateStockOrder(fragment.portfolioId!!.toInt(), fromPosition, toPosition)
        .collect { result ->
            if (result is Result.Success) {
                if (result.data) {
                    fragment.portfolioViewModel.updateFeaturedCombinationEditedFlag(
                        fragment.loginUtil.isLogin(),
                        fragment.portfolioName ?: ""
                    )
                } else {
                    Toast.makeText(fragment.mContext, "更新失敗", Toast.LENGTH_SHORT).show()
                }
            }
        }
}

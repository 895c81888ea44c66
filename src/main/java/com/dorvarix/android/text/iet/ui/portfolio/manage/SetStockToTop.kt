package com.dorvarix.android.text.iet.ui.portfolio.manage

import android.widget.Toast
import com.dorvarix.android.text.iet.network.apiModel.Result

/**
 * Moves the stock of the record to the top of the tab's portfolio and shows the new order; an
 * order that could not be stored shows a toast.
 */
suspend fun setStockToTop(fragment: StockManageTabFragment, recordId: Int) {
    fragment.portfolioViewModel.updateStockOrderToTop(fragment.portfolioId!!.toInt(), recordId)
        .collect { result ->
            if (result is Result.Success) {
                if (result.data) {
                    fragment.portfolioViewModel.updateFeaturedCombinationEditedFlag(
                        fragment.loginUtil.isLogin(),
                        fragment.portfolioName ?: ""
                    )
                    fragment.manageAdapter.notifyDataSetChanged()
                } else {
                    Toast.makeText(fragment.mContext, "更新失敗", Toast.LENGTH_SHORT).show()
                }
            }
        }
}

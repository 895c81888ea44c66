/*
 * Turns the result flow of removing one stock row into UI changes on the tab that owns the row. A
 * Loading result opens a cancelable progress dialog and stores it in the tab's shared pd field. A
 * later Success or error result closes that dialog through the same field.
 */
package com.dorvarix.android.text.iet.ui.portfolio.manage

import android.app.ProgressDialog
import android.widget.Toast

import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.news.R

import kotlinx.coroutines.flow.FlowCollector

class RemoveStockCollector(
    private val fragment: StockManageTabFragment,
    private val position: Int
) :
    FlowCollector<Result<Boolean>> {
    override suspend fun emit(value: Result<Boolean>) {
        when (value) {
            is Result.Loading -> {
                fragment.pd = ProgressDialog(fragment.mContext, R.style.StyledDialog)
                fragment.pd?.setMessage("載入中")
                fragment.pd?.show()
                fragment.pd?.setCancelable(true)
            }
            is Result.Success -> {
                if (value.data) {
                    // Only the row at the captured position is removed, so that index must still
                    // match the row the user removed.
                    fragment.manageAdapter.notifyItemRemoved(position)

                    // A null portfolio name is passed on as an empty string.
                    fragment.portfolioViewModel.updateFeaturedCombinationEditedFlag(
                        fragment.loginUtil.isLogin(),
                        fragment.portfolioName ?: ""
                    )


                } else {
                    Toast.makeText(fragment.mContext, "更新失敗", Toast.LENGTH_SHORT)
                        .show()
                }
                // Runs for both a true and a false result.
                fragment.pd?.dismiss()
            }
            else -> {
                // An error shows the same failure toast as a false result, and also closes the
                // dialog.
                Toast.makeText(fragment.mContext, "更新失敗", Toast.LENGTH_SHORT)
                    .show()
                fragment.pd?.dismiss()
            }
        }
    }
}

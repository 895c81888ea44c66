package com.dorvarix.android.text.iet.adapter.portfolio.manage

import android.util.Log
import com.dorvarix.android.text.iet.model.portfolio.Portfolio
import com.dorvarix.android.text.iet.util.layout.AlertDialogUtil

/**
 * "OK" of a portfolio's delete confirmation: closes the dialog and hands the portfolio, with its
 * row, to the screen that deletes it.
 */
class RightButtonCallBack(
    private val adapter: ManageAdapter,
    private val portfolio: Portfolio,
    private val holder: ManageAdapter.PortfolioViewHolder,
    private val alertDialogUtil: AlertDialogUtil
) : AlertDialogUtil.DialogCallBack {
    override fun onButtonClick() {
        Log.d(adapter.TAG, "rightButton onclick")
        alertDialogUtil.dismiss()
        adapter.portfolioClickCallBack.onDeletePortfolio(portfolio, holder.binding)
    }
}

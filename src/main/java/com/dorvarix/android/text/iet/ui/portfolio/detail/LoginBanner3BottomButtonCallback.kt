/*
 * Handles the close button of a login prompt dialog on the portfolio detail screen by dismissing
 * the dialog and logging a popupbox_close event.
 */
package com.dorvarix.android.text.iet.ui.portfolio.detail

import com.dorvarix.android.text.iet.util.layout.AlertDialogUtil

class LoginBanner3BottomButtonCallback(
    private val alertDialogUtil: AlertDialogUtil,
    private val fragment: PortfolioDetailFragment
) : AlertDialogUtil.DialogCallBack {
    override fun onButtonClick() {
        alertDialogUtil.dismiss()
        fragment.firebaseLogUtil.clear()
            .putString("screen_name","portfo")
            .putString("content_type","portfo")
            .putString("main_tab", "${fragment.mPortfolio?.portfolioName ?: ""}")
            .putString("bot_tab", "組合")
            .logEvent("popupbox_close")
    }
}

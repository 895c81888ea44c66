/*
 * Confirms the add-portfolio dialog: for non-empty input, a logged-in user's trimmed name is
 * added, then the open flag is cleared and the dialog closed.
 */
package com.dorvarix.android.text.iet.ui.portfolio.slider

import android.widget.EditText

import com.dorvarix.android.text.iet.util.layout.AlertDialogUtil

class AddPortfolioRightButtonCallBack(
    private val editText: EditText,
    private val fragment: PortfolioFragment,
    private val alertDialogUtil: AlertDialogUtil
) : AlertDialogUtil.DialogCallBack {
    override fun onButtonClick() {
        if (editText.text.length > 0) {
            if (fragment.loginUtil.isLogin()) {
                val portfolioName = editText.text.toString().trim()
                // Whitespace-only input returns early, leaving the dialog open and the flag set.
                if (portfolioName.isNotEmpty()) {
                    fragment.addPortfolio(portfolioName, "dl")
                } else {
                    return
                }
            }

            // When the user is not logged in, the dialog still closes but nothing is added.
            fragment.isAddPortfolioBoxOpen = false
            alertDialogUtil.dismiss()
        }
    }
}

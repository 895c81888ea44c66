/*
 * Closes the dialog on button click and does nothing else, so no portfolio is added.
 */
package com.dorvarix.android.text.iet.ui.portfolio.slider

import com.dorvarix.android.text.iet.util.layout.AlertDialogUtil

class AddPortfolioLiftButtonCallBack(
    private val alertDialogUtil: AlertDialogUtil
) : AlertDialogUtil.DialogCallBack {
    override fun onButtonClick() {
        alertDialogUtil.dismiss()
    }
}

/*
 * Resets the fragment's isAddPortfolioBoxOpen flag to false whenever the dialog reports a
 * dismissal.
 */
package com.dorvarix.android.text.iet.ui.portfolio.slider

import com.dorvarix.android.text.iet.util.layout.AlertDialogUtil

class AddPortfolioDismissCallBack(
    private val fragment: PortfolioFragment
): AlertDialogUtil.DismissCallBack {
    override fun onDismiss() {
        fragment.isAddPortfolioBoxOpen = false
    }
}

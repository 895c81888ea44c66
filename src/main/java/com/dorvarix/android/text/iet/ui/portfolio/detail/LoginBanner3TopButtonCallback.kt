/*
 * Handles the login button of the login prompt by opening the login/registration screen, closing
 * the dialog and logging a popupbox_login event tagged with the current portfolio.
 */
package com.dorvarix.android.text.iet.ui.portfolio.detail

import android.content.Intent
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.util.layout.AlertDialogUtil

class LoginBanner3TopButtonCallback(
    private val fragment: PortfolioDetailFragment,
    private val alertDialogUtil: AlertDialogUtil
) : AlertDialogUtil.DialogCallBack {
    override fun onButtonClick() {
        // No extras are set, which is the only difference in the intent from the center button's
        // register and backToPortfolio flags.
        val intent = Intent(fragment.context, UserLoginRegActivity::class.java)
        fragment.startActivity(intent)
        alertDialogUtil.dismiss()
        fragment.firebaseLogUtil.clear()
            .putString("screen_name","portfo")
            .putString("content_type","portfo")
            .putString("main_tab", "${fragment.mPortfolio?.portfolioName ?: ""}")
            .putString("bot_tab", "組合")
            .logEvent("popupbox_login")
    }
}

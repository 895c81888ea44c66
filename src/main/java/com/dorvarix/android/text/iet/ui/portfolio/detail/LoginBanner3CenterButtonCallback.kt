/*
 * Handles the register button of the login prompt. It opens the login/registration screen with the
 * register and backToPortfolio flags set, closes the dialog, and logs a popupbox_reg event tagged
 * with the current portfolio.
 */
package com.dorvarix.android.text.iet.ui.portfolio.detail

import android.content.Intent
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.util.layout.AlertDialogUtil

class LoginBanner3CenterButtonCallback(
    private val fragment: PortfolioDetailFragment,
    private val alertDialogUtil: AlertDialogUtil
) : AlertDialogUtil.DialogCallBack {
    override fun onButtonClick() {
        val intent = Intent(fragment.context, UserLoginRegActivity::class.java)
        intent.putExtra("register", true)
        intent.putExtra("backToPortfolio", true)
        // This is a plain start, so no result comes back to the fragment, unlike the register
        // button in LoginBanner4CenterButtonCallback.
        fragment.startActivity(intent)
        alertDialogUtil.dismiss()
        fragment.firebaseLogUtil.clear()
            .putString("screen_name","portfo")
            .putString("content_type","portfo")
            .putString("main_tab", "${fragment.mPortfolio?.portfolioName ?: ""}")
            .putString("bot_tab", "組合")
            .logEvent("popupbox_reg")
    }
}

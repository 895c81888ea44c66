/*
 * Handles the register button of the second login prompt. It opens the login/registration screen
 * with the register and STAY_ON_THE_PAGE flags, waits for a result, then dismisses the dialog and
 * logs popupbox_reg.
 */
package com.dorvarix.android.text.iet.ui.portfolio.detail

import android.content.Intent
import android.util.Log
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.util.layout.AlertDialogUtil

class LoginBanner4CenterButtonCallback(
    private val fragment: PortfolioDetailFragment,
    private val alertDialogUtil: AlertDialogUtil
) : AlertDialogUtil.DialogCallBack {
    override fun onButtonClick() {
        Log.d("debugRegister", "enter this btn 2")
        val intent = Intent(fragment.context, UserLoginRegActivity::class.java)
        intent.putExtra("register", true)
        intent.putExtra("STAY_ON_THE_PAGE", true)
        // The screen is started for a result with request code 0, so the fragment's
        // onActivityResult receives the outcome when that screen finishes.
        fragment.startActivityForResult(intent, 0)
        alertDialogUtil.dismiss()
        fragment.firebaseLogUtil.clear()
            .putString("screen_name","portfo")
            .putString("content_type","portfo")
            .putString("main_tab", "${fragment.mPortfolio?.portfolioName ?: ""}")
            .putString("bot_tab", "組合")
            .logEvent("popupbox_reg")
    }
}

/*
 * Handles the top button of the banner's login dialog: it opens the login and registration screen
 * with no extras and expects no result back. It then dismisses the dialog and logs a
 * popupbox_login event.
 */
package com.dorvarix.android.text.iet.ui.quote.stock

import android.content.Intent
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.util.layout.AlertDialogUtil

class LoginBanner4TopCallback(private val fragment: DataStockFragment,private val alertDialogUtil: AlertDialogUtil) : AlertDialogUtil.DialogCallBack{
    override fun onButtonClick() {
        val intent = Intent(fragment.context, UserLoginRegActivity::class.java)
        fragment.startActivity(intent)
        alertDialogUtil.dismiss()
        fragment.firebaseLogUtil
            .clear()
            .putString("screen_name", "stock_quote")
            .putString("content_type", "data")
            .putString("main_tab", "個股")
            .putString("bot_tab", "報價")
            .logEvent("popupbox_login")
    }
}

/*
 * Handles the centre button of the banner's login dialog: it opens the login and registration
 * screen flagged for registration and to stay on the page. It then dismisses the dialog and logs a
 * popupbox_reg event.
 */
package com.dorvarix.android.text.iet.ui.quote.stock

import android.content.Intent
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.util.layout.AlertDialogUtil

class LoginBanner4CenterCallback(private val fragment: DataStockFragment,private val alertDialogUtil: AlertDialogUtil) : AlertDialogUtil.DialogCallBack{
    override fun onButtonClick() {
        val intent = Intent(fragment.context, UserLoginRegActivity::class.java).apply {
            putExtra("register",true)
            putExtra("STAY_ON_THE_PAGE",true)
        }
        // Started for a result, so the fragment's onActivityResult gets request code 0 when the
        // screen closes.
        fragment.startActivityForResult(intent,0)
        alertDialogUtil.dismiss()
        fragment.firebaseLogUtil
            .clear()
            .putString("screen_name", "stock_quote")
            .putString("content_type", "data")
            .putString("main_tab", "個股")
            .putString("bot_tab", "報價")
            .logEvent("popupbox_reg")
    }
}

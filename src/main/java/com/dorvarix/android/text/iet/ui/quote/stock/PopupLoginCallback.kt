/*
 * Login button handler for a popup dialog. It opens UserLoginRegActivity with no extras, dismisses
 * the dialog, and logs a popupbox_login event with the stock_quote screen tags. Its behaviour
 * matches BannerLoginCallback.
 */
package com.dorvarix.android.text.iet.ui.quote.stock

import android.content.Intent
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.util.layout.AlertDialogUtil

class PopupLoginCallback constructor(private val fragment: DataStockFragment, private val alertDialogUtil: AlertDialogUtil):
        AlertDialogUtil.DialogCallBack {
    override fun onButtonClick() {
        val intent = Intent(fragment.context, UserLoginRegActivity::class.java)
        // A plain startActivity is used, so no result comes back to the fragment.
        fragment.startActivity(intent)
        alertDialogUtil.dismiss()

        fragment.firebaseLogUtil.clear()
            .putString("screen_name", "stock_quote")
            .putString("content_type", "data")
            .putString("main_tab", "個股")
            .putString("bot_tab", "報價")
            .logEvent("popupbox_login")
    }
}

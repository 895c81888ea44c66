/*
 * Handles the bottom button of a login prompt dialog: it dismisses the dialog, then logs a
 * popupbox_close event tagged with the stock_quote screen, the data content type and the main and
 * bottom tab names.
 */
package com.dorvarix.android.text.iet.ui.quote.stock

import com.dorvarix.android.text.iet.util.layout.AlertDialogUtil

class LoginBanner3BottomCallback(private val alertDialogUtil: AlertDialogUtil,private val fragment: DataStockFragment) : AlertDialogUtil.DialogCallBack{
    override fun onButtonClick() {
        alertDialogUtil.dismiss()
        fragment.firebaseLogUtil
            .clear()
            .putString("screen_name", "stock_quote")
            .putString("content_type", "data")
            .putString("main_tab", "個股")
            .putString("bot_tab", "報價")
            .logEvent("popupbox_close")
    }
}

/*
 * Close handler for a popup dialog. It dismisses the dialog and logs a popupbox_close event with
 * the stock_quote screen tags. This is the same event name the banner snooze handler sends, but
 * nothing else changes.
 */
package com.dorvarix.android.text.iet.ui.quote.stock

import com.dorvarix.android.text.iet.util.layout.AlertDialogUtil

class PopupCloseCallback constructor(private val alertDialogUtil: AlertDialogUtil, private val fragment: DataStockFragment) : AlertDialogUtil.DialogCallBack {
    override fun onButtonClick() {
        alertDialogUtil.dismiss()

        fragment.firebaseLogUtil.clear()
            .putString("screen_name", "stock_quote")
            .putString("content_type", "data")
            .putString("main_tab", "個股")
            .putString("bot_tab", "報價")
            .logEvent("popupbox_close")
    }
}

/*
 * Button handler for the banner's register dialog. It opens UserLoginRegActivity with the register
 * and STAY_ON_THE_PAGE extras set to true, then dismisses the dialog. Finally it logs a
 * popupbox_reg event with the stock_quote screen tags.
 */
package com.dorvarix.android.text.iet.ui.quote.stock

import android.content.Intent
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.util.layout.AlertDialogUtil

class BannerRegisterCallback constructor(private val fragment: DataStockFragment, private val alertDialogUtil: AlertDialogUtil):
        AlertDialogUtil.DialogCallBack {
    override fun onButtonClick() {
        val intent = Intent(fragment.context, UserLoginRegActivity::class.java)
        intent.putExtra("register", true)
        intent.putExtra("STAY_ON_THE_PAGE", true)
        // Started for a result with request code 0, so the fragment's onActivityResult sees code 0
        // when the activity returns.
        fragment.startActivityForResult(intent,0)
        alertDialogUtil.dismiss()

        fragment.firebaseLogUtil.clear()
            .putString("screen_name", "stock_quote")
            .putString("content_type", "data")
            .putString("main_tab", "個股")
            .putString("bot_tab", "報價")
            .logEvent("popupbox_reg")
    }
}

/*
 * Handles the bottom button of the login banner dialog: it dismisses the dialog and hides the
 * banner view. It then stores a timestamp seven days ahead through setShowBannerDate and logs a
 * popupbox_close event.
 */
package com.dorvarix.android.text.iet.ui.quote.stock

import android.view.View
import com.dorvarix.android.text.iet.util.layout.AlertDialogUtil
import java.text.SimpleDateFormat
import java.util.Calendar

class LoginBanner4BottomCallback(private val alertDialogUtil: AlertDialogUtil,private val fragment: DataStockFragment) : AlertDialogUtil.DialogCallBack{
    override fun onButtonClick() {
        alertDialogUtil.dismiss()
        fragment.binding.loginBanner.visibility = View.GONE
        // Hide the banner for the next 7 days
        val c = Calendar.getInstance()
        // Adding to DAY_OF_YEAR carries into the next month or year as needed.
        c.add(Calendar.DAY_OF_YEAR,7)
        val currentDate = c.time

        // Formats with the device's default locale and time zone; code that reads the stored
        // string back needs this same pattern.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val dDate = simpleDateFormat.format(currentDate)

        fragment.preferencesUtils.setShowBannerDate(dDate)
        fragment.firebaseLogUtil
            .clear()
            .putString("screen_name", "stock_quote")
            .putString("content_type", "data")
            .putString("main_tab", "個股")
            .putString("bot_tab", "報價")
            .logEvent("popupbox_close")
    }
}

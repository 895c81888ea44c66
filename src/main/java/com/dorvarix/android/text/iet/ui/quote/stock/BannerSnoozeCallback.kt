/*
 * Snooze handler for the login banner. It dismisses the dialog and hides the banner view. It
 * stores a timestamp seven days ahead in preferences as text, then logs a popupbox_close event
 * with the stock_quote screen tags.
 */
package com.dorvarix.android.text.iet.ui.quote.stock

import android.util.Log
import android.view.View
import com.dorvarix.android.text.iet.util.layout.AlertDialogUtil
import java.text.SimpleDateFormat
import java.util.Calendar

class BannerSnoozeCallback constructor(private val alertDialogUtil: AlertDialogUtil, private val fragment: DataStockFragment) : AlertDialogUtil.DialogCallBack {
    override fun onButtonClick() {
        alertDialogUtil.dismiss()
        fragment.binding.loginBanner.visibility = View.GONE

        // Hide the login banner until seven days from now
        val calendar = Calendar.getInstance()
        // Adding to DAY_OF_YEAR rolls over month and year ends as needed.
        calendar.add(Calendar.DAY_OF_YEAR, 7)
        val date = calendar.time
        // The pattern formats in the device's default locale and time zone, to the second.
        // Whatever reads the stored value needs this same pattern to parse it.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val formattedDate = sdf.format(date)
        Log.d(fragment.TAG, "set target date: $formattedDate")
        fragment.preferencesUtils.setShowBannerDate(formattedDate)

        fragment.firebaseLogUtil.clear()
            .putString("screen_name", "stock_quote")
            .putString("content_type", "data")
            .putString("main_tab", "個股")
            .putString("bot_tab", "報價")
            .logEvent("popupbox_close")
    }
}

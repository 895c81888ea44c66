/*
 * Handles the close button of the second login prompt variant. Besides dismissing the dialog and
 * logging popupbox_close, it hides the login banner and saves, as text, a time one week ahead.
 */
package com.dorvarix.android.text.iet.ui.portfolio.detail

import android.util.Log
import android.view.View
import com.dorvarix.android.text.iet.util.layout.AlertDialogUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class LoginBanner4BottomButtonCallback(
    private val alertDialogUtil: AlertDialogUtil,
    private val fragment: PortfolioDetailFragment
) : AlertDialogUtil.DialogCallBack {
    override fun onButtonClick() {
        alertDialogUtil.dismiss()
        fragment.binding.loginBanner.visibility = View.GONE
        val calendar = Calendar.getInstance()
        // Adds seven days to the current local time, carrying over into the next month or year as
        // needed, while the hour, minute and second stay the same.
        calendar.add(Calendar.DAY_OF_YEAR, 7)
        val date: Date = calendar.time
        // HH gives a 24-hour clock, and the formatter uses the device's default locale and time
        // zone.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val strDate: String = simpleDateFormat.format(date)
        Log.d("PortfolioDetailFragment", "set target date: $strDate")
        fragment.preferencesUtils.setShowBannerDate(strDate)
        fragment.firebaseLogUtil.clear()
            .putString("screen_name","portfo")
            .putString("content_type","portfo")
            .putString("main_tab", "${fragment.mPortfolio?.portfolioName ?: ""}")
            .putString("bot_tab", "組合")
            .logEvent("popupbox_close")
    }
}

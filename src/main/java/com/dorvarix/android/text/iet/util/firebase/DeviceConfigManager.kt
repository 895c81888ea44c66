/*
 * Logs a one-time snapshot of the user's display and data settings as Firebase event 1058
 * "device_config". Each stored preference, and the system notification permission, is turned into
 * a short label such as "on"/"off", "data"/"wifi" or a tab name. The seven labels are passed last
 * to FirebaseLogUtil.logFirebaseEvent. The once-per-instance guard and the caught exceptions keep
 * repeated or failing calls from disturbing the caller.
 */
package com.dorvarix.android.text.iet.util.firebase

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.news.R

class DeviceConfigManager {
    private var hasLoggedBefore: Boolean = false

    fun tryToLogDeviceConfig(firebaseLogUtil: FirebaseLogUtil, preferencesUtils: PreferencesUtils, context: Context) {
        try {
            // The flag is set only after logging returns, so an attempt that throws is retried on
            // the next call.
            if (!hasLoggedBefore) {
                logFirebase1058(firebaseLogUtil, preferencesUtils, context)
                hasLoggedBefore = true
            }
        } catch (ex: Exception) {
            // Device config logging is best-effort; errors are ignored
        }
    }

    private fun logFirebase1058(firebaseLogUtil: FirebaseLogUtil, preferencesUtils: PreferencesUtils, context: Context) {
        // This reflects the system notification setting for the app, not an in-app preference.
        val pushOnOff = if (NotificationManagerCompat.from(context).areNotificationsEnabled()) "on" else "off"
        val homepageChg = preferencesUtils.homepageChange
        var homepage = ""
        // Any stored value other than the portfolio one, including empty, is reported as the news
        // homepage.
        if (homepageChg == PreferencesUtils.HomePagePreference.PORTFOLIO.string) {
            homepage = "報價"
        } else {
            homepage = "新聞"
        }
        val skinChg = preferencesUtils.skinChange
        var skinType = "off"
        // Only the "styleTwo" skin counts as on.
        skinType = if (skinChg == "styleTwo") "on" else "off"
        val simpleMode = preferencesUtils.simpleMode
        var simple = "off"
        simple = if (simpleMode == context.resources.getString(R.string.enable)) "on" else "off"
        val indexBarShow = preferencesUtils.indexBarShow
        var indexBar = "off"
        // An empty value means the user never chose, and it is reported as "on", the same as
        // enabled.
        indexBar = if (indexBarShow == context.resources.getString(R.string.enable)) { //show market range
            "on"
        } else { //hide market range
            if (indexBarShow.isEmpty()) {
                "on"
            } else {
                "off"
            }
        }
        val upDownColor = preferencesUtils.upDownColor
        var upDown = "Green_up"
        // The "Up Green Down Red" value and an empty value both give "Green_up"; any other stored
        // value gives "Red_up".
        upDown = if (upDownColor == "Up Green Down Red") {
            "Green_up"
        } else { //up red down green
            if (upDownColor.isEmpty()) {
                "Green_up"
            } else {
                "Red_up"
            }
        }
        val l1FrontPageValue = preferencesUtils.getL1Frontpage()
        var l1FrontPageName = "組合"
        // A value that matches none of the three choices keeps the default "組合".
        if (l1FrontPageValue == PreferencesUtils.L1FrontPagePreference.PORTFOLIO) {
            l1FrontPageName = "組合"
        } else {
            if (l1FrontPageValue == PreferencesUtils.L1FrontPagePreference.BIG_MARKET) {
                l1FrontPageName = "大市"
            } else {
                if (l1FrontPageValue == PreferencesUtils.L1FrontPagePreference.STOCK_QUOTE) {
                    l1FrontPageName = "個股"
                }
            }
        }
        val autoPlayValue = preferencesUtils.getVideoAutoPlay()
        var autoPlayAuthor = "data"
        // Unknown or empty auto-play values are reported as "data".
        autoPlayAuthor = when (autoPlayValue) {
            "AUTO_PLAY_OFF" -> {
                "off"
            }
            "WiFi + Data" -> {
                "data"
            }
            "WIFI only" -> {
                "wifi"
            }
            else -> {"data"}
        }
        val limitDownloadImageValue = preferencesUtils.getLimitDownload()
        var limitDownloadImageString = "data"
        // Only "WiFi + Data" or an empty value counts as "data"; any other stored value is
        // reported as "wifi".
        limitDownloadImageString =  when (limitDownloadImageValue) {
            "WiFi + Data" -> {
                "data"
            }
            else -> {
                if (limitDownloadImageValue.isEmpty()) {
                    "data"
                } else {
                    "wifi"
                }
            }
        }
        // The long run of nulls fills unused parameter slots, so the seven labels must stay in
        // this order at the end of the call.
        FirebaseLogUtil.logFirebaseEvent(firebaseLogUtil, "1058", "device_config", null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, pushOnOff, homepage, indexBar, l1FrontPageName, upDown, skinType, simple, autoPlayAuthor, limitDownloadImageString)
    }
}

/*
 * Formats a date as a year-month label, and recovers a default date from a cached map by choosing
 * one of three lists by a url substring and parsing that list's last entry.
 */
package com.dorvarix.android.text.iet.util

import android.content.Context
import android.util.Log

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CalendarDateUtil {
    @JvmStatic
    fun getCalendarMonthString(date:Date): String {
        // Year and month are zero-padded and each is followed by a literal character, and the day
        // and time of day are dropped.
        val mdate: String = SimpleDateFormat("yyyy年MM月", Locale.CHINESE).format(date)
        return mdate
    }

    // Takes the last entry's date from the cached "paper-info" list that matches the url
    @JvmStatic
    fun getDefaultDate(context: Context, localFileUtil: LocalFileUtil, url: String): Date? {

        var dd: Date? = null
        try {
            val YYYYMMDD = "yyyyMMdd"
            val dateFormat = SimpleDateFormat(YYYYMMDD);
            var dateMap: Map<String, Any?>? = localFileUtil.GetMap("paper-info");
            Log.d("test", "dateMap = ${dateMap}");
            if (dateMap != null) {
                // The "/001014" check runs first, so a url containing both substrings reads "pt";
                // any other url falls back to "paper".
                if (url.contains("/001014")) {
                    var date = dateMap["pt"] as List<Map<String, Any>>;
                    var dateObj = date[date.size - 1];
                    dd = dateFormat.parse(dateObj["date"].toString());
                } else if (url.contains("/001015")) {
                    var date = dateMap["mt"] as List<Map<String, Any>>;
                    var dateObj = date[date.size - 1];
                    dd = dateFormat.parse(dateObj["date"].toString());
                } else {
                    var date = dateMap["paper"] as List<Map<String, Any>>;
                    var dateObj = date[date.size - 1];
                    dd = dateFormat.parse(dateObj["date"].toString());
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dd
    }
}

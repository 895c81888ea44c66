/*
 * Reformats yyyyMMdd server date strings into a given pattern, returning the input unchanged when
 * parsing yields null. An unparseable string throws ParseException to the caller.
 */
package com.dorvarix.android.text.iet.util

import java.text.SimpleDateFormat
import java.util.Locale

object DateUtil {

    private val serverFormat = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
    val NORMAL_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

    fun formatDate(serverDateStr: String, format: SimpleDateFormat): String {
        var date = serverFormat.parse(serverDateStr)
        return if (date == null) {
            serverDateStr
        } else {
            format.format(date)
        }
    }
}

/*
 * Formats dates and looks up paper dates. One method renders a date as a year-month label, and two
 * read the last entry of a list stored under "paper-info" through LocalFileUtil. Each method
 * catches its own exceptions and returns a fallback instead of throwing.
 */
package com.dorvarix.android.text.iet.util.general

import android.content.Context
import android.os.Build
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.text.SimpleDateFormat
import kotlin.jvm.JvmStatic

object CalendarDateUtil {
    @JvmStatic
    fun getCalendarMonthString(date: Date): String {
        return try {
            // From API 26 on, java.time formats in the device's default zone; older devices use
            // SimpleDateFormat with the Chinese locale. Both give a four-digit year and a
            // two-digit month, such as 03 for March.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val dtf = DateTimeFormatter.ofPattern("yyyy年MM月")
                date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate().format(dtf).toString()
            } else {
                SimpleDateFormat("yyyy年MM月", Locale.CHINESE).format(date)
            }
        } catch (e: Exception) {
            date.toString()
        }
    }

    @JvmStatic
    fun getDefaultDate(context: Context, localFileUtil: LocalFileUtil, url: String): Date? {
        var date: Date? = null
        try {
            val sdf = SimpleDateFormat("yyyyMMdd")
            val paperInfo = localFileUtil.getMap("paper-info")
            if (paperInfo != null) {
                // The URL picks the list: "/001014" is checked first and reads "pt", "/001015"
                // reads "mt", and anything else reads "paper". The last entry's "date" is then
                // parsed as yyyyMMdd.
                if (url.contains("/001014")) {
                    val pt = paperInfo["pt"] as List<*>
                    date = sdf.parse((pt[pt.size - 1] as Map<*, *>)["date"].toString())
                } else if (url.contains("/001015")) {
                    val mt = paperInfo["mt"] as List<*>
                    date = sdf.parse((mt[mt.size - 1] as Map<*, *>)["date"].toString())
                } else {
                    val paperList = paperInfo["paper"] as List<*>
                    date = sdf.parse((paperList[paperList.size - 1] as Map<*, *>)["date"].toString())
                }
            }
        } catch (e: Exception) {
            // A missing key, an empty list or an unparsable date lands here and leaves the result
            // null.
            e.printStackTrace()
        }

        return date
    }

    @JvmStatic
    fun getLastPaperDate(context: Context, isWeeklyHome: Boolean = false): String {
        return try {
            // Unlike getDefaultDate, this returns the stored date text without parsing it, and a
            // null date value becomes the text "null".
            val map = LocalFileUtil(context).getMap("paper-info")!!
            val paperList: List<Any> = if (isWeeklyHome) {
                map["pt"] as List<Any>
            } else {
                map["paper"] as List<Any>
            }
            val paperInfo = paperList[paperList.size - 1]
            (paperInfo as Map<String?, Any?>)["date"].toString()
        } catch (e: Exception) {
            // Any failure, including missing "paper-info" data, falls back to today's date
            // formatted as yyyyMMdd.
            val calendar = Calendar.getInstance()
            SimpleDateFormat("yyyyMMdd").format(calendar.time)
        }
    }
}

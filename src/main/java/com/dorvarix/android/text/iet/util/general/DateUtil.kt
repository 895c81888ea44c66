/*
 * Converts dates between the string patterns used by server data, chat messages and the UI, and
 * builds relative "time ago" labels from millisecond timestamps. Most parsing helpers catch
 * failures and hand back the input string, or null, instead of throwing. The shared formatters
 * below are reused by several methods, while others build a fresh SimpleDateFormat for each call.
 * getAfterDay rounds a parsed time up to the start of the next hour, day, week or month, and
 * isDateInRange checks today against optional inclusive bounds.
 */
package com.dorvarix.android.text.iet.util.general

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log

import com.dorvarix.android.text.util.StringUtils
import com.dorvarix.news.R

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@SuppressLint("SimpleDateFormat")
object DateUtil {
    private const val TAG = "DateUtil"
    /**
     * Shared pattern instances that callers pass into getCurrentDate, formatDate and getDate;
     * serverFormat is also the fixed input pattern of formatDate and convertDateToWithWeekdays.
     */
    val serverFormat = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
    val NORMAL_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    val TIME_FORMAT = SimpleDateFormat("HH:mm", Locale.ENGLISH)
    val AUDIENCE_FORMAT = SimpleDateFormat("yyyyMMddHHmm", Locale.ENGLISH)
    /**
     * Input pattern for convertDateFormatToNewFormat and getAfterDay, e.g. "20240101 10:25:00"
     * style strings with seconds.
     */
    private val formatter = SimpleDateFormat("yyyyMMdd HH:mm:ss")
    val formatterChinese = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
    val couponFormatter = SimpleDateFormat("yyyy/MM/dd")
    /**
     * Parses timestamps with milliseconds and a numeric zone offset such as "+0800", so
     * formatChatroomMsgTime can show them in device-local HH:mm.
     */
    private val chatroomMsgTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH)

    enum class StyleType {
        STYLE_ONE, STYLE_TWO
    }

    fun getCurrentDate(format: SimpleDateFormat): String {
        val date = Date()
        return format.format(date)
    }

    fun formatDate(serverDateStr: String, format: SimpleDateFormat): String {
        var dateStr = serverDateStr
        try {
            // A yyyyMMdd string is reparsed and rendered in the caller's pattern; if parsing
            // throws, the catch logs it and the original string is returned unchanged.
            dateStr = serverFormat.parse(serverDateStr)?.let { format.format(it) } ?: run { serverDateStr }
        } catch (e: Exception) {
            Log.e(TAG, "error: $e")
        }
        return dateStr
    }

    fun formatChatroomMsgTime(str: String): String {
        var dateStr = str
        try {
            dateStr = chatroomMsgTimeFormat.parse(str)?.let { TIME_FORMAT.format(it) } ?: run { str }
        } catch (e: Exception) {
            Log.e(TAG, "error: $e")
        }
        return dateStr
    }

    fun getDate(dateString: String, format: SimpleDateFormat): Date? {
        var date: Date? = null
        try {
            // Returns null instead of throwing when the string does not match the given pattern.
            date = format.parse(dateString)
        } catch (_: Exception) {
        }
        return date
    }

    fun countDate(context: Context, publishDate: Long?): String {
        if (publishDate == null) return ""

        val calendar: Calendar = Calendar.getInstance()
        val timeNow: Long = calendar.time.time
        // Elapsed time is truncated at each step: 150 seconds ago gives sec 150, min 2, hr 0, so
        // the label is "2 " followed by the minutes_before text. A future timestamp yields a
        // negative sec and falls into the seconds branch.
        val sec: Long = (timeNow - publishDate) / 1000
        val min: Long = (sec / 60)
        val hr: Long = (min / 60)

        return if (sec < 60) {
            context.getString(R.string.seconds_before)
        } else if (min < 60) {
            "$min ${context.getString(R.string.minutes_before)}"
        } else if (hr < 24) {
            "$hr ${context.getString(R.string.hours_before)}"
        } else {
            // At 24 hours or more, the absolute time is shown instead of a relative label.
            StringUtils.convertTime(publishDate)
        }
    }

    fun countDate(
        context: Context,
        publishDate: Long,
        publishTimeStr: String,
        publishDateStr: String
    ): String {
        val calendar: Calendar = Calendar.getInstance()
        val timeNow: Long = calendar.time.time
        val sec: Long = (timeNow - publishDate) / 1000
        val min: Long = (sec / 60)
        val hr: Long = (min / 60)

        return if (sec < 60) {
            context.getString(R.string.seconds_before)
        } else if (min < 60) {
            "$min ${context.getString(R.string.minutes_before)}"
        } else if (hr < 24) {
            "$hr ${context.getString(R.string.hours_before)}"
        } else {
            // Same thresholds as the nullable overload, but items older than a day show the
            // caller's preformatted date string rather than a value derived from the timestamp.
            StringUtils.getDisplayDate(publishDateStr)
        }
    }

    fun formatDateWithNormalDateFormat(strDate: String): String {
        return try {
            val dateFormatter = SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.ENGLISH)
            val myDate = dateFormatter.parse(strDate)
            val timeFormatter = SimpleDateFormat("yyyy/MM/dd")
            // Only ParseException is caught, so any other failure propagates to the caller.
            timeFormatter.format(myDate)
        } catch (e: ParseException) {
            strDate
        }
    }

    fun convertDateString(style: Int, str: Date): String {
        // The style is matched against the enum ordinal: 0 selects yyyy/MM/dd, and any other value
        // selects yyyy-MM-dd.
        if (style == StyleType.STYLE_ONE.ordinal) {
            return try {
                SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH).format(str)
            } catch (e: Exception) {
                e.printStackTrace()
                str.toString()
            }
        }
        return try {
            NORMAL_FORMAT.format(str)
        } catch (e: Exception) {
            e.printStackTrace()
            str.toString()
        }
    }

    fun isSameDay(date1: Date, date2: Date): Boolean {
        return try {
            val cal1 = Calendar.getInstance()
            cal1.time = date1
            val cal2 = Calendar.getInstance()
            cal2.time = date2
            val sameYear = cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
            val sameMonth = cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH)
            // Compares year, month and day of month in the default time zone, so the time of day
            // is ignored.
            return cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH) && sameMonth && sameYear
        } catch (_: Exception) {
            false
        }
    }

    fun convertDateFormatToNewFormat(serverDateStr: String, newFormat: SimpleDateFormat): String {
        var dateStr = serverDateStr
        try {
            dateStr = formatter.parse(serverDateStr)?.let { newFormat.format(it) } ?: run { serverDateStr }
        } catch (_: Exception) {
        }
        return dateStr
    }

    fun getAfterDay(clickDate: String, duration: String): Date {
        Log.d(TAG, "clickDate:$clickDate,duration:$duration")
        // Expects "yyyyMMdd HH:mm:ss"; dateValue holds the minutes and hourValue the hours of the
        // parsed time.
        val date: Date = formatter.parse(clickDate) ?: return Date()
        val dateValue = date.minutes
        val hourValue = date.hours
        var afterDateValue: Date
        Log.d(TAG, "dateValue: $date")
        // Default for an unrecognised duration: one millisecond after the parsed time.
        afterDateValue = Date(date.time + 1)

        when (duration) {
            "hourly" -> {
                // Subtracting the elapsed minutes lands on the next full hour: 10:25 plus 60
                // minutes minus 25 gives 11:00, with seconds carried over.
                afterDateValue = Date(date.time + 60 * 60 * 1000 - dateValue * 60 * 1000)
            }
            "daily" -> {
                // At 10:25, adding 24 hours and removing 10 hours and 25 minutes gives 00:00 of
                // the following day.
                afterDateValue = Date(
                    date.time + 24 * 60 * 60 * 1000 - hourValue * 60 * 60 * 1000 - dateValue * 60 * 1000,
                )
            }
            "weekly" -> {
                val calendar = Calendar.getInstance()
                try {
                    calendar.time = date
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                // days left until the next Sunday
                val addCnt = when (calendar[Calendar.DAY_OF_WEEK] - 1) {
                    0 -> 7
                    1 -> 6
                    2 -> 5
                    3 -> 4
                    4 -> 3
                    5 -> 2
                    6 -> 1
                    else -> 0
                }
                // With at most 7 days this product, 604,800,000, still fits in an Int before it is
                // added to the Long time.
                val totalCnt = 24 * 60 * 60 * 1000 * addCnt
                val totalHour = 60 * 60 * 1000 * hourValue
                val totalMinute = 60 * 1000 * dateValue
                afterDateValue = Date(date.time + totalCnt - totalHour - totalMinute)
            }
            "monthly" -> {
                val calendar = Calendar.getInstance()
                try {
                    calendar.time = date
                    calendar.add(Calendar.MONTH, 1)
                    // After moving one month ahead, the day is set to 1 and the hour and minutes
                    // are subtracted, giving midnight on the first of the following month.
                    calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
                    val closestDate: Date = Date(calendar.time.time - hourValue * 60 * 60 * 1000 - dateValue * 60 * 1000)
                    afterDateValue = closestDate
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
        }
        Log.d(TAG, "check data can click date:$afterDateValue")
        return afterDateValue
    }

    fun convertDateToWithWeekdays(date: String?): String {
        var result = ""
        try {
            // Only an 8-character yyyyMMdd input gets the year-month-day prefix; other lengths
            // leave the prefix empty.
            if (date != null && date.length == 8) {
                val year = date.substring(0, 4)
                val month = date.substring(4, 6)
                val day = date.substring(6, 8)

                result = "${year}年${month}月${day}日"
            }

            val weekdays = arrayOf("(日)", "(一)", "(二)", "(三)", "(四)", "(五)", "(六)")
            val c = Calendar.getInstance()
            try {
                c.time = serverFormat.parse(date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            val dayOfWeek = c[Calendar.DAY_OF_WEEK] - 1
            // The label array is indexed from Sunday at 0, matching DAY_OF_WEEK minus 1.
            return result + weekdays[if (dayOfWeek >= 0) dayOfWeek else 0]
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    fun isToday(dateStr: String): Boolean {
        val formatter = DateTimeFormatter.ofPattern("yyyyMMdd")
        // Plain string equality with today's local date in yyyyMMdd form, so any other format
        // never matches.
        return dateStr == LocalDateTime.now().format(formatter)
    }

    @Suppress("unused")
    fun isDateInRange(displayStartDate: String?, displayEndDate: String?): Boolean {
        try {
            val sdf1 = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            // Today at midnight is compared with bounds parsed from yyyyMMdd, which also fall at
            // midnight, so both boundary days count as in range.
            val currentDate: Date = Date().ignoreTime()
            // When one bound is missing, only the other one is checked; any parse failure is
            // caught below and returns false.
            if (displayEndDate.isNullOrEmpty() || displayStartDate.isNullOrEmpty()) {
                if (displayEndDate.isNullOrEmpty())
                    return isDateMoreThanStartDate(sdf1.parse(displayStartDate.toString()), currentDate)
                if (displayStartDate.isNullOrEmpty())
                    return isDateLessThanEndDate(sdf1.parse(displayEndDate.toString()), currentDate)
                return false
            }
            return isDateMoreThanStartDate(sdf1.parse(displayStartDate.toString()), currentDate) &&
                    isDateLessThanEndDate(sdf1.parse(displayEndDate.toString()), currentDate)
        } catch (e: Exception) {
            return false
        }
    }

    private fun isDateMoreThanStartDate(startDate: Date?, currentDate: Date?): Boolean {
        // Inclusive start check: equality is tested alongside after().
        return currentDate != null && (currentDate.after(startDate) || currentDate == startDate)
    }

    private fun isDateLessThanEndDate(endDate: Date?, currentDate: Date?): Boolean {
        return currentDate != null && (currentDate.before(endDate) || currentDate == endDate)
    }

    /**
     * Clears hour, minute, second and millisecond in the default time zone so only the calendar
     * day remains.
     */
    private fun Date.ignoreTime(): Date {
        val calendar = Calendar.getInstance().apply {
            time = this@ignoreTime
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        return calendar.time
    }

    fun convertPublishInformationDateStrFormat(input: String): String {
        var outputStr = input
        try {
            // Rewrites yyyyMMdd as yyyy/MM/dd, returning the input unchanged if parsing fails.
            val inputSdf = SimpleDateFormat("yyyyMMdd", Locale("zh", "HK"))
            val outputSdf = SimpleDateFormat("yyyy/MM/dd", Locale("zh", "HK"))
            val parsedDate = inputSdf.parse(input)
            outputStr = outputSdf.format(parsedDate)
        } catch (_: Exception) {
        }
        return outputStr
    }

    fun getDate(timeStamp: Long, pattern: String): String {
        val calendar: Calendar = Calendar.getInstance()
        val timeNow: Long = calendar.time.time
        val sec: Long = (timeNow - timeStamp) / 1000
        val min: Long = (sec / 60)
        val hr: Long = (min / 60)

        // Same thresholds as countDate, but with fixed labels and the caller's pattern for
        // anything a day old or older.
        return when {
            sec < 60 -> "剛剛"
            min < 60 -> "$min 分鐘前"
            hr < 24 -> "$hr 小時前"
            else -> formatTimestampToStringWithPatternInput(timeStamp, pattern)
        }
    }

    fun formatTimestampToStringWithPatternInput(timestamp: Long, pattern: String): String {
        // Uses the default locale and time zone of the device.
        val sdf = SimpleDateFormat(pattern)
        val date: Date = java.util.Date(timestamp)
        return sdf.format(date)
    }
}

/*
 * Converts date and time text and epoch milliseconds between a set of fixed patterns, turns recent
 * timestamps into relative labels in Chinese, and adds small string, number, email and
 * lookup-table helpers. Most converters parse with one SimpleDateFormat field and format with
 * another, catching failures and returning an empty string, null or the input instead. The three
 * getDate overloads share one minute/hour bucketing rule and hand anything older than a day to
 * getDisplayDate or convertTime, while getDisplayDateBookmark feeds its parsed value into the
 * three-argument getDate. The formatter fields are created once and shared by every call, whereas
 * the Chinese-format helpers build fresh formatters per call.
 */
package com.dorvarix.android.text.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

object StringUtils {

    /**
     * Every formatter uses the default locale and time zone, so parsing and formatting the same
     * text gives the same wall-clock fields on one device.
     */
    private val dateFormater = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val dateFormater2 = SimpleDateFormat("yyyy-MM-dd")
    private val dateFormater3 = SimpleDateFormat("yyyyMMdd")
    private val dateFormater4 = SimpleDateFormat("yyyy/MM/dd")
    private val timeFormater = SimpleDateFormat("HHmm")
    private val timeFormater2 = SimpleDateFormat("HH:mm")
    private val dateFormater5 = SimpleDateFormat("yyyy-MM-dd HH:mm")
    private val dateFormater6 = SimpleDateFormat("HH:mm yyyy/MM/dd")
    private val dateFormater7 = SimpleDateFormat("yyyy-MM-dd")
    private val dateFormater8 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm")

    private val dateFormater9 = SimpleDateFormat("MM/dd")

    @JvmStatic
    fun getDisplayTimeAndDate(timeStr: String?, dateStr: String?): String {

        // Expects compact "HHmm" and "yyyyMMdd" input and joins them as "HH:mm yyyy/MM/dd"; for
        // example "0930" becomes "09:30" before the slash date. Any failure, including null input,
        // yields an empty string.
        return try {
            val time: Date = timeFormater.parse(timeStr)
            val date: Date = dateFormater3.parse(dateStr)
            "${timeFormater2.format(time)} ${dateFormater4.format(date)}"
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun getDisplayDate(dateStr: String): String {
        // Tries the compact "yyyyMMdd" form first, then the "HH:mm yyyy/MM/dd" form, keeping only
        // the date part; if both fail the input is returned unchanged.
        return try {
            val date: Date = dateFormater3.parse(dateStr)
            dateFormater4.format(date)
        } catch (e: Exception) {
            try {
                val date: Date = dateFormater6.parse(dateStr)
                dateFormater4.format(date)
            } catch (e1: ParseException) {
                e1.printStackTrace()
                dateStr
            }
        }

    }

    @JvmStatic
    fun getDate(dateStr: String?): String {

        if (null == dateStr) {
            return ""
        }

        var str = dateStr

        // Relative label for a formatted string: the "HH:mm yyyy/MM/dd" pattern is tried before
        // "yyyyMMdd", and text matching neither is treated as published now.
        return try {
            val now = Calendar.getInstance().time.time
            val publishDate: Long = try {
                dateFormater6.parse(str).time
            } catch (e: ParseException) {
                try {
                    dateFormater3.parse(str).time
                } catch (e1: ParseException) {
                    now
                }
            }

            val diff = now - publishDate

            // Unparseable text lands here because its time was set to now, so the original string
            // comes back instead of the just-now label.
            if (0L == diff) {
                return str
            }

            // Minutes/Hours
            val sec = diff / 1000
            val min = sec / 60
            val hour = min / 60

            // Bucketing example: a diff of 150000 ms gives sec 150 and min 2, so the result is "2
            // 分鐘前"; 5 hours gives "5 小時前". A future time makes diff negative and also falls into
            // the first branch.
            if (sec < 60) {
                str = "剛剛"
            } else if (min < 60) {
                str = "$min 分鐘前"
            } else if (hour < 24) {
                str = "$hour 小時前"
            } else {
                // Older than a day, the text is reformatted to "yyyy/MM/dd" by getDisplayDate,
                // which returns the text as is if it cannot parse it.
                str = getDisplayDate(str)
            }

            str
        }
        catch (e: Exception) {
            str
        }

    }

    @JvmStatic
    fun getDate(publishDate: Long?): String {
        if (null == publishDate) {
            return ""
        }
        val now = Calendar.getInstance().time.time
        val diff = now - publishDate

        // Minutes/Hours
        val sec = diff / 1000
        val min = sec / 60
        val hour = min / 60

        return if (sec < 60) {
            "剛剛"
        } else if (min < 60) {
            "$min 分鐘前"
        } else if (hour < 24) {
            "$hour 小時前"
        } else {
            convertTime(publishDate)
        }

    }

    /**
     * Same-day timestamps show "HH:mm 今日"; others show "HH:mm yyyy/MM/dd". Today is decided by
     * isToday, which compares calendar dates rather than a 24-hour window.
     */
    fun getDateWithTime(publishDate: Long?): String {
        var str = ""
        if (null == publishDate) {
            return ""
        }
        val todayFlag = isToday(publishDate.toString())
        return try {
            if (todayFlag) {
                // SimpleDateFormat.format accepts a Number, so the millisecond value is formatted
                // without first wrapping it in a Date.
                str = "${timeFormater2.format(publishDate)} 今日"
            } else {
                val date = Date(publishDate)
                str = dateFormater6.format(date)
            }
            str
        } catch (e: Exception) {
            str
        }

    }

    fun convertTime(time: Long): String {
        return try {
            val date = Date(time)
            dateFormater4.format(date)
        } catch (e: Exception) {
            ""
        }

    }

    @JvmStatic
    fun getDate(publishDate: Long?, timeStr: String?, dateStr: String?): String {
        var st = ""
        if (null == publishDate || null == dateStr) {
            return st
        }
        val now = Calendar.getInstance().time.time
        val publishDate = try {
            dateFormater6.parse(dateStr).time
        } catch (e: ParseException) {
            publishDate
        }

        val diff = now - publishDate

        // Minutes/Hours
        val sec = diff / 1000
        val min = sec / 60
        val hour = min / 60

        return if (sec < 60) {
            "剛剛"
        } else if (min < 60) {
            "$min 分鐘前"
        } else if (hour < 24) {
            "$hour 小時前"
        } else {
            // For old items the label is built from dateStr, not from the milliseconds, so dateStr
            // must be in one of the forms getDisplayDate understands.
            getDisplayDate(dateStr)
        }
    }

    fun getUpdateDate(str: String?): String {
        return try {
            // Turns "yyyy-MM-dd'T'HH:mm" into "yyyy-MM-dd HH:mm"; parsing stops after the minutes,
            // so trailing seconds or a zone suffix do not cause a failure.
            val date: Date = dateFormater8.parse(str)
            dateFormater5.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

    }

    @JvmStatic
    fun getNewsDate(str: String?): String {
        return try {
            // Compact "yyyyMMdd" becomes a short "MM/dd" label; the year is dropped.
            val date: Date = dateFormater3.parse(str)
            dateFormater9.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

    }

    @JvmStatic
    fun getChartDate(str: String?): String {
        return try {
            // Same "MM/dd" output as getNewsDate, but the input is dash-separated "yyyy-MM-dd".
            val date: Date = dateFormater7.parse(str)
            dateFormater9.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

    }

    @JvmStatic
    fun getEditorialDate(str: String?): String {
        return try {
            val date: Date = dateFormater8.parse(str)
            dateFormater4.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

    }

    fun getArticleDate(timeStr: String?, dateStr: String?): String? {
        return try {
            // Same conversion as the two-argument getDisplayTimeAndDate, except failure returns
            // null rather than an empty string, so callers can tell a failure from a result.
            val time: Date = timeFormater.parse(timeStr)
            val date: Date = dateFormater3.parse(dateStr)
            "${timeFormater2.format(time)} ${dateFormater4.format(date)}"
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun getDisplayTimeAndDate(dateStr: String?): String {
        try {
            // Only the date half: "yyyyMMdd" to "yyyy/MM/dd", or an empty string on failure.
            val date: Date = dateFormater3.parse(dateStr)
            return dateFormater4.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }

    @JvmStatic
    fun getDisplayDateBookmark(dateStr: String?): String? {
        return try {
            // Input is "yyyy-MM-dd HH:mm". The yyyyMMdd string passed on never matches the
            // three-argument getDate's first pattern, so its milliseconds drive the buckets, and
            // for old items getDisplayDate turns that string into "yyyy/MM/dd".
            val date: Date = dateFormater5.parse(dateStr)
            return getDate(date.time, timeFormater.format(date), dateFormater3.format(date))
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    fun getDisplayTime(timeStr: String?): String {
        try {
            // "HHmm" to "HH:mm", for example "0905" to "09:05"; empty string on failure.
            val date: Date = timeFormater.parse(timeStr)
            return timeFormater2.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    fun shortString(str: String, maxLength: Int): String {
        // The ellipsis is added after the cut, so a shortened result is maxLength plus three
        // characters long.
        return if (str.length > maxLength) {
            str.substring(0, maxLength) + "..."
        } else {
            str
        }
    }

    fun toDate(sdate: String?): Date? {
        return try {
            // Expects full "yyyy-MM-dd HH:mm:ss" text; only a ParseException is turned into null.
            dateFormater.parse(sdate)
        } catch (e: ParseException) {
            null
        }
    }


    /**
     * The argument is epoch milliseconds as text. Both instants are formatted to "yyyy-MM-dd" in
     * the default zone and compared, so a time just before midnight counts as today and one just
     * after does not. Null or non-numeric text gives false.
     */
    fun isToday(milliseconds: String?): Boolean {
        try {
            if (milliseconds != null) {
                val currentTimeMillis = System.currentTimeMillis()
                val currentMills = milliseconds.toLong()
                if (dateFormater2.format(Date(currentTimeMillis)) == dateFormater2.format(Date(currentMills))) {
                    return true
                }
            }
        } catch (e: Exception) {
        }
        return false
    }

    @JvmStatic
    fun formatToChineseDate(date: String?): String {
        // Input is day-first "dd/MM/yyyy HH:mm"; the single-letter M and d in the output drop
        // leading zeros on month and day.
        val fromDateFormatter = SimpleDateFormat("dd/MM/yyyy HH:mm")
        val toDateFormatter = SimpleDateFormat("yyyy年M月d日 HH:mm")
        return try {
            val parsedDate = fromDateFormatter.parse(date)
            toDateFormatter.format(parsedDate)
        } catch (e: Exception) {
            ""
        }
    }

    fun formatToTime(date: String?): String {
        val fromDateFormatter = SimpleDateFormat("dd/MM/yyyy HH:mm")
        val toDateFormatter = SimpleDateFormat("HH:mm")
        return try {
            val parsedDate = fromDateFormatter.parse(date)
            toDateFormatter.format(parsedDate)
        } catch (e: Exception) {
            ""
        }
    }

    fun toDisplayChineseDate(date: String?): String {
        // "yyyyMMdd" becomes year年month月day日, with no leading zeros on month or day.
        val fromDateFormatter = SimpleDateFormat("yyyyMMdd")
        val toDateFormatter = SimpleDateFormat("yyyy年M月d日")
        try {
            val parsedDate = fromDateFormatter.parse(date)
            return toDateFormatter.format(parsedDate)
        } catch (e: Exception) {
            return ""
        }
    }

    fun toDisplayChineseTime(time: String?): String {
        // "H時m分" drops leading zeros, so "0905" becomes "9時5分".
        val fromTimeFormatter = SimpleDateFormat("HHmm")
        val toTimeFormatter = SimpleDateFormat("H時m分")
        try {
            val parsedTime = fromTimeFormatter.parse(time)
            return toTimeFormatter.format(parsedTime)
        } catch (e: Exception) {
            return ""
        }
    }

    @JvmStatic
    fun isEmpty(input: String?): Boolean {
        if (input == null || "" == input)
            return true

        // Only spaces, tabs, carriage returns and line feeds count as empty
        for (i in input.indices) {
            val c = input[i]
            // Other whitespace, such as a non-breaking space, counts as content and makes the
            // string non-empty.
            if (c.toInt() != 32 && c.toInt() != 9 && c.toInt() != 13 && c.toInt() != 10)
                return false
        }
        return true
    }

    fun toInt(str: String, defValue: Int): Int {
        try {
            return str.toInt()
        } catch (e: Exception) {
        }

        return defValue
    }

    /**
     * Goes through toString, so a Double like 12.5 becomes "12.5", fails integer parsing and gives
     * 0.
     */
    fun toInt(obj: Any?): Int {
        if (obj == null)
            return 0
        return toInt(obj.toString(), 0)
    }

    fun toLong(obj: String): Long {
        try {
            return obj.toLong()
        } catch (e: Exception) {
        }

        return 0
    }

    /**
     * Null hits the !! and the resulting exception is swallowed, giving false; otherwise only
     * "true" in any letter case is true.
     */
    fun toBool(b: String?): Boolean {
        try {
            return b!!.toBoolean()
        } catch (e: Exception) {
        }

        return false
    }

    /**
     * Null or empty input gives null, not an empty string; ["a", "b"] gives "a,b" with no trailing
     * comma.
     */
    fun arrayListToString(list: ArrayList<String>?): String? {
        var str: String? = null
        if (list != null && list.size > 0) {
            val sb = StringBuilder()
            val size = list.size
            for (i in 0 until size) {
                sb.append(list[i])
                if (i != list.size - 1) {
                    sb.append(',')
                }
            }
            str = sb.toString()
        }
        return str
    }

    fun validEmail(email: String): Boolean {
        return """^[_A-Za-z0-9-\+]+(\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\.[A-Za-z0-9]+)*(\.[A-Za-z]{2,})$""".toRegex().matches(email)
    }

    fun getChannelName(channelNo: String): String {
        // Unknown codes map to an empty string, which callers can treat as having no label.
        when (channelNo) {
            "001" -> return "報章"
            "004" -> return "中國"
            "005" -> return "TOPick"
            "008" -> return "即時新聞"
            "010" -> return "投資"
            "028" -> return "短片區"
            "009" -> return "地產站"
            else -> return ""
        }
    }

    fun getVideoName(type: String): String {
            // Keys mix numeric codes and named highlight types; any key not listed gives an empty
            // string.
            when (type) {
                "highlight30" -> return "短片區"
                "hotChart" -> return "人氣短片"
                "028002" -> return "三分鐘市評"
                "028017" -> return "政經速評"
                "028003" -> return "石Sir手記"
                "028004" -> return "財金熱點"
                "028005" -> return "大市展望"
                "028007" -> return "股市講呢啲"
                "028008" -> return "職場英語1分鐘"
                "028009" -> return "商貿普通話趣談"
                "highlight32" -> return "新盤消息"
                "highlight33" -> return "示範單位"
                "highlight34" -> return "房策規劃"
                "highlight35" -> return "人物專訪"
                "highlight36" -> return "專題報道"
                "highlight37" -> return "樓市短評"
                "028018" -> return "講戲Fun"
                "028019" -> return "TOPick短片"
                else -> return ""
            }
    }

    @JvmStatic
    fun getPaperListName(listId: String?): String {
        // A null or unknown id falls to the else branch and gives an empty string; "overview23"
        // and "overview" share one name.
        return when (listId) {
            "001001" -> "paper-important_news"
            "001002" -> "paper-finance"
            "001003" -> "paper-investment"
            "001004" -> "paper-international"
            "001005" -> "paper-hk_news"
            "001006" -> "paper-politics"
            "001008" -> "paper-property"
            "001009" -> "paper-industry"
            "001010" -> "paper-china"
            "001011" -> "paper-administrator"
            "001012" -> "paper-supplement"
            "001014" -> "paper-pt"
            "001015" -> "paper-mt"
            "001017" -> "paper-comment"
            "overview23", "overview" -> "paper-overview"
            else -> ""
        }
    }

    fun getHomeListName(type: String?): String {
        // "highlight" is listed explicitly yet returns the same empty string as an unknown type.
        when (type) {
            "highlight" -> return ""
            "freeZone" -> return "免費專區"
            "topickTopSlider" -> return "TOPick"
            "chinaHighlight" -> return "中國"
            "epcHomeHighlight" -> return "地產站"
            "highlightVideoList" -> return "最新短片"
            "investHighlight" -> return "投資"
            "financial-management-list-all" -> return "財經理財"
            else -> return ""
        }
    }

    @JvmStatic
    fun convertIntToString(num: Int): String {
        return try {
            num.toString()
        } catch (e: Exception) {
            ""
        }
    }

    fun toDisplayString(input: String?): String {
        // Maps null to an empty string so callers can display the value directly.
        return if (null == input) {
            ""
        } else input
    }
}

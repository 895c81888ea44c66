/*
 * Renders a date-picker widget row in a news list: a header showing the selected paper date, a
 * collapsible calendar that limits picks to days that have a paper, a today button and a download
 * button. onBind runs once per holder and wires the listeners. The calendar's limits come from two
 * lists: the dated entries in the stored paper info (via Gson), and the latest date in the locally
 * cached "paper-info" map, which falls back to the device date. Day picks, today taps and calendar
 * toggles are reported through the adapter callback as yyyyMMdd strings, and every
 * network-dependent action first checks connectivity.
 */
package com.dorvarix.android.text.iet.adapter.article.viewHolder

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.github.sundeepk.compactcalendarview.CompactCalendarView
import com.google.gson.Gson
import com.dorvarix.android.text.iet.model.listing.MainContentResultModel
import com.dorvarix.android.text.iet.model.paper.Data
import com.dorvarix.android.text.iet.ui.download.DownloadActivity
import com.dorvarix.android.text.iet.ui.main.NewsListAdapter
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.CalendarDateUtil
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil
import com.dorvarix.android.text.iet.util.general.LocalFileUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.DatePickerWidgetBinding
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The isWeeklyHome flag switches every paper-date lookup from the "paper" list to the "pt" list.
 * datePick is an optional yyyyMMdd preselection; when it is empty, the latest paper date is used.
 */
class DatePickerWidgetViewHolder(
    private val activity: Activity,
    private val binding: DatePickerWidgetBinding,
    private val callback: NewsListAdapter.NewsListAdapterCallback?,
    private val isWeeklyHome: Boolean = false,
    private var datePick: String = ""
) : RecyclerView.ViewHolder(binding.root) {

    private val TAG = "DatePickerWidget"
    /**
     * Set on the first onBind, so later rebinds of this holder with new data change nothing.
     */
    private var isInit = false
    /**
     * Last day tapped in the calendar; onMonthScroll uses it to re-mark that day when its month
     * comes back into view.
     */
    private var currentSelectDate: Date? = null

    init {
        Log.d(TAG, "DatePickerWidgetViewHolder init");
    }

    /**
     * The setup order matters: the header text and calendar limits must exist before the listeners
     * that toggle and refresh them are attached.
     */
    fun onBind(data: ArrayList<MainContentResultModel>) {
        if (isInit) {
            return;
        }
        isInit = true

        setDisplayTodayNoArticle(data)

        val binding = binding
        val activity = activity

        setSelectDateText(getDatePickTodayDateString())

        initCompactCalendarView()

        // Offline, only a toast appears and the calendar stays as it is; online, each tap flips
        // the shouldShow state.
        binding.dateSpinner.setOnClickListener { v ->
            // check online / offline
            if (!ConnectivityUtil.isConnected(activity)) {
                Toast.makeText(activity, "報章下載 只有當日內容", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }

            triggerShowCalendar(!shouldShow)
        }
        // The arrows only page months, because month scrolling by swipe is switched off in
        // initCompactCalendarView.
        binding.leftArrow.setOnClickListener { v ->
            binding.compactCalendarView.showPreviousMonth()
        }
        binding.rightArrow.setOnClickListener { v ->
            binding.compactCalendarView.showNextMonth()
        }
        // callOnClick on the spinner toggles the calendar (closing it when it is open and the
        // device is online), then the view and header jump to the latest paper date and the
        // callback receives that date.
        binding.todayBtn.setOnClickListener { v ->
            binding.compactCalendarView.setCurrentDayBackgroundColor(
                ContextCompat.getColor(
                    activity,
                    R.color.calendar_current_date
                )
            )

            binding.dateSpinner.callOnClick()
            compactCalendarViewRefresh(getToDayDateString())
            callback?.onCalendarSelectDate(getToDayDateString())

            // check online / offline
            if (!ConnectivityUtil.isConnected(activity)) {
                Toast.makeText(activity, "報章下載 只有當日內容", Toast.LENGTH_LONG).show()
            }
        }

        binding.btnDownload.setOnClickListener { v ->
            Log.d(TAG, "on click btnDownload!")

            // check online / offline
            if (!ConnectivityUtil.isConnected(activity)) {
                Toast.makeText(activity, "報章下載 只有當日內容", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            // A null user type turns into the string "null" here, so it does not match the non-pay
            // check.
            val userType = PreferencesUtils.getInstance(activity).userType.toString()
            // Only a logged-in user whose type is not "non-pay-user" (compared case-insensitively)
            // reaches DownloadActivity; anyone else gets the download alert dialog.
            if (LoginUtil.isLogin()) {
                if (userType.equals("non-pay-user", true)) {
                    ToPageUtil.initDownloadAlertDialog(
                        activity,
                        activity
                    )
                } else {
                    val intent = Intent(activity, DownloadActivity::class.java)
                    intent.putExtra("menuHeader", false)
                    activity.startActivity(intent)
                    // The analytics event is logged only after the download screen has been
                    // started.
                    val mFirebaseAnalytics = FirebaseLogUtil.newInstance(activity)
                    mFirebaseAnalytics.clear()
                        .putString("screen_name", "listing")
                        .putString("content_type", "article")
                        .putString("top_tab", "報章")
                        .putString("bot_tab", "新聞")
                        .putString("event_id", "2059")
                        .logEvent("widget_tap")
                }
            } else {
                ToPageUtil.initDownloadAlertDialog(
                    activity,
                    activity
                )
            }
        }
    }

    fun setDisplayTodayNoArticle(data: ArrayList<MainContentResultModel>) {
        // The message is hidden only when at least one item is real content. For example,
        // [calendar_widget, ad_widget] still shows the message, while adding one item of any other
        // type hides it.
        if (data.isEmpty()) {
            binding.noArticleShowMessage.visibility = View.VISIBLE
        } else if (data.any { !listOf("calendar_widget", "calendar_pt_widget", "ad_widget").contains(it.type) }) {
            binding.noArticleShowMessage.visibility = View.GONE
        } else {
            binding.noArticleShowMessage.visibility = View.VISIBLE
        }
    }

    /**
     * MARK: Bottom Date Control Section
     * - set initial select date
     * - event plugin
     * - triggerShowCalendar => calendar view visibility, toggle text arrow up / down
     * - compactCalendarViewRefresh
     * - check what day has article -> allow / block user to click data from history
     */

    private fun setSelectDateText(currentDate: String) {
        binding.tabShowDay.text = initTabShowDay(currentDate)
    }

    private var calendarViewVisable = false
    /**
     * Holds the calendar's open state; triggerShowCalendar takes the wanted state as a parameter
     * of the same name and writes it back here.
     */
    private var shouldShow = false
    /**
     * Any exception while updating views is printed and swallowed, so the callback is skipped on
     * failure.
     */
    private fun triggerShowCalendar(shouldShow: Boolean) {
        try {
            val binding = binding
            val activity = activity

            // When opening, the calendar containers are made visible before the open animation
            // runs, and the arrow glyph and header colour change to match the open state.
            if (shouldShow) {
                binding.calendar.visibility = View.VISIBLE
                binding.compactCalendarView.visibility = View.VISIBLE
                binding.calendarHeader.visibility = View.VISIBLE
                binding.imageSpinner.text = activity.resources.getString(R.string.general_icon_arrow_up)
                binding.tabShowDay.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark))
                binding.compactCalendarView.showCalendarWithAnimation()
                calendarViewVisable = true
                binding.calendarHeader.visibility =
                    View.VISIBLE
                binding.todayBtn.visibility = View.VISIBLE
            } else {
                // When closing, the calendar is hidden by its own animation, and only the header
                // and today button are set to GONE.
                binding.imageSpinner.text = activity.resources.getString(R.string.general_icon_arrow_down)
                binding.tabShowDay.setTextColor(ContextCompat.getColor(activity, R.color.blue_66ccff))
                binding.compactCalendarView.hideCalendarWithAnimation()
                calendarViewVisable = false
                binding.calendarHeader.visibility =
                    View.GONE
                binding.todayBtn.visibility = View.GONE
            }
            this.shouldShow = shouldShow
            // The callback is told the new state on every call, including the initial collapse
            // made from initCompactCalendarView.
            callback?.onDatePickClick(shouldShow)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Parses a yyyyMMdd string and builds "<year>年<month>月<day>日 <weekday>". Calendar.MONTH is
     * zero-based, hence the +1. DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), hence week - 1
     * into an array that starts with Sunday. A string that is not yyyyMMdd makes parse throw.
     */
    private fun initTabShowDay(currentDate: String): String {
        val date = SimpleDateFormat("yyyyMMdd").parse(currentDate)
        val dayOfWeek = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
        val calendar = Calendar.getInstance()
        calendar.time = date
        val yr = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DAY_OF_MONTH]
        val week = calendar[Calendar.DAY_OF_WEEK]
        return yr.toString() + "年" + month.toString() + "月" + day.toString() + "日" + " " + dayOfWeek[week - 1]
    }

    /**
     * MARK: CompactCalendar initial
     * -> check dateList range
     * -> getPaperDateList - bExtraLimitDate
     * -> setListener
     * -> shouldScrollMonth -> NOT allow scrolling to change nextMonth / preMonth
     */
    private fun initCompactCalendarView() {
        val binding = binding

        // Entries are expected oldest first, because getLimitDate measures the span from the first
        // entry to the last.
        val paperDateList = getPaperDateList()
        calendarLimitDate = getLimitDate(paperDateList)
        // Builds 36 consecutive days ending on the device's today; any of them with no paper
        // becomes a blocked day.
        val bExtraLimitDate = getPreviousHaveNewPaperDays()
        extraLimitDate = bExtraLimitDate.filter { it !in paperDateList }
        // shouldShow is still false on the first bind, so this starts the calendar collapsed.
        triggerShowCalendar(shouldShow)

        binding.compactCalendarView.setListener(compactCalendarViewListener)
        binding.compactCalendarView.setLocale(Locale.CHINESE)

        binding.compactCalendarView.setUseThreeLetterAbbreviation(true)

        // The lower month bound counts calendarLimitDate days back from the device date, not from
        // the latest paper date. calendarViewMonthControl uses it to hide the left arrow.
        defaultLimitCalendar = Calendar.getInstance()
        var dateToday = ""
        dateToday = getToDayDateString()
        val fmt =
            SimpleDateFormat("yyyyMMdd")
        val date = fmt.parse(dateToday)

        binding.compactCalendarView.setExtraLimitDateList(extraLimitDate)

        defaultLimitCalendar.add(Calendar.DAY_OF_MONTH, -calendarLimitDate)
        binding.compactCalendarView.setPreviousLimitDate(calendarLimitDate)
        binding.compactCalendarView.shouldScrollMonth(false)
        binding.compactCalendarView.invalidate()
        // The start limit is the latest paper date, parsed from the same string source as the tab
        // month below.
        binding.compactCalendarView.setStartLimitDate(date)

        binding.compactCalendarView.setCurrentDate(
            SimpleDateFormat("yyyyMMdd").parse(
                getDatePickTodayDateString()
            )
        )

        // When a date was preselected, the highlight first gets the secondary colour. The next
        // check switches it back to the current-date colour if the preselection is the latest
        // paper date.
        if (datePick.isNotEmpty()) {
            binding.compactCalendarView.setCurrentDayBackgroundColor(
                ContextCompat.getColor(
                    activity,
                    R.color.backgroundSecondary
                )
            )
        }

        if (getToDayDateString() == datePick) {
            binding.compactCalendarView.setCurrentDayBackgroundColor(
                ContextCompat.getColor(
                    activity,
                    R.color.calendar_current_date
                )
            )
        }

        // If the latest date cannot be parsed, the month tab shows the raw yyyyMMdd string.
        try {
            val date = SimpleDateFormat("yyyyMMdd").parse(getToDayDateString())
            binding.tabMonth.text = CalendarDateUtil.getCalendarMonthString(date!!)
        } catch (e: Exception) {
            binding.tabMonth.text = getToDayDateString()
        }
    }

    private val compactCalendarViewListener: CompactCalendarView.CompactCalendarViewListener = object : CompactCalendarView.CompactCalendarViewListener {
        // dateClicked is compared with the parsed latest paper date using Date equality, so the
        // two must have the same millisecond value to get the current-date colour.
        override fun onDayClick(dateClicked: Date) {
            // Ignore clicks on days without a paper
            if (extraLimitDate.contains(SimpleDateFormat("yyyyMMdd").format(dateClicked))) {
                return
            }

            if (SimpleDateFormat("yyyyMMdd").parse(getToDayDateString()) == dateClicked) {
                binding.compactCalendarView.setCurrentDayBackgroundColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.calendar_current_date
                    )
                )
            } else {
                binding.compactCalendarView.setCurrentDayBackgroundColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.backgroundSecondary
                    )
                )
            }
            Log.d(TAG, "dateClicked " + dateClicked);
            // Collapses the calendar through the spinner's own handler, so shouldShow and the
            // callback stay in step.
            binding.dateSpinner.callOnClick()

            binding.compactCalendarView.setCheckinitfirst(false)

            currentSelectDate = dateClicked
            val newCal = SimpleDateFormat("yyyyMMdd")
            val dateString = newCal.format(dateClicked)

            setSelectDateText(dateString)
            // Receives the same yyyyMMdd string that was just used for the header.
            callback?.onCalendarSelectDate(newCal.format(dateClicked))

            // check online / offline
            if (!ConnectivityUtil.isConnected(activity)) {
                Toast.makeText(activity, "報章下載 只有當日內容", Toast.LENGTH_LONG).show()
            }
        }

        override fun onMonthScroll(firstDayOfNewMonth: Date) {
            Log.d(TAG, "dateClicked onMonthScroll:" + firstDayOfNewMonth);
            // Months are compared by their Chinese short name only, so a selected day in the same
            // month of another year also counts as a match.
            val format = SimpleDateFormat("MMM", Locale.CHINESE)

            val dateString = format.format(firstDayOfNewMonth)
            binding.tabMonth.text = CalendarDateUtil.getCalendarMonthString(firstDayOfNewMonth)

            // Custom marking is reset for each new month and restored only when the month holds
            // currentSelectDate.
            binding.compactCalendarView.setCheckinitfirst(true)
            val currentSelectDateForActiveCalander = currentSelectDate
            if (currentSelectDateForActiveCalander != null && dateString == format.format(
                    currentSelectDateForActiveCalander
                )
            ) {
                binding.compactCalendarView.setCheckinitfirst(false)
                binding.compactCalendarView.setCustomdate(currentSelectDateForActiveCalander)
            }

            calendarViewMonthControl(firstDayOfNewMonth)
        }
    }

    /**
     * Replaced in initCompactCalendarView with today minus calendarLimitDate days.
     */
    private var defaultLimitCalendar = Calendar.getInstance()
    /**
     * Taken once, when the holder is built; it marks the month in which the right arrow is hidden.
     */
    private val currentCalender = Calendar.getInstance(Locale.getDefault())
    /**
     * Inclusive day span of the paper list; 34 is used until getLimitDate runs and whenever it
     * fails.
     */
    private var calendarLimitDate = 34
    /**
     * yyyyMMdd strings of recent days that have no paper; the calendar shows them as blocked, and
     * onDayClick ignores taps on them.
     */
    private var extraLimitDate = listOf<String>()

    /**
     * Returns the inclusive span between the first and last list entries; for example, entries 9
     * days apart give 10. An empty list, a null entry or a bad format throws inside the try and
     * gives 34.
     */
    private fun getLimitDate(paperDay: List<String?>): Int {
        val dateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMdd")

        return try {
            var days = 34
            var startDate = LocalDate.now()
            var endDate = LocalDate.now()

            val date: List<LocalDate?> = paperDay.map { LocalDate.parse(it, dateTimeFormatter) }
            startDate = date[0] ?: LocalDate.now()
            endDate = date[date.size - 1] ?: LocalDate.now()
            days = Duration.between(startDate.atStartOfDay(), endDate.atStartOfDay()).toDays().toInt() + 1
            days
        } catch (e: Exception) {
            e.printStackTrace()
            34
        }
    }

    /**
     * Only the MONTH field is compared, not the year. Being in the current month takes priority:
     * it hides the right arrow, while the lower-limit month hides the left one.
     */
    private fun calendarViewMonthControl(firstDayOfNewMonth: Date) {
        val binding = binding

        val calendarNow = Calendar.getInstance()
        calendarNow.time = firstDayOfNewMonth

        if (currentCalender[Calendar.MONTH] == calendarNow[Calendar.MONTH]) {
            binding.rightArrow.visibility = View.GONE
            binding.leftArrow.visibility = View.VISIBLE
        } else if (defaultLimitCalendar[Calendar.MONTH] == calendarNow[Calendar.MONTH]) {
            binding.rightArrow.visibility = View.VISIBLE
            binding.leftArrow.visibility = View.GONE
        } else {
            binding.rightArrow.visibility = View.VISIBLE
            binding.leftArrow.visibility = View.VISIBLE
        }
        binding.layoutCalendar.invalidate()
    }

    private fun getPreviousHaveNewPaperDays(): List<String> {
        val previousHaveNewPaperDays = mutableListOf<String>()

        val cal = Calendar.getInstance()
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        // Today comes first, then the loop adds 35 earlier days (0..34); reverse puts the list in
        // ascending order.
        previousHaveNewPaperDays.add(simpleDateFormat.format(cal.time))
        for (i in 0..34) {
            cal.add(Calendar.DATE, -1)
            previousHaveNewPaperDays.add(simpleDateFormat.format(cal.time))
        }

        previousHaveNewPaperDays.reverse()

        return previousHaveNewPaperDays
    }

    /**
     * The preselected date when one was given, otherwise the latest paper date.
     */
    private fun getDatePickTodayDateString(): String {
        return datePick.ifEmpty { getToDayDateString() }
    }

    /**
     * Returns the date of the last entry in the cached list, which may be earlier than the device
     * date. A missing file or key, an empty list or a failed cast falls back to the device's
     * current date in yyyyMMdd.
     */
    private fun getToDayDateString(): String {
        return try {
            val paperList = LocalFileUtil(activity).getMap("paper-info")
            val data = if (isWeeklyHome) (paperList!!["pt"] as List<Any>) else (paperList!!["paper"] as List<Any>)
            val dataCaseValue = data[data.size - 1] as Map<String?, Any>
            dataCaseValue["date"].toString()
        } catch (e: Exception) {
            SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().time)
        }
    }

    /**
     * Moves the view, the header text, the month tab and the arrows to the given yyyyMMdd date in
     * one step, so they stay consistent.
     */
    private fun compactCalendarViewRefresh(currentDate: String) {
        val binding = binding
        val calendar = SimpleDateFormat("yyyyMMdd").parse(currentDate)

        setSelectDateText(currentDate)

        binding.compactCalendarView.setCurrentDate(calendar)
        binding.tabMonth.text = CalendarDateUtil.getCalendarMonthString(calendar!!)

        calendarViewMonthControl(calendar)
        Log.d(TAG, "dateClicked2 " + calendar);
    }

    /**
     * Reads the stored paper info as JSON rather than the file read by getToDayDateString, and
     * picks the "pt" or "paper" dates to match isWeeklyHome.
     */
    private fun getPaperDateList(): List<String?> {
        val hashMap = PreferencesUtils(activity).paperInfo
        val paperList = Gson().fromJson(
            hashMap,
            Data::class.java
        )
        return if (isWeeklyHome) paperList.pt.map { it.date } else paperList.paper.map { it.date }
    }
}

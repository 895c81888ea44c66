/*
 * Decides whether to show a floating reward button on an article screen and, when it is tapped,
 * records the tap for the current user and opens a dialog linking to the reward event's details.
 * The constructor picks one reward event from the stored preset by position. It copies that
 * event's settings only when one of its classifications equals one of the article's.
 * availableShowRewardView then checks login, the event's time window and a per-article cooldown.
 * Taps are kept in one comma-separated SharedPreferences string: isCanClickRewardBtn reads it and
 * saveOnclickDate rewrites it. setData must run before a tap, or the analytics events carry empty
 * article fields.
 */
package com.dorvarix.android.text.iet.widget.floatView.floatRewardButton

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.Handler
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.text.iet.model.article.Article
import com.dorvarix.android.text.iet.model.preset.Preset
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.login.LoginUtils
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.android.text.iet.widget.floatView.FloatViewManager
import com.dorvarix.news.R
import com.squareup.picasso.Picasso

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * rewardEventPosition indexes preset.service.reward_events. The positioning code casts context to
 * Activity, so it must be one.
 */
class FloatRewardButtonManager(context: Context, private val article: Article, private val rewardEventPosition: Int) :
    FloatViewManager(context) {

    /**
     * These are the duration values getAfterDay recognizes. Any other value gives a cooldown of
     * one millisecond after the stored tap.
     */
    private val MONTHLY = "monthly"
    private val DAILY = "daily"
    private val HOURLY = "hourly"
    private val WEEKLY = "weekly"
    private val REWARD_ARTICLEID = "reward_article_id"
    private var floatContentView: FloatRewardButtonView
    private var mContentId = ""
    private var mTitle = ""
    private var mContentImport = ""
    private var mSourceSec = ""
    /**
     * Parses the event's start and end times and writes and reads tap times, using the default
     * locale and time zone. A non-empty time in another layout makes parse throw out of the date
     * checks.
     */
    private val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private var eventName: String = ""
    private var detailUrl: String = ""
    private var imageUrl: String = ""
    private var startTime: String = ""
    private var endTime: String = ""
    private var duration: String = ""
    private var status: String = ""
    private var coordinationX: String = ""
    private var coordinationY: String = ""
    /**
     * Starts at 0.9 and is replaced by the matched event's value. The private setter means only
     * the constructor changes it.
     */
    var scrollingPercent: Double = 0.9
        private set
    private var mFirebaseAnalytics: FirebaseAnalytics
    private var mFirebaseLogUtil: FirebaseLogUtil
    private var preset: Preset? = null
    /**
     * Becomes true only when an event classification equals an article classification.
     * isIncludeClassifications returns it.
     */
    private var canDisplayFloat: Boolean = false

    init {
        floatContentView = FloatRewardButtonView(context)
        TAG = "FloatRewardBtnManager"
        floatRootView = floatContentView
        floatRootView?.isDisableMove = true
        Log.d(TAG, "floatViewManager:$floatRootView")
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        mFirebaseLogUtil = FirebaseLogUtil.newInstance(context, mFirebaseAnalytics)
        preset = preferencesUtils.preset
        Log.d(TAG, "preset:$preset")
        try {
            // return@test ends only the current outer iteration. Once canDisplayFloat is true,
            // every later iteration takes the else branch, so the fields are filled once from the
            // first match. Any exception here is swallowed. That leaves eventName empty and
            // canDisplayFloat false, which keeps availableShowRewardView false.
            preset?.service?.reward_events?.get(rewardEventPosition)?.let { rewardEvent ->
                rewardEvent.classifications.forEachIndexed test@{ index, rewardClassId ->
                    if(!canDisplayFloat){
                        article.classification.forEach {
                            Log.d(TAG,"match type:$it ,$rewardClassId ${it==rewardClassId}")
                            // reward_events.classifications must match one of the article's classifications
                            if(it == rewardClassId){
                                Log.d(TAG,"match list type:${article.articleId}")
                                canDisplayFloat = true
                                eventName = rewardEvent.eventName
                                imageUrl = rewardEvent.buttonThumbnailUrl
                                detailUrl = rewardEvent.detailUrl
                                startTime = rewardEvent.startTime
                                endTime = rewardEvent.endTime
                                duration = rewardEvent.duration
                                status = rewardEvent.status
                                coordinationX = rewardEvent.coordinationX
                                coordinationY = rewardEvent.coordinationY
                                scrollingPercent = rewardEvent.scrollingPercent
                                return@test
                            }
                        }

                    }else{

                        return@test
                    }
                }
            }
        } catch (e: Exception) {
        }
        Log.d(TAG, "-----------------------------------------------------------------------------------")
        Log.d(TAG, "check data rewardEventPosition:$rewardEventPosition")
        Log.d(TAG, "check data eventName:$eventName")
        Log.d(TAG, "check data duration:$duration")
        Log.d(TAG, "check data startTime:$startTime")
        Log.d(TAG, "check data endTime:$endTime")
        Log.d(TAG, "check data coordinationX:$coordinationX")
        Log.d(TAG, "check data coordinationY:$coordinationY")
    }

    fun availableShowRewardView():Boolean{
        // The checks short-circuit left to right, so an empty eventName (no match) returns false
        // before any date is parsed. Empty start or end times also give false. The last two checks
        // consult the stored tap records and the constructor's match.
        if(LoginUtils.isLogin(context)
            && preset?.service!=null
            && preset?.service?.reward_events!=null
            && preset?.service?.reward_events!!.isNotEmpty()
            && article!=null
            && article.classification!=null
            && article.classification.isNotEmpty()
            && eventName.isNotEmpty()
            && isPassStartTime()
            && isNotPassEndTime()
            && isCanClickRewardBtn()
            && isIncludeClassifications()
        ){
            return true
        }
        return false
    }

    override fun onClick() {
        // The button is removed before the dialog opens. Recording the tap starts the cooldown
        // that isCanClickRewardBtn reads on later visits.
        destroyFloatView()
        showAddToRecordPopup()
        // The new entry is appended after a comma when records exist. saveOnclickDate then drops
        // any older entry with the same event and article key.
        if (getOnclickDate().isNotEmpty()) {
            saveOnclickDate(getOnclickDate() + "," + getSaveEvenArticleName())
        } else {
            saveOnclickDate(getSaveEvenArticleName())
        }
        mFirebaseLogUtil.clear()
            .putString("screen_name", "detail")
            .putString("content_type", "article")
            .putString("content_id", mContentId)
            .putString("title", mTitle)
            .putString("content_import", mContentImport)
            .putString("source_sec", mSourceSec)
            .logEvent("reward_tap")
    }

    override fun onMove() {
        Log.d(TAG, "onMove")
    }

    override fun onClose() {
        Log.d(TAG, "onClose")
    }

    /**
     * Builds the dialog from reward_detail_dialog. checkNotNull throws IllegalStateException if
     * the window is null. The transparent background is applied after show().
     */
    private fun showAddToRecordPopup() {
        val inflater = LayoutInflater.from(context)
        val mView: View = inflater.inflate(R.layout.reward_detail_dialog, null)
        val mBuilder = AlertDialog.Builder(context)
        val mGoToDetailBtn: Button = mView.findViewById(R.id.reward_detail_button)
        val mCancelBtn: TextView = mView.findViewById(R.id.cancel)
        mBuilder.setView(mView)
        val dialog = mBuilder.create()
        val window = dialog?.window
        checkNotNull(window)
        window.setGravity(Gravity.CENTER)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.show()
        window.setBackgroundDrawableResource(android.R.color.transparent)
        // Opens detailUrl in a web view and closes the dialog. It then logs reward_details_tap,
        // followed by a second logEvent call with no name.
        mGoToDetailBtn.setOnClickListener {
            Log.d(TAG, "detailUrl:$detailUrl")
            ToPageUtil.openWebView(
                context = context,
                url = detailUrl
            )
            dialog.dismiss()
            mFirebaseLogUtil.clear()
                .putString("screen_name", "detail")
                .putString("content_type", "article")
                .putString("content_id", mContentId)
                .putString("title", mTitle)
                .putString("content_import", mContentImport)
                .putString("source_sec", mSourceSec)
                .logEvent("reward_details_tap")

            mFirebaseLogUtil.clear()
                .putString("screen_name", "detail")
                .putString("content_type", "article")
                .putString("content_id", mContentId)
                .putString("title", mTitle)
                .putString("content_import", mContentImport)
                .putString("source_sec", mSourceSec)
                .logEvent()
        }
        mCancelBtn.setOnClickListener {
            dialog.dismiss()
        }
        // Handler() binds to the calling thread's Looper, so this must run on a thread that has
        // one, such as the main thread. After 5000 ms the dialog closes itself if it is still
        // showing.
        Handler().postDelayed({
            if (dialog != null && dialog.isShowing) dialog.dismiss()
        }, 5000)
    }

    /**
     * createFloatView attaches layout params before the base class shows the view. A null root
     * view means there is nothing to show.
     */
    override fun showFloatView() {
        createFloatView()
        if (floatRootView == null) return
        super.showFloatView()
        try {
            val imageView = floatRootView?.findViewById<ImageView>(R.id.image)
            // An empty URL loads the bundled default icon directly. A URL that fails falls back to
            // the same icon. Any exception is swallowed, so the button shows without an image
            // rather than crashing.
            if (imageUrl.length > 0) {
                Picasso.get().load(imageUrl).error(R.drawable.reward_default_icon).into(imageView)
            } else {
                Picasso.get().load(R.drawable.reward_default_icon).into(imageView)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * An empty start time returns false, so the event never shows. Only a moment strictly after
     * the start counts.
     */
    private fun isPassStartTime(): Boolean {
        var after = false
        if (startTime.isNotEmpty()) {
            val startDateTime = formatter.parse(startTime)
            when {
                startDateTime != null -> after = Calendar.getInstance().time.after(startDateTime)
            }
        }
        return after
    }

    /**
     * An empty end time returns false. Otherwise the result is true only while now is strictly
     * before the end.
     */
    private fun isNotPassEndTime(): Boolean {
        var before = false
        if (endTime.isNotEmpty()) {
            val endDateTime = formatter?.parse(endTime)
            Log.d(TAG, "isNotPassEndTime ," + endDateTime + " >before " + getCurrentTime().before(endDateTime))
            when {
                endDateTime != null -> before = getCurrentTime().before(endDateTime)
            }
        }
        return before
    }

    /**
     * Returns true when there are no records, or none whose key equals eventName plus articleId.
     * Otherwise it takes the stored time of the first matching entry. A new tap is allowed only
     * after the boundary computed by getAfterDay.
     */
    private fun isCanClickRewardBtn(): Boolean {
        if(getOnclickDate().isEmpty()) {
            return true
        }
        var isCanClick = true
        var articleIdClickDate = ""
        val articleAndDatelist = getOnclickDate().split(",").toTypedArray()
        try {
            for (articleDateItem in articleAndDatelist) {
                Log.d(TAG, "articleDateItem:$articleDateItem")
                if (articleDateItem.isNotEmpty()) {
                    // Kotlin's split with a String delimiter matches it literally, so "#%$" needs
                    // no regex escaping. An entry without the separator throws on index 1. The
                    // catch swallows this, ending the scan with isCanClick still true.
                    val articleAndDate = articleDateItem.split(splitSymbolString).toTypedArray()
                    Log.d(TAG, "eventName:" + articleAndDate[0] + ",date:" + articleAndDate[1])
                    if (articleAndDate[0] == eventName + article.articleId) {
                        articleIdClickDate =
                            articleAndDate[1] //Remark the article can be recorded only once
                        Log.d(TAG, "articleIdClickDate=$articleIdClickDate")
                        isCanClick = false
                        break
                    }
                }
            }
        } catch (e: Exception) { }

        if (isCanClick) {
            Log.d(TAG, "isCanClickRewardBtn true=$isCanClick")
            return isCanClick
        } else {
            // Example: with duration daily and a stored tap at 10:25:30, getAfterDay gives
            // 00:00:30 the next day. Taps are allowed again after that moment.
            isCanClick = getCurrentTime().after(getAfterDay(articleIdClickDate,duration))
            Log.d(TAG, "isCanClickRewardBtn false=$isCanClick")
            return isCanClick
        }
    }

    private fun isIncludeClassifications(): Boolean {
        return canDisplayFloat
    }

    private fun getCurrentTime(): Date {
        return Calendar.getInstance().time
    }

    /**
     * Computes when a tap stored at clickDate may be repeated: the start of the next hour, day,
     * week (Sunday) or month. Only hours and minutes are subtracted, so the click's seconds carry
     * over. A null parse returns the current time. The hours and minutes come from the deprecated
     * Date getters, which use the default time zone.
     */
    private fun getAfterDay(clickDate: String,duration: String):Date{
        Log.d(TAG,"clickDate:$clickDate,duration:$duration")
        val dateValue = formatter.parse(clickDate)
        if(dateValue==null){
            return Date()
        }
        val dateMinute = dateValue.minutes
        val dateHour = dateValue.hours

        Log.d(TAG, "dateValue: $dateValue")

        var afterdate: Date
        // This default applies when duration matches none of the four constants.
        afterdate = Date(dateValue.time+1)
        if (duration == HOURLY) {
            // Example: a click at 10:25:30 plus one hour is 11:25:30; minus 25 minutes gives
            // 11:00:30.
            afterdate = Date((dateValue.time+1*60*60*1000 - dateMinute*60*1000))
        } else if (duration == DAILY) {
            // Example: 10:25:30 plus 24 hours, minus 10 hours and 25 minutes, gives 00:00:30 the
            // next day. The Int product 86,400,000 fits, and adding it to the Long time widens the
            // result.
            afterdate = Date(dateValue.time+1*24*60*60*1000 - dateHour*60*60*1000 - dateMinute*60*1000)
        } else if (duration == WEEKLY) {
            val calendar = Calendar.getInstance()
            try {
                calendar.time = dateValue
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so dayOfWeek runs from 0 to 6.
            // intervalDay is 7 minus dayOfWeek, which always lands on the following Sunday. A
            // Sunday click therefore waits a full 7 days.
            var dayOfWeek = calendar[Calendar.DAY_OF_WEEK] - 1
            if(dayOfWeek < 0) dayOfWeek = 0
            // days left until the start of the next week
            var intervalDay = when(dayOfWeek) {
                0 -> 7
                1 -> 6
                2 -> 5
                3 -> 4
                4 -> 3
                5 -> 2
                6 -> 1
                else -> 0
            }
            // Example: Wednesday (DAY_OF_WEEK 4, dayOfWeek 3) at 10:25:30 adds 4 days and drops
            // the hours and minutes, giving Sunday 00:00:30. Seven days in milliseconds,
            // 604,800,000, still fits in an Int.
            afterdate = Date((dateValue.time+intervalDay*24*60*60*1000 - dateHour*60*60*1000 - dateMinute*60*1000))
        } else if (duration == MONTHLY) {
            val calendar = Calendar.getInstance()
            try {

                calendar.time = dateValue
                // Adding a month first clamps the day of month where needed, so a 31st becomes the
                // last day of a shorter month. Setting the day to its minimum, 1, then gives the
                // first of next month at the click's time of day.
                calendar.add(Calendar.MONTH, 1);
                calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
                var firstDayOfNextMonth: Date = calendar.time;
                afterdate = Date(firstDayOfNextMonth.time - dateHour*60*60*1000 - dateMinute*60*1000)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

        }
        Log.d(TAG, "check data can click date:" + afterdate)
        return afterdate

    }

    /**
     * Both the preferences file name and the key combine the user id with "reward_onclick_date",
     * so records are kept per user. commit() writes synchronously before returning.
     */
    private fun saveOnclickDate(dateString: String) {
        var dateString = dateString
        // contains is a substring test, while the filter below compares keys exactly.
        if (dateString.contains(eventName + article.articleId)) {
            var dateStr = ""
            val dateList = getOnclickDate().split(",").toTypedArray()
            for (articleAndDate in dateList) {
                if (articleAndDate.isNotEmpty()) {
                    val Dateitem = articleAndDate.split(splitSymbolString)
                    Log.d(TAG, "articleAndDate: $Dateitem")
                    if (Dateitem[0] != eventName + article.articleId) {  // keep the records of other articles
                        dateStr += "$articleAndDate,"
                    }
                }
            }
            // The timestamp in the passed string is replaced by a fresh one. Example: stored
            // "A1#%$T1,B2#%$T2" with key A1 becomes "B2#%$T2,A1#%$T3", so each key keeps one
            // entry.
            dateStr += getSaveEvenArticleName()  //add the only need update article to string
            Log.d(TAG, "dateString contain: $dateStr")
            dateString = dateStr
        } else {
            Log.d(TAG, "dateString dont contain:$dateString")
        }
        context
            .getSharedPreferences(
                LoginUtils.getUserId() + splitSymbolString +
                        "reward_onclick_date",
                Context.MODE_PRIVATE
            )
            .edit()
            .run {
                putString(
                    LoginUtils.getUserId() + splitSymbolString +
                            "reward_onclick_date",
                    dateString
                )
                commit()
            }
    }

    /**
     * One record entry is the key (eventName plus articleId), the separator, and the current time
     * in the formatter's pattern.
     */
    private fun getSaveEvenArticleName():String{
        val eventArticleName = eventName + article.articleId + splitSymbolString +formatter.format(Calendar.getInstance().time)
        return eventArticleName.toString()
    }

    /**
     * Reads the whole record string for the current user. It returns an empty string when nothing
     * is stored or when reading throws.
     */
    private fun getOnclickDate(): String {
        var date = ""
        try {
            date = context.getSharedPreferences(
                LoginUtils.getUserId() + splitSymbolString +
                        "reward_onclick_date",
                Context.MODE_PRIVATE
            ).getString(
                LoginUtils.getUserId() + splitSymbolString +
                        "reward_onclick_date", ""
            ).toString()
        } catch (e: Exception) { }
        Log.d(TAG, "getOnclickDate date:$date")
        return date
    }
    /**
     * translationY of -200 shifts the button 200 px above its laid-out spot, and translationZ 50
     * raises it above siblings. Setting the listener routes onClick, onMove and onClose to this
     * manager.
     */
    override fun createFloatView() {
        if (floatRootView != null) {
            floatRootView!!.translationZ = 50F
            floatRootView!!.translationY = -200f
            floatRootView!!.mFloatViewListener = this
            //设定布局参数
            floatRootView!!.layoutParams = getParams()
        }
    }

    /**
     * Returns the end margin in pixels from coordinationX, which is a letter followed by a
     * fraction of the screen width. With "r" the margin is the width times the fraction. With any
     * other letter it is the width times one minus the sum of the fraction and 0.18. Example at
     * 1080 px wide: "r0.1" gives 108 and "l0.1" gives 777. An empty or unparseable value gives 0.
     * The Activity cast sits outside the try.
     */
    private fun getPositionX(): Int {
        var result = 0
        val dm = DisplayMetrics()
        val windowManager = (context as Activity).windowManager
        windowManager.defaultDisplay.getMetrics(dm)
        val width = dm.widthPixels
        val articleBookmarkWidth = 0.18
        if (coordinationX.isEmpty()) {
            return result
        }
        try {
            result = when (coordinationX.substring(0, 1).lowercase(Locale.getDefault())) {
                "r" -> {
                    (width * coordinationX.substring(1).toDouble()).toInt()
                }
                else -> {
                    (width * (1 - (coordinationX.substring(1).toDouble() + articleBookmarkWidth))).toInt()
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return result
    }

    /**
     * Returns the bottom margin from coordinationY, measured against 80% of the screen height. "t"
     * uses one minus the fraction; any other letter uses the fraction itself. Example with
     * heightPixels 2000, so height 1600: "t0.2" gives 1280 and "b0.2" gives 320. An empty or
     * unparseable value gives 0.
     */
    private fun getPositionY(): Int {
        var result = 0
        val dm = DisplayMetrics()
        val windowManager = (context as Activity).windowManager
        windowManager.defaultDisplay.getMetrics(dm)
        val height = (dm.heightPixels * 0.8).toInt()

        if (coordinationY.isEmpty()) {
            return result
        }
        try {
            result = when (coordinationY.substring(0, 1).lowercase(Locale.getDefault())) {
                "t" -> {
                    (height * (1 - coordinationY.substring(1).toDouble())).toInt()
                }
                else -> {
                    (height * coordinationY.substring(1).toDouble()).toInt()
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return result
    }

    override fun getParams(): FrameLayout.LayoutParams {
        val layoutParams =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        //right bottom
        layoutParams.gravity = Gravity.BOTTOM or Gravity.END
        // Only the end and bottom margins vary, matching the bottom-end gravity. The left and top
        // margins keep the defaults of a new LayoutParams.
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, getPositionX(), getPositionY())
        return layoutParams
    }

    /**
     * Stores the article fields sent with reward_tap and reward_details_tap. Until this is called
     * they are empty strings.
     */
    fun setData(contentId: String, title: String, contentImport: String, sourceSec: String) {
        mContentId = contentId
        mTitle = title
        mContentImport = contentImport
        mSourceSec = sourceSec
    }

    companion object {
        val splitSymbolString:String = "#%$"
    }

}

/*
 * Builds and sends analytics events through FirebaseAnalytics, collecting parameters in one
 * mutable Bundle before each send. Callers chain clear() and the put methods to fill that Bundle,
 * then call logEvent, which adds a device identifier, two login-based ids and a fixed build value
 * and passes the whole Bundle to FirebaseAnalytics.logEvent. The Bundle is instance state and
 * logging does not reset it, so each new event should start with clear(). The companion object
 * holds the parameter key strings and logFirebaseEvent, which runs the whole clear, fill and send
 * sequence from named optional arguments.
 */
package com.dorvarix.android.text.iet.util.firebase

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.iet.util.login.LoginUtils
import com.dorvarix.android.text.util.SystemUtils
import javax.inject.Inject

/**
 * Takes a Context, used for the device UUID and login lookups, and the FirebaseAnalytics instance
 * that receives every event; both are public var, so a holder can replace either after
 * construction.
 */
class FirebaseLogUtil @Inject constructor(var mContext: Context, var firebaseAnalytics: FirebaseAnalytics) {

    /**
     * Parameters for the next event: every put writes here and log() reads and extends it, and it
     * persists across logEvent calls until clear() swaps in a new empty Bundle.
     */
    private var params = Bundle()

    /**
     * Returns the same instance so calls chain, e.g. clear().putString(screen_name,
     * "Home").logEvent().
     */
    fun clear(): FirebaseLogUtil {
        // Replacing the Bundle rather than emptying it means later puts never touch a Bundle
        // already handed to an earlier logEvent call.
        params = Bundle()
        return this
    }

    fun putString(paramName: String, value: String): FirebaseLogUtil {
        // An empty value is stored as the literal text "null", so the key is still present;
        // putString("query", "") stores query = "null". Putting a key again replaces its earlier
        // value.
        params.putString(paramName, value.ifEmpty { "null" })
        return this
    }

    fun putInt(paramName: String, value: Int): FirebaseLogUtil {
        // Numbers keep their own Bundle type and get no empty-value substitution, so 0 is sent as
        // 0.
        params.putInt(paramName, value)
        return this
    }

    /**
     * Same as putInt but for Long, which Bundle keeps as a type separate from Int.
     */
    fun putLong(paramName: String, value: Long): FirebaseLogUtil {
        params.putLong(paramName, value)
        return this
    }

    /**
     * The name is not checked here, so an empty string is passed on to Firebase unchanged.
     */
    fun logEvent(eventName: String) {
        log(eventName)
    }

    /**
     * Without a name the event is sent as "sv", the same string as the screen_view constant;
     * logFirebaseEvent falls back to this when its eventName is null or empty.
     */
    fun logEvent() {
        log("sv")
    }

    /**
     * The caller's parameters stay in the Bundle after sending, together with the four identity
     * keys added here.
     */
    private fun log(eventName: String) {
        var printStatment: String

        // Device identifier from SystemUtils; it is sent as aisid and also serves as the user_id
        // fallback when LoginUtil reports no login.
        val ais = SystemUtils.getUUID(mContext)
        // plus_id checks LoginUtils while user_id below checks LoginUtil; these are separate
        // lookups, so plus_id can be "null" while user_id holds a login id, or the reverse.
        val plusId = if (LoginUtils.isLogin(mContext)) LoginUtils.getUserId() else "null"
        // Fixed literal sent unchanged with every event as build_no.
        val buildNo = "215"
        // Example: when LoginUtil reports a login, user_id = LoginUtil.userId; otherwise user_id
        // equals the aisid value taken from getUUID.
        val userId = if (LoginUtil.isLogin()) LoginUtil.userId else ais

        printStatment = ""
        // Reads the caller's parameters before the identity keys are added and joins them into one
        // "key: value | " string, followed by the three identity values.
        for (key in params.keySet()) {
            printStatment += "$key: ${params.get(key)} | "
        }
        printStatment += "${aisid}: $ais | "
        printStatment += "plus_id: $plusId | "
        printStatment += "build_no: $buildNo | "

        // Written after the caller's parameters, so these four keys overwrite anything a caller
        // put under aisid, plus_id, build_no or user_id. Because nothing clears the Bundle here, a
        // second logEvent without clear() resends the earlier parameters with fresh identity
        // values.
        params.putString(aisid, ais)
        params.putString(plus_id, plusId)
        params.putString(build_no, buildNo)
        params.putString(USER_ID, userId)

        // Nothing is returned, so callers get no result of the send.
        firebaseAnalytics.logEvent(eventName, params)
    }

    /**
     * tabName holds a display label that differs from the constant name for every tab except TV,
     * so code sending a tab must choose between name and tabName.
     */
    enum class BottomTab(val tabName: String) {
        NEWS("新聞"), TV("TV"), QUOTE("報價"), PORTFOLIO("組合"), MINE("我的")
    }

    /**
     * Several names share one key string, for example AUTHOR_ID and author_id, title and
     * chatRoomLoginTitle, or position and relatedArticlePosition, so putting values under two of
     * them leaves only the last one in the Bundle.
     */
    companion object {

        private const val TAG = "FirebaseLogUtil"
        /**
         * These identity keys are private because log() writes all four on every send, overwriting
         * any caller value under them.
         */
        private const val USER_ID = "user_id"
        private const val aisid = "aisid"
        private const val plus_id = "plus_id"
        private const val build_no = "build_no"

        const val AUTHOR_ID = "author_id"
        const val CHANNEL = "channel"
        const val CONTENT_TYPE = "content_type"
        const val DEEP_LINK = "deep_link"
        const val EVENT_ID = "event_id"
        const val IMAGE_NAME = "img_name"
        const val ITEM_ID = "item_id"
        const val MAIN_TOPIC = "main_topic"
        const val PERFORMANCE_DISP = "performance_disp"
        const val POST_ID = "post_id"
        const val POST_TITLE = "post_title"
        const val PUSH_MESSAGE = "push_message"
        const val REACTION_TYPE = "reaction_type"
        const val SECTION_ID = "section_id"
        const val SOURCE_TAG = "source_tag"
        const val SOURCE_TAG_ID = "source_tag_id"
        const val STOCK_POSITION = "stock_position"
        const val TAP_ELEMENT = "tap_element"
        const val THEME_TAG = "theme_tag"
        const val TOGGLE_HOLD = "toggle_hold"

        /**
         * Same string logEvent() uses as its default event name.
         */
        const val screen_view = "sv"
        const val event_id = "event_id"
        const val tab_name = "tab_name"
        const val rsi_disp = "rsi_disp"
        const val quote_disp = "quote_disp"
        const val chart_disp = "chart_disp"
        const val content_type = "content_type"
        const val tap_element = "tap_element"
        const val position = "position"
        const val plate = "plate"
        const val plate_cate = "plate_cate"
        const val section_id = "section_id"
        const val main_topic = "main_topic"
        const val image_dis = "image_dis"
        const val record_type = "record_type"
        const val time_filter = "time_filter"
        const val date_range = "date_range"
        const val toggle = "toggle"
        const val query = "query"                               // 搜尋關鍵字
        const val stock = "stock"
        const val plate_name = "plate_name"
        const val stock_filter = "stock_filter"     // 股票分類
        const val data_filter = "data_filter"       // 數據
        const val sort_by = "sort_by"               // 排序
        const val interest_on = "interest_on"
        const val toggle_label = "toggle_label"
        const val swipe = "swipe"
        const val widget_name = "widget_name"
        const val portfo_disp = "portfo_disp"

        const val portfo = "portfo"
        const val stock_disp = "stock_disp"
        const val ed_portfo_name = "ed_portfo_name"
        const val quantity = "quantity"
        const val ed_portfo_disp = "ed_portfo_disp"
        const val ma_name = "ma_name"
        const val news_date = "news_date"
        const val portfo_order = "portfo_order"
        const val outbound_url = "outbound_url"
        const val related_stock = "related_stock"
        const val message_title = "message_title"
        const val message_content = "message_content"
        const val direction = "direction"
        const val performance_disp = "performance_disp"
        const val preview = "preview"
        const val set_notif = "set_notif"
        const val stock_track = "stock_track"
        const val track_on = "track_on"
        const val bot_menu = "bot_menu"
        const val local_selected = "local_selected"
        const val stock_order = "stock_order"
        const val portfo_set = "portfo_set"
        const val theme = "theme"
        const val channel = "channel"
        const val trade_type = "trade_type"
        const val price = "price"
        const val price_reach = "price_reach"
        const val theme_add = "theme_add"
        const val ebook_num = "ebook_num"
        const val query_type = "query_type"
        const val query_range = "query_range"
        const val display_text = "display_text"
        const val source = "source"
        const val source_sec = "source_sec"
        const val sub_domain = "sub_domain"
        const val title = "title"
        const val category_seq = "category_seq"
        const val chart_type = "chart_type"

        const val chatRoomLoginTitle  = "title"

        const val post_id = "post_id"
        const val post_title = "post_title"

        const val reaction_type = "reaction_type"
        const val author_id = "author_id"
        const val content_import = "content_import"
        const val preset_notif = "preset_notif"
        const val article_id = "article_id"
        const val scr_count = "scr_count"
        const val opt_count = "opt_count"
        const val insert_group = "insert_group"
        const val abnormal_reach = "abnormal_reach"

        const val push_msg = "push_msg"
        const val push_title = "push_title"
        const val push_type = "push_type"
        const val push_id = "push_id"
        const val push_group = "push_group"
        const val push_open = "push_open"

        const val deep_link = "deep_link"
        const val theme_tag = "theme_tag"
        const val item_id = "item_id"
        const val source_tag = "source_tag"
        const val source_tag_id = "source_tag_id"

        const val relatedArticlePosition = "position"
        const val screen_name = "screen_name"

        const val main_tab = "main_tab"
        const val sub_tab = "sub_tab"
        const val bot_tab = "bot_tab"
        const val top_tab = "top_tab"
        const val top_tap = "top_tap"


        const val pause_at = "pause_at"
        const val toggle_size = "toggle_size"
        const val play_from = "play_from"
        const val auto_play = "auto_play"
        const val toggle_hold = "toggle_hold"
        const val button_label_tap = "button_label_tap"
        const val toggle_mode = "toggle_mode"
        const val program = "program"
        const val portfo_home_set = "portfo_home_set"
        const val index_set = "index_set"
        const val home_set = "home_set"
        const val push_set = "push_set"

        const val tutorial_home_set = "tutorial_home_set"
        const val tutorial_stock_set = "tutorial_stock_set"

        const val download_set = "download_set"
        const val low_band_set = "low_band_set"
        const val dark_mode_set = "dark_mode_set"
        const val chat_history = "chat_history"
        const val color_set = "color_set"

        const val interest = "interest"
        const val local_swipe = "local_swipe"
        const val screen_orientation = "screen_orientation"

        const val progress_from = "progress_from"
        const val progress_to = "progress_to"
        const val img_name = "img_name"

        const val content_id = "content_id"

        /**
         * Each instance gets its own empty Bundle, so parameters put on one never mix with
         * another.
         */
        fun newInstance(mContext: Context, firebaseAnalytics: FirebaseAnalytics): FirebaseLogUtil {
            return FirebaseLogUtil(mContext, firebaseAnalytics)
        }

        /**
         * Obtains the analytics instance with FirebaseAnalytics.getInstance on the given Context.
         */
        fun newInstance(mContext: Context): FirebaseLogUtil {
            return newInstance(mContext, FirebaseAnalytics.getInstance(mContext))
        }

        /**
         * Sends one event in a single call: the passed instance is cleared, each non-null argument
         * is stored under its matching key, event_id is added and the event is logged. Parameters
         * put on firebaseLog beforehand are dropped by the clear. Example: eventId = "e1",
         * screenName = "Home" and all else null sends event "sv" with screen_name = Home, event_id
         * = e1 and the four identity keys.
         */
        fun logFirebaseEvent(
            firebaseLog: FirebaseLogUtil,
            eventId: String,
            eventName: String? = null,
            contentType: String? = null,
            screenName: String? = null,
            contentId: String? = null,
            title: String? = null,
            contentImport: String? = null,
            sourceSec: String? = null,
            sectionId:String? = null,
            mainTab:String? = null,
            botTab:String? = null,
            topTab:String? = null,
            widgetName :String? = null,
            stock:String? = null,
            tapElement:String? = null,
            position:String? = null,
            program:String? = null,
            toggleMode:String? = null,
            relatedStock:String? = null,
            messageTitle:String? = null,
            messageContent:String? = null,
            outBoundUrl:String? = null,
            pushSet:String? = null,
            homeSet:String? = null,
            indexSet:String? = null,
            portfoHomeSet:String? = null,
            colorSet:String? = null,
            darkModeSet:String? = null,
            lowBandSet: String? = null,
            autoPlay: String? = null,
            downloadSet: String? = null,
            subTab: String? = null,
            screenOrientation: String? = null,
            pushType: String? = null,
            pushId : String? = null,
            pushOpen: String ? = null,
            itemId: String ? = null,
            sourceTag: String ? = null,
            sourceTagId: String ? = null,
            themeTag: String ? = null,
            deepLink: String ? = null,
            quoteDisp: String ? = null,
            rsiDisp: String ? = null,
            chartDisp: String ? = null,
            scrCount: String ? = null
        ) {
            // Must come first: without it, keys left from an earlier event on the same instance
            // would be resent with this one.
            firebaseLog.clear()
            // Null leaves the key out, while a non-null empty string is still stored, as "null",
            // by putString.
            quoteDisp?.let {
                firebaseLog.putString(quote_disp, quoteDisp)
            }
            rsiDisp?.let {
                firebaseLog.putString(rsi_disp, rsiDisp)
            }
            chartDisp?.let {
                firebaseLog.putString(chart_disp, chartDisp)
            }
            deepLink?.let {
                firebaseLog.putString(deep_link, deepLink)
            }
            themeTag?.let {
                firebaseLog.putString(theme_tag, themeTag)
            }
            sourceTagId?.let {
                firebaseLog.putString(source_tag_id, sourceTagId)
            }
            sourceTag?.let {
                firebaseLog.putString(source_tag, sourceTag)
            }
            itemId?.let {
                firebaseLog.putString(item_id, itemId)
            }
            pushOpen?.let {
                firebaseLog.putString(push_open, pushOpen)
            }
            pushType?.let {
                firebaseLog.putString(push_type, pushType)
            }
            pushId?.let {
                firebaseLog.putString(push_id, pushId)
            }
            subTab?.let {
                firebaseLog.putString(sub_tab, subTab)
            }
            darkModeSet?.let {
                firebaseLog.putString(dark_mode_set, darkModeSet)
            }
            lowBandSet?.let {
                firebaseLog.putString(low_band_set, lowBandSet)
            }
            autoPlay?.let {
                firebaseLog.putString(auto_play, autoPlay)
            }
            downloadSet?.let {
                firebaseLog.putString(download_set, downloadSet)
            }
            pushSet?.let {
                firebaseLog.putString(push_set, pushSet)
            }
            homeSet?.let {
                firebaseLog.putString(home_set, homeSet)
            }
            indexSet?.let {
                firebaseLog.putString(index_set, indexSet)
            }
            portfoHomeSet?.let {
                firebaseLog.putString(portfo_home_set, portfoHomeSet)
            }
            scrCount?.let {
                firebaseLog.putString(scr_count, scrCount)
            }

            colorSet?.let {
                firebaseLog.putString(color_set, colorSet)
            }
            screenName?.let {
                firebaseLog.putString(screen_name, screenName)
            }
            contentType?.let {
                firebaseLog.putString(content_type, contentType)
            }
            contentId?.let {
                firebaseLog.putString(content_id, contentId)
            }
            // The qualifier is needed because the title parameter shadows the companion constant;
            // unqualified, the argument's own value would become the key. The same holds for
            // stock, position and program below.
            title?.let {
                firebaseLog.putString(FirebaseLogUtil.title, title)
            }
            contentImport?.let {
                firebaseLog.putString(content_import, contentImport)
            }

            sourceSec?.let {
                firebaseLog.putString(source_sec, sourceSec)
            }

            sectionId?.let {
                firebaseLog.putString(section_id, sectionId)
            }
            mainTab?.let {
                firebaseLog.putString(main_tab, mainTab)
            }
            botTab?.let {
                firebaseLog.putString(bot_tab, botTab)
            }
            topTab?.let {
                firebaseLog.putString(top_tab, topTab)
            }
            widgetName?.let {
                firebaseLog.putString(widget_name, widgetName)
            }
            stock?.let {
                firebaseLog.putString(FirebaseLogUtil.stock, stock)
            }

            tapElement?.let {
                firebaseLog.putString(FirebaseLogUtil.tap_element, tapElement)
            }
            position?.let {
                firebaseLog.putString(FirebaseLogUtil.position, position)
            }
            program?.let {
                firebaseLog.putString(FirebaseLogUtil.program, program)
            }
            toggleMode?.let {
                firebaseLog.putString(FirebaseLogUtil.toggle_mode, toggleMode)
            }
            relatedStock?.let {
                firebaseLog.putString(FirebaseLogUtil.related_stock, relatedStock)
            }

            messageTitle?.let {
                firebaseLog.putString(FirebaseLogUtil.message_title, messageTitle)
            }
            messageContent?.let {
                firebaseLog.putString(FirebaseLogUtil.message_content, messageContent)
            }
            outBoundUrl?.let {
                firebaseLog.putString(FirebaseLogUtil.outbound_url, outBoundUrl)
            }

            screenOrientation?.let {
                firebaseLog.putString(FirebaseLogUtil.screen_orientation, screenOrientation)
            }

            // Added after the optional parameters; none of them maps to the event_id key, so
            // nothing here overwrites it.
            firebaseLog.putString(event_id,eventId)
            // Both null and "" fall back to the default name, e.g. eventName = "" sends event
            // "sv".
            if (!eventName.isNullOrEmpty()) {
                firebaseLog.logEvent(eventName)
            } else {
                firebaseLog.logEvent()
            }
        }
    }
}

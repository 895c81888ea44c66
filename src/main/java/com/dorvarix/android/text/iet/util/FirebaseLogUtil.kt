/*
 * Collects event parameters in one mutable Bundle and sends them as a single analytics event.
 * Callers chain the put methods, optionally starting with clear(), and then call log or a logEvent
 * overload. That call adds a device identifier under the aisid key, writes a readable summary to
 * Logcat and passes the bundle to FirebaseAnalytics. The bundle is shared by every call on one
 * instance, and log does not empty it, so values stay for the next event until clear() replaces
 * the bundle.
 */
package com.dorvarix.android.text.iet.util

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.text.util.SystemUtils
import javax.inject.Inject

class FirebaseLogUtil @Inject constructor(var mContext: Context, var firebaseAnalytics: FirebaseAnalytics) {
    /**
     * clear() replaces this bundle rather than emptying it, and log reads it in place and writes
     * the aisid entry into it.
     */
    private var params = Bundle()

    companion object {
        private const val TAG = "FirebaseLogUtil"
        // Key under which log stores the device identifier; the local variable of the same name
        // inside log hides it.
        private const val aisid = "aisid"

        /*Screen View*/
        const val screen_view = "sv"
        const val screen_name = "screen_name"
        const val content_id = "content_id"
        const val content_type = "content_type"
        const val news_date = "news_date"
        const val pause_at = "pause_at"
        const val plate_cate = "plate_cate"
        const val plate_name = "plate_name"
        const val plate = "plate"
        const val tab_name = "tab_name"
        const val portfo_disp = "portfo_disp"
        const val portfo_order = "portfo_order"
        const val sort_by = "sort_by"
        const val sub_domain = "sub_domain"
        const val display_text = "display_text"
        const val index_set = "index_set"
        const val quote_disp = "quote_disp"
        const val chart_disp = "chart_disp"
        const val ma_name = "ma_name"
        const val main_tab = "main_tab"
        const val color_set = "color_set"
        const val auto_play = "auto_play"
        const val home_set = "home_set"
        const val toggle_mode = "toggle_mode"
        const val toggle = "toggle"
        const val dark_mode_set = "dark_mode_set"
        const val sub_tab = "sub_tab"
        const val ed_portfo_disp = "ed_portfo_disp"
        const val rsi_disp = "rsi_disp"
        const val toggle_size = "toggle_size"
        const val download_set = "download_set"
        const val img_name = "img_name"
        const val image_dis = "image_dis"
        const val title = "title"
        const val tutorial_stock_set = "tutorial_stock_set"
        const val tutorial_home_set = "tutorial_home_set"

        const val progress_from = "progress_from"
        const val progress_to = "progress_to"
        const val insert_group = "insert_group"
        const val theme_add = "theme_add"
        const val abnormal_reach = "abnormal_reach"
        const val bot_tab = "bot_tab"
        const val preview = "preview"
        const val record_type = "record_type"
        const val quantity = "quantity"
        const val price = "price"
        const val scr_count = "scr_count"
        const val bot_menu = "bot_menu"
        const val program = "program"


        /*Analog*/
        const val source = "source"
        const val ebook_num = "ebook_num"

        /*Search*/
        const val query_range = "query_range"
        const val query_type = "query_type"
        const val query = "query"


        /*Local tab*/
        const val local_swipe = "local_swipe"
        const val local_selected = "local_selected"


        /*content_type & screen_type*/
        const val content_import = "content_import"

        // Plain constructor call, giving the same object that injection would build from these two
        // arguments.
        fun newInstance(mContext: Context, firebaseAnalytics: FirebaseAnalytics): FirebaseLogUtil {
            return FirebaseLogUtil(mContext, firebaseAnalytics)
        }

        const val play_from = "play_from"
        const val swipe = "swipe"
        const val source_sec = "source_sec"
        const val track_on = "track_on"
        const val push_group = "push_group"
        const val theme = "theme"
        const val price_reach = "price_reach"
        const val interest_on = "interest_on"
        const val interest = "interest"


        const val chart_type = "chart_type"
        const val ed_portfo_name = "ed_portfo_name"
        const val trade_type = "trade_type"

        const val push_type = "push_type"
        const val push_title = "push_title"
        const val push_msg = "push_msg"
        const val push_id = "push_id"

        const val push_open = "push_open"
        const val stock_track = "stock_track"

        const val low_band_set = "low_band_set"

        const val stock = "stock"
        const val position = "position"
    }

    /**
     * Each tab carries the label string given in its constructor, which tabName exposes.
     */
    enum class BottomTab(val tabName: String) {
        NEWS("新聞"),
        TV("TV"),
        QUOTE("報價"),
        PORTFOLIO("組合"),
        MINE("我的")
    }


    /**
     * Starts a fresh bundle so that earlier parameters, including the last aisid, are not sent
     * again; returns this so that puts can follow.
     */
    fun clear(): FirebaseLogUtil {
        params = Bundle()
        return this
    }

    /**
     * Like the other chained putters, it writes into the shared bundle and returns this; a
     * repeated key overwrites the earlier value.
     */
    fun putString(paramName: String, value: String): FirebaseLogUtil {
        params.putString(paramName, value)
        return this
    }

    fun putInt(paramName: String, value: Int): FirebaseLogUtil {
        params.putInt(paramName, value)
        return this
    }

    fun putLong(paramName: String, value: Long): FirebaseLogUtil {
        params.putLong(paramName, value)
        return this
    }

    /**
     * Builds the Logcat text from the bundle's keys, so putString(screen_name, "Home") followed by
     * log("sv") prints "sv -> screen_name: Home | aisid: <id>".
     */
    fun log(eventName: String) {
        var logMsg = ""
        // Read again on every call, so each event carries the identifier even after clear().
        val aisid = SystemUtils.getUUID(mContext)
        for (key in params.keySet()) {
            logMsg += "$key: ${params[key]} | "

        }
        logMsg += "aisid: $aisid"
        Log.i(TAG, "$eventName -> $logMsg")
        // Qualified with the class name because the local aisid holds the value, not the key; the
        // entry is added after the message is built and stays in the bundle.
        params.putString(FirebaseLogUtil.aisid, aisid)
        firebaseAnalytics.logEvent(eventName, params)
    }

    fun logEvent(eventName: String) {
        log(eventName)
    }

    /**
     * Sends the current parameters under the screen_view event name.
     */
    fun logEvent() {
        log(screen_view)
    }

    /**
     * Stores pageNo as an Int under the given key; unlike the other putters it returns Unit, so it
     * cannot be chained.
     */
    fun putString(scr_count: String, pageNo: Int) {
        params.putInt(scr_count, pageNo)
    }

}

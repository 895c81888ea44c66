/*
 * Collects event parameters in one Bundle per instance and sends them to Firebase Analytics. The
 * constructor fetches the FirebaseAnalytics instance for the given context and starts an empty
 * Bundle. Callers add entries with the put methods, then call one of the two logEvent methods,
 * which write the device and user identifiers into that same Bundle before logging. No shown
 * method clears the Bundle, so entries put before one logEvent call are sent again with any later
 * event logged by the same instance.
 */
package com.dorvarix.android.text.iet.util.firebase;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.text.iet.util.login.LoginUtils;
import com.dorvarix.android.text.util.SystemUtils;

@Deprecated
public class FirebaseLogHelper {

    private static final String TAG = "FirebaseLogHelper";
    /**
     * Holds the same key as EVENT_ID, so both constants write to the same Bundle entry and the
     * later put replaces the earlier one.
     */
    public static final String event_id = "event_id";
    /**
     * Filled only by logEvent, after the caller's parameters, so a caller value put under the same
     * literal key is replaced.
     */
    private static final String aisid = "aisid";
    private static final String plus_id = "plus_id";

    public static final String EVENT_ID = "event_id";
    public static final String tab_name = "tab_name";

    /**
     * Parameter names for the put methods; each value is the literal key sent to Firebase and
     * matches the constant's name, except screen_view below.
     */
    public static final String screen_name = "screen_name";
    public static final String screen_orientation = "screen_orientation";
    public static final String auto_play = "auto_play";

    public static final String content_type = "content_type";
    public static final String section_id = "section_id";
    public static final String play_from = "play_from";
    public static final String progress_from = "progress_from";
    public static final String progress_to = "progress_to";
    public static final String content_id = "content_id";
    public static final String news_date = "news_date";
    public static final String content_import = "content_import";
    public static final String display_text = "display_text";
    public static final String program = "program";
    public static final String source_sec = "source_sec";

    public static final String sort_by = "sort_by";
    public static final String stock_track = "stock_track";
    public static final String record_type = "record_type";
    public static final String scr_count = "scr_count";
    public static final String price_reach = "price_reach";
    public static final String abnormal_reach = "abnormal_reach";
    public static final String ma_name = "ma_name";
    public static final String chart_disp = "chart_disp";
    public static final String portfo_order = "portfo_order";
    public static final String portfo_disp = "portfo_disp";
    public static final String swipe = "swipe";
    public static final String quote_disp = "quote_disp";
    public static final String ed_portfo_name = "ed_portfo_name";
    public static final String ed_portfo_disp = "ed_portfo_disp";
    public static final String toggle_mode = "toggle_mode";
    public static final String query = "query";
    public static final String local_swipe = "local_swipe";
    public static final String local_selected = "local_selected";
    public static final String theme_add = "theme_add";
    public static final String quantity = "quantity";
    public static final String price = "price";
    public static final String trade_type = "trade_type";
    public static final String stock = "stock";
    public static final String source = "source";
    public static final String ebook_num = "ebook_num";
    public static final String preview = "preview";
    public static final String tap_element = "tap_element";
    public static final String track_on = "track_on";
    public static final String image_dis = "image_dis";
    public static final String bot_menu = "bot_menu";
    public static final String plate = "plate";
    public static final String query_range = "query_range";
    public static final String toggle_size = "toggle_size";
    public static final String chart_type = "chart_type";
    public static final String dark_mode_set = "dark_mode_set";
    public static final String color_set = "color_set";
    public static final String download_set = "download_set";
    public static final String bot_tab = "bot_tab";
    public static final String sub_domain = "sub_domain";
    public static final String widget_name = "widget_name";
    public static final String push_msg = "push_msg";
    public static final String push_id = "push_id";
    public static final String insert_group = "insert_group";
    public static final String push_group = "push_group";
    public static final String push_type = "push_type";
    public static final String push_title = "push_title";
    public static final String push_open = "push_open";
    public static final String rsi_disp = "rsi_disp";
    public static final String theme = "theme";
    public static final String home_set = "home_set";
    public static final String related_stock = "related_stock";
    public static final String title = "title";
    public static final String img_name = "img_name";
    public static final String low_band_set = "low_band_set";
    public static final String main_tab = "main_tab";
    public static final String sub_tab = "sub_tab";
    public static final String top_tab = "top_tab";
    public static final String toggle = "toggle";
    public static final String index_set = "index_set";
    public static final String interest_on = "interest_on";
    public static final String interest = "interest";
    public static final String position = "position";
    public static final String pause_at = "pause_at";

    /**
     * Used by the no-argument logEvent as the event name rather than as a parameter key, so screen
     * views are logged under the event name sv.
     */
    public static final String screen_view = "sv";
    public static final String plate_cate = "plate_cate";
    public static final String plate_name = "plate_name";

    public static final String tutorial_stock_set = "tutorial_stock_set";
    public static final String tutorial_home_set = "tutorial_home_set";

    /**
     * Each instance keeps its own analytics handle, parameter Bundle and context; the context is
     * read again on every logEvent for the device id and the login state.
     */
    private FirebaseAnalytics firebaseAnalytics;
    private Bundle params;
    private Context mContext;

    public FirebaseLogHelper(Context context) {
        mContext = context;
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        params = new Bundle();
    }

    /**
     * Returns this so string parameters can be chained, e.g. putString(screen_name,
     * a).putString(tab_name, b); putting a key twice keeps only the later value.
     */
    public FirebaseLogHelper putString(String paramName, String value) {
        params.putString(paramName, value);
        return this;
    }

    /**
     * Returns void, unlike putString, so it can only end a chain or stand as its own statement.
     */
    public void putInt(String paramName, int value) {
        params.putInt(paramName, value);
    }

    /**
     * Takes a boxed Long that is unboxed for Bundle.putLong, so passing null throws a
     * NullPointerException.
     */
    public void putLong(String paramName, Long value) {
        params.putLong(paramName, value);
    }

    public void logEvent(String eventName) {
        // Written on every call after the caller's entries, so both identifiers reflect the device
        // id and login state at the moment of logging.
        params.putString(aisid, SystemUtils.getUUID(mContext));
        // A logged-out user is sent as the text "null" rather than an absent key, so plus_id is
        // present on every event.
        params.putString(plus_id, LoginUtils.isLogin(mContext) ? LoginUtils.getUserId() : "null");
        firebaseAnalytics.logEvent(eventName, params);
        for (String key : params.keySet()) {
        }
    }

    /**
     * Same identifier stamping as logEvent(String), but the event name is always screen_view; e.g.
     * putString(screen_name, "Home") then logEvent() sends event sv carrying screen_name, aisid
     * and plus_id.
     */
    public void logEvent() {
        params.putString(aisid, SystemUtils.getUUID(mContext));
        params.putString(plus_id, LoginUtils.isLogin(mContext) ? LoginUtils.getUserId() : "null");

        firebaseAnalytics.logEvent(screen_view, params);
        for (String key : params.keySet()) {
        }
    }

}

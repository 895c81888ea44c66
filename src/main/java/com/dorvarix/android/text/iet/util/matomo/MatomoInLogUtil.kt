/*
 * Builds Matomo screen-view events named after a screen and an event, optionally carrying extra
 * parameters or one custom dimension. Callers chain clear and putString to fill a shared TrackMe,
 * then call logEvent, which sends that TrackMe under the name from createEventName. Parameters
 * stay in the TrackMe across logEvent calls until clear replaces it.
 */
package com.dorvarix.android.text.iet.util.matomo

import android.content.Context
import android.util.Log
import com.dorvarix.android.text.iet.util.general.IetApp
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import org.matomo.sdk.TrackMe
import org.matomo.sdk.extra.TrackHelper

class MatomoInLogUtil @Inject constructor(@ApplicationContext private val context: Context) {
    /**
     * The cast needs the injected application context to be an IetApp; any other Context throws
     * ClassCastException at construction.
     */
    private val tracker = (context as IetApp).tracker
    private var trackMe = TrackMe()

    fun clear(): MatomoInLogUtil {
        // Replacing the TrackMe drops every parameter set by earlier putString calls.
        trackMe = TrackMe()
        return this
    }

    /**
     * Returns this so calls can be chained before logEvent.
     */
    fun putString(paramName: String, value: String): MatomoInLogUtil {
        trackMe.set(paramName, value)
        return this
    }

    /**
     * Lowercases both enum names and joins them with an underscore, e.g. Screen.NEWS with
     * Event.LISTING_TAP gives "news_listing_tap".
     */
    fun createEventName(screen: Screen, event: Event): String {
        return screen.toString().lowercase(Locale.ROOT) + "_" + event.toString().lowercase(Locale.ROOT)
    }

    /**
     * Sends the shared TrackMe without resetting it, so its parameters go out again with the next
     * event unless clear is called.
     */
    fun logEvent(screen: Screen, event: Event){
        val eventName = createEventName(screen, event)
        Log.i(TAG, "$eventName -> ${trackMe.toMap()}")
        TrackHelper.track(trackMe)
            .screen(eventName)
            .with(tracker)
    }

    /**
     * Builds a fresh TrackMe, so parameters from putString are not included; only the screen name
     * and the given dimension id are sent.
     */
    fun logEvent(screen: Screen, event: Event, cd: CustomDimension, id: String){
        val eventName = createEventName(screen, event)
        Log.d(TAG, "${cd.name}, id = $id")
        TrackHelper.track()
            .screen(eventName)
            .dimension(cd.id, id)
            .with(tracker)
    }

    companion object {
        private const val TAG = "MatomoInLogUtil"

        /**
         * Parameter names meant for putString.
         */
        const val screenName = "screen_name"
        const val widgetName = "widget_name"
        const val swipe = "swipe"
        const val contentId = "content_id"
        const val contentType = "content_type"
        const val stockId = "stock_id"
        const val section = "section"
        private const val aisid = "aisid"
    }

    enum class Event () {
        SV(),
        LISTING_SWIPE(),
        LISTING_TAP(),
        CONTENT_TAP(),
        SHARE(),
        LISTING_NEXT(),
        LISTING_REFRESH(),
        QUOTE(),
        MA_TAP(),
        EDITOR_TAP(),
        SCROLL_TO_PLAY(),
        QUOTE_TAP(),
        WIDGET_SWIPE(),
        BOOKMARK_TAP(),
        ADD_TAP(),
        DETAIL_TAP(),
        LISTING_SV(),
        STOCK_QUOTE(),
    }

    enum class Screen () {
        NEWS(),
        QUOTE(),
        PORTFO(),
        TV(),
        PAID(),
        MY(),
        MEMBER(),
        STOCK(),
        MP(),
        MA(),
        MARKET(),
        EP(),
        COMMUNITY(),
        POST(),
    }

    enum class CustomDimension (val id: Int) {
        // Matomo custom dimension ids
        Article(2), // = cd2: Article-Id
        VIDEO(3), // = cd3: Video-Id
    }
}

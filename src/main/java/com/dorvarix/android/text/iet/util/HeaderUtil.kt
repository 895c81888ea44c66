/*
 * Configures the header bar and the status bar. headerTypeSetUp hides every optional header view,
 * then shows and styles only the views that a header-type string selects. headerColorSetUp and
 * mainPageHeaderSet set the status bar color. Both end by calling updateStatusBarTextColor, which
 * picks dark or light status bar icons from the color's luminance. mainPageHeaderSet maps a
 * MainActivity replace key to a header type, a header background and a status bar color. It relies
 * on headerTypeSetUp resetting the views each time it is called on the same header.
 */
package com.dorvarix.android.text.iet.util

import android.app.Activity
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.ColorUtils
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.news.R

/**
 * Action bar behavior class
 */
object HeaderUtil {
    /**
     * Header types read by headerTypeSetUp. ICON_MAIN, ICON_MAIN_PLUS and CONTENT_MY_NEWS have no
     * branch there, so they leave every optional view hidden.
     */
    const val CONTENT_NEWS: String = "content_news"
    const val NORMAL_CLOSE: String = "normalClose"
    const val NORMAL_BACK: String = "normalBack"
    const val CONTENT_MY_NEWS: String = "content_my_news"
    const val CONTENT_PORTFOLIO: String = "content_portfolio"
    const val ICON_MAIN: String = "icon_main"
    const val ICON_MAIN_PLUS: String = "icon_main_plus"
    const val CONTENT_DATA: String = "content_DATA"
    const val CONTENT_VIDEO: String = "content_video"

    /**
     * @param headerType one of the header type constants, defining which views of the header are shown.
     */
    @JvmStatic
    fun headerTypeSetUp(
        activity: Activity, headerView: View, headerType: String,
        preferencesUtils: PreferencesUtils
    ) {
        // Each id must exist inside headerView, because the results are dereferenced without null
        // checks.
        val headerBack = headerView.findViewById<TextView>(R.id.header_back)
        val headerText = headerView.findViewById<TextView>(R.id.header_text)
        val logoButton = headerView.findViewById<AppCompatImageView>(R.id.header_logo_button)
        val searchBarLayout = headerView.findViewById<RelativeLayout>(R.id.header_search_now_layout)
        val payZoom = headerView.findViewById<TextView>(R.id.header_payZoom)
        val profile = headerView.findViewById<TextView>(R.id.header_profile)
        val search = headerView.findViewById<TextView>(R.id.header_bar_search)
        val msgBtn = headerView.findViewById<TextView>(R.id.msg_btn)
        val newsBtn = headerView.findViewById<TextView>(R.id.news_btn)
        val refresh = headerView.findViewById<AppCompatImageView>(R.id.header_refresh)
        val header_line = headerView.findViewById<View>(R.id.header_line)

        //set up init view
        headerBack.visibility = GONE
        headerText.visibility = GONE
        logoButton.visibility = GONE
        searchBarLayout.visibility = GONE
        payZoom.visibility = GONE
        profile.visibility = GONE
        search.visibility = GONE
        msgBtn.visibility = GONE
        newsBtn.visibility = GONE
        refresh.visibility = GONE

        // Text colors are reset to the default as well. CONTENT_VIDEO turns them white, and the
        // same header view can later be set up with another type.
        headerText.setTextColor(activity.resources.getColor(R.color.header_default_text))
        headerBack.setTextColor(activity.resources.getColor(R.color.header_default_text))

        // A string that matches no branch leaves every reset view hidden. CONTENT_DATA and
        // CONTENT_PORTFOLIO produce the same result: a title plus msgBtn, with the divider hidden.
        when (headerType) {
            // Video header: a white back glyph, white title and white search over the
            // DM_dark_black background that mainPageHeaderSet applies, with the divider hidden.
            CONTENT_VIDEO -> {
                header_line.visibility = View.GONE
                headerBack.setTTFView('\uE905', activity.resources)
                headerBack.setTextColor(activity.resources.getColor(R.color.white))
                headerText.setTextColor(activity.resources.getColor(R.color.white))
                headerText.visibility = VISIBLE
                search.setTTFView('\uE95E', activity.resources)
                search.setTextColor(activity.resources.getColor(R.color.white))
                search.visibility = VISIBLE
            }
            // NORMAL_CLOSE and NORMAL_BACK differ only in the glyph set on headerBack. Neither one
            // touches header_line.
            NORMAL_CLOSE -> {
                headerBack.setTTFView('\uE918', activity.resources)
                headerBack.visibility = VISIBLE
                headerText.visibility = VISIBLE
            }
            NORMAL_BACK -> {
                headerBack.setTTFView('\uE905', activity.resources)
                headerBack.visibility = VISIBLE
                headerText.visibility = VISIBLE
            }
            // Main news header: logo, search bar, payZoom and profile, with no title and no back
            // view.
            CONTENT_NEWS -> {
                header_line.visibility = View.GONE
                logoButton.visibility = VISIBLE
                searchBarLayout.visibility = VISIBLE
                payZoom.visibility = VISIBLE
                profile.setTTFView('\uE93B', activity.resources)
                run { profile.visibility = VISIBLE }
            }
            CONTENT_DATA -> {
                header_line.visibility = View.GONE
                headerText.visibility = VISIBLE
                msgBtn.setTTFView('\uE98B', activity.resources)
                msgBtn.visibility = VISIBLE
            }
            CONTENT_PORTFOLIO -> {
                header_line.visibility = View.GONE
                headerText.visibility = VISIBLE
                msgBtn.setTTFView('\uE98B', activity.resources)
                msgBtn.visibility = VISIBLE
            }
        }
    }

    /**
     * Sets the status bar color and updates the status bar text color to match it.
     */
    @JvmStatic
    fun headerColorSetUp(headerBackgroundColor: Int, window: Window) {
        // Clearing translucent status and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets
        // statusBarColor take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = headerBackgroundColor

        // Update the text color based on the background color
        updateStatusBarTextColor(headerBackgroundColor, window)
    }

    /**
     * Uses dark status bar icons on a light background and light icons on a dark one.
     */
    @JvmStatic
    fun updateStatusBarTextColor(statusBarBackgroundColor: Int, window: Window) {
        // Set the text color to black if the background is light, and white if the background is dark
        if (isLightColor(statusBarBackgroundColor)) {
            // Assigning systemUiVisibility replaces all of its flags. Setting 0 clears every flag,
            // which gives light status bar icons.
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            window.decorView.systemUiVisibility = 0
        }
    }

    private fun isLightColor(color: Int): Boolean {
        // ColorUtils luminance ranges from 0 to 1. White gives 1.0, so the icons are dark; black
        // gives 0, so the icons are light. Exactly 0.5 counts as light.
        return ColorUtils.calculateLuminance(color) >= 0.5
    }

    /**
     * Sets header visibility and colors for the main screen section named by replace.
     * isHeaderVisible is applied first, but myDetailReplace then hides the header regardless.
     */
    @JvmStatic
    fun mainPageHeaderSet(activity: MainActivity, isHeaderVisible: Boolean, replace: String) {
        val headerView = activity.findViewById<View>(R.id.header_constraintLayout) as View
        headerView.visibility = if (isHeaderVisible) VISIBLE else GONE
        val preferencesUtils = PreferencesUtils.getInstance(activity)
        //header color set up
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // FLAG_LAYOUT_NO_LIMITS is also cleared, so the window is no longer laid out beyond the
        // screen insets, such as behind the status bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Default color. If replace matches no branch, neither the header type nor statusBarColor
        // changes; only the icon color is computed from this default.
        var headerColor = activity.resources.getColor(R.color.header_background)

        when (replace) {
            "portfolioReplace" -> {
                // portfolioReplace uses the CONTENT_DATA header type, not CONTENT_PORTFOLIO.
                HeaderUtil.headerTypeSetUp(activity, headerView, HeaderUtil.CONTENT_DATA, preferencesUtils)
                headerColor = activity.resources.getColor(R.color.header_background)
                window.statusBarColor = headerColor
                headerView.setBackgroundColor(headerColor)
            }
            "editorialReplace" -> {
                HeaderUtil.headerTypeSetUp(activity, headerView, HeaderUtil.CONTENT_DATA, preferencesUtils)
                headerColor = activity.resources.getColor(R.color.editorial)
                window.statusBarColor = headerColor
                headerView.setBackgroundColor(headerColor)
            }
            "myDetailReplace" -> {
                // headerTypeSetUp is not called here. The header is hidden, and only the status
                // bar takes light_indigo.
                headerView.visibility = View.GONE
                headerColor = activity.resources.getColor(R.color.light_indigo)
                window.statusBarColor = headerColor
            }
            "dataReplace" -> {
                HeaderUtil.headerTypeSetUp(activity, headerView, HeaderUtil.CONTENT_DATA, preferencesUtils)
                headerColor = activity.resources.getColor(R.color.header_background)
                window.statusBarColor = headerColor
                headerView.setBackgroundColor(headerColor)
            }
            "videoReplace" -> {
                HeaderUtil.headerTypeSetUp(activity, headerView, HeaderUtil.CONTENT_VIDEO, preferencesUtils)
                headerColor = activity.resources.getColor(R.color.DM_dark_black)
                window.statusBarColor = headerColor
                headerView.setBackgroundColor(activity.resources.getColor(R.color.DM_dark_black))
            }
            "tabsReplace" -> {
                HeaderUtil.headerTypeSetUp(activity, headerView, HeaderUtil.CONTENT_NEWS, preferencesUtils)
                headerColor = activity.resources.getColor(R.color.header_background)
                window.statusBarColor = headerColor
                headerView.setBackgroundColor(headerColor)
            }
        }
        // Runs for every replace key, so the icon color always follows the last headerColor.
        HeaderUtil.updateStatusBarTextColor(headerColor, window)
    }
}

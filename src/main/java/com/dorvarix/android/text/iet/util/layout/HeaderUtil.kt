/*
 * Configures the shared screen header and the window's status bar. headerTypeSetUp hides the
 * header's controls, resets their text colors, and then shows the controls that a header type
 * string selects. mainPageHeaderSet maps a MainActivity screen key to one of those types and a
 * status bar color. It then picks light or dark status bar icons from that color's luminance. The
 * other helpers switch single views or ask MainActivity to show or hide its header and bottom
 * navigation; the object keeps no state between calls beyond its constants.
 */
package com.dorvarix.android.text.iet.util.layout

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.core.graphics.ColorUtils

import com.google.android.material.card.MaterialCardView
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.TTFUtil
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.HeaderBinding

import kotlin.jvm.JvmStatic
import kotlin.math.roundToInt

object HeaderUtil {

    /**
     * Header type keys matched by headerTypeSetUp and setupFontIcon; a key with no branch there,
     * such as STOCK_BACK or ICON_MAIN, reaches the empty else and leaves the header in its reset
     * state.
     */
    const val NORMAL_BACK = "normalBack"
    const val STOCK_BACK = "stock_back"
    const val PRICE_REACH_BACK = "price_reach_back"
    const val NORMAL_CLOSE = "normalClose"
    const val RIGHT_CLOSE = "RIGHT_CLOSE"

    const val CONTENT_NEWS = "content_news"
    const val CONTENT_DATA = "content_DATA"
    const val CONTENT_MY_NEWS = "content_my_news"
    const val CONTENT_VIDEO = "content_video"
    const val CONTENT_PORTFOLIO = "content_portfolio"
    const val ICON_MAIN = "icon_main"
    const val ICON_MAIN_PLUS = "icon_main_plus"

    /**
     * Takes the header binding to a known state for headerType: it hides the listed controls,
     * restores the default text colors, and then makes visible only what the matching branch
     * enables; the preferencesUtils argument is not read in the body.
     */
    @JvmStatic
    fun headerTypeSetUp(
        activity: Activity, headerView: HeaderBinding,
        headerType: String, preferencesUtils: PreferencesUtils,
    ) {
        // The !! on the nested include bindings throws a NullPointerException if the inflated
        // layout lacks that include; a call made through mainPageHeaderSet catches it there.
        val headerBack = headerView.hidLeft!!.headerBack
        val headerClose = headerView.hidRight!!.headerClose

        val headerText = headerView.hidMid!!.headerText
        val headerLogoButton = headerView.hidLeft!!.headerLogoButton
        val headerTvLogo = headerView.hidLeft!!.headerTvLogo
        val headerEtStockLogo = headerView.hidLeft!!.headerEtStockLogo
        val headerSearchBarLayout = headerView.headerSearchBar!!.headerSearchBarLayout
        val headerPayZoom = headerView.hidRight!!.headerPayZoom
        val hamburgerMenu = headerView.hidRight!!.hamburgerMenu
        val notificationCenter = headerView.hidRight!!.notificationCenter
        val notificationCenterBtn = headerView.hidRight!!.notificationCenterBtn
        val headerSearch = headerView.hidRight!!.headerSearch
        val msgBtn = headerView.hidRight!!.msgBtn
        val newsBtn = headerView.hidRight!!.newsBtn
        val headerRefresh = headerView.hidRight!!.headerRefresh
        val headerLine = headerView.headerLine
        val headerSearchIcon = headerView.hidRight!!.headerSearchIcon
        val videoHamburgerMenu = headerView.hidRight!!.videoHamburgerMenu
        val headerVideoSearchbarLayout = headerView.headerVideoSearchbarLayout
        val searchBtn = headerView.hidRight!!.searchBtn
        val llShareLayout = headerView.hidRight!!.llShareLayout
        val headerPortfolioLayout = headerView.headerPortfolioLayout
        val communityDetailMenu = headerView.hidRight!!.communityDetailMenu

        // The reset runs before the branch so that controls shown for an earlier type on the same
        // binding do not linger. headerLine and notificationCenter are not in this list, so they
        // keep whatever state they had before.
        headerBack.visibility = View.GONE
        headerClose.visibility = View.GONE
        headerText.visibility = View.GONE
        headerLogoButton.visibility = View.GONE
        headerSearchBarLayout.visibility = View.GONE
        headerPayZoom.visibility = View.GONE
        hamburgerMenu.visibility = View.GONE
        notificationCenterBtn.visibility = View.GONE
        headerSearch.visibility = View.GONE
        msgBtn.visibility = View.GONE
        newsBtn.visibility = View.GONE
        headerRefresh.visibility = View.GONE
        headerSearchIcon.visibility = View.GONE
        videoHamburgerMenu.visibility = View.GONE
        headerVideoSearchbarLayout!!.root.visibility = View.GONE
        headerTvLogo.visibility = View.GONE
        llShareLayout.visibility = View.GONE
        headerPortfolioLayout!!.root.visibility = View.GONE
        headerEtStockLogo.visibility = View.GONE
        communityDetailMenu.visibility = View.GONE

        // The colors are reset on every call because CONTENT_VIDEO paints headerBack white;
        // without this, a later type on the same binding would keep a white back glyph.
        headerText.setTextColor(activity.resources.getColor(R.color.header_default_text))
        headerBack.setTextColor(activity.resources.getColor(R.color.header_default_text))
        headerClose.setTextColor(activity.resources.getColor(R.color.header_default_text))

        // headerType must equal one of the constants exactly; any other string falls through to
        // else and leaves every control above hidden.
        when (headerType) {
            NORMAL_BACK -> {
                // The same glyph that setupFontIcon puts on a NORMAL_BACK button.
                TTFUtil.setTTFView(headerBack, '\ue905', activity.resources)
                headerBack.visibility = View.VISIBLE
                headerText.visibility = View.VISIBLE
            }

            // NORMAL_CLOSE puts the close glyph into the left-side headerBack view; RIGHT_CLOSE
            // puts the same glyph into headerClose on the right.
            NORMAL_CLOSE -> {
                TTFUtil.setTTFView(headerBack, '\ue918', activity.resources)
                headerBack.visibility = View.VISIBLE
                headerText.visibility = View.VISIBLE
            }

            RIGHT_CLOSE -> {
                TTFUtil.setTTFView(headerClose, '\ue918', activity.resources)
                headerClose.visibility = View.VISIBLE
                headerText.visibility = View.VISIBLE
            }

            // Matches NORMAL_BACK and also shows msgBtn with its own glyph.
            PRICE_REACH_BACK -> {
                TTFUtil.setTTFView(headerBack, '\ue905', activity.resources)
                headerBack.visibility = View.VISIBLE
                headerText.visibility = View.VISIBLE
                TTFUtil.setTTFView(msgBtn, '\ue977', activity.resources)
                msgBtn.visibility = View.VISIBLE
            }

            CONTENT_NEWS -> {
                headerLine.visibility = View.GONE
                headerLogoButton.visibility = View.VISIBLE
                headerSearchBarLayout.visibility = View.VISIBLE
                // The search icon gets its glyph but stays hidden in this type, so the search bar
                // layout shown above is the visible search entry.
                TTFUtil.setTTFView(headerSearchIcon, '\ue960', activity.resources)
                headerSearchIcon.visibility = View.GONE
                notificationCenter.text = "\uE98B"
                notificationCenterBtn.visibility = View.VISIBLE
                // The pay status picks both the logo drawable and its horizontal margins.
                val isPayUser = LoginUtil.isPayUser()
                Log.d("HeaderUtil", "setHeaderLeftICon isPayUser=$isPayUser")
                if (isPayUser) {
                    headerLogoButton.setImageDrawable(activity.getDrawable(R.drawable.ic_hketprologo))
                    // The cast assumes the logo's parent supplies margin-capable layout params;
                    // otherwise it throws a ClassCastException.
                    val params =
                        headerLogoButton.layoutParams as MarginLayoutParams
                    params.marginStart = 0
                    params.marginEnd = 0
                    // The params are assigned back because setLayoutParams requests a new layout,
                    // which applies the changed margins.
                    headerLogoButton.layoutParams = params
                } else {
                    headerLogoButton.setImageDrawable(activity.getDrawable(R.drawable.logo_hket))
                    val params =
                        headerLogoButton.layoutParams as MarginLayoutParams
                    // The margins are converted from dp; for example, at a density of 2.625, 12 dp
                    // becomes 31.5 and rounds to 32 px.
                    params.marginStart = activity.dpToPx(12)
                    params.marginEnd = activity.dpToPx(12)
                    headerLogoButton.layoutParams = params
                }
            }

            // Shared by the data, editorial and community screens in mainPageHeaderSet, which
            // differ only in the background color they apply afterwards.
            CONTENT_DATA -> {
                headerLine.visibility = View.GONE
                headerText.visibility = View.VISIBLE
                headerPortfolioLayout!!.root.visibility = View.VISIBLE
                headerEtStockLogo.visibility = View.VISIBLE
                headerSearchBarLayout.visibility = View.VISIBLE
                TTFUtil.setTTFView(notificationCenter, '\ue9b5', activity.resources)
                // Assigned after setTTFView, so the visible text ends up as the same character
                // that CONTENT_NEWS sets.
                notificationCenter.text = "\uE98B"
                notificationCenterBtn.visibility = View.VISIBLE
                searchBtn.visibility = View.GONE
            }

            // The back glyph and its white color are set, but headerBack is not made visible here,
            // so it stays gone from the reset.
            CONTENT_VIDEO -> {
                headerLine.visibility = View.GONE
                searchBtn.visibility = View.GONE
                TTFUtil.setTTFView(headerBack, '\ue905', activity.resources)
                headerBack.setTextColor(activity.resources.getColor(R.color.white))
                headerTvLogo.visibility = View.VISIBLE
                videoHamburgerMenu.visibility = View.VISIBLE
                headerVideoSearchbarLayout!!.root.visibility = View.VISIBLE
            }

            // Shows the back button and title; msgBtn is hidden again here even though the reset
            // already hid it.
            CONTENT_PORTFOLIO -> {
                TTFUtil.setTTFView(headerBack, '\ue905', activity.resources)
                headerBack.visibility = View.VISIBLE
                headerLine.visibility = View.GONE
                headerText.visibility = View.VISIBLE
                msgBtn.visibility = View.GONE
            }

            else -> {}
        }
    }

    /**
     * Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for
     * Window.statusBarColor to take effect; the icons are then matched to the new color.
     */
    @JvmStatic
    fun headerColorSetUp(headerBackgroundColor: Int, window: Window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = headerBackgroundColor
        updateStatusBarTextColor(headerBackgroundColor, window)
    }

    /**
     * Assigns systemUiVisibility as a whole value, so any other system UI flags set earlier on the
     * decor view are dropped in both branches.
     */
    @JvmStatic
    fun updateStatusBarTextColor(statusBarBackgroundColor: Int, window: Window) {
        if (isLightColor(statusBarBackgroundColor)) {
            // Set dark icons on status bar
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            // Set light icons on status bar
            window.decorView.systemUiVisibility = 0
        }
    }

    // Helper function to determine if a color is a light color
    private fun isLightColor(color: Int): Boolean {
        // calculateLuminance returns relative luminance from 0 (black) to 1 (white) after sRGB
        // linearization. Mid gray 0x808080 gives about 0.216, so it counts as dark and gets light
        // icons.
        val luminance = ColorUtils.calculateLuminance(color)
        return luminance >= 0.5
    }

    /**
     * Turns a MainActivity screen key into a header layout and status bar color. The whole body
     * runs inside try, so a failure such as a missing include is only printed, and the header may
     * be left partly configured.
     */
    @JvmStatic
    fun mainPageHeaderSet(
        activity: MainActivity,
        isHeaderVisible: Boolean,
        replace: String,
    ) {
        try {
            val headerRootView = activity.binding.mainActivityHeader.root
            // The flag is applied first; the branches that hide the header override it afterwards,
            // so isHeaderVisible has no effect for those keys.
            headerRootView.visibility = if (isHeaderVisible) View.VISIBLE else View.GONE
            val headerView = activity.binding.mainActivityHeader
            val preferencesUtils = PreferencesUtils.getInstance(activity)
            val window = activity.window
            var statusBarBgColor: Int

            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // Clearing FLAG_LAYOUT_NO_LIMITS stops the window content from extending under the
            // status bar, so the colored bar is actually visible.
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            // setting default color first before set to other color
            statusBarBgColor = activity.resources.getColor(R.color.header_background)

            // There is no else branch. For an unknown key, window.statusBarColor is not assigned,
            // but the icon choice below still uses the header_background default.
            when (replace) {
                "missionListing", "serviceReplace", "notificationCenterReplace", "paidZoneReplace", "productDetail", "productListing" -> {
                    // Screens that hide the shared header entirely, so only the status bar color
                    // is set.
                    headerRootView.visibility = View.GONE
                    statusBarBgColor = activity.resources.getColor(R.color.header_background)
                    window.statusBarColor = statusBarBgColor
                }

                "tabsReplace" -> {
                    headerTypeSetUp(
                        activity,
                        headerView,
                        HeaderUtil.CONTENT_NEWS,
                        preferencesUtils!!
                    )
                    statusBarBgColor = activity.resources.getColor(R.color.header_background)
                    window.statusBarColor = statusBarBgColor
                    headerRootView.setBackgroundColor(statusBarBgColor)
                }

                "specificStockReplace", "bigMarketReplace", "communityListingReplace", "portfolioReplace" -> {
                    headerTypeSetUp(
                        activity,
                        headerView,
                        HeaderUtil.CONTENT_DATA,
                        preferencesUtils!!
                    )
                    statusBarBgColor = activity.resources.getColor(R.color.header_background)
                    window.statusBarColor = statusBarBgColor
                    headerRootView.setBackgroundColor(statusBarBgColor)
                }

                "editorialReplace" -> {
                    headerTypeSetUp(
                        activity,
                        headerView,
                        HeaderUtil.CONTENT_DATA,
                        preferencesUtils!!
                    )
                    // The same header type as the data screens, but with the editorial color on
                    // both the status bar and the header background.
                    statusBarBgColor = activity.resources.getColor(R.color.editorial)
                    window.statusBarColor = statusBarBgColor
                    headerRootView.setBackgroundColor(statusBarBgColor)
                }

                "videoReplace" -> {
                    headerTypeSetUp(
                        activity,
                        headerView,
                        HeaderUtil.CONTENT_VIDEO,
                        preferencesUtils!!
                    )
                    statusBarBgColor = activity.resources.getColor(R.color.header_background)
                    window.statusBarColor = statusBarBgColor
                    headerRootView.setBackgroundColor(statusBarBgColor)
                }

                "myDetailReplace" -> {
                    // Hides the header and uses the indigo color only for the status bar.
                    headerRootView.visibility = View.GONE
                    statusBarBgColor = activity.resources.getColor(R.color.new_light_indigo)
                    window.statusBarColor = statusBarBgColor
                }
            }

            // Runs after a branch has chosen the color, so the icon contrast matches what the
            // branch assigned.
            updateStatusBarTextColor(statusBarBgColor, window)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Only NORMAL_CLOSE and NORMAL_BACK change the view; any other buttonType leaves its text
     * unchanged.
     */
    @JvmStatic
    fun setupFontIcon(activity: Activity, headerView: TextView, buttonType: String) {
        if (buttonType == NORMAL_CLOSE) {
            TTFUtil.setTTFView(headerView, '\ue918', activity.resources)
        } else if (buttonType == NORMAL_BACK) {
            TTFUtil.setTTFView(headerView, '\ue905', activity.resources)
        }
    }

    /**
     * Every id looked up here must exist in the activity's current view hierarchy; if findViewById
     * returns null, the visibility assignment throws.
     */
    @JvmStatic
    fun hideHeaderLeftText(activity: Activity) {
        val questionText = activity.findViewById<View>(R.id.question_btn)
        val portfolioText = activity.findViewById<View>(R.id.portfolio_btn)
        val bigMarketText = activity.findViewById<View>(R.id.big_market_btn)
        val editorialText = activity.findViewById<View>(R.id.editorial_btn)
        val specificStockText = activity.findViewById<View>(R.id.specific_stock_btn)
        val investmentCommunityHeaderButton = activity.findViewById<MaterialCardView>(
            R.id.investment_community_header_btn
        )
        questionText.visibility = View.GONE
        portfolioText.visibility = View.GONE
        bigMarketText.visibility = View.GONE
        editorialText.visibility = View.GONE
        specificStockText.visibility = View.GONE
        investmentCommunityHeaderButton.visibility = View.GONE
    }

    /**
     * Does nothing for any activity that is not a MainActivity.
     */
    @JvmStatic
    fun hideHeaderBottomNavigationLayout(activity: Activity) {
        if (activity is MainActivity) {
            activity.hideHeader()
            activity.hideBottomNavigation()
        }
    }

    @JvmStatic
    fun showHeaderBottomNavigationLayout(activity: Activity) {
        if (activity is MainActivity) {
            activity.showHeader()
            activity.showBottomNavigation()
        }
    }

    /**
     * Swaps headerText and communityUserInfo directly, with no animation: true shows headerText
     * and hides communityUserInfo, and false does the reverse. Each guard returns as soon as
     * either view is already in its target state, so a mixed state such as both views visible is
     * left unchanged.
     */
    @JvmStatic
    fun fadeOutFadeInUserNameForPostDetail(headerView: HeaderBinding, showUserName: Boolean) {
        val headerText = headerView.hidMid!!.headerText
        val communityUserInfo = headerView.hidLeft!!.communityUserInfo
        if (showUserName) {
            if (headerText.visibility == View.VISIBLE || communityUserInfo.visibility == View.GONE) {
                return
            }
            communityUserInfo.visibility = View.GONE
            headerText.visibility = View.VISIBLE
        } else {
            if (headerText.visibility == View.GONE || communityUserInfo.visibility == View.VISIBLE) {
                return
            }
            communityUserInfo.visibility = View.VISIBLE
            headerText.visibility = View.GONE
        }
    }

    /**
     * Converts dp to px with the display density and rounds to the nearest pixel; for example, 12
     * dp at a density of 3.0 gives 36 px.
     */
    private fun Context.dpToPx(dp: Int): Int {
        val displayMetrics: DisplayMetrics = resources.displayMetrics
        return (dp * displayMetrics.density).roundToInt()
    }
}

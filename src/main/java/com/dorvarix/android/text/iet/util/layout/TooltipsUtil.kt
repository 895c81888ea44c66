/*
 * Chooses tooltip layouts per TooltipsType and records when each set has been seen. A caller reads
 * the current page with initTooltips and then advances with onInitTooltips. onInitTooltips walks
 * one shared page counter through the type's layout list and, after the last page, marks the type
 * viewed in preferences. shouldShowTooltips compares the stored viewed version with the version
 * table. The bottom portfolio tooltip is instead gated by a saved timestamp.
 */
package com.dorvarix.android.text.iet.util.layout

import android.content.Context
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.news.R
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

object TooltipsUtil {
    enum class TooltipsType {
        PORTFOLIO, ARTICLE, TRIAL, ETCLUB_PROMOTE, PORTFOLIO_BOTTOM_TAB, NOTIFICATION_SETTING, LIST_MENU
    }

    /**
     * Page index shared by all types and held only in memory, so it starts again at 0 in a new
     * process.
     */
    private var viewed = 0

    private val portfolioTooltipsList = arrayListOf(
        R.layout.portfolio_more_menu_tooltips,
        R.layout.portfolio_add_stock_tooltips
    )

    private val articleTooltipsList = arrayListOf(
        R.layout.article_tooltips
    )

    private val trialTooltipsList = arrayListOf(
        R.layout.trial_tooltips
    )

    private val etClubPromoteTooltipsList = arrayListOf(
        R.layout.etclub_promote_tooltips
    )

    private val portfolioBottomTooltipsList = arrayListOf(
        R.layout.portfolio_promote_tooltips
    )

    private val notificationSettingTooltipsList = arrayListOf(
        R.layout.notification_setting_tooltips
    )

    private val listMenuButtonTooltipsList = arrayListOf(
            R.layout.list_menu_tooltips
    )

    private fun getTooltipsList(tooltipsType: TooltipsType): List<Int> {
        return when(tooltipsType) {
            TooltipsType.PORTFOLIO -> portfolioTooltipsList
            TooltipsType.ARTICLE -> articleTooltipsList
            TooltipsType.TRIAL -> trialTooltipsList
            TooltipsType.ETCLUB_PROMOTE -> etClubPromoteTooltipsList
            TooltipsType.PORTFOLIO_BOTTOM_TAB -> portfolioBottomTooltipsList
            TooltipsType.NOTIFICATION_SETTING -> notificationSettingTooltipsList
            TooltipsType.LIST_MENU -> listMenuButtonTooltipsList
        }
    }

    @JvmStatic
    fun initTooltips(tooltipsType: TooltipsType): Int {
        // Returns the layout for the current page. viewed is shared by all types, so it is capped
        // at this type's last index.
        val list = getTooltipsList(tooltipsType)
        // Example: viewed is 1 and ARTICLE has one layout, so index 1 is capped to 0.
        return list[viewed.coerceAtMost(list.size - 1)]
    }

    @JvmStatic
    fun onInitTooltips(mContext: Context, tooltipsType: TooltipsType) {
        val preferencesUtils = PreferencesUtils.getInstance(mContext)
        // Example with PORTFOLIO (two layouts): the first call sees 0 < 1 and moves to page 1. The
        // second sees 1 >= 1, marks PORTFOLIO viewed and resets to 0. A type with one layout is
        // marked on its first call.
        if(viewed >= getTooltipsList(tooltipsType).size - 1) {
            preferencesUtils.setTooltipsViewed(tooltipsType)
            viewed = 0
        } else {
            viewed ++
        }
    }

    private val tooltipsVersion = mapOf(
        TooltipsType.PORTFOLIO to 1,
        TooltipsType.ARTICLE to 1,
        TooltipsType.TRIAL to 1,
        TooltipsType.ETCLUB_PROMOTE to 1,
        TooltipsType.NOTIFICATION_SETTING to 1,
        TooltipsType.LIST_MENU to 1,
    )

    @JvmStatic
    fun getToolTipsLatestVersion(tooltipsType: TooltipsType): Int {
        // Types missing from the map, such as PORTFOLIO_BOTTOM_TAB, get 0.
        return tooltipsVersion[tooltipsType] ?: 0
    }

    @JvmStatic
    fun shouldShowTooltips(mContext: Context, tooltipsType: TooltipsType): Boolean {
        val preferencesUtils = PreferencesUtils.getInstance(mContext)
        val viewedVersion = preferencesUtils.getTooltipsViewedVersion(tooltipsType)

        return viewedVersion < getToolTipsLatestVersion(tooltipsType)
    }

    @JvmStatic
    fun shouldShowBottomPortfolioTooltips(mContext: Context): Boolean {
        val viewTime = PreferencesUtils.getInstance(mContext).getBottomPortfolioViewTime()

        return isDateAfterSevenDays(viewTime)
    }

    @JvmStatic
    fun saveShowBottomPortfolioTooltipsTime(mContext: Context) {
        // Saved with the same pattern isDateAfterSevenDays parses, so the two must change
        // together.
        PreferencesUtils.getInstance(mContext).setBottomPortfolioViewTime(LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")))
    }

    @JvmStatic
    private fun isDateAfterSevenDays(dateStr: String): Boolean {

        // An empty string means no time was saved, so the tooltip shows. Otherwise it shows only
        // once now is strictly later than the saved time plus seven days. A stored string in any
        // other format makes parse throw.
        return if(dateStr.isEmpty()) {
            true
        } else {
            val date = LocalDateTime.parse(dateStr, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
            val time1 = date.plusDays(7)
            val time2 = LocalDateTime.now()

            time2.isAfter(time1)
        }
    }
}

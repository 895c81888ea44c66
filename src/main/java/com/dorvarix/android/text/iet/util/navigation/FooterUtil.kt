/*
 * Drives the bottom footer tabs of MainActivity and reads their state back. footerSet does four
 * things in order. It shows badge bubbles described by a JSON badge stored in preferences. It
 * resets every tab to the unselected look. It gives the tab named by replace the selected look and
 * hides that tab's bubble. It then shows or hides the app bar. getCurrentTab recovers the selected
 * tab only from the label text colours that footerSet sets, so the two agree only while the
 * selected colour resource resolves to the hex value isSelectTab compares against. For any other
 * Activity, footerSet changes nothing and getCurrentTab returns "".
 */
package com.dorvarix.android.text.iet.util.navigation

import android.app.Activity
import android.graphics.Typeface
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorvarix.android.text.iet.model.preset.Badge
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.news.R
import java.util.Locale

/**
 * Holds no state; every call gets everything it needs from the activity it is given.
 */
object FooterUtil {

    /**
     * replace names the tab to highlight: tabsReplace, videoReplace, portfolioReplace,
     * myDetailReplace or editorialReplace. Any other value leaves all tabs unselected and still
     * shows the app bar. Every exception is caught and printed, and whatever steps come after the
     * throw are skipped. So a bad badge JSON also skips all the footer styling, and the footer can
     * be left partly updated.
     */
    @JvmStatic
    fun footerSet(activity: Activity, replace : String) {
        Log.d("FooterUtil", "footerSet activity=$activity, replace=$replace")
        try {
            val preferencesUtils = PreferencesUtils(activity)
            // With an empty stored badge the bubble step is skipped, but the styling below still
            // runs.
            if (!preferencesUtils.displayTabBadge.equals("")) {
                // A malformed JSON string throws here and jumps straight to the catch, so no tab
                // styling happens on that call.
                val target = Gson().fromJson<Badge>(
                    preferencesUtils.displayTabBadge,
                    object : TypeToken<Badge>() {}.type
                )
                // Only the first target's display_rules decides whether bubbles appear for every
                // target. An empty targets list shows no bubble.
                if (target.targets.firstOrNull()?.display_rules == "app_start_display" && !MainActivity.badgeGone) {
                    // This loop only ever sets bubbles VISIBLE; the only bubble hidden in this
                    // method is the selected tab's one further down. A null entry in targets
                    // throws on the !! and ends the call through the catch.
                    for (i in target.targets.indices) {
                        if(activity is MainActivity){
                            // A signatureCode not listed here is ignored and turns on no bubble.
                            when (target.targets[i]!!.signatureCode) {
                                "news_mainpage" -> activity.binding.homepageFooter.bubbleA.visibility = View.VISIBLE
                                "video_mainpage" -> activity.binding.homepageFooter.bubbleB.visibility = View.VISIBLE
                                "market_stock_mainpage" -> activity.binding.homepageFooter.bubbleC.visibility = View.VISIBLE
                                "myfeed_mainpage" -> activity.binding.homepageFooter.bubbleE.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }

            if(activity is MainActivity){
                // Every tab first gets the unselected colour and default glyph, so only the branch
                // chosen below ends up highlighted. Without this reset, a tab highlighted by an
                // earlier call would keep its selected look.
                activity.binding.homepageFooter.apply {
                    // The icon font is loaded from assets on every call; if the asset cannot be
                    // loaded, the exception lands in the catch and the tabs keep their previous
                    // look.
                    val font = Typeface.createFromAsset(activity.assets, "hket-icon.ttf")
                    footBookmark.typeface = font
                    // The icon glyphs are code points in the asset font, so they show correctly
                    // only after the typeface above is applied.
                    footBookmark.text = "\ue94a"
                    footBookmark.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.footer_tab
                        )
                    )
                    // These label colours are what getCurrentTab reads to work out the selected
                    // tab.
                    footHomeScreenName.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.footer_tab
                        )
                    )
                    foot2Icon.typeface = font
                    foot2Icon.text = "\ue984"
                    foot2Name.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.footer_tab
                        )
                    )
                    foot2Icon.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.footer_tab
                        )
                    )
                    // footTextsize and footLoginText form the one tab that both myDetailReplace
                    // and editorialReplace highlight.
                    footTextsize.typeface = font
                    footTextsize.text = "\ue99b"
                    footTextsize.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.footer_tab
                        )
                    )
                    footLoginText.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.footer_tab
                        )
                    )
                    footPortfolio.typeface = font
                    footPortfolio.text = "\ue914"
                    footPortfolio.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.footer_tab
                        )
                    )
                    footPortfolioName.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.footer_tab
                        )
                    )

                    // Each branch restyles one tab's icon and label with footer_tab_selected and
                    // hides that tab's bubble. The background colour is only set when a branch
                    // matches.
                    when (replace) {
                        "tabsReplace" -> {
                            foot.setBackgroundColor(
                                ContextCompat.getColor(
                                    activity,
                                    R.color.footer_background
                                )
                            )
                            footBookmark.text = "\ue949"
                            footBookmark.setTextColor(
                                ContextCompat.getColor(
                                    activity,
                                    R.color.footer_tab_selected
                                )
                            )
                            footHomeScreenName.setTextColor(
                                ContextCompat.getColor(
                                    activity,
                                    R.color.footer_tab_selected
                                )
                            )

                            bubbleA.visibility = View.GONE
                        }
                        "videoReplace" -> {
                            foot.setBackgroundColor(
                                ContextCompat.getColor(
                                    activity,
                                    R.color.footer_background
                                )
                            )
                            // videoReplace keeps the same glyph the reset just set, so only the
                            // colours show the selection.
                            foot2Icon.text = "\ue984"
                            foot2Icon.setTextColor(
                                ContextCompat.getColor(
                                    activity,
                                    R.color.footer_tab_selected
                                )
                            )
                            foot2Name.setTextColor(
                                ContextCompat.getColor(
                                    activity,
                                    R.color.footer_tab_selected
                                )
                            )
                            bubbleB.visibility = View.GONE
                        }
                        "portfolioReplace" -> {
                            foot.setBackgroundColor(
                                ContextCompat.getColor(
                                    activity,
                                    R.color.footer_background
                                )
                            )
                            footPortfolio.text = "\ue99f"
                            footPortfolio.setTextColor(
                                ContextCompat.getColor(
                                    activity,
                                    R.color.footer_tab_selected
                                )
                            )
                            footPortfolioName.setTextColor(
                                ContextCompat.getColor(
                                    activity,
                                    R.color.footer_tab_selected
                                )
                            )

                            bubbleC.visibility = View.GONE
                        }
                        "myDetailReplace" -> {
                            foot.setBackgroundColor(
                                ContextCompat.getColor(
                                    activity,
                                    R.color.footer_background
                                )
                            )
                            // Both this branch and editorialReplace highlight the same tab, just
                            // with different glyphs. getCurrentTab maps that tab back to
                            // "myDetailReplace" only.
                            footTextsize.text = "\ue99a"
                            footTextsize.setTextColor(
                                ContextCompat.getColor(
                                    activity,
                                    R.color.footer_tab_selected
                                )
                            )
                            footLoginText.setTextColor(
                                ContextCompat.getColor(
                                    activity,
                                    R.color.footer_tab_selected
                                )
                            )

                            bubbleE.visibility = View.GONE
                        }
                        "editorialReplace" -> {
                            foot.setBackgroundColor(
                                ContextCompat.getColor(
                                    activity,
                                    R.color.footer_background
                                )
                            )
                            footTextsize.text = "\ue992"
                            footTextsize.setTextColor(
                                ContextCompat.getColor(
                                    activity,
                                    R.color.footer_tab_selected
                                )
                            )
                            footLoginText.setTextColor(
                                ContextCompat.getColor(
                                    activity,
                                    R.color.footer_tab_selected
                                )
                            )

                            bubbleE.visibility = View.GONE
                        }
                        else -> {}
                    }
                }
            }


            // Only myDetailReplace drops the scrolling behaviour and hides the app bar. Every
            // other value, including editorialReplace and unknown ones, restores the behaviour and
            // shows the app bar.
            if (activity is MainActivity) {
                if(replace == "myDetailReplace"){
                    // The cast throws if the container's parent is not a CoordinatorLayout, and
                    // the catch then skips the app bar change.
                    val coordinatorLayoutParams = activity.binding.mainContainer.layoutParams as CoordinatorLayout.LayoutParams
                    coordinatorLayoutParams.behavior = null
                    // The layout params are changed in place, which alone does not lay the view
                    // out again, so requestLayout is needed for the behaviour change to take
                    // effect.
                    activity.binding.mainContainer.requestLayout()

                    activity.binding.appbar.visibility = View.GONE
                }

                else{
                    val coordinatorLayoutParams = activity.binding.mainContainer.layoutParams as CoordinatorLayout.LayoutParams
                    // A new behaviour instance is attached on each call.
                    coordinatorLayoutParams.behavior = AppBarLayout.ScrollingViewBehavior()
                    activity.binding.mainContainer.requestLayout()

                    activity.binding.appbar.visibility = View.VISIBLE
                }
            }
        }
        catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Checks the tab labels in a fixed order and returns the first whose colour matches the
     * selected value. It returns "" when none match or when the activity is not MainActivity.
     * Example: after footerSet(activity, "editorialReplace"), footLoginText carries the selected
     * colour, so this returns "myDetailReplace".
     */
    @JvmStatic
    fun getCurrentTab(activity: Activity): String {
        if(activity is MainActivity){
            val footer = activity.binding.homepageFooter
            return when{
                isSelectTab(getCurrentTextColor(footer.footHomeScreenName))-> "tabsReplace"
                isSelectTab(getCurrentTextColor(footer.foot2Name))-> "videoReplace"
                isSelectTab(getCurrentTextColor(footer.footPortfolioName))-> "portfolioReplace"
                isSelectTab(getCurrentTextColor(footer.footLoginText))-> "myDetailReplace"
                else -> ""
            }
        }
        return ""
    }

    /**
     * currentTextColor is an ARGB colour int, not a resource id. Masking with 0xFFFFFF drops the
     * alpha byte, and %06X pads to six uppercase hex digits, for example 0xFF123456 becomes
     * "#123456".
     */
    private fun getCurrentTextColor(footerTextView: TextView): String {
        val colorResId = footerTextView.currentTextColor
        return String.format("#%06X", 0xFFFFFF and colorResId)
    }

    /**
     * The formatter produces uppercase hex, so the value is lowercased before comparing.
     * Locale.ROOT keeps that lowercasing the same on every device locale. Only the RGB part is
     * compared, so alpha has no effect.
     */
    private fun isSelectTab(color : String): Boolean {
        return "#cc0022" == color.lowercase(Locale.ROOT)
    }
}

/*
 * Moves the main activity to a content page chosen by a string key and sets up the activity's
 * chrome for that page. The single method matches the key in a when block. Each matched branch
 * sets some of the following: the bottom-tab marker, screen orientation, the message button's
 * visibility, the fast-login button and the skin-change flag. Most branches then navigate the
 * NavController of nav_host_fragment with arguments. The video branch builds its arguments from
 * one-shot Intent extras, which it removes as it reads them. Every matched branch ends with
 * currentTabType set to an empty string, and an unmatched key only writes a log line.
 */
package com.dorvarix.android.text.iet.util.navigation

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.menu.ListMenuFragment
import com.dorvarix.android.text.iet.ui.portfolio.bigMarket.BigMarketFragment
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioFragment
import com.dorvarix.news.R

object ContentFragmentUtil {

    /**
     * Keys for the replace argument. Only the keys named in the when block below pick a page; any
     * other value, including the remaining constants here, goes to the logging else branch.
     */
    const val bigMarketReplace = "bigMarketReplace"
    const val bookmarkReplace = "bookmarkReplace"
    const val communityListingReplace = "communityListingReplace"
    const val communityUserProfileReplace = "communityUserProfileReplace"
    const val dataReplace = "dataReplace"
    const val editorialDetailReplace = "editorialDetailReplace"
    const val editorialReplace = "editorialReplace"
    const val hotFryStockReplace = "hotFryStockReplace"
    const val mainNewsPageReplace = "mainNewsPageReplace"
    const val missionListing = "missionListing"
    const val myDetailReplace = "myDetailReplace"
    const val newsHamburgerV2Sorting = "newsHamburgerV2Sorting"
    const val notificationCenterReplace = "notificationCenterReplace"
    const val paidZoneReplace = "paidZoneReplace"
    const val portfolioReplace = "portfolioReplace"
    const val productDetail = "productDetail"
    const val productListing = "productListing"
    const val searchReplace = "searchReplace"
    const val serviceReplace = "serviceReplace"
    const val specificStockReplace = "specificStockReplace"
    const val tabsReplace = "tabsReplace"
    const val tabsReplaceTabChange = "tabsReplaceTabChange"
    const val templateCommunityDest = "templateCommunityDest"
    const val videoReplace = "videoReplace"

    /**
     * Only some parameters are read, each by particular branches. tabSignatureCode is read by the
     * tabs branches, deepLinkFirebase by portfolio and bigMarketTabType by big market. The
     * caller's bundle is forwarded by specific stock, service and community user profile. The tabs
     * and video branches declare their own local bundle, which hides this parameter, so a bundle
     * passed with those keys is ignored.
     */
    @JvmStatic
    fun mainPageFragmentSet(
            savedInstanceState: Bundle? = null,
            activity: MainActivity,
            replace: String,
            tabSignatureCode: String = "",
            deepLinkFirebase: Boolean = false,
            bigMarketTabType: String? = null,
            bundle: Bundle? = null,
            tabName: String? = null
    ) {

        activity.supportFragmentManager.beginTransaction()

        when (replace) {
            // Both tab keys run the same code, so tabsReplaceTabChange currently behaves exactly
            // like tabsReplace.
            tabsReplace, tabsReplaceTabChange -> {
                MainActivity.setCurrentBottomTab(activity.getString(R.string.news))
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

                activity.findViewById<TextView>(R.id.msg_btn).visibility = View.GONE

                // With the default tabSignatureCode, HOME_LIST_TAB_ID is sent as an empty string
                // rather than left out.
                val bundle = bundleOf(
                    "HOME_LIST_TAB_ID" to tabSignatureCode
                )
                activity.findNavController(R.id.nav_host_fragment)
                    .navigate(
                        R.id.home_dest, bundle,
                    )
                // Clearing currentTabType to an empty string is the shared final step of every
                // matched branch.
                activity.currentTabType = ""
            }
            videoReplace -> {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

                MainActivity.setCurrentBottomTab(activity.getString(R.string.video_page))

                // Each video argument comes from an Intent extra that is read and then removed, so
                // it is applied once. For example, an intent carrying isAllSectionIn=true opens
                // the page with true, and a second call on the same intent gets false.
                val menuName: String
                if (activity.intent.hasExtra("jumpByVideoMenuName")) {
                    // A missing or null string extra becomes an empty string, so the bundle never
                    // holds null for menuName.
                    menuName = activity.intent.getStringExtra("jumpByVideoMenuName") ?: ""
                    activity.intent.removeExtra("jumpByVideoMenuName")
                } else {
                    menuName = ""
                }
                val isAllSectionIn: Boolean

                if (activity.intent.hasExtra("isAllSectionIn")) {
                    isAllSectionIn = activity.intent.getBooleanExtra("isAllSectionIn", false)
                    activity.intent.removeExtra("isAllSectionIn")
                } else {
                    isAllSectionIn = false
                }

                var focusFragment = false
                if (activity.intent.hasExtra("focusFragment")) {
                    focusFragment = activity.intent.getBooleanExtra("focusFragment", false)
                    activity.intent.removeExtra("focusFragment")
                }

                var isDynamicLink = false
                if (activity.intent.hasExtra("isDynamicLink")) {
                    isDynamicLink = activity.intent.getBooleanExtra("isDynamicLink", false)
                    activity.intent.removeExtra("isDynamicLink")
                }

                var signatureCode = ""
                if (activity.intent.hasExtra("signature_code")) {
                    signatureCode = activity.intent.getStringExtra("signature_code") ?: ""
                    activity.intent.removeExtra("signature_code")
                }

                var channelName = ""
                if (activity.intent.hasExtra("channel_name")) {
                    channelName = activity.intent.getStringExtra("channel_name") ?: ""
                    activity.intent.removeExtra("channel_name")
                }


                // Argument keys repeat the extra names, except menuName, which is filled from the
                // jumpByVideoMenuName extra.
                val bundle = bundleOf(
                    "menuName" to menuName,
                    "isAllSectionIn" to isAllSectionIn,
                    "focusFragment" to focusFragment,
                    "isDynamicLink" to isDynamicLink,
                    "signature_code" to signatureCode,
                    "channel_name" to channelName

                )

                activity.findNavController(R.id.nav_host_fragment).navigate(R.id.tv_dest, bundle)
                activity.currentTabType = ""

            }
            paidZoneReplace -> {
                activity.checkFastLoginBtn(false)
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

                activity.checkFastLoginBtn(false)

                activity.findViewById<TextView>(R.id.msg_btn).visibility = View.GONE

                activity.currentTabType = ""

                // Only a true flag is changed; any other value is left as it is. Every branch that
                // has this check resets the flag the same way.
                if (activity.skinChangeUpdate == true) {
                    activity.skinChangeUpdate = false
                }

                activity.navToPage(R.id.paid_zone)

            }
            newsHamburgerV2Sorting -> {
                // The fragment builds the argument bundle from its own createBundle helper, called
                // here with 1.
                activity.navToPage(R.id.homeListMenuDest, ListMenuFragment.createBundle(1))
                activity.currentTabType = ""
            }
            // This branch sets orientation, the login button, the message button and the flags,
            // but makes no navigation call of its own.
            notificationCenterReplace -> {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                activity.checkFastLoginBtn(false)

                activity.findViewById<TextView>(R.id.msg_btn).visibility = View.GONE

                activity.currentTabType = ""

                if (activity.skinChangeUpdate == true) {
                    activity.skinChangeUpdate = false
                }

            }
            portfolioReplace -> {
                // The portfolio, big market and specific stock branches all mark the same bottom
                // tab, footer_page_3.
                MainActivity.setCurrentBottomTab(activity.getString(R.string.footer_page_3))

                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                activity.checkFastLoginBtn(false)

                // Arguments are attached only when deepLinkFirebase is true. When it is false, the
                // destination is reached with no arguments and uses its own defaults.
                if (deepLinkFirebase) {
                    val bundle = PortfolioFragment.createBundle(deepLinkFirebase)
                    activity.findNavController(R.id.nav_host_fragment).navigate(R.id.portfolio_dest, bundle)
                } else
                    activity.findNavController(R.id.nav_host_fragment).navigate(R.id.portfolio_dest)

                activity.currentTabType = ""

                if (activity.skinChangeUpdate == true) {
                    activity.skinChangeUpdate = false
                }

                Log.d("portfolioReplace", "portfolioReplace")
            }
            bigMarketReplace -> {

                MainActivity.setCurrentBottomTab(activity.getString(R.string.footer_page_3))
                // Clear the current content before showing the market page
                (activity.findViewById<View>(R.id.nav_host_fragment) as FrameLayout).removeAllViews()

                // The tab type is mapped to a createBundle index. HOT_SEARCH gives 2, the escaped
                // literal gives 3 and MARKET_SECTOR_MAINPAGE gives 4. Any other value, including
                // the default null, gives 0.
                when (bigMarketTabType) {
                    "HOT_SEARCH" -> activity.findNavController(R.id.nav_host_fragment).navigate(R.id.big_market_dest, BigMarketFragment.createBundle(2))
                    "\u71b1\u7092\u80a1\u55ae" -> activity.findNavController(R.id.nav_host_fragment).navigate(R.id.big_market_dest, BigMarketFragment.createBundle(3))
                    "MARKET_SECTOR_MAINPAGE" -> activity.findNavController(R.id.nav_host_fragment).navigate(R.id.big_market_dest, BigMarketFragment.createBundle(4))
                    else -> {
                        activity.findNavController(R.id.nav_host_fragment).navigate(R.id.big_market_dest, BigMarketFragment.createBundle(0))
                    }
                }


                activity.currentTabType = ""

                if (activity.skinChangeUpdate == true) {
                    activity.skinChangeUpdate = false
                }

                Log.d("bigMarketFragment", "bigMarketFragment")
            }
            specificStockReplace -> {
                MainActivity.setCurrentBottomTab(activity.getString(R.string.footer_page_3))
                // The caller's bundle is passed through unchanged and may be null.
                activity.findNavController(R.id.nav_host_fragment).navigate(R.id.specific_stock_dest, bundle)


                activity.currentTabType = ""

                if (activity.skinChangeUpdate == true) {
                    activity.skinChangeUpdate = false
                }

                Log.d("ContentFragmentUtil", "specificStockReplace")
            }
            myDetailReplace -> {
                MainActivity.setCurrentBottomTab(activity.getString(R.string.my_news_page))

                activity.checkFastLoginBtn(false)

                activity.findNavController(R.id.nav_host_fragment).navigate(R.id.my_news_dest)
                activity.currentTabType = ""

                if (activity.skinChangeUpdate == true) {
                    activity.skinChangeUpdate = false
                }


            }
            serviceReplace -> {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                activity.checkFastLoginBtn(false)

                // The service page marks the community bottom tab, the same tab as
                // templateCommunityDest.
                MainActivity.setCurrentBottomTab(activity.getString(R.string.community))
                activity.findViewById<TextView>(R.id.msg_btn).visibility = View.GONE

                // The caller's bundle goes unchanged to the community main destination, the same
                // destination that templateCommunityDest opens without arguments.
                activity.findNavController(R.id.nav_host_fragment).navigate(R.id.templateCommunityMainDest, bundle)
                activity.currentTabType = ""

                // The page id is stored on the activity after navigation, so it is always
                // COMMUNITY_NEW after this key.
                activity.templateCommunityPageId = PageIdType.COMMUNITY_NEW.pageId

                if (activity.skinChangeUpdate == true) {
                    activity.skinChangeUpdate = false
                }
            }
            templateCommunityDest -> {
                MainActivity.setCurrentBottomTab(activity.getString(R.string.community))

                // The footer is set up with the serviceReplace key, so this page shares the
                // service page's footer state.
                FooterUtil.footerSet(activity, serviceReplace)

                activity.findNavController(R.id.nav_host_fragment).navigate(R.id.templateCommunityMainDest)
                activity.currentTabType = ""
            }

            communityUserProfileReplace -> {
                // A null caller bundle is replaced with an empty Bundle, so navToPage always
                // receives a non-null argument here.
                activity.navToPage(
                        R.id.communityUserProfileDest,
                        bundle ?: Bundle()
                )
                activity.currentTabType = ""
            }
            else -> Log.d("ContentFragmentUtill", "replace string does not match anything pre-set page.")
        }
    }
}

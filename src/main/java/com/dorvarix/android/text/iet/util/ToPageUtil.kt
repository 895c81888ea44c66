/*
 * Builds and launches navigation intents to the app's screens. Some methods only return an Intent
 * aimed at MainActivity, carrying a "mainReplaceType" extra plus related extras, and leave
 * starting it to the caller. The rest start activities themselves, often branching on
 * LoginUtils.isLogin or network state and applying slide or fade transitions. menuListToPage turns
 * a menu's signature code into a paid-zone type, which PaidZoneToPage then routes to
 * IMoneyActivity or DailyNewActivity. The object keeps no fields, so calls may come in any order.
 */
package com.dorvarix.android.text.iet.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.dorvarix.android.text.iet.activity.TopicActivity
import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.text.iet.model.Menu
import com.dorvarix.android.text.iet.model.listing.ArticleListing
import com.dorvarix.android.text.iet.model.listing.ArticleSegments
import com.dorvarix.android.text.iet.model.listing.VideoListing
import com.dorvarix.android.text.iet.model.listing.VideoSegments
import com.dorvarix.android.text.iet.model.menu.VideoMenu
import com.dorvarix.android.text.iet.model.miniProgram.MiniProgram
import com.dorvarix.android.text.iet.ui.download.DownloadActivity
import com.dorvarix.android.text.iet.ui.eBook.EBookActivity
import com.dorvarix.android.text.iet.ui.editorial.main.EditorialActivity
import com.dorvarix.android.text.iet.ui.iMoney.slider.IMoneyActivity
import com.dorvarix.android.text.iet.ui.inAppBrowser.WebActivity
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.mainContent.dailyNews.DailyNewActivity
import com.dorvarix.android.text.iet.ui.mainContent.detail.ArticleActivity
import com.dorvarix.android.text.iet.ui.member.memberEvent.slider.UserDetailActivity
import com.dorvarix.android.text.iet.ui.member.setting.UserProfileActivity
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.ui.quote.index.detail.IndexDetailActivity
import com.dorvarix.android.text.iet.ui.quote.index.listing.IndexListActivity
import com.dorvarix.android.text.iet.ui.quote.stock.check.StockCheckActivity
import com.dorvarix.android.text.iet.ui.setting.SettingActivity
import com.dorvarix.android.text.iet.ui.tv.detail.VideoDetailActivity
import com.dorvarix.android.text.iet.ui.tv.main.VideoSectionFragment
import com.dorvarix.android.text.iet.ui.tv.search.VideoSearchActivity
import com.dorvarix.android.text.util.NetworkStateUtils
import com.dorvarix.news.R

import java.io.Serializable

@Suppress("UNUSED_PARAMETER", "DeprecatedCallableAddReplaceWith")
object ToPageUtil {
    //用 id 搜尋 stock
    @JvmStatic
    fun goMainPageData(context: Context, stockId: String?): Intent {
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("mainReplaceType", "dataReplace")
        // A null stockId is stored as an empty string, so the receiver always finds a non-null
        // String under "stockId".
        intent.putExtra("stockId", stockId ?: "")
        return intent
    }

    @JvmStatic
    fun goMainPageWithHomePageChange(context: Context, homepageChange: String, tabPosition: Int, needToRefresh: Boolean?): Intent {
        // The comparison ignores case, so "Portfolio" or "PORTFOLIO" picks the portfolio page. Any
        // other value, including an empty string, opens the news tabs at tabPosition.
        return if (homepageChange.equals("portfolio", ignoreCase = true)) {
            goMainPagePortfolio(context, needToRefresh)
        } else {
            goMainPageNews(context, tabPosition, needToRefresh)
        }
    }

    @JvmStatic
    fun goMainPageBookmark(context: Context, headerName: String): Intent {
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("mainReplaceType", "bookmarkReplace")
        intent.putExtra("headerName", headerName)
        intent.putExtra("menuHeader", false)
        return intent
    }

    /**
     * Returns the Intent without starting it; tabPosition travels as the Int extra "tabsPosition".
     */
    @JvmStatic
    fun goMainPageNews(context: Context, tabPosition: Int, needToRefresh: Boolean?): Intent {
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("mainReplaceType", "tabsReplace")
        intent.putExtra("tabsPosition", tabPosition)
        return intent
    }

    @JvmStatic
    fun goMainPagePortfolio(context: Context, needToRefresh: Boolean?): Intent {
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("mainReplaceType", "portfolioReplace")
        // Casting to Serializable? picks the Serializable overload of putExtra, which accepts a
        // nullable Boolean. A null needToRefresh is therefore stored as a null extra instead of
        // being rejected.
        intent.putExtra("needToRefresh", needToRefresh as Serializable?)
        return intent
    }

    @JvmStatic
    fun goMainPageVideo(context: Context, menuName: String?, isAllSectionIn: Boolean, isFocusFragment: Boolean): Intent {
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("mainReplaceType", "videoReplace")
        // A null menu name is stored as an empty string.
        intent.putExtra("jumpByVideoMenuName", menuName ?: "")
        intent.putExtra("isAllSectionIn", isAllSectionIn)
        intent.putExtra("menuHeader", false)
        intent.putExtra("focusFragment", isFocusFragment)
        return intent
    }

    /**
     * Opens VideoDetailActivity for a result and passes the playback state along. Either a
     * fragment or an activity may be supplied. If both are given, the activity branch runs second,
     * so its Intent replaces the fragment's. The close icon is hidden if either one matches its
     * check.
     */
    @JvmStatic
    fun goVideoDetailPage(
            activity: Activity?,
            fragment: Fragment?,
            isPlaying: Boolean,
            contentPosition: Long?,
            isMute: Boolean?,
            volume: Float?,
            title: String,
            videoId: String,
            currentItem: VideoSegments?,
            currentVideoMenuItem: VideoMenu,
            videoSegmentList: List<VideoSegments>,
            resetMatomoLog: Boolean,
            matomoId: String?,
            maST: Int,
            maTTP: Int,
            type: String?
    ) {
        // Stays null when both fragment and activity are null; every putExtra below is then
        // skipped and nothing is launched.
        var intent: Intent? = null
        // The close icon is hidden when opened from the video section or video search pages
        var isCloseIconShow = true
        if (fragment != null) {
            if(fragment is VideoSectionFragment){
                isCloseIconShow = false
            }
            (fragment.requireActivity() as BaseSlidingMenuFragmentActivity).floatViewManager?.dismissFloatView()
            intent = Intent(fragment.context, VideoDetailActivity::class.java)
        }
        if (activity != null) {
            if(activity is VideoSearchActivity){
                isCloseIconShow = false
            }
            (activity as BaseSlidingMenuFragmentActivity).floatViewManager?.dismissFloatView()
            intent = Intent(activity, VideoDetailActivity::class.java)
        }

        intent?.putExtra("videoId", videoId)
        intent?.putExtra("title", title)
        intent?.putExtra("currentVideoMenuItem", currentVideoMenuItem)
        intent?.putExtra("currentItem", currentItem)
        intent?.putExtra("isCloseIconShow", isCloseIconShow)
        intent?.putExtra("isPlaying", isPlaying)
        // The list must be an ArrayList at runtime for this cast to succeed; other List
        // implementations throw ClassCastException.
        intent?.putParcelableArrayListExtra("videoList", videoSegmentList as ArrayList<VideoSegments>)
        // The nullable extras below are added only when non-null, so the receiver sees a missing
        // key rather than a default value.
        contentPosition?.let {
            intent?.putExtra("contentPosition", contentPosition)
        }
        isMute?.let {
            intent?.putExtra("isMute", isMute)
        }
        volume?.let {
            intent?.putExtra("volume", volume)
        }
        type?.let {
            intent?.putExtra("type", type)
        }
        intent?.putExtra("resetMatomoLog", resetMatomoLog)

        matomoId?.let {
            intent?.putExtra("matomoId", matomoId)
        }

        intent?.putExtra("maST", maST)
        intent?.putExtra("maTTP", maTTP)
        // The fragment is preferred for launching, so the result with request code 240 goes back
        // to the fragment. The activity is used only when no fragment is given.
        if (fragment != null)
            fragment.startActivityForResult(intent!!, 240)
        else if (activity != null)
            activity.startActivityForResult(intent, 240)

    }


    @JvmStatic
    fun miniProgramToPage(activity: Activity, miniProgram: MiniProgram) {

        // A non-empty url takes precedence: a mini program with both url and signatureCode opens
        // the in-app web page, and its signatureCode is ignored.
        if (!TextUtils.isEmpty(miniProgram.url)) {
            val intent = Intent(activity, WebActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            intent.putExtra("menuHeader", false)
            intent.putExtra("url", miniProgram.url)
            intent.putExtra("title", miniProgram.chineseName)
            activity.startActivity(intent)
        } else if (!TextUtils.isEmpty(miniProgram.signatureCode)) {
            // Signature codes not listed here fall through the when and open nothing.
            when (miniProgram.signatureCode) {

                "market_sector_mainpage" -> if (!LoginUtils.isLogin(activity)) {
                    val intent = Intent(activity, StockCheckActivity::class.java)
                    intent.putExtra("sender", MainActivity::class.java)
                    activity.startActivity(intent)
                } else {
                    val intent = Intent(activity, MainActivity::class.java)
                    intent.putExtra("mainReplaceType", "dataReplace")
                    intent.putExtra("tab", 3)
                    intent.putExtra("needToRefresh", true)
                    activity.startActivity(intent)
                }

                "market_stock_mainpage" -> if (!LoginUtils.isLogin(activity)) {
                    val intent = Intent(activity, StockCheckActivity::class.java)
                    intent.putExtra("sender", MainActivity::class.java)
                    activity.startActivity(intent)
                } else {
                    val intent = Intent(activity, MainActivity::class.java)
                    intent.putExtra("mainReplaceType", "dataReplace")
                    intent.putExtra("needToRefresh", true)
                    activity.startActivity(intent)
                }

                "eBook_mainpage" -> {
                    val intent = Intent(activity, EBookActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    intent.putExtra("menuHeader", false)
                    activity.startActivity(intent)
                }

                "editorial_mainpage" -> goToEditorial(activity)
                "portfolio_mainpage" -> {
                    val intent = Intent(activity, MainActivity::class.java)
                    intent.putExtra("mainReplaceType", "portfolioReplace")
                    intent.putExtra("needToRefresh", true)
                    activity.startActivity(intent)
                }
                "member_mainpage" -> {
                    // Only the logged-in branch applies the slide-in-bottom transition.
                    if (!LoginUtils.isLogin(activity)) {
                        val intent = Intent(activity, UserLoginRegActivity::class.java)
                        activity.startActivity(intent)
                    } else {
                        val intent = Intent(activity, UserDetailActivity::class.java)
                        activity.startActivity(intent)
                        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
                    }
                }
            }
        }
    }

    @JvmStatic
    fun goToEditorial(activity: Activity) {
        val intent = Intent(activity, EditorialActivity::class.java)
        // FLAG_ACTIVITY_NEW_TASK replaces any existing flags on this Intent.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("menuHeader", false)
        activity.startActivity(intent)
    }

    @JvmStatic
    fun goToDownload(activity: Activity) {
        // Three outcomes: not logged in opens login; logged in as "non-pay-user"
        // (case-insensitive) shows a toast; any other user type opens DownloadActivity.
        if (LoginUtils.isLogin(activity)) {
            val instance = PreferencesUtils.getInstance(activity)
            if (instance.getUserType().toString().equals("non-pay-user", ignoreCase = true)) {
                // A non-empty stored permission error is shown as-is; otherwise a fixed message is
                // shown.
                if (!instance.getDownloadPermissionError().equals("", ignoreCase = true)) {
                    Toast.makeText(activity, instance.getDownloadPermissionError().toString(), Toast.LENGTH_LONG).show()
                } else {
                    Toast.makeText(activity, "沒有有效的訂單。", Toast.LENGTH_LONG).show()
                }
            } else {
                val intent = Intent(activity, DownloadActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("menuHeader", false)
                activity.startActivity(intent)
            }
        } else {
            val intent = Intent(activity, UserLoginRegActivity::class.java)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
        }
    }

    /**
     * Dispatches a hamburger-menu entry by its hamburgerMenuArea. Only "general", "hot" and "paid"
     * are handled; any other area, a null menu or a null packageName does nothing.
     */
    fun menuListToPage(activity: Activity, menu: Menu?,position: Int?) {
        try {
            if (menu == null || activity.packageName == null) {
                return
            }

            var type = ""
            when (menu.hamburgerMenuArea) {
                "general" -> {
                    // The current activity is finished after MainActivity starts, so back does not
                    // return to it. A null position selects tab 0.
                    activity.startActivity(goMainPageNews(activity,position?:0, false))
                    activity.finish()
                }
                "hot" -> {
                    val intent = Intent(activity, TopicActivity::class.java)
                    intent.putExtra("title", menu.chiName)
                    intent.putExtra("url", menu.apiURL)
                    activity.startActivity(intent)
                }
                "paid" -> {
                    if (TextUtils.isEmpty(menu.signatureCode)) {
                        return
                    }
                    // Map the menu's signature code to the paid zone type
                    val netUrl = menu.signatureCode
                    // The first match wins, so order matters: a code containing both
                    // "dailyNewspaper" and "invest" gives "todayNews". A code matching none of
                    // these gives "", which PaidZoneToPage still handles, as traced there.
                    type = if (netUrl.contains("dailyNewspaper")) {
                        "todayNews"
                    } else if (netUrl.contains("knowledge")) {
                        "knowledge"
                    } else if (netUrl.contains("oldNewspaper")) {
                        "ytdNews"
                    } else if (netUrl.contains("column")) {
                        "expert"
                    } else if (netUrl.contains("trendAnalysis")) {
                        "trendAnalysis"
                    } else if (netUrl.contains("invest")) {
                        "invest"
                    } else if (netUrl.contains("imoney")) {
                        "imoney"
                    } else {
                        ""
                    }
                    PaidZoneToPage(activity, type)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the paid-zone screen for a type. Any type containing "imoney" goes to IMoneyActivity,
     * with the type extra fixed to "imoney". Every other type goes to DailyNewActivity with the
     * type passed through.
     */
    fun PaidZoneToPage(activity: Activity, type: String?) {
        if (type == null || activity.packageName == null) {
            return
        }
        Log.d("ToPageUtil", "type $type")
        // When logged in, an empty type returns without navigating. When logged out, an empty type
        // reaches the else branch and, if online, opens DailyNewActivity with type "".
        if (LoginUtils.isLogin(activity)) {
            PreferencesUtils.getInstance(activity)
            if (TextUtils.isEmpty(type)) {
                return
            }
            if (type.contains("imoney")) {
                val intent = Intent(activity, IMoneyActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("type", "imoney")
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
            } else if (!type.contains("imoney")) {
                val intent: Intent = Intent(activity, DailyNewActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("type", type)
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
            }
        } else {
            // When logged out and offline, nothing opens and no message is shown.
            val Internet = NetworkStateUtils.isInternetConnected(activity)
            if (Internet) {
                if (type.contains("imoney")) {
                    val intent = Intent(activity, IMoneyActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("type", "imoney")
                    activity.startActivity(intent)
                    activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
                } else {
                    val intent = Intent(activity, DailyNewActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("type", type)
                    activity.startActivity(intent)
                    activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
                }
            }
        }
    }

    /**
     * Opens settings for a result with request code 222, so the caller's onActivityResult receives
     * that code.
     */
    fun goToSetting(activity: Activity) {
        val intent = Intent(activity, SettingActivity::class.java)
        intent.putExtra("menuHeader", false)
        activity.startActivityForResult(intent, 222)
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
    }

    fun paidZoneToArticle(activity: Activity, articleSegments: ArticleListing?, position: Int) {
        // get(position) throws IndexOutOfBoundsException when position is outside the segments
        // list. A null listing or a null segment list gives null here, and the id list stays
        // empty.
        val o = articleSegments?.segments?.get(position)
        var arrayList: ArrayList<Map<String, Any?>> = ArrayList()
        // The id list is built only when the element at position is an ArticleSegments, which
        // rules out null. It then covers the whole listing, not just that element.
        if (o is ArticleSegments) {
            val articleSegmentsList = articleSegments.segments
            Log.d("ToPageUtil", "result articleSegmentsList=" + articleSegmentsList?.size)
            // Segments without an articleId are skipped. Each kept entry is a map with keys "id"
            // and "articleId", in listing order.
            for (a in articleSegmentsList!!) {
                if (a != null) {
                    if (a.articleId != null) {
                        Log.d("ToPageUtil", "result a.articleId =" + a.articleId)
                        val map: MutableMap<String, Any?> = HashMap()
                        map.put("id", a.id)
                        map.put("articleId", a.articleId)
                        arrayList.add(map)
                    }
                }
            }
        }

        val intent = Intent(activity, ArticleActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // When the segment or its articleId is null, Kotlin's nullable toString gives the text
        // "null" as currentId.
        intent.putExtra("currentId", articleSegments?.segments?.get(position)?.articleId.toString())
        // The ArrayList of HashMaps is Serializable, so it goes through the Serializable putExtra
        // overload.
        intent.putExtra("arraylist", arrayList)
        intent.putExtra("type", "hket")
        intent.putExtra("signatureCode", "")
        intent.putExtra("title", "焦點")
        intent.putExtra("headerName", "焦點")
        intent.putExtra("menuHeader", false)
        activity.startActivity(intent)
    }

    @JvmStatic
    fun goIndexDetailPage(activity: Activity) {
        // Logged-in users reach the index detail page; others are sent to StockCheckActivity with
        // MainActivity as "sender", the same gating used in goIndexPage.
        if (LoginUtils.isLogin(activity)) {
            val intent = Intent(activity, IndexDetailActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
        } else {
            val intent = Intent(activity, StockCheckActivity::class.java)
            intent.putExtra("sender", MainActivity::class.java)
            activity.startActivity(intent)
        }
    }

    @JvmStatic
    fun goIndexPage(activity: Activity) {
        if (LoginUtils.isLogin(activity)) {
            val intent = Intent(activity, IndexListActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
        } else {
            val intent = Intent(activity, StockCheckActivity::class.java)
            intent.putExtra("sender", MainActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * A logged-in user logs a "profile_tap" event and opens the profile screen sliding in from the
     * right. A logged-out user who is online logs "menu_login_tap" and opens login for a result
     * with request code 0. A logged-out user who is offline gets nothing.
     */
    fun goToLogin(activity: Activity) {
        if (LoginUtils.isLogin(activity)) {

            val helper = FirebaseLogHelper(activity)
            helper.putString("screen_name", "menu")
            helper.logEvent("profile_tap")

            val intent = Intent(activity, UserProfileActivity::class.java)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out)
        } else if (NetworkStateUtils.isInternetConnected(activity)) {

            val helper = FirebaseLogHelper(activity)
            helper.putString("screen_name", "menu")
            helper.logEvent("menu_login_tap")

            val intent = Intent(activity, UserLoginRegActivity::class.java)
            // The "source" extra is set to "mine" only on this login path; the other login
            // launches in this object do not set it.
            intent.putExtra("source", "mine")
            activity.startActivityForResult(intent, 0)
            activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
        }
    }


}

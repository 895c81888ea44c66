/*
 * Builds and starts navigation for the app: most helpers either return an Intent for MainActivity
 * whose "mainReplaceType" extra names the section to swap in, or start a specific activity
 * directly. Incoming links enter through openUrlLink. It trims and classifies the URL, blocks on a
 * server lookup through getNavigationResult to get a ContentModel, and passes the result to
 * openAppNavigation, openPageId, an article or video opener, or WebActivity. openPageId and
 * signatureCodeToPage are the two dispatch tables. When the Activity behind the given Context is a
 * MainActivity they navigate inside it; otherwise they relaunch MainActivity with extras or a
 * Gson-encoded OpenPageDisplayModel. The object also holds public mutable fields (missionItem,
 * isViewPost, postId) that every caller shares.
 */
package com.dorvarix.android.text.iet.util.navigation

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.navigation.findNavController

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.dorvarix.android.text.iet.database.menu.MenuDatabase
import com.dorvarix.android.text.iet.database.menu.VideoMenuDataBase
import com.dorvarix.android.text.iet.model.listing.AppNavigation
import com.dorvarix.android.text.iet.model.listing.ArticleListing
import com.dorvarix.android.text.iet.model.listing.ArticleSegments
import com.dorvarix.android.text.iet.model.listing.ContentModel
import com.dorvarix.android.text.iet.model.menu.MenuNew
import com.dorvarix.android.text.iet.model.menu.VideoMenu
import com.dorvarix.android.text.iet.model.miniProgram.MiniProgram
import com.dorvarix.android.text.iet.model.myDetail.LoyaltyMissionItem
import com.dorvarix.android.text.iet.ui.columnist.ColumnOverviewActivity
import com.dorvarix.android.text.iet.ui.columnist.ColumnOverviewFragment
import com.dorvarix.android.text.iet.ui.community.TemplateCommunityMainFragment
import com.dorvarix.android.text.iet.ui.community.ViewPostDetailActivity
import com.dorvarix.android.text.iet.ui.community.themeListing.ThemeListingActivity
import com.dorvarix.android.text.iet.ui.download.DownloadActivity
import com.dorvarix.android.text.iet.ui.eBook.EBookActivity
import com.dorvarix.android.text.iet.ui.editorial.main.EditorialActivity
import com.dorvarix.android.text.iet.ui.iMoney.slider.IMoneyActivity
import com.dorvarix.android.text.iet.ui.inAppBrowser.WebActivity
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.main.displayModel.OpenPageDisplayModel
import com.dorvarix.android.text.iet.ui.mainContent.dailyNews.DailyNewActivity
import com.dorvarix.android.text.iet.ui.mainContent.detail.ArticleActivity
import com.dorvarix.android.text.iet.ui.mainContent.detail.VideoBottomSheetDialogFragment
import com.dorvarix.android.text.iet.ui.member.memberEvent.slider.UserDetailActivity
import com.dorvarix.android.text.iet.ui.member.profileEdit.UserProfileEditActivity
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.ui.menu.ListMenuFragment
import com.dorvarix.android.text.iet.ui.portfolio.hotFryStockList.HotFryStockListDetailFragment
import com.dorvarix.android.text.iet.ui.quote.index.detail.IndexDetailActivity
import com.dorvarix.android.text.iet.ui.quote.index.listing.IndexListActivity
import com.dorvarix.android.text.iet.ui.quote.stock.check.StockCheckActivity
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity
import com.dorvarix.android.text.iet.ui.setting.DiagnosticTestActivity
import com.dorvarix.android.text.iet.ui.setting.SettingActivity
import com.dorvarix.android.text.iet.ui.subSection.SubSectionActivity
import com.dorvarix.android.text.iet.ui.tv.detail.VideoDetailFragmentActivity
import com.dorvarix.android.text.iet.ui.tv.main.NewVideoSectionDetailActivity
import com.dorvarix.android.text.iet.util.enum_.FromWhereEnum
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogCallBack
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.UrlUtil
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.iet.util.login.LoginUtils
import com.dorvarix.android.text.util.NetworkStateUtils
import com.dorvarix.news.R

import java.io.Serializable
import java.net.URI

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import org.json.JSONException

/**
 * A Kotlin object, so there is one instance per process: its var fields are shared by every caller
 * and thread, and nothing here synchronises access to them.
 */
object ToPageUtil {
    val TAG = ToPageUtil::class.java.simpleName
    var missionItem: LoyaltyMissionItem? = null

    // Navigation signature code constant
    val HOME_SUBLIST = "home_sublist"
    private val HOME_LIST = "home_list"
    private val LISTING = "listing"
    /**
     * Passed as the link type to FirebaseLogCallBack.deepLinkLog when openUrlLink ends up opening
     * a plain page in WebActivity.
     */
    private val WEBVIEW = "webview"
    private val COMMUNITY = "community"
    private val LOYALTY = "loyalty"

    /**
     * Signature codes compared by exact, case-sensitive equality in signatureCodeToPage, so
     * "portfolio" and "portfolio_mainpage" never match each other.
     */
    val EBOOK_MAINPAGE = "eBook_mainpage"
    val PORTFOLIO_MAINPAGE = "portfolio_mainpage"
    val MARKET_STOCK_MAINPAGE = "market_stock_mainpage"
    val EDITORIAL_MAINPAGE = "editorial_mainpage"
    val MEMBER_MAINPAGE = "member_mainpage"
    val MARKET_SECTOR_MAINPAGE  = "market_sector_mainpage"
    val PORTFOLIO = "portfolio"

    // Hamburger Menu List
    val PAPER_DAILY_MAIN_R001 = "paper_daily_main_r001"
    val TRENDANALYSIS_MAIN_R001 = "trendanalysis_main_r001"
    val INVEST_MAIN_R001 = "invest_main_r001"
    val COLUMN_MAIN_R001 = "column_main_r001"
    val KNOWLEDGE_MAIN_R001 = "knowledge_main_r001"
    val NEWS_DOWNLOAD = "news_download"
    val TV_HAMBURGER = "tv_hamburger"
    val IMONEY_MAIN_R001 = "imoney_main_r001"

    /**
     * Request code used when the OS_SETTING open method launches the system notification settings,
     * so the calling activity can recognise that result in onActivityResult.
     */
    val NOTIFICATION_REQUEST_CODE = 5555
    val COMMUNITY_PROFILE_TO_USER_RPOFILE_REQUEST_CODE =  5556

    // App navigation test link
    private val normalTestLink = "https://www.google.com/"
    private val articleTestLink = "https://inews.newsportal.example:8443/article/3031734/"
    val videoTestLink = "https://video.newsportal.example:8443/video/3027540/"
    private val stockTestLink = "https://www.newsportal.example/stock/5"
    private val portfolioTestLink = "https://www.newsportal.example/portfolio/"
    private val page200TestLink = "https://www.newsportal.example/page/200"

    val videoSrvv023TestLink = "https://video.newsportal.example/srvv023"
    val videoSrvv026_6TestLink = "https://video.newsportal.example/srvv026-6/"
    private val communityStockUAT = "https://www-origin.newsportal.example:8443/community/stock/5"
    private val communityPostUAT = "https://www-origin.newsportal.example:8443/community/post/51b4ed92-13a2-4673-be9b-a003972ccda4"
    private val communityThemeUAT = "https://www-origin.newsportal.example:8443/community/theme/20ea0e0e-6827-46fe-99e5-8ad4e23d91c6"

    var isViewPost = true
    /**
     * Inside openUrlLink a parameter of the same name shadows this field, so the "postId" extra
     * given to WebActivity comes from the argument, not from here.
     */
    var postId: String = ""
    /**
     * openPageId has no fromWhere parameter, so its "FROM_WHERE" extras read this private field;
     * signatureCodeToPage, openUrlLink and toSubSection declare their own fromWhere parameter,
     * which shadows it.
     */
    private var fromWhere: String = ""

    /* GENERAL Page */
    @JvmStatic
    fun goMainPageWithHomePageChange(context: Context, homepageChange: String, tabPosition: Int, needToRefresh: Boolean?, ): Intent {
        // Compares the stored home page preference with the enum strings. PORTFOLIO opens the
        // watchlist section, and HOMEPAGE, like any other or unknown value, opens the news tabs at
        // tabPosition. It only builds the Intent; the caller must start it.
        return if (homepageChange == PreferencesUtils.HomePagePreference.PORTFOLIO.string) {
            //MY WATCHLIST page
            goMainPagePortfolio(context, needToRefresh)
        } else if (homepageChange == PreferencesUtils.HomePagePreference.HOMEPAGE.string) {
            //HOME page
            goMainPageNews(context, tabPosition, needToRefresh)
        } else {
            goMainPageNews(context, tabPosition, needToRefresh)
        }
    }
    /**
     * Both hot-search builders send the same "bigMarketReplace" type and differ only in the
     * "HOT_SEARCH" value: the literal "HOT_SEARCH" here and a fixed Chinese label in the next
     * builder. openPageId's MARKET_SECTOR_MAINPAGE branch reuses the key with a third value.
     */
    @JvmStatic
    fun goMainPageHotSearchStockPage(context: Context): Intent {
        return Intent(context, MainActivity::class.java).apply {
            putExtra("mainReplaceType", "bigMarketReplace")
            putExtra("HOT_SEARCH", "HOT_SEARCH")
        }
    }

    @JvmStatic
    fun goMainPageHotFryStockListPage(context: Context): Intent {
        return Intent(context, MainActivity::class.java).apply {
            putExtra("mainReplaceType", "bigMarketReplace")
            putExtra("HOT_SEARCH", "熱炒股單")
        }
    }

    /**
     * All three tab builders send "tabsReplace" but name the tab under different keys: an Int
     * "tabsPosition" here, a "mainTabName" string next, and a string "mainTabPosition" after that.
     * The receiver tells them apart by which key is present.
     */
    @JvmStatic
    fun goMainPageNews(context: Context, tabPosition: Int, needToRefresh: Boolean?): Intent {
        return Intent(context, MainActivity::class.java).apply {
            putExtra("mainReplaceType", "tabsReplace")
            putExtra("tabsPosition", tabPosition)
        }
    }

    @JvmStatic
    fun goMainPagePaidZone(context: Context, tabPosition: Int, needToRefresh: Boolean?): Intent {
        return Intent(context, MainActivity::class.java).apply {
            putExtra("mainReplaceType", "paidZoneReplace")
            putExtra("tabsPosition", tabPosition)
        }
    }

    @JvmStatic
    fun goMainPageNewsWithTabChange(context: Context, tabName: String): Intent {
        return Intent(context, MainActivity::class.java).apply {
            putExtra("mainReplaceType", "tabsReplace")
            putExtra("mainTabName", tabName)
        }
    }

    @JvmStatic
    fun goMainPageNewsWithTabChangeHamburgerList(context: Context, tabSection: String): Intent {
        return Intent(context, MainActivity::class.java).apply {
            putExtra("mainReplaceType", "tabsReplace")
            // The value under this key is the String tabSection. A getIntExtra read would return
            // its default, not this value.
            putExtra("mainTabPosition", tabSection)
        }
    }

    @JvmStatic
    fun goMainPagePortfolio(context: Context, needToRefresh: Boolean?): Intent {
        return Intent(context, MainActivity::class.java).apply {
            putExtra("mainReplaceType", "portfolioReplace")
            // needToRefresh is a nullable Boolean, so Kotlin resolves this call to the putExtra
            // overload that takes a Serializable, and a null value is stored as null under the
            // key.
            putExtra("needToRefresh", needToRefresh)
        }
    }
    /**
     * The three goMainPageVideo overloads share the "videoReplace" type, "menuHeader" false and an
     * empty string for a null menu name. This one adds focusFragment, the next adds channel_name,
     * and the third adds focusFragment, isDynamicLink and signature_code; toTVPage uses the third.
     */
    @JvmStatic
    fun goMainPageVideo(
        context: Context,
        menuName: String?,
        isAllSectionIn: Boolean,
        isFocusFragment: Boolean
    ): Intent {
        return Intent(context, MainActivity::class.java).apply {
            putExtra("mainReplaceType", "videoReplace")
            putExtra("jumpByVideoMenuName", menuName ?: "")
            putExtra("isAllSectionIn", isAllSectionIn)
            putExtra("menuHeader", false)
            putExtra("focusFragment", isFocusFragment)
        }
    }

    @JvmStatic
    fun goMainPageVideo(
        context: Context,
        menuName: String?,
        channelName: String?,
        isAllSectionIn: Boolean,
    ): Intent {
        return Intent(context, MainActivity::class.java).apply {
            putExtra("mainReplaceType", "videoReplace")
            putExtra("jumpByVideoMenuName", menuName ?: "")
            putExtra("isAllSectionIn", isAllSectionIn)
            putExtra("menuHeader", false)
            putExtra("channel_name", channelName ?: "")
        }
    }

    @JvmStatic
    fun goMainPageVideo(
        context: Context,
        menuName: String?,
        isAllSectionIn: Boolean,
        isFocusFragment: Boolean,
        isDynamicLink: Boolean,
        pageId:String?,
    ): Intent {
        return Intent(context, MainActivity::class.java).apply {
            putExtra("mainReplaceType", "videoReplace")
            putExtra("jumpByVideoMenuName", menuName ?: "")
            putExtra("isAllSectionIn", isAllSectionIn)
            putExtra("menuHeader", false)
            putExtra("focusFragment", isFocusFragment)
            putExtra("isDynamicLink", isDynamicLink)
            putExtra("signature_code", pageId ?: "")
        }
    }

    /**
     * Builds one VideoDetailFragmentActivity Intent, then chooses by the concrete type of context.
     * MainActivity and ArticleActivity show a VideoBottomSheetDialogFragment with the same three
     * values when isOpenBottomSheet is set and start the activity otherwise.
     * NewVideoSectionDetailActivity gets an extra list type first. Any other context starts the
     * activity directly, so isOpenBottomSheet only matters for the first two.
     */
    @JvmStatic
    fun goVideoDetailPage(context: Context, videoId: String, isPlaying: Boolean, contentPosition: Long, isOpenBottomSheet: Boolean) {
        Intent(context, VideoDetailFragmentActivity::class.java).apply {
            putExtra("videoId", videoId)
            putExtra("isPlaying", isPlaying)
            putExtra("contentPosition", contentPosition)
        }.also {
            if (context is MainActivity) {
                if (isOpenBottomSheet) {
                    val bundle = bundleOf(
                        "videoId" to videoId,
                        "isPlaying" to isPlaying,
                        "contentPosition" to contentPosition)
                    VideoBottomSheetDialogFragment.newInstance(bundle).show(context.supportFragmentManager, "videoBottomSheetDialog")
                } else {
                    context.startActivity(it)
                }
            } else if (context is ArticleActivity){
                // Runs before either the bottom sheet or the activity starts. Both properties are
                // nullable, and the call is skipped for whichever is null.
                context.svpPlayerCreator?.hideAndPauseBanner()
                context.mLiveBannerUtil?.hideAndPauseBanner()
                if (isOpenBottomSheet) {
                    val bundle = bundleOf(
                        "videoId" to videoId,
                        "isPlaying" to isPlaying,
                        "contentPosition" to contentPosition)
                    VideoBottomSheetDialogFragment.newInstance(bundle).show(context.supportFragmentManager, "videoBottomSheetDialog")
                } else {
                    context.startActivity(it)
                }
            } else if (context is NewVideoSectionDetailActivity) {
                // Only this sender adds LIST_TYPE; the other branches start the same Intent
                // without it.
                it.putExtra("LIST_TYPE", "detail_listing")
                context.startActivity(it)
            } else {
                context.startActivity(it)
            }
        }
    }

    @JvmStatic
    fun miniProgramToPage(context: Context, miniProgram: MiniProgram) {
        // A non-empty signature code takes priority over the URL. When both are empty nothing
        // opens. The URL path passes the mini program's Chinese name as the web page title.
        if (miniProgram.signatureCode.isNotEmpty()) {
            signatureCodeToPage(context, miniProgram.signatureCode)
        } else if (miniProgram.url.isNotEmpty()) {
            openUrlLink(context, miniProgram.url, title =  miniProgram.chineseName)
        }
    }

    /**
     * Used by signatureCodeToPage for EDITORIAL_MAINPAGE. It takes a plain Context, so any Context
     * that can start activities works here.
     */
    @JvmStatic
    fun goToEditorial(activity: Context) {
        Intent(activity, EditorialActivity::class.java).apply {
            putExtra("menuHeader", false)
        }.also {
            activity.startActivity(it)
        }
    }

    /**
     * Logged-out users are sent to the login screen with a slide-up transition. Logged-in users
     * whose stored userType equals "non-pay-user" (ignoring case) only get a toast. Any other user
     * type opens DownloadActivity, including a null one, because toString() turns it into "null".
     */
    @JvmStatic
    fun goToDownload(activity: Activity) {
        if (LoginUtils.isLogin(activity)) {
            val prefs = PreferencesUtils.getInstance(activity)
            if (prefs.userType.toString().equals("non-pay-user", ignoreCase = true)) {
                // Shows the stored permission error text when it is not empty, otherwise a fixed
                // Chinese message.
                if (!prefs.downloadPermissionError.equals("", true)) {
                    Toast.makeText(
                        activity,
                        prefs.downloadPermissionError.toString(),
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    Toast.makeText(activity, "沒有有效的訂單。", Toast.LENGTH_LONG).show()
                }
            } else {
                Intent(activity, DownloadActivity::class.java).also {
                    it.putExtra("menuHeader", false)
                    activity.startActivity(it)
                }
            }
        } else {
            activity.startActivity(Intent(activity, UserLoginRegActivity::class.java))
            // overrideActivityTransition only exists from API 34 (UPSIDE_DOWN_CAKE) and also takes
            // a background colour. Older versions use overridePendingTransition with the same
            // enter and exit animations. The same version split repeats for every transition in
            // this object.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN,
                    R.anim.slide_in_bottom,
                    R.anim.fade_out,
                    activity.resources.getColor(R.color.backgroundMain))
            } else {
                activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
            }
        }
    }

    /**
     * Acts only on menus whose hamburgerMenuArea is "paid" and whose signatureCode is non-empty;
     * every other menu does nothing. The code becomes a type through the first substring test that
     * matches, in the order written. For example, a code containing both "knowledge" and "column"
     * becomes "knowledge". The type then picks the Chinese topic name for the analytics event
     * before PaidZoneToPage opens the page. Any exception is printed and swallowed, so the user
     * stays where they were.
     */
    fun menuListToPage(
        activity: Activity,
        menu: MenuNew?,
        position: Int?,
        firebaseLogUtil: FirebaseLogUtil,
    ) {
        if (menu == null) return
        try {
            if (activity.packageName != null) {
                when (menu.hamburgerMenuArea) {
                    "paid" -> if (!TextUtils.isEmpty(menu.signatureCode)) {
                        var type = ""
                        when {
                            // The !! calls are backed by the TextUtils.isEmpty check above. A code
                            // that matches none of the substrings leaves type as an empty string.
                            menu.signatureCode!!.contains("dailyNewspaper") -> {
                                type = "todayNews"
                            }
                            menu.signatureCode!!.contains("knowledge") -> {
                                type = "knowledge"
                            }
                            menu.signatureCode!!.contains("oldNewspaper") -> {
                                type = "ytdNews"
                            }
                            menu.signatureCode!!.contains("column") -> {
                                type = "expert"
                            }
                            menu.signatureCode!!.contains("trendAnalysis") -> {
                                type = "trendAnalysis"
                            }
                            menu.signatureCode!!.contains("invest") -> {
                                type = "invest"
                            }
                            menu.signatureCode!!.contains("imoney") -> {
                                type = "imoney"
                            }
                        }
                        var topic_name = ""
                        when (type) {
                            "todayNews" -> {
                                topic_name = "每日報章"
                            }
                            "ytdNews" -> {
                                topic_name = "昔日新聞"
                            }
                            "knowledge" -> {
                                topic_name = "知識"
                            }
                            "trendAnalysis" -> {
                                topic_name = "趨勢分析"
                            }
                            "invest" -> {
                                topic_name = "投資"
                            }
                            "expert" -> {
                                topic_name = "專欄評論"
                            }
                            "imoney" -> {
                                topic_name = "imoney"
                            }
                        }
                        // A caller-supplied FirebaseLogUtil is cleared before this event's values
                        // are added. For an unmatched code, tap_element is the empty topic_name.
                        firebaseLogUtil
                            .clear()
                            .putString("screen_name", "menu")
                            .putString("main_tab", "所有頻道")
                            .putString("tap_element", topic_name)
                            .putString("event_id", "2024")
                            .logEvent("menu_tab_tap")
                        // With an empty type, PaidZoneToPage returns at once for a logged-in user.
                        // A logged-out user who is online gets DailyNewActivity with an empty
                        // "type".
                        PaidZoneToPage(activity, type)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun toSubSection(
        context: Context,
        editorIcon: String = "",
        editorTitle: String = "",
        subMenuApi: String = "",
        signatureCode: String = "",
        requestData: String = "",
        apiUrlType: String = "",
        httpMethod: String = "",
        deeplinkFirebase: Boolean = false,
        pageId: String = "",
        isNewTemplate: Boolean = false,
        isDynamicTemplate: Boolean = false,
        isFromHotColumnWidget: Boolean = false,
        columnName: String = "",
        fromWhere: String = "",
        fromWhereEnum: FromWhereEnum = FromWhereEnum.listing,
        topTab: String = "",
        mainTab: String = "",
        shortcutName: String = ""
    ): Intent {
        // Every string argument is written only when non-empty, so SubSectionActivity sees a
        // missing key rather than an empty string. deeplinkFirebase is written only when true.
        // Returns the Intent without starting it.
        return Intent(context, SubSectionActivity::class.java).apply {
            putExtra("menuHeader", false)
            if (editorIcon.isNotEmpty()) {
                putExtra("EditorIcon", editorIcon)
            }
            if (editorTitle.isNotEmpty()) {
                putExtra("EditorTitle", editorTitle)
            }
            if (subMenuApi.isNotEmpty()) {
                putExtra("SubMenuApi", subMenuApi)
            }
            if (signatureCode.isNotEmpty()) {
                putExtra("SignatureCode", signatureCode)
            }
            if (requestData.isNotEmpty()) {
                putExtra("RequestData", requestData)
            }
            if (apiUrlType.isNotEmpty()) {
                putExtra("ApiUrlType", apiUrlType)
            }
            if (httpMethod.isNotEmpty()) {
                putExtra("HttpMethod", httpMethod)
            }
            if (pageId.isNotEmpty()) {
                putExtra("pageId", pageId)
            }
            // Unlike the optional strings above, these three booleans are always written, as are
            // the enum name and the two previous-tab strings below, even when empty.
            putExtra("isFromHotColumnWidget", isFromHotColumnWidget)
            putExtra("isNewTemplate", isNewTemplate)
            putExtra("IS_DYNAMIC_TEMPLATE", isDynamicTemplate)
            if (columnName.isNotEmpty()) {
                putExtra("COLUMN_NAME", columnName)
            }
            if (fromWhere.isNotEmpty()) {
                putExtra("FROM_WHERE", fromWhere)
            }
            if (deeplinkFirebase) {
                putExtra("deeplinkFirebase", deeplinkFirebase)
            }
            if (shortcutName.isNotEmpty()) {
                putExtra("shortcutName", shortcutName)
            }
            // Stores the enum constant's name, such as "listing" for the default, not its ordinal.
            putExtra("FROM_WHERE_ENUM", fromWhereEnum.name)
            putExtra("PREVIOUS_PAGE_TOP_TAB", topTab)
            putExtra("PREVIOUS_PAGE_MAIN_TAB", mainTab)
        }
    }

    @JvmStatic
    fun toService(context: Context): Intent {
        return Intent(context, MainActivity::class.java).apply {
            putExtra("mainReplaceType", "serviceReplace")
            putExtra("menuHeader", false)
        }
    }

    fun PaidZoneToPage(activity: Activity, type: String?) {
        // A null type does nothing. For logged-in users an empty type returns early. A type
        // containing "imoney" opens IMoneyActivity with type forced to "imoney", and any other
        // type opens DailyNewActivity with the type unchanged. For example, "todayNews" opens
        // DailyNewActivity with "todayNews".
        if (type != null && activity.packageName != null) {
            if (LoginUtils.isLogin(activity)) {
                if (TextUtils.isEmpty(type)) {
                    return
                }
                // The else-if below tests the negation of this condition, so it behaves as a plain
                // else.
                if (type.contains("imoney")) {
                    val intent = Intent(activity, IMoneyActivity::class.java)
                    intent.putExtra("type", "imoney")
                    activity.startActivity(intent)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        activity.overrideActivityTransition(
                            Activity.OVERRIDE_TRANSITION_OPEN,
                            R.anim.slide_in_bottom, R.anim.fade_out,
                            activity.resources.getColor(R.color.backgroundMain)
                        )
                    } else {
                        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
                    }
                } else if(!type.contains("imoney")) {
                    val intent = Intent(activity, DailyNewActivity::class.java)
                    intent.putExtra("type", type)
                    activity.startActivity(intent)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        activity.overrideActivityTransition(
                            Activity.OVERRIDE_TRANSITION_OPEN,
                            R.anim.slide_in_bottom, R.anim.fade_out,
                            activity.resources.getColor(R.color.backgroundMain)
                        )
                    } else {
                        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
                    }
                }
            } else if (NetworkStateUtils.isInternetConnected(activity)) {

                // Logged-out users get the same two targets only when the network is connected,
                // and the empty-type check is skipped here. A logged-out user who is offline gets
                // nothing.
                if ((type.contains("imoney"))) {
                    val intent = Intent(activity, IMoneyActivity::class.java)
                    intent.putExtra("type", "imoney")
                    activity.startActivity(intent)

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        activity.overrideActivityTransition(
                            Activity.OVERRIDE_TRANSITION_OPEN,
                            R.anim.slide_in_bottom,
                            R.anim.fade_out,
                            activity.resources.getColor(R.color.backgroundMain)
                        )
                    } else {
                        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
                    }
                } else {
                    val intent = Intent(activity, DailyNewActivity::class.java)
                    intent.putExtra("type", type)
                    activity.startActivity(intent)

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        activity.overrideActivityTransition(
                            Activity.OVERRIDE_TRANSITION_OPEN,
                            R.anim.slide_in_bottom, R.anim.fade_out,
                            activity.resources.getColor(R.color.backgroundMain)
                        )
                    } else {
                        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
                    }
                }
            }
        }
    }

    fun goToSetting(activity: Activity) {
        val intent = Intent(activity, SettingActivity::class.java)
        intent.putExtra("menuHeader", false)
        // Started for a result under request code 222, so the calling activity's onActivityResult
        // receives the settings result with that code.
        activity.startActivityForResult(intent, 222)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_OPEN, R.anim.slide_in_bottom, R.anim.fade_out,
                activity.resources.getColor(R.color.backgroundMain)
            )
        } else {
            activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
        }
    }

    @Deprecated("")
    fun paidZoneToArticle(activity: Activity, articleSegments: ArticleListing?, position: Int) {
        // position must be a valid index into segments. The list of sibling articles is only built
        // when that element is an ArticleSegments; otherwise an empty list is sent.
        val segment = articleSegments?.segments?.get(position)
        val arrayList = ArrayList<Map<String, Comparable<*>>?>()
        if (segment is ArticleSegments) {
            // Skips null entries and entries without an articleId. Each kept article becomes a map
            // of id, articleId (0 if null) and channelCode ("" if null).
            for (article in articleSegments?.segments!!) {
                if (article != null && article.articleId != null) {
                    val map = HashMap<String, Comparable<*>>()
                    map["id"] = article.id
                    map["articleId"] = article.articleId ?: 0L
                    map["channelCode"] = article.channelCode ?: ""
                    arrayList.add(map)
                }
            }
        }
        val intent = Intent(activity, ArticleActivity::class.java)
        intent.putExtra("currentId", articleSegments?.segments?.get(position)?.articleId.toString())
        // An ArrayList of HashMaps is Serializable, so this goes through the Serializable putExtra
        // overload and has to be read back the same way. "currentId" above is the String form of
        // the id, which is "null" when the id is null.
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
        if (LoginUtils.isLogin(activity)) {
            activity.startActivity(Intent(activity, IndexDetailActivity::class.java))
        } else {
            val intent = Intent(activity, StockCheckActivity::class.java)
            // Logged-out users go to StockCheckActivity instead. The cast to Serializable only
            // selects the putExtra overload; Class already implements Serializable, so
            // MainActivity's class object is what travels as "sender".
            intent.putExtra("sender", MainActivity::class.java as Serializable)
            activity.startActivity(intent)
        }
    }

    /**
     * Same gate as goIndexDetailPage, but accepts any Context and opens the index list instead of
     * the index detail.
     */
    @JvmStatic
    fun goIndexPage(activity: Context) {
        if (LoginUtils.isLogin(activity)) {
            activity.startActivity(Intent(activity, IndexListActivity::class.java))
        } else {
            val intent = Intent(activity, StockCheckActivity::class.java)
            intent.putExtra("sender", MainActivity::class.java as Serializable)
            activity.startActivity(intent)
        }
    }

    fun goToLogin(activity: Activity, openRegistrationTab: Boolean = false) {
        // Logged in: logs profile_tap and opens the profile editor, sliding in from the right.
        // Logged out and online: logs menu_login_tap and opens the login/register screen for
        // request code 0. Logged out and offline does nothing and logs nothing.
        if (LoginUtil.isLogin()) {
            val firebaseLogHelper = FirebaseLogHelper(activity)
            firebaseLogHelper.putString("screen_name",
                "menu")
            firebaseLogHelper.logEvent("profile_tap")
            activity.startActivity(Intent(activity, UserProfileEditActivity::class.java))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN,
                    R.anim.slide_in_right,
                    R.anim.fade_out,
                    activity.resources.getColor(R.color.backgroundMain))
            } else {
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out)
            }
        } else {
            if (NetworkStateUtils.isInternetConnected(activity)) {
                val firebaseLogHelper = FirebaseLogHelper(activity)
                firebaseLogHelper.putString("screen_name",
                    "menu")
                firebaseLogHelper.logEvent("menu_login_tap")
                val intent = Intent(activity, UserLoginRegActivity::class.java)
                if (openRegistrationTab) {
                    intent.putExtra("register", true)
                }
                intent.putExtra(
                    "source",
                    "mine"
                )
                // "register" is only added when openRegistrationTab is true, and "source" is
                // always "mine".
                activity.startActivityForResult(intent, 0)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN,
                        R.anim.slide_in_bottom,
                        R.anim.fade_out,
                        activity.resources.getColor(R.color.backgroundMain))
                } else {
                    activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
                }
            }
        }
    }

    fun goToRegistration(activity: Activity) {
        // Unlike goToLogin, there is no network check and no analytics event here. A logged-in
        // user is sent to the my-detail page instead.
        if (LoginUtil.isLogin()) {
            toMyDetailPage(activity)
        } else {
            val intent = Intent(activity, UserLoginRegActivity::class.java)
            intent.putExtra("register", true)
            intent.putExtra(
                "source",
                "mine"
            )
            activity.startActivityForResult(intent, 0)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN,
                    R.anim.slide_in_bottom,
                    R.anim.fade_out,
                    activity.resources.getColor(R.color.backgroundMain))
            } else {
                activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
            }
        }
    }

    /**
     * Resolves a Firebase Dynamic Link asynchronously. Both listeners are registered with the
     * Activity found for context, and the Tasks API removes Activity-scoped listeners when that
     * Activity stops, so a late result opens nothing.
     */
    fun getDynamicLinkToPage(context: Context, url: String, isViewPost: Boolean = true, firebaseLog: (String, String, String) -> Unit) {
        try {
            val link = Uri.parse(url)
            Firebase.dynamicLinks
                .getDynamicLink(link)
                .addOnSuccessListener(PreferencesUtils.getActivity(context)) {
                    // A null result opens nothing. A result whose link is null falls back to the
                    // original url.
                    if (it != null) {
                        openUrlLink(context, it.link?.toString() ?: url, isViewPost = isViewPost, firebaseLog = firebaseLog)
                    }
                }
                .addOnFailureListener(PreferencesUtils.getActivity(context)) {
                    // On failure the unresolved url is opened as it is, with isViewPost and
                    // firebaseLog passed through.
                    openUrlLink(context, url, isViewPost = isViewPost, firebaseLog = firebaseLog)
                }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun openAppNavigation(
        context: Context,
        appNav: AppNavigation,
        originalUrl: String? = null,
        webviewShouldOpenExternalBrowser: Boolean = false,
        fromWhereEnum: FromWhereEnum = FromWhereEnum.listing,
        topTab: String = "",
        mainTab: String = "",
        shortcutName: String = ""
    ) {
        appNav?.let {
            // "custom" entries are dispatched on custom.openMethod. Any other openType, including
            // a null one, opens android.deepLink through openUrlLink when it is non-empty. An
            // unknown open method does nothing.
            when (appNav!!.openType ?: "") {

                // Custom
                OpenType.CUSTOM.displayString -> {
                    val customOpenMethod = appNav!!.custom?.openMethod ?: ""
                    when(customOpenMethod) {
                        // Page Id
                        OpenType.PAGE_ID.displayString -> {
                            // An empty page id ends this branch without navigating. The page title
                            // becomes columnName, and the four leading display-model flags are all
                            // false.
                            val pageId = appNav?.custom?.page?.page ?: ""
                            if (pageId.isNotEmpty()) {
                                val displayModel = OpenPageDisplayModel(
                                    false,
                                    false,
                                    false,
                                    false,
                                    OpenType.PAGE_ID,
                                    pageId = pageId,
                                    columnName = appNav?.custom?.page?.title ?: "",
                                    shortcutName = shortcutName)
                                openPageId(context, displayModel, originalUrl ?: "", fromWhereEnum = fromWhereEnum, topTab = topTab, mainTab = mainTab)
                            }
                        }
                        // Only the code is passed, so source and url keep their empty defaults.
                        // For a code signatureCodeToPage does not list, its fallback gets an empty
                        // url and nothing opens.
                        OpenType.PAGE_SIGNATURE_CODE.displayString -> {
                           val signatureCode = appNav?.custom?.page?.signatureCode ?: ""
                            signatureCodeToPage(context, signatureCode)
                        }
                        // Webview
                        OpenType.WEBVIEW_URL.displayString -> {
                            // Logs two events with event_id 1027: one with no event name that
                            // carries the mini app title, and one "app_link" event that records
                            // the original url as deep_link.
                            FirebaseLogUtil.newInstance(context, Firebase.analytics).clear()
                                .putString("screen_name", "ma_" + (appNav!!.custom?.webView?.title ?: ""))
                                .putString("content_type", "miniapp")
                                .putString("ma_name", appNav!!.custom?.webView?.title ?: "")
                                .putString("bot_tab", "新聞")
                                .putString("event_id", "1027")
                                .logEvent()
                            FirebaseLogUtil.newInstance(context, Firebase.analytics).clear()
                                .putString("screen_name", "ma_store")
                                .putString("content_type", "miniapp")
                                .putString("deep_link", originalUrl ?: "")
                                .putString("ma_name", appNav!!.custom?.webView?.title ?: "")
                                .putString("event_id", "1027")
                                .logEvent("app_link")
                            // A missing authentication.plus flag counts as false.
                            // webviewShouldOpenExternalBrowser decides between the system browser
                            // and WebActivity.
                            openWebView(context, appNav!!.custom?.webView?.url ?: "", appNav!!.custom?.webView?.title ?: "",
                                appNav!!.custom?.webView?.authentication?.plus ?: false, webviewShouldOpenExternalBrowser)
                        }
                        OpenType.BY_COLUMN.displayString -> {
                            // Opens the dynamic-template SubSectionActivity for the page id and
                            // column name. It starts from the unwrapped Activity, so with a
                            // non-Activity context nothing starts.
                            val currentActivity = getActivity(context)
                            val intent = toSubSection(context, pageId = appNav?.custom?.page?.page ?: "", isNewTemplate = true, isDynamicTemplate = true, isFromHotColumnWidget = false, columnName = appNav?.custom?.columnName ?: "", fromWhereEnum = fromWhereEnum, topTab = topTab, mainTab = mainTab)
                            currentActivity?.startActivity(intent)
                        }
                        OpenType.OS_SETTING.displayString -> {
                            try {
                                var intent = Intent()
                                val currentActivity = getActivity(context)
                                // Both branches use the same action. From API 26 the package goes
                                // under the platform's EXTRA_APP_PACKAGE key; older versions read
                                // the "app_package" and "app_uid" extras.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                                    intent.putExtra("android.provider.extra.APP_PACKAGE", currentActivity?.getPackageName())
                                } else {
                                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                                    intent.putExtra("app_package", currentActivity?.getPackageName())
                                    intent.putExtra("app_uid", currentActivity?.getApplicationInfo()?.uid)
                                }
                                // Started for a result under NOTIFICATION_REQUEST_CODE. Any
                                // exception, such as no matching settings activity, is caught and
                                // ignored, so nothing happens on failure.
                                currentActivity?.startActivityForResult(intent , NOTIFICATION_REQUEST_CODE)
                            } catch (e: Exception) {
                            }
                        }
                    }
                }

                // Else
                else -> {
                    val deepLink = appNav!!.android?.deepLink ?: ""
                    if (deepLink.isNotEmpty()) {
                        openUrlLink(context, deepLink)
                    }
                }
            }
            // Ends the let block with Unit so the when above is a statement rather than the
            // lambda's value. The inner when on customOpenMethod has no else branch, which Kotlin
            // only allows in statement position.
            Unit
        }
    }

    /**
     * Routes a page id to a screen using two parallel tables chosen by the Activity unwrapped from
     * context. Inside MainActivity, most pages open in place through navToPage, the NavController
     * of nav_host_fragment or ContentFragmentUtil. From any other Activity, the same ids relaunch
     * MainActivity with a replace type or a JSON-encoded OpenPageDisplayModel, or start a
     * standalone activity. Ids not listed open SubSectionActivity. With no Activity nothing opens.
     */
    fun openPageId(context: Context, openPageDisplayModel: OpenPageDisplayModel, originalUrl: String = "", title: String = "", fromWhereEnum: FromWhereEnum = FromWhereEnum.listing, topTab: String = "", mainTab: String = "") {
        val pageId = openPageDisplayModel.pageId

        // An empty pageId skips both tables. Only then is originalUrl used, shown in a web view
        // when it is non-empty.
        if (pageId.isNotEmpty()) {
            val currentActivity = getActivity(context)
            currentActivity?.let {
                if (currentActivity is MainActivity) {
                    // The V2 overview and the older ALL_COLUMNIST id below both open the same
                    // columnist overview, with mainTab passed in as the selected tab.
                    if (pageId == PageIdType.ALL_COLUMNIST_V2.pageId) {
                        val bundle = ColumnOverviewFragment.createBundle(mainTab)
                        currentActivity.navToPage(R.id.columnistOverview, bundle)
                    } else if (pageId == PageIdType.NEWS_MAIN_V2_ENTERTAINMENT.pageId
                        || pageId == PageIdType.NEWS_MAIN_V2_SOCIAL_NEWS.pageId
                        || pageId == PageIdType.NEWS_MAIN_V2_SUGGEST.pageId
                        || pageId == PageIdType.NEWS_MAIN_V2_FINANCE.pageId
                        || pageId == PageIdType.NEWS_MAIN_V2_FAMILY.pageId
                        || pageId == PageIdType.NEWS_MAIN_V2_REAL_TIME.pageId
                        || pageId == PageIdType.NEWS_MAIN_V2_HEALTH.pageId
                        || pageId == PageIdType.NEWS_MAIN_V2_PROPERTY.pageId) {
                        // The eight V2 news ids are swapped into MainActivity's tabs, and the id
                        // itself tells it which tab. The non-Main table sends the same id as
                        // "HOME_LIST_TAB_ID".
                        ContentFragmentUtil.mainPageFragmentSet(null, currentActivity, "tabsReplace", pageId)
                    }else if (pageId == PageIdType.MINE.pageId) {
                        toMyDetailPage(currentActivity)
                    } else if (pageId == PageIdType.MINE_PROFILE.pageId) {
                        // goToLogin with openRegistrationTab true opens the profile editor for a
                        // logged-in user and the registration tab for a logged-out one.
                        goToLogin(currentActivity, true)
                    } else if (pageId == PageIdType.LOGIN.pageId) {
                        goToLogin(currentActivity)
                    } else if (pageId == PageIdType.REGISTRATION.pageId) {
                        goToRegistration(currentActivity)
                    } else if (pageId == PageIdType.SETTING.pageId) {
                        goToSetting(currentActivity)
                    } else if (pageId == PageIdType.PROBLEM_REPORT.pageId) {
                        context.startActivity(Intent(context, DiagnosticTestActivity::class.java))
                    } else if (pageId == PageIdType.MINI_PROGRAM_SERVICE.pageId) {
                        // Analytics only runs when there is an original url, and any parsing or
                        // logging exception is swallowed. The navigation to the mini program
                        // destination after this block always runs.
                        if (originalUrl.isNotEmpty()) {
                            try {
                                val url = URI(originalUrl)
                                var host = url.host ?: ""
                                // The host from URI never contains "//", so substringAfter returns
                                // it unchanged, and substringBefore keeps the first label. For
                                // example, a host "shop.example.com" gives "shop". A "www" host is
                                // reported as the literal string "null".
                                host = host.substringAfter("//")
                                host = host.substringBefore(".")
                                FirebaseLogUtil.newInstance(context, Firebase.analytics).clear()
                                    .putString("screen_name", "mastore")
                                    .putString("content_type", "miniapp")
                                    .putString("top_tab", "全部")
                                    .putString("main_tab", "")
                                    .putString("bot_tab", "服務")
                                    .putString("event_id", "1028")
                                    .logEvent()
                                FirebaseLogUtil.newInstance(context, Firebase.analytics).clear()
                                    .putString("content_type", "miniapp")
                                    .putString("deep_link", originalUrl)
                                    .putString("sub_domain",
                                        if (host == "www") {
                                            "null"
                                        } else {
                                            host
                                        }
                                    )
                                    .putString("event_id", "1028")
                                    .logEvent("app_link")
                            } catch (e: Exception) {

                            }
                        }
                        currentActivity.navToPage(R.id.miniProgramDest)
                    } else if (pageId == PageIdType.EBOOK_DOWNLOAD.pageId) {
                        // REORDER_TO_FRONT brings an existing EBookActivity forward instead of
                        // stacking a second one.
                        val intent = Intent(context, EBookActivity::class.java)
                        intent.flags =  Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                        intent.putExtra("menuHeader", false)
                        context.startActivity(intent)
                    } else if (pageId == PageIdType.DOWNLOAD_ARTICLE.pageId) {
                        // Unlike goToDownload, non-paying and logged-out users both get the
                        // subscription dialog here instead of a toast or the login screen.
                        // userType is a toString() result, so a stored null becomes "null" and
                        // opens DownloadActivity.
                        val prefs = PreferencesUtils.getInstance(context)
                        val userType: String  = prefs.userType.toString()

                        if(LoginUtil.isLogin()) {
                            if (userType.equals("non-pay-user", ignoreCase = true)) {
                                initDownloadAlertDialog(context, currentActivity)
                            } else {
                                Intent(context, DownloadActivity::class.java).also { intent ->
                                    intent.putExtra("menuHeader", false)
                                    context.startActivity(intent)
                                }
                            }
                        } else {
                            initDownloadAlertDialog(context, currentActivity)
                        }
                    } else if (pageId == PageIdType.COMMUNITY_NEW.pageId || pageId == PageIdType.COMMUNITY_FAMILY.pageId || pageId == PageIdType.COMMUNITY_INVEST.pageId) {
                        val bundle = TemplateCommunityMainFragment.createBundle(pageId, fromWhereEnum, topTab, mainTab)
                        ContentFragmentUtil.mainPageFragmentSet(null, currentActivity, "serviceReplace", bundle = bundle)
                    } else if (pageId == PageIdType.PORTFOLIO.pageId) {
                        ContentFragmentUtil.mainPageFragmentSet(null, currentActivity, "portfolioReplace")
                    } else if (pageId == PageIdType.STOCK_COMMUNITY_LIST.pageId) {
                        val intent = Intent(currentActivity, StockActivity::class.java)
                        intent.putExtra("stockId", openPageDisplayModel.stockCode)
                        intent.putExtra("menuHeader", false)
                        intent.putExtra("backToCommunity", true)
                        // This is the object's private fromWhere field, because openPageId has no
                        // parameter of that name.
                        intent.putExtra("FROM_WHERE", fromWhere)
                        currentActivity.startActivity(intent)
                    } else if (pageId == PageIdType.COMMUNITY_POST.pageId || pageId == PageIdType.COMMUNITY_POST_DETAIL.pageId) {
                        val intent = Intent(currentActivity, ViewPostDetailActivity::class.java)
                        intent.putExtra("stockPostId", openPageDisplayModel.postId)
                        intent.putExtra("FROM_WHERE", fromWhere)
                        intent.putExtra("autoPopUpCommentBox", false)
                        // The notification flags, comment id and notification-centre flag are
                        // copied from the display model unchanged.
                        intent.putExtra("IS_FROM_NOTIFICATION", openPageDisplayModel.isNotification)
                        intent.putExtra("SNS_COMMENT_ID", openPageDisplayModel.commentId)
                        intent.putExtra("IS_FROM_NOTIFICATION_CENTER", openPageDisplayModel.isNotificationCenter)
                        currentActivity.startActivity(intent)
                    } else if (pageId == PageIdType.COMMUNITY_THEME.pageId) {
                        val intent =
                            Intent(currentActivity, ThemeListingActivity::class.java)
                        intent.putExtra("THEME_CONTENT", openPageDisplayModel.themeTagId)
                        // Exactly one of the two link-source flags is set, chosen by the model's
                        // isDynamicLink.
                        if (openPageDisplayModel.isDynamicLink) {
                            intent.putExtra("IS_DYNAMIC_LINK", true)
                        } else {
                            intent.putExtra("IS_UNIVERSAL_LINK", true)
                        }
                        currentActivity.startActivity(intent)
                    } else if (pageId == PageIdType.LOYALTY_PRODUCT_LIST.pageId) {
                        // A null, empty or "all" productListId opens the product list with no
                        // arguments. Any other value goes in as KEY_TO_PRODUCT_TERM_TAB_ID to
                        // select that tab.
                        val productListId = openPageDisplayModel.productListId
                        if (productListId.isNullOrEmpty()) {
                            currentActivity.findNavController(R.id.nav_host_fragment)
                                .navigate(R.id.navLoyaltyProductList)
                        } else {
                            val sourcetabid = openPageDisplayModel.productListId
                            val bundle = bundleOf("KEY_TO_PRODUCT_TERM_TAB_ID" to sourcetabid)
                            if (sourcetabid == "all") {
                                currentActivity.findNavController(R.id.nav_host_fragment)
                                    .navigate(R.id.navLoyaltyProductList)
                            } else {
                                currentActivity.findNavController(R.id.nav_host_fragment)
                                    .navigate(R.id.navLoyaltyProductList, bundle)
                            }
                        }

                    } else if (pageId == PageIdType.LOYALTY_PRODUCT_DETAIL.pageId) {
                        val productDetailId = openPageDisplayModel.productDetailId ?: ""
                        // Only a non-empty id that PreferencesUtils.isNumeric accepts navigates,
                        // converted to Long. Anything else leaves the user on the current screen.
                        if (!productDetailId.isNullOrEmpty() && PreferencesUtils.isNumeric(productDetailId) == true) {
                            val bundle =
                                bundleOf("KEY_PRODUCT_ID" to productDetailId.toLong())
                            currentActivity.findNavController(R.id.nav_host_fragment)
                                .navigate(R.id.navLoyaltyProductDetail, bundle)
                        }
                    } else if (pageId == PageIdType.LOYALTY_MISSION_LISTING.pageId) {
                        // The mission list needs a logged-in user; otherwise LoginUtil.goToLogin
                        // is called with the original context.
                        if (LoginUtil.isLogin()) {
                            currentActivity.findNavController(R.id.nav_host_fragment)
                                .navigate(R.id.mission_listing)
                        } else {
                            LoginUtil.goToLogin(context)
                        }
                    } else if (pageId == PageIdType.LOYALTY_REFERRAL_PROGRAM.pageId) {
                        currentActivity.findNavController(R.id.nav_host_fragment).navigate(R.id.navRecommendFriend)
                    } else if (pageId == PageIdType.PAID_ZONE_NEWS.pageId || pageId == PageIdType.PAID_ZONE_HOT.pageId || pageId == PageIdType.PAID_ZONE_MARKET_ANALYSIS.pageId) {
                        // All three paid-zone ids open the same paid_zone destination, so the
                        // specific id does not pick a tab here.
                        currentActivity.navToPage(R.id.paid_zone)
                    } else if (pageId == PageIdType.MARKET_STOCK_MAIN_PAGE.pageId) {
                        // Logged-out users get StockCheckActivity with "backToPortfolio".
                        // Logged-in users get a fresh MainActivity Intent with
                        // "specificStockReplace" even though they are already in MainActivity.
                        if (!LoginUtils.isLogin(context)) {
                            val intent = Intent(context, StockCheckActivity::class.java)
                            intent.putExtra("sender", MainActivity::class.java as Serializable)
                            intent.putExtra("backToPortfolio", true)
                            context.startActivity(intent)
                        } else {
                            val intent = Intent(context, MainActivity::class.java)
                            intent.putExtra("mainReplaceType", "specificStockReplace")
                            intent.putExtra("needToRefresh", true)
                            context.startActivity(intent)
                        }
                    } else if (pageId == PageIdType.MARKET_SECTOR_MAINPAGE.pageId) {
                        if (!LoginUtils.isLogin(context)) {
                            val intent = Intent(context, StockCheckActivity::class.java)
                            intent.putExtra("sender", MainActivity::class.java as Serializable)
                            context.startActivity(intent)
                        } else {
                            val intent = Intent(context, MainActivity::class.java)
                            intent.putExtra("mainReplaceType", "bigMarketReplace")
                            intent.putExtra("HOT_SEARCH", "MARKET_SECTOR_MAINPAGE")
                            context.startActivity(intent)
                        }
                    } else if (pageId == PageIdType.BIG_MARKET.pageId) {
                        val intent = Intent(context, MainActivity::class.java)
                        intent.putExtra("mainReplaceType", "bigMarketReplace")
                        context.startActivity(intent)
                    }else if (pageId == PageIdType.HOT_FRY_STOCK.pageId) {
                        // Inside MainActivity the stock name comes from the display model's
                        // hotStock. The non-Main branch instead extracts it from originalUrl.
                        val stockName = openPageDisplayModel.hotStock ?: ""
                        val bundle = HotFryStockListDetailFragment.createBundle(stockName)
                        currentActivity.navToPage(R.id.hot_fry_stock_detail_dest, bundle)
                    } else if (pageId == PageIdType.MEMBER_DISCOUNT.pageId || pageId == PageIdType.MEMBER_EVENT_HKET.pageId || pageId == PageIdType.MEMBER_EVENT_TOPICK.pageId) {
                        // Member pages need a login; otherwise goToLogin runs, which does nothing
                        // while offline. toSubSection gets only the page id.
                        if (LoginUtil.isLogin()) {
                            val intent = toSubSection(context,pageId = pageId)
                            context.startActivity(intent)
                        } else {
                            goToLogin(currentActivity)
                        }
                    } else if (pageId == PageIdType.COMMUNITY_USER_LISTING.pageId) {
                        val bundle = Bundle().apply {
                            putString("COMMUNITY_USER_ID", openPageDisplayModel.userId)
                            putString("FROM_WHERE", "MAIN_ACTIVITY")
                        }
                        currentActivity.navToPage(R.id.communityUserProfileDest, bundle)
                    } else if (pageId == PageIdType.NEWS_HAMBURGER_V2_CUSTOM_SORTING.pageId) {
                        // Opens the home list menu destination with ListMenuFragment's bundle. The
                        // non-Main table sends "newsHamburgerV2Sorting" as the replace type
                        // instead.
                        val bundle = ListMenuFragment.createBundle(1)
                        currentActivity.navToPage(R.id.homeListMenuDest, bundle)
                    } else if (pageId == PageIdType.ALL_COLUMNIST.pageId) {
                        val bundle = ColumnOverviewFragment.createBundle(mainTab)
                        currentActivity.navToPage(R.id.columnistOverview, bundle)
                    }
                    else {
                        // Fallback for ids listed nowhere above. TOPIC_WIDGET ids are tagged with
                        // FROM_WHERE "TOPIC_WIDGET", and only this MainActivity fallback passes
                        // the display model's shortcutName.
                        val intent = toSubSection(currentActivity, deeplinkFirebase = true, pageId = pageId, columnName = openPageDisplayModel.columnName, fromWhere = if (pageId == PageIdType.TOPIC_WIDGET.pageId) "TOPIC_WIDGET" else "",  fromWhereEnum = fromWhereEnum, topTab = topTab, mainTab = mainTab, shortcutName = openPageDisplayModel.shortcutName)
                        currentActivity.startActivity(intent)
                    }

                } else {
                    // Table for any Activity other than MainActivity. Screens that live in
                    // MainActivity are reached by starting MainActivity with a replace type or a
                    // serialized display model, and standalone screens are started directly.
                    if (pageId == PageIdType.ALL_COLUMNIST_V2.pageId) {
                        val intent = Intent(currentActivity, ColumnOverviewActivity::class.java)
                        intent.putExtra("COLUMN_OVERVIEW_TAB", mainTab)
                        currentActivity.startActivity(intent)
                    } else if (pageId == PageIdType.NEWS_MAIN_V2_ENTERTAINMENT.pageId
                        || pageId == PageIdType.NEWS_MAIN_V2_SOCIAL_NEWS.pageId
                        || pageId == PageIdType.NEWS_MAIN_V2_SUGGEST.pageId
                        || pageId == PageIdType.NEWS_MAIN_V2_FINANCE.pageId
                        || pageId == PageIdType.NEWS_MAIN_V2_FAMILY.pageId
                        || pageId == PageIdType.NEWS_MAIN_V2_REAL_TIME.pageId
                        || pageId == PageIdType.NEWS_MAIN_V2_HEALTH.pageId
                        || pageId == PageIdType.NEWS_MAIN_V2_PROPERTY.pageId) {
                        // Same eight ids as in the MainActivity table, sent as "HOME_LIST_TAB_ID"
                        // with "tabsReplace".
                        val intent = Intent(currentActivity, MainActivity::class.java)
                        intent.putExtra("mainReplaceType", "tabsReplace")
                        intent.putExtra("HOME_LIST_TAB_ID",pageId)
                        currentActivity.startActivity(intent)
                    } else if (pageId == PageIdType.MINE.pageId) {
                        toMyDetailPage(currentActivity)
                    } else if (pageId == PageIdType.LOGIN.pageId) {
                        goToLogin(currentActivity, false)
                    } else if (pageId == PageIdType.REGISTRATION.pageId) {
                        goToRegistration(currentActivity)
                    } else if (pageId == PageIdType.SETTING.pageId) {
                        goToSetting(currentActivity)
                    } else if (pageId == PageIdType.MARKET_SECTOR_MAINPAGE.pageId) {
                        if (!LoginUtils.isLogin(context)) {
                            val intent = Intent(context, StockCheckActivity::class.java)
                            intent.putExtra("sender", MainActivity::class.java as Serializable)
                            context.startActivity(intent)
                        } else {
                            val intent = Intent(context, MainActivity::class.java)
                            intent.putExtra("mainReplaceType", "bigMarketReplace")
                            intent.putExtra("HOT_SEARCH", "MARKET_SECTOR_MAINPAGE")
                            context.startActivity(intent)
                        }
                    } else if (pageId == PageIdType.BIG_MARKET.pageId) {
                        val intent = Intent(context, MainActivity::class.java)
                        intent.putExtra("mainReplaceType", "bigMarketReplace")
                        context.startActivity(intent)
                    } else if (pageId == PageIdType.MEMBER_DISCOUNT.pageId || pageId == PageIdType.MEMBER_EVENT_HKET.pageId || pageId == PageIdType.MEMBER_EVENT_TOPICK.pageId) {
                        if (LoginUtil.isLogin()) {
                            val intent = toSubSection(context, pageId = pageId)
                            context.startActivity(intent)
                        } else {
                            goToLogin(currentActivity)
                        }
                    } else if (pageId == PageIdType.MARKET_STOCK_MAIN_PAGE.pageId) {
                        if (!LoginUtils.isLogin(context)) {
                            val intent = Intent(context, StockCheckActivity::class.java)
                            intent.putExtra("sender", MainActivity::class.java as Serializable)
                            intent.putExtra("backToPortfolio", true)
                            context.startActivity(intent)
                        } else {
                            val intent = Intent(context, MainActivity::class.java)
                            intent.putExtra("mainReplaceType", "specificStockReplace")
                            intent.putExtra("needToRefresh", true)
                            context.startActivity(intent)
                        }
                    }else if (pageId == PageIdType.EBOOK_DOWNLOAD.pageId) {
                        val intent = Intent(context, EBookActivity::class.java)
                        intent.flags =  Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                        intent.putExtra("menuHeader", false)
                        context.startActivity(intent)
                    } else if (pageId == PageIdType.DOWNLOAD_ARTICLE.pageId) {
                        val prefs = PreferencesUtils.getInstance(context)
                        val userType: String  = prefs.userType.toString()

                        if(LoginUtil.isLogin()) {
                            if (userType.equals("non-pay-user", ignoreCase = true)) {
                                initDownloadAlertDialog(context, currentActivity)
                            } else {
                                Intent(context, DownloadActivity::class.java).also { intent ->
                                    intent.putExtra("menuHeader", false)
                                    context.startActivity(intent)
                                }
                            }
                        } else {
                            initDownloadAlertDialog(context, currentActivity)
                        }
                    } else if (pageId == PageIdType.LOYALTY_PRODUCT_LIST.pageId) {
                        // The loyalty screens sit in MainActivity's nav graph. From elsewhere, a
                        // new OpenPageDisplayModel with the page id and its one argument is
                        // converted to JSON with Gson and passed under "OPEN_PAGE_DISPLAYMODEL";
                        // other fields keep their defaults.
                        val intent = Intent(currentActivity, MainActivity::class.java)
                        val displayModel = OpenPageDisplayModel(
                            false,
                            false,
                            false,
                            false,
                            OpenType.PAGE_ID,
                            pageId = pageId,
                            productListId = openPageDisplayModel.productListId
                        )
                        // Gson writes the model's fields as a JSON string, so the receiver has to
                        // parse it back into OpenPageDisplayModel with a compatible field layout.
                        intent.putExtra("OPEN_PAGE_DISPLAYMODEL", Gson().toJson(displayModel))

                        context.startActivity(intent)
                    } else if (pageId == PageIdType.LOYALTY_PRODUCT_DETAIL.pageId) {
                        val intent = Intent(context, MainActivity::class.java)
                        val productDetailDisplayModel = OpenPageDisplayModel(
                            false,
                            false,
                            false,
                            false,
                            OpenType.PAGE_ID,
                            pageId = pageId,
                            productDetailId = openPageDisplayModel.productDetailId
                        )
                        intent.putExtra("OPEN_PAGE_DISPLAYMODEL", Gson().toJson(productDetailDisplayModel))

                        context.startActivity(intent)
                    } else if (pageId == PageIdType.LOYALTY_MISSION_LISTING.pageId) {
                        val intent = Intent(currentActivity, MainActivity::class.java)
                        val displayModel = OpenPageDisplayModel(
                            false,
                            false,
                            false,
                            false,
                            OpenType.PAGE_ID,
                            pageId = pageId
                        )
                        intent.putExtra("OPEN_PAGE_DISPLAYMODEL", Gson().toJson(displayModel))
                        context.startActivity(intent)
                    } else if (pageId == PageIdType.LOYALTY_REFERRAL_PROGRAM.pageId) {
                        val intent = Intent(currentActivity, MainActivity::class.java)
                        val referralProgramDeeplinkModel = Gson().toJson(OpenPageDisplayModel(
                            false,
                            false,
                            false,
                            false,
                            OpenType.PAGE_ID,
                            pageId = pageId)
                        )
                        intent.putExtra("OPEN_PAGE_DISPLAYMODEL", referralProgramDeeplinkModel)
                        context.startActivity(intent)
                    } else if (pageId == PageIdType.MINE_PROFILE.pageId) {
                        // Same as in the MainActivity table: the profile editor when logged in,
                        // the registration tab when logged out and online.
                        goToLogin(currentActivity, true)
                    } else if (pageId == PageIdType.COMMUNITY_NEW.pageId || pageId == PageIdType.COMMUNITY_FAMILY.pageId || pageId == PageIdType.COMMUNITY_INVEST.pageId) {
                        val intent = Intent(currentActivity, MainActivity::class.java)
                        intent.putExtra("mainReplaceType", "serviceReplace")
                        // The page id travels as "KEY_TO_PAGE". In the MainActivity table it goes
                        // into a TemplateCommunityMainFragment bundle together with the tab
                        // values.
                        intent.putExtra("KEY_TO_PAGE", pageId)
                        context.startActivity(intent)
                    } else if (pageId == PageIdType.PORTFOLIO.pageId) {
                        val intent = Intent(currentActivity, MainActivity::class.java)
                        intent.putExtra("mainReplaceType", "portfolioReplace")
                        context.startActivity(intent)
                    } else if (pageId == PageIdType.STOCK_COMMUNITY_LIST.pageId) {
                        val intent = Intent(currentActivity, StockActivity::class.java)
                        intent.putExtra("stockId", openPageDisplayModel.stockCode)
                        intent.putExtra("menuHeader", false)
                        intent.putExtra("backToCommunity", true)
                        intent.putExtra("FROM_WHERE", fromWhere)
                        currentActivity.startActivity(intent)
                    } else if (pageId == PageIdType.COMMUNITY_POST.pageId || pageId == PageIdType.COMMUNITY_POST_DETAIL.pageId) {
                        val intent = Intent(currentActivity, ViewPostDetailActivity::class.java)
                        intent.putExtra("stockPostId", openPageDisplayModel.postId)
                        intent.putExtra("FROM_WHERE", fromWhere)
                        intent.putExtra("autoPopUpCommentBox", false)
                        intent.putExtra("IS_FROM_NOTIFICATION", openPageDisplayModel.isNotification)
                        intent.putExtra("SNS_COMMENT_ID", openPageDisplayModel.commentId)
                        // Unlike the MainActivity table, this path does not write
                        // IS_FROM_NOTIFICATION_CENTER.
                        currentActivity.startActivity(intent)
                    } else if (pageId == PageIdType.COMMUNITY_THEME.pageId) {
                        val intent =
                            Intent(currentActivity, ThemeListingActivity::class.java)
                        intent.putExtra("THEME_CONTENT", openPageDisplayModel.themeTagId)
                        if (openPageDisplayModel.isDynamicLink) {
                            intent.putExtra("IS_DYNAMIC_LINK", true)
                        } else {
                            intent.putExtra("IS_UNIVERSAL_LINK", true)
                        }
                        currentActivity.startActivity(intent)
                    } else if (pageId == PageIdType.PAID_ZONE_NEWS.pageId || pageId == PageIdType.PAID_ZONE_HOT.pageId || pageId == PageIdType.PAID_ZONE_MARKET_ANALYSIS.pageId) {
                        val intent = Intent(currentActivity, MainActivity::class.java)
                        intent.putExtra("mainReplaceType", "paidZoneReplace")
                        context.startActivity(intent)
                    } else if (pageId == PageIdType.MARKET_STOCK_MAIN_PAGE.pageId) {
                        if (!LoginUtils.isLogin(context)) {
                            val intent = Intent(context, StockCheckActivity::class.java)
                            intent.putExtra("sender", MainActivity::class.java as Serializable)
                            intent.putExtra("backToPortfolio", true)
                            context.startActivity(intent)
                        } else {
                            val intent = Intent(context, MainActivity::class.java)
                            intent.putExtra("mainReplaceType", "specificStockReplace")
                            intent.putExtra("needToRefresh", true)
                            context.startActivity(intent)
                        }
                    } else if (pageId == PageIdType.HOT_FRY_STOCK.pageId) {
                        // The stock name is read from originalUrl by UrlUtil. With an empty
                        // originalUrl, the result depends on that helper alone.
                        val isStockList = UrlUtil.getHKETHotStockNameFromURl(originalUrl)
                        val intent = Intent(context, MainActivity::class.java)
                        intent.putExtra("mainReplaceType", "hotFryStockReplace")
                        intent.putExtra("hotFryStockName", isStockList)
                        context.startActivity(intent)
                    } else if (pageId == PageIdType.COMMUNITY_USER_LISTING.pageId) {
                        val intent = Intent(context, MainActivity::class.java)
                        intent.putExtra("mainReplaceType", "communityUserProfileReplace")
                        intent.putExtra("COMMUNITY_USER_ID", openPageDisplayModel.userId)
                        context.startActivity(intent)
                    } else if (pageId == PageIdType.HOT_FRY_STOCK.pageId) {
                        val intent = Intent(currentActivity, MainActivity::class.java)
                        val displayModel = OpenPageDisplayModel(
                            false,
                            false,
                            false,
                            false,
                            OpenType.PAGE_ID,
                            pageId = pageId,
                            hotStock = openPageDisplayModel.hotStock ?: "",
                        )
                        intent.putExtra("OPEN_PAGE_DISPLAYMODEL", Gson().toJson(displayModel))
                        context.startActivity(intent)
                    } else if (pageId == PageIdType.PROBLEM_REPORT.pageId) {
                        context.startActivity(Intent(context, DiagnosticTestActivity::class.java))
                    } else if (pageId == PageIdType.NEWS_HAMBURGER_V2_CUSTOM_SORTING.pageId) {
                        val intent = Intent(currentActivity, MainActivity::class.java)
                        intent.putExtra("mainReplaceType", "newsHamburgerV2Sorting")
                        context.startActivity(intent)
                    } else {
                        // Fallback for ids listed nowhere above: dynamic-page SubSectionActivity
                        // without the TOPIC_WIDGET tag or shortcutName used in the MainActivity
                        // fallback.
                        val intent = toSubSection(currentActivity, deeplinkFirebase = true, pageId = pageId, columnName = openPageDisplayModel.columnName, fromWhereEnum = fromWhereEnum, topTab = topTab, mainTab = mainTab)
                        currentActivity.startActivity(intent)
                    }
                }
                // Ends the let block with Unit so the if chain above is a statement. Several
                // branches end in an if without else, which Kotlin only allows in statement
                // position.
                Unit
            }
        } else if (originalUrl.isNotEmpty()) {
            // No page id: fall back to showing the original url in a web view
            openWebView(context, originalUrl, title)
        }
    }

    fun toMyDetailPage(activity: Activity) {
        // Inside MainActivity the my-detail section is swapped in place; from any other Activity
        // MainActivity is started with "myDetailReplace".
        if (activity is MainActivity) {
            ContentFragmentUtil.mainPageFragmentSet(null, activity, "myDetailReplace")
        } else {
            val intent = Intent(activity, MainActivity::class.java)
            intent.putExtra("mainReplaceType", "myDetailReplace")
            activity.startActivity(intent)
        }
    }

    /**
     * Classifies a link and opens the matching screen. Mini program, video, article, community,
     * column and selected account links are resolved through a blocking server lookup with
     * getNavigationResult. Dynamic links go through getDynamicLinkToPage. One-link and cutt links
     * leave the app through ACTION_VIEW. Any other URL is first expanded with getOriginalUrl and
     * reopened if that changes it; otherwise it opens in WebActivity.
     */
    fun openUrlLink(context: Context, url: String = "", postId: String = "", fromWhere: String = "", isViewPost: Boolean = true, title: String = "", firebaseLogCallBack: FirebaseLogCallBack? = null, firebaseLog: ((String, String, String) -> Unit)? = null, fromDeepLink: Boolean = false, toPageCallBack: (String) -> Unit = {}, switchBottomNavigationCallBack: () -> Unit = {}, postCategory: String = "", fromWhereEnum: FromWhereEnum = FromWhereEnum.listing, topTab: String = "", mainTab: String = "") {
        var destinationUrl = ""

        // The empty check runs before trimming, so a url of only spaces becomes an empty
        // destinationUrl, fails every scheme test and opens nothing.
        if (url.isEmpty()) { return }
        else {
            destinationUrl = url.trim()
        }

        // Only http, https and the app's own custom scheme are handled, and the prefix test is
        // case-sensitive. Any other scheme does nothing.
        if (destinationUrl.startsWith("http://") || destinationUrl.startsWith("https://") || destinationUrl.startsWith("fbhkettextapp://")) {
            // The trimmed url is passed on as originalUrl for the analytics events in
            // openAppNavigation. A lookup result without an appNavigation opens nothing.
            if (UrlUtil.isHKETMiniProgramLink(destinationUrl)) {
                val appNav = getNavigationResult(context, destinationUrl)?.data?.content?.miniProgram?.appNavigation

                appNav?.let {
                    openAppNavigation(context, appNav!!, url.trim())
                }
            } else if (UrlUtil.isHKETVideoLink(destinationUrl)) {
                try {
                    // Get api result
                    val data = getNavigationResult(context, destinationUrl)

                    // Prefers the new content video id. Without it the legacy source is used, or
                    // an empty string when there is no lookup result at all.
                    var sourceId =
                        if (data?.data?.content?.video?.videoInformation?.id != null) {
                            data?.data?.content?.video?.videoInformation?.id.toString()
                        } else {
                            data?.data?.legacy?.source.orEmpty()
                        }

                    // Time offset
                    var timeOffset: Long = 0
                    // The value of the "&t=" parameter, up to the next "&". For example,
                    // "...?id=1&t=90" gives 90. A non-numeric value such as "90s" gives 0.
                    if (url.contains("&t=")) {
                        val timeOffsetString = url.substringAfter("&t=").substringBefore("&")
                        timeOffset = timeOffsetString.toLongOrNull() ?: 0
                    }

                    // Always opens without a bottom sheet and not playing, so goVideoDetailPage
                    // starts VideoDetailFragmentActivity for every sender. The time offset is 0
                    // when the link has no "&t=" parameter, for example a "?t=90" link where t
                    // comes first.
                    goVideoDetailPage(context, sourceId, false, timeOffset, false)
                } catch (e: JSONException) {
                    // Only JSONException is caught here. Any other exception from the lookup
                    // reaches the caller of openUrlLink.
                    e.printStackTrace()
                }
            } else if (UrlUtil.isHKETArticleLink(destinationUrl)) {
                try {
                    val data = getNavigationResult(context, destinationUrl)
                    val sourceId =
                        if (data?.data?.content?.article?.articleInformation?.id != null) {
                            data?.data?.content?.article?.articleInformation?.id.toString()
                        } else {
                            data?.data?.legacy?.source.orEmpty()
                        }

                    // If the new content has no section id, the legacy one is used, then an empty
                    // string. Elvis binds loosest, so orEmpty applies only to the legacy value.
                    val sectionId =
                        data?.data?.content?.article?.articleInformation?.source?.sectionId
                            ?: data?.data?.legacy?.sectionId.orEmpty()

                    // The two trailing arguments are always empty strings for links opened this
                    // way.
                    ToArticleUtil.articleIdToArticle(context, sourceId, sectionId, "", "")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            } else if (UrlUtil.isDynamicLink(url)){
                // Tested against the untrimmed url. Dynamic-link resolution gets a no-op log
                // callback and the default isViewPost of true, not this call's value.
                getDynamicLinkToPage(context, url, firebaseLog = { _, _, _ -> })
            } else {
                // For community, domain-routed and account links, content from the lookup is
                // converted by AppNavigationManager into a display model for openPageId.
                // destinationUrl is passed as originalUrl, so a model with an empty page id still
                // ends in a web view.
                if (UrlUtil.isHKETCommunityLink(destinationUrl) || UrlUtil.isHKETDomainToCallAppNav(destinationUrl) || UrlUtil.isPlusAccountLink(destinationUrl) || UrlUtil.isPlusRegisterLink(destinationUrl)) {
                    try {
                        val urlResult = getNavigationResult(context,destinationUrl)
                        val getAppNav = urlResult?.data?.content

                        // App nav / sig code for web view
                        if (getAppNav != null) {
                            val type = AppNavigationManager().navigationToDisplayModel(getAppNav)
                            openPageId(context,type, destinationUrl, title, fromWhereEnum = fromWhereEnum, topTab = topTab, mainTab = mainTab)
                        } else if (destinationUrl.isNotEmpty()) {
                            // A lookup that returns no content shows the link itself in
                            // WebActivity.
                            openWebView(context, destinationUrl, title)
                        }

                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                } else if (UrlUtil.isHKETColumnLink(destinationUrl)) {
                    // Only a column entry that carries an appNavigation does anything; otherwise
                    // the link opens nothing.
                    val columnAppNav = getNavigationResult(context, destinationUrl)?.data?.content
                    columnAppNav?.column?.appNavigation?.let {
                        openAppNavigation(context,columnAppNav?.column?.appNavigation!!)
                    }
                } else if (UrlUtil.isOneLinkOrCuttLink(destinationUrl)) {
                    // Handed to whatever app handles ACTION_VIEW for this URL; nothing is resolved
                    // in-app.
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(destinationUrl)))
                } else {
                    // Blocks on fetchOriginalUrl. When expansion changes the URL, openUrlLink is
                    // called again with only the title, so postId, fromWhere, isViewPost,
                    // postCategory and the callbacks are dropped on that pass.
                    val originalUrl = getOriginalUrl(destinationUrl)
                    if (originalUrl != destinationUrl ){
                        openUrlLink(context, originalUrl, title = title)
                    } else {
                        // Logged with the WEBVIEW type before WebActivity starts.
                        firebaseLogCallBack?.deepLinkLog(url, WEBVIEW)
                        val intent = Intent(context, WebActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                            putExtra("menuHeader", false)
                            putExtra("url", destinationUrl)
                            putExtra("postId",postId)
                            putExtra("fromViewPost",isViewPost)
                            putExtra("title",title)
                            putExtra("postCategory", postCategory)
                            // fromTemplateCommunity is always true on this path, whatever the
                            // caller.
                            putExtra("fromTemplateCommunity", true)
                            putExtra("fromWhere", fromWhere)
                        }
                        val currentActivity = getActivity(context)
                        // Request code 6 is shared with openWebView. If context has no Activity
                        // behind it, nothing starts.
                        currentActivity?.startActivityForResult(intent, 6)
                    }
                }
            }
        }
    }

    fun openWebView(context: Context, url: String, title: String? = "", loginAuthentication: Boolean = false, webviewShouldOpenExternalBrowser: Boolean = false) {
        // The external path sends the URL through UrlUtil.loadUrlWithCookies with the login
        // validation endpoint and opens the result with ACTION_VIEW. The in-app path ignores
        // cookies and passes loginAuthentication to WebActivity instead.
        if (webviewShouldOpenExternalBrowser) {
            val finalUrl = UrlUtil.loadUrlWithCookies(url, "https://login.newsportal.example/api/validate")
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(finalUrl)))
        } else {
            val intent = Intent(context, WebActivity::class.java)
            intent.apply {
                // REORDER_TO_FRONT brings an existing WebActivity forward rather than stacking
                // another. A null title is stored as null.
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                putExtra("menuHeader", false)
                putExtra("url",url)
                putExtra("LOGIN_AUTHENTICATION",loginAuthentication)
                putExtra("title",title)
            }
            val currentActivity = getActivity(context)
            currentActivity?.startActivityForResult(intent, 6)
        }
    }



    fun getNavigationResult(context: Context, inputUrl: String = ""): ContentModel? {
        // runBlocking blocks the calling thread until fetchNavigationResult returns, so each
        // openUrlLink branch that uses it waits for the lookup before navigating.
        return runBlocking {
            fetchNavigationResult(context, inputUrl)
        }
    }

    fun signatureCodeToPage(
        context: Context,
        signatureCode: String,
        source: String? = "",
        url: String = "",
        title: String="",
        firebaseLogCallBack: FirebaseLogCallBack? = null,
        firebaseLog: ((String, String, String) -> Unit)? = null, fromWhere: String = ""
    ) {
        // An exact-match table from a signature code to a screen, checked top to bottom. source
        // carries the code's argument (post id, stock id, theme id, product tab or product id). An
        // empty code does nothing. Codes not listed go to toPageUtilFallback, which opens url when
        // it is non-empty.
        if (signatureCode.isNotEmpty()) {

            if (signatureCode == EBOOK_MAINPAGE) {
                val intent = Intent(context, EBookActivity::class.java)
                intent.apply {
                    flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    putExtra("menuHeader", false)
                }
                context.startActivity(intent)
            } else if (signatureCode == PORTFOLIO_MAINPAGE) {
                val intent = Intent(context, MainActivity::class.java)
                intent.apply {
                    putExtra("mainReplaceType", "portfolioReplace")
                    putExtra("needToRefresh", true)
                }
                context.startActivity(intent)
            } else if (signatureCode == PORTFOLIO) {
                // Unlike PORTFOLIO_MAINPAGE, this code also sets "deepLinkFirebase" and reports
                // the url to both logging callbacks after starting MainActivity.
                val intent = Intent(context, MainActivity::class.java)
                intent.apply {
                    putExtra("deepLinkFirebase", true)
                    putExtra("mainReplaceType", "portfolioReplace")
                    putExtra("needToRefresh", true)
                }
                context.startActivity(intent)
                firebaseLogCallBack?.deepLinkLog(url,  PORTFOLIO)
                firebaseLog?.invoke(url,  PORTFOLIO, "")
            } else if (signatureCode == MARKET_STOCK_MAINPAGE) {
                // Logged-in users land on "portfolioReplace" here, while the
                // MARKET_STOCK_MAIN_PAGE page id in openPageId uses "specificStockReplace".
                if (!LoginUtils.isLogin(context)) {
                    val intent = Intent(context, StockCheckActivity::class.java)
                    intent.putExtra("sender", MainActivity::class.java as Serializable)
                    intent.putExtra("backToPortfolio", true)
                    context.startActivity(intent)
                } else {
                    val intent = Intent(context, MainActivity::class.java)
                    intent.apply {
                        putExtra("mainReplaceType", "portfolioReplace")
                        putExtra("needToRefresh", true)
                    }
                    context.startActivity(intent)
                }

            } else if (signatureCode == EDITORIAL_MAINPAGE) {
                goToEditorial(context)
            } else if (signatureCode == MEMBER_MAINPAGE) {
                // Logged-out users get the login screen with no transition or request code.
                // Logged-in users get UserDetailActivity.
                if (!LoginUtils.isLogin(context)) {
                    context.startActivity(Intent(context, UserLoginRegActivity::class.java))
                } else {
                    context.startActivity(Intent(context, UserDetailActivity::class.java))
                }
            } else if (signatureCode == MARKET_SECTOR_MAINPAGE) {
                if (!LoginUtils.isLogin(context)) {
                    val intent = Intent(context, StockCheckActivity::class.java)
                    intent.putExtra("sender", MainActivity::class.java as Serializable)
                    context.startActivity(intent)
                } else {
                    val intent = Intent(context, MainActivity::class.java)
                    intent.putExtra("mainReplaceType", "bigMarketReplace")
                    context.startActivity(intent)
                }
            } else if (signatureCode == "community_post") {
                // The post only opens when source is non-empty, but both logging calls below run
                // either way.
                if (!source.isNullOrEmpty()) {
                    val intent = Intent(context, ViewPostDetailActivity::class.java).apply {
                        putExtra("stockPostId", source)
                        putExtra("autoPopUpCommentBox", false)
                        putExtra("FROM_WHERE", fromWhere)
                        putExtra("DEEPLINK_TO_POST_DETAIL", true)
                    }
                    context.startActivity(intent)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        getActivity(context)?.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN,
                            R.anim.slide_in_right,
                            R.anim.fade_in,
                            context.resources.getColor(R.color.backgroundMain))
                    } else {
                        getActivity(context)?.overridePendingTransition(
                            R.anim.slide_in_right,
                            R.anim.fade_in)
                    }

                }
                // firebaseLog gets an empty third argument for posts. The theme branch passes the
                // theme id there.
                firebaseLog?.invoke(url, "community_post", "")
                firebaseLogCallBack?.deepLinkLog(url, "community_post")
            } else if (signatureCode == "market_stock_community") {
                // isNullOrBlank also rejects a whitespace-only stock id, so nothing opens for it.
                if (!source.isNullOrBlank()) {
                    val intent = Intent(context, StockActivity::class.java).apply {
                        putExtra("stockId", source)
                        putExtra("menuHeader", false)
                        putExtra("backToCommunity", true)
                    }
                    context.startActivity(intent)
                }
            } else if (signatureCode == "theme_community") {
                // Opens even when source is null, in which case THEME_CONTENT is stored as null.
                val intent = Intent(context, ThemeListingActivity::class.java)
                intent.putExtra("THEME_CONTENT", source)
                intent.putExtra("DEEPLINK_FORM_VIDEO_AND_ARTICLE", true)
                context.startActivity(intent)

                firebaseLog?.invoke(url, "theme_community", source ?: "")
                firebaseLogCallBack?.deepLinkLog( url,  "theme_community", source ?: "")
            } else if (signatureCode == PORTFOLIO) {
                goMainPagePortfolio(context, false).also { intent ->
                    context.startActivity(intent)
                }
            } else if (signatureCode == "stockdata") {
                val intent = Intent(context, StockActivity::class.java)
                intent.putExtra("menuHeader", false)
                intent.putExtra("stockId", source)
                context.startActivity(intent)
            } else if (signatureCode == "mine_mian") {
                // Same two paths as toMyDetailPage, but it needs an Activity behind context; with
                // none, nothing opens.
                val activity = getActivity(context)
                activity?.let {
                    if (it is MainActivity) {
                        ContentFragmentUtil.mainPageFragmentSet(null, it, "myDetailReplace")
                    } else {
                        val intent = Intent(context, MainActivity::class.java)
                        intent.putExtra("mainReplaceType", "myDetailReplace")
                        context.startActivity(intent)
                    }
                }
            } else if (signatureCode == "product_list_loyalty") {
                val activity = getActivity(context)
                activity?.let {
                    if (it is MainActivity) {
                        // Same rule as openPageId: a null, empty or "all" source opens the list
                        // with no arguments, and any other value selects that tab.
                        if (source.isNullOrEmpty()) {
                            activity.findNavController(R.id.nav_host_fragment)
                                .navigate(R.id.navLoyaltyProductList)
                        } else {
                            val sourcetabid = source
                            val bundle = bundleOf("KEY_TO_PRODUCT_TERM_TAB_ID" to sourcetabid)
                            if (sourcetabid == "all") {
                                activity.findNavController(R.id.nav_host_fragment)
                                    .navigate(R.id.navLoyaltyProductList)
                            } else {
                                activity.findNavController(R.id.nav_host_fragment)
                                    .navigate(R.id.navLoyaltyProductList, bundle)
                            }
                        }
                    } else {
                        // Outside MainActivity every argument of this call is forwarded, so
                        // MainActivity receives the code, source, url, title and fromWhere for
                        // this code.
                        val intent = Intent(context, MainActivity::class.java)
                        intent.putExtra("mainReplaceType", "productListing")
                        intent.putExtra("signatureCode", signatureCode)
                        intent.putExtra("source", source)
                        intent.putExtra("url", url)
                        intent.putExtra("title", title)
                        intent.putExtra("fromWhere", fromWhere)
                        context.startActivity(intent)
                    }
                }
            }
            else if (signatureCode == "product_detail_loyalty") {
                val activity = getActivity(context)
                activity?.let {
                    if (it is MainActivity) {
                        // Only a non-empty numeric source navigates, converted to Long; any other
                        // value does nothing.
                        val productDetailId = source ?: ""
                        if (!productDetailId.isNullOrEmpty() && PreferencesUtils.isNumeric(productDetailId) == true) {
                            val bundle =
                                bundleOf("KEY_PRODUCT_ID" to productDetailId.toLong())
                            activity.findNavController(R.id.nav_host_fragment)
                                .navigate(R.id.navLoyaltyProductDetail, bundle)
                        }
                        }
                    else {
                        val intent = Intent(context, MainActivity::class.java)
                        intent.putExtra("mainReplaceType", "productDetail")
                        intent.putExtra("signatureCode", signatureCode)
                        intent.putExtra("source", source)
                        intent.putExtra("url", url)
                        intent.putExtra("title", title)
                        intent.putExtra("fromWhere", fromWhere)
                        context.startActivity(intent)
                        }
                    }
                }
            else if (signatureCode == "mission_list_loyalty") {
                val activity = getActivity(context)
                activity?.let {
                    if (it is MainActivity) {
                        if (LoginUtil.isLogin()) {
                            activity.findNavController(R.id.nav_host_fragment)
                                .navigate(R.id.mission_listing)
                        } else {
                            LoginUtil.goToLogin(context)
                        }
                    } else {
                        // This path uses the same "productListing" replace type as
                        // product_list_loyalty, so only the "signatureCode" extra tells the two
                        // apart.
                        val intent = Intent(context, MainActivity::class.java)
                        intent.putExtra("mainReplaceType", "productListing")
                        intent.putExtra("needToRefresh", false)
                        intent.putExtra("signatureCode", signatureCode)
                        intent.putExtra("source", source)
                        intent.putExtra("url", url)
                        intent.putExtra("title", title)
                        intent.putExtra("fromWhere", fromWhere)
                        context.startActivity(intent)
                    }
                }
            }
            else {

                // GlobalScope is not tied to any screen, so the fallback runs even if the caller
                // goes away. toPageUtilFallback switches to the main thread before opening the
                // url.
                GlobalScope.launch {
                    toPageUtilFallback(context, url, title, signatureCode = signatureCode, fromWhere = fromWhere)
                }
            }
        }
    }

    fun initDownloadAlertDialog(context: Context, activity: Activity) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setTitle("")
        builder.setMessage("成為 NewsPortal 訂戶後，方能使用報章下載功能")
        builder.setPositiveButton(
            R.string.setting_cancel
        ) { di: DialogInterface, _: Int -> di.dismiss() }

        // The login button is added only for logged-out users. A logged-in non-paying user sees
        // just the cancel and subscribe buttons.
        if (!LoginUtils.isLogin(context)) {
            builder.setNegativeButton(
                R.string.login
            ) { di: DialogInterface, _: Int ->
                activity.startActivityForResult(Intent(context, UserLoginRegActivity::class.java), 0)
                di.dismiss()
            }
        }

        // Opens the subscription plan page outside the app with ACTION_VIEW, then dismisses the
        // dialog.
        builder.setNeutralButton(
            R.string.subscribe_now
        ) { di: DialogInterface, _: Int ->
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://plus.newsportal.example/account/subscribe/plan?ref=iet")
            )
            context.startActivity(intent)
            di.dismiss()
        }
        var dialog: AlertDialog? = null

        // The dialog is created and shown on the Activity's UI thread, so this function may be
        // called from any thread. Tapping outside does not dismiss it.
        activity.runOnUiThread {
            dialog = builder.create()
            dialog?.setCanceledOnTouchOutside(false)
            dialog?.show()
        }
    }

    internal fun matchMenuListSignatureCode(signatureCode: String, menuList: List<MenuNew>): MenuNew? {
        menuList.forEach {
            val subMenu = it.subMenu
            // Only sub-menu entries are compared, and the parent menu that holds the match is
            // returned. A top-level menu's own code never matches, and the first hit wins; an
            // empty list gives null.
            if (subMenu?.isNotEmpty() == true) {
                for (middle in subMenu) {
                    if (middle?.signatureCode == signatureCode) {
                        return it
                    }
                }
            }
        }
        return null
    }

    internal fun matchVideoSignatureCode(signatureCode: String, videoMenu: List<VideoMenu>): VideoMenu? {
        videoMenu.forEach {
            // Both the menu's own code and its segments' codes are checked, but a segment hit
            // still returns the enclosing VideoMenu, not the segment.
            if (it.signatureCode == signatureCode) {
                return it
            };
            val segments = it.segments
            if (segments?.isNotEmpty() == true) {
                for (segment in segments) {
                    if (segment.signatureCode == signatureCode) return it
                }
            }
        }
        return null
    }

    internal fun videoSignatureCodeToPage(context: Context, signatureCode: String, videoMenu: List<VideoMenu>) {
        menuLoop@ for (menu in videoMenu) {
            // Menus are scanned in list order. A menu whose own code matches opens the TV page,
            // and a segment match opens that segment's program list. The labelled break ends the
            // scan at the first hit, so an earlier menu's segment beats a later menu's own code,
            // and no match opens nothing.
            if (menu.signatureCode == signatureCode) {
                toTVPage(context, signatureCode)
                break
            } else {
                val segments = menu.segments
                if (segments?.isNotEmpty() == true) {
                    for (segment in segments) {
                        if (segment.signatureCode == signatureCode) {
                            // A null image URL, listing URL or Chinese name is passed on as an
                            // empty string.
                            toTVProgramList(context, signatureCode, segment.imageUrl ?: "", segment?.url ?: "", segment.chineseName ?: "")
                            break@menuLoop
                        }
                    }
                }
            }
        }
    }


    private fun toTVProgramList(context: Context, signatureCode: String, imageUrl: String, url: String, chineseName: String) {
        val bundle = bundleOf(
            "LIST_TYPE" to "detail_listing",
            "ICON_URL" to imageUrl,
            "LISTING_URL" to url,
            "CHANNEL_NAME" to chineseName
        )
        val currentActivity = getActivity(context)
        if (currentActivity != null && currentActivity is MainActivity ) {
            // Navigation is posted to the main dispatcher, so it runs after this call returns even
            // when called from a background thread.
            GlobalScope.launch(Dispatchers.Main) {
                currentActivity.navToPage(R.id.tv_detail_dest, bundle)
            }
        } else {
            // Outside MainActivity only the list type and signature code are sent; the icon,
            // listing URL and channel name in the bundle are not used on this path.
            val intent = Intent(context, NewVideoSectionDetailActivity::class.java)
            intent.putExtra("LIST_TYPE", "detail_listing")
            intent.putExtra("SIGNATURE_CODE", signatureCode)
            currentActivity?.startActivity(intent)
        }
    }

    private fun toTVPage(context: Context, signatureCode: String) {
        if (signatureCode.isNotEmpty()) {
            // Uses the goMainPageVideo overload that stores the code under "signature_code" and
            // sets isAllSectionIn and isDynamicLink. An empty code opens nothing.
            val intent = goMainPageVideo(context, menuName = "", isAllSectionIn = true, isFocusFragment = false, isDynamicLink = true, signatureCode)
            context.startActivity(intent)
        }
    }

    internal fun getVideoMenu(context: Context): List<VideoMenu> {
        // Reads the stored video menu synchronously on the calling thread. matchVideoSignatureCode
        // and videoSignatureCodeToPage take this list as input.
        return  VideoMenuDataBase.getDatabase(context).videoMenuDao().getMenuList()
    }

    internal fun getMenu(context: Context): List<MenuNew> {
        // Reads the stored menu list synchronously on the calling thread.
        // matchMenuListSignatureCode takes this list as input.
        return  MenuDatabase.getDatabase(context).menuDao().getMenuList()
    }

    /**
     * A signature code with no page of its own: the link that came with it is opened instead, on
     * the main thread. Without a link nothing opens.
     */
    private suspend fun toPageUtilFallback(context: Context, url: String, title: String, signatureCode: String, fromWhere: String) {
        if (url.isNotEmpty()) {
            // openUrlLink starts activities, so the call is moved onto the main thread from the
            // GlobalScope coroutine that signatureCodeToPage launches.
            withContext(Dispatchers.Main) {
                openUrlLink(context, url, title = title, fromWhere = fromWhere)
            }
        }
    }

    // Unwraps context wrappers until an Activity is found
    fun getActivity(context: Context?): Activity? {
        if (context == null) return null
        if (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            // Follows baseContext recursively. A ContextThemeWrapper around an Activity yields
            // that Activity. The application context is a ContextWrapper whose base is not a
            // wrapper, so it ends in null, and callers that need an Activity then open nothing.
            return getActivity(context.baseContext)
        }
        return null
    }


    fun getOriginalUrl(url: String): String {
        // runBlocking blocks the calling thread until fetchOriginalUrl returns. openUrlLink
        // compares the result with its input to decide whether to open it again.
        return runBlocking {
            fetchOriginalUrl(url)
        }
    }

}

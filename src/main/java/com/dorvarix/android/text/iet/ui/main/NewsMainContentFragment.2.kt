package com.dorvarix.android.text.iet.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.dorvarix.android.text.iet.adapter.article.viewHolder.BaseArticleWidgetViewHolder
import com.dorvarix.android.text.iet.base.BaseFragment
import com.dorvarix.android.text.iet.model.columnist.ColumnistDisplayModel
import com.dorvarix.android.text.iet.model.listing.AppNavigationStore
import com.dorvarix.android.text.iet.model.listing.CombineListModel
import com.dorvarix.android.text.iet.model.listing.SignatureType
import com.dorvarix.android.text.iet.model.listing.VideoAndArticleSegment
import com.dorvarix.android.text.iet.model.menu.MenuNew
import com.dorvarix.android.text.iet.model.miniProgram.MiniProgramBannerDisplayModel
import com.dorvarix.android.text.iet.ui.columnist.ColumnistViewModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageThemeTagFragment
import com.dorvarix.android.text.iet.ui.community.themeListing.ThemeListingActivity
import com.dorvarix.android.text.iet.ui.loyalty.LoyaltyViewModel
import com.dorvarix.android.text.iet.ui.mainContent.detail.ArticleActivity
import com.dorvarix.android.text.iet.ui.mainContent.detail.ArticleViewModel
import com.dorvarix.android.text.iet.ui.mainContent.detail.ShareMessageViewModel
import com.dorvarix.android.text.iet.ui.mainContent.detail.VideoDetailViewModel
import com.dorvarix.android.text.iet.ui.mainContent.listing.content.focus.ListingShareViewModel
import com.dorvarix.android.text.iet.ui.mainContent.listing.content.focus.NewsCustomMainContentViewModel
import com.dorvarix.android.text.iet.ui.member.bookmark.BookmarkViewModel
import com.dorvarix.android.text.iet.ui.member.memberEvent.slider.UserDetailActivity
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioViewModel
import com.dorvarix.android.text.iet.ui.subSection.SubSectionActivity
import com.dorvarix.android.text.iet.ui.subSection.SubSectionFragment
import com.dorvarix.android.text.iet.ui.tv.detail.VideoPortraitFragment
import com.dorvarix.android.text.iet.ui.tv.detail.VideoPortraitFragmentActivity
import com.dorvarix.android.text.iet.ui.tv.main.VideoViewModel
import com.dorvarix.android.text.iet.util.enum_.FromWhereEnum
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil
import com.dorvarix.android.text.iet.util.layout.BookMarkType
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.iet.util.login.LoginUtils
import com.dorvarix.android.text.iet.util.navigation.OpenType
import com.dorvarix.android.text.iet.util.navigation.PageIdType
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.android.text.iet.util.widget.BannerViewCreator
import com.dorvarix.android.text.iet.util.widget.hotFryStockList.HotFryStockListCreator
import com.dorvarix.news.R
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewsMainContentFragment : BaseFragment() {
    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil

    private var menu: MenuNew? = null

    /**
     * This must be set before any callback below runs. Every intent and transition in this file
     * uses it.
     */
    lateinit var mContext: Activity

    private var isRefreshDatePicker: Boolean = false

    private val TAG = "NewsMainContentFragment"

    /**
     * This callback reads the fragment fields, such as `currentTopTab`, `pageId` and `fromWhere`,
     * at the moment of each tap, not when the callback is created.
     */
    private var newsListCallback: NewsListAdapter.NewsListAdapterCallback =
        object : NewsListAdapter.NewsListAdapterCallback {
            override fun getMoreThemeTag() {
                val bundle = LeaveMessageThemeTagFragment.createBundle(true)
                navToPage(R.id.searchThemeTag, bundle)
            }

            override fun goToThemeTagDetailPage(tagId: String) {
                val intent = Intent(mContext, ThemeListingActivity::class.java)
                intent.putExtra("THEME_CONTENT", tagId)
                activity?.startActivity(intent)
            }

            override fun redirectMoreAction(
                pageId: String,
                titleName: String,
                fromWhere: String,
                eventId: String,
                needToNav: Boolean
            ) {
                // Each known event id logs a screen event and then a "more_tap" event. Unknown ids
                // log nothing, but navigation below still happens.
                when (eventId) {
                    "2053" -> {
                        // This first event uses fixed tab values rather than the current top tab.
                        firebaseLogUtil.clear().apply {
                            putString("screen_name", "listing")
                            putString("content_type", "article")
                            putString("top_tab", "今日焦點")
                            putString("main_tab", "付費專區")
                            putString("bot_tab", "付費區")
                            // Under the "財經" top tab, the id 2053 is reported as 2055.
                            putString(
                                "event_id",
                                if (currentTopTab == "財經") {
                                    "2055"
                                } else {
                                    "2053"
                                }
                            )
                        }.logEvent()

                        firebaseLogUtil.clear().apply {
                            putString("screen_name", "listing")
                            putString("content_type", "article")
                            putString("top_tab", currentTopTab)
                            putString("bot_tab", "新聞")
                            putString(
                                "event_id",
                                if (currentTopTab == "財經") {
                                    "2055"
                                } else {
                                    "2053"
                                }
                            )
                            putString("tap_element", titleName)
                        }.logEvent("more_tap")
                    }
                    "7020" -> {
                        firebaseLogUtil.clear().apply {
                            putString("screen_name", "listing")
                            putString("content_type", "article")
                            putString("main_tab", currentTopTab)
                            putString("top_tab", currentTopTab)
                            putString("section_id", "")
                            putString("event_id", "7020")
                        }.logEvent()
                        firebaseLogUtil.clear().apply {
                            putString("screen_name", "listing")
                            putString("content_type", "article")
                            putString("top_tab", currentTopTab)
                            putString("main_tab", currentTopTab)
                            putString("bot_tab", "付費區")
                            putString("event_id", "7020")
                            putString("widget_name", titleName)
                            putString("tap_element", titleName)
                        }.logEvent("more_tap")
                    }
                    "7035" -> {
                        firebaseLogUtil.clear().apply {
                            putString("screen_name", "paid_listing")
                            putString("content_type", "article")
                            putString("bot_tab", "付費區")
                            putString("widget_name", titleName)
                            putString("event_id", "7035")
                        }.logEvent()
                        firebaseLogUtil.clear().apply {
                            putString("screen_name", "paid_listing")
                            putString("content_type", "article")
                            putString("top_tab", currentTopTab)
                            putString("bot_tab", "付費區")
                            putString("widget_name", titleName)
                            putString("tap_element", titleName)
                            putString("event_id", "7035")
                        }.logEvent("more_tap")
                    }
                }
                // Logging above always runs. Navigation only happens when the caller asks for it.
                if (needToNav) {
                    val bundle = bundleOf(
                        "pageId" to pageId,
                        "isNewTemplate" to true,
                        "FROM_WHERE" to fromWhere,
                        "WIDGET_NAME" to titleName,
                        "FROM_WHERE_ENUM" to FromWhereEnum.listing,
                        "PREVIOUS_PAGE_TOP_TAB" to currentTopTab,
                        "PREVIOUS_PAGE_MAIN_TAB" to currentTopTab,
                    )
                    navToPage(R.id.subsection_dest, bundle)
                }
            }

            override fun goToTemplateListByName(
                titleName: String,
                fromWidget: NewsListAdapter.ItemType?,
                widgetTitle: String?
            ) {
                // This uses the fragment's own `pageId` field, not anything passed in the
                // callback.
                val bundle = bundleOf(
                    "pageId" to pageId,
                    "isNewTemplate" to true,
                    "IS_DYNAMIC_TEMPLATE" to true,
                    "COLUMN_NAME" to titleName,
                    "FROM_WHERE_ENUM" to FromWhereEnum.listing,
                    "PREVIOUS_PAGE_TOP_TAB" to currentTopTab,
                    "PREVIOUS_PAGE_MAIN_TAB" to currentTopTab,
                )

                // Only a host whose class is literally named "MainActivity" uses the navigation
                // graph. Any other host must be a `SubSectionActivity`, or the cast below throws.
                // `activity!!` throws if the fragment is detached.
                if (activity!!.javaClass.simpleName == "MainActivity") {
                    navToPage(R.id.subsection_dest, bundle)
                } else {
                    val fragment = SubSectionFragment()
                    fragment.arguments = bundle
                    // The new fragment is added on top of the current one in the activity's frame
                    // and put on the back stack, so Back returns to this listing.
                    with(activity as SubSectionActivity) {
                        supportFragmentManager.beginTransaction()
                            .add(this.frameLayout.id, fragment)
                            .addToBackStack(null).commit()
                    }
                }
                // Each widget logs a tap event followed by an "sv" event for the column page.
                // Other widget types log nothing here, but the 7008 pair below is always logged.
                when (fromWidget) {
                    NewsListAdapter.ItemType.COLUMN_POPULAR_COLUMNIST_WIDGET -> {
                        FirebaseLogUtil.logFirebaseEvent(
                            firebaseLogUtil,
                            "7038",
                            "column_icon_tap",
                            "article",
                            "paid_listing",
                            mainTab = "專欄",
                            botTab = "付費區",
                            topTab = "專欄",
                            widgetName = "熱門專欄",
                            tapElement = titleName,
                            subTab = currentTopTab,
                        )
                        FirebaseLogUtil.logFirebaseEvent(
                            firebaseLogUtil,
                            "7038",
                            "sv",
                            "article",
                            "paid_listing",
                            mainTab = titleName,
                            topTab = "專欄",
                        )
                    }
                    NewsListAdapter.ItemType.COLUMN_CATEGORY_OVERVIEW_WIDGET, NewsListAdapter.ItemType.COLUMN_RANKING_WIDGET -> {
                        FirebaseLogUtil.logFirebaseEvent(
                            firebaseLogUtil,
                            "7040",
                            "column_icon_tap",
                            "article",
                            "paid_listing",
                            mainTab = "專欄",
                            botTab = "付費區",
                            topTab = "專欄",
                            tapElement = titleName,
                            subTab = currentTopTab,
                        )
                        FirebaseLogUtil.logFirebaseEvent(
                            firebaseLogUtil,
                            "7040",
                            "sv",
                            "article",
                            "paid_listing",
                            mainTab = titleName,
                            topTab = "專欄",
                        )
                    }
                    NewsListAdapter.ItemType.COLUMN_MY_FAVOURITE_COLUMNIST_WIDGET, NewsListAdapter.ItemType.COLUMN_HOT_COLUMNIST_WIDGET -> {
                        FirebaseLogUtil.logFirebaseEvent(
                            firebaseLogUtil,
                            "7041",
                            "column_icon_tap",
                            "article",
                            "listing",
                            botTab = "新聞",
                            topTab = "推薦",
                            widgetName = "熱門專欄",
                            tapElement = titleName,
                        )
                        FirebaseLogUtil.logFirebaseEvent(
                            firebaseLogUtil,
                            "7041",
                            "sv",
                            "article",
                            "paid_listing",
                            mainTab = titleName,
                            topTab = "專欄",
                        )
                    }
                    // This is null when no menu is set, and it is then logged as a missing sub
                    // tab.
                    NewsListAdapter.ItemType.COLUMN_CAROUSEL_LIST_WIDGET -> {
                        val subTab = menu?.chiName
                        FirebaseLogUtil.logFirebaseEvent(
                            firebaseLogUtil,
                            "7051",
                            "column_icon_tap",
                            "article",
                            "paid_listing",
                            botTab = "付費區",
                            topTab = "專欄",
                            widgetName = widgetTitle,
                            tapElement = titleName,
                            subTab = subTab
                        )
                        FirebaseLogUtil.logFirebaseEvent(
                            firebaseLogUtil,
                            "7051",
                            "sv",
                            "article",
                            "paid_listing",
                            mainTab = titleName,
                            topTab = "專欄",
                        )
                    }
                    else -> {}
                }
                // These 7008 events fire for every column tap, regardless of widget type or which
                // host handled navigation.
                firebaseLogUtil.clear().apply {
                    putString("screen_name", "paid_listing")
                    putString("content_type", "article")
                    putString("top_tab", "專欄")
                    putString("bot_tab", "付費區")
                    putString("main_tab", titleName)
                    putString("event_id", "7008")
                }.logEvent()
                firebaseLogUtil.clear().apply {
                    putString("screen_name", "paid_listing")
                    putString("content_type", "article")
                    putString("top_tab", "專欄")
                    putString("bot_tab", "付費區")
                    putString("tap_element", titleName)
                    putString("event_id", "7008")
                }.logEvent("column_icon_tap")

            }

            override fun onBack() {
                navBack()
            }

            // The share runs in `lifecycleScope`, so it is cancelled if the fragment is destroyed
            // before it finishes.
            override fun onShare(pageId: String, columnName: String?) {
                lifecycleScope.launch {
                    launchShare(pageId, columnName)
                }
            }

            override fun onChannelClick(
                articleSegments: VideoAndArticleSegment,
                position: Int,
                channelTopic: String,
                articleList: List<VideoAndArticleSegment>
            ) {
                // The branch below runs only when the icon has a data source. Two signature codes
                // open member pages, and anything else is treated as a channel link.
                articleSegments.editoralIconDetails?.dataSource?.let {
                    if (articleSegments.editoralIconDetails?.dataSource?.signatureCode == "memactivity_iet") {

                        // A logged-out user is sent to login with request code 0 instead of the
                        // member page.
                        if (!LoginUtils.isLogin(mContext)) {
                            with(Intent(mContext, UserLoginRegActivity::class.java)) {
                                this.putExtra("source", "menu")
                                mContext.startActivityForResult(this, 0)
                            }
                            // From API 34, the open transition is set through
                            // `overrideActivityTransition`. Older versions use the deprecated
                            // `overridePendingTransition` right after starting the activity. Both
                            // use the same slide-in and fade-out animations.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                mContext.overrideActivityTransition(
                                    Activity.OVERRIDE_TRANSITION_OPEN, R.anim.slide_in_bottom
                                    , R.anim.fade_out,
                                    resources.getColor(R.color.backgroundMain)
                                )
                            } else {
                                @Suppress("DEPRECATION")
                                mContext.overridePendingTransition(
                                    R.anim.slide_in_bottom,
                                    R.anim.fade_out
                                )
                            }
                        } else {
                            val intent = Intent(mContext, UserDetailActivity::class.java)
                            with(intent) {
                                this.putExtra(
                                    "KEY_SIGNATURE_TYPE",
                                    SignatureType.MEMBER_IET as Serializable
                                )
                                mContext.startActivity(this)
                            }
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                mContext.overrideActivityTransition(
                                    Activity.OVERRIDE_TRANSITION_OPEN, R.anim.slide_in_bottom
                                    , R.anim.fade_out,
                                    resources.getColor(R.color.backgroundMain)
                                )
                            } else {
                                @Suppress("DEPRECATION")
                                mContext.overridePendingTransition(
                                    R.anim.slide_in_bottom,
                                    R.anim.fade_out
                                )
                            }
                        }

                    } else if (articleSegments.editoralIconDetails?.dataSource?.signatureCode == "memactivity_topick") {

                        if (!LoginUtils.isLogin(mContext)) {
                            with(Intent(mContext, UserLoginRegActivity::class.java)) {
                                this.putExtra("source", "menu")
                                mContext.startActivityForResult(this, 0)
                            }
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                mContext.overrideActivityTransition(
                                    Activity.OVERRIDE_TRANSITION_OPEN, R.anim.slide_in_bottom
                                    , R.anim.fade_out,
                                    resources.getColor(R.color.backgroundMain)
                                )
                            } else {
                                @Suppress("DEPRECATION")
                                mContext.overridePendingTransition(
                                    R.anim.slide_in_bottom,
                                    R.anim.fade_out
                                )
                            }
                        } else {
                            val intent = Intent(mContext, UserDetailActivity::class.java)
                            with(intent) {
                                this.putExtra(
                                    "KEY_SIGNATURE_TYPE",
                                    SignatureType.MEMBER_TOPICK as Serializable
                                )
                                mContext.startActivity(this)
                            }
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                mContext.overrideActivityTransition(
                                    Activity.OVERRIDE_TRANSITION_OPEN, R.anim.slide_in_bottom
                                    , R.anim.fade_out,
                                    resources.getColor(R.color.backgroundMain)
                                )
                            } else {
                                @Suppress("DEPRECATION")
                                mContext.overridePendingTransition(
                                    R.anim.slide_in_bottom,
                                    R.anim.fade_out
                                )
                            }
                        }

                    } else {
                        // Tapping the channel that is already being shown does nothing.
                        if (articleSegments.editoralIconDetails?.title != channelTopic) {

                            // A missing page id is passed on as an empty string.
                            val pageId = articleSegments.editoralIconDetails?.dataSource?.pageId ?: ""
                            val bundle = bundleOf(
                                "pageId" to pageId,
                                "FROM_WHERE" to fromWhere,
                                "FROM_WHERE_ENUM" to FromWhereEnum.listing,
                                "PREVIOUS_PAGE_TOP_TAB" to currentTopTab,
                                "PREVIOUS_PAGE_MAIN_TAB" to currentTopTab,
                            )
                            // Inside `MainActivity` the channel opens through the navigation
                            // graph. Any other host starts a separate sub-section activity with
                            // the same tab context.
                            if (requireActivity() is MainActivity) {
                                navToPage(R.id.subsection_dest, bundle)
                            } else {
                                val intent = ToPageUtil.toSubSection(
                                    mContext,
                                    eventChannelCode = pageId,
                                    fromWhere = fromWhere,
                                    fromWhereEnum = FromWhereEnum.listing,
                                    firstTab = currentTopTab,
                                    secTab = currentTopTab
                                )
                                startActivity(intent)
                            }

                        }


                    }
                }
                // This matches by `articleId` equality, so every item sharing the tapped item's id
                // logs once. Two null ids also count as equal. Logging runs whether or not the
                // navigation above happened.
                articleList.forEach {
                    if (articleSegments.articleId == it.articleId) {
                        if (fromWhere == "PAID_ZONE") {
                            firebaseLogUtil.clear().apply {
                                putString("screen_name", "paid_listing")
                                putString("content_type", "article")
                                putString("top_tab", currentTopTab)
                                putString("bot_tab", "付費區")
                                putString("event_id", "7010")
                            }.logEvent()
                            firebaseLogUtil.clear().apply {
                                putString("screen_name", "paid_listing")
                                putString("content_type", "article")
                                putString("top_tab", currentTopTab)
                                putString("bot_tab", "付費區")
                                putString(
                                    "tap_element", articleSegments.sectionName ?: ""
                                )
                                putString("event_id", "7010")
                            }.logEvent("section_name_tap")
                        } else {
                            // The position is 1-based and comes from `indexOf`, so duplicates all
                            // report the index of their first occurrence. For example, the third
                            // item gives "3".
                            val position = (articleList.indexOf(it) + 1).toString()
                            firebaseLogUtil.clear().apply {
                                putString("screen_name", "listing")
                                putString("content_type", "article")
                                putString("top_tab", currentTopTab)
                                putString("bot_tab", "新闻")
                                putString("content_id", articleSegments.articleId?.toString() ?: "")
                                putString("position", position)
                                putString("event_id", "2009")

                                // An empty or missing icon title is sent as an empty `main_tab`
                                // rather than being omitted.
                                if (articleSegments.editoralIconDetails?.title?.isNotEmpty() == true) {
                                    putString(
                                        "main_tab", articleSegments.editoralIconDetails?.title ?: ""
                                    )
                                } else {
                                    putString("main_tab", "")
                                }
                                // "big" maps to "large" and "noPic" maps to "none". Any other
                                // value, including null, maps to "small".
                                putString(
                                    "image_dis",
                                    when (articleSegments.showImageType) {
                                        "big" -> "large"
                                        "noPic" -> "none"
                                        else -> "small"
                                    }
                                )

                            }.logEvent("section_name_tap")
                            firebaseLogUtil.clear().apply {
                                putString("screen_name", "listing")
                                putString("content_type", "article")
                                putString("event_id", "2009")
                                if (articleSegments.editoralIconDetails?.title?.isNotEmpty() == true) {
                                    putString(
                                        "main_tab", articleSegments.editoralIconDetails?.title ?: ""
                                    )
                                } else {
                                    putString("main_tab", "")
                                }

                            }.logEvent()

                        }

                    }

                }

            }

            override fun toArticleDetail(
                articleList: List<VideoAndArticleSegment>,
                segment: VideoAndArticleSegment,
                position: Int,
                eventId: String,
                widgetName: String,
            ) {
                // The detail screen gets "pt" only for the daily paper page. Every other page gets
                // "hket".
                val type = if (pageId == PageIdType.PAPER_DAILY_MAIN_R013.pageId) "pt" else "hket"
                val widgetDataSourceList: MutableList<Any> = mutableListOf()
                var val_article_id = "0"
                var val_position = ""
                // A segment with no article id but a URL is a web link. It opens in a web view
                // with cookies and returns before any list building or logging. If both are null,
                // the tap falls through and is treated as an article.
                if (segment.articleId == null && segment.url != null) {
                    ToPageUtil.openWebView(
                        mContext,
                        segment.url ?: "",
                        cookieRequired = true
                    )
                    return
                }
                // Items without an `articleId` are skipped, so they are neither in the list passed
                // to the detail screen nor countable as the match. If nothing matches,
                // `val_article_id` stays "0" and `val_position` stays empty.
                articleList.forEach {
                    it.let { sub ->
                        if (sub.articleId == null) return@let
                        // Ids are compared as text, so a `Long` and an equal-looking value of
                        // another type still match.
                        if (sub.articleId.toString() == segment.articleId.toString()) {
                            val_article_id = segment.articleId.toString()
                            // The position is 1-based. The second item in `articleList` gives "2".
                            val_position = (articleList.indexOf(sub) + 1).toString()
                        }
                        val map: HashMap<String, Any?> = hashMapOf()
                        val id = sub.id
                        val article_id = it.articleId ?: 0L
                        val channelCode = it.channelCode?.toString() ?: ""
                        map["id"] = id
                        map["articleId"] = article_id
                        map["channelCode"] = channelCode
                        widgetDataSourceList.add(map)
                    }
                }
                // The click is reported to the impression counter with the matched id, or "0" when
                // nothing matched, before the detail screen starts.
                contentIdImpressionCount.clickToSendLog(val_article_id)
                with(Intent(context, ArticleActivity::class.java)) {
                    this.putExtra("currentId", val_article_id)
                    // The cast only satisfies the `Serializable` overload. Every map value must
                    // itself be serializable for the intent to be delivered.
                    this.putExtra("arraylist", widgetDataSourceList as Serializable)
                    this.putExtra("type", type)
                    this.putExtra("event_id", eventId)
                    this.putExtra("title", R.string.main_tab.toString())
                    this.putExtra("headerName",  R.string.main_tab.toString())
                    this.putExtra("menuHeader", false)
                    // Any exception while packing the player state only drops the remaining extras
                    // and skips `videoPause()`. The article still opens below.
                    try {
                        this.putExtra("multiTaskVideoList", Gson().toJson(svpPlayerCreator?.displayModelList))
                        // The elvis with `null as Serializable?` makes the argument type
                        // `Serializable?`, which selects the `putExtra(String, Serializable?)`
                        // overload for a nullable value. When there is no player, the extra is
                        // stored as null.
                        this.putExtra("multiTaskVideoListPosition", svpPlayerCreator?.nextPlayPosition?:null as Serializable?)
                        this.putExtra("multiTaskVideoIsPlaying", svpPlayerCreator?.isPlaying?:null as Serializable?)
                        this.putExtra("multiTaskVideoSeekTime", svpPlayerCreator?.playerSeekTime?:null as Serializable?)
                        svpPlayerCreator?.videoPause()
                    }catch (e: Exception) {

                    }

                    // `requireContext()` throws if the fragment is no longer attached when the tap
                    // arrives.
                    requireContext().startActivity(this)

                }
                // Firebase event : News article detail
                when (eventId) {
                    "2052" -> {
                        firebaseLogUtil.clear().apply {
                            putString("screen_name", "detail")
                            putString("content_type", "article")
                            putString("main_tab", segment.editoralIconDetails?.title ?: "")
                            putString("content_id", segment.articleId?.toString() ?: "")
                            putString("section_id", segment.sectionId ?: "")
                            putString("content_import", segment.contentimport)
                            putString("source_sec", segment.sectionName ?: "")
                            putString("title", segment.headline ?: "")
                            putString("bot_tab", "新聞")
                            // Under the "財經" top tab, the id 2052 is reported as 2054.
                            putString(
                                "event_id", if (currentTopTab == "財經") {
                                    "2054"
                                } else {
                                    "2052"
                                }
                            )
                        }.logEvent()

                        firebaseLogUtil.clear().apply {
                            putString("screen_name", "listing")
                            putString("content_type", "article")
                            putString("top_tab", currentTopTab)
                            putString("bot_tab", "新聞")
                            putString("tap_element", segment.articleId?.toString() ?: "")
                            putString(
                                "event_id", if (currentTopTab == "財經") {
                                    "2054"
                                } else {
                                    "2052"
                                }
                            )
                            // Positions in the 2052 and 2058 branches are sent 1-based, while
                            // 7009, 7034, 7029 and 7014 send `position` unchanged.
                            putString("position", (position + 1).toString())
                            putString("widget_name", "hketPRO 熱門")
                        }.logEvent("widget_tap")
                        // There is no `clear()` before this, so "content_tap" reuses the exact
                        // parameters of the "widget_tap" event above.
                        firebaseLogUtil.logEvent("content_tap")

                    }
                    "2058" -> {
                        firebaseLogUtil.clear().apply {
                            putString("screen_name", "detail")
                            putString("content_type", "article")
                            putString("main_tab", segment.editoralIconDetails?.title ?: "")
                            putString("content_id", segment.articleId?.toString() ?: "")
                            putString("section_id", segment.sectionId ?: "")
                            putString("content_import", segment.contentimport)
                            putString("source_sec", segment.sectionName ?: "")
                            putString("title", segment.headline ?: "")
                            putString("bot_tab", "新聞")
                            putString("event_id", "2058") // Focus News
                            putString("related_stock",
                                segment.relatedStocks?.map {
                                    it.relatedStockId
                                }?.joinToString(",") ?: ""
                            )
                        }.logEvent("sv")
                        firebaseLogUtil.clear().apply {
                            putString("screen_name", "listing")
                            putString("content_type", "article")
                            putString("top_tab", "推薦(Paid)")
                            putString("bot_tab", "新聞")
                            putString("tap_element", segment.articleId?.toString() ?: "")
                            putString("event_id", "2058")
                            putString("position", (position + 1).toString())
                            putString("widget_name", "焦點新聞")
                        }.logEvent("content_tap")

                    }
                    "4553" -> {

                    }
                    // Firebase event : Paid Zone article detail
                    "7009" -> {
                        firebaseLogUtil.clear().apply {
                            putString("screen_name", "paid_listing")
                            putString("content_type", "article")
                            putString("top_tab", "專欄")
                            putString("bot_tab", "付費區")
                            putString("position", position.toString())
                            putString("tap_element", segment.articleId?.toString() ?: "")
                            putString("event_id", eventId)
                        }.logEvent("content_tap")
                    }
                    "7034" -> {
                            firebaseLogUtil.clear().apply {
                                putString("screen_name", "detail")
                                putString("content_type", "article")
                                putString("main_tab",currentTopTab)
                                putString("bot_tab", "付費區")
                                putString("content_id", segment.articleId?.toString() ?: "")
                                putString("section_id", segment.sectionId ?: "")
                                putString("title", segment.headline ?: "")
                                putString("content_import", segment.contentimport)
                                putString("source_sec", segment.sectionName ?: "")
                                putString(
                            "stock", segment.relatedStocks?.map {
                                it.relatedStockId
                            }?.joinToString(",") ?: ""
                        )
                        putString("event_id", eventId)


                        }.logEvent()
                        firebaseLogUtil.clear().apply {
                            putString("screen_name", "paid_listing")
                            putString("content_type", "article")
                            putString("top_tab", currentTopTab)
                            putString("bot_tab", "付費區")
                            putString("position",position.toString())
                            putString("tap_element", segment.articleId?.toString() ?: "")
                            putString("widget_name", widgetName)
                            putString("event_id",eventId)
                        }.logEvent("content_tap")
                    }
                    "7029", "7014" -> {
                        firebaseLogUtil.clear().apply {
                            putString("screen_name", "paid_listing")
                            putString("content_type", "article")
                            putString("top_tab", currentTopTab)
                            putString("bot_tab", "付費區")
                            putString("position",position.toString())
                            putString("tap_element", segment.articleId?.toString() ?: "")
                            putString("event_id", eventId)
                        }.logEvent("content_tap")
                    }
                    else -> {
                        // This is the fallback for any unlisted event id. It reports 2010 using
                        // the position and id found in the loop above, which are empty and "0"
                        // when there was no match.
                        firebaseLogUtil.clear().apply {
                            putString("screen_name", "listing")
                            putString("content_type", "article")
                            putString("top_tab", currentTopTab)
                            putString("bot_tab", "新闻")
                            putString("position", val_position)
                            putString("event_id", "2010")
                            putString("tap_element", val_article_id)
                        }
                        // `image_dis` is added after the block, but before logging, onto the same
                        // parameter set.
                        firebaseLogUtil.putString(
                            "image_dis",
                            when (segment.showImageType) {
                                "big" -> "large"
                                "noPic" -> "none"
                                else -> "small"
                            }
                        ).logEvent("content_tap")
                    }
                }
            }

            // `datePick` is updated before the list reload is launched. The date is also pushed to
            // the activity-scoped `vm`, so other fragments in the same activity see it.
            override fun onCalendarSelectDate(date: String) {
                datePick = date
                vm.getClickDate.value = date
                lifecycleScope.launch {
                    loadListByDate(date)
                }
                firebaseLogUtil.clear().apply {
                    putString("screen_name", "paid_listing")
                    putString("content_type", "article")
                    putString("top_tab", "每日報章")
                    putString("bot_tab", "付費區")
                    putString("main_tab", "")
                    putString("news_date", date)
                    putString("event_id", "7013")
                }
                // The same parameter set is logged twice, once as the default event and once as
                // "date_picker_set_date".
                firebaseLogUtil.logEvent()
                firebaseLogUtil.logEvent("date_picker_set_date")
            }

            override fun onDatePickClick(isOpen: Boolean) {
                firebaseLogUtil.clear().apply {
                    putString("screen_name", "paid_listing")
                    putString("content_type", "article")
                    putString("top_tab", "每日報章")
                    putString("bot_tab", "付費區")
                }
                // Opening reports 7011 and closing reports 7012. Both reuse the shared screen and
                // tab parameters set above.
                if (isOpen) {
                    firebaseLogUtil.putString("event_id", "7011")
                    firebaseLogUtil.logEvent("date_picker_expand")
                } else {
                    firebaseLogUtil.putString("event_id", "7012")
                    firebaseLogUtil.logEvent("date_picker_collapse")
                }
            }

            override fun onCalendarWithIssueSelectDate(date: String) {
                // `newsCustomMainContentViewModel` is `lateinit` and must be assigned before this
                // callback fires, or it throws.
                newsCustomMainContentViewModel.getTemplateResultList(pageId, date = date)
                isRefreshDatePicker = true
            }

            override fun onShareArticle(videoAndArticleSegment: VideoAndArticleSegment, widgetName: String?) {
                try {
                    // The article id wins, and the video id is the fallback. The section id and
                    // channel code each fall back on the other, in opposite order.
                    val contentId = videoAndArticleSegment.articleId?.toString()
                        ?: videoAndArticleSegment.videoId ?: ""
                    val title = videoAndArticleSegment.headline ?: ""
                    val sectionId = videoAndArticleSegment.sectionId
                        ?: videoAndArticleSegment.channelCode ?: ""
                    val contentImport = videoAndArticleSegment.contentimport
                    val sectionName = videoAndArticleSegment.sectionName
                    val channelCode = videoAndArticleSegment.channelCode
                        ?: videoAndArticleSegment.sectionId ?: ""
                    // Connectivity is checked before content, so offline users see the network
                    // message even for ads.
                    if (ConnectivityUtil.isConnected(context)) {
                        // Advertisements cannot be shared
                        if (contentId.isNotEmpty() && !contentId.equals("ad", true)) {
                            lifecycleScope.launch {
                                shareArticle(
                                    contentId, title, channelCode, sectionId,
                                    widgetName, contentImport, sectionName
                                )
                            }
                        } else {
                            Toast.makeText(context, "廣告不能分享", Toast.LENGTH_LONG).show()
                        }
                    } else {
                        Toast.makeText(context, "請檢查網絡連線", Toast.LENGTH_LONG).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onShareVideo(videoAndArticleSegment: VideoAndArticleSegment) {
                try {
                    // The video id wins here, which is the reverse of `onShareArticle`. If both
                    // ids are null, `articleId.toString()` yields the text "null", which passes
                    // the non-empty check below.
                    val contentId = videoAndArticleSegment.videoId
                        ?: videoAndArticleSegment.articleId.toString()
                    val title = videoAndArticleSegment.headline ?: ""
                    val sectionId = videoAndArticleSegment.sectionId
                        ?: videoAndArticleSegment.channelCode ?: ""
                    val contentImport = videoAndArticleSegment.contentimport
                    val channelCode = videoAndArticleSegment.channelCode
                        ?: videoAndArticleSegment.sectionId ?: ""
                    val columnName = videoAndArticleSegment.columnName
                    val orientation = videoAndArticleSegment.orientation
                    if (ConnectivityUtil.isConnected(context)) {
                        // This "ad" comparison is case-sensitive, unlike the one in
                        // `onShareArticle`.
                        if (contentId.isNotEmpty() && contentId != "ad") {
                            lifecycleScope.launch {
                                shareVideo(
                                    contentId, title, channelCode, sectionId,
                                    orientation, contentImport, columnName
                                )
                            }
                        } else {
                            Toast.makeText(context, "廣告不能分享", Toast.LENGTH_LONG).show()
                        }
                    } else {
                        Toast.makeText(context, "請檢查網絡連線", Toast.LENGTH_LONG).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onPortraitVideoClick(
                videoAndArticleSegment: VideoAndArticleSegment,
                position: Int,
                widgetType: NewsListAdapter.ItemType,
                specificEventId: String
            ) {
                // Inside `MainActivity` the portrait player opens through the navigation graph.
                // Any other host starts a separate activity carrying the video id and `fromWhere`.
                if (mContext is MainActivity) {
                    val bundle = VideoPortraitFragment.createBundle(
                        videoAndArticleSegment.videoId ?: "",
                        fromWhere
                    )
                    navToPage(R.id.videoPortraitDest, bundle)
                } else {
                    val intent = Intent(mContext, VideoPortraitFragmentActivity::class.java)
                    intent.putExtra(VideoPortraitFragment.KEY_VIDEO_ID, videoAndArticleSegment.videoId ?: "")
                    intent.putExtra("fromWhere", fromWhere)
                    mContext.startActivity(intent)
                }
                // `VIDEO_PORTRAIT` logs a detail screen event and then a tap event. The parameters
                // are cleared in between so the two do not mix.
                when (widgetType) {
                    NewsListAdapter.ItemType.VIDEO_PORTRAIT -> {
                        firebaseLogUtil.apply {
                            clear()
                            putString("screen_name", "video_detail")
                            putString("content_type", "video")
                            putString("content_id", videoAndArticleSegment.videoId ?: "")
                            putString("title", videoAndArticleSegment.headline ?: "")
                            putString("content_import", videoAndArticleSegment.channelChiName ?: "")
                            putString("source_sec", videoAndArticleSegment.sectionName ?: "")
                            putString("screen_orientation", "portrait")
                            putString("bot_tab", "TV")
                            putString("program", videoAndArticleSegment.columnName ?: "")
                            putString("event_id", "3000")
                            logEvent()
                            clear()
                            putString("screen_name", "video_listing")
                            putString("position", (position + 1).toString())
                            putString("content_id", videoAndArticleSegment.videoId ?: "")
                            putString("content_type", "article")
                            putString("main_tab", currentTopTab)
                            putString("bot_tab", "TV")
                            putString("event_id", "3000")
                            logEvent("video_tap")
                        }
                    }
                    NewsListAdapter.ItemType.TV_PORTRAIT_VIDEO_SCROLLING_WIDGET -> {
                        // Event 3030 is the widget's "more" tap, and any other id is treated as a
                        // tap on a single video (3029).
                        if (specificEventId == "3030") {
                            FirebaseLogUtil.logFirebaseEvent(
                                firebaseLogUtil,
                                "3030",
                                "more_tap",
                                "video",
                                "video_detail",
                                mainTab = currentTopTab,
                                botTab = "TV",
                                widgetName = "短視頻",
                            )
                            FirebaseLogUtil.logFirebaseEvent(
                                firebaseLogUtil,
                                "3030",
                                "sv",
                                "video",
                                "video_detail",
                                contentId = videoAndArticleSegment.videoId ?: "",
                                title = videoAndArticleSegment.headline ?: "",
                                contentImport = videoAndArticleSegment.contentimport,
                                sourceSec = videoAndArticleSegment.sectionName,
                                botTab = "TV",
                                program = videoAndArticleSegment.columnName,
                                screenOrientation = "portrait",
                            )
                        } else {
                            FirebaseLogUtil.logFirebaseEvent(
                                firebaseLogUtil,
                                "3029",
                                "video_tap",
                                "video",
                                "video_listing",
                                contentId = videoAndArticleSegment.videoId ?: "",
                                mainTab = currentTopTab,
                                botTab = "TV",
                                widgetName = "短視頻",
                                position = (position + 1).toString(),
                            )
                            FirebaseLogUtil.logFirebaseEvent(
                                firebaseLogUtil,
                                "3029",
                                "sv",
                                "video",
                                "video_detail",
                                contentId = videoAndArticleSegment.videoId ?: "",
                                title = videoAndArticleSegment.headline ?: "",
                                contentImport = videoAndArticleSegment.contentimport,
                                sourceSec = videoAndArticleSegment.sectionName,
                                botTab = "TV",
                                program = videoAndArticleSegment.columnName,
                                screenOrientation = "portrait",
                            )
                        }
                    }
                    else -> {}
                }
            }

            override fun onAddBookMark(
                contentId: String,
                bookMarkType: BookMarkType,
                headLine: String,
                contentImport: String,
                sectionName: String,
                sectionId: String,
                viewHolder: BaseArticleWidgetViewHolder
            ) {
                // Connectivity is checked before login, so an offline, logged-out user sees the
                // network toast rather than the login prompt.
                if (ConnectivityUtil.isConnected(context)) {
                    if (LoginUtil.isLogin()) {
                        // The bookmark call runs in `lifecycleScope` and is cancelled if the
                        // fragment is destroyed first.
                        lifecycleScope.launch {
                            addBookMark(
                                bookMarkType, sectionName, contentId, headLine,
                                sectionId, contentImport, viewHolder
                            )
                        }
                    } else {
                        bookMarkLoginAlertDialog()
                    }
                } else {
                    Toast.makeText(context, R.string.bookmark_network, Toast.LENGTH_LONG).show()
                }
            }

            override fun onRemoveBookMark(
                contentId: String,
                bookMarkType: BookMarkType,
                headLine: String,
                contentImport: String,
                sectionName: String,
                sectionId: String,
                viewHolder: BaseArticleWidgetViewHolder
            ) {
                if (ConnectivityUtil.isConnected(context)) {
                    if (LoginUtil.isLogin()) {
                        lifecycleScope.launch {
                            removeBookMark(
                                bookMarkType, sectionName, contentId, headLine,
                                sectionId, contentImport, viewHolder
                            )
                        }
                    } else {
                        bookMarkLoginAlertDialog()
                    }
                } else {
                    Toast.makeText(context, R.string.bookmark_network, Toast.LENGTH_LONG).show()
                }
            }

            override fun shortcutOnItemClickListener(appNavigationStore: AppNavigationStore) {
                shortcutOnClickEvent(appNavigationStore)
            }

            override fun onWidgetScroll(
                eventId: String,
                scrollDirection: HotFryStockListCreator.ScrollDirection
            ) {
                // Only event 3031 is logged. Scrolls from other widgets and the scroll direction
                // are ignored.
                if (eventId == "3031") {
                    FirebaseLogUtil.logFirebaseEvent(
                        firebaseLogUtil,
                        "3031",
                        "video_listing_swipe",
                        "video",
                        "video_listing",
                        mainTab = currentTopTab,
                        botTab = "TV",
                        widgetName = "短視頻",
                    )
                }
            }

            override fun onMyFavouriteColumnistClick(
                model: ColumnistDisplayModel,
                function: (Boolean) -> Unit
            ) {
                // A logged-out user is sent to login. Nothing is toggled or logged.
                if (!loginUtil.isLogin()) {
                    ToPageUtil.goToLogin(requireActivity())
                    return
                }
                // A subscribed columnist is removed, and an unsubscribed one is added.
                if (model.isSubscribed) {
                    // Under the "發現" tab, removals report 7045 with widget details. Elsewhere they
                    // report 7047.
                    if (currentTopTab == "發現") {
                        firebaseLogUtil.clear().apply {
                            putString("screen_name", "paid_listing")
                            putString("content_type", "article")
                            putString("top_tab", "專欄")
                            putString("main_tab", "專欄")
                            putString("bot_tab", "付費區")
                            putString("sub_tab", "發現")
                            putString("widget_name", "我的心水專欄")
                            putString("tap_element", model.columnName)
                            putString("event_id", "7045")
                        }.logEvent("column_remove")
                    } else {
                        firebaseLogUtil.clear().apply {
                            putString("screen_name", "paid_listing")
                            putString("content_type", "article")
                            putString("top_tab", "專欄")
                            putString("main_tab", "我的心水專欄")
                            putString("tap_element", model.columnName)
                            putString("event_id", "7047")
                        }.logEvent("column_remove")
                    }
                    // 7048 is logged for both add and remove. The top tab falls back to "每周排名"
                    // when no menu is set.
                    FirebaseLogUtil.logFirebaseEvent(
                        firebaseLogUtil,
                        "7048",
                        "column_modify",
                        "article",
                        "paid_listing",
                        mainTab = model.columnName,
                        topTab = menu?.chiName ?: "每周排名",
                        tapElement = "remove",
                    )
                    columnistViewModel.deleteMyFavouriteColumnist(model)
                } else {
                    FirebaseLogUtil.logFirebaseEvent(
                        firebaseLogUtil,
                        "7048",
                        "column_modify",
                        "article",
                        "paid_listing",
                        mainTab = model.columnName,
                        topTab = menu?.chiName ?: "每周排名",
                        tapElement = "add",
                    )
                    columnistViewModel.addMyFavouriteColumnist(model)
                }
                // Observe the result message only once per view
                if (!columnistViewModel.message.hasObservers()) {
                    // Only the first call after the view is created registers this observer, so
                    // the lambda it captures is the `function` from that call. Later calls pass a
                    // new `function` that this observer never invokes. The observer is removed
                    // when the view is destroyed, and the next call after that registers a fresh
                    // one.
                    columnistViewModel.message.observe(viewLifecycleOwner) { message ->
                        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                        function(true)
                    }
                }
            }
        }

    private val bannerCallBack = object : BannerViewCreator.BannerOnItemClickListener {
        override fun onItemClick(model: MiniProgramBannerDisplayModel) {
            val appNav = model.appNav
            if (appNav != null) {
                // Banners that open the OS settings log 2056 before navigating. Every banner with
                // navigation data then opens it, and a banner without it does nothing.
                if (appNav.custom?.openMethod == OpenType.OS_SETTING.displayString) {
                    FirebaseLogUtil.logFirebaseEvent(
                        firebaseLogUtil,
                        "2056",
                        "open_noti_tap",
                        "article",
                        "listing",
                        botTab = MainActivity.currentBottomTab,
                        topTab = currentTopTab,
                    )
                }
                ToPageUtil.openAppNavigation(mContext, appNav)
            }
        }
    }

    /**
     * This view model is scoped to the activity, so its state is shared with other fragments in
     * that activity.
     */
    private val videoDetailViewModelDelegate = activityViewModels<VideoDetailViewModel>()
    val videoDetailViewModel by videoDetailViewModelDelegate


    /**
     * Unlike the activity-scoped ones above, this and the view models below are scoped to this
     * fragment and are discarded with it.
     */
    private val shareMessageViewModelDelegate = viewModels<ShareMessageViewModel>()
    val shareMessageViewModel by shareMessageViewModelDelegate

    private val videoViewModelDelegate = viewModels<VideoViewModel>()
    private val videoViewModel by videoViewModelDelegate

    /**
     * `vm` is activity-scoped, so a date picked here is visible to sibling fragments.
     */
    private val vmDelegate = activityViewModels<ListingShareViewModel>()
    private val vm by vmDelegate


    private val portfolioViewModelDelegate = viewModels<PortfolioViewModel>()
    private val portfolioViewModel by portfolioViewModelDelegate

    private val articleViewModelDelegate = viewModels<ArticleViewModel>()
    private val articleViewModel by articleViewModelDelegate

    private val loyaltyViewModelDelegate = viewModels<LoyaltyViewModel>()
    private val loyaltyViewModel by loyaltyViewModelDelegate

    private val bookmarkViewModelDelegate = viewModels<BookmarkViewModel>()
    private val bookmarkViewModel by bookmarkViewModelDelegate

    private val columnistViewModelDelegate = viewModels<ColumnistViewModel>()
    val columnistViewModel by columnistViewModelDelegate

    lateinit var newsCustomMainContentViewModel: NewsCustomMainContentViewModel

    /**
     * Pages are numbered from 1.
     */
    var pageNo = 1
    var url = ""

    var loadMoreCombineModel = CombineListModel()
    var isFromWhereForLogging = ""

    private var totalPage = 1
    var pageId = ""
    var fromWhere = ""
    var headSignatureCode = ""
    var topTab = ""
    private var datePick = ""

}

/*
 * Shows one scrolling listing page and turns every tap on it into a screen change plus analytics
 * events. Data flows one way: initFetch asks NewsCustomMainContentViewModel for a template list or
 * a full list, the combineListModel observer builds or updates a NewsListAdapter, and the adapter
 * reports taps back through newsListCallback and the callback objects wired in initAdapter. All
 * logging goes through the one injected firebaseLogUtil builder, so the next logEvent sends
 * whatever was put since the last clear(). Call order matters: newInstance sets fields before the
 * fragment is added, onCreate reads arguments and sets mContext, onViewCreated wires observers and
 * listeners, and onResume starts the first fetch through the isInit flag.
 */
package com.dorvarix.android.text.iet.ui.main

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.text.iet.adapter.article.viewHolder.BaseArticleWidgetViewHolder
import com.dorvarix.android.text.iet.adapter.article.viewHolder.MiniProgramViewHolder
import com.dorvarix.android.text.iet.adapter.columnist.ColumnistCarouselAdapter
import com.dorvarix.android.text.iet.adapter.home.content.MiniProgramContentAdapter
import com.dorvarix.android.text.iet.base.BaseFragment
import com.dorvarix.android.text.iet.base.RecyclerItemClickListener
import com.dorvarix.android.text.iet.model.columnist.ColumnCategoryOverviewDisplayModel
import com.dorvarix.android.text.iet.model.columnist.ColumnistDisplayModel
import com.dorvarix.android.text.iet.model.columnist.PopularColumnistDisplayModel
import com.dorvarix.android.text.iet.model.community.HotCommunityItemDisplayModel
import com.dorvarix.android.text.iet.model.hotFryStockList.HotFryStockListDisplayModel
import com.dorvarix.android.text.iet.model.listing.AppNavigation
import com.dorvarix.android.text.iet.model.listing.AppNavigationStore
import com.dorvarix.android.text.iet.model.listing.ArticleSegments
import com.dorvarix.android.text.iet.model.listing.CombineListModel
import com.dorvarix.android.text.iet.model.listing.MainContentResultModel
import com.dorvarix.android.text.iet.model.listing.MatchingSegmentModel
import com.dorvarix.android.text.iet.model.listing.PageAttribute
import com.dorvarix.android.text.iet.model.listing.ShareDisplayModel
import com.dorvarix.android.text.iet.model.listing.SignatureType
import com.dorvarix.android.text.iet.model.listing.TemplateButton
import com.dorvarix.android.text.iet.model.listing.VideoAndArticleSegment
import com.dorvarix.android.text.iet.model.listing.VideoSegments
import com.dorvarix.android.text.iet.model.menu.MenuNew
import com.dorvarix.android.text.iet.model.miniProgram.MiniProgramBannerDisplayModel
import com.dorvarix.android.text.iet.model.myDetail.LoyaltyMissionItem
import com.dorvarix.android.text.iet.model.preset.AlertMessage
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.ui.columnist.ColumnistAllDetailFragment
import com.dorvarix.android.text.iet.ui.columnist.ColumnistViewModel
import com.dorvarix.android.text.iet.ui.community.TemplateCommunityMainFragment
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageThemeTagFragment
import com.dorvarix.android.text.iet.ui.community.themeListing.ThemeListingActivity
import com.dorvarix.android.text.iet.ui.loyalty.LoyaltyViewModel
import com.dorvarix.android.text.iet.ui.loyalty.displayModel.ProductListDisplayModel
import com.dorvarix.android.text.iet.ui.loyalty.productDetail.LoyaltyProductDetailFragment
import com.dorvarix.android.text.iet.ui.main.displayModel.OpenPageDisplayModel
import com.dorvarix.android.text.iet.ui.mainContent.detail.ArticleActivity
import com.dorvarix.android.text.iet.ui.mainContent.detail.ArticleViewModel
import com.dorvarix.android.text.iet.ui.mainContent.detail.ShareMessageViewModel
import com.dorvarix.android.text.iet.ui.mainContent.detail.VideoDetailViewModel
import com.dorvarix.android.text.iet.ui.mainContent.listing.content.focus.ListingShareViewModel
import com.dorvarix.android.text.iet.ui.mainContent.listing.content.focus.NewsCustomMainContentViewModel
import com.dorvarix.android.text.iet.ui.member.bookmark.BookmarkViewModel
import com.dorvarix.android.text.iet.ui.member.memberEvent.slider.UserDetailActivity
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.ui.offlineArticle.OfflineArticleActivity
import com.dorvarix.android.text.iet.ui.paidzone.adapter.viewHolder.AdRecyclerviewBannerViewHolder
import com.dorvarix.android.text.iet.ui.portfolio.hotFryStockList.HotFryStockListDetailFragment
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioViewModel
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity
import com.dorvarix.android.text.iet.ui.subSection.SubSectionActivity
import com.dorvarix.android.text.iet.ui.subSection.SubSectionFragment
import com.dorvarix.android.text.iet.ui.tv.detail.VideoPortraitFragment
import com.dorvarix.android.text.iet.ui.tv.detail.VideoPortraitFragmentActivity
import com.dorvarix.android.text.iet.ui.tv.main.VideoViewModel
import com.dorvarix.android.text.iet.util.enum_.FromWhereEnum
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.CalendarDateUtil
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil
import com.dorvarix.android.text.iet.util.general.LocalFileUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.layout.BookMarkType
import com.dorvarix.android.text.iet.util.layout.LayoutUtil
import com.dorvarix.android.text.iet.util.layout.LiveBannerUtil
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.iet.util.login.LoginUtils
import com.dorvarix.android.text.iet.util.navigation.ContentFragmentUtil
import com.dorvarix.android.text.iet.util.navigation.OpenType
import com.dorvarix.android.text.iet.util.navigation.PageIdType
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.android.text.iet.util.portfolio.PortfolioPopupUtil
import com.dorvarix.android.text.iet.util.video.VideoUtil
import com.dorvarix.android.text.iet.util.widget.BannerViewCreator
import com.dorvarix.android.text.iet.util.widget.CommunityHotTopicViewCreator
import com.dorvarix.android.text.iet.util.widget.CommunityTopickListingViewCreator
import com.dorvarix.android.text.iet.util.widget.HotCommunityViewCreator
import com.dorvarix.android.text.iet.util.widget.LoyaltyMissionCreator
import com.dorvarix.android.text.iet.util.widget.SVPPlayerCreator
import com.dorvarix.android.text.iet.util.widget.article.ShortCutDisplayModel
import com.dorvarix.android.text.iet.util.widget.article.ShortcutWidgetCreator
import com.dorvarix.android.text.iet.util.widget.common.AlertMessageCreator
import com.dorvarix.android.text.iet.util.widget.hotFryStockList.HotFryRelatedStockItemCreator
import com.dorvarix.android.text.iet.util.widget.hotFryStockList.HotFryStockListCreator
import com.dorvarix.android.text.iet.widget.dialog.OfflineDialogFragment
import com.dorvarix.android.text.iet.widget.listener.OnItemClickListener
import com.dorvarix.android.text.iet.widget.recyclerView.AutoVideoPlayerRecyclerView
import com.dorvarix.android.text.util.NetworkStateUtils
import com.dorvarix.news.R
import com.dorvarix.news.databinding.NewsMainContentFragmentBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewsMainContentFragment : Hilt_NewsMainContentFragment() {
    /**
     * Must be assigned before first read, or the read throws.
     *
     * This must be set before any callback below runs. Every intent and transition in this file
     * uses it.
     */
    lateinit var mContext: Activity

    /**
     * Bound only by the first onCreateView. Later view creations keep this binding and its root,
     * so every view reference here points into the first inflated layout.
     */
    private lateinit var binding: NewsMainContentFragmentBinding
    /**
     * Non-null after the first onCreateView. Its presence makes later onCreateView calls return
     * this same root instead of the new one, and sets mIsFirstLoad to false.
     */
    private var mRootView: ViewGroup? = null
    /**
     * Holds the function passed by the latest onMyFavouriteColumnistClick. The single message
     * observer invokes whichever function is stored here at the moment it fires, not the one
     * passed by the call that registered it.
     */
    private var myFavouriteColumnistResult: ((Boolean) -> Unit)? = null
    /**
     * Remembered so initFreezeToTopBar can remove the previous touch listener before it adds a new
     * one. Without it, each emission of the mini program list would stack one more listener, and
     * each tap would log once per listener.
     */
    private var miniProgramTouchListener: RecyclerItemClickListener? = null

    // Kept so the picked date can be added back to the params when the listing is refreshed
    private var datePick = ""

    internal val TAG: String = NewsMainContentFragment::class.java.simpleName
    lateinit var portfolioPopupUtil: PortfolioPopupUtil

    /**
     * Set in onCreate from a fragment-scoped viewModels() delegate. Reading it before onCreate
     * throws, because the property is lateinit.
     */
    lateinit var newsCustomMainContentViewModel: NewsCustomMainContentViewModel

    /**
     * Elapsed-realtime of the last video click that passed the 2000 ms guard in onVideoClick.
     * Ignored clicks leave it unchanged.
     */
    private var mLastClickTime: Long = 0

    /**
     * Null until initAdapter builds it. onCreate and initAdapter both reset it to null first.
     * onResume only reacts to a changed picked date when this is non-null, so a date set before
     * the first list arrives does not start a refresh.
     */
    private var newsMainListAdapter: NewsListAdapter? = null

    /**
     * One callback object shared by the main NewsListAdapter and the frozen columnist carousel.
     * Its methods read fragment state such as pageId, fromWhere and menu at call time, not at the
     * time the object is built.
     */
    private var newsListCallback: NewsListAdapter.NewsListAdapterCallback =
        object : NewsListAdapter.NewsListAdapterCallback {
            // Opens the theme-tag search destination with the bundle that
            // LeaveMessageThemeTagFragment.createBundle(true) builds.
            override fun getMoreThemeTag() {
                val bundle = LeaveMessageThemeTagFragment.createBundle(true)
                navToPage(R.id.searchThemeTag, bundle)
            }

            // The start goes through the nullable activity, so a tap that arrives while the
            // fragment is detached starts nothing.
            override fun goToThemeTagDetailPage(tagId: String) {
                val intent = Intent(mContext, ThemeListingActivity::class.java)
                intent.putExtra("THEME_CONTENT", tagId)
                activity?.startActivity(intent)
            }

            // Logs a pair of events chosen by eventId, then navigates to the sub section
            // destination only when needToNav is true. The two steps are independent: an unknown
            // eventId logs nothing but still navigates, and needToNav false still logs.
            override fun redirectMoreAction(
                pageId: String,
                titleName: String,
                fromWhere: String,
                eventId: String,
                needToNav: Boolean
            ) {
                // Only the ids 2053, 7020 and 7035 log anything. Each of these cases sends one
                // event under the default name and one under "more_tap", each after its own
                // clear().
                when (eventId) {
                    "2053" -> {
                        firebaseLogUtil.clear().apply {
                            putString("screen_name", "listing")
                            putString("content_type", "article")
                            putString("top_tab", "今日焦點")
                            putString("main_tab", "付費專區")
                            putString("bot_tab", "付費區")
                            // The logged id depends on the current top tab. With menu chiName "財經"
                            // it becomes "2055"; with any other tab, or no menu, it stays "2053".
                            putString(
                                "event_id",
                                if (getCurrentTopTab() == "財經") {
                                    "2055"
                                } else {
                                    "2053"
                                }
                            )
                        }.logEvent()

                        // The second event repeats the same id choice and adds the title as tap
                        // element under "more_tap".
                        firebaseLogUtil.clear().apply {
                            putString("screen_name", "listing")
                            putString("content_type", "article")
                            putString("top_tab", getCurrentTopTab())
                            putString("bot_tab", "新聞")
                            putString(
                                "event_id",
                                if (getCurrentTopTab() == "財經") {
                                    "2055"
                                } else {
                                    "2053"
                                }
                            )
                            putString("tap_element", titleName)
                        }.logEvent("more_tap")
                    }
                    "7020" -> {
                        // For 7020 the current top tab fills both top_tab and main_tab, and
                        // section_id is sent as an empty string.
                        firebaseLogUtil.clear().apply {
                            putString("screen_name", "listing")
                            putString("content_type", "article")
                            putString("main_tab", getCurrentTopTab())
                            putString("top_tab", getCurrentTopTab())
                            putString("section_id", "")
                            putString("event_id", "7020")
                        }.logEvent()
                        firebaseLogUtil.clear().apply {
                            putString("screen_name", "listing")
                            putString("content_type", "article")
                            putString("top_tab", getCurrentTopTab())
                            putString("main_tab", getCurrentTopTab())
                            putString("bot_tab", "付費區")
                            putString("event_id", "7020")
                            putString("widget_name", titleName)
                            putString("tap_element", titleName)
                        }.logEvent("more_tap")
                    }
                    "7035" -> {
                        // For 7035 the first event carries no top tab. The more_tap event that
                        // follows adds it, with the title as both widget name and tap element.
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
                            putString("top_tab", getCurrentTopTab())
                            putString("bot_tab", "付費區")
                            putString("widget_name", titleName)
                            putString("tap_element", titleName)
                            putString("event_id", "7035")
                        }.logEvent("more_tap")
                    }
                }
                // The bundle uses the pageId parameter, not the fragment's own pageId field. Both
                // the top-tab and the main-tab extras carry getCurrentTopTab().
                if (needToNav) {
                    val bundle = bundleOf(
                        "pageId" to pageId,
                        "isNewTemplate" to true,
                        "FROM_WHERE" to fromWhere,
                        "WIDGET_NAME" to titleName,
                        "FROM_WHERE_ENUM" to FromWhereEnum.listing,
                        "PREVIOUS_PAGE_TOP_TAB" to getCurrentTopTab(),
                        "PREVIOUS_PAGE_MAIN_TAB" to getCurrentTopTab(),
                    )
                    navToPage(R.id.subsection_dest, bundle)
                }
            }

            // Opens a dynamic-template sub section named titleName. It then logs a widget-specific
            // pair of events, followed by a 7008 pair that is sent for every widget type.
            override fun goToTemplateListByName(
                titleName: String,
                fromWidget: NewsListAdapter.ItemType?,
                widgetTitle: String?
            ) {
                // pageId here is the fragment's field, since this method has no parameter of that
                // name. The new page is keyed by the current listing's page id plus COLUMN_NAME.
                val bundle = bundleOf(
                    "pageId" to pageId,
                    "isNewTemplate" to true,
                    "IS_DYNAMIC_TEMPLATE" to true,
                    "COLUMN_NAME" to titleName,
                    "FROM_WHERE_ENUM" to FromWhereEnum.listing,
                    "PREVIOUS_PAGE_TOP_TAB" to getCurrentTopTab(),
                    "PREVIOUS_PAGE_MAIN_TAB" to getCurrentTopTab(),
                )

                // The host check compares the class simple name. Any host not named MainActivity
                // is cast to SubSectionActivity below, so this path expects one of those two
                // hosts. The activity!! also needs the fragment to be attached.
                if (activity!!.javaClass.simpleName == "MainActivity") {
                    navToPage(R.id.subsection_dest, bundle)
                } else {
                    val fragment = SubSectionFragment()
                    fragment.arguments = bundle
                    // Adds the sub section fragment into the host's frame layout and puts the
                    // transaction on the back stack, so back returns to this listing instead of
                    // leaving the activity.
                    with(activity as SubSectionActivity) {
                        supportFragmentManager.beginTransaction()
                            .add(this.getFrameLayout().id, fragment)
                            .addToBackStack(null).commit()
                    }
                }
                // A null fromWidget, or any type not listed, logs nothing in this when. The 7008
                // pair after it is still logged.
                when (fromWidget) {
                    NewsListAdapter.ItemType.COLUMN_POPULAR_COLUMNIST_WIDGET -> {
                        // The popular columnist widget logs column_icon_tap with the current tab
                        // as sub tab, then a screen view with the title as main tab.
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
                            subTab = getCurrentTopTab(),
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
                    // Category overview and ranking widgets share one 7040 pair, which carries no
                    // widget name.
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
                            subTab = getCurrentTopTab(),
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
                    // Favourite and hot columnist widgets log 7041. The tap event uses fixed
                    // news-side tabs, and the screen view uses the column tab.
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
                    NewsListAdapter.ItemType.COLUMN_CAROUSEL_LIST_WIDGET -> {
                        // Null when the fragment has no menu. The helper receives it as is.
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
                // Logged on every call, whatever the widget, after the widget-specific events
                // above.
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

            // shareListingMessages runs in the fragment's lifecycleScope, so it is cancelled if
            // the fragment is destroyed while it runs.
            override fun onShare(pageId: String, columnName: String?) {
                lifecycleScope.launch {
                    shareListingMessages(pageId, columnName)
                }
            }

            // Handles a tap on an article's channel label in two independent parts. Navigation
            // happens only when the segment has an editor icon data source; analytics always runs.
            // Navigation picks one of three routes by signature code: two member routes that need
            // login, and a sub section route for any other code.
            override fun onChannelClick(
                articleSegments: VideoAndArticleSegment,
                position: Int,
                channelTopic: String,
                articleList: List<VideoAndArticleSegment>
            ) {
                // The let body runs only for a non-null data source. The analytics loop after it
                // runs in every case, even when nothing opens.
                articleSegments.editoralIconDetails?.dataSource?.let {
                    if (articleSegments.editoralIconDetails?.dataSource?.signatureCode == "memactivity_iet") {

                        // A logged-out user goes to login through the host activity's
                        // startActivityForResult with request code 0, so the result is delivered
                        // to the activity, not to this fragment. This method does not open the
                        // member page afterwards.
                        if (!LoginUtils.isLogin(mContext)) {
                            with(Intent(mContext, UserLoginRegActivity::class.java)) {
                                this.putExtra("source", "menu")
                                mContext.startActivityForResult(this, 0)
                            }
                            // Both branches apply the same slide-in-from-bottom and fade-out pair
                            // right after the start call. From API level UPSIDE_DOWN_CAKE onward
                            // the override API also takes the main background color; older levels
                            // use the deprecated pending-transition call.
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
                                // The explicit Serializable cast selects the putExtra overload
                                // that stores the enum as a Serializable extra.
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
                        // A tap on the label of the channel already being shown opens nothing.
                        if (articleSegments.editoralIconDetails?.title != channelTopic) {

                            // A missing page id becomes an empty string, and the destination
                            // receives it as is.
                            val pageId = articleSegments.editoralIconDetails?.dataSource?.pageId ?: ""
                            val bundle = bundleOf(
                                "pageId" to pageId,
                                "FROM_WHERE" to fromWhere,
                                "FROM_WHERE_ENUM" to FromWhereEnum.listing,
                                "PREVIOUS_PAGE_TOP_TAB" to getCurrentTopTab(),
                                "PREVIOUS_PAGE_MAIN_TAB" to getCurrentTopTab(),
                            )
                            // Inside MainActivity the nav graph shows the page. Any other host
                            // gets a standalone sub section activity built by ToPageUtil, with the
                            // same tab values.
                            if (requireActivity() is MainActivity) {
                                navToPage(R.id.subsection_dest, bundle)
                            } else {
                                val intent = ToPageUtil.toSubSection(
                                    mContext,
                                    pageId = pageId,
                                    fromWhere = fromWhere,
                                    fromWhereEnum = FromWhereEnum.listing,
                                    topTab = getCurrentTopTab(),
                                    mainTab = getCurrentTopTab()
                                )
                                startActivity(intent)
                            }

                        }


                    }
                }
                // Scans the whole list and logs once for every element whose articleId equals the
                // tapped one. A list that holds the same id twice therefore logs twice, and a
                // tapped id found in no element logs nothing.
                articleList.forEach {
                    if (articleSegments.articleId == it.articleId) {
                        // Paid zone listings log the 7010 pair, with the section name as tap
                        // element. Every other fromWhere logs the 2009 pair.
                        if (fromWhere == "PAID_ZONE") {
                            firebaseLogUtil.clear().apply {
                                putString("screen_name", "paid_listing")
                                putString("content_type", "article")
                                putString("top_tab", getCurrentTopTab())
                                putString("bot_tab", "付費區")
                                putString("event_id", "7010")
                            }.logEvent()
                            firebaseLogUtil.clear().apply {
                                putString("screen_name", "paid_listing")
                                putString("content_type", "article")
                                putString("top_tab", getCurrentTopTab())
                                putString("bot_tab", "付費區")
                                putString(
                                    "tap_element", articleSegments.sectionName ?: ""
                                )
                                putString("event_id", "7010")
                            }.logEvent("section_name_tap")
                        } else {
                            // One-based position of the first equal element: the third element of
                            // the list gives "3".
                            val position = (articleList.indexOf(it) + 1).toString()
                            firebaseLogUtil.clear().apply {
                                putString("screen_name", "listing")
                                putString("content_type", "article")
                                putString("top_tab", getCurrentTopTab())
                                putString("bot_tab", "新闻")
                                putString("content_id", articleSegments.articleId?.toString() ?: "")
                                putString("position", position)
                                putString("event_id", "2009")

                                // main_tab is the editor icon title when it has text, and an empty
                                // string when it is null or empty.
                                if (articleSegments.editoralIconDetails?.title?.isNotEmpty() == true) {
                                    putString(
                                        "main_tab", articleSegments.editoralIconDetails?.title ?: ""
                                    )
                                } else {
                                    putString("main_tab", "")
                                }
                                // Maps the image type: "big" gives "large", "noPic" gives "none",
                                // and anything else, null included, gives "small".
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

            // Opens an article detail pager for the tapped segment and then logs analytics chosen
            // by eventId. A segment that has only a URL opens a web view and returns before any
            // pager or logging work.
            override fun toArticleDetail(
                articleList: List<VideoAndArticleSegment>,
                segment: VideoAndArticleSegment,
                position: Int,
                eventId: String,
                widgetName: String,
            ) {
                // The pager type is "pt" only on the paper daily page; every other page uses
                // "hket".
                val type = if (pageId == PageIdType.PAPER_DAILY_MAIN_R013.pageId) "pt" else "hket"
                val widgetDataSourceList: MutableList<Any> = mutableListOf()
                // These stay "0" and empty when no list element matches the tapped segment's id.
                // In that case the pager opens with currentId "0".
                var val_article_id = "0"
                var val_position = ""
                // Only a segment with no article id and a non-null URL takes this path. A segment
                // with neither falls through to the pager and matches nothing.
                if (segment.articleId == null && segment.url != null) {
                    ToPageUtil.openWebView(
                        mContext,
                        segment.url ?: "",
                        loginAuthentication = true
                    )
                    return
                }
                articleList.forEach {
                    it.let { sub ->
                        if (sub.articleId == null) return@let
                        // The ids are compared as strings, so two ids with the same digits match
                        // whatever their numeric type.
                        if (sub.articleId.toString() == segment.articleId.toString()) {
                            val_article_id = segment.articleId.toString()
                            val_position = (articleList.indexOf(sub) + 1).toString()
                        }
                        // Each pager entry is a map holding id, articleId and channelCode. The
                        // whole list goes into the intent as one Serializable extra.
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
                // The click is recorded in the impression counter before the new screen starts.
                contentIdImpressionCount.clickToSendLog(val_article_id)
                with(Intent(context, ArticleActivity::class.java)) {
                    this.putExtra("currentId", val_article_id)
                    this.putExtra("arraylist", widgetDataSourceList as Serializable)
                    this.putExtra("type", type)
                    this.putExtra("event_id", eventId)
                    this.putExtra("title", mContext.getString(R.string.main_tab))
                    this.putExtra("headerName",  mContext.getString(R.string.main_tab))
                    this.putExtra("menuHeader", false)
                    // The floating player's list, position, play state and seek time go along so
                    // the article screen can carry on the same video, and the player here is
                    // paused. Any failure while reading or pausing is swallowed, so the article
                    // still opens.
                    try {
                        this.putExtra("multiTaskVideoList", Gson().toJson(svpPlayerCreator?.displayModelList))
                        // The elvis with a null cast gives the expression the type Serializable?,
                        // which selects that putExtra overload. A null creator or a null value
                        // yields a null extra.
                        this.putExtra("multiTaskVideoListPosition", svpPlayerCreator?.nextPlayPosition?:null as Serializable?)
                        this.putExtra("multiTaskVideoIsPlaying", svpPlayerCreator?.isPlaying?:null as Serializable?)
                        this.putExtra("multiTaskVideoSeekTime", svpPlayerCreator?.playerSeekTime?:null as Serializable?)
                        svpPlayerCreator?.videoPause()
                    }catch (e: Exception) {

                    }

                    // requireContext throws if the fragment is no longer attached when the tap
                    // arrives.
                    requireContext().startActivity(this)

                }
                // Firebase event : News article detail
                when (eventId) {
                    "2052" -> {
                        // For 2052 the sent id becomes "2054" when the top tab is "財經". The detail
                        // event goes under the default name, and the listing event under
                        // "widget_tap".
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
                            putString(
                                "event_id", if (getCurrentTopTab() == "財經") {
                                    "2054"
                                } else {
                                    "2052"
                                }
                            )
                        }.logEvent()

                        firebaseLogUtil.clear().apply {
                            putString("screen_name", "listing")
                            putString("content_type", "article")
                            putString("top_tab", getCurrentTopTab())
                            putString("bot_tab", "新聞")
                            putString("tap_element", segment.articleId?.toString() ?: "")
                            putString(
                                "event_id", if (getCurrentTopTab() == "財經") {
                                    "2054"
                                } else {
                                    "2052"
                                }
                            )
                            putString("position", (position + 1).toString())
                            putString("widget_name", "hketPRO 熱門")
                        }.logEvent("widget_tap")
                        // No clear() comes before this call, so it sends the widget_tap parameters
                        // again under the name "content_tap".
                        firebaseLogUtil.logEvent("content_tap")

                    }
                    "2058" -> {
                        // The detail event for 2058 carries the related stock ids joined with
                        // commas, so ids A and B give "A,B"; a null list gives an empty string.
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
                        // This case sends the position as received, with no +1, unlike the 2052
                        // and 2058 cases.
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
                            // The detail event for 7034 uses the current top tab as main tab and
                            // puts the comma-joined related stock ids under "stock".
                            firebaseLogUtil.clear().apply {
                                putString("screen_name", "detail")
                                putString("content_type", "article")
                                putString("main_tab",getCurrentTopTab())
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
                            putString("top_tab", getCurrentTopTab())
                            putString("bot_tab", "付費區")
                            putString("position",position.toString())
                            putString("tap_element", segment.articleId?.toString() ?: "")
                            putString("widget_name", widgetName)
                            putString("event_id",eventId)
                        }.logEvent("content_tap")
                    }
                    "7029", "7014" -> {
                        // 7029 and 7014 share one listing event with the raw position. 4553 above
                        // logs nothing at all.
                        firebaseLogUtil.clear().apply {
                            putString("screen_name", "paid_listing")
                            putString("content_type", "article")
                            putString("top_tab", getCurrentTopTab())
                            putString("bot_tab", "付費區")
                            putString("position",position.toString())
                            putString("tap_element", segment.articleId?.toString() ?: "")
                            putString("event_id", eventId)
                        }.logEvent("content_tap")
                    }
                    else -> {
                        // Any other id logs 2010. It uses the one-based position and the article
                        // id found by the loop above, not the position parameter.
                        firebaseLogUtil.clear().apply {
                            putString("screen_name", "listing")
                            putString("content_type", "article")
                            putString("top_tab", getCurrentTopTab())
                            putString("bot_tab", "新闻")
                            putString("position", val_position)
                            putString("event_id", "2010")
                            putString("tap_element", val_article_id)
                        }
                        // Added to the parameters already put above, since no clear() comes
                        // between them; the image type is mapped as in onChannelClick.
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

            // Stores the picked date in datePick and in the activity-scoped vm, so onResume in
            // this or another listing can compare against it. It then reloads through the
            // fragment's own onCalendarSelectDate and logs 7013.
            override fun onCalendarSelectDate(date: String) {
                datePick = date
                vm.getClickDate.value = date
                lifecycleScope.launch {
                    // The this@ qualifier calls the fragment's method of the same name. An
                    // unqualified call here would resolve to this callback method and call itself
                    // again.
                    this@NewsMainContentFragment.onCalendarSelectDate(date)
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
                // The same 7013 parameters are sent twice, once under the default name and once
                // under "date_picker_set_date".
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
                // The base parameters are shared; only the id and the event name differ. Open
                // sends 7011 as "date_picker_expand", closed sends 7012 as "date_picker_collapse".
                if (isOpen) {
                    firebaseLogUtil.putString("event_id", "7011")
                    firebaseLogUtil.logEvent("date_picker_expand")
                } else {
                    firebaseLogUtil.putString("event_id", "7012")
                    firebaseLogUtil.logEvent("date_picker_collapse")
                }
            }

            // Requests the template list for the picked date and sets the date-picker flag. The
            // next list emission then makes the observer call notifyDataSetChanged once and clear
            // the flag.
            override fun onCalendarWithIssueSelectDate(date: String) {
                newsCustomMainContentViewModel.getTemplateResultList(pageId, date = date)
                isRefreshDatePicker = true
            }

            // Shares an article only when the device is online and the id is a content id;
            // otherwise it shows one of two toasts.
            override fun onShareArticle(videoAndArticleSegment: VideoAndArticleSegment, widgetName: String?) {
                try {
                    // The article id wins over the video id, and the section id over the channel
                    // code. channelCode uses the reverse order.
                    val contentId = videoAndArticleSegment.articleId?.toString()
                        ?: videoAndArticleSegment.videoId ?: ""
                    val title = videoAndArticleSegment.headline ?: ""
                    val sectionId = videoAndArticleSegment.sectionId
                        ?: videoAndArticleSegment.channelCode ?: ""
                    val contentImport = videoAndArticleSegment.contentimport
                    val sectionName = videoAndArticleSegment.sectionName
                    val channelCode = videoAndArticleSegment.channelCode
                        ?: videoAndArticleSegment.sectionId ?: ""
                    // Connectivity is checked first, so an offline tap only shows the network
                    // toast and never reaches the ad check.
                    if (ConnectivityUtil.isConnected(context)) {
                        // Advertisements cannot be shared
                        if (contentId.isNotEmpty() && !contentId.equals("ad", true)) {
                            // The ad check above ignores case, so both "AD" and "ad" are refused.
                            // The share itself runs in lifecycleScope and is cancelled with the
                            // fragment.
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
                    // ids are null, the id is empty and the check below treats it as not
                    // shareable.
                    val contentId = videoAndArticleSegment.videoId
                        ?: videoAndArticleSegment.articleId?.toString() ?: ""
                    val title = videoAndArticleSegment.headline ?: ""
                    val sectionId = videoAndArticleSegment.sectionId
                        ?: videoAndArticleSegment.channelCode ?: ""
                    val contentImport = videoAndArticleSegment.contentimport
                    val channelCode = videoAndArticleSegment.channelCode
                        ?: videoAndArticleSegment.sectionId ?: ""
                    val columnName = videoAndArticleSegment.columnName
                    val orientation = videoAndArticleSegment.orientation
                    if (ConnectivityUtil.isConnected(context)) {
                        // This check is case-sensitive, unlike the one in onShareArticle: only the
                        // exact string "ad" is refused.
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

            // Opens the portrait video screen, through the nav graph inside MainActivity or as its
            // own activity elsewhere, then logs by widget type. Widget types other than the two
            // handled log nothing.
            override fun onPortraitVideoClick(
                videoAndArticleSegment: VideoAndArticleSegment,
                position: Int,
                widgetType: NewsListAdapter.ItemType,
                specificEventId: String
            ) {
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
                when (widgetType) {
                    NewsListAdapter.ItemType.VIDEO_PORTRAIT -> {
                        // One apply block sends two events. The clear() between them keeps the
                        // listing event from inheriting the detail fields.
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
                            putString("main_tab", getCurrentTopTab())
                            putString("bot_tab", "TV")
                            putString("event_id", "3000")
                            logEvent("video_tap")
                        }
                    }
                    NewsListAdapter.ItemType.TV_PORTRAIT_VIDEO_SCROLLING_WIDGET -> {
                        // Only the exact id "3030" logs the more_tap pair. Any other specific id
                        // logs the 3029 video_tap pair with a one-based position.
                        if (specificEventId == "3030") {
                            FirebaseLogUtil.logFirebaseEvent(
                                firebaseLogUtil,
                                "3030",
                                "more_tap",
                                "video",
                                "video_detail",
                                mainTab = getCurrentTopTab(),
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
                                mainTab = getCurrentTopTab(),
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

            // Adds a bookmark only when both bookMarkType and viewHolder are non-null, the device
            // is online and the user is logged in. A logged-out user gets the login dialog, and an
            // offline user a toast.
            override fun onAddBookMark(
                contentId: String,
                bookMarkType: BookMarkType?,
                headLine: String,
                contentImport: String,
                sectionName: String,
                sectionId: String,
                viewHolder: BaseArticleWidgetViewHolder?
            ) {
                // A null type or a null view holder returns without any message.
                if (bookMarkType == null || viewHolder == null) return
                if (ConnectivityUtil.isConnected(context)) {
                    if (LoginUtil.isLogin()) {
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

            // Uses the same guards in the same order as onAddBookMark, but calls removeBookMark.
            override fun onRemoveBookMark(
                contentId: String,
                bookMarkType: BookMarkType?,
                headLine: String,
                contentImport: String,
                sectionName: String,
                sectionId: String,
                viewHolder: BaseArticleWidgetViewHolder?
            ) {
                if (bookMarkType == null || viewHolder == null) return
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

            override fun shortcutOnItemClickListener(appNavigationStore: AppNavigationStore?) {
                appNavigationStore?.let { shortcutOnClickEvent(it) }
            }

            // Only id 3031 is logged; any other id is ignored. scrollDirection is not used.
            override fun onWidgetScroll(
                eventId: String,
                scrollDirection: HotFryStockListCreator.ScrollDirection
            ) {
                if (eventId == "3031") {
                    FirebaseLogUtil.logFirebaseEvent(
                        firebaseLogUtil,
                        "3031",
                        "video_listing_swipe",
                        "video",
                        "video_listing",
                        mainTab = getCurrentTopTab(),
                        botTab = "TV",
                        widgetName = "短視頻",
                    )
                }
            }

            // Toggles the columnist's favourite state: a subscribed column is removed, any other
            // is added. A logged-out user is sent to login and nothing changes. The toast and the
            // callback arrive later, through the columnist view model's message.
            override fun onMyFavouriteColumnistClick(
                model: ColumnistDisplayModel,
                function: (Boolean) -> Unit
            ) {
                if (!loginUtil.isLogin()) {
                    ToPageUtil.goToLogin(requireActivity())
                    return
                }
                if (model.isSubscribed) {
                    // On removal, 7045 is logged when the current top tab is "發現" and 7047
                    // otherwise. The 7048 column_modify event with tap element "remove" follows in
                    // both cases.
                    if (getCurrentTopTab() == "發現") {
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
                    // With no menu, the top tab in this event falls back to "每周排名".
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
                myFavouriteColumnistResult = function
                if (!columnistViewModel.message.hasObservers()) {
                    // Only the first call after the view is created registers this observer. It
                    // invokes the `function` passed by the most recent call. The observer is
                    // removed when the view is destroyed, and the next call after that registers
                    // a fresh one.
                    columnistViewModel.message.observe(viewLifecycleOwner) { message ->
                        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                        // Always passes true, whatever the message says.
                        myFavouriteColumnistResult?.invoke(true)
                    }
                }
            }
        }

    /**
     * Chooses the fetch path in initFetch. True uses the template API keyed by pageId; false uses
     * the menu's apiURL. newInstance sets it, and the second overload takes it from the menu.
     */
    var isNewTemplate = false
    var isAIListing = false

    /**
     * When true, refresh, back-to-top and video taps log TV events instead of news events, and
     * initFetch passes the value to the recycler view.
     */
    private var isTvPage = false

    /**
     * Reset to 1 by refreshList and sent as scr_count by logFirebaseScroll.
     */
    var pageNo = 1

    /**
     * Updated by the observer of the view model's totalPage.
     */
    var totalPage = 0
    var url: String? = null
    /**
     * Comes from the PAGEID argument. onResume replaces it with the menu id whenever the menu has
     * one.
     */
    var pageId: String = ""
    /**
     * False until the observer builds the first adapter. The scroll listener loads a next page
     * only while this is true.
     */
    private var canLoadMoreArticle: Boolean = false
    var loadMoreCombineModel: CombineListModel? = null
    /**
     * Comes from the FROM_WHERE argument when that is present; otherwise it keeps what newInstance
     * set. The value "PAID_ZONE" switches several taps to paid-zone logging.
     */
    var fromWhere = ""
    /**
     * Label of the current nav destination. It is refreshed on every resume and handed to the
     * recycler view when this page is visible.
     */
    var isFromWhereForLogging = ""
    var topTab = ""
    var headSignatureCode = ""
    /**
     * Set by newInstance and possibly swapped in onResume. Its chiName feeds getCurrentTopTab and
     * many log fields, so a null menu makes those fields empty.
     */
    internal var menu: MenuNew? = null

    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil

    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    /**
     * Used only together with mainMenuCallback, to ask for the menu at this pager position on each
     * resume.
     */
    private var pagerPosition: Int? = null

    /**
     * Created in onViewCreated and attached by initAdapter, so initAdapter must not run before the
     * view is created.
     */
    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * True only when onCreateView inflated a new root. initListener adds the scroll listener only
     * then, so a reused recycler view does not get a second one.
     */
    private var mIsFirstLoad: Boolean = false
    /**
     * Set by swipe-to-refresh. It keeps the skeleton hidden during the reload; the observer then
     * shows a toast, rebuilds the adapter and clears the flag.
     */
    private var isRefresh: Boolean = false
    /**
     * Guards initFetch so that onResume fetches once per created fragment or per menu change.
     * onCreate and a menu swap clear it, and initFetch sets it.
     */
    private var isInit = false
    var isLoading: Boolean = false
    /**
     * Set when a date change starts a reload. It keeps the skeleton hidden and makes the next list
     * emission call notifyDataSetChanged once.
     */
    private var isRefreshDatePicker: Boolean = false

    /**
     * Set through setDirectToServiceFragmentCallBack. initAdapter reads it; if it was never set,
     * that read throws inside initAdapter's try, which logs the error and builds no adapter.
     */
    private lateinit var mCallback: MiniProgramViewHolder.DirectServiceFragmentCallBack

    private var myFavouriteColumnistCallback: ColumnistAllDetailFragment.NavCallback? = null

    /**
     * When this is null at initAdapter time, a fallback callback that opens a sub section activity
     * is used instead.
     */
    internal var subSectionTabListSlidingCallback: SubSectionFragment.SubSectionTabListSlidingCallback? = null

    private var mainMenuCallback: MainMenuCallback? = null
    /**
     * Receives the share model each time one arrives, and again on each resume.
     */
    private var shareCallback: SubSectionFragment.ShareCallback? = null
    /**
     * Latest share model from the view model, kept so onResume can hand it to shareCallback again.
     */
    private var shareDisplayModel: ShareDisplayModel? = null

    /**
     * A banner with no app navigation does nothing. The 2056 event is logged only when the
     * navigation opens the OS settings; any banner with navigation is then opened.
     */
    private val bannerCallBack = object : BannerViewCreator.BannerOnItemClickListener {
        override fun onItemClick(model: MiniProgramBannerDisplayModel) {
            val appNav = model.appNav
            if (appNav != null) {
                if (appNav.custom?.openMethod == OpenType.OS_SETTING.displayString) {
                    FirebaseLogUtil.logFirebaseEvent(
                        firebaseLogUtil,
                        "2056",
                        "open_noti_tap",
                        "article",
                        "listing",
                        botTab = MainActivity.currentBottomTab,
                        topTab = getCurrentTopTab(),
                    )
                }
                ToPageUtil.openAppNavigation(mContext, appNav)
            }
        }
    }

    /**
     * Activity-scoped, so this view model and its canAutoPlay and isBottomSheetOpen values are
     * shared with other fragments of the same activity. The view models declared with viewModels()
     * below belong to this fragment alone.
     */
    private val videoDetailViewModelDelegate = activityViewModels<VideoDetailViewModel>()

    val videoDetailViewModel by videoDetailViewModelDelegate

    private val shareMessageViewModelDelegate = viewModels<ShareMessageViewModel>()

    val shareMessageViewModel by shareMessageViewModelDelegate
    private val videoViewModelDelegate = viewModels<VideoViewModel>()
    private val videoViewModel by videoViewModelDelegate

    /**
     * Activity-scoped ListingShareViewModel. Its getClickDate carries the picked date between
     * listings of the same activity.
     */
    private val vmDelegate = activityViewModels<ListingShareViewModel>()

    private val vm by vmDelegate
    private val portfolioViewModelDelegate = viewModels<PortfolioViewModel>()
    internal val portfolioViewModel by portfolioViewModelDelegate
    private val articleViewModelDelegate = viewModels<ArticleViewModel>()
    internal val articleViewModel by articleViewModelDelegate
    private val loyaltyViewModelDelegate = viewModels<LoyaltyViewModel>()
    internal val loyaltyViewModel by loyaltyViewModelDelegate
    private val bookmarkViewModelDelegate = viewModels<BookmarkViewModel>()
    internal val bookmarkViewModel by bookmarkViewModelDelegate
    private val columnistViewModelDelegate = viewModels<ColumnistViewModel>()
    val columnistViewModel by columnistViewModelDelegate

    // Null when the host activity is missing or is not a MainActivity
    private val mLiveBannerUtil: LiveBannerUtil?
        get() {
            return try {
                (activity as MainActivity).mLiveBannerUtil
            } catch (e: Exception) {
                null
            }
        }

    // Null when the host activity is missing or is not a MainActivity
    private val svpPlayerCreator: SVPPlayerCreator?
        get() {
            return try {
                (activity as MainActivity).svpPlayerCreator
            } catch (e: Exception) {
                null
            }
        }

    /**
     * Must be called before initAdapter runs. Both newInstance overloads call it when they are
     * given a callback.
     */
    fun setDirectToServiceFragmentCallBack(callback: MiniProgramViewHolder.DirectServiceFragmentCallBack) {
        this.mCallback = callback
    }

    fun setSubSectionTabListSlidingCallback(callback: SubSectionFragment.SubSectionTabListSlidingCallback) {
        this.subSectionTabListSlidingCallback = callback
    }

    /**
     * Records whether this page is the visible one. onResume pushes the logging source and the
     * autoplay state to the list only when it is.
     */
    override fun setMenuVisibility(visible: Boolean) {
        super.setMenuVisibility(visible)
        isOnVisible = visible
    }

    /**
     * Flushes and resets impression counts, stops listing autoplay, stops the ad banner rotation
     * and stops live view-count polling.
     */
    override fun onPause() {
        super.onPause()
        contentIdImpressionCount.sendLog()
        contentIdImpressionCount.resetCount()
        setListingAutoPlay(false)
        binding.recyclerView.resetCarouselVideoCanAutoPlay()
        // The banner timer and its flags live on AdRecyclerviewBannerViewHolder itself, so every
        // list shares them. Clearing setSwitcher together with the timer lets the scroll listener
        // start a new rotation later.
        if (AdRecyclerviewBannerViewHolder.timer != null) {
            AdRecyclerviewBannerViewHolder.timer?.cancel()
            AdRecyclerviewBannerViewHolder.timer = null
            AdRecyclerviewBannerViewHolder.setSwitcher = false
        }
        videoViewModel.stopGetViewCount()
    }

    override fun onStop() {
        super.onStop()
        // The player is released on stop, not on pause, so a paused but still visible page keeps
        // its player.
        binding.recyclerView.releasePlayer()
        if (AdRecyclerviewBannerViewHolder.timer != null) {
            AdRecyclerviewBannerViewHolder.timer?.cancel()
            AdRecyclerviewBannerViewHolder.timer = null
            AdRecyclerviewBannerViewHolder.setSwitcher = false
        }
    }

    /**
     * Keeps pageId in step with the menu, fetches once if needed, re-applies share state,
     * refreshes autoplay, and refreshes the list when another screen changed the picked date.
     */
    override fun onResume() {
        super.onResume()
        if(menu?.id != null) {
            // The menu id is converted through Long, so the page id is a plain whole-number
            // string. The same value goes to the shared currentPageId.
            pageId = menu?.id!!.toLong().toString()
            currentPageId = pageId
        }
        if(mainMenuCallback != null &&
            pagerPosition != null){
            // Runs in a coroutine because getUpdatedMenu suspends. If the menu at this pager
            // position changed, the adapter is detached and isInit is cleared so the page reloads
            // for the new menu; otherwise the fetch runs only if it has not run yet.
            lifecycleScope.launch {
                val updateMenu = mainMenuCallback?.getUpdatedMenu(pagerPosition!!)
                if(updateMenu != null && menu?.id != updateMenu.id) {
                    menu = updateMenu
                    menu?.id?.let { pageId = it.toString() }
                    binding.recyclerView.adapter = null
                    isInit = false
                }
                if (!isInit) {
                    initFetch()
                    isInit = true
                }
            }
        } else {
            if (!isInit) {
                initFetch()
                isInit = true
            }
        }

        shareDisplayModel?.let { shareCallback?.setShareButton(it) }

        // The destination label is a CharSequence, so it is turned into a string. No nav
        // controller or no label gives an empty string.
        val fromWhere = navController?.currentDestination?.label ?: ""
        isFromWhereForLogging = fromWhere.toString()

        if (isOnVisible) {
            binding.recyclerView.isFromWhereForLogging = isFromWhereForLogging
            checkListingAutoPlay()
        }
        // Only on the TV detail or second bottom tab destinations, and only while the bottom sheet
        // is open, this writes canAutoPlay = false. A closed sheet leaves the value untouched.
        if(fromWhere == context?.getString(R.string.tv_detail) || fromWhere == context?.getString(
                R.string.bottom_item2)) {
            try {
                if (videoDetailViewModel.isBottomSheetOpen.value == true)
                    videoDetailViewModel.canAutoPlay.value = !videoDetailViewModel.isBottomSheetOpen.value!!
            } catch (e: Exception) {

            }
        }

        // This local copy of the shared date shadows the field. A non-empty date that differs from
        // the field means another screen picked a date, so the list refreshes with the date-picker
        // flag set. Before the adapter exists nothing happens.
        val datePick = vm.getClickDate.value
        if(datePick != null &&newsMainListAdapter!=null) {
            if(datePick.isNotEmpty() && this.datePick != datePick) {
                this.datePick = datePick
                isRefreshDatePicker = true
                refreshList()
            }
        }
        // Re-registers the mini player and live banner callbacks on each resume, so they call into
        // the page now in front.
        setMiniPlayCallBackHandle()
    }

    /**
     * Resets the adapter and the fetch flag, binds the view model and the host activity, copies
     * the URL, PAGEID and FROM_WHERE arguments over the fields, and passes the top tab to the
     * impression counter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        newsMainListAdapter = null
        isInit = false

        // The delegate is read once, on the next line, which creates or fetches the
        // fragment-scoped view model.
        val viewModel: NewsCustomMainContentViewModel by viewModels()
        newsCustomMainContentViewModel = viewModel

        // Set here because the fragment is already attached in onCreate; every method that uses
        // mContext runs later than this.
        mContext = requireActivity()

        // Only keys that are present overwrite fields. A missing key leaves what newInstance set,
        // so the first overload keeps its fromWhere field while the second always gets
        // "NEWS_MAIN".
        arguments?.let {
            it.getString("URL")?.run {
                url = this

            }
            it.getString("PAGEID")?.run {
                pageId = this

            }
            it.getString("FROM_WHERE")?.run {
                fromWhere = this

            }
        }
        // Uses the menu set by newInstance, so the impression counter gets "" when no menu was
        // given.
        contentIdImpressionCount.setTopTab(getCurrentTopTab())
    }

    /**
     * Inflates a binding on every call but keeps only the first. From the second call on, it
     * returns the saved root and drops the new binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val newBinding = NewsMainContentFragmentBinding.inflate(inflater, container, false)
        // The root view is inflated once and reused when the view is recreated
        if (mRootView == null) {
            binding = newBinding
            mRootView = binding.rlRoot
            mIsFirstLoad = true
        } else {
            mIsFirstLoad = false
        }

        return mRootView
    }

    /**
     * linearLayoutManager is created before the observers, because the list observer may call
     * initAdapter, which attaches it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        linearLayoutManager = LinearLayoutManager(mContext)

        initObserver()
        initListener()
        initSwipe()
        initFab()
        initMission()

    }

    /**
     * Starts the load for this page in a coroutine. New-template pages ask the view model for the
     * template list: with the shared picked date when there is one, from the offline store inside
     * OfflineArticleActivity, or with the last paper date otherwise. Old pages fetch the menu's
     * apiURL, or offer the offline dialog when there is no connection.
     */
    private fun initFetch() {
        lifecycleScope.launch {
            // Clears the frozen top bar before each load; the observers set it again from the new
            // data.
            binding.miniProgramRecyclerView.adapter = null
            isInit = true

            // The skeleton hides the list only on first loads. Swipe and date refreshes keep the
            // current list on screen.
            if (!isRefresh && !isRefreshDatePicker) {
                showLoadingSkeleton()
            }

            if (isNewTemplate) {
                binding.recyclerView.isFromTVPage = isTvPage
                // An empty pageId fetches nothing, and the skeleton stays until a list arrives.
                if (pageId.isNotEmpty()) {
                    val currentDate = vm.getClickDate.value

                    if (currentDate!= null && currentDate.isNotEmpty()) {
                        if (menu?.id.toString() == PageIdType.PAPER_DAILY_MAIN_R013.pageId) {// paper page
                            newsCustomMainContentViewModel.getTemplateResultList(pageId = pageId, currentDate = currentDate)
                        } else {
                            newsCustomMainContentViewModel.getTemplateResultList(pageId = pageId, currentDate = currentDate)
                        }
                    } else {// first loading

                        // The offline host reads stored data with the menu's category id, or with
                        // an empty string when there is no menu.
                        if (mContext is OfflineArticleActivity) {
                            newsCustomMainContentViewModel.getTemplateResultListOfflineMode(
                                mContext as Context,
                                pageId,
                                menu?.typeCategoryId ?: ""
                            )
                        } else {
                            // The boolean is true only on the paper daily page, so only that page
                            // looks up its own last paper date.
                            newsCustomMainContentViewModel.getTemplateResultList(
                                pageId = pageId,
                                currentDate = CalendarDateUtil.getLastPaperDate(mContext, pageId == PageIdType.PAPER_DAILY_MAIN_R013.pageId)
                            )
                        }

                    }

                }

            } else {
                // A menu without apiURL fetches nothing.
                if (!menu?.apiURL.isNullOrEmpty()) {
                    if (!NetworkStateUtils.isInternetConnected(mContext)) {
                        /**
                         * No internet, ask user to go to offline mode or not.
                         */
                        showOfflineDialog(
                            onClickListenerInterface = offlineDialogListener()
                        )
                    } else {
                        newsCustomMainContentViewModel.getResultFullList(menu?.apiURL!!)
                    }
                }
            }
        }
    }

    /**
     * Posts the share missions. Whenever the point result succeeds, it shows the completion popup
     * with the mission's score, or an empty score when there is no mission item. The observer is
     * tied to the view lifecycle.
     */
    private fun initMission() {
        loyaltyViewModel.postShareMissions()
        loyaltyViewModel.pointResult.observe(viewLifecycleOwner) {
            if (it is Result.Success) {
                LoyaltyMissionCreator(
                    context = requireContext(),
                    addBottomBarHeight = true,
                    addLiveBannerHeight = mLiveBannerUtil?.isLiveBannerVisible() ?: false,
                    adUtil = adUtil,
                    activity = requireActivity()
                ).showCompletePopup(loyaltyViewModel.missionItem.value?.itemScore?.toString() ?: "")
            }
        }
    }

    /**
     * Positive retries the fetch, which shows the dialog again if the device is still offline.
     * Negative opens the offline article activity.
     */
    private fun offlineDialogListener(): OfflineDialogFragment.OnClickListenerInterface {
        return object : OfflineDialogFragment.OnClickListenerInterface {
            override fun onClickPositiveButton() {
                // Yes clicked
                initFetch()
            }

            override fun onClickNegativeButton() {
                // No clicked
                mContext.startActivity(
                    Intent(
                        mContext as Context,
                        OfflineArticleActivity::class.java
                    )
                )
            }
        }
    }

    /**
     * Each pull logs a refresh event, TV or news by isTvPage, then keeps the spinner showing and
     * reloads. The list observer stops the spinner.
     */
    private fun initSwipe() {
        binding.laySwipe.setOnRefreshListener {
            if (isTvPage) {
                // The chained builder sends the 3005 parameters twice, under the default name and
                // then under "refresh".
                firebaseLogUtil.clear()
                    .putString("screen_name", "video_listing")
                    .putString("content_type", "video")
                    .putString("main_tab", getCurrentTopTab())
                    .putString("bot_tab", "TV")
                    .putString("event_id", "3005")
                    .logEvent()
                firebaseLogUtil.logEvent("refresh")
            } else {
                firebaseLogUtil.clear()
                firebaseLogUtil.putString("screen_name", "listing")
                firebaseLogUtil.putString("content_type", "article")
                firebaseLogUtil.putString("top_tab", getCurrentTopTab())
                firebaseLogUtil.putString("bot_tab", "新聞")
                firebaseLogUtil.putString("event_id", "2902")
                firebaseLogUtil.logEvent()
                firebaseLogUtil.logEvent("refresh")
            }
            binding.laySwipe.isRefreshing = true
            isRefresh = true
            refreshList()
        }

        binding.laySwipe.setColorSchemeResources(
            android.R.color.holo_red_light,
            android.R.color.holo_blue_light,
            android.R.color.holo_green_light,
            android.R.color.holo_orange_light
        )
    }

    /**
     * Restarts paging at 1, resets the live banner, flushes and resets impression counts, then
     * fetches again. isInit is set by initFetch, not here.
     */
    private fun refreshList() {
        pageNo = 1
        mLiveBannerUtil?.initBanner()
        contentIdImpressionCount.sendLog()
        contentIdImpressionCount.resetCount()

        initFetch()
    }

    // Building the list adapter, wiring its callbacks (banner, loyalty, video, portfolio,
    // community, stock and columnist actions) and attaching the adapter and layout manager to
    // the recycler view.
    @Suppress("LongMethod", "CyclomaticComplexMethod")
    private fun initAdapter(combineListModel: CombineListModel) {
        // The adapter field is nulled first, so if anything below throws, it stays null and no
        // half-built adapter is kept.
        with(binding) {
            // Set adapter
            newsMainListAdapter = null
            combineListModel.run {
                // fullList becomes the adapter's items; onClickList is passed in beside it.
                val clickList: List<MainContentResultModel> = fullList
                
                val onClickList: List<MatchingSegmentModel> = this.onClickList
                
                try {
                    newsMainListAdapter =
                        NewsListAdapter(
                            requireActivity() as Activity,
                            menu?.chiName,
                            requireContext(),
                            clickList,
                            this@NewsMainContentFragment,
                            onClickList,
                            firebaseLogUtil,
                            adUtil,
                            mCallback,
                            newsListCallback,
                            object :
                                AdRecyclerviewBannerViewHolder.AdBannerViewCallBack {
                                // The position is logged as the banner reports it.
                                override fun adBannerOnClick(url: String?, pos: Int) {
                                    firebaseLogUtil.clear().putString("screen_name", "listing")
                                        .putString("content_type", "article")
                                        .putString("top_tab", getCurrentTopTab())
                                        .putString(
                                            "main_tab",
                                            getCurrentTopTab()
                                        )
                                        .putString("bot_tab", "新聞")
                                        .putString("position", pos.toString())
                                        .putString("tap_element", url ?: "").putString(
                                            "event_id",
                                            "2032"
                                        )
                                        .logEvent("banner_ad_tap")
                                }
                                
                                // swipeDirection is logged as its integer value.
                                override fun adBannerOnSwipe(swipeDirection: Int, pos: Int) {
                                    firebaseLogUtil.clear().putString("screen_name", "listing")
                                        .putString("content_type", "article")
                                        .putString("top_tab", getCurrentTopTab())
                                        .putString(
                                            "main_tab",
                                            getCurrentTopTab()
                                        )
                                        .putString("bot_tab", "新聞")
                                        .putString("swipe", swipeDirection.toString())
                                        .putString("position", pos.toString())
                                        .putString(
                                            "event_id",
                                            "2031"
                                        ).logEvent("banner_ad_swipe")
                                }
                            },
                            object :
                                LoyaltyCallBack {
                                // Only the product actions navigate. The mission, member, scroll
                                // and login callbacks do nothing.
                                override fun productMoreAction() {
                                    navToPage(R.id.navLoyaltyProductList)
                                }
                                
                                override fun missionMoreAction() {
                                }
                                
                                override fun onScroll(
                                    direction: HotFryStockListCreator.ScrollDirection,
                                    widgetName: String,
                                    position: Int
                                ) {
                                }
                                
                                override fun openProductDetail(
                                    productDisplayModel: ProductListDisplayModel,
                                    widgetName: String
                                ) {
                                    val bundle: Bundle =
                                        LoyaltyProductDetailFragment.createBundle(productId = productDisplayModel.productId)
                                    navToPage(R.id.navLoyaltyProductDetail, bundle)
                                }
                                
                                override fun loyaltyMoreOnClick(
                                    productTagId: String,
                                    widgetName: String
                                ) {
                                    val bundle: Bundle =
                                        bundleOf("KEY_TO_PRODUCT_TERM_TAB_ID" to productTagId)
                                    navToPage(R.id.navLoyaltyProductList, bundle)
                                }
                                
                                override fun memberMoreClick() {
                                }
                                
                                override fun memberItemOnClick(articleSegmentList: ArrayList<ArticleSegments>, position: Int) {
                                }
                                
                                override fun backToLogin() {
                                }
                                
                                override fun completeMission() {
                                }
                                
                                override fun openMissionDetail(missionItem: LoyaltyMissionItem, pos: Int) {
                                }
                            },
                            fromWhere,
                            vm.getClickDate.value ?: ""
                        )
                    // end of newsMainListAdapter
                    // set callback for alertMessage
                    newsMainListAdapter?.setAlertMessageWidgetCallback(object : AlertMessageCreator.AlertMessageCallback {
                        override fun onAlertMessageClicked(alertMessage: AlertMessage) {
                            alertMessage.appNavigation?.let {
                                ToPageUtil.openAppNavigation(requireContext(), it, null, true)
                            }
                        }
                        
                        override fun onAlertMessageDismissed(alertMsgId: Int?) {
                            // Adds the dismissed id to the stored set and writes the set back. A
                            // null id is stored as "null", and a repeated id leaves the set
                            // unchanged.
                            val alertMessageDismissRecord: MutableSet<String> = preferencesUtils.getAlertMessageDismissRecord()
                            alertMessageDismissRecord.add(alertMsgId.toString())
                            preferencesUtils.setAlertMessageDismissRecord(alertMessageDismissRecord)
                        }
                    })
                    // end of set callback for alertMessage
                    
                    val videoOnClickCallback =
                        object :
                            NewsListAdapter.VideoOnClickCallback {
                            override fun onVideoClick(
                                videoSegments: VideoSegments?,
                                position: Int
                            ) {
                                // A null segment returns before the click guard, so it does not
                                // move mLastClickTime.
                                if (videoSegments == null) return
                                // Preventing multiple clicks, using the threshold of 2000 ms
                                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                                    return
                                }
                                // Only accepted clicks move the timestamp. Taps at 0, 1500 and
                                // 2500 ms open the first and the third, since 2500 is 2500 ms
                                // after the last accepted one.
                                mLastClickTime = SystemClock.elapsedRealtime()
                                // Listing autoplay stops before the detail page opens.
                                setListingAutoPlay(false)
                                
                                val videoId: String = videoSegments.videoId ?: ""
                                // The impression counter receives the video id with "v" appended,
                                // so video "123" is recorded as "123v".
                                val clickId: String = (videoSegments.videoId ?: "") + "v"
                                contentIdImpressionCount.clickToSendLog(clickId)
                                
                                ToPageUtil.goVideoDetailPage(mContext, videoId, false, 0, true)
                                // TV pages log the 3000 detail and video_tap pair; other pages use
                                // the two helpers, which log 2954 events.
                                if (isTvPage) {
                                    firebaseLogUtil.clear().putString("screen_name", "video_detail")
                                        .putString("content_type", "video")
                                        .putString("content_id", videoSegments.videoId ?: "")
                                        .putString("title", videoSegments.headline ?: "")
                                        .putString(
                                            "content_import",
                                            videoSegments.sectionName ?: ""
                                        )
                                        .putString(
                                            "source_sec",
                                            videoSegments.sectionName ?: ""
                                        ) 
                                        .putString("screen_orientation", "landscape")
                                        .putString("bot_tab", "TV")
                                        .putString("program", videoSegments.columnName ?: "")
                                        .putString(
                                            "event_id",
                                            "3000"
                                        )
                                        .logEvent()
                                    firebaseLogUtil.clear().putString("screen_name", "video_listing")
                                        .putString(
                                            "position",
                                            (position + 1).toString()
                                        )
                                        .putString("content_id", videoSegments.videoId ?: "")
                                        .putString("content_type", "article")
                                        .putString("main_tab", getCurrentTopTab())
                                        .putString("bot_tab", "TV")
                                        .putString(
                                            "event_id",
                                            "3000"
                                        )
                                        .logEvent("video_tap")
                                } else {
                                    videoFirebaseLogAction(videoSegments, position)
                                    videoFirebaseLogSv(videoSegments)
                                }
                            }
                            
                            // Follows the same login-gated member routes as the article label tap.
                            // The sub section route here passes every editor icon field through
                            // ToPageUtil and always starts an activity, whatever the host.
                            override fun onChannelClick(
                                channelTopic: String,
                                segment: VideoAndArticleSegment
                            ) {
                                if (segment.editoralIconDetails?.dataSource != null) {
                                    if (segment.editoralIconDetails?.dataSource?.signatureCode == "memactivity_iet") {
                                        if (!LoginUtils.isLogin(mContext)) {
                                            val intent = Intent(mContext, UserLoginRegActivity::class.java)
                                            intent.putExtra("source", "menu")
                                            mContext.startActivityForResult(intent, 0)
                                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                                mContext.overrideActivityTransition(
                                                    Activity.OVERRIDE_TRANSITION_OPEN,
                                                    R.anim.slide_in_bottom,
                                                    R.anim.fade_out,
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
                                            intent.putExtra(
                                                "KEY_SIGNATURE_TYPE",
                                                SignatureType.MEMBER_IET
                                            )
                                            mContext.startActivity(intent)
                                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                                mContext.overrideActivityTransition(
                                                    Activity.OVERRIDE_TRANSITION_OPEN,
                                                    R.anim.slide_in_bottom,
                                                    R.anim.fade_out,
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
                                    } else if (segment.editoralIconDetails?.dataSource?.signatureCode == "memactivity_topick") {
                                        if (!LoginUtils.isLogin(mContext)) {
                                            val intent = Intent(mContext, UserLoginRegActivity::class.java)
                                            intent.putExtra("source", "menu")
                                            mContext.startActivityForResult(intent, 0)
                                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                                mContext.overrideActivityTransition(
                                                    Activity.OVERRIDE_TRANSITION_OPEN,
                                                    R.anim.slide_in_bottom,
                                                    R.anim.fade_out,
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
                                            intent.putExtra(
                                                "KEY_SIGNATURE_TYPE",
                                                SignatureType.MEMBER_TOPICK
                                            )
                                            mContext.startActivity(intent)
                                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                                mContext.overrideActivityTransition(
                                                    Activity.OVERRIDE_TRANSITION_OPEN,
                                                    R.anim.slide_in_bottom,
                                                    R.anim.fade_out,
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
                                        // A tap on the current channel's own label opens nothing.
                                        if (segment.editoralIconDetails?.title != channelTopic) {
                                            val intent =
                                                ToPageUtil.toSubSection(
                                                    context = mContext,
                                                    editorIcon = segment.editoralIconDetails?.iconUrl ?: "",
                                                    editorTitle = segment.editoralIconDetails?.title ?: "",
                                                    subMenuApi = segment.editoralIconDetails?.dataSource?.url ?: "",
                                                    signatureCode = segment.editoralIconDetails?.dataSource?.signatureCode ?: "",
                                                    requestData = segment.editoralIconDetails?.dataSource?.requestData ?: "",
                                                    apiUrlType = segment.editoralIconDetails?.dataSource?.apiURLType ?: "",
                                                    httpMethod = segment.editoralIconDetails?.dataSource?.httpMethod ?: "",
                                                    pageId = segment.editoralIconDetails?.dataSource?.pageId ?: "",
                                                    isNewTemplate = segment.editoralIconDetails?.isNewTemplate ?: false,
                                                    fromWhereEnum = FromWhereEnum.listing,
                                                    topTab = getCurrentTopTab(),
                                                    mainTab = getCurrentTopTab()
                                                )
                                            requireContext().startActivity(intent)
                                        }
                                    }
                                }
                            }
                        }
                    newsMainListAdapter?.setVideoOnClickCallback(videoOnClickCallback)
                    
                    newsMainListAdapter?.setPortfolioOnClickCallback(object : NewsListAdapter.PortfolioOnClickCallback {
                        override fun setPortfolioOnClick(sectionName: String) {
                            // The sectionName argument is passed on as the stock id.
                            val intent = Intent(this@NewsMainContentFragment.context, StockActivity::class.java)
                            intent.putExtra("menuHeader", false)
                            intent.putExtra("stockId", sectionName)
                            context?.startActivity(intent)
                        }
                    })

                    newsMainListAdapter?.setHotCommunityCallBack(object : HotCommunityViewCreator.HotCommunityCallBack {
                        // Logs a community event and a listing group_tap event. The tab and the
                        // tap element are named only for page ids 1000, 1010 and 1020; any other
                        // id leaves those keys out. The community page opens only inside
                        // MainActivity.
                        override fun toCommunity(model: HotCommunityItemDisplayModel) {
                            firebaseLogUtil.clear()
                            firebaseLogUtil.putString(
                                "screen_name",
                                "community_listing"
                            )
                            firebaseLogUtil.putString("content_type", "post")
                            when (model.pageId) {
                                "1000" -> {
                                    firebaseLogUtil.putString("top_tab", "社群最新")
                                }
                                "1010" -> {
                                    firebaseLogUtil.putString("top_tab", "親子谷")
                                }
                                "1020" -> {
                                    firebaseLogUtil.putString("top_tab", "投資谷")
                                }
                            }
                            firebaseLogUtil.putString("main_tab", "")
                            firebaseLogUtil.putString("bot_tab", "社群")

                            firebaseLogUtil.putString("event_id", "2038")

                            firebaseLogUtil.logEvent()


                            firebaseLogUtil.clear()
                            firebaseLogUtil.putString("screen_name", "listing")
                            firebaseLogUtil.putString("content_type", "article")
                            firebaseLogUtil.putString("main_tab", "")
                            firebaseLogUtil.putString("top_tab", getCurrentTopTab())
                            firebaseLogUtil.putString("bot_tab", "新聞")
                            when (model.pageId) {
                                "1000" -> {
                                    firebaseLogUtil.putString("tap_element", "社群最新")
                                }
                                "1010" -> {
                                    firebaseLogUtil.putString("tap_element", "親子谷")
                                }
                                "1020" -> {
                                    firebaseLogUtil.putString("tap_element", "投資谷")
                                }
                            }
                            firebaseLogUtil.putString("widget_name", "熱谷")
                            firebaseLogUtil.putString("event_id", "2038")
                            firebaseLogUtil.logEvent("group_tap")
                            
                            if(requireActivity() is MainActivity) {
                                ContentFragmentUtil.mainPageFragmentSet(
                                    null, requireActivity() as MainActivity, "serviceReplace",
                                    bundle = TemplateCommunityMainFragment.createBundle(model.pageId, fromWhere = FromWhereEnum.listing, previousPageTopTab = getCurrentTopTab())
                                )
                            }
                        }
                    })
                    
                    newsMainListAdapter?.setHotTopicCallBack(
                        object : CommunityHotTopicViewCreator.HotTopicCallBack {
                            // Logs the theme tag tap and a screen view, then opens the theme
                            // listing with the tag id and title. The position is logged one-based.
                            override fun toThemeListing(id: String, title: String, position: Int) {
                                firebaseLogUtil.clear()
                                    .putString(
                                        "event_id", "4708"
                                    )
                                    .putString(
                                        "screen_name",
                                        "community_listing"
                                    )
                                    .putString(
                                        "content_type",
                                        "post"
                                    )
                                    .putString(
                                        "top_tab",
                                        ""
                                    )
                                    .putString(
                                        "main_tab",
                                        title
                                    )
                                    .putString(
                                        "bot_tab",
                                        "社群"
                                    )
                                    .putString(
                                        "position", "${position + 1}"
                                    )
                                    .putString(
                                        "theme_tag", title
                                    )
                                    .putString(
                                        "widget_name", "熱議話題"
                                    )
                                    .logEvent("theme_tag_tap")
                                
                                firebaseLogUtil.clear()
                                    .putString(
                                        "event_id", "4708"
                                    )
                                    .putString("screen_name", "community_listing")
                                    .putString(
                                        "content_type",
                                        "post"
                                    )
                                    .putString(
                                        "top_tab",
                                        ""
                                    )
                                    .putString(
                                        "main_tab",
                                        title
                                    )
                                    .putString(
                                        "bot_tab",
                                        "社群"
                                    )
                                    .putString(
                                        "theme_tag", title
                                    )
                                    .logEvent("sv")
                                
                                val intent =
                                    Intent(
                                        context,
                                        ThemeListingActivity::class.java
                                    )
                                intent.putExtra(
                                    "THEME_CONTENT",
                                    id
                                )
                                intent.putExtra(
                                    "THEME_DISPLAYNAME",
                                    title
                                )
                                context?.startActivity(
                                    intent
                                )
                            }
                            
                            // Logs two 4709 events and opens the theme-tag search. catId is not
                            // used.
                            override fun toThemeSearch(catId: String) {
                                firebaseLogUtil.clear()
                                    .putString(
                                        "event_id", "4709"
                                    )
                                    .putString(
                                        "screen_name",
                                        "community_listing"
                                    )
                                    .putString(
                                        "content_type",
                                        "post"
                                    )
                                    .putString(
                                        "top_tab",
                                        ""
                                    )
                                    .putString(
                                        "main_tab",
                                        "話題"
                                    )
                                    .putString(
                                        "bot_tab",
                                        "社群"
                                    )
                                    .putString(
                                        "theme_tag", "title"
                                    )
                                    .logEvent("sv")
                                
                                firebaseLogUtil.clear()
                                    .putString(
                                        "event_id", "4709"
                                    )
                                    .putString(
                                        "screen_name",
                                        "community_listing"
                                    )
                                    .putString(
                                        "content_type",
                                        "post"
                                    )
                                    .putString(
                                        "top_tab",
                                        ""
                                    )
                                    .putString(
                                        "main_tab",
                                        ""
                                    )
                                    .putString(
                                        "bot_tab",
                                        "社群"
                                    )
                                    .putString(
                                        "tap_element", "更多"
                                    )
                                    .putString(
                                        "theme_tag", "title"
                                    )
                                    .putString(
                                        "widget_name", "熱議話題"
                                    )
                                    .logEvent("more_tap")
                                
                                val bundle: Bundle =
                                    LeaveMessageThemeTagFragment.createBundle(true, "", true)
                                navToPage(R.id.searchThemeTag, bundle)
                            }
                        }
                    )
                    
                    newsMainListAdapter?.setCommunityTopickListingCallBack(
                        object : CommunityTopickListingViewCreator.CommunityTopickListingCallBack {
                            // Outside MainActivity this does nothing.
                            override fun toParentChildCommunity(pageId: String) {
                                if(requireActivity() is MainActivity) {
                                    (requireActivity() as MainActivity).toCommunityPage(
                                        pageId, FromWhereEnum.listing, getCurrentTopTab())
                                }
                            }

                            // Logs a community sv event and a listing widget_tap with a one-based
                            // position, then opens the theme listing for the topic.
                            override fun toTopicPost(title: String, id: String, position: Int) {
                                firebaseLogUtil.clear()
                                    .putString(
                                        "screen_name",
                                        "community_listing"
                                    )
                                    .putString(
                                        "content_type",
                                        "post"
                                    )
                                    .putString(
                                        "top_tab",
                                        "親子谷"
                                    )
                                    .putString(
                                        "main_tab",
                                        title
                                    )
                                    .putString(
                                        "bot_tab",
                                        "社群"
                                    )
                                    .putString(
                                        "theme_tag", title
                                    )
                                    .putString("event_id", "2039")
                                    .logEvent("sv")
                                
                                firebaseLogUtil.clear()
                                    .putString("screen_name", "listing")
                                    .putString("content_type", "article")
                                    .putString("main_tab", "null")
                                    .putString("top_tab", getCurrentTopTab())
                                    .putString("bot_tab", "新聞")
                                    .putString(
                                        "position",
                                        (position + 1).toString()
                                    )
                                    .putString("tap_element", "親子谷")
                                    .putString("widget_name", "親子谷")
                                    .putString("event_id", "2039")
                                    .logEvent(
                                        "widget_tap"
                                    )
                                val intent =
                                    Intent(context, ThemeListingActivity::class.java)
                                intent.putExtra(
                                    "THEME_CONTENT",
                                    id
                                )
                                intent.putExtra(
                                    "THEME_DISPLAYNAME",
                                    title
                                )
                                context?.startActivity(intent)
                            }

                            override fun toMoreTopic(catIdArg: String) {
                                // An empty category id does nothing: no log and no navigation.
                                if (catIdArg.isNotEmpty()) {
                                    firebaseLogUtil.clear()
                                        .putString(
                                            "screen_name",
                                            "community_listing"
                                        )
                                        .putString("content_type", "post")
                                        .putString("top_tab", "親子谷")
                                        .putString("main_tab", "話題")
                                        .putString("bot_tab", "社群")
                                        .putString("event_id", "2040")
                                        .logEvent("sv")
                                    
                                    firebaseLogUtil.clear()
                                        .putString("screen_name", "listing")
                                        .putString("content_type", "article")
                                        .putString("main_tab", "null")
                                        .putString("top_tab", getCurrentTopTab())
                                        .putString("bot_tab", "新聞")
                                        .putString("tap_element", "更多")
                                        .putString("widget_name", "親子谷")
                                        .putString("event_id", "2040")
                                        .logEvent("more_tap")
                                    
                                    val bundle: Bundle = LeaveMessageThemeTagFragment
                                        .createBundle(true, catIdArg, true)
                                    navToPage(R.id.searchThemeTag, bundle)
                                }
                            }
                        }
                    )
                    
                    newsMainListAdapter?.setMiniProgramOnItemClick(object : MiniProgramContentAdapter.MiniProgramOnItemClick {
                        override fun onClick(appNav: AppNavigation) {
                            ToPageUtil.openAppNavigation(requireActivity(), appNav)
                        }
                    })
                    
                    newsMainListAdapter?.setHotFryStockListWidgetCallback(object : HotFryStockListCreator.HotFryStockListCallback {
                        // Logs the tap, starts the hot stock list activity, then logs the stock
                        // list screen view.
                        override fun toMore() {
                            firebaseLogUtil.clear()
                                .putString("screen_name", "listing")
                                .putString("content_type", "article")
                                .putString("top_tab", getCurrentTopTab())
                                .putString("bot_tab", "新聞")
                                .putString("tap_element", "更多")
                                .putString("widget_name", "熱炒股單")
                                .putString("event_id", "2043")
                                .logEvent("more_tap")
                            val intent = ToPageUtil.goMainPageHotFryStockListPage(mContext)
                            mContext.startActivity(intent)
                            
                            firebaseLogUtil.clear()
                                .putString("screen_name", "stock_list")
                                .putString("content_type", "portfo")
                                .putString("top_tab", "大市")
                                .putString("main_tab", "熱炒股單")
                                .putString("bot_tab", "組合")
                                .putString("event_id", "2043")
                                .logEvent("sv")
                        }
                        
                        // position is both the logged one-based position and the index into
                        // model.list. A null entry at that index logs an empty name.
                        override fun toStockItem(position: Int, model: HotFryStockListDisplayModel) {
                            firebaseLogUtil.clear()
                                .putString("screen_name", "listing")
                                .putString("content_type", "article")
                                .putString("top_tab", getCurrentTopTab())
                                .putString("bot_tab", "新聞")
                                .putString("position", (position + 1).toString())
                                .putString("tap_element", model.list[position]?.name ?: "")
                                .putString("widget_name", "熱炒股單")
                                .putString("event_id", "2041")
                                .logEvent("widget_tap")
                            
                            val bundle = HotFryStockListDetailFragment.createBundle(model, position)
                            navToPage(R.id.hot_fry_stock_detail_dest, bundle)
                            
                            firebaseLogUtil.clear()
                                .putString("screen_name", "stock_list")
                                .putString("content_type", "portfo")
                                .putString("main_tab", "熱炒股單")
                                .putString("sub_tab", model.list[position]?.name ?: "")
                                .putString("bot_tab", "組合")
                                .putString("event_id", "2041")
                                .logEvent("sv")
                        }
                        
                        override fun onScroll(direction: HotFryStockListCreator.ScrollDirection) {
                            firebaseLogUtil.clear()
                                .putString("screen_name", "listing")
                                .putString("content_type", "article")
                                .putString("top_tab", getCurrentTopTab())
                                .putString("bot_tab", "新聞")
                                .putString("swipe", direction.ordinal.toString())
                                .putString("widget_name", "熱炒股單")
                                .putString("event_id", "2042")
                                .logEvent("widget_swipe")
                        }
                    })
                    
                    newsMainListAdapter?.setHotFryRelatedStockItemCallback(object : HotFryRelatedStockItemCreator.HotFryRelatedStockItemCallBack {
                        // Builds a click callback that carries the stock code and list name, then
                        // runs AddToPortfolioTask in lifecycleScope.
                        override fun addToPortfolio(stockCode: String, position: Int, stockListName: String) {
                            val onClickCallback = PortfolioClickCallback(
                                fragment = this@NewsMainContentFragment,
                                stockCode = stockCode,
                                position = position,
                                stockListName = stockListName
                            )
                            lifecycleScope.launch {
                                AddToPortfolioTask(this@NewsMainContentFragment, stockCode, onClickCallback).run()
                            }
                        }
                        
                        // Logs the stock_quote event with a one-based position, then opens the
                        // stock page with FROM_WHERE "hotFryStockList".
                        override fun toStockInfo(stockCode: String, position: Int, stockListName: String) {
                            firebaseLogUtil.clear()
                                .putString("screen_name", "stock_list")
                                .putString("content_type", "portfo")
                                .putString("position", (position + 1).toString())
                                .putString("main_tab", "熱炒股單")
                                .putString("sub_tab", stockListName)
                                .putString("stock", stockCode)
                                .putString("bot_tab", "組合")
                                .putString("tap_element", stockCode)
                                .putString("event_id", "4546")
                                .logEvent("stock_quote")
                            
                            val intent = Intent(this@NewsMainContentFragment.context, StockActivity::class.java)
                            intent.putExtra("menuHeader", false)
                            intent.putExtra("stockId", stockCode)
                            intent.putExtra("FROM_WHERE", "hotFryStockList")
                            startActivity(intent)
                        }
                    })
                    
                    newsMainListAdapter?.setSubSectionTabListSlidingCallback(
                        subSectionTabListSlidingCallback
                            ?: object :
                                SubSectionFragment.SubSectionTabListSlidingCallback {
                                // Fallback used when no callback was set: opens the page as a sub section
                                override fun slideTabOrRedirectToNewPage(pageId: String) {
                                    // In the fallback, the menu's Chinese name goes in as the top
                                    // tab (empty when there is no menu), and the current top tab as
                                    // the main tab.
                                    val intent: Intent = ToPageUtil.toSubSection(
                                            requireContext(),
                                            fromWhereEnum = FromWhereEnum.listing,
                                            topTab = menu?.chiName ?: "",
                                            mainTab = getCurrentTopTab(),
                                            pageId = pageId,
                                            )

                                    startActivity(intent)
                                }
                            }
                    )
                    
                    val myFavouriteColumnistCallback =
                        object : ColumnistAllDetailFragment.NavCallback {
                            // Opens the page named by the page attribute, or an empty page id when
                            // there is none, then logs by tab. On "發現" the labels depend on
                            // whether the widget is the hot columnist one; on any other tab fixed
                            // 7044 labels are used.
                            override fun goToColumnist(model: PopularColumnistDisplayModel, type: NewsListAdapter.ItemType, pageAttribute: PageAttribute?) {
                                ToPageUtil.openPageId(requireContext(), OpenPageDisplayModel(openType = OpenType.PAGE_ID, pageId = pageAttribute?.pageId?:""), topTab = menu?.chiName ?: "")
                                if (getCurrentTopTab() == "發現") {
                                    // COLUMN_HOT_COLUMNIST_WIDGET gets the hot column labels; any
                                    // other type gets "我的心水專欄".
                                    val widgetName = if(type == NewsListAdapter.ItemType.COLUMN_HOT_COLUMNIST_WIDGET)"專欄" else "我的心水專欄"
                                    val topic = if (type == NewsListAdapter.ItemType.COLUMN_HOT_COLUMNIST_WIDGET) "專欄一覽" else "我的心水專欄"
                                    val tapElement = if (type == NewsListAdapter.ItemType.COLUMN_HOT_COLUMNIST_WIDGET) "熱門專欄" else "我的心水專欄"
                                    val mainTabTap = if (type == NewsListAdapter.ItemType.COLUMN_HOT_COLUMNIST_WIDGET) "熱門專欄" else "我的心水專欄"
                                    firebaseLogUtil.clear()
                                        .putString("screen_name", "paid_listing")
                                        .putString("content_type", "article")
                                        .putString("top_tab", "專欄")
                                        .putString("main_tab", widgetName)
                                        .putString("sub_tab", topic)
                                        .putString("event_id", "7042")
                                        .logEvent("sv")
                                    firebaseLogUtil.clear()
                                        .putString("screen_name", "listing")
                                        .putString("content_type", "article")
                                        .putString("top_tab", "推薦")
                                        .putString("bot_tab", "新聞")
                                        .putString("widget_name", tapElement)
                                        .putString("tap_element", mainTabTap)
                                        .putString("event_id", "7042")
                                        .logEvent("column_full_list")

                                } else {
                                    firebaseLogUtil.clear()
                                        .putString("screen_name", "listing")
                                        .putString("content_type", "article")
                                        .putString("top_tab", "專欄")
                                        .putString("bot_tab", "付費區")
                                        .putString("main_tab", "專欄")
                                        .putString("sub_tab", "發現")
                                        .putString("widget_name", "我的心水專欄")
                                        .putString("tap_element", "全部")
                                        .putString("event_id", "7044")
                                        .logEvent("column_full_list")
                                    firebaseLogUtil.clear()
                                        .putString("screen_name", "paid_listing")
                                        .putString("content_type", "article")
                                        .putString("top_tab", "專欄")
                                        .putString("bot_tab", "新聞")
                                        .putString("event_id", "7044")
                                        .putString("main_tab", "我的心水專欄")
                                        .logEvent("sv")
                                }
                            }
                        }
                    // Kept on the fragment as well as handed to the adapter.
                    this@NewsMainContentFragment.myFavouriteColumnistCallback =
                        myFavouriteColumnistCallback
                    newsMainListAdapter?.setMyFavouriteColumnistCallback(myFavouriteColumnistCallback)
                    newsMainListAdapter?.setIsNewsMainFragment()
                    
                    newsMainListAdapter?.setBannerCallBack(bannerCallBack)
                    
                    // This can differ from menu.chiName: a paying user on "推薦" gives "推薦(Paid)".
                    newsMainListAdapter?.menuChiName = getCurrentTopTab()
                    
                    // The linear manager is the default; a list whose first item is a checkered
                    // listing widget uses a two-column grid instead. An empty fullList makes
                    // fullList[0] throw, so the catch below logs it and the adapter is never
                    // attached.
                    binding.recyclerView.layoutManager = linearLayoutManager
                    if (combineListModel.fullList[0].type == "checkered_listing_widget") {
                        val manager = GridLayoutManager(context, 2)
                        binding.recyclerView.layoutManager = manager
                    }
                    binding.recyclerView.adapter = newsMainListAdapter // this cause triggering bind -> to display widget
                    // Waits for the first layout with a non-zero size, removes itself, and counts
                    // the items fully on screen once. This counts the first screen without waiting
                    // for a scroll.
                    binding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(
                        object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                if (binding.recyclerView.height > 0 && binding.recyclerView.measuredWidth > 0) {
                                    binding.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(
                                        this
                                    )
                                    contentIdImpressionCount.checkItemFullOnScreen(binding.recyclerView, newsMainListAdapter, fromWhere)
                                }
                            }
                        }
                    )
                } catch (e: Exception) {
                    Log.e(TAG, "initAdapter:" + e.message)
                }
            }
        }
    }

    /**
     * Appends the next page, passing onClickList as the duplicate filter, then redraws the whole
     * list.
     */
    fun updateAdapter(combineListModel: CombineListModel) {
        val appendList = combineListModel.fullList
        val removeDuplicate = combineListModel.onClickList
        newsMainListAdapter?.appendData(appendList, removeDuplicate)
        newsMainListAdapter?.notifyDataSetChanged()
    }

    private fun initListener() {
        // Added only on a fresh root, since a reused recycler view already has it.
        if (mIsFirstLoad) binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The back-to-top button and impression counting run only inside MainActivity.
                if (mContext is MainActivity) {
                    val isSVPVisible = svpPlayerCreator?.isVisible ?: false
                    // Scrolling down shows the button only when the live banner is known to be
                    // hidden and the mini player is not showing. With no live banner util the
                    // comparison with false fails, and the button stays as it is. Scrolling up
                    // always hides it; a dy of 0 changes nothing.
                    if (mLiveBannerUtil?.isLiveBannerVisible() == false && !isSVPVisible && dy > 0) {
                        binding.fab.visibility = View.VISIBLE
                    } else if (dy < 0) {
                        binding.fab.visibility = View.GONE
                    }
                    contentIdImpressionCount.checkItemFullOnScreen(
                        recyclerView,
                        newsMainListAdapter,
                        fromWhere
                    )
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Next-page loading needs the first adapter built, an idle scroll state and a
                // connection.
                if (canLoadMoreArticle) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && ConnectivityUtil.isConnected(
                            mContext
                        )
                    ) {
                        val visibleItemCount: Int = recyclerView.childCount
                        val totalItemCount: Int? = recyclerView.layoutManager?.itemCount
                        // The cast also holds for the grid layout, since GridLayoutManager extends
                        // LinearLayoutManager.
                        val firstVisibleItemPosition =
                            (recyclerView.layoutManager as LinearLayoutManager)
                                .findFirstVisibleItemPosition()
                        // childCount includes partly visible rows. With 10 items, 4 children and
                        // the first visible at 6, the sum is 10, equal to the total, so the next
                        // page loads; with the first visible at 5 the sum is 9 and nothing loads.
                        val prevScrolled = visibleItemCount + firstVisibleItemPosition
                        // Reached the end of the list: fetch the next page
                        if (totalItemCount != null && prevScrolled == totalItemCount) {
                            lifecycleScope.launch {
                                loadNextPage(this@NewsMainContentFragment)
                            }
                        }
                    }
                }

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Stop the ad banner rotation while it is off screen, restart it when it comes back
                    if (recyclerView.findViewHolderForLayoutPosition(AdRecyclerviewBannerViewHolder.listPosition) == null) {
                        if (AdRecyclerviewBannerViewHolder.timer != null) {
                            AdRecyclerviewBannerViewHolder.timer?.cancel()
                            AdRecyclerviewBannerViewHolder.timer = null
                            AdRecyclerviewBannerViewHolder.setSwitcher = false
                        }
                    } else {
                        // The rotation restarts through setSwitcher(5) only when no timer is
                        // running and the row at listPosition is an ad banner holder.
                        if (AdRecyclerviewBannerViewHolder.timer == null && recyclerView.findViewHolderForLayoutPosition(
                                AdRecyclerviewBannerViewHolder.listPosition
                            ) is AdRecyclerviewBannerViewHolder
                        ) {
                            (recyclerView.findViewHolderForLayoutPosition(
                                AdRecyclerviewBannerViewHolder.listPosition
                            ) as AdRecyclerviewBannerViewHolder).setSwitcher(5)
                        }

                    }
                }
                // Runs on every scroll state change, not only when the list comes to rest.
                contentIdImpressionCount.checkListCount()
            }
        })

        binding.recyclerView.setVideoPlayerListener(object :
            AutoVideoPlayerRecyclerView.VideoPlayerListener {
            // A live video starts view-count polling for its id, channel and URL; a video that is
            // not live stops any polling.
            override fun onVideoPlayed(videoId: String, channelId: String, isLive: Boolean, videoUrl: String) {
                if (isLive) {
                    videoViewModel.startGetViewCount(
                        videoId,
                        channelId,
                        videoUrl
                    )
                } else {
                    videoViewModel.stopGetViewCount()
                }
            }

            override fun onPlayerStatusChanged(playerStatus: PlayerManager.PlayerStatus) {
            }

            override fun onVideoRemoved() {
                videoViewModel.stopGetViewCount()
            }

        })
    }

    private fun initObserver() {
        // Order inside the list observer: stop the spinner, hide the skeleton, handle a swipe
        // refresh, then a date refresh, then pick the adapter update. After a swipe refresh,
        // initAdapter attaches a new adapter, so the when below takes a notify branch and the
        // fresh adapter is notified with the same data.
        newsCustomMainContentViewModel.combineListModel.observe(viewLifecycleOwner) {
            binding.laySwipe.isRefreshing = false
            hideLoadingSkeleton()

            if (isRefresh) {
                Toast.makeText(context, R.string.updateSucess, Toast.LENGTH_SHORT).show()
                initAdapter(it)
            }
            if (isRefreshDatePicker) {
                newsMainListAdapter?.notifyDataSetChanged()
                isRefreshDatePicker = false
            }

            when {
                // First list: build the adapter and enable next-page loading.
                binding.recyclerView.adapter == null -> {
                    initAdapter(it)
                    canLoadMoreArticle = true
                }
                // Once any date has been picked on this page, every update passes true as the
                // second argument.
                datePick.isNotEmpty() -> {
                    newsMainListAdapter?.notifyDataSetChangedData(it, true)
                }
                else -> {
                    newsMainListAdapter?.notifyDataSetChangedData(it)
                }
            }

            isRefresh = false
        }

        // canAutoPlay is activity-scoped, so changes made by other fragments also reach this list
        // and its carousel.
        videoDetailViewModel.canAutoPlay.observe(viewLifecycleOwner) {
            binding.recyclerView.setScrollToPlay(it)
            binding.recyclerView.carouselHolder?.recyclerView?.setScrollToPlay(it)
        }

        // Opening the sheet stops autoplay; closing it does not restart autoplay here.
        videoDetailViewModel.isBottomSheetOpen.observe(viewLifecycleOwner) {
            if (it) {
                setListingAutoPlay(false)
            }
        }


        // Builds a new shortcut creator over the same container for each emission.
        newsCustomMainContentViewModel.shortCutAppList.observe(viewLifecycleOwner) {
            val onItemClickListener = object : OnItemClickListener<String, AppNavigationStore?> {
                override fun onItemClick(model: AppNavigationStore?) {
                    model?.let { shortcutOnClickEvent(it) }
                }

                override fun onMoreClick(model: String) {}
            }
            val shortcutWidgetCreator =
                ShortcutWidgetCreator(
                    mContext,
                    binding.llShortcutContainer,
                    onItemClickListener,
                    layoutUtil = LayoutUtil.getInstance(requireActivity())
                )
            shortcutWidgetCreator.setData(ShortCutDisplayModel(miniProgramList = it))
        }
        // The frozen top bar and the column carousel both use miniProgramRecyclerView, so
        // whichever list arrives last owns it.
        newsCustomMainContentViewModel.miniProgramAppList.observe(viewLifecycleOwner) {
            initFreezeToTopBar(it)
        }

        newsCustomMainContentViewModel.columnCarouselList.observe(viewLifecycleOwner) {
            initFreezeColumnCarousel(it)
        }

        newsCustomMainContentViewModel.totalPage.observe(viewLifecycleOwner) {
            totalPage = it
        }

        newsCustomMainContentViewModel.shareDisplayModel.observe(viewLifecycleOwner) {
            shareDisplayModel = it
            shareCallback?.setShareButton(it)
        }

        videoViewModel.viewCount.observe(viewLifecycleOwner) {
            binding.recyclerView.setViewCountView(it)
        }
    }

    /**
     * Logs the shortcut tap by open method, then always opens its navigation with the Chinese name
     * as main tab. Page-id and signature-code shortcuts log either the 2051 pair for page 1300 or
     * three 2007 events; web view shortcuts log three 2008 events; other open methods log nothing.
     */
    internal fun shortcutOnClickEvent(appNavigation: AppNavigationStore) {
        if (appNavigation.appNavigation.custom?.openMethod == OpenType.PAGE_ID.displayString
            || appNavigation.appNavigation.custom?.openMethod == OpenType.PAGE_SIGNATURE_CODE.displayString
        ) {
            if (appNavigation.appNavigation.custom?.page?.page == "1300") {

                // An empty string when the page has no title.
                var categoryName = appNavigation.appNavigation.custom?.page?.title.orEmpty()

                firebaseLogUtil
                    .clear()
                    .putString("screen_name", "topic_listing")
                    .putString("content_type", "article")
                    .putString("main_tab", categoryName)
                    .putString("bot_tab", "新聞")
                    .putString("event_id", "2051")
                    .logEvent()

                firebaseLogUtil
                    .clear()
                    .putString("screen_name", "listing")
                    .putString("content_type", "article")
                    .putString("top_tab", getCurrentTopTab())
                    .putString("bot_tab", "新聞")
                    .putString("event_id", "2051")
                    .putString("tap_element", categoryName)
                    .putString("widget_name", "熱議話題")
                    .logEvent("widget_tap")
            } else {
                firebaseLogUtil
                    .clear()
                    .putString("screen_name", "listing")
                    .putString("content_type", "article")
                    .putString("main_tab", appNavigation.name?.chineseName.orEmpty())
                    .putString("bot_tab", "新聞")
                    .putString("event_id", "2007")
                    .logEvent()

                firebaseLogUtil
                    .clear()
                    .putString("screen_name", "listing")
                    .putString("content_type", "article")
                    .putString("tap_element", appNavigation.name?.chineseName.orEmpty())
                    .putString("top_tab", getCurrentTopTab())
                    .putString("bot_tab", "新聞")
                    .putString(
                        "widget_name",
                        "shortcut"
                    )
                    .putString("event_id", "2007")
                    .logEvent("widget_tap")

                firebaseLogUtil
                    .clear()
                    .putString("screen_name", "listing")
                    .putString("content_type", "article")
                    .putString("tap_element", appNavigation.name?.chineseName.orEmpty())
                    .putString("top_tab", getCurrentTopTab())
                    .putString("bot_tab", "新聞")
                    .putString(
                        "widget_name",
                        "shortcut"
                    )
                    .putString("event_id", "2007")
                    .logEvent("section_name_tap")
            }
        } else if (appNavigation.appNavigation.custom?.openMethod == OpenType.WEBVIEW_URL.displayString) {

            // The screen name is "ma_" plus the Chinese name, so a name N gives "ma_N", and no
            // name gives "ma_".
            val screenName = "ma_${appNavigation.name?.chineseName.orEmpty()}"

            firebaseLogUtil
                .clear()
                .putString("screen_name", screenName)
                .putString("content_type", "article")
                .putString(
                    "main_tab",
                    appNavigation.name?.chineseName.orEmpty()
                )
                .putString("bot_tab", "新聞")
                .putString("event_id", "2008")
                .logEvent()

            firebaseLogUtil
                .clear()
                .putString("screen_name", screenName)
                .putString("content_type", "article")
                .putString("tap_element", appNavigation.name?.chineseName.orEmpty())
                .putString("top_tab", getCurrentTopTab())
                .putString("bot_tab", "新聞")
                .putString("widget_name", "shortcut")
                .putString("event_id", "2008")
                .logEvent("widget_tap")

            firebaseLogUtil
                .clear()
                .putString("screen_name", screenName)
                .putString("content_type", "article")
                .putString("tap_element", appNavigation.name?.chineseName.orEmpty())
                .putString("top_tab", getCurrentTopTab())
                .putString("bot_tab", "新聞")
                .putString("widget_name", "shortcut")
                .putString("event_id", "2008")
                .logEvent("section_name_tap")
        }
        ToPageUtil.openAppNavigation(
            mContext,
            appNavigation.appNavigation,
            mainTab = appNavigation.name.chineseName
        )
    }

    /**
     * Shows the frozen columnist carousel in place of the other frozen host, sets its title,
     * colors and list, and wires the overview button to the first configured button's page.
     */
    private fun initFreezeColumnCarousel(data: ColumnCategoryOverviewDisplayModel){
        binding.apply {
            nestedScrollableHost3.visibility = View.GONE
            nestedScrollableHost4.visibility = View.VISIBLE

            overviewButton.setOnClickListener {
                // A missing page id reaches the page model as the string "null", since toString()
                // on a null String? returns that text.
                val button: TemplateButton? = data.widget?.dataSource?.features?.buttons?.get(0)
                val pageId: String? = button?.source?.pageAttribute?.pageId
                val openPageDisplayModel = OpenPageDisplayModel(
                    openType = OpenType.PAGE_ID,
                    pageId = pageId.toString()
                )
                ToPageUtil.openPageId(
                    requireContext(),
                    openPageDisplayModel,
                    fromWhereEnum = FromWhereEnum.listing,
                    topTab = getCurrentTopTab(),
                    mainTab = getCurrentTopTab()
                )
                FirebaseLogUtil.logFirebaseEvent(
                    firebaseLog = firebaseLogUtil,
                    eventId = "7052",
                    eventName = "column_full_list",
                    screenName = "article",
                    contentType = "listing",
                    subTab = "付費區",
                    topTab = menu?.chiName,
                    widgetName = data.title,
                    tapElement = data.navButtonText
                )

                FirebaseLogUtil.logFirebaseEvent(
                    firebaseLog = firebaseLogUtil,
                    eventId = "7052",
                    eventName = "sv",
                    screenName = "article",
                    contentType = "paid_listing",
                    botTab = "專欄一覽",
                    topTab = "專欄一覽",
                    mainTab = menu?.chiName
                )
            }
            // The top bar is hidden for a null or empty title.
            if(data.title.isNullOrEmpty()) {
                columnistCarouselTopBar.visibility = View.GONE
            } else {
                columnistCarouselTopBar.visibility = View.VISIBLE
            }
            topBarTitle.text = data.title
            navButtonText.text = data.navButtonText.orEmpty()
            // The "styleTwo" skin uses the dark colors, and any other skin the light ones. Both
            // must be strings that parseColor accepts, such as "#RRGGBB", or the call throws.
            if (preferencesUtils.skinChange == "styleTwo") {
                miniProgramRecyclerView.setBackgroundColor(Color.parseColor(data.bgDark))
                columnistCarouselTopBar.setBackgroundColor(Color.parseColor(data.bgDark))
            } else {
                miniProgramRecyclerView.setBackgroundColor(Color.parseColor(data.bgLight))
                columnistCarouselTopBar.setBackgroundColor(Color.parseColor(data.bgLight))
            }
            // The carousel reports taps through the same newsListCallback as the main list.
            val columnCarouselAdapter = ColumnistCarouselAdapter(mContext, newsListCallback, data.title)
            val linearLayoutManager = LinearLayoutManager(mContext)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            miniProgramRecyclerView.layoutManager = linearLayoutManager
            miniProgramRecyclerView.adapter = columnCarouselAdapter
            columnCarouselAdapter.submitList(data.columnistList)
        }

    }

    /**
     * Shows the frozen mini program bar. An empty list leaves the bar as it is. Each call replaces
     * the adapter and the item touch listener; only paid zone listings log taps, and any exception
     * during setup is dropped.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initFreezeToTopBar(topBarItemList: List<AppNavigationStore>) {
        binding.apply {
            if (topBarItemList.isEmpty()) return
            try {
                val miniProgramContentAdapter =
                    MiniProgramContentAdapter(
                        mContext,
                        topBarItemList,
                        false,
                        firebaseLogUtil,
                        fromWhere,
                        object :
                            MiniProgramContentAdapter.MiniProgramOnItemClick {
                            override fun onClick(appNav: AppNavigation) {
                                requireActivity().let { ToPageUtil.openAppNavigation(it, appNav) }
                            }
                        },
                    )

                miniProgramContentAdapter.setVideoOnClickCallback(object :
                    MiniProgramContentAdapter.VideoOnClickCallback {
                    override fun setVideoOnClick(signatureCode: String) {
                        // The cast needs a MainActivity host; under any other host it throws when
                        // a video item is tapped.
                        val intent = ToPageUtil.goMainPageVideo(
                            activity as MainActivity,
                            "",
                            true,
                            false,
                            true,
                            signatureCode
                        )
                        mContext.startActivity(intent)
                    }
                })
                miniProgramRecyclerView.layoutManager =
                    LinearLayoutManager(
                        mContext,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                miniProgramRecyclerView.adapter = miniProgramContentAdapter

                // Removing the previous listener first keeps exactly one touch listener on the
                // bar, so each tap is logged once.
                miniProgramTouchListener?.let { binding.miniProgramRecyclerView.removeOnItemTouchListener(it) }
                binding.miniProgramRecyclerView.addOnItemTouchListener(
                    RecyclerItemClickListener(
                        mContext, miniProgramRecyclerView,
                        object : RecyclerItemClickListener.OnItemClickListener {
                            override fun onItemClick(view: View, position: Int) {
                                // Only paid zone listings log these taps. getOrNull turns an
                                // out-of-range position into an empty name.
                                if ("PAID_ZONE" == fromWhere) {
                                    val cName =
                                        topBarItemList.getOrNull(position)?.name?.chineseName.orEmpty()

                                    firebaseLogUtil.clear().putString(
                                        "screen_name",
                                        "paid_listing"
                                    ).putString(
                                        "content_type",
                                        "article"
                                    ).putString(
                                        "main_tab",
                                        cName
                                    ).putString(
                                        "bot_tab",
                                        "付費區"
                                    ).putString(
                                        "event_id",
                                        "7006"
                                    ).logEvent()
                                    firebaseLogUtil.clear().putString(
                                        "screen_name",
                                        "paid_listing"
                                    ).putString(
                                        "content_type",
                                        "article"
                                    ).putString(
                                        "top_tab",
                                        getCurrentTopTab()
                                    ).putString(
                                        "bot_tab",
                                        "付費區"
                                    ).putString(
                                        "tap_element",
                                        cName
                                    ).putString(
                                        "widget_name",
                                        "mini_menu"
                                    ).putString(
                                        "event_id",
                                        "7006"
                                    ).logEvent(
                                        "widget_tap"
                                    )
                                    firebaseLogUtil.clear().putString(
                                        "screen_name",
                                        "paid_listing"
                                    ).putString(
                                        "content_type",
                                        "article"
                                    ).putString(
                                        "top_tab",
                                        getCurrentTopTab()
                                    ).putString(
                                        "bot_tab",
                                        "付費區"
                                    ).putString(
                                        "tap_element",
                                        cName
                                    ).putString(
                                        "widget_name",
                                        "mini_menu"
                                    ).putString(
                                        "event_id",
                                        "7006"
                                    ).logEvent(
                                        "section_name_tap"
                                    )
                                }
                            }

                            override fun onItemLongClick(view: View, position: Int) {

                            }
                        }).also { miniProgramTouchListener = it }
                )
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Hides the button, scrolls to the top and expands the app bar, then logs a TV or news
     * back_top event by isTvPage.
     */
    private fun initFab() {
        with(binding) {
            fab.setOnClickListener {
                fab.visibility = View.GONE
                recyclerView.scrollToPosition(0)
                expandedAppBar()
                if (isTvPage) {
                    firebaseLogUtil.clear().putString("screen_name", "video_listing")
                        .putString("content_type", "video")
                        .putString("top_tab", getCurrentTopTab())
                        .putString("main_tab", getCurrentTopTab())
                        .putString("bot_tab", "TV")
                        .putString("event_id", "3019")
                        .logEvent()
                    firebaseLogUtil.logEvent("back_top")
                } else {
                    firebaseLogUtil.clear().putString("screen_name", "listing")
                        .putString("content_type", "article")
                        .putString("top_tab", getCurrentTopTab())
                        .putString("bot_tab", "新聞")
                        .putString("event_id", "2900")
                        .logEvent("back_top")
                }
            }
        }
    }

    /**
     * Needs an AppBarLayout with id appbar in the host. If it is missing or of another type, the
     * error is logged and nothing expands.
     */
    private fun expandedAppBar() {
        try {
            val appBarLayout = requireActivity().findViewById<View>(R.id.appbar) as AppBarLayout
            appBarLayout.setExpanded(true, true)
        } catch (e: Exception) {
            Log.e(TAG, "appBarLayout error " + e.message)
        }
    }

    /**
     * The fromWhere parameter shadows the field, so callers must pass it; the default "" takes the
     * news branch. An empty eventName sends the event under the default name without scr_count.
     * Example: ("x", "PAID_ZONE") with pageNo 3 sends 7007 with scr_count "3".
     */
    fun logFirebaseScroll(eventName: String = "", fromWhere: String = "") {
        if ("PAID_ZONE".equals(fromWhere)) {
            firebaseLogUtil.clear().putString("screen_name", "paid_listing")
                .putString("content_type", "article")
                .putString("top_tab", getCurrentTopTab())
                .putString("bot_tab", "付費區")
                .putString("event_id", "7007")
            if (eventName.isEmpty()) {
                firebaseLogUtil.logEvent()
            } else {
                firebaseLogUtil.putString("scr_count", "${pageNo}")
                firebaseLogUtil.logEvent(eventName)
            }
        } else if ("PAID_ZONE_SUBSECTION".equals(fromWhere)) {
            firebaseLogUtil.clear().putString("screen_name", "paid_listing")
                .putString("content_type", "article")
                .putString("top_tab", getCurrentTopTab())
                .putString("bot_tab", "付費區")
                .putString("event_id", "7026")
            if (eventName.isEmpty()) {
                firebaseLogUtil.logEvent()
            } else {
                firebaseLogUtil.putString("scr_count", "${pageNo}")
                firebaseLogUtil.logEvent(eventName)
            }
        } else {
            firebaseLogUtil.clear()
            firebaseLogUtil.putString("screen_name", "listing")
            firebaseLogUtil.putString("content_type", "article")
            firebaseLogUtil.putString("top_tab", getCurrentTopTab())
            firebaseLogUtil.putString("bot_tab", "新聞")
            firebaseLogUtil.putString("event_id", "2901")
            if (eventName.isEmpty()) {
                firebaseLogUtil.logEvent()
            } else {
                firebaseLogUtil.putString("scr_count", "${pageNo}")
                firebaseLogUtil.logEvent(eventName)
            }
        }
    }

    /**
     * Checks the binding first, so a call before the first onCreateView does nothing instead of
     * throwing.
     */
    fun releaseVideoPlayer() {
        if (::binding.isInitialized) {
            binding.recyclerView.releasePlayer()
        }
    }

    /**
     * Inside MainActivity and once the binding exists, registers the mini player and live banner
     * callbacks on the activity's shared objects. Any exception is swallowed.
     */
    private fun setMiniPlayCallBackHandle() {
        try {
            if (this::binding.isInitialized) {
                if (activity is MainActivity) {
                    val miniplayerCallback: VideoUtil.FloatViewManagerCallBack =
                        object : VideoUtil.FloatViewManagerCallBack {
                            // Closing the mini player lets the listing autoplay again; tapping it,
                            // below, stops listing autoplay.
                            override fun onCloseFloatingVideo(videoSegments: VideoSegments) {
                                setListingAutoPlay(true)
                                //miniplayercloselog
                                firebaseLogUtil.clear()
                                    .putString("screen_name", "video_detail")
                                    .putString("content_type", "video")
                                    .putString(
                                        "content_id",
                                        videoSegments.videoId.orEmpty()
                                    )
                                    .putString("title", videoSegments.headline.orEmpty())
                                    .putString(
                                        "content_import",
                                        videoSegments.sectionName.orEmpty()
                                    )
                                    .putString(
                                        "source_sec",
                                        videoSegments.sectionName.orEmpty()
                                    )
                                    .putString("program", videoSegments.columnName.orEmpty())
                                    .putString("event_id", "3016")
                                    .logEvent("close_miniplayer")
                            }

                            override fun onClickFloatingVideo(videoSegments: VideoSegments) {
                                setListingAutoPlay(false)
                                firebaseLogUtil.clear()
                                    .putString("screen_name", "video_detail")
                                    .putString("content_type", "video")
                                    .putString(
                                        "content_id",
                                        videoSegments.videoId.orEmpty()
                                    )
                                    .putString("title", videoSegments.headline.orEmpty())
                                    .putString(
                                        "content_import",
                                        videoSegments.sectionName.orEmpty()
                                    )
                                    .putString(
                                        "source_sec",
                                        videoSegments.sectionName.orEmpty()
                                    )
                                    .putString("program", videoSegments.columnName.orEmpty())
                                    .putString(
                                        "screen_orientation",
                                        "landscape"
                                    )
                                    .putString("event_id", "3017")
                                    .logEvent()

                                firebaseLogUtil.clear()
                                    .putString("screen_name", "video_list")
                                    .putString("content_type", "video")
                                    .putString("bot_tab", "TV")
                                    .putString(
                                        "content_id",
                                        videoSegments.videoId.orEmpty()
                                    )
                                    .putString("title", videoSegments.headline.orEmpty())
                                    .putString(
                                        "content_import",
                                        videoSegments.sectionName.orEmpty()
                                    )
                                    .putString(
                                        "source_sec",
                                        videoSegments.sectionName.orEmpty()
                                    )
                                    .putString("program", videoSegments.columnName.orEmpty())
                                    .putString(
                                        "screen_orientation",
                                        "landscape"
                                    )
                                    .putString("event_id", "3017")
                                    .logEvent("tap_miniplayer")
                            }

                            override fun onDestroy() {
                                // When the floating view goes away, canAutoPlay falls back to the
                                // device setting alone.
                                videoDetailViewModel.canAutoPlay.value = VideoUtil.canAutoPlay(this@NewsMainContentFragment.mContext)
                            }
                        }

                    val callback = object : LiveBannerUtil.ArticleDetailCallBack {
                        // The live banner toggles listing autoplay the same way: closing resumes
                        // it, pressing play stops it.
                        override fun onBannerClosed() {
                            setListingAutoPlay(true)
                        }

                        override fun onPlayClicked() {
                            setListingAutoPlay(false)
                        }

                    }

                    (activity as MainActivity).svpPlayerCreator?.setFloatViewManagerCallBack(
                        miniplayerCallback
                    )

                    mLiveBannerUtil?.setArticleDetailCallBack(callback)
                }
            }
        } catch (e: Exception) {
            e.fillInStackTrace()
        }
    }

    private fun getToDayDateString(fragmentTagKey: String): String {
        if (fragmentTagKey.length > "".length) {
            return ""
        } else {
            // Default
            var dateString = ""
            try {
                val paperInfoMap = LocalFileUtil(requireContext()).getMap("paper-info")!!
                val paperList: List<Any>
                if (fragmentTagKey == "paper_daily_main_r013") paperList = paperInfoMap["pt"] as List<Any>
                else paperList = paperInfoMap["paper"] as List<Any>
                dateString = (paperList[paperList.size - 1] as Map<String?, Any>)["date"].toString()
            } catch (e: Exception) {
                // Fall back to today's date
                val calendar = Calendar.getInstance()
                val date = calendar.time
                val sdf = SimpleDateFormat("yyyyMMdd")
                dateString = sdf.format(date)
            }

            return dateString
        }
    }

    /**
     * The skeleton and the list swap visibility. initFetch shows the skeleton, and the list
     * observer hides it.
     */
    private fun showLoadingSkeleton() {
        binding.shimmerViewContainerInNews.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
    }

    private fun hideLoadingSkeleton() {
        binding.shimmerViewContainerInNews.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }

    /**
     * Detail screen view logged for a video tap on a page that is not a TV page, event 2954.
     */
    private fun videoFirebaseLogSv(videoSegments: VideoSegments) {
        firebaseLogUtil.clear().putString("screen_name", "video_detail")
            .putString("content_type", "video")
            .putString("content_id", videoSegments.videoId ?: "")
            .putString("title", videoSegments.headline ?: "")
            .putString("content_import", videoSegments.sectionName ?: "")
            .putString("source_sec", videoSegments.sectionName ?: "")
            .putString("program", videoSegments.columnName ?: "")
            .putString("main_tab", videoSegments.channelChiName ?: "")
            .putString("section_id", videoSegments.sectionId ?: "")
            .putString("event_id", "2954").logEvent()
    }

    /**
     * Listing content tap for a video tap on a page that is not a TV page; the position is sent
     * without +1.
     */
    private fun videoFirebaseLogAction(videoSegments: VideoSegments, position: Int) {
        firebaseLogUtil.clear()
            .putString("screen_name", "listing")
            .putString("content_type", "article")
            .putString("position", position.toString())
            .putString("bot_tab", "新聞")
            .putString("tap_element", videoSegments.videoId ?: "")
            .putString("section_id", videoSegments.sectionId ?: "")
            .putString("event_id", "2954").logEvent("content_tap")
    }

    /**
     * Inside MainActivity only, autoplay needs the device setting, no visible video banner and no
     * open bottom sheet. A null sheet value counts as closed.
     */
    internal fun checkListingAutoPlay() {
        if (activity is MainActivity) {
            setListingAutoPlay(
                VideoUtil.canAutoPlay(mContext)
                        && !isVideoBannerVisible()
                        && videoDetailViewModel.isBottomSheetOpen.value != true
            )
        }
    }

    /**
     * The request is ANDed with the device setting, so true can still give false. The result goes
     * to the shared view model, the list and its carousel. Playing passes whether the list is at
     * its bottom, since canScrollVertically(1) is false there; stopping resets the video views.
     */
    private fun setListingAutoPlay(isCanAutoPlay: Boolean) {
        val canPlay = isCanAutoPlay && VideoUtil.canAutoPlay(mContext)
        videoDetailViewModel.canAutoPlay.value = canPlay
        binding.recyclerView.setScrollToPlay(canPlay)
        binding.recyclerView.carouselHolder?.recyclerView?.setScrollToPlay(canPlay)
        if (canPlay) {
            binding.recyclerView.playVideo(!binding.recyclerView.canScrollVertically(1))
        } else {
            binding.recyclerView.resetVideoView()
            binding.recyclerView.carouselHolder?.resetVideoView()
        }
    }

    /**
     * A video banner counts only on a listing page inside MainActivity, and only when the mini
     * player or the live banner is showing.
     */
    private fun isVideoBannerVisible(): Boolean {
        if (!isListing()) {
            return false
        }
        if (activity is MainActivity) {

            return svpPlayerCreator?.isVisible == true || mLiveBannerUtil?.isLiveBannerVisible() == true

        }
        return false
    }

    /**
     * Example: chiName "推薦" for a paying user gives "推薦(Paid)", the same tab for a non-paying user
     * gives "推薦", and no menu gives "".
     */
    internal fun getCurrentTopTab(): String {
        return if (menu?.chiName == "推薦" && LoginUtil.isPayUser()) {
            "推薦(Paid)"
        } else {
            menu?.chiName ?: ""
        }
    }

    /**
     * Left empty; loading starts from onResume through initFetch instead.
     */
    override fun lazyLoad() {}

    interface MainMenuCallback {
        /**
         * Suspends, so it must be called from a coroutine. A null result means no menu is
         * available for that position.
         *
         * This is a suspend function, so it must be called from a coroutine.
         */
        suspend fun getUpdatedMenu(position: Int): MenuNew?
    }

    companion object {
        const val ALL = "all"
        private const val KEY_OPEN_METHOD_PAGE_ID = "page_id"
        private const val MENU = "MENU"
        private const val PAGE_ID = "PAGEID"
        private const val TYPE = "TYPE"
        private const val URL = "URL"

        /**
         * Lives in the companion object, so every instance of this fragment shares one value, and
         * it outlasts any single fragment instance.
         *
         * Shared by every instance of this fragment, so it holds the page id of whichever instance
         * resumed last with a menu id.
         *
         * This lives in the companion object, so every instance of the fragment shares one value.
         */
        var currentPageId = ""

        /**
         * Only the page id goes into arguments, and onCreate copies it into pageId. The other
         * values are set as fields before the fragment is added. A null callback leaves mCallback
         * unset.
         */
        @JvmStatic
        fun newInstance(
            callback: MiniProgramViewHolder.DirectServiceFragmentCallBack? = null,
            menu: MenuNew?,
            pageId: String?,
            isNewTemplate: Boolean,
            shareCallback: SubSectionFragment.ShareCallback? = null,
            fromWhere: String = "",
            headSignatureCode: String = "",
            isTvPage: Boolean = false,
            topTab: String = ""
        ) =
            NewsMainContentFragment().apply {
                callback?.let { this.setDirectToServiceFragmentCallBack(it) }
                // A null menu leaves the field null, so the tab-based log fields come out empty.
                menu?.let { this.menu = it }
                arguments = Bundle().apply {
                    putString("PAGEID", pageId)
                }
                this.isNewTemplate = isNewTemplate
                this.fromWhere = fromWhere
                this.shareCallback = shareCallback
                this.headSignatureCode = headSignatureCode
                this.isTvPage = isTvPage
                this.topTab = topTab
            }

        /**
         * isNewTemplate comes from the menu, and is false when the menu leaves it unset. The
         * arguments carry URL and FROM_WHERE "NEWS_MAIN" but no page id, so pageId stays empty
         * until onResume copies the menu id.
         */
        @JvmStatic
        fun newInstance(
            menu: MenuNew, url: String?,
            callback: MiniProgramViewHolder.DirectServiceFragmentCallBack
            , isAIListing: Boolean = false,
            mainMenuCallback: MainMenuCallback? = null,
            pagerPosition: Int? = null
        ) =
            NewsMainContentFragment().apply {
                this.setDirectToServiceFragmentCallBack(callback)
                this.menu = menu
                this.isNewTemplate = this.menu?.isNewTemplate ?: false
                arguments = Bundle().apply {
                    this.putString("URL", url)
                    this.putString("FROM_WHERE", "NEWS_MAIN")
                }
                this.isAIListing = isAIListing
                // Left null when not given, which makes onResume skip the menu refresh and fetch
                // directly.
                if (mainMenuCallback != null)
                    this.mainMenuCallback = mainMenuCallback
                if (pagerPosition != null)
                    this.pagerPosition = pagerPosition
            }
    }
}

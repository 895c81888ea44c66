/*
 * Provides a base for listing screens that show a mixed feed of articles, videos, widgets,
 * community posts and loyalty items in one RecyclerView through a NewsListAdapter. onCreate reads
 * the page's arguments (menu, URL, page id) and binds mContext to the host activity. A subclass
 * then hands a CombineListModel to initAdapter, which builds the adapter with many callback
 * objects, picks a linear or grid layout and attaches a scroll listener. Almost every callback
 * both opens another screen (a nav destination, an activity, a fragment transaction or a web view)
 * and logs analytics through the single injected firebaseLogUtil builder, so each event starts
 * with clear() and ends with logEvent(). Paging is shared with subclasses: the scroll listener
 * sets isLoading and calls onLoadMore, and updateAdapter appends the next page.
 */
package com.dorvarix.android.text.iet.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.LayoutManager.StickyHeadersLinearLayoutManager
import com.dorvarix.android.text.iet.adapter.article.viewHolder.BaseArticleWidgetViewHolder
import com.dorvarix.android.text.iet.adapter.article.viewHolder.CommunityPostHeaderViewHolder
import com.dorvarix.android.text.iet.adapter.article.viewHolder.MiniProgramViewHolder
import com.dorvarix.android.text.iet.model.columnist.ColumnistDisplayModel
import com.dorvarix.android.text.iet.model.community.displaymodel.VoteDisplayModel
import com.dorvarix.android.text.iet.model.listing.AppNavigationStore
import com.dorvarix.android.text.iet.model.listing.ArticleSegments
import com.dorvarix.android.text.iet.model.listing.CombineListModel
import com.dorvarix.android.text.iet.model.listing.SignatureType
import com.dorvarix.android.text.iet.model.listing.VideoAndArticleSegment
import com.dorvarix.android.text.iet.model.listing.VideoSegments
import com.dorvarix.android.text.iet.model.menu.MenuNew
import com.dorvarix.android.text.iet.model.miniProgram.MiniProgramBannerDisplayModel
import com.dorvarix.android.text.iet.model.miniProgram.TemplateMiniProgramSection
import com.dorvarix.android.text.iet.model.myDetail.LoyaltyMissionItem
import com.dorvarix.android.text.iet.model.preset.AlertMessage
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.repository.shareMsg.ShareMsgRepo
import com.dorvarix.android.text.iet.ui.columnist.ColumnistViewModel
import com.dorvarix.android.text.iet.ui.community.CommonPostListingViewModel
import com.dorvarix.android.text.iet.ui.community.ViewPostDetailActivity
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageThemeTagFragment
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageViewModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.StockSearchDisplayModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.CommunityShareMsg
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.SearchMedia
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagDisplayModel
import com.dorvarix.android.text.iet.ui.community.themeListing.ThemeListingActivity
import com.dorvarix.android.text.iet.ui.loyalty.LoyaltyViewModel
import com.dorvarix.android.text.iet.ui.loyalty.displayModel.ProductListDisplayModel
import com.dorvarix.android.text.iet.ui.loyalty.productDetail.LoyaltyProductDetailFragment
import com.dorvarix.android.text.iet.ui.mainContent.detail.ArticleActivity
import com.dorvarix.android.text.iet.ui.mainContent.detail.ArticleViewModel
import com.dorvarix.android.text.iet.ui.mainContent.detail.VideoDetailViewModel
import com.dorvarix.android.text.iet.ui.mainContent.listing.content.focus.NewsCustomMainContentViewModel
import com.dorvarix.android.text.iet.ui.member.bookmark.BookmarkViewModel
import com.dorvarix.android.text.iet.ui.member.memberEvent.slider.UserDetailActivity
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.ui.paidzone.adapter.viewHolder.AdRecyclerviewBannerViewHolder
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity
import com.dorvarix.android.text.iet.ui.subSection.SubSectionActivity
import com.dorvarix.android.text.iet.ui.subSection.SubSectionFragment
import com.dorvarix.android.text.iet.ui.tv.detail.VideoPortraitFragment
import com.dorvarix.android.text.iet.ui.tv.detail.VideoPortraitFragmentActivity
import com.dorvarix.android.text.iet.util.enum_.FromWhereEnum
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil
import com.dorvarix.android.text.iet.util.general.LocalFileUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.layout.AlertDialogUtil
import com.dorvarix.android.text.iet.util.layout.BookMarkType
import com.dorvarix.android.text.iet.util.layout.LiveBannerUtil
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.iet.util.login.LoginUtils
import com.dorvarix.android.text.iet.util.navigation.ContentFragmentUtil
import com.dorvarix.android.text.iet.util.navigation.OpenType
import com.dorvarix.android.text.iet.util.navigation.PageIdType
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.android.text.iet.util.widget.BannerViewCreator
import com.dorvarix.android.text.iet.util.widget.LoyaltyMissionCreator
import com.dorvarix.android.text.iet.util.widget.common.AlertMessageCreator
import com.dorvarix.android.text.iet.util.widget.hotFryStockList.HotFryStockListCreator
import com.dorvarix.android.text.iet.widget.dialog.GeneralResponseDialogFragment
import com.dorvarix.android.text.iet.widget.recyclerView.MainPageVideoPlayerRecyclerView
import com.dorvarix.news.R
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import com.dorvarix.android.text.iet.util.general.ShareUtil
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
abstract class BaseListingFragment : Hilt_BaseListingFragment() {
    /**
     * Used as the log tag for the Log.e calls in initAdapter and expandedAppBar.
     */
    private val TAG = className

    /**
     * Scoped to this fragment, so each listing page gets its own instance. It reloads the list for
     * a picked date, fetches community share messages and supplies the listing share message that
     * sharePage collects.
     */
    protected val newsCustomMainContentViewModel by viewModels<NewsCustomMainContentViewModel>()
    /** A date picked on the page's calendar reloads the list the page shows for that date. */
    protected open fun onDatePicked(date: String) {
        newsCustomMainContentViewModel.getTemplateResultList(pageId, date = date)
    }
    /**
     * Fragment-scoped. The community helpers further down take a CommonPostListingViewModel
     * parameter rather than reading this field.
     */
    val commonPostListingViewModel by viewModels<CommonPostListingViewModel>()

    /**
     * activityViewModels scopes this one to the host activity, so every fragment in the same
     * activity shares one instance, unlike the fragment-scoped models around it.
     */
    internal val videoDetailViewModel by activityViewModels<VideoDetailViewModel>()

    internal val articleViewModel by viewModels<ArticleViewModel>()
    internal val bookmarkViewModel by viewModels<BookmarkViewModel>()
    /**
     * Its pointResult is observed in initMission and drives the mission-complete popup;
     * postShareMissions is called on every onStart.
     */
    val loyaltyViewModel by viewModels<LoyaltyViewModel>()
    /**
     * Fragment-scoped. Its message LiveData is observed in onCreate with the fragment as owner,
     * and onMyFavouriteColumnistClick adds or removes favourites through it and reads its result.
     */
    internal val columnistViewModel by viewModels<ColumnistViewModel>()

    /**
     * Created only by initLiveBannerUtil. While it is null, the mission popup in initMission is
     * told the live banner is hidden, and directToService skips closing the banner.
     */
    private var mLiveBannerUtil: LiveBannerUtil? = null

    /**
     * Current page number of the list. Within this class only logFirebaseScroll reads it, sending
     * it as scr_count.
     */
    var pageNo = 1
        get() = field
        set(value) {
            field = value
        }

    var isRefresh = false
        get() = field
        set(value) {
            field = value
        }

    /**
     * Must be assigned before any adapter callback runs. Most navigation here starts activities
     * from it, and reading it unassigned throws UninitializedPropertyAccessException.
     *
     * This must be assigned before shortcutOnClickEvent runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext: Activity

    /**
     * Null until initAdapter succeeds. updateAdapter, updateMiniProgramFilterList and the callback
     * setters all go through ?. and do nothing while it is null. The protected setter lets only
     * this class and its subclasses replace it.
     */
    var newsMainListAdapter: NewsListAdapter? = null
        get() = field
        protected set(value) {
            field = value
        }

    /**
     * Set from the MENU argument in onCreate. Its chiName is the header name given to the adapter
     * and the top_tab or main_tab value in most analytics events. When menu is null those keys
     * mostly fall back to an empty string.
     */
    var menu: MenuNew? = null

    private var url = ""
    var canLoadMoreArticle = false

    /**
     * The full mini-program section list taken from the last mp_store_widget entry seen by
     * initAdapter. updateMiniProgramFilterList always filters this list, not the entry's current
     * item, so one filter never narrows the next. With sections A, B and C, filtering to B and
     * then to C yields [C], not an empty list.
     */
    private var currentMiniProgramSectionList: List<TemplateMiniProgramSection>? = null

    var totalPage = 1
    /**
     * Page id of this listing, set from the PAGE_ID argument. It feeds onDatePicked, the
     * goToTemplateListByName bundle and the pt/hket type choice in toArticleDetail.
     */
    var pageId: String = "";
    /**
     * Source tag for this listing. The callbacks compare it with PAID_ZONE and HOT_DISCUSSION and
     * copy it into bundles and intents. NewsListAdapter receives the String value at construction,
     * so assigning a new fromWhere after initAdapter does not reach the adapter. The callbacks, by
     * contrast, read the field at the moment they run.
     */
    var fromWhere = ""
    /**
     * Logged as widget_name, and only in the 7036 branch of toArticleDetail.
     */
    internal var mWidgetName = "";
    var isBookmarkLoading = false;

    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    @Inject
    lateinit var shareMsgRepo: ShareMsgRepo

    /**
     * One shared builder for every analytics event here. Keys accumulate until an event is sent,
     * so each event in this class begins with clear() to drop whatever the previous one left.
     */
    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil

    /**
     * Guards the scroll listener so onLoadMore is not called again while a load runs. Only the
     * listener sets it to true, and nothing in this class sets it back, so a subclass has to reset
     * it to false when the next page has been handled or loading has stopped.
     */
    var isLoading = false;
    private var isTvPage: Boolean = false
    /**
     * Logged as sub_tab in the 4553 branch of toArticleDetail.
     */
    var subTab = ""

    /**
     * A single listener instance, so initAdapter can remove it before adding it and the list never
     * holds it twice. It acts only when scrolling settles: if the list can no longer scroll down
     * (direction 1) and no load is running, it marks isLoading and calls onLoadMore. Example: a
     * fling that reaches the last item triggers one call when the state turns idle, and further
     * drags at the bottom do nothing until isLoading is cleared.
     */
    private val mScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (!recyclerView.canScrollVertically(1) && !isLoading) {
                    isLoading = true
                    onLoadMore(recyclerView, newState)
                }
            }
        }
    }

    /**
     * Reads the listing's arguments and sets mContext. Each missing key leaves its field's default
     * unchanged.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment is attached during onCreate, so requireActivity succeeds here. This
        // assignment is what makes mContext usable by every later callback, so a subclass's
        // onCreate must call super before it reads mContext.
        mContext = requireActivity();

        arguments?.getParcelable<MenuNew>(MENU)?.let {
            menu = it
        }

        arguments?.getString(URL)?.let {
            url = it
        }

        arguments?.getString(PAGE_ID)?.let {
            pageId = it
        }

        // Observed with the fragment itself as owner, so it lives until the fragment is destroyed
        // rather than with the view. The two literal texts in the check pass through unchanged.
        // add, null or the text null become the fixed text on the next line, and any other message
        // is shown as it came. A dialog appears unless the original value is the empty string, so
        // a null message still shows the fixed text.
        columnistViewModel.message.observe(this) {
            var msg = it
            if (msg != "已在我的心水專欄中移除" && msg != "移除失敗") {
                msg = if (msg == "add" || msg == null || msg == "null") "已加入心水專欄" else it
            }

            val dialog = GeneralResponseDialogFragment.newInstance(msg);
            if (it != "") {
                dialog.show(
                    requireActivity().supportFragmentManager,
                    "CommunityBlockUserResponseDialog"
                )
            }
        }
    }

    /**
     * Runs on every start, so the share missions are posted and the point observer is registered
     * again each time.
     */
    override fun onStart() {
        super.onStart()
        initMission();
    }

    /**
     * Needs a view: viewLifecycleOwner throws IllegalStateException when the fragment has no view,
     * so this relies on onStart coming after onCreateView returned one. removeObservers before
     * observe keeps a single observer even though onStart calls this repeatedly. Only
     * Result.Success shows the popup, and every other result is ignored.
     */
    private fun initMission() {
        loyaltyViewModel.postShareMissions();
        // Show loyalty contribution popup
        loyaltyViewModel.pointResult.removeObservers(viewLifecycleOwner)
        loyaltyViewModel.pointResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {
                    // The popup gets the live banner's visibility, which is false while
                    // mLiveBannerUtil is null. It also gets the mission's itemScore as text, or an
                    // empty string when missionItem or its score is null.
                    LoyaltyMissionCreator(
                        requireContext(),
                        true,
                        mLiveBannerUtil?.isLiveBannerVisible() ?: false,
                        adUtil,
                        requireActivity(),
                    ).apply {
                        showCompletePopup(
                            loyaltyViewModel.missionItem.value?.itemScore?.toString() ?: ""
                        )
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Builds the adapter for a loaded page and attaches it to recyclerView. It captures the
     * mini-program sections, constructs NewsListAdapter with the navigation, ad and loyalty
     * callbacks, and sets the alert, video, portfolio, community and banner callbacks. It then
     * picks the layout manager, schedules focus and attaches the scroll listener again. The body
     * is one try block, so any exception is only logged, the later steps are skipped and the list
     * can be left without an adapter. Needs an attached fragment and a mContext set by onCreate.
     */
    fun initAdapter(recyclerView: MainPageVideoPlayerRecyclerView, combineListModel: CombineListModel, shortcutPageHeaderName: String?) {
        val mainContentList = combineListModel.fullList
        val articleOnClickList = combineListModel.onClickList
        for (mainContentResultModel in mainContentList) {
        }
        // Each mp_store_widget entry overwrites the captured list, so with several such entries
        // the last one wins. The cast only checks that item is a List, since element types are
        // erased at runtime. A null or non-List item throws, the catch ignores it and the previous
        // value stays.
        for (mainContentResultModel in combineListModel.fullList) {
            if (mainContentResultModel.type == "mp_store_widget") {
                try {
                    currentMiniProgramSectionList = mainContentResultModel.item as List<TemplateMiniProgramSection>
                } catch (exception: Exception) {
                }
            }
        }
        try {
            // The header name is the menu's chiName when a menu argument was given, otherwise the
            // shortcutPageHeaderName passed in.
            newsMainListAdapter = NewsListAdapter(
                requireActivity(), menu?.chiName ?: shortcutPageHeaderName, requireContext(), mainContentList, this, articleOnClickList, firebaseLogUtil, adUtil, object : MiniProgramViewHolder.DirectServiceFragmentCallBack {
                    // Switches the main page to its service fragment. activity is cast to
                    // MainActivity, so on any other host, or after detach, the cast throws and the
                    // catch ignores it. The live banner is closed only when the switch did not
                    // throw.
                    override fun directToService() {
                        try {
                            ContentFragmentUtil.mainPageFragmentSet(null, activity as MainActivity, "serviceReplace")
                            mLiveBannerUtil?.closeLiveBanner()
                        } catch (exception: Exception) {
                        }
                    }
                },
                object : NewsListAdapter.NewsListAdapterCallback {
                    // Opens the theme-tag search destination with the bundle from
                    // LeaveMessageThemeTagFragment.createBundle(true).
                    override fun getMoreThemeTag() {
                        val bundle = LeaveMessageThemeTagFragment.createBundle(true)
                        navToPage(R.id.searchThemeTag, bundle)
                    }

                    // Starts ThemeListingActivity with the tag id under THEME_CONTENT. Nothing
                    // starts when the fragment is detached, because activity is null then.
                    override fun goToThemeTagDetailPage(tagId: String) {
                        val intent = Intent(mContext, ThemeListingActivity::class.java)
                        intent.putExtra("THEME_CONTENT", tagId)
                        activity?.startActivity(intent)
                    }

                    // The pageId and fromWhere parameters shadow the fields of the same name, so
                    // the bundle carries the adapter's values, not this fragment's. Both
                    // PREVIOUS_PAGE tab keys get menu?.chiName.
                    override fun redirectMoreAction(pageId: String, titleName: String, fromWhere: String, eventId: String, needToNav: Boolean) {
                        val bundle = bundleOf("pageId" to pageId, "isNewTemplate" to true, "FROM_WHERE" to fromWhere, "FROM_WHERE_ENUM" to FromWhereEnum.listing, "PREVIOUS_PAGE_TOP_TAB" to (menu?.chiName ?: ""), "PREVIOUS_PAGE_MAIN_TAB" to (menu?.chiName ?: ""))
                        navToPage(R.id.subsection_dest, bundle)

                        // Two events share one event id. The first is unnamed and has main_tab and
                        // section_id; the second is more_tap with widget_name and tap_element.
                        // Each starts with clear(), so keys do not leak from one to the other.
                        firebaseLogUtil
                            .clear()
                            .putString("screen_name", "listing")
                            .putString("content_type", "article")
                            .putString("main_tab", menu?.chiName ?: "")
                            .putString("section_id", "")
                            .putString("top_tab", menu?.chiName ?: "")
                            .putString("event_id", "7020")
                            .logEvent()

                        firebaseLogUtil.clear().putString("screen_name", "listing")
                            .putString("content_type", "article")
                            .putString("top_tab", menu?.chiName ?: "")
                            .putString("bot_tab", "付費區")
                            .putString("event_id", "7020")
                            .putString("widget_name", titleName)
                            .putString("tap_element", titleName)
                            .logEvent("more_tap")
                    }

                    // Unlike redirectMoreAction, this uses the fragment's own pageId field, passes
                    // titleName as COLUMN_NAME and sets IS_DYNAMIC_TEMPLATE.
                    override fun goToTemplateListByName(titleName: String, fromWidget: NewsListAdapter.ItemType?, widgetTitle: String?) {
                        val bundle = bundleOf("pageId" to pageId, "isNewTemplate" to true, "IS_DYNAMIC_TEMPLATE" to true, "COLUMN_NAME" to titleName, "FROM_WHERE_ENUM" to "listing", "PREVIOUS_PAGE_TOP_TAB" to (menu?.chiName ?: ""), "PREVIOUS_PAGE_MAIN_TAB" to (menu?.chiName ?: ""))

                        // Hosts are told apart by simple class name. In MainActivity the nav graph
                        // is used. On any other host, activity is cast to SubSectionActivity and a
                        // new SubSectionFragment is added over its frame layout, with
                        // addToBackStack so Back removes it. add keeps the current fragment
                        // underneath instead of replacing it. activity!! throws if the fragment is
                        // detached when the callback fires.
                        if (activity!!.javaClass.simpleName == "MainActivity") {
                            navToPage(R.id.subsection_dest, bundle)
                        } else {
                            val fragment = SubSectionFragment()
                            fragment.arguments = bundle
                            val fragmentManager = (activity as SubSectionActivity).supportFragmentManager
                            val fragmentTransaction = fragmentManager.beginTransaction()
                            fragmentTransaction.add((activity as SubSectionActivity).getFrameLayout().id, fragment)
                            fragmentTransaction.addToBackStack(null)
                            fragmentTransaction.commit()
                        }

                        // fromWidget picks the pair of column events. A null or unlisted type logs
                        // neither, but the two 7008 events below are logged in every case.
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
                                    subTab = menu?.chiName
                                )

                                FirebaseLogUtil.logFirebaseEvent(
                                    firebaseLogUtil,
                                    "7038",
                                    "sv",
                                    "article",
                                    "paid_listing",
                                    mainTab = titleName,
                                    topTab = "專欄"
                                )
                            }
                            // Ranking and category overview widgets share one pair of events.
                            // Unlike the popular-columnist branch, they send no widgetName.
                            NewsListAdapter.ItemType.COLUMN_RANKING_WIDGET,
                            NewsListAdapter.ItemType.COLUMN_CATEGORY_OVERVIEW_WIDGET -> {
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
                                    subTab = menu?.chiName
                                )

                                FirebaseLogUtil.logFirebaseEvent(
                                    firebaseLogUtil,
                                    "7040",
                                    "sv",
                                    "article",
                                    "paid_listing",
                                    mainTab = titleName,
                                    topTab = "專欄"
                                )
                            }
                            // Here subTab is a fixed text instead of menu?.chiName.
                            NewsListAdapter.ItemType.COLUMN_MY_FAVOURITE_COLUMNIST_WIDGET -> {
                                FirebaseLogUtil.logFirebaseEvent(
                                    firebaseLogUtil,
                                    "7043",
                                    "column_icon_tap",
                                    "article",
                                    "paid_listing",
                                    mainTab = titleName,
                                    botTab = "付費區",
                                    topTab = "專欄",
                                    widgetName = "我的心水專欄",
                                    tapElement = titleName,
                                    subTab = "發現"
                                )
                                FirebaseLogUtil.logFirebaseEvent(
                                    firebaseLogUtil,
                                    "7043",
                                    "sv",
                                    "article",
                                    "paid_listing",
                                    mainTab = titleName,
                                    topTab = "專欄",
                                    widgetName = "我的心水專欄"
                                )
                            }
                            // The tap event here uses the listing screen name and fixed tab texts,
                            // while the sv event still reports paid_listing.
                            NewsListAdapter.ItemType.COLUMN_HOT_COLUMNIST_WIDGET -> {
                                FirebaseLogUtil.logFirebaseEvent(
                                    firebaseLogUtil,
                                    "7041",
                                    "column_icon_tap",
                                    "article",
                                    "listing",
                                    botTab = "新聞",
                                    topTab = "推薦",
                                    widgetName = "熱門專欄",
                                    tapElement = titleName
                                )

                                FirebaseLogUtil.logFirebaseEvent(
                                    firebaseLogUtil,
                                    "7041",
                                    "sv",
                                    "article",
                                    "paid_listing",
                                    mainTab = titleName,
                                    topTab = "專欄"
                                )
                            }
                            // widgetName comes from the widgetTitle parameter, which may be null.
                            NewsListAdapter.ItemType.COLUMN_CAROUSEL_LIST_WIDGET -> {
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
                                    subTab = menu?.chiName
                                )

                                FirebaseLogUtil.logFirebaseEvent(
                                    firebaseLogUtil,
                                    "7051",
                                    "sv",
                                    "article",
                                    "paid_listing",
                                    mainTab = titleName,
                                    topTab = "專欄"
                                )
                            }
                            else -> {
                            }
                        }

                        // Logged after every widget branch: an unnamed 7008 event with main_tab,
                        // then column_icon_tap with tap_element.
                        firebaseLogUtil.clear()
                            .putString("screen_name", "paid_listing")
                            .putString("content_type", "article")
                            .putString("top_tab", "專欄")
                            .putString("bot_tab", "付費區")
                            .putString("main_tab", titleName)
                            .putString("event_id", "7008")
                            .logEvent()

                        firebaseLogUtil.clear().putString("screen_name", "paid_listing")
                            .putString("content_type", "article")
                            .putString("top_tab", "專欄")
                            .putString("bot_tab", "付費區")
                            .putString("tap_element", titleName)
                            .putString("event_id", "7008")
                            .logEvent("column_icon_tap")
                    }

                    override fun onBack() {
                        navBack()
                    }

                    // lifecycleScope is tied to the fragment's lifecycle, so the collection
                    // started by sharePage is cancelled when the fragment is destroyed.
                    override fun onShare(pageId: String, columnName: String?) {
                        lifecycleScope.launch {
                            sharePage(pageId, columnName)
                        }
                    }

                    // Routes a tap on an article's channel icon. With no dataSource nothing opens,
                    // but the logging loop below still runs. The two member signature codes open
                    // the login screen for result (request code 0) when logged out, or
                    // UserDetailActivity with the matching SignatureType when logged in. Any other
                    // code opens the subsection: through the nav graph inside MainActivity, or
                    // through the intent from ToPageUtil.toSubSection elsewhere.
                    override fun onChannelClick(articleSegments: VideoAndArticleSegment, position: Int, channelTopic: String, articleList: List<VideoAndArticleSegment>) {
                        var inputIntent: Intent? = null

                        if (articleSegments.editoralIconDetails?.dataSource != null) {
                            if (articleSegments.editoralIconDetails?.dataSource?.signatureCode == "memactivity_iet") {
                                if (!LoginUtils.isLogin(mContext)) {
                                    inputIntent = Intent(mContext, UserLoginRegActivity::class.java)
                                    inputIntent!!.putExtra("source", "menu")
                                    mContext.startActivityForResult(inputIntent, 0)
                                    // overrideActivityTransition exists from API 34
                                    // (UPSIDE_DOWN_CAKE) and also takes a background color. Older
                                    // versions use overridePendingTransition, so both paths give
                                    // the same slide-in and fade-out.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                        mContext.overrideActivityTransition(
                                            Activity.OVERRIDE_TRANSITION_OPEN,
                                            R.anim.slide_in_bottom,
                                            R.anim.fade_out,
                                            resources.getColor(R.color.backgroundMain)
                                        )
                                    } else
                                        mContext.overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)

                                } else {
                                    inputIntent = Intent(mContext, UserDetailActivity::class.java)
                                    inputIntent!!.putExtra("KEY_SIGNATURE_TYPE", SignatureType.MEMBER_IET)
                                    mContext.startActivity(inputIntent)
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                        mContext.overrideActivityTransition(
                                            Activity.OVERRIDE_TRANSITION_OPEN,
                                            R.anim.slide_in_bottom,
                                            R.anim.fade_out,
                                            resources.getColor(R.color.backgroundMain)
                                        )
                                    } else
                                        mContext.overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
                                }
                            } else if (articleSegments.editoralIconDetails?.dataSource?.signatureCode == "memactivity_topick") {
                                if (!LoginUtils.isLogin(mContext)) {
                                    inputIntent = Intent(mContext, UserLoginRegActivity::class.java)
                                    inputIntent!!.putExtra("source", "menu")
                                    mContext.startActivityForResult(inputIntent, 0)
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                        mContext.overrideActivityTransition(
                                            Activity.OVERRIDE_TRANSITION_OPEN,
                                            R.anim.slide_in_bottom,
                                            R.anim.fade_out,
                                            resources.getColor(R.color.backgroundMain)
                                        )
                                    } else
                                        mContext.overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
                                } else {
                                    inputIntent = Intent(mContext, UserDetailActivity::class.java)
                                    inputIntent!!.putExtra("KEY_SIGNATURE_TYPE", SignatureType.MEMBER_TOPICK)
                                    mContext.startActivity(inputIntent)
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                        mContext.overrideActivityTransition(
                                            Activity.OVERRIDE_TRANSITION_OPEN,
                                            R.anim.slide_in_bottom,
                                            R.anim.fade_out,
                                            resources.getColor(R.color.backgroundMain)
                                        )
                                    } else
                                        mContext.overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
                                }
                            } else {

                                // The catch covers building the bundle, navigating and starting
                                // the activity. Any failure there leaves the user on this page
                                // without a log line.
                                try {
                                    val bundle = bundleOf(
                                        "pageId" to (articleSegments.editoralIconDetails?.dataSource?.pageId
                                            ?: ""),
                                        "FROM_WHERE" to fromWhere,
                                        "FROM_WHERE_ENUM" to FromWhereEnum.listing,
                                        "PREVIOUS_PAGE_TOP_TAB" to (menu?.chiName ?: ""),
                                        "PREVIOUS_PAGE_MAIN_TAB" to (menu?.chiName ?: "")
                                    )
                                    if (activity is MainActivity) {
                                        navToPage(R.id.subsection_dest, bundle)
                                    } else {
                                        // Outside MainActivity the destination opens as a new
                                        // activity. Every null field of the icon or its data
                                        // source becomes an empty string, and isNewTemplate
                                        // defaults to false.
                                        inputIntent = ToPageUtil.toSubSection(
                                            mContext,
                                            articleSegments.editoralIconDetails?.iconUrl ?: "",
                                            articleSegments.editoralIconDetails?.title ?: "",
                                            articleSegments.editoralIconDetails?.dataSource?.url ?: "",
                                            articleSegments.editoralIconDetails?.dataSource?.signatureCode
                                                ?: "",
                                            articleSegments.editoralIconDetails?.dataSource?.requestData
                                                ?: "",
                                            articleSegments.editoralIconDetails?.dataSource?.apiURLType
                                                ?: "",
                                            articleSegments.editoralIconDetails?.dataSource?.httpMethod
                                                ?: "",
                                            pageId = (articleSegments.editoralIconDetails?.dataSource?.pageId
                                                ?: ""),
                                            isNewTemplate = (articleSegments.editoralIconDetails?.isNewTemplate
                                                ?: false),
                                            fromWhere = fromWhere,
                                            fromWhereEnum = FromWhereEnum.listing,
                                            topTab = (menu?.chiName ?: ""),
                                            mainTab = (menu?.chiName ?: "")
                                        )
                                        requireContext().startActivity(inputIntent)
                                    }
                                } catch (e: Exception) {

                                }
                            }
                        }

                        // Logs once for each list item whose articleId equals the tapped one, so a
                        // repeated id logs several times. A null tapped articleId matches every
                        // item whose articleId is also null. position is indexOf(item) + 1, the
                        // 1-based index of the first element equal to item, so the third item logs
                        // position 3.
                        for (item in articleList) {
                            if (articleSegments.articleId == item.articleId) {
                                // On the PAID_ZONE listing two 7010 events are logged, and
                                // continue skips the generic 2009 events for that item.
                                if (fromWhere == "PAID_ZONE") {
                                    firebaseLogUtil.clear()
                                        .putString("screen_name", "paid_listing")
                                        .putString("content_type", "article")
                                        .putString("top_tab", menu?.chiName ?: "")
                                        .putString("bot_tab", "付費區")
                                        .putString("event_id", "7010")
                                        .logEvent()

                                    firebaseLogUtil
                                        .clear()
                                        .putString("screen_name", "paid_listing")
                                        .putString("content_type", "article")
                                        .putString("top_tab", menu?.chiName ?: "")
                                        .putString("bot_tab", "付費區")
                                        .putString("tap_element", articleSegments.sectionName ?: "")
                                        .putString("event_id", "7010")
                                        .logEvent("section_name_tap")
                                    continue
                                }
                                // Outside the paid zone each match logs a section_name_tap event
                                // with content id, 1-based position and image display. It is
                                // followed by an unnamed 2009 event that carries only screen, type
                                // and main_tab.
                                firebaseLogUtil.clear()
                                    .putString("screen_name", "listing")
                                    .putString("content_type", "article")
                                    .putString("top_tab", menu?.chiName ?: "")
                                    .putString("bot_tab", "新闻")
                                    .putString("content_id", item.articleId?.toString() ?: "")
                                    .putString("position", (articleList.indexOf(item) + 1).toString())
                                    .putString("event_id", "2009")
                                // main_tab is the icon's title when it is non-empty. A null or
                                // empty title gives an empty string.
                                if (articleSegments.editoralIconDetails?.title?.isNotEmpty() == true) {
                                    firebaseLogUtil.putString("main_tab", articleSegments.editoralIconDetails?.title ?: "")
                                } else {
                                    firebaseLogUtil.putString("main_tab", "")
                                }

                                // Maps showImageType to the logged value: big becomes large, noPic
                                // becomes none, and small, null or any other value becomes small.
                                firebaseLogUtil.putString(
                                    "image_dis",
                                    when (articleSegments.showImageType) {
                                        "big" -> "large"
                                        "small" -> "small"
                                        "noPic" -> "none"
                                        else -> "small"
                                    }
                                ).logEvent("section_name_tap")

                                firebaseLogUtil.clear()
                                    .putString("screen_name", "listing")
                                    .putString("content_type", "article")
                                    .putString("event_id", "2009")
                                if (articleSegments.editoralIconDetails?.title?.isNotEmpty() == true) {
                                    firebaseLogUtil.putString(
                                        "main_tab",
                                        articleSegments.editoralIconDetails?.title ?: ""
                                    )
                                } else {
                                    firebaseLogUtil.putString("main_tab", "")
                                }

                                firebaseLogUtil.logEvent()
                            }
                        }
                    }

                    // Opens the article reader for a tapped article. A segment with no articleId
                    // but a url opens in a web view and returns early, with no logging. Otherwise
                    // every item that has an articleId is packed into the list handed to
                    // ArticleActivity, and the event id chooses which analytics events follow.
                    override fun toArticleDetail(
                        articleList: List<VideoAndArticleSegment>,
                        segment: VideoAndArticleSegment,
                        position: Int,
                        eventId: String,
                        widgetName: String
                    ) {
                        if (segment.articleId == null && segment.url != null) {
                            ToPageUtil.openWebView(mContext, segment.url ?: "", null, true)
                            return
                        }

                        // If the tapped segment is not in articleList, currentId stays 0 and
                        // currentIndex stays empty, and those values reach the intent and the
                        // default log branch. type is pt only on the daily paper page id, and hket
                        // everywhere else.
                        var currentId = "0"
                        var currentIndex = ""
                        var type = if (pageId == PageIdType.PAPER_DAILY_MAIN_R013.pageId) "pt" else "hket"
                        val articleContentList: ArrayList<Any?> = ArrayList()
                        // Items without an articleId are left out of the packed list, but
                        // currentIndex counts positions in the full articleList. For [item with no
                        // id, A, B], a tap on B packs two entries and sets currentIndex to 3.
                        for (item in articleList) {
                            if (item.articleId != null) {
                                if (item.articleId == segment.articleId) {
                                    currentId = segment.articleId.toString()
                                    currentIndex = (articleList.indexOf(item) + 1).toString()
                                }
                                // Each packed entry is a HashMap holding id, articleId, and
                                // channelCode as a string (empty when channelCode is null).
                                val article = HashMap<String, Any?>()
                                article["id"] = item.id
                                article["articleId"] = item.articleId ?: 0L
                                article["channelCode"] = item.channelCode?.toString() ?: ""

                                articleContentList.add(article)
                            }
                        }

                        // On the HOT_DISCUSSION listing the event id becomes 7036. This changes
                        // both the event_id extra and the logging branch taken below.
                        var logEventId = eventId
                        if (fromWhere == "HOT_DISCUSSION") {
                            logEventId = "7036"
                        }
                        val intent = Intent(
                            context,
                            ArticleActivity::class.java
                        )
                        // ArrayList is Serializable, so putExtra takes the Serializable overload
                        // for the packed list. The HashMaps and their values must serialize as
                        // well, or the start fails at runtime.
                        intent.putExtra("currentId", currentId)
                        intent.putExtra("arraylist", articleContentList)
                        intent.putExtra("type", type)
                        intent.putExtra("event_id", logEventId)
                        intent.putExtra("title", getString(R.string.main_tab))
                        intent.putExtra("headerName", getString(R.string.main_tab))
                        intent.putExtra("menuHeader", false)

                        requireContext().startActivity(intent)

                        // Known event ids get their own pairs of events. Any other id logs a
                        // single 2010 content_tap that uses currentIndex and currentId rather than
                        // the position parameter.
                        when (logEventId) {
                            "2050" -> {

                                firebaseLogUtil.clear()
                                    .putString("screen_name", "detail")
                                    .putString("content_type", "article")
                                    .putString("main_tab", segment.columnName ?: "")
                                    .putString("bot_tab", "新聞")
                                    .putString("content_id", segment.articleId?.toString() ?: "")
                                    .putString("section_id", segment.sectionId ?: "")
                                    .putString("title", segment.headline ?: "")
                                    .putString("content_import", segment.contentimport)
                                    .putString("source_sec", segment.sectionName ?: "")

                                    .putString("stock", if (segment.relatedStocks != null) segment.relatedStocks?.map { it.relatedStockId }?.joinToString(",") ?: "" else "")
                                    .putString("event_id", logEventId)
                                    .logEvent()

                                firebaseLogUtil.clear()
                                    .putString("screen_name", "topic_listing")
                                    .putString("content_type", "article")
                                    .putString("bot_tab", "新聞")
                                    .putString("position", position.toString())
                                    .putString("main_tab", widgetName)
                                    .putString("tap_element", segment.articleId?.toString() ?: "")
                                    .putString("event_id", logEventId)
                                    .logEvent("content_tap")
                            }

                            "7009" -> {

                                firebaseLogUtil.clear()
                                    .putString("screen_name", "paid_listing")
                                    .putString("content_type", "article")
                                    .putString("top_tab", "專欄")
                                    .putString("bot_tab", "付費區")
                                    .putString("position", position.toString())
                                    .putString("tap_element", segment.articleId?.toString() ?: "")
                                    .putString("event_id", logEventId)
                                    .logEvent("content_tap")
                            }

                            "4553" -> {
                                firebaseLogUtil.clear()
                                    .putString("screen_name", "detail")
                                    .putString("content_type", "article")
                                    .putString("content_id", segment.articleId?.toString() ?: "")
                                    .putString("title", segment.headline ?: "")
                                    .putString("content_import", segment.contentimport)
                                    .putString("source_sec", segment.sectionName ?: "")
                                    .putString("section_id", segment.sectionId ?: "")
                                    .putString("main_tab", segment.sectionName ?: "")
                                    .putString("event_id", "4553")
                                    .logEvent()

                                firebaseLogUtil.clear()
                                    .putString("screen_name", "stock_list")
                                    .putString("content_type", "portfo")
                                    .putString("main_tab", "熱炒股單")
                                    .putString("sub_tab", subTab)
                                    .putString("bot_tab", "報價")
                                    .putString("position", position.toString())
                                    .putString("tap_element", segment.articleId?.toString() ?: "")
                                    .putString("event_id", logEventId)
                                    .logEvent("related_articles_tap")
                            }

                            "7029", "7014" -> {
                                firebaseLogUtil.clear()
                                    .putString("screen_name", "paid_listing")
                                    .putString("content_type", "article")
                                    .putString("top_tab", menu?.chiName ?: "")
                                    .putString("bot_tab", "付費區")
                                    .putString("position", position.toString())
                                    .putString("tap_element", segment.articleId?.toString() ?: "")
                                    .putString("event_id", logEventId)
                                    .logEvent("content_tap")
                            }

                            "7036" -> {

                                firebaseLogUtil.clear()
                                    .putString("screen_name", "detail")
                                    .putString("content_type", "article")
                                    .putString("main_tab", menu?.chiName ?: "")
                                    .putString("bot_tab", "付費區")
                                    .putString("content_id", segment.articleId?.toString() ?: "")
                                    .putString("section_id", segment.sectionId ?: "")
                                    .putString("title", segment.headline ?: "")
                                    .putString("content_import", segment.contentimport)
                                    .putString("source_sec", segment.sectionName ?: "")

                                    .putString("stock", if (segment.relatedStocks != null) segment.relatedStocks?.map { it.relatedStockId }?.joinToString(",") ?: "" else "")
                                    .putString("event_id", logEventId)
                                    .logEvent()

                                firebaseLogUtil.clear()
                                    .putString("screen_name", "paid_listing")
                                    .putString("content_type", "article")
                                    .putString("bot_tab", "付費區")
                                    .putString("position", position.toString())
                                    .putString("tap_element", segment.articleId?.toString() ?: "")
                                    .putString("widget_name", mWidgetName)
                                    .putString("event_id", logEventId)
                                    .logEvent("content_tap")
                            }
                            else -> {
                                firebaseLogUtil.clear()
                                    .putString("screen_name", "listing")
                                    .putString("content_type", "article")
                                    .putString("top_tab", menu?.chiName ?: "")
                                    .putString("bot_tab", "新闻")
                                    .putString("position", currentIndex)
                                    .putString("event_id", "2010")
                                    .putString("tap_element", currentId)
                                    .putString(
                                        "image_dis",
                                        when (segment.showImageType) {
                                            "big" -> "large"
                                            "small" -> "small"
                                            "noPic" -> "none"
                                            else -> "small"
                                        }
                                    )
                                    .logEvent("content_tap")
                            }
                        }
                    }

                    // Reloads the list through onDatePicked, so a subclass override changes what a
                    // picked date does. It then logs the 7013 event with the chosen date.
                    override fun onCalendarSelectDate(date: String) {
                        onDatePicked(date)
                        firebaseLogUtil.clear()
                            .putString("screen_name", "paid_listing")
                            .putString("content_type", "article")
                            .putString("top_tab", "每日報章")
                            .putString("bot_tab", "付費區")
                            .putString("main_tab", "")
                            .putString("news_date", date)
                            .putString("event_id", "7013")
                            .logEvent()

                        // No clear() comes before this call, so it is sent under the name
                        // date_picker_set_date with whatever the builder holds after the 7013
                        // event's logEvent().
                        firebaseLogUtil.logEvent("date_picker_set_date")
                    }

                    // isOpen chooses between the 7011 expand event and the 7012 collapse event;
                    // both share the same screen and tab keys.
                    override fun onDatePickClick(isOpen: Boolean) {
                        firebaseLogUtil.clear()
                            .putString("screen_name", "paid_listing")
                            .putString("content_type", "article")
                            .putString("top_tab", "每日報章")
                            .putString("bot_tab", "付費區")
                        if (isOpen) {
                            firebaseLogUtil.putString("event_id", "7011")
                                .logEvent("date_picker_expand")
                        } else {
                            firebaseLogUtil.putString("event_id", "7012")
                                .logEvent("date_picker_collapse")
                        }
                    }

                    // The same reload as onCalendarSelectDate, but with no analytics event.
                    override fun onCalendarWithIssueSelectDate(date: String) {
                        onDatePicked(date)
                    }

                    // The share id prefers articleId, then videoId. sectionId and channelCode fall
                    // back to each other, so with sectionId null and channelCode X both become X.
                    // Sharing needs a connection and a non-empty id that is not ad in any letter
                    // case; when either check fails, a toast is shown instead. Exceptions are
                    // printed, not rethrown.
                    override fun onShareArticle(videoAndArticleSegment: VideoAndArticleSegment, widgetName: String?) {

                        try {
                            val articleId = videoAndArticleSegment.articleId?.toString() ?: videoAndArticleSegment.videoId ?: ""
                            val articleTitle = videoAndArticleSegment.headline ?: ""
                            val sectionId = videoAndArticleSegment.sectionId ?: videoAndArticleSegment.channelCode ?: ""
                            val contentImport = videoAndArticleSegment.contentimport
                            val sectionName = videoAndArticleSegment.sectionName
                            val channelCode = videoAndArticleSegment.channelCode ?: videoAndArticleSegment.sectionId ?: ""

                            if (ConnectivityUtil.isConnected(context)) {
                                if (articleId.isNotEmpty() && !articleId.equals("ad", ignoreCase = true)) {
                                    lifecycleScope.launch {
                                        shareArticle(
                                            articleId, articleTitle, channelCode, sectionId, widgetName, contentImport, sectionName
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

                    // Mirrors onShareArticle with the id order reversed: videoId first, then
                    // articleId. It also passes columnName and the whole segment to shareVideo.
                    override fun onShareVideo(videoAndArticleSegment: VideoAndArticleSegment) {
                        try {
                            // If videoId and articleId are both null, the id is empty and the
                            // emptiness check below treats it as not shareable.
                            val videoId = videoAndArticleSegment.videoId ?: videoAndArticleSegment.articleId?.toString() ?: ""
                            val videoTitle = videoAndArticleSegment.headline ?: ""
                            val sectionId = videoAndArticleSegment.sectionId ?: videoAndArticleSegment.channelCode ?: ""
                            val contentImport = videoAndArticleSegment.contentimport
                            val channelCode = videoAndArticleSegment.channelCode ?: videoAndArticleSegment.sectionId ?: ""
                            val columnName = videoAndArticleSegment.columnName
                            if (ConnectivityUtil.isConnected(context)) {
                                // The ad check here is case-sensitive, unlike the ignoreCase
                                // comparison in onShareArticle.
                                if (videoId.isNotEmpty() && videoId != "ad") {
                                    lifecycleScope.launch {
                                        shareVideo(
                                            videoId,
                                            videoTitle,
                                            channelCode,
                                            sectionId,
                                            contentImport, columnName, videoAndArticleSegment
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

                    // Opens the portrait player for the tapped video. Inside MainActivity it is a
                    // nav destination; elsewhere it is VideoPortraitFragmentActivity, with the
                    // video id under KEY_VIDEO_ID plus fromWhere. A null videoId becomes an empty
                    // string. Logged positions are 1-based (position + 1).
                    override fun onPortraitVideoClick(
                        videoAndArticleSegment: VideoAndArticleSegment,
                        position: Int,
                        widgetType: NewsListAdapter.ItemType,
                        specificEventId: String
                    ) {
                        if (activity is MainActivity) {
                            val bundle =
                                VideoPortraitFragment.createBundle(videoAndArticleSegment.videoId ?: "", fromWhere)
                            navToPage(R.id.videoPortraitDest, bundle)
                        } else {
                            val intent = Intent(
                                mContext,
                                VideoPortraitFragmentActivity::class.java
                            )
                            intent.putExtra(VideoPortraitFragment.KEY_VIDEO_ID, videoAndArticleSegment.videoId ?: "")
                            intent.putExtra("fromWhere", fromWhere)
                            mContext.startActivity(intent)
                        }

                        // Only the two portrait widget types log. Any other widgetType navigates
                        // without logging.
                        when (widgetType) {
                            NewsListAdapter.ItemType.VIDEO_PORTRAIT -> {

                                firebaseLogUtil.clear()
                                    .putString("screen_name", "video_detail")
                                    .putString("content_type", "video")
                                    .putString("content_id", videoAndArticleSegment.videoId ?: "")
                                    .putString("title", videoAndArticleSegment.headline ?: "")
                                    .putString("content_import", videoAndArticleSegment.channelChiName ?: "")
                                    .putString("source_sec", videoAndArticleSegment.sectionName ?: "")
                                    .putString("screen_orientation", "portrait")
                                    .putString("bot_tab", "TV")
                                    .putString("program", videoAndArticleSegment.columnName ?: "")
                                    .putString("event_id", "3000")
                                    .logEvent()

                                firebaseLogUtil.clear()
                                    .putString("screen_name", "video_listing")
                                    .putString("position", (position + 1).toString())
                                    .putString("content_id", videoAndArticleSegment.videoId ?: "")
                                    .putString("content_type", "article")
                                    .putString("main_tab", menu?.chiName ?: "")
                                    .putString("bot_tab", "TV")
                                    .putString("event_id", "3000")
                                    .logEvent("video_tap")
                            }
                            NewsListAdapter.ItemType.TV_PORTRAIT_VIDEO_SCROLLING_WIDGET -> {
                                // specificEventId 3030 logs a more_tap event and an sv event under
                                // that id. Any other value logs video_tap and sv under 3029.
                                if (specificEventId == "3030") {
                                    FirebaseLogUtil.logFirebaseEvent(
                                        firebaseLogUtil,
                                        "3030",
                                        "more_tap",
                                        "video",
                                        "video_detail",
                                        mainTab = menu?.chiName ?: "",
                                        botTab = "TV",
                                        widgetName = "短視頻"
                                    )
                                    FirebaseLogUtil.logFirebaseEvent(
                                        firebaseLogUtil,
                                        "3030",
                                        "sv",
                                        "video",
                                        "video_detail",
                                        videoAndArticleSegment.videoId ?: "",
                                        videoAndArticleSegment.headline ?: "",
                                        videoAndArticleSegment.contentimport,
                                        videoAndArticleSegment.sectionName,
                                        botTab = "TV",
                                        program = videoAndArticleSegment.columnName,
                                        screenOrientation = "portrait"
                                    )
                                } else {
                                    FirebaseLogUtil.logFirebaseEvent(
                                        firebaseLogUtil,
                                        "3029",
                                        "video_tap",
                                        "video",
                                        "video_listing",
                                        videoAndArticleSegment.videoId ?: "",
                                        mainTab = menu?.chiName ?: "",
                                        botTab = "TV",
                                        widgetName = "短視頻",
                                        position = (position + 1).toString()
                                    )
                                    FirebaseLogUtil.logFirebaseEvent(
                                        firebaseLogUtil,
                                        "3029",
                                        "sv",
                                        "video",
                                        "video_detail",
                                        videoAndArticleSegment.videoId ?: "",
                                        videoAndArticleSegment.headline ?: "",
                                        videoAndArticleSegment.contentimport,
                                        videoAndArticleSegment.sectionName,
                                        botTab = "TV",
                                        program = videoAndArticleSegment.columnName,
                                        screenOrientation = "portrait"
                                    )
                                }
                            }
                            else -> {

                            }
                        }
                    }

                    // Returns silently when the bookmark type or view holder is null. Without a
                    // connection a toast is shown. When logged out, the login alert dialog opens
                    // instead. Otherwise addBookMark runs in lifecycleScope and receives the
                    // holder.
                    override fun onAddBookMark(contentId: String, bookMarkType: BookMarkType?, headLine: String, contentImport: String, sectionName: String, sectionId: String, viewHolder: BaseArticleWidgetViewHolder?) {
                        if (bookMarkType == null || viewHolder == null) return
                        if (ConnectivityUtil.isConnected(context)) {
                            if (LoginUtil.isLogin()) {
                                lifecycleScope.launch {
                                    addBookMark(
                                        bookmarkType = bookMarkType,
                                        articleType = sectionName,
                                        articleId = contentId,
                                        headline = headLine,
                                        sectionId = sectionId,
                                        contentImport = contentImport,
                                        holder = viewHolder
                                    )
                                }
                            } else {
                                bookMarkLoginAlertDialog()
                            }
                        } else {
                            Toast.makeText(context, R.string.bookmark_network, Toast.LENGTH_LONG).show()
                        }
                    }

                    // Same checks in the same order as onAddBookMark, ending in removeBookMark.
                    override fun onRemoveBookMark(contentId: String, bookMarkType: BookMarkType?, headLine: String, contentImport: String, sectionName: String, sectionId: String, viewHolder: BaseArticleWidgetViewHolder?) {
                        if (bookMarkType == null || viewHolder == null) return
                        if (ConnectivityUtil.isConnected(context)) {
                            if (LoginUtil.isLogin()) {
                                lifecycleScope.launch {
                                    removeBookMark(bookmarkType = bookMarkType, articleType = sectionName, articleId = contentId, headline = headLine, sectionId = sectionId, contentImport = contentImport, holder = viewHolder)
                                }
                            } else
                                bookMarkLoginAlertDialog()
                        } else {
                            Toast.makeText(context, R.string.bookmark_network, Toast.LENGTH_LONG)
                                .show()
                        }
                    }

                    // A null store is ignored; otherwise shortcutOnClickEvent logs the shortcut
                    // and opens it.
                    override fun shortcutOnItemClickListener(appNavigationStore: AppNavigationStore?) {
                        appNavigationStore?.let { shortcutOnClickEvent(it) }
                    }

                    // Only event id 3031 produces a log. Every other id is ignored.
                    override fun onWidgetScroll(eventId: String, scrollDirection: HotFryStockListCreator.ScrollDirection) {
                        when (eventId) {
                            "3031" -> {
                                FirebaseLogUtil.logFirebaseEvent(
                                    firebaseLogUtil,
                                    "3031",
                                    "video_listing_swipe",
                                    "video",
                                    "video_listing",
                                    mainTab = menu?.chiName ?: "",
                                    botTab = "TV",
                                    widgetName = "短視頻"
                                )
                            }
                        }
                    }

                    // Toggles a columnist in the favourites. When logged out it opens the login
                    // page and returns without calling function. Otherwise a subscribed model is
                    // removed and an unsubscribed one is added, each with a 7048 column_modify
                    // event whose tapElement is remove or add.
                    override fun onMyFavouriteColumnistClick(model: ColumnistDisplayModel, function: (isSuccess: Boolean) -> Unit) {
                        if (!loginUtil.isLogin()) {
                            ToPageUtil.goToLogin(requireActivity())
                            return
                        }

                        if (model.isSubscribed) {
                            // logAction
                            FirebaseLogUtil.logFirebaseEvent(
                                firebaseLogUtil,
                                "7048",
                                "column_modify",
                                "article",
                                "paid_listing",
                                mainTab = model.columnName,
                                topTab = menu?.chiName ?: "每周排名",
                                tapElement = "remove"
                            )
                            // The view model call is made before the result observer below is
                            // attached.
                            columnistViewModel.deleteMyFavouriteColumnist(model)
                        } else {
                            // logAction
                            FirebaseLogUtil.logFirebaseEvent(
                                firebaseLogUtil,
                                "7048",
                                "column_modify",
                                "article",
                                "paid_listing",
                                mainTab = model.columnName,
                                topTab = menu?.chiName ?: "每周排名",
                                tapElement = "add"
                            )
                            columnistViewModel.addMyFavouriteColumnist(model)
                        }

                        // removeObservers before observe leaves only the newest click's function
                        // attached to result. LiveData delivers its current value, if it holds
                        // one, to each new observer once the view lifecycle is started.
                        columnistViewModel.result.removeObservers(viewLifecycleOwner)
                        columnistViewModel.result.observe(viewLifecycleOwner) { isSuccess ->
                            function(isSuccess)
                        }

                        // The toast observer is registered only when message has no observers at
                        // all.
                        if (!columnistViewModel.message.hasObservers()) {
                            columnistViewModel.message.observe(viewLifecycleOwner) { message ->
                                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                },
                object : AdRecyclerviewBannerViewHolder.AdBannerViewCallBack {
                    // Logs 2032 banner_ad_tap with the banner's url as tap_element and its
                    // position. orEmpty turns a null menu name into an empty string.
                    override fun adBannerOnClick(url: String?, pos: Int) {
                        firebaseLogUtil.clear()
                            .putString("screen_name", "listing")
                            .putString("content_type", "article")
                            .putString("top_tab", menu?.chiName.orEmpty())
                            .putString("main_tab", menu?.chiName.orEmpty())
                            .putString("bot_tab", "新聞")
                            .putString("position", pos.toString())
                            .putString("tap_element", url ?: "")
                            .putString("event_id", "2032")
                            .logEvent("banner_ad_tap")
                    }

                    // Logs 2031 banner_ad_swipe with the swipe direction as a number and the
                    // banner position.
                    override fun adBannerOnSwipe(swipeDirection: Int, pos: Int) {
                        firebaseLogUtil.clear()
                            .putString("screen_name", "listing")
                            .putString("content_type", "article")
                            .putString("top_tab", menu?.chiName.orEmpty())
                            .putString("main_tab", menu?.chiName.orEmpty())
                            .putString("bot_tab", "新聞")
                            .putString("swipe", swipeDirection.toString())
                            .putString("position", pos.toString())
                            .putString("event_id", "2031")
                            .logEvent("banner_ad_swipe")
                    }
                },

                object : LoyaltyCallBack {
                    // In this loyalty callback only loyaltyMoreOnClick, openProductDetail and
                    // productMoreAction act; the other overrides have empty bodies.
                    override fun backToLogin() {

                    }

                    override fun completeMission() {

                    }

                    // Opens the product list destination with productTagId under
                    // KEY_TO_PRODUCT_TERM_TAB_ID.
                    override fun loyaltyMoreOnClick(productTagId: String, widgetName: String) {
                        val bundle = bundleOf("KEY_TO_PRODUCT_TERM_TAB_ID" to productTagId)
                        navToPage(R.id.navLoyaltyProductList, bundle)
                    }

                    override fun memberItemOnClick(articleSegmentList: ArrayList<ArticleSegments>, position: Int) {

                    }

                    override fun memberMoreClick() {

                    }

                    override fun missionMoreAction() {

                    }

                    override fun onScroll(direction: HotFryStockListCreator.ScrollDirection, widgetName: String, position: Int) {

                    }

                    override fun openMissionDetail(missionItem: LoyaltyMissionItem, pos: Int) {

                    }

                    // LoyaltyProductDetailFragment.createBundle packs the product id, and the
                    // bundle goes to the product detail destination.
                    override fun openProductDetail(productDisplayModel: ProductListDisplayModel, widgetName: String) {
                        val bundle = LoyaltyProductDetailFragment.createBundle(productDisplayModel.productId)
                        //goto product detail
                        navToPage(R.id.navLoyaltyProductDetail, bundle)
                    }

                    override fun productMoreAction() {
                        // Opens the product list with no arguments, unlike loyaltyMoreOnClick.
                        navToPage(R.id.navLoyaltyProductList)
                    }

                },
                fromWhere
            )

            // A tapped alert message opens its appNavigation; a closed one is recorded as
            // dismissed in preferences.
            newsMainListAdapter?.setAlertMessageWidgetCallback(object : AlertMessageCreator.AlertMessageCallback {
                override fun onAlertMessageClicked(alertMessage: AlertMessage) {
                    // A message without appNavigation does nothing.
                    val appNav = alertMessage.appNavigation ?: return

                    ToPageUtil.openAppNavigation(requireContext(), appNav)
                }

                // Reads the stored dismiss record, appends the id as text and saves the record
                // back. A null id is stored as the text null, because toString on a null Int?
                // gives that text.
                override fun onAlertMessageDismissed(alertMsgId: Int?) {
                    val alertMessageDismissRecord = preferencesUtils.getAlertMessageDismissRecord()

                    alertMessageDismissRecord.add(alertMsgId.toString())
                    preferencesUtils.setAlertMessageDismissRecord(alertMessageDismissRecord)
                }
            })

            // Callbacks for video rows: taps on a video's channel and taps on the video itself.
            newsMainListAdapter?.setVideoOnClickCallback(object : NewsListAdapter.VideoOnClickCallback {
                // Same member and login routing as the article onChannelClick, with two
                // differences. The subsection opens only when the icon's title differs from
                // channelTopic, so tapping the channel already shown does nothing. It always opens
                // as an activity, without fromWhere, with no analytics event and with no try/catch
                // around the start.
                override fun onChannelClick(channelTopic: String, segment: VideoAndArticleSegment) {
                    var inputIntent: Intent? = null
                    if (segment.editoralIconDetails?.dataSource != null) {
                        if (segment.editoralIconDetails?.dataSource?.signatureCode == "memactivity_iet") {
                            if (!LoginUtils.isLogin(mContext)) {
                                inputIntent = Intent(mContext, UserLoginRegActivity::class.java)
                                inputIntent!!.putExtra("source", "menu")
                                mContext.startActivityForResult(inputIntent, 0)
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                    mContext.overrideActivityTransition(
                                        Activity.OVERRIDE_TRANSITION_OPEN,
                                        R.anim.slide_in_bottom,
                                        R.anim.fade_out,
                                        resources.getColor(R.color.backgroundMain)
                                    )
                                } else
                                    mContext.overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)

                            } else {
                                inputIntent = Intent(mContext, UserDetailActivity::class.java)
                                inputIntent!!.putExtra("KEY_SIGNATURE_TYPE", SignatureType.MEMBER_IET)
                                mContext.startActivity(inputIntent)
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                    mContext.overrideActivityTransition(
                                        Activity.OVERRIDE_TRANSITION_OPEN,
                                        R.anim.slide_in_bottom,
                                        R.anim.fade_out,
                                        resources.getColor(R.color.backgroundMain)
                                    )
                                } else
                                    mContext.overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
                            }
                        } else if (segment.editoralIconDetails?.dataSource?.signatureCode == "memactivity_topick") {
                            if (!LoginUtils.isLogin(mContext)) {
                                inputIntent = Intent(mContext, UserLoginRegActivity::class.java)
                                inputIntent!!.putExtra("source", "menu")
                                mContext.startActivityForResult(inputIntent, 0)
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                    mContext.overrideActivityTransition(
                                        Activity.OVERRIDE_TRANSITION_OPEN,
                                        R.anim.slide_in_bottom,
                                        R.anim.fade_out,
                                        resources.getColor(R.color.backgroundMain)
                                    )
                                } else
                                    mContext.overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
                            } else {
                                inputIntent = Intent(mContext, UserDetailActivity::class.java)
                                inputIntent!!.putExtra("KEY_SIGNATURE_TYPE", SignatureType.MEMBER_TOPICK)
                                mContext.startActivity(inputIntent)
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                    mContext.overrideActivityTransition(
                                        Activity.OVERRIDE_TRANSITION_OPEN,
                                        R.anim.slide_in_bottom,
                                        R.anim.fade_out,
                                        resources.getColor(R.color.backgroundMain)
                                    )
                                } else
                                    mContext.overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
                            }
                        } else if (segment.editoralIconDetails?.title != channelTopic) {

                            inputIntent = ToPageUtil.toSubSection(
                                mContext,
                                segment.editoralIconDetails?.iconUrl ?: "",
                                segment.editoralIconDetails?.title ?: "",
                                segment.editoralIconDetails?.dataSource?.url ?: "",
                                segment.editoralIconDetails?.dataSource?.signatureCode ?: "",
                                segment.editoralIconDetails?.dataSource?.requestData ?: "",
                                segment.editoralIconDetails?.dataSource?.apiURLType ?: "",
                                segment.editoralIconDetails?.dataSource?.httpMethod ?: "",
                                pageId = segment.editoralIconDetails?.dataSource?.pageId ?: "",
                                isNewTemplate = segment.editoralIconDetails?.isNewTemplate ?: false,
                                fromWhereEnum = FromWhereEnum.listing,
                                topTab = menu?.chiName ?: "",
                                mainTab = menu?.chiName ?: "",
                            )
                            requireContext().startActivity(inputIntent)
                        }
                    }
                }

                // A null segment is ignored. The list's player and its carousel holder are reset
                // before the detail page opens. A failure while opening the page is swallowed, and
                // logging still runs. isTvPage selects the inline 3000 pair; otherwise the two
                // 2954 helpers log the tap and the view.
                override fun onVideoClick(videoSegments: VideoSegments?, position: Int) {
                    if (videoSegments == null) return
                    //goto video play page
                    recyclerView.resetVideoView()
                    recyclerView.carouselHolder?.resetVideoView()
                    try {
                        ToPageUtil.goVideoDetailPage(mContext, videoSegments.videoId ?: "", false, 0, false)
                    } catch (e: Exception) {
                    }

                    if (isTvPage) {
                        firebaseLogUtil.clear()
                            .putString("screen_name", "video_detail")
                            .putString("content_type", "video")
                            .putString("content_id", videoSegments.videoId ?: "")
                            .putString("title", videoSegments.headline ?: "")
                            .putString("content_import", videoSegments.sectionName ?: "")
                            .putString("source_sec", videoSegments.sectionName ?: "")
                            .putString("program", videoSegments.columnName ?: "")
                            .putString("event_id", "3000")
                            .logEvent()

                        firebaseLogUtil.clear()
                            .putString("screen_name", "video_listing")
                            .putString("position", position.toString())
                            .putString("content_id", videoSegments.videoId ?: "")
                            .putString("content_type", "article")
                            .putString("main_tab", menu?.chiName ?: "")
                            .putString("bot_tab", "TV")
                            .putString("event_id", "3000")
                            .logEvent("video_tap")
                    } else {
                        videoFirebaseLogAction(videoSegments, position)
                        videoFirebaseLogSv(videoSegments)
                    }
                }

            })

            // The sectionName parameter is sent as the stockId extra of StockActivity, with
            // menuHeader false.
            newsMainListAdapter?.setPortfolioOnClickCallback(object : NewsListAdapter.PortfolioOnClickCallback {
                override fun setPortfolioOnClick(sectionName: String) {
                    val intent = Intent(context, StockActivity::class.java)
                    intent.putExtra("menuHeader", false)
                    intent.putExtra("stockId", sectionName)
                    context?.startActivity(intent)
                }
            })

            // Logs the 4701 share event, then requests the share message. A null or empty catId
            // asks for the community home message; any other value asks for that category's
            // message.
            newsMainListAdapter?.setCommunityPostHeaderCallBack(object : CommunityPostHeaderViewHolder.CommunityPostHeaderCallback {
                override fun getShareMsg(pageId: String, catId: String, catTitle: String) {

                    firebaseLogUtil.clear()
                        .putString("screen_name", "community_listing")
                        .putString("content_type", "post")
                        .putString("main_tab", "")
                        .putString("top_tab", catTitle)
                        .putString("bot_tab", "社群")
                        .putString("theme_tag", "")
                        .putString("tap_element", catTitle)
                        .putString("event_id", "4701")
                        .logEvent("share")

                    if (catId.isNullOrEmpty()) {
                        (newsCustomMainContentViewModel).getCommunityHomeShareMsg(context, pageId)
                    } else {
                        (newsCustomMainContentViewModel).getCommunityCategoryShareMsg(context, pageId, catId, catTitle)
                    }
                }
            })

            // Banner items without appNav do nothing when tapped.
            newsMainListAdapter?.setBannerCallBack(object : BannerViewCreator.BannerOnItemClickListener {
                override fun onItemClick(model: MiniProgramBannerDisplayModel) {
                    model.appNav?.let {
                        ToPageUtil.openAppNavigation(mContext, it)
                    }
                }

            })
            // A sticky-header linear layout is the default. When the first entry is a
            // checkered_listing_widget it is replaced by a 2-column grid. An empty fullList makes
            // fullList[0] throw IndexOutOfBoundsException; the outer catch logs it and the adapter
            // is never attached.
            recyclerView.apply {
                layoutManager = StickyHeadersLinearLayoutManager<NewsListAdapter>(this@BaseListingFragment.context, RecyclerView.VERTICAL, false)
                if (combineListModel.fullList[0].type == "checkered_listing_widget") {
                    layoutManager = GridLayoutManager(this@BaseListingFragment.context, 2)
                }
                adapter = newsMainListAdapter
            }

            // Waits for the first layout pass, so view holders exist before the list takes focus.
            // No list holder carries a media player, so there is no video to start here.
            recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removing the listener first makes it run for a single layout pass, even
                    // though later layouts keep happening.
                    recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    // Focus is requested on the main thread 500 ms after that first layout.
                    Handler(Looper.getMainLooper()).postDelayed({
                        recyclerView.requestFocus()
                    }, 500)
                }
            })
            // Removing before adding keeps exactly one mScrollListener on the list when
            // initAdapter runs again for the same RecyclerView.
            recyclerView.removeOnScrollListener(mScrollListener)
            recyclerView.addOnScrollListener(mScrollListener)
        } catch (e: Exception) {
            // Any error above ends here as a log line only; nothing is rethrown.
            Log.e(TAG, "initAdapter:" + e.message)
        }
    }

    /**
     * Filters the mini-program store widget to one section by comparing sectionName with each
     * section's name; the literal in the check keeps every section. The list always comes from
     * currentMiniProgramSectionList. If initAdapter never captured one, the !! throws, the catch
     * ignores it and nothing changes.
     */
    fun updateMiniProgramFilterList(
        sectionName: String,
        combineListModel: CombineListModel
    ) {
        // Only entries of fullList of type "mp_store_widget" get their item list replaced.
        for(resultModel in combineListModel.fullList){
            if(resultModel.type == "mp_store_widget"){
                try {
                    val filteredList = mutableListOf<TemplateMiniProgramSection>()
                    val allList = currentMiniProgramSectionList!!
                    if (sectionName == "全部") {
                        filteredList.addAll(allList)
                    } else {
                        filteredList.addAll(allList.filter {
                            it.name == sectionName
                        }
                        )
                    }
                    resultModel.item = filteredList
                    // updateListData gets the whole model once for each mp_store_widget entry,
                    // right after that entry's item is replaced.
                    newsMainListAdapter?.updateListData(combineListModel)
                }catch (ex: Exception){}
            }
        }
    }

    /**
     * Appends the next page's full list and click list to the adapter, then redraws the whole list
     * with notifyDataSetChanged. Does nothing before initAdapter has created the adapter.
     */
    fun updateAdapter(loadMoreCombineModel: CombineListModel) {
        newsMainListAdapter?.appendData(
            loadMoreCombineModel.fullList,
            loadMoreCombineModel.onClickList
        )
        newsMainListAdapter?.notifyDataSetChanged()
    }

    /**
     * Reads mContext, so it can run only after onCreate.
     */
    private fun initLiveBannerUtil() {
        mLiveBannerUtil = LiveBannerUtil.newInstance(mContext)
    }

    /**
     * Expands the host activity's app bar with animation. If the activity has no view with that
     * id, findViewById returns null and setExpanded throws. requireActivity throws as well when
     * the fragment is detached. The catch only logs either case.
     */
    private fun expandedAppBar() {
        try {
            val appBarLayout = requireActivity().findViewById<AppBarLayout>(R.id.appbar)
            appBarLayout.setExpanded(true, true)
        } catch (e: Exception) {
            Log.e(TAG, "appBarLayout error ${e.message}")
        }
    }

    /**
     * Logs a scroll event for the listing. The fromWhere parameter shadows the field and defaults
     * to empty, so a caller that omits it gets the news-listing branch (2901). PAID_ZONE uses 7007
     * and PAID_ZONE_SUBSECTION uses 7026. With an empty eventName the event is logged unnamed and
     * without scr_count. Otherwise pageNo is added as scr_count and eventName is used, so a named
     * call on page 3 sends scr_count 3.
     */
    fun logFirebaseScroll(eventName: String = "", fromWhere: String = "") {
        if (fromWhere == "PAID_ZONE") {
            firebaseLogUtil
                .clear()
                .putString("screen_name", "paid_listing")
                .putString("content_type", "article")
                .putString("top_tab", menu?.chiName ?: "")
                .putString("bot_tab", "付費區")
                .putString("event_id", "7007")
            if (eventName.isEmpty()) {
                firebaseLogUtil.logEvent()
            } else {
                firebaseLogUtil.putString("scr_count", pageNo.toString())
                firebaseLogUtil.logEvent(eventName)
            }
        } else  if (fromWhere == "PAID_ZONE_SUBSECTION") {
            firebaseLogUtil
                .clear()
                .putString("screen_name", "paid_listing")
                .putString("content_type", "article")
                .putString("top_tab", menu?.chiName ?: "")
                .putString("bot_tab", "付費區")
                .putString("event_id", "7026")
            if (eventName.isEmpty()) {
                firebaseLogUtil.logEvent()
            } else {
                firebaseLogUtil.putString("scr_count", pageNo.toString())
                firebaseLogUtil.logEvent(eventName)
            }
        }
        else {
            firebaseLogUtil.clear()
            firebaseLogUtil.putString("screen_name", "listing") // screen name
            firebaseLogUtil.putString("content_type", "article") // content type
            // toString on a null chiName gives the text null here, while the other two branches
            // send an empty string.
            firebaseLogUtil.putString("top_tab", menu?.chiName.toString())
            firebaseLogUtil.putString("bot_tab", "新聞")
            firebaseLogUtil.putString("event_id", "2901")
            if (eventName.length == 0) {
                firebaseLogUtil.logEvent()
            } else {
                firebaseLogUtil.putString("scr_count", pageNo.toString())
                firebaseLogUtil.logEvent(eventName)
            }
        }

    }

    /**
     * Returns the date of the newest issue in the stored paper-info map, from the last entry of
     * the pt list for the daily paper type or of the paper list for any other type. An empty type
     * returns the initial empty string at once. Any failure (no stored map, a missing key, a wrong
     * type, or an empty list where size - 1 is -1) falls back to today in yyyyMMdd, using the
     * device's default time zone and locale.
     */
    private fun getToDayDateString(type: String): String {
        var currentDate = ""
        if (type.isEmpty()) return currentDate
        try {
            val localFileUtil = LocalFileUtil(requireContext())
            val paperList: Map<String, Any>? =
                localFileUtil.getMap("paper-info")
            // daily
            val dailyList = if (type == "paper_daily_main_r013") {
                // The map values are cast without checks; the !! on a missing map and a failing
                // cast both end in the catch below.
                paperList!!["pt"] as List<Any>
            } else {
                // sat
                paperList!!["paper"] as List<Any>
            }
            val lastItem = dailyList[dailyList.size - 1] as Map<String?, Any>
            // A last entry without a date gives the text null rather than the fallback, because
            // toString on null does not throw.
            currentDate = lastItem["date"].toString()
        } catch (ex: java.lang.Exception) {
            // Fall back to today's date when the stored paper info can't be read
            val currentTime: Date = Calendar.getInstance().getTime()
            val sdf = SimpleDateFormat("yyyyMMdd")
            currentDate = sdf.format(currentTime)
        }

        return currentDate
    }

    /**
     * Logs the 2954 video view event. content_import and source_sec both take sectionName, and
     * main_tab takes channelChiName.
     */
    private fun videoFirebaseLogSv(videoSegments: VideoSegments) {
        val logUtil = firebaseLogUtil
        logUtil.clear()
        logUtil.putString("screen_name", "video_detail") // screen name
        logUtil.putString("content_type", "video") // content type
        logUtil.putString("content_id", videoSegments.videoId ?: "") // content ID
        logUtil.putString("title", videoSegments.headline ?: "") // title
        logUtil.putString(
            "content_import",
            videoSegments.sectionName ?: ""
        )
        logUtil.putString(
            "source_sec",
            videoSegments.sectionName ?: ""
        )
        logUtil.putString("program", videoSegments.columnName ?: "")
        logUtil.putString(
            "main_tab",
            videoSegments.channelChiName ?: ""
        )
        logUtil.putString("section_id", videoSegments.sectionId ?: "")
        logUtil.putString("event_id", "2954")
        logUtil.logEvent()
    }

    /**
     * Logs the 2954 content_tap event for a video tapped in the news listing, with the position as
     * given rather than shifted to 1-based.
     */
    private fun videoFirebaseLogAction(videoSegments: VideoSegments, pos: Int) {
        val logUtil = firebaseLogUtil
        logUtil.clear()
        logUtil.putString("screen_name", "listing") // screen name
        logUtil.putString("content_type", "article") // content type
        logUtil.putString("position", pos.toString()) // position
        logUtil.putString("bot_tab", "新聞")
        logUtil.putString(
            "tap_element",
            videoSegments.videoId ?: ""
        )
        logUtil.putString("section_id", videoSegments.sectionId ?: "")
        logUtil.putString("event_id", "2954")

        logUtil.logEvent("content_tap")
    }

    /**
     * Adds or removes a like on a post. A like also asks for the like_content mission. Each
     * observer is registered only when its LiveData has none, and is tied to viewLifecycleOwner,
     * so repeated likes do not stack observers within one view. A successful point result shows
     * the completion popup with the current itemScore.
     */
    open fun setCommonEmoji(
        viewModel: CommonPostListingViewModel,
        isLike: Boolean,
        postId: String
    ) {
        if (isLike) {
            viewModel.createLikeReaction(postId)
            //聽住個讚留言加分啦!
            viewModel.getMissionListById("like_content")
            // These observers are added once and are tied to the view lifecycle.
            if (!viewModel.missionItem.hasObservers()) viewModel.missionItem.observe(viewLifecycleOwner) {
                // A null mission item is skipped.
                it ?: return@observe
                // A ticket is requested only while the "like_content" mission is available.
                if (!it.isAvailable) return@observe
                viewModel.getMissionTicket()
            }
            if (!viewModel.pointResult.hasObservers()) viewModel.pointResult.observe(viewLifecycleOwner) { result ->
                if (result is Result.Success) {
                    LoyaltyMissionCreator(
                        requireContext(),
                        addBottomBarHeight = true,
                        adUtil = adUtil,
                        activity = requireActivity()
                    )
                        .showCompletePopup(itemScore = viewModel.itemScore.value.toString())
                    // Posting null means the next value the observer sees is not Success, so
                    // attaching to pointResult again later does not show the same popup twice.
                    viewModel.pointResult.postValue(null)
                }
            }

        } else {
            // Unliking only deletes the reaction; no mission is requested.
            viewModel.deleteLikeReaction(postId)
        }
    }

    /**
     * Opens ViewPostDetailActivity for postId. The extras carry the source tag as KEY_MAINTAG,
     * whether the comment box pops up at once, and the theme tag and category, which may be null.
     */
    open fun commentButtonToPostDetail(
        postId: String,
        sourceTagId: String,
        autoPopUpCommentBox:Boolean = false,
        fromWhere: String = "fromPostListing",
        themeTag: String? = null,
        categoryName: String? = null,
        isFromTemplateCommunity: Boolean
    ) {
        val intent = Intent(requireContext(), ViewPostDetailActivity::class.java)
        intent.putExtra("stockPostId", postId)
        intent.putExtra("autoPopUpCommentBox", autoPopUpCommentBox)
        intent.putExtra("KEY_MAINTAG", sourceTagId)
        intent.putExtra("FROM_WHERE", fromWhere)
        intent.putExtra("THEME_TAG", themeTag)
        intent.putExtra("categoryName", categoryName)
        intent.putExtra("IS_FROM_TEMPLATE_COMMUNITY", isFromTemplateCommunity)
        requireContext().startActivity(intent)
        // Same API 34 split as the member routes, here with a slide-in from the right and a
        // fade-in.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            mContext.overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_OPEN,
                R.anim.slide_in_right, R.anim.fade_in,
                resources.getColor(R.color.backgroundMain)
            )
        } else {
            mContext.overridePendingTransition(R.anim.slide_in_right, R.anim.fade_in)
        }
    }

    open fun getCommonShareMsg(
        viewModel: CommonPostListingViewModel,
        postId: String,
        shareMessage: CommunityShareMsg
    ) {
        // Calls the view model that was passed in, not commonPostListingViewModel, so a subclass
        // can pass any instance.
        viewModel.getShareMsg(postId, shareMessage)
    }

    /**
     * Opens the leave-message destination with the post action, models, ids, texts, media and
     * position; evenId is stored under event_id. bundleOf throws IllegalArgumentException for a
     * value type a Bundle cannot hold, so the models and the action type must be Parcelable or
     * Serializable at runtime.
     */
    open fun toLeaveMessagePage(
        type: LeaveMessageViewModel.PostPageAction,
        themeTagModel: ThemeTagDisplayModel?,
        model: StockSearchDisplayModel?,
        mainTag: String,
        postId: String?,
        title: String?,
        content: String?,
        evenId: String,
        fromWhere: String,
        media: SearchMedia,
        position: Int,
        sourceTagId: String,
        sourceTagName: String,
        pollModel: VoteDisplayModel?
    ) {
        val bundle = bundleOf(
            "KEY_ACTION_TYPE" to type,
            "KEY_STOCK_SEARCH_MODEL" to model,
            "KEY_MAINTAG" to mainTag,
            "KEY_POST_ID" to postId,
            "KEY_UPDATE_POST_TITLE" to title,
            "KEY_UPDATE_POST_CONTENT" to content,
            "event_id" to evenId,
            "FROM_WHERE" to fromWhere,
            "KEY_MEDIA" to media,
            "KEY_UPDATE_POSITION" to position,
            "KEY_THEME_TAG_MODEL" to themeTagModel
        )
        navToPage(R.id.leaveMessageDest, bundle)
    }

    /**
     * Asks for confirmation before deleting a post. The buttons are added cancel first, then
     * confirm, and the dismiss callback does nothing.
     */
    open fun deletePost(viewModel: CommonPostListingViewModel, postId: String) {
        val dialog = AlertDialogUtil(
            requireContext(),
            getString(R.string.community_confirm_delete),
            false
        )
        dialog.dismissCallBack = object : AlertDialogUtil.DismissCallBack {
            override fun onDismiss() {}
        }
        val buttonList = mutableListOf<AlertDialogUtil.AlertButton>()
        val leftButton = AlertDialogUtil.AlertButton(
            getString(R.string.cancel),
            object : AlertDialogUtil.DialogCallBack {
                override fun onButtonClick() {
                    dialog.dismiss()
                }
            }
        )
        val rightButton = AlertDialogUtil.AlertButton(
            getString(R.string.confirm_dialog),
            object : AlertDialogUtil.DialogCallBack {
                override fun onButtonClick() {
                    // The delete request is made before the dialog is dismissed. Only the confirm
                    // button deletes; cancel just closes the dialog.
                    viewModel.deletePost(postId)
                    dialog.dismiss()
                }
            }
        )
        buttonList.add(leftButton)
        buttonList.add(rightButton)
        dialog.setButton(buttonList)
        dialog.showDialog()
    }

    /**
     * Hook called by mScrollListener once the list is idle at its bottom and isLoading has just
     * been set to true; from that caller newState is always SCROLL_STATE_IDLE. The base version
     * does nothing.
     */
    open fun onLoadMore(recyclerView: RecyclerView, newState: Int) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }

    override fun lazyLoad() {}

    // Each share message the listing's page emits opens a share dialog; a completed share requests a mission ticket.
    private suspend fun sharePage(pageId: String, columnName: String?) {
        // collectLatest suspends here until the flow completes or the fragment's lifecycleScope is
        // cancelled, so the coroutine launched by onShare stays active for that whole time.
        newsCustomMainContentViewModel.getListingShareMsg(pageId, columnName).collectLatest {
            ShareUtil.openShareDialogWithCallback(mContext, it, OnShareCallback(this))
        }
    }

    /**
     * Logs a shortcut tap and opens its navigation. Page-id and signature-code shortcuts log three
     * 2007 events. Web-view shortcuts log three 2008 events under a screen name made of ma_ plus
     * the shortcut's chineseName. Any other openMethod, or a null one, logs nothing.
     */
    private fun shortcutOnClickEvent(appNavigationStore: AppNavigationStore) {
        when (appNavigationStore.appNavigation.custom?.openMethod) {
            OpenType.PAGE_ID.displayString, OpenType.PAGE_SIGNATURE_CODE.displayString -> {
                firebaseLogUtil.clear().putString("screen_name", "listing")
                    .putString("content_type", "article")
                    .putString("main_tab", appNavigationStore.name.chineseName)
                    .putString("bot_tab", "新聞")
                    .putString("event_id", "2007")
                    .logEvent()
                firebaseLogUtil.clear().putString("screen_name", "listing")
                    .putString("content_type", "article")
                    .putString("tap_element", appNavigationStore.name.chineseName)
                    .putString("top_tab", menu?.chiName ?: "").putString("bot_tab", "新聞")
                    .putString("widget_name", "shortcut")
                    .putString("event_id", "2007")
                    .logEvent("widget_tap")
                firebaseLogUtil.clear().putString("screen_name", "listing")
                    .putString("content_type", "article")
                    .putString("tap_element", appNavigationStore.name.chineseName)
                    .putString("top_tab", menu?.chiName ?: "").putString("bot_tab", "新聞")
                    .putString("widget_name", "shortcut")
                    .putString("event_id", "2007")
                    .logEvent("section_name_tap")
            }
            OpenType.WEBVIEW_URL.displayString -> {
                val screenName = "ma_" + (appNavigationStore.name?.chineseName ?: "")
                firebaseLogUtil.clear().putString("screen_name", screenName)
                    .putString("content_type", "article")
                    .putString("main_tab", appNavigationStore.name.chineseName)
                    .putString("bot_tab", "新聞")
                    .putString("event_id", "2008")
                    .logEvent()
                firebaseLogUtil.clear().putString("screen_name", screenName)
                    .putString("content_type", "article")
                    .putString("tap_element", appNavigationStore.name.chineseName)
                    .putString("top_tab", menu?.chiName ?: "").putString("bot_tab", "新聞")
                    .putString("widget_name", "shortcut")
                    .putString("event_id", "2008")
                    .logEvent("widget_tap")
                firebaseLogUtil.clear().putString("screen_name", screenName)
                    .putString("content_type", "article")
                    .putString("tap_element", appNavigationStore.name.chineseName)
                    .putString("top_tab", menu?.chiName ?: "").putString("bot_tab", "新聞")
                    .putString("widget_name", "shortcut")
                    .putString("event_id", "2008")
                    .logEvent("section_name_tap")
            }
        }
        // Runs for every openMethod, null included, and passes the shortcut's chineseName as
        // mainTab.
        ToPageUtil.openAppNavigation(
            mContext,
            appNavigationStore
                .appNavigation,
            mainTab = appNavigationStore.name.chineseName
        )
    }

    /**
     * PAGE_ID, URL and MENU are the argument keys read in onCreate.
     */
    companion object {
        private const val PAGE_ID = "PAGEID"
        private const val URL = "URL"
        private const val MENU = "MENU"
        const val ALL = "all"
    }
}

/*
 * Turns a flat list of MainContentResultModel rows into RecyclerView rows, each drawn by one of
 * many widget view holders. getItemViewType maps each row's type string to an ItemType ordinal.
 * onCreateViewHolder builds the holder for that ordinal and hands it the callbacks and helpers
 * currently stored in the adapter's fields. onBindViewHolder then picks a bind call by testing the
 * holder's class and casting the row's item. dataList and matchingSegmentList are shared state:
 * holders read the first directly and flatten the second into article lists for click navigation,
 * and the replace, append and post-edit methods rewrite both. Callback setters must run before the
 * matching holders are created, and two types also act as sticky headers through StickyHeaders.
 */
package com.dorvarix.android.text.iet.ui.main

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.dorvarix.android.text.iet.LayoutManager.StickyHeaders
import com.dorvarix.android.text.iet.adapter.article.viewHolder.ArticleViewHolder
import com.dorvarix.android.text.iet.adapter.article.viewHolder.BaseArticleWidgetViewHolder
import com.dorvarix.android.text.iet.adapter.article.viewHolder.CarouselArticleViewHolder
import com.dorvarix.android.text.iet.adapter.article.viewHolder.CarouselBannerViewHolder
import com.dorvarix.android.text.iet.adapter.article.viewHolder.CarouselCommunityViewHolder
import com.dorvarix.android.text.iet.adapter.article.viewHolder.ColumnInfoWidgetViewHolder
import com.dorvarix.android.text.iet.adapter.article.viewHolder.CommunityPostHeaderViewHolder
import com.dorvarix.android.text.iet.adapter.article.viewHolder.CommunityPostViewHolder
import com.dorvarix.android.text.iet.adapter.article.viewHolder.DatePickerWidgetViewHolder
import com.dorvarix.android.text.iet.adapter.article.viewHolder.DatePickerWithIssueWidgetViewHolder
import com.dorvarix.android.text.iet.adapter.article.viewHolder.FocusArticleViewHolder
import com.dorvarix.android.text.iet.adapter.article.viewHolder.IndexStockViewHolder
import com.dorvarix.android.text.iet.adapter.article.viewHolder.MemberActivityRollingViewHolder
import com.dorvarix.android.text.iet.adapter.article.viewHolder.MemberEventViewHolder
import com.dorvarix.android.text.iet.adapter.article.viewHolder.MiniProgramViewHolder
import com.dorvarix.android.text.iet.adapter.article.viewHolder.MyPortfolioViewHolder
import com.dorvarix.android.text.iet.adapter.article.viewHolder.NewTrendAnalysisHolder
import com.dorvarix.android.text.iet.adapter.article.viewHolder.RecommendTagViewHolder
import com.dorvarix.android.text.iet.adapter.article.viewHolder.ShortcutViewHolder
import com.dorvarix.android.text.iet.adapter.article.viewHolder.TemplateColumnBriefContentWidgetViewHolder
import com.dorvarix.android.text.iet.adapter.article.viewHolder.TemplateColumnContentWidgetViewHolder
import com.dorvarix.android.text.iet.adapter.article.viewHolder.TemplateContentImageWidgetViewHolder
import com.dorvarix.android.text.iet.adapter.article.viewHolder.TemplateMoreContentViewHolder
import com.dorvarix.android.text.iet.adapter.article.viewHolder.TemplatePageBannerWidgetViewHolder
import com.dorvarix.android.text.iet.adapter.article.viewHolder.VideoPortraitViewHolder
import com.dorvarix.android.text.iet.adapter.article.viewHolder.VideoViewHolder
import com.dorvarix.android.text.iet.adapter.banner.BannerWidgetViewHolder
import com.dorvarix.android.text.iet.adapter.columnist.ColumnCarouselViewHolder
import com.dorvarix.android.text.iet.adapter.columnist.ColumnCategoryOverviewViewHolder
import com.dorvarix.android.text.iet.adapter.columnist.ColumnRankingViewHolder
import com.dorvarix.android.text.iet.adapter.columnist.MyFavouriteColumnistViewHolder
import com.dorvarix.android.text.iet.adapter.columnist.PopularColumnistViewHolder
import com.dorvarix.android.text.iet.adapter.community.CommunityFileCallback
import com.dorvarix.android.text.iet.adapter.community.CommunityTopickViewHolder
import com.dorvarix.android.text.iet.adapter.community.FamilyGroupBarWidgetViewHolder
import com.dorvarix.android.text.iet.adapter.community.HotCommunityViewHolder
import com.dorvarix.android.text.iet.adapter.community.HotTopicWidgetViewHolder
import com.dorvarix.android.text.iet.adapter.community.PostItemOnClickCallBack
import com.dorvarix.android.text.iet.adapter.hketProHitWidget.HketProHitFinanceWidgetViewHolder
import com.dorvarix.android.text.iet.adapter.hketProHitWidget.HketProHitWidgetDisplayModel
import com.dorvarix.android.text.iet.adapter.hketProHitWidget.HketProHitWidgetViewHolder
import com.dorvarix.android.text.iet.adapter.home.content.MiniProgramContentAdapter
import com.dorvarix.android.text.iet.adapter.hotFryStockList.HotFryRelatedStockColHeaderViewHolder
import com.dorvarix.android.text.iet.adapter.hotFryStockList.HotFryRelatedStockHeaderViewHolder
import com.dorvarix.android.text.iet.adapter.hotFryStockList.HotFryRelatedStockItemListViewHolder
import com.dorvarix.android.text.iet.adapter.hotFryStockList.HotFryStockCardListViewHolder
import com.dorvarix.android.text.iet.adapter.hotFryStockList.HotFryStockDetailViewHolder
import com.dorvarix.android.text.iet.adapter.hotFryStockList.HotFryStockListWidgetViewHolder
import com.dorvarix.android.text.iet.adapter.hotFryStockList.RelatedArticleViewHolder
import com.dorvarix.android.text.iet.adapter.listing.BookmarkRecyclerViewAdapter
import com.dorvarix.android.text.iet.adapter.listing.HighlightNewsScrollingWidgetViewHolder
import com.dorvarix.android.text.iet.adapter.listing.NewsGroupViewHolder
import com.dorvarix.android.text.iet.adapter.myDetail.LoyaltyRewardProductListingHolder
import com.dorvarix.android.text.iet.adapter.myDetail.LoyaltyTagProductListViewHolder
import com.dorvarix.android.text.iet.adapter.myDetail.MemberEventHolder
import com.dorvarix.android.text.iet.adapter.myDetail.MissionListingHolder
import com.dorvarix.android.text.iet.adapter.myDetail.ProductListingHolder
import com.dorvarix.android.text.iet.adapter.myDetail.SignInHolder
import com.dorvarix.android.text.iet.adapter.topic.hotDiscussion.HotDiscussionViewHolder
import com.dorvarix.android.text.iet.adapter.viewHolder.ADViewHolder
import com.dorvarix.android.text.iet.adapter.viewHolder.AlertMessageViewHolder
import com.dorvarix.android.text.iet.adapter.viewHolder.TvPortraitVideoScrollingViewHolder
import com.dorvarix.android.text.iet.model.RedirectModel
import com.dorvarix.android.text.iet.model.ad.Ad
import com.dorvarix.android.text.iet.model.article.FocusArticleWidgetDisplayModel
import com.dorvarix.android.text.iet.model.article.MyFavouriteColumnistResponse
import com.dorvarix.android.text.iet.model.columnist.ColumnCategoryOverviewDisplayModel
import com.dorvarix.android.text.iet.model.columnist.ColumnistDisplayModel
import com.dorvarix.android.text.iet.model.columnist.PopularColumnistDisplayModel
import com.dorvarix.android.text.iet.model.community.CommunityTopickListingViewModel
import com.dorvarix.android.text.iet.model.community.HotCommunityDisplayModel
import com.dorvarix.android.text.iet.model.community.RecommendTagListing
import com.dorvarix.android.text.iet.model.hotFryStockList.HotFryStockDisplayModel
import com.dorvarix.android.text.iet.model.hotFryStockList.HotFryStockListDisplayModel
import com.dorvarix.android.text.iet.model.iMoney.IMoney
import com.dorvarix.android.text.iet.model.listing.AppNavigationStore
import com.dorvarix.android.text.iet.model.listing.ArticleInformation
import com.dorvarix.android.text.iet.model.listing.ArticleListing
import com.dorvarix.android.text.iet.model.listing.ColumnInfoAttribute
import com.dorvarix.android.text.iet.model.listing.CombineListModel
import com.dorvarix.android.text.iet.model.listing.MainContentResultModel
import com.dorvarix.android.text.iet.model.listing.MatchingSegmentModel
import com.dorvarix.android.text.iet.model.listing.NewsGroupDisplayModel
import com.dorvarix.android.text.iet.model.listing.VideoAndArticleSegment
import com.dorvarix.android.text.iet.model.listing.VideoSegments
import com.dorvarix.android.text.iet.model.member.MemberEvent
import com.dorvarix.android.text.iet.model.miniProgram.MiniProgramBannerDisplayModel
import com.dorvarix.android.text.iet.model.miniProgram.MiniProgramWidgetViewHolder
import com.dorvarix.android.text.iet.model.miniProgram.TemplateMiniProgramSection
import com.dorvarix.android.text.iet.model.myDetail.LoyaltyMission
import com.dorvarix.android.text.iet.model.myNews.MyDetailSignModel
import com.dorvarix.android.text.iet.model.paidZone.HighLightNewsScrollingWidgetDisplayModel
import com.dorvarix.android.text.iet.model.video.VideoResponse
import com.dorvarix.android.text.iet.ui.columnist.ColumnistAllDetailFragment
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.CommunityPostDetail
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.CommunityPostDisplayModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagDisplayModel
import com.dorvarix.android.text.iet.ui.general.recycler.viewHolder.EmptyViewHolder
import com.dorvarix.android.text.iet.ui.loyalty.displayModel.ProductCatDisplayModel
import com.dorvarix.android.text.iet.ui.member.memberEvent.MemberEventUiModel
import com.dorvarix.android.text.iet.ui.member.memberEvent.viewHolder.MemberActivityNewsListLargeViewHolder
import com.dorvarix.android.text.iet.ui.member.memberEvent.viewHolder.MemberActivityNewsListSmallViewHolder
import com.dorvarix.android.text.iet.ui.member.memberEvent.viewHolder.MemberActivityWinListItemViewHolder
import com.dorvarix.android.text.iet.ui.member.memberEvent.viewHolder.WinListHeaderViewHolder
import com.dorvarix.android.text.iet.ui.paidzone.adapter.viewHolder.AdRecyclerviewBannerViewHolder
import com.dorvarix.android.text.iet.ui.subSection.SubSectionFragment
import com.dorvarix.android.text.iet.util.ad.AdUtil
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.ImagePathUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.layout.BookMarkType
import com.dorvarix.android.text.iet.util.layout.LayoutUtil
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.iet.util.navigation.OpenType
import com.dorvarix.android.text.iet.util.video.VideoUtil
import com.dorvarix.android.text.iet.util.widget.BannerViewCreator
import com.dorvarix.android.text.iet.util.widget.CommunityHotTopicViewCreator
import com.dorvarix.android.text.iet.util.widget.CommunityTopickListingViewCreator
import com.dorvarix.android.text.iet.util.widget.CommunityVoteViewCreator
import com.dorvarix.android.text.iet.util.widget.FamilygroupTopicbarCreator
import com.dorvarix.android.text.iet.util.widget.HotCommunityViewCreator
import com.dorvarix.android.text.iet.util.widget.article.ShortCutDisplayModel
import com.dorvarix.android.text.iet.util.widget.columnist.ColumnCategoryOverviewCreator
import com.dorvarix.android.text.iet.util.widget.columnist.ColumnistCarouselCreator
import com.dorvarix.android.text.iet.util.widget.columnist.MyFavouriteColumnistCreator
import com.dorvarix.android.text.iet.util.widget.columnist.PopularColumnistCreator
import com.dorvarix.android.text.iet.util.widget.common.AlertMessageCreator
import com.dorvarix.android.text.iet.util.widget.hotFryStockList.HotFryRelatedStockItemCreator
import com.dorvarix.android.text.iet.util.widget.hotFryStockList.HotFryStockCardListCreator
import com.dorvarix.android.text.iet.util.widget.hotFryStockList.HotFryStockListCreator
import com.dorvarix.android.text.iet.util.widget.listing.HotDiscussionCreator
import com.dorvarix.android.text.iet.util.widget.listing.HotDiscussionDisplayModel
import com.dorvarix.android.text.iet.util.widget.loyalty.LoyaltyProductGridListWithMoreBtnCreator
import com.dorvarix.android.text.iet.util.widget.loyalty.LoyaltyProductListWithMoreBtnCreator
import com.dorvarix.android.text.iet.util.widget.loyalty.LoyaltyProductListWithMoreBtnDisplayModel
import com.dorvarix.android.text.iet.util.widget.video.TvPortraitVideoScrollingViewCreator
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ColumnContentWidgetItemBinding
import com.dorvarix.news.databinding.ColumnInfoWidgetItemBinding
import com.dorvarix.news.databinding.ColumnRankingViewBinding
import com.dorvarix.news.databinding.CommunityHotTopicContainerBinding
import com.dorvarix.news.databinding.CommunityTopickListingContainerBinding
import com.dorvarix.news.databinding.CreatorViewLayoutBinding
import com.dorvarix.news.databinding.DatePickerWidgetBinding
import com.dorvarix.news.databinding.FocusArticleWidgetBinding
import com.dorvarix.news.databinding.HketProHitFinanceWidgetBinding
import com.dorvarix.news.databinding.HketProHitWidgetBinding
import com.dorvarix.news.databinding.HomeListColumnInvestItemBinding
import com.dorvarix.news.databinding.HotCommunityWidgetContainerBinding
import com.dorvarix.news.databinding.HotFryStockListContainerBinding
import com.dorvarix.news.databinding.ImoneySelectDateBinding
import com.dorvarix.news.databinding.ItemCommunityPostHeaderBinding
import com.dorvarix.news.databinding.LoyaltyProductHorizontalListingBinding
import com.dorvarix.news.databinding.MemberEventListItemBinding
import com.dorvarix.news.databinding.MyDetailMemberEventBinding
import com.dorvarix.news.databinding.MyDetailMissionListingLayoutBinding
import com.dorvarix.news.databinding.MyDetailProductListingLayoutBinding
import com.dorvarix.news.databinding.MyDetailSignInLayoutBinding
import com.dorvarix.news.databinding.NewsGroupWidgetLayoutBinding
import com.dorvarix.news.databinding.NewsListItemLargeBinding
import com.dorvarix.news.databinding.NewsListWidgetVideoPortraitBinding
import com.dorvarix.news.databinding.RecommendTagWidgetBinding
import com.dorvarix.news.databinding.RecyclerViewNoPaddingBinding
import com.dorvarix.news.databinding.RecyclerViewWidgetBinding
import com.dorvarix.news.databinding.RelatedArticleBinding
import com.dorvarix.news.databinding.TemplateContentImageWidgetBinding
import com.dorvarix.news.databinding.TemplateMoreContentBinding
import com.dorvarix.news.databinding.TemplatePageBannerWidgetBinding
import com.dorvarix.news.databinding.TrendAnalysisFamousItemBinding
import com.dorvarix.news.databinding.WinListHeaderBinding
import com.dorvarix.news.databinding.WinListItemBinding

/**
 * The primary constructor takes only the context and activity. The secondary constructors each
 * fill a different subset of the optional collaborators below, so a field one constructor skips
 * stays null, empty or uninitialized for that adapter.
 */
class NewsListAdapter(
    private val context: Context,
    private val activity: Activity
) : BookmarkRecyclerViewAdapter(), StickyHeaders, StickyHeaders.ViewSetup {
    /**
     * Only each constant's ordinal is used as the RecyclerView view type, and onCreateViewHolder
     * and getItemViewType both go through ordinal, so the numbers stay consistent with each other.
     * Constants with no branch in onCreateViewHolder, such as AD, take its else branch. The enum
     * values are also passed to NewsListAdapterCallback methods and to
     * MyFavouriteColumnistCreator.
     */
    enum class ItemType {
        SHORTCUT_WIDGET,
        MINI_PROGRAM,
        SMALL_TOOLS,
        INDEX_STOCK,
        ARTICLE_SMALL_SEGMENT,
        ARTICLE_LARGE_SEGMENT,
        ROLLING_BANNER_WIDGET_WO_CAPTION,
        ROLLING_BANNER_WIDGET_WT_CAPTION,
        MEMBER_ACTIVITY_ROLLING_WIDGET,
        ROLLING_ARTICLE_WIDGET_WT_HEADLINE_LARGER,
        ARTICLE_NO_PICTURE_SEGMENT,
        VIDEO_SEGMENT,
        VIDEO_PORTRAIT,
        MEMBER_EVENT,
        MY_PORTFOLIO,
        AD_LIST_WIDGET,
        AD,
        SIGN_IN,
        MISSION,
        LOYALTY_REWARD,
        LOYALTY_THIN_REWARD_PRODUCT,
        MEMBER,
        COMMUNITY_WIDGET,
        RECOMMEND_WIDGET,
        PAGE_REDIRECT_WIDGET,
        PAGE_REDIRECT_WIDGET_TOPIC,
        CONTENT_IMAGE_WIDGET,
        COLUMN_BRIEF_CONTENT_WIDGET,
        PAGE_BANNER_WIDGET,
        COLUMN_CONTENT_WIDGET,
        CALENDAR_WIDGET,
        CALENDAR_PT_WIDGET,
        CALENDAR_OF_PAST_WIDGET,
        COLUMN_INFO_WIDGET,
        CHECKERED_LISTING_WIDGET,
        CALENDAR_WITH_ISSUE_WIDGET,
        MP_STORE_WIDGET,
        MP_STORE_BANNER_WIDGET,
        COMMUNITY_POST_HEADER_WIDGET,
        CMTY_LISTING_WIDGET,
        CMTY_RECOMMENDED_CATEGORY_TAG_WIDGET,
        CMTY_RECOMMENDED_CATEGORY_WIDGET,
        CMTY_RECOMMENDED_TAG_WITH_BACKGROUND_WIDGET,
        CMTY_RECOMMENDED_TAG_WIDGET,
        ROLLING_STOCK_HOT_CONCEPT_WIDGET,
        STOCK_HOT_CONCEPT_CARD_WIDGET,
        STOCK_HOT_CONCEPT_DETAIL_PAGE,
        STOCK_HOT_CONCEPT_DESCRIPTION_WIDGET,
        RELATE_STOCK_HEADER,
        RELATE_STOCK_STICKY_HEADER,
        RELATE_STOCK_WIDGET,
        RELATE_ARTICLE_WIDGET,
        LYTY_TAG_PRODUCT_LIST,
        LYTY_LATEST_PRODUCT_LIST,
        HOT_TOPIC_WIDGET,
        COLUMN_POPULAR_COLUMNIST_WIDGET,
        COLUMN_MY_FAVOURITE_COLUMNIST_WIDGET,
        COLUMN_MY_ALL_FAVOURITE_COLUMNIST_WIDGET,
        COLUMN_HOT_COLUMNIST_WIDGET,
        COLUMN_CATEGORY_OVERVIEW_WIDGET,
        COLUMN_CAROUSEL_LIST_WIDGET,
        NEWS_GROUP_WIDGET,
        ALERT_MESSAGE_WIDGET,
        TOPIC_WIDGET,
        TV_PORTRAIT_VIDEO_SCROLLING_WIDGET,
        HKET_PRO_HIT_WIDGET,
        HKET_PRO_HIT_FINANCE_WIDGET,
        HIGHLIGHT_NEWS_SCROLLING_WIDGET,
        SEARCH,
        FOCUS_ARTICLE_WIDGET,
        ACTIVITY_NEWS_LIST_ITEM_LARGE,
        ACTIVITY_NEWS_LIST_ITEM_SMALL,
        ACTIVITY_WIN_LIST_HEADER,
        ACTIVITY_WIN_LIST_ITEM,
        COLUMN_RANKING_WIDGET,
    }

    /**
     * Sets the fullest set of collaborators, including firebaseLogUtil, adUtil and
     * directServiceFragmentCallBack, which many holder types read when they are created. The
     * elements of list and matchingList are copied into the adapter's own ArrayLists, so later
     * changes to the caller's list objects do not reach the adapter.
     */
    constructor(
        activity: Activity,
        title: String?,
        context: Context,
        list: List<MainContentResultModel>,
        owner: LifecycleOwner,
        matchingList: List<MatchingSegmentModel>,
        firebaseLogUtil: FirebaseLogUtil,
        adUtil: AdUtil,
        callback: MiniProgramViewHolder.DirectServiceFragmentCallBack,
        newsListCallback: NewsListAdapterCallback,
        adBannerViewCallBack: AdRecyclerviewBannerViewHolder.AdBannerViewCallBack,
        loyaltyCallBack: LoyaltyCallBack,
        fromWhere: String = "",
        datePick: String = ""
    ) : this(context, activity) {
        this.owner = owner
        this.firebaseLogUtil = firebaseLogUtil
        this.adUtil = adUtil
        this.directServiceFragmentCallBack = callback
        // A null title leaves channelTopic as the empty string, and setAd then adds no section
        // entry to the ad targeting.
        title?.let { channelTopic = it }
        this.newsListCallback = newsListCallback
        this.adBannerViewCallBack = adBannerViewCallBack
        this.loyaltyCallBack = loyaltyCallBack
        this.fromWhere = fromWhere
        this.datePick = datePick
        dataList.addAll(list)
        matchingSegmentList.addAll(matchingList)
    }

    /**
     * Sets owner, loginUtil, the loyalty callbacks and the sign-in lambda, but not
     * firebaseLogUtil, adUtil or matchingSegmentList. The rows given here must therefore use types
     * whose holders need none of those: reading the lateinit firebaseLogUtil before assignment
     * throws UninitializedPropertyAccessException, and the ad fallback branch uses adUtil!!.
     */
    constructor(
        context: Context,
        activity: Activity,
        list: List<MainContentResultModel>,
        owner: LifecycleOwner,
        loginUtil: LoginUtil,
        adBannerViewCallBack: AdRecyclerviewBannerViewHolder.AdBannerViewCallBack,
        loyaltyCallBack: LoyaltyCallBack,
        startSignInCallBack: () -> Unit,
        fromWhere: String = ""
    ) : this(context, activity) {
        dataList.addAll(list)
        this.owner = owner
        this.loyaltyCallBack = loyaltyCallBack
        this.adBannerViewCallBack = adBannerViewCallBack
        this.loginUtil = loginUtil
        this.fromWhere = fromWhere
        // Stored for SignInHolder, which receives it when a SIGN_IN row is created.
        this.startSignInCallBack = startSignInCallBack
    }

    /**
     * channelTopic!! throws NullPointerException on a null topic, so callers of this constructor
     * must pass a non-null string. The empty string is accepted.
     */
    constructor(
        context: Context,
        activity: Activity,
        list: List<MainContentResultModel>,
        matchingList: List<MatchingSegmentModel>,
        firebaseLogUtil: FirebaseLogUtil,
        adUtil: AdUtil,
        callback: MiniProgramViewHolder.DirectServiceFragmentCallBack,
        channelTopic: String?,
        newsListCallback: NewsListAdapterCallback,
        owner: LifecycleOwner,
        fromWhere: String = ""
    ) : this(context, activity) {
        this.firebaseLogUtil = firebaseLogUtil
        this.adUtil = adUtil
        this.directServiceFragmentCallBack = callback
        this.channelTopic = channelTopic!!
        dataList.addAll(list)
        matchingSegmentList.addAll(matchingList)
        this.newsListCallback = newsListCallback
        // Only this constructor sets the flag. VideoViewHolder.onBind receives it on every bind of
        // a VIDEO_SEGMENT row.
        isFromSubSectionVideoList = true
        this.owner = owner
        this.fromWhere = fromWhere
    }

    /**
     * Assigned only by the first and third constructors. Most holder branches in
     * onCreateViewHolder pass it along, so it must be set before those rows are created.
     */
    private lateinit var firebaseLogUtil: FirebaseLogUtil

    /**
     * Null unless the first or third constructor was used. The fallback branch of
     * onCreateViewHolder dereferences it with !!.
     */
    private var adUtil: AdUtil? = null

    /**
     * Set and cleared by setupStickyHeaderView and teardownStickyHeaderView, and exposed through
     * getIsStickyHeader.
     */
    private var isStickyHeader = false

    /**
     * While this is null, CMTY_LISTING_WIDGET rows get an EmptyViewHolder instead of a
     * CommunityPostViewHolder.
     */
    private var mPostItemOnClickCallBack: PostItemOnClickCallBack? = null

    var isFromSubSectionVideoList = false

    private var isPostHeader: Boolean = false

    /**
     * One map for the adapter's lifetime, passed to every ADViewHolder in setAd so all ad rows
     * read and write the same Int-keyed collection of ad views.
     */
    private val adViewMap: MutableMap<Int, AdManagerAdView> = hashMapOf()
    /**
     * lateinit and set only by the first and third constructors. MINI_PROGRAM and SMALL_TOOLS
     * holders read it when they are created.
     */
    private lateinit var directServiceFragmentCallBack: MiniProgramViewHolder.DirectServiceFragmentCallBack
    /**
     * The loyalty product list branches dereference it with !!, so those rows need a constructor
     * that sets an owner.
     */
    private var owner: LifecycleOwner? = null
    private var isVertical: Boolean = false
    /**
     * The empty string means no topic. The value goes to ArticleViewHolder at creation, is copied
     * onto video holders on every bind, and is added as ad targeting in setAd when it is
     * non-empty.
     */
    private var channelTopic = ""
    private var newsListCallback: NewsListAdapterCallback? = null
    private var adBannerViewCallBack: AdRecyclerviewBannerViewHolder.AdBannerViewCallBack? = null
    private var loyaltyCallBack: LoyaltyCallBack? = null

    /**
     * Passed to many holders at creation so they can tell which screen hosts the list.
     */
    private var fromWhere: String = ""
    /**
     * Read only when the single DatePickerWidgetViewHolder is first created. Later changes do not
     * reach that cached holder.
     */
    private var datePick: String = ""
    /**
     * A one-way flag turned on by setIsNewsMainFragment and passed to ArticleViewHolder.onBind.
     */
    private var isNewsMainFragment = false
    private val TAG = "NewsListAdapter"
    /**
     * Caches the one calendar holder. onCreateViewHolder returns this instance for every later
     * calendar row, and notifyDataSetChangedData calls setDisplayTodayNoArticle on it.
     */
    var datePickerWidget: DatePickerWidgetViewHolder? = null
    /**
     * This exact ArrayList instance is passed to IndexStockViewHolder, MemberEventViewHolder,
     * CarouselBannerViewHolder and MyPortfolioViewHolder, and the update methods change it in
     * place with clear and addAll. Those holders therefore always read the current rows. Replacing
     * the field with a new list would break that link.
     */
    val dataList = ArrayList<MainContentResultModel>()
    private var keyword = ""
    private var imagePathUtil = ImagePathUtil()

    /**
     * Resolved while the primary constructor runs, from the context passed to it.
     */
    private val preferencesUtils = PreferencesUtils.getInstance(context)

    private var videoOnClickCallback: VideoOnClickCallback? = null
    private var subSectionTabListSlidingCallback: SubSectionFragment.SubSectionTabListSlidingCallback? = null

    /**
     * Row-independent source of segment groups. The convert helpers flatten it into article lists
     * for carousel, column and discussion widgets. It is changed in place rather than reassigned.
     */
    var matchingSegmentList = ArrayList<MatchingSegmentModel>()
    /**
     * Filled from the activity's tvTitle text whenever a community_post_header_widget row is
     * bound, then passed to CommunityPostViewHolder.onBind, so post rows bound before the header
     * see the older value. If the activity or view is absent, the safe-call chain ends in
     * null.toString(), which yields the string "null".
     */
    private var postCategory: String = ""
    /**
     * Read when article and news group holders are created, so it must be set before those rows
     * first appear.
     */
    var menuChiName = ""

    /**
     * Only the second constructor sets it. The sign-in, mission, member and community post holders
     * receive it, possibly as null.
     */
    private var loginUtil: LoginUtil? = null

    /**
     * Dispatches on the ordinal from getItemViewType. Every callback field is read at this moment
     * and passed by value, so setting a callback after a holder exists does not reach that holder.
     * The holder keeps whatever was stored, possibly null, when it was built.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Both shortcut and topic rows use the creator layout and ShortcutViewHolder. Binding
            // happens only when the item is a ShortCutDisplayModel with a non-empty mini program
            // list.
            ItemType.SHORTCUT_WIDGET.ordinal, ItemType.TOPIC_WIDGET.ordinal -> {
                val creatorBinding = CreatorViewLayoutBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                ShortcutViewHolder(
                    creatorBinding,
                    context,
                    newsListCallback,
                    LayoutUtil.getInstance(activity)
                )
            }

            // MINI_PROGRAM and SMALL_TOOLS build the same holder on the same layout. Only the
            // label string passed third tells them apart.
            ItemType.MINI_PROGRAM.ordinal -> {
                val miniProgramView = LayoutInflater.from(parent.context).inflate(
                    R.layout.recycler_view_widget,
                    parent,
                    false
                )
                return MiniProgramViewHolder(
                    miniProgramView,
                    context,
                    "mini_program_widget",
                    firebaseLogUtil,
                    directServiceFragmentCallBack,
                    miniProgramOnItemClick
                )
            }

            ItemType.SMALL_TOOLS.ordinal -> {
                val smallToolsView = LayoutInflater.from(parent.context).inflate(
                    R.layout.recycler_view_widget,
                    parent,
                    false
                )
                return MiniProgramViewHolder(
                    smallToolsView,
                    context,
                    "small_tools_widget",
                    firebaseLogUtil,
                    directServiceFragmentCallBack,
                    miniProgramOnItemClick
                )
            }

            ItemType.INDEX_STOCK.ordinal -> {
                val indexStockView = LayoutInflater.from(parent.context).inflate(
                    R.layout.normal_recycler_view,
                    parent,
                    false
                )
                // Receives the live dataList rather than the row item, so the holder reads the
                // adapter's current rows.
                return IndexStockViewHolder(indexStockView, context, dataList, firebaseLogUtil)
            }

            ItemType.MEMBER_EVENT.ordinal -> {
                val memberEventView = LayoutInflater.from(parent.context).inflate(
                    R.layout.recycler_view_widget,
                    parent,
                    false
                )
                return MemberEventViewHolder(memberEventView, context, dataList, imagePathUtil, firebaseLogUtil)
            }

            ItemType.ROLLING_BANNER_WIDGET_WO_CAPTION.ordinal -> {
                val carouselBannerView = LayoutInflater.from(parent.context).inflate(
                    R.layout.recycler_view_widget,
                    parent,
                    false
                )
                return CarouselBannerViewHolder(
                    carouselBannerView,
                    context,
                    dataList,
                    imagePathUtil,
                    firebaseLogUtil
                )
            }

            ItemType.MEMBER_ACTIVITY_ROLLING_WIDGET.ordinal -> {
                val memberActivityRollingView = LayoutInflater.from(parent.context).inflate(
                    R.layout.recycler_view_widget,
                    parent,
                    false
                )
                // The segment list is flattened from matchingSegmentList when the holder is
                // created, so segments added later by appendData are not in this holder's copy.
                return MemberActivityRollingViewHolder(
                    memberActivityRollingView,
                    context,
                    convertMatchingToVideoAndArticleSegmentList(matchingSegmentList),
                    imagePathUtil,
                    firebaseLogUtil,
                    videoOnClickCallback,
                    newsListCallback,
                )
            }

            ItemType.ROLLING_BANNER_WIDGET_WT_CAPTION.ordinal, ItemType.ROLLING_ARTICLE_WIDGET_WT_HEADLINE_LARGER.ordinal -> {
                val carouselArticleView = LayoutInflater.from(parent.context).inflate(
                    R.layout.recycler_view_widget,
                    parent,
                    false
                )
                // A fresh flattened snapshot per created holder, with video and article segments
                // from vertical and horizontal groups in their original order.
                val list = convertMatchingToVideoAndArticleSegmentList(matchingSegmentList)
                return CarouselArticleViewHolder(
                    carouselArticleView,
                    context,
                    list,
                    imagePathUtil,
                    firebaseLogUtil,
                    videoOnClickCallback,
                    newsListCallback
                )
            }

            ItemType.MY_PORTFOLIO.ordinal -> {
                val portfolioView = LayoutInflater.from(parent.context).inflate(
                    R.layout.my_portfo_widget,
                    parent,
                    false
                )
                return MyPortfolioViewHolder(
                    portfolioView,
                    context,
                    dataList,
                    firebaseLogUtil, preferencesUtils
                ).also {
                    // Attached only if setPortfolioOnClickCallback ran before this holder was
                    // created.
                    portfolioOnClickCallback?.also { callBack -> it.setVideoOnClickCallbackInViewHolder(callBack) }
                }
            }

            // Small and no-picture article rows share the small layout and ArticleViewHolder. What
            // differs is only the view type, which keeps their holders in separate recycling
            // pools.
            ItemType.ARTICLE_SMALL_SEGMENT.ordinal, ItemType.ARTICLE_NO_PICTURE_SEGMENT.ordinal -> {
                val smallArticleView = LayoutInflater.from(parent.context).inflate(
                    R.layout.news_list_widget_small,
                    parent,
                    false
                )
                return ArticleViewHolder(
                    smallArticleView,
                    context,
                    firebaseLogUtil,
                    channelTopic,
                    newsListCallback,
                    fromWhere,
                    menuChiName = menuChiName,
                    newListAdapter = this
                )
            }

            ItemType.ARTICLE_LARGE_SEGMENT.ordinal -> {
                val largeArticleView = LayoutInflater.from(parent.context).inflate(
                    R.layout.news_list_widget_large,
                    parent,
                    false
                )
                // Large article rows use the large layout. The adapter passes itself so the holder
                // can reach it.
                return ArticleViewHolder(
                    largeArticleView,
                    context,
                    firebaseLogUtil,
                    channelTopic,
                    newsListCallback,
                    fromWhere,
                    menuChiName = menuChiName,
                    newListAdapter = this
                )
            }

            ItemType.VIDEO_SEGMENT.ordinal -> {
                val videoView = LayoutInflater.from(parent.context).inflate(
                    R.layout.news_list_widget_large,
                    parent,
                    false
                )
                // Starts with an empty list. Each bind passes the row's VideoAndArticleSegment
                // instead. The click callback is attached only if setVideoOnClickCallback ran
                // first.
                return VideoViewHolder(
                    videoView, context, listOf(), firebaseLogUtil,
                    fromWhere, newsListCallback
                ).also { videoViewHolder ->
                    videoOnClickCallback?.also { callBack -> videoViewHolder.setVideoOnClickCallbackInViewHolder(callBack) }
                }
            }

            ItemType.VIDEO_PORTRAIT.ordinal -> {
                val creatorBinding = NewsListWidgetVideoPortraitBinding.inflate(LayoutInflater.from(context), parent, false)
                // Uses the VideoUtil conversion rather than this adapter's private helper, on the
                // same matchingSegmentList.
                val list = VideoUtil.convertMatchingToVideoAndArticleSegmentList(matchingSegmentList)
                return VideoPortraitViewHolder(context, creatorBinding, fromWhere, list, newsListCallback, firebaseLogUtil = firebaseLogUtil)
            }

            // Needs loyaltyCallBack and adBannerViewCallBack, which only the first two
            // constructors set. Otherwise the holder receives null for them.
            ItemType.AD_LIST_WIDGET.ordinal -> {
                val adListWidget = LayoutInflater.from(parent.context).inflate(R.layout.my_detail_recycler_banner, parent, false)
                return if (activity != null) {
                    AdRecyclerviewBannerViewHolder(
                        adListWidget,
                        activity,
                        loyaltyCallBack,
                        adBannerViewCallBack,
                        fromWhere
                    )
                } else {
                    EmptyViewHolder(parent.context)
                }
            }

            ItemType.SIGN_IN.ordinal -> {
                val creatorBinding = MyDetailSignInLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
                // startSignInCallBack is non-null only when the second constructor built the
                // adapter.
                return SignInHolder(context, creatorBinding, loginUtil, activity, loyaltyCallBack, startSignInCallBack)
            }

            ItemType.MISSION.ordinal -> {
                val creatorBinding = MyDetailMissionListingLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
                return MissionListingHolder(context, creatorBinding, loyaltyCallBack, loginUtil)
            }

            ItemType.LOYALTY_REWARD.ordinal -> {
                val creatorBinding = MyDetailProductListingLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
                // owner is passed as is and may be null here, unlike the loyalty list branches
                // further down.
                return ProductListingHolder(owner, creatorBinding, loyaltyCallBack)
            }

            ItemType.LOYALTY_THIN_REWARD_PRODUCT.ordinal -> {
                val creatorBinding = LoyaltyProductHorizontalListingBinding.inflate(LayoutInflater.from(context), parent, false)
                return LoyaltyRewardProductListingHolder(owner, creatorBinding, loyaltyCallBack)
            }

            ItemType.MEMBER.ordinal -> {
                val creatorBinding = MyDetailMemberEventBinding.inflate(LayoutInflater.from(context), parent, false)
                return MemberEventHolder(context, creatorBinding, loginUtil, loyaltyCallBack)
            }

            ItemType.COMMUNITY_WIDGET.ordinal -> {
                val communityView = LayoutInflater.from(parent.context).inflate(
                    R.layout.recycler_view_widget,
                    parent,
                    false
                )
                return CarouselCommunityViewHolder(
                    communityView,
                    activity,
                    context,
                    firebaseLogUtil
                )
            }

            ItemType.RECOMMEND_WIDGET.ordinal -> {
                val creatorBinding = RecommendTagWidgetBinding.inflate(LayoutInflater.from(context), parent, false)
                return RecommendTagViewHolder(creatorBinding, context, newsListCallback)
            }

            ItemType.PAGE_REDIRECT_WIDGET.ordinal -> {
                val creatorBinding = TemplateMoreContentBinding.inflate(LayoutInflater.from(context), parent, false)
                return TemplateMoreContentViewHolder(creatorBinding, newsListCallback, fromWhere)
            }

            ItemType.PAGE_REDIRECT_WIDGET_TOPIC.ordinal -> {
                val creatorBinding = TemplateMoreContentBinding.inflate(LayoutInflater.from(context), parent, false)
                // Same holder and layout as PAGE_REDIRECT_WIDGET. The trailing true is the only
                // difference.
                return TemplateMoreContentViewHolder(creatorBinding, newsListCallback, fromWhere, true)
            }

            ItemType.CONTENT_IMAGE_WIDGET.ordinal -> {
                val creatorBinding = TemplateContentImageWidgetBinding.inflate(LayoutInflater.from(context), parent, false)
                return TemplateContentImageWidgetViewHolder(creatorBinding, newsListCallback)
            }

            ItemType.COLUMN_BRIEF_CONTENT_WIDGET.ordinal -> {
                val creatorBinding = HomeListColumnInvestItemBinding.inflate(LayoutInflater.from(context), parent, false)
                return TemplateColumnBriefContentWidgetViewHolder(creatorBinding, newsListCallback, activity)
            }

            ItemType.PAGE_BANNER_WIDGET.ordinal -> {
                val creatorBinding = TemplatePageBannerWidgetBinding.inflate(LayoutInflater.from(context), parent, false)
                return TemplatePageBannerWidgetViewHolder(creatorBinding, newsListCallback)
            }

            ItemType.COLUMN_CONTENT_WIDGET.ordinal -> {
                val creatorBinding = ColumnContentWidgetItemBinding.inflate(LayoutInflater.from(context), parent, false)
                return TemplateColumnContentWidgetViewHolder(creatorBinding, newsListCallback)
            }

            // CALENDAR_PT_WIDGET and CALENDAR_WIDGET share one holder class. isPtWidget records
            // which type triggered creation.
            ItemType.CALENDAR_PT_WIDGET.ordinal, ItemType.CALENDAR_WIDGET.ordinal -> {
                val isPtWidget = viewType == ItemType.CALENDAR_PT_WIDGET.ordinal

                // Once one calendar holder exists, every later calendar row gets that same object,
                // so its pt-or-not flag and datePick come from the first creation only.
                if (datePickerWidget != null) return datePickerWidget!!

                val creatorBinding = DatePickerWidgetBinding.inflate(LayoutInflater.from(context), parent, false)
                // also() stores the new holder in datePickerWidget before returning it, which
                // makes the cache check above hit on the next call.
                return DatePickerWidgetViewHolder(activity, creatorBinding, newsListCallback, isPtWidget, datePick).also { datePickerWidget = it }
            }

            ItemType.COLUMN_INFO_WIDGET.ordinal -> {
                val creatorBinding = ColumnInfoWidgetItemBinding.inflate(LayoutInflater.from(context), parent, false)
                return ColumnInfoWidgetViewHolder(creatorBinding, newsListCallback, preferencesUtils, context)
            }

            ItemType.CHECKERED_LISTING_WIDGET.ordinal -> {
                val creatorBinding = TrendAnalysisFamousItemBinding.inflate(LayoutInflater.from(context), parent, false)
                return NewTrendAnalysisHolder(context, creatorBinding, newsListCallback)
            }

            // The first creation inflates the layout, keeps its root view and stores the holder in
            // that view's tag. Later creations return the holder read back from the tag, so all
            // such rows share one holder and one view.
            ItemType.CALENDAR_WITH_ISSUE_WIDGET.ordinal -> {
                return if (datePickerWithIssueWidgetRowView == null) {
                    val binding = ImoneySelectDateBinding.inflate(LayoutInflater.from(context), parent, false)
                    datePickerWithIssueWidgetRowView = binding.root
                    DatePickerWithIssueWidgetViewHolder(context, binding, newsListCallback).also {
                        datePickerWithIssueWidgetRowView!!.tag = it
                    }
                } else {
                    datePickerWithIssueWidgetRowView!!.tag as DatePickerWithIssueWidgetViewHolder
                }
            }

            ItemType.MP_STORE_WIDGET.ordinal -> {
                val binding = RecyclerViewNoPaddingBinding.inflate(LayoutInflater.from(context), parent, false)
                return MiniProgramWidgetViewHolder(binding, context)
            }

            ItemType.MP_STORE_BANNER_WIDGET.ordinal -> {
                val binding = CreatorViewLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
                // bannerCallBack may still be null if setBannerCallBack was not called first.
                return BannerWidgetViewHolder(context, binding, bannerCallBack)
            }

            ItemType.CMTY_LISTING_WIDGET.ordinal -> {
                val binding = CreatorViewLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
                // Copied into a local val so the null check smart-casts. Kotlin does not
                // smart-cast a mutable property.
                val callback = mPostItemOnClickCallBack
                return if (callback != null) {
                    CommunityPostViewHolder(
                        context,
                        activity,
                        binding,
                        firebaseLogUtil,
                        loginUtil,
                        callback,
                        communityVoteViewCallback,
                        communityFileCallback
                    )
                } else {
                    EmptyViewHolder(context)
                }
            }

            ItemType.COMMUNITY_POST_HEADER_WIDGET.ordinal -> {
                val binding = ItemCommunityPostHeaderBinding.inflate(LayoutInflater.from(context), parent, false)
                return CommunityPostHeaderViewHolder(context, binding, communityPostHeaderCallback)
            }

            ItemType.CMTY_RECOMMENDED_TAG_WITH_BACKGROUND_WIDGET.ordinal -> {
                val binding = CommunityTopickListingContainerBinding.inflate(LayoutInflater.from(context), parent, false)
                return CommunityTopickViewHolder(binding, communityTopickListingCallback, context)
            }

            ItemType.CMTY_RECOMMENDED_CATEGORY_WIDGET.ordinal -> {
                val binding = HotCommunityWidgetContainerBinding.inflate(LayoutInflater.from(context), parent, false)
                return HotCommunityViewHolder(binding, context, hotCommunityCallback)
            }

            ItemType.CMTY_RECOMMENDED_TAG_WIDGET.ordinal -> {
                val binding = CommunityHotTopicContainerBinding.inflate(LayoutInflater.from(context), parent, false)
                return HotTopicWidgetViewHolder(binding, hotTopicCallBack, context)
            }

            ItemType.CMTY_RECOMMENDED_CATEGORY_TAG_WIDGET.ordinal -> {
                val binding = CreatorViewLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
                return FamilyGroupBarWidgetViewHolder(context, binding, familygroupTopicbarCallback)
            }

            ItemType.ROLLING_STOCK_HOT_CONCEPT_WIDGET.ordinal -> {
                val binding = HotFryStockListContainerBinding.inflate(LayoutInflater.from(context), parent, false)
                return HotFryStockListWidgetViewHolder(binding, hotFryStockListWidgetCallback, context)
            }

            ItemType.STOCK_HOT_CONCEPT_CARD_WIDGET.ordinal -> {
                val binding = HotFryStockListContainerBinding.inflate(LayoutInflater.from(context), parent, false)
                // The up/down colour preference is read once, when the holder is created. A later
                // change of the preference needs new holders to take effect.
                return HotFryStockCardListViewHolder(
                    context,
                    binding,
                    hotFryStockCardCallback,
                    preferencesUtils.getUpDownColor()
                )
            }

            ItemType.STOCK_HOT_CONCEPT_DESCRIPTION_WIDGET.ordinal -> {
                val binding = HotFryStockListContainerBinding.inflate(LayoutInflater.from(context), parent, false)
                return HotFryStockDetailViewHolder(context, binding)
            }

            ItemType.RELATE_STOCK_HEADER.ordinal -> {
                val binding = HotFryStockListContainerBinding.inflate(LayoutInflater.from(context), parent, false)
                return HotFryRelatedStockHeaderViewHolder(context, binding)
            }

            ItemType.RELATE_STOCK_STICKY_HEADER.ordinal -> {
                val binding = HotFryStockListContainerBinding.inflate(LayoutInflater.from(context), parent, false)
                return HotFryRelatedStockColHeaderViewHolder(context, binding)
            }

            ItemType.RELATE_STOCK_WIDGET.ordinal -> {
                val binding = HotFryStockListContainerBinding.inflate(LayoutInflater.from(context), parent, false)
                // Besides the colour, this holder also receives the parent RecyclerView group
                // itself.
                return HotFryRelatedStockItemListViewHolder(
                    context,
                    binding,
                    hotFryRelatedStockItemCallback,
                    preferencesUtils.getUpDownColor(),
                    parent
                )
            }
            ItemType.RELATE_ARTICLE_WIDGET.ordinal -> {
                val binding = RelatedArticleBinding.inflate(LayoutInflater.from(context), parent, false)
                return RelatedArticleViewHolder(context, binding, newsListCallback)
            }

            // The creator receives the counter's value before it is incremented. The first tag
            // list created gets 0, the second 1, and so on. The counter lives in the companion
            // object, so it is shared by every adapter instance, and this file only ever
            // increments it.
            ItemType.LYTY_TAG_PRODUCT_LIST.ordinal -> {
                val binding = CreatorViewLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
                val tagProductListCreator = LoyaltyProductListWithMoreBtnCreator(
                    context,
                    owner!!,
                    loyaltyCallBack,
                    LYTY_TAG_PRODUCT_LIST_COUNT
                )
                increaseTagCount()
                return LoyaltyTagProductListViewHolder(
                    context,
                    owner!!,
                    binding,
                    loyaltyCallBack,
                    tagProductListCreator
                )
            }

            ItemType.LYTY_LATEST_PRODUCT_LIST.ordinal -> {
                val binding = CreatorViewLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
                // Latest product lists reuse LoyaltyTagProductListViewHolder, but with the grid
                // creator and without touching the counter.
                val gridListingCreator = LoyaltyProductGridListWithMoreBtnCreator(context, owner!!, loyaltyCallBack)
                return LoyaltyTagProductListViewHolder(context, owner!!, binding, loyaltyCallBack, gridListingCreator)
            }

            ItemType.HOT_TOPIC_WIDGET.ordinal -> {
                val binding = CreatorViewLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
                val hotDiscussionCreator = HotDiscussionCreator(context, newsListCallback)
                return HotDiscussionViewHolder(context, binding, hotDiscussionCreator)
            }

            ItemType.COLUMN_POPULAR_COLUMNIST_WIDGET.ordinal -> {
                val binding = HotFryStockListContainerBinding.inflate(LayoutInflater.from(context), parent, false)
                val popularColumnistCreator = PopularColumnistCreator(context, newsListCallback, myFavouriteColumnistCallback, preferencesUtils)
                return PopularColumnistViewHolder(context, binding, popularColumnistCreator)
            }

            ItemType.COLUMN_MY_FAVOURITE_COLUMNIST_WIDGET.ordinal -> {
                val binding = HotFryStockListContainerBinding.inflate(LayoutInflater.from(context), parent, false)
                // The same creator class serves both favourite and hot columnist widgets. The
                // ItemType argument is what distinguishes them.
                val myFavouriteColumnistCreator = MyFavouriteColumnistCreator(context, newsListCallback, myFavouriteColumnistCallback, preferencesUtils, ItemType.COLUMN_MY_FAVOURITE_COLUMNIST_WIDGET)
                return MyFavouriteColumnistViewHolder(context, binding, myFavouriteColumnistCreator, activity)
            }

            ItemType.COLUMN_HOT_COLUMNIST_WIDGET.ordinal -> {
                val binding = HotFryStockListContainerBinding.inflate(LayoutInflater.from(context), parent, false)
                val myFavouriteColumnistCreator = MyFavouriteColumnistCreator(context, newsListCallback, myFavouriteColumnistCallback, preferencesUtils, ItemType.COLUMN_HOT_COLUMNIST_WIDGET)
                return MyFavouriteColumnistViewHolder(context, binding, myFavouriteColumnistCreator, activity)
            }

            ItemType.COLUMN_CATEGORY_OVERVIEW_WIDGET.ordinal -> {
                val binding = HotFryStockListContainerBinding.inflate(LayoutInflater.from(context), parent, false)
                val creator = ColumnCategoryOverviewCreator(context, newsListCallback, preferencesUtils)
                return ColumnCategoryOverviewViewHolder(context, binding, creator)
            }

            ItemType.COLUMN_CAROUSEL_LIST_WIDGET.ordinal -> {
                val binding = HotFryStockListContainerBinding.inflate(LayoutInflater.from(context), parent, false)
                val creator = ColumnistCarouselCreator(context, newsListCallback, preferencesUtils)
                return ColumnCarouselViewHolder(binding, creator)
            }

            ItemType.NEWS_GROUP_WIDGET.ordinal -> {
                val binding = NewsGroupWidgetLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
                // menuChiName is read now, so a later change does not reach existing news group
                // holders.
                return NewsGroupViewHolder(context, binding, fromWhere, firebaseLogUtil, menuChiName, newsListCallback)
            }

            ItemType.ALERT_MESSAGE_WIDGET.ordinal -> {
                val binding = HotFryStockListContainerBinding.inflate(LayoutInflater.from(context), parent, false)
                val alertMessageCreator = AlertMessageCreator(context, alertMessageCallback, preferencesUtils)
                return AlertMessageViewHolder(binding, alertMessageCreator)
            }

            ItemType.TV_PORTRAIT_VIDEO_SCROLLING_WIDGET.ordinal -> {
                val binding = HotFryStockListContainerBinding.inflate(LayoutInflater.from(context), parent, false)
                val portraitVideoScrollingCreator =
                    TvPortraitVideoScrollingViewCreator(context, newsListCallback, preferencesUtils)
                return TvPortraitVideoScrollingViewHolder(binding, portraitVideoScrollingCreator)
            }

            ItemType.HKET_PRO_HIT_WIDGET.ordinal -> {
                val binding = HketProHitWidgetBinding.inflate(LayoutInflater.from(context), parent, false)
                return HketProHitWidgetViewHolder(context, binding, fromWhere, newsListCallback)
            }

            ItemType.HKET_PRO_HIT_FINANCE_WIDGET.ordinal -> {
                val binding = HketProHitFinanceWidgetBinding.inflate(LayoutInflater.from(context), parent, false)
                return HketProHitFinanceWidgetViewHolder(context, binding, fromWhere, newsListCallback)
            }

            ItemType.HIGHLIGHT_NEWS_SCROLLING_WIDGET.ordinal -> {
                val binding = RecyclerViewWidgetBinding.inflate(LayoutInflater.from(context), parent, false)
                return HighlightNewsScrollingWidgetViewHolder(
                    context,
                    binding,
                    LayoutUtil.getInstance(activity),
                    newsListCallback
                )
            }

            ItemType.FOCUS_ARTICLE_WIDGET.ordinal -> {
                val binding = FocusArticleWidgetBinding.inflate(LayoutInflater.from(context), parent, false)
                return FocusArticleViewHolder(context, binding, fromWhere, newsListCallback)
            }

            ItemType.ACTIVITY_NEWS_LIST_ITEM_LARGE.ordinal -> {
                // The large, small and win-list member activity holders all get null as their
                // second argument and take their data later from bind.
                val binding = NewsListItemLargeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return MemberActivityNewsListLargeViewHolder(
                    binding,
                    null,
                    preferencesUtils,
                    context,
                    newsListCallback
                )
            }

            ItemType.ACTIVITY_NEWS_LIST_ITEM_SMALL.ordinal -> {
                val binding = MemberEventListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return MemberActivityNewsListSmallViewHolder(
                    binding,
                    null,
                    preferencesUtils,
                    context,
                    newsListCallback
                )
            }

            ItemType.ACTIVITY_WIN_LIST_HEADER.ordinal -> {
                val binding = WinListHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return WinListHeaderViewHolder(binding)
            }

            ItemType.ACTIVITY_WIN_LIST_ITEM.ordinal -> {
                val binding = WinListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return MemberActivityWinListItemViewHolder(binding, null, preferencesUtils, context, newsListCallback)
            }

            ItemType.COLUMN_RANKING_WIDGET.ordinal -> {
                val binding = ColumnRankingViewBinding.inflate(LayoutInflater.from(context), parent, false)
                return ColumnRankingViewHolder(context, binding, newsListCallback, preferencesUtils)
            }

            else -> {
                // Every view type without its own branch ends here, including any unrecognised
                // type string, because getItemViewType maps those to AD. adUtil!! throws
                // NullPointerException if the adapter came from the second constructor.
                val view = LayoutInflater.from(this.context).inflate(R.layout.ad_widget, parent, false)
                return ADViewHolder(activity, view, adUtil!!)
            }
        }
    }

    var datePickerWithIssueWidgetRowView: View? = null

    /**
     * Checks the holder's class in order, and the first matching branch wins. If one holder class
     * extends another, the more specific check has to stay earlier. Most branches use safe casts
     * and skip the bind when the item has a different type, which leaves the holder showing
     * whatever it last displayed. The hard as casts throw ClassCastException instead.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemData = dataList[position]

        // Reads the header title from the activity's view tree, so it reflects whatever that
        // TextView shows at bind time.
        if (itemData.type == "community_post_header_widget") {
            postCategory = activity?.findViewById<TextView>(R.id.tvTitle)?.text.toString()
        }

        val item = itemData.item
        val title = itemData.title

        if (holder is ShortcutViewHolder) {
            (itemData.item as? ShortCutDisplayModel)?.let {
                if (it.miniProgramList.isNullOrEmpty().not()) holder.onBind(it)
            }
        } else if (holder is MiniProgramViewHolder) {
            holder.onBind(position, item, itemData)
        } else if (holder is IndexStockViewHolder) {
            holder.onBind(position, item, itemData)
        } else if (holder is MyPortfolioViewHolder) {
            // Both calls run on every bind, with the regular bind first and the performance total
            // second.
            holder.apply {
                onBind(position, item, itemData)
                setTotalPerformance(itemData)
            }
        } else if (holder is MemberEventViewHolder) {
            holder.onBind(position, item, matchingSegmentList, itemData)
        } else if (holder is CarouselBannerViewHolder) {
            holder.onBind(position, item, matchingSegmentList, itemData)
        } else if (holder is CarouselArticleViewHolder) {
            holder.onBind(itemData)
        } else if (holder is MemberActivityRollingViewHolder) {
            holder.onBind(itemData)
        } else if (holder is ADViewHolder) {
            (item as? Ad)?.let { setAd(holder, position, it) }
        } else if (holder is VideoPortraitViewHolder) {
            // Copied on each bind so a recycled holder picks up the adapter's current topic.
            holder.channelTopic = channelTopic
            if (item is VideoAndArticleSegment) holder.onBind(position, item)
        } else if (holder is VideoViewHolder) {
            holder.channelTopic = channelTopic
            if (item is VideoAndArticleSegment) holder.onBind(position, item, isFromSubSectionVideoList)
        } else if (holder is ArticleViewHolder) {
            // isNewsMainFragment is read at bind time, so rows bound after setIsNewsMainFragment
            // get true and earlier ones keep false until they are rebound.
            if (item is VideoAndArticleSegment) holder.onBind(
                position,
                item,
                title,
                isNewsMainFragment = isNewsMainFragment
            )
        } else if (holder is AdRecyclerviewBannerViewHolder) {
            // Passes the holder to its own onBind together with the raw item, without any type
            // check.
            holder.onBind(dataList[position].item, holder)
        } else if (holder is MissionListingHolder) {
            // Hard cast: a lyty_mission row whose item is not a LoyaltyMission throws
            // ClassCastException here.
            val mission = dataList[position].item as LoyaltyMission
            holder.onBind(mission)
        } else if (holder is ProductListingHolder) {
            val productCatDisplayModel = dataList[position].item as ProductCatDisplayModel
            holder.onBind(productCatDisplayModel)
        } else if (holder is LoyaltyRewardProductListingHolder) {
            val productCatDisplayModel = dataList[position].item as ProductCatDisplayModel
            holder.onBind(dataList[position].title, productCatDisplayModel)
        } else if (holder is MemberEventHolder) {
            // Only the listing's segments are passed on, not the ArticleListing itself.
            val model = dataList[position].item as ArticleListing
            holder.onBind(model.segments)
        } else if (holder is SignInHolder) {
            val signInModel = dataList[position].item as MyDetailSignModel
            holder.onBind(signInModel)
        } else if (holder is CarouselCommunityViewHolder) {
            if (item is CommunityPostDisplayModel) holder.onBind(item)
        } else if (holder is RecommendTagViewHolder) {
            val recommendTag = dataList[position].item as RecommendTagListing
            holder.onBind(recommendTag)
        } else if (holder is TemplateMoreContentViewHolder) {
            val redirect = dataList[position].item as RedirectModel
            // Redirect rows must carry a widget, because !! throws NullPointerException otherwise.
            val widget = dataList[position].widget!!
            holder.onBind(redirect, widget)
        } else if (holder is TemplateColumnBriefContentWidgetViewHolder) {
            if (item is VideoAndArticleSegment) {
                val segment = dataList[position].item as VideoAndArticleSegment
                val widget = dataList[position].widget!!
                // The background colour comes from the row's widget data source, so the widget
                // must be present here as well.
                val bgColor = widget.dataSource.bgcolor
                holder.onBind(
                    segment,
                    bgColor,
                    convertMatchingToArticleSegmentList(matchingSegmentList)
                )
            }
        } else if (holder is TemplateContentImageWidgetViewHolder) {
            val redirection = dataList[position].item as RedirectModel
            holder.onBind(redirection)
        } else if (holder is TemplatePageBannerWidgetViewHolder) {
            val redirection = dataList[position].item as RedirectModel
            holder.onBind(redirection)
        } else if (holder is TemplateColumnContentWidgetViewHolder) {
            if (item is VideoAndArticleSegment) {
                val segment = dataList[position].item as VideoAndArticleSegment
                holder.onBind(
                    convertMatchingToArticleSegmentList(matchingSegmentList),
                    segment,
                    position
                )
            }
        } else if (holder is DatePickerWidgetViewHolder) {
            // Receives the full row list rather than its own item, because the date picker looks
            // across all rows.
            holder.onBind(dataList)
        } else if (holder is ColumnInfoWidgetViewHolder) {
            (item as? ColumnInfoAttribute)?.let { holder.onBind(it) }
        } else if (holder is NewTrendAnalysisHolder) {
            if (item is VideoAndArticleSegment) {
                val segment = dataList[position].item as VideoAndArticleSegment
                holder.onBind(
                    convertMatchingToArticleSegmentList(matchingSegmentList),
                    segment,
                    position
                )
            }
        } else if (holder is DatePickerWithIssueWidgetViewHolder) {
            if (item is IMoney) {
                val date = dataList[position].item as IMoney
                holder.onBind(date)
            }
        } else if (holder is MiniProgramWidgetViewHolder) {
            // Only the first element's type is checked before the unchecked cast, and an empty
            // list skips the bind. Because of type erasure, the cast does not check the remaining
            // elements at runtime.
            if (item is List<*> && item.isEmpty().not() && item[0] is TemplateMiniProgramSection) {
                holder.onBind(item as List<TemplateMiniProgramSection>)
            }
        } else if (holder is BannerWidgetViewHolder) {
            if (item is MiniProgramBannerDisplayModel) {
                item.appNav?.let { appNav ->
                    if (appNav.custom?.openMethod == OpenType.OS_SETTING.displayString) {
                        if (activity is MainActivity) activity.setAppPushWidget(
                            holder
                        )
                    }
                }
                holder.onBind(item)
            }
        } else if (holder is CommunityPostViewHolder) {
            if (item is CommunityPostDetail) {
                // extra is a Boolean only on rows built by addCreatePost, which stores
                // isFromTemplateCommunity there. All other post rows use the two-argument bind.
                when (val extra = itemData.extra) {
                    is Boolean -> holder.onBind(item, postCategory, extra)
                    else -> holder.onBind(
                        item,
                        postCategory
                    )
                }
            }
        } else if (holder is CommunityPostHeaderViewHolder) {
            holder.onBind(item)
        } else if (holder is CommunityTopickViewHolder) {
            if (item is CommunityTopickListingViewModel) holder.onBind(item)
        } else if (holder is HotCommunityViewHolder) {
            (item as? HotCommunityDisplayModel)?.let {
                // Empty community lists are not bound, leaving the holder as it was.
                if (it.communityList.isNotEmpty()) holder.onBind(it)
            }
        } else if (holder is FamilyGroupBarWidgetViewHolder) {
            if (item is List<*> && item.isEmpty().not() && item[0] is ThemeTagDisplayModel) {
                holder.onBind(item as List<ThemeTagDisplayModel>)
            }
        } else if (holder is HotTopicWidgetViewHolder) {
            if (item is List<*> && item.isEmpty().not() && item[0] is ThemeTagDisplayModel) {
                holder.onBind(item as List<ThemeTagDisplayModel>)
            }
        } else if (holder is HotFryStockListWidgetViewHolder) {
            (item as? HotFryStockListDisplayModel)?.let { holder.onBind(it) }
        } else if (holder is HotFryStockCardListViewHolder) {
            (item as? HotFryStockListDisplayModel)?.let {
                // A card list with no entries is skipped.
                if (it.list.isNotEmpty()) holder.onBind(it)
            }
        } else if (holder is HotFryStockDetailViewHolder) {
            (item as? HotFryStockDisplayModel)?.let { holder.onBind(it) }
        } else if (holder is HotFryRelatedStockHeaderViewHolder) {
            (item as? HotFryStockDisplayModel)?.let { holder.onBind(it) }
        } else if (holder is HotFryRelatedStockColHeaderViewHolder) {
            // Binds with no data: the sticky column header has nothing row-specific to show.
            holder.onBind()
        } else if (holder is HotFryRelatedStockItemListViewHolder) {
            (item as? HotFryStockDisplayModel)?.let { holder.onBind(it) }
        } else if (holder is RelatedArticleViewHolder) {
            // The unchecked cast cannot verify element types, so a wrong element surfaces only
            // when onBind reads it. The catch logs that failure instead of crashing the list.
            if (item is List<*>) {
                try {
                    holder.onBind(item as List<ArticleInformation>)
                } catch (e: Exception) {
                    Log.e(TAG, "data is not List<ArticleInformation>. Error: $e")
                }
            }
        } else if (holder is LoyaltyTagProductListViewHolder) {
            (item as? LoyaltyProductListWithMoreBtnDisplayModel)?.let { holder.onBind(it) }
        } else if (holder is HotDiscussionViewHolder) {
            (item as? HotDiscussionDisplayModel)?.let {
                // Overwrites the display model's articleList on every bind with a freshly
                // flattened list that includes only segments with an article id. The row's item
                // object itself is changed.
                it.articleList = convertMatchingToArticleSegmentList(matchingSegmentList)
                holder.onBind(it)
            }
        } else if (holder is ColumnCategoryOverviewViewHolder) {
            (item as? ColumnCategoryOverviewDisplayModel)?.let { holder.onBind(it) }
        } else if (holder is PopularColumnistViewHolder) {
            (item as? PopularColumnistDisplayModel)?.let { holder.onBind(it) }
        } else if (holder is MyFavouriteColumnistViewHolder) {
            (item as? PopularColumnistDisplayModel)?.let { holder.onBind(it) }
        } else if (holder is ColumnCarouselViewHolder) {
            (item as? ColumnCategoryOverviewDisplayModel)?.let { holder.onBind(it) }
        } else if (holder is NewsGroupViewHolder) {
            (item as? NewsGroupDisplayModel)?.let { holder.onBind(it) }
        } else if (holder is AlertMessageViewHolder) {
            holder.onBind()
        } else if (holder is TvPortraitVideoScrollingViewHolder) {
            (item as? VideoResponse)?.let { holder.onBind(it) }
        } else if (holder is HketProHitWidgetViewHolder) {
            (item as? HketProHitWidgetDisplayModel)?.let { holder.onBind(it) }
        } else if (holder is HketProHitFinanceWidgetViewHolder) {
            (item as? HketProHitWidgetDisplayModel)?.let { holder.onBind(it) }
        } else if (holder is HighlightNewsScrollingWidgetViewHolder) {
            (item as? HighLightNewsScrollingWidgetDisplayModel)?.let { holder.onBind(it) }
        } else if (holder is FocusArticleViewHolder) {
            (item as? FocusArticleWidgetDisplayModel)?.let { holder.onBind(it) }
        } else if (holder is MemberActivityNewsListLargeViewHolder) {
            (item as? MemberEvent)?.let {
                // itemList is rebuilt on each bind from every row whose item is a MemberEvent, in
                // list order. For rows [header, E1, ad, E2] it is [E1, E2], so the holder can
                // place the item within its siblings.
                holder.bind(
                    item = it,
                    itemList = dataList.filter { model -> model.item is MemberEvent }
                        .map { model -> model.item as MemberEvent }
                        .toList()
                )
            }
        } else if (holder is MemberActivityNewsListSmallViewHolder) {
            (item as? MemberEvent)?.let {
                holder.bind(
                    item = it,
                    itemList = dataList.filter { model -> model.item is MemberEvent }
                        .map { model -> model.item as MemberEvent }
                        .toList()
                )
            }
        } else if (holder is MemberActivityWinListItemViewHolder) {
            (item as? MemberEvent)?.let {
                holder.bind(
                    item = it,
                    itemList = dataList.filter { model -> model.item is MemberEvent }
                        .map { model -> model.item as MemberEvent }
                        .toList()
                )
            }
        } else if (holder is WinListHeaderViewHolder) {
            (item as? MemberEventUiModel.WinListHeader)?.let { holder.bind(it) }
        } else if (holder is ColumnRankingViewHolder) {
            (item as? MyFavouriteColumnistResponse.Data)?.let { holder.onBind(it.contents) }
        }
    }

    /**
     * The callback fields below stay null until their setters run. Each is handed to a holder or
     * creator only inside onCreateViewHolder.
     */
    private var communityVoteViewCallback: CommunityVoteViewCreator.CommunityVoteViewCallback? = null

    private var communityFileCallback: CommunityFileCallback? = null

    private var hotTopicCallBack: CommunityHotTopicViewCreator.HotTopicCallBack? = null

    private var hotFryStockCardCallback: HotFryStockCardListCreator.HotFryStockCardCallback? = null

    private var portfolioOnClickCallback: PortfolioOnClickCallback? = null

    private var hotFryStockListWidgetCallback: HotFryStockListCreator.HotFryStockListCallback? = null

    private var miniProgramOnItemClick: MiniProgramContentAdapter.MiniProgramOnItemClick? = null

    private var alertMessageCallback: AlertMessageCreator.AlertMessageCallback? = null

    private var hotFryRelatedStockItemCallback: HotFryRelatedStockItemCreator.HotFryRelatedStockItemCallBack? = null

    private var communityTopickListingCallback: CommunityTopickListingViewCreator.CommunityTopickListingCallBack? = null

    private var hotCommunityCallback: HotCommunityViewCreator.HotCommunityCallBack? = null

    private var familygroupTopicbarCallback: FamilygroupTopicbarCreator.FamilygroupTopicbarCallback? = null

    private var myFavouriteColumnistCallback: ColumnistAllDetailFragment.NavCallback? = null

    private var bannerCallBack: BannerViewCreator.BannerOnItemClickListener? = null

    /**
     * Non-null only after the second constructor. SignInHolder receives it.
     */
    private var startSignInCallBack: (() -> Unit)? = null

    /**
     * Like the other setters here, this only stores the value. Holders already created keep the
     * callback they were given.
     */
    fun setCommunityTopickListingCallBack(callBack: CommunityTopickListingViewCreator.CommunityTopickListingCallBack) {
        communityTopickListingCallback = callBack
    }

    fun setHotCommunityCallBack(hotCommunityCallBack: HotCommunityViewCreator.HotCommunityCallBack) {
        hotCommunityCallback = hotCommunityCallBack
    }

    fun setFamilygroupTopicbarCallBack(callBack: FamilygroupTopicbarCreator.FamilygroupTopicbarCallback) {
        familygroupTopicbarCallback = callBack
    }

    fun setCommunityVoteViewCallback(callBack: CommunityVoteViewCreator.CommunityVoteViewCallback) {
        communityVoteViewCallback = callBack
    }

    fun setCommunityFileCallback(callback: CommunityFileCallback) {
        communityFileCallback = callback
    }

    fun setAlertMessageWidgetCallback(callback: AlertMessageCreator.AlertMessageCallback) {
        alertMessageCallback = callback
    }

    fun setHotFryStockListWidgetCallback(hotFryStockListWidgetCallback: HotFryStockListCreator.HotFryStockListCallback) {
        this.hotFryStockListWidgetCallback = hotFryStockListWidgetCallback
    }

    private var communityPostHeaderCallback: CommunityPostHeaderViewHolder.CommunityPostHeaderCallback? = null
    fun setCommunityPostHeaderCallBack(communityPostHeaderCallback: CommunityPostHeaderViewHolder.CommunityPostHeaderCallback) {
        this.communityPostHeaderCallback = communityPostHeaderCallback
    }

    fun setSubSectionTabListSlidingCallback(callback: SubSectionFragment.SubSectionTabListSlidingCallback?) {
        subSectionTabListSlidingCallback = callback
    }

    fun setMyFavouriteColumnistCallback(callback: ColumnistAllDetailFragment.NavCallback?) {
        myFavouriteColumnistCallback = callback
    }

    /**
     * There is no way to turn the flag off again through this class.
     */
    fun setIsNewsMainFragment() {
        isNewsMainFragment = true
    }

    /**
     * Matches the row's type string exactly and case-sensitively, and the spellings vary, for
     * example "VIDEO_PORTRAIT" and "TV_Portrait_Video_Scrolling_Widget". Some strings map to
     * constants with other names, such as "hot_discussion_widget" to HOT_TOPIC_WIDGET and
     * "rolling_article_widget_wt_headline_small" to MEMBER_EVENT. Any unlisted string maps to AD.
     */
    override fun getItemViewType(position: Int): Int {
        NewsMainFragment.currentTabName
        return when (dataList[position].type) {
            "shortcut_widget" -> ItemType.SHORTCUT_WIDGET
            "miniprogram_widget" -> ItemType.MINI_PROGRAM
            "small_tools_widget" -> ItemType.SMALL_TOOLS
            "index_widget" -> ItemType.INDEX_STOCK
            "article_small" -> ItemType.ARTICLE_SMALL_SEGMENT
            "article_big" -> ItemType.ARTICLE_LARGE_SEGMENT
            "rolling_banner_widget_wo_caption" -> ItemType.ROLLING_BANNER_WIDGET_WO_CAPTION
            "rolling_banner_widget_wt_caption" -> ItemType.ROLLING_BANNER_WIDGET_WT_CAPTION
            "member_activity_rolling_widget" -> ItemType.MEMBER_ACTIVITY_ROLLING_WIDGET
            "rolling_article_widget_wt_headline_larger" -> ItemType.ROLLING_ARTICLE_WIDGET_WT_HEADLINE_LARGER
            "article_no_pic" -> ItemType.ARTICLE_NO_PICTURE_SEGMENT
            "video" -> ItemType.VIDEO_SEGMENT
            "VIDEO_PORTRAIT" -> ItemType.VIDEO_PORTRAIT
            "rolling_article_widget_wt_headline_small" -> ItemType.MEMBER_EVENT
            "portfolio_widget" -> ItemType.MY_PORTFOLIO
            "ad_list_widget" -> ItemType.AD_LIST_WIDGET
            "lyty_signin" -> ItemType.SIGN_IN
            "lyty_mission" -> ItemType.MISSION
            "lyty_reward" -> ItemType.LOYALTY_REWARD
            "lyty_rolling_reward_widget" -> ItemType.LOYALTY_THIN_REWARD_PRODUCT
            "iconbox_2columns_wtheadline" -> ItemType.MEMBER
            "cmty_recommended_post_widget" -> ItemType.COMMUNITY_WIDGET
            "cmty_recommended_theme_widget" -> ItemType.RECOMMEND_WIDGET
            "content_image_widget" -> ItemType.CONTENT_IMAGE_WIDGET
            "page_redirect_widget" -> ItemType.PAGE_REDIRECT_WIDGET
            "page_redirect_widget_topic" -> ItemType.PAGE_REDIRECT_WIDGET_TOPIC
            "column_brief_content_widget" -> ItemType.COLUMN_BRIEF_CONTENT_WIDGET
            "page_banner_widget" -> ItemType.PAGE_BANNER_WIDGET
            "column_content_widget" -> ItemType.COLUMN_CONTENT_WIDGET
            "calendar_pt_widget" -> ItemType.CALENDAR_PT_WIDGET
            "calendar_widget" -> ItemType.CALENDAR_WIDGET
            "calendar_of_past_widget" -> ItemType.CALENDAR_OF_PAST_WIDGET
            "column_info_widget" -> ItemType.COLUMN_INFO_WIDGET
            "checkered_listing_widget" -> ItemType.CHECKERED_LISTING_WIDGET
            "calendar_with_issue_widget" -> ItemType.CALENDAR_WITH_ISSUE_WIDGET
            "mp_store_widget" -> ItemType.MP_STORE_WIDGET
            "mp_store_banner_widget" -> ItemType.MP_STORE_BANNER_WIDGET
            "community_post_header_widget" -> ItemType.COMMUNITY_POST_HEADER_WIDGET
            "cmty_listing_widget" -> ItemType.CMTY_LISTING_WIDGET
            "cmty_recommended_category_tag_widget" -> ItemType.CMTY_RECOMMENDED_CATEGORY_TAG_WIDGET
            "cmty_recommended_category_widget" -> ItemType.CMTY_RECOMMENDED_CATEGORY_WIDGET
            "cmty_recommended_tag_with_background_widget" -> ItemType.CMTY_RECOMMENDED_TAG_WITH_BACKGROUND_WIDGET
            "cmty_recommended_tag_widget" -> ItemType.CMTY_RECOMMENDED_TAG_WIDGET
            "rolling_stock_hot_concept_widget" -> ItemType.ROLLING_STOCK_HOT_CONCEPT_WIDGET
            "stock_hot_concept_card_widget" -> ItemType.STOCK_HOT_CONCEPT_CARD_WIDGET
            "stock_hot_concept_detail_page" -> ItemType.STOCK_HOT_CONCEPT_DETAIL_PAGE
            "stock_hot_concept_description_widget" -> ItemType.STOCK_HOT_CONCEPT_DESCRIPTION_WIDGET
            "relate_stock_header" -> ItemType.RELATE_STOCK_HEADER
            "relate_stock_sticky_header" -> ItemType.RELATE_STOCK_STICKY_HEADER
            "relate_stock_widget" -> ItemType.RELATE_STOCK_WIDGET
            "relate_article_widget" -> ItemType.RELATE_ARTICLE_WIDGET
            "lyty_tag_product_list" -> ItemType.LYTY_TAG_PRODUCT_LIST
            "lyty_latest_product_list" -> ItemType.LYTY_LATEST_PRODUCT_LIST
            "hot_discussion_widget" -> ItemType.HOT_TOPIC_WIDGET
            "column_popular_columnist_widget" -> ItemType.COLUMN_POPULAR_COLUMNIST_WIDGET
            "column_my_favourite_columnist_widget" -> ItemType.COLUMN_MY_FAVOURITE_COLUMNIST_WIDGET
            "column_hot_columnist_widget" -> ItemType.COLUMN_HOT_COLUMNIST_WIDGET
            "column_category_overview_widget" -> ItemType.COLUMN_CATEGORY_OVERVIEW_WIDGET
            "column_carousel_list_widget" -> ItemType.COLUMN_CAROUSEL_LIST_WIDGET
            "news_group_widget" -> ItemType.NEWS_GROUP_WIDGET
            "alert_message_widget" -> ItemType.ALERT_MESSAGE_WIDGET
            "topic_widget" -> ItemType.TOPIC_WIDGET
            "TV_Portrait_Video_Scrolling_Widget" -> ItemType.TV_PORTRAIT_VIDEO_SCROLLING_WIDGET
            "hket_pro_hit_widget" -> ItemType.HKET_PRO_HIT_WIDGET
            "hket_pro_hit_knowledge_widget" -> ItemType.HKET_PRO_HIT_FINANCE_WIDGET
            "hightlight_news_scrolling_widget" -> ItemType.HIGHLIGHT_NEWS_SCROLLING_WIDGET
            "focus_article_widget" -> ItemType.FOCUS_ARTICLE_WIDGET
            "ACTIVITY_NEWS_LIST_ITEM_LARGE" -> ItemType.ACTIVITY_NEWS_LIST_ITEM_LARGE
            "ACTIVITY_NEWS_LIST_ITEM_SMALL" -> ItemType.ACTIVITY_NEWS_LIST_ITEM_SMALL
            "ACTIVITY_WIN_LIST_HEADER" -> ItemType.ACTIVITY_WIN_LIST_HEADER
            "ACTIVITY_WIN_LIST_ITEM" -> ItemType.ACTIVITY_WIN_LIST_ITEM
            "column_ranking_widget" -> ItemType.COLUMN_RANKING_WIDGET
            else -> ItemType.AD
        }.ordinal
    }

    /**
     * Counts rows, not segments. matchingSegmentList does not affect the row count.
     */
    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Replaces both lists and reports a range change; a full data set change too when the row count changed.
     */
    fun notifyDataSetChangedData(combineModel: CombineListModel, isDatePicker: Boolean = false) {
        // oldCount is taken before clearing, so the size comparison is between the old and new row
        // lists. With 10 old rows and 12 new ones, a full data set change is sent as well as the
        // range change. With 12 and 12, only the range change is sent.
        val fullList = combineModel.fullList
        val onClickList = combineModel.onClickList
        val oldCount = itemCount
        dataList.clear()
        matchingSegmentList.clear()
        dataList.addAll(fullList)
        matchingSegmentList.addAll(onClickList)
        if (itemCount != oldCount) notifyDataSetChanged()

        // The range starts at row 0. With 12 new rows and isDatePicker false, the call is
        // notifyItemRangeChanged(0, 12). With isDatePicker true it is (1, 12), which leaves row 0
        // out of the range.
        var position = 0
        if (isDatePicker) {
            position = 1
            // Only runs if a calendar holder has already been created. Otherwise the isDatePicker
            // flag only moves the range start.
            datePickerWidget?.setDisplayTodayNoArticle(dataList)
        }

        // Scans rows in order until the first calendar widget, so every row reached by the loop
        // must carry a widget or the !! throws NullPointerException.
        for (item in dataList) {
            when (item.widget!!.type) {
                // calendar widgets are refreshed after a short delay
                "calendar_of_past_widget", "calendar_widget", "calendar_with_issue_widget" -> {
                    // position and fullList.size are captured now and used 700 ms later on the
                    // main thread. For 12 rows with isDatePicker true, the delayed call is
                    // notifyItemRangeChanged(1, 12).
                    Handler(Looper.getMainLooper()).postDelayed({
                        notifyItemRangeChanged(
                            position,
                            fullList.size
                        )
                    }, 700)
                    // Returning here skips the immediate range notification below, so a list
                    // containing a calendar widget is refreshed only by the delayed post.
                    return
                }
                else -> {}
            }
        }
        notifyItemRangeChanged(position, fullList.size)
    }

    /**
     * Same replacement as notifyDataSetChangedData, but always followed by a full data set change,
     * with no delay and no calendar handling.
     */
    fun updateListData(combineModel: CombineListModel) {
        val fullList = combineModel.fullList
        val onClickList = combineModel.onClickList
        dataList.clear()
        matchingSegmentList.clear()
        dataList.addAll(fullList)
        matchingSegmentList.addAll(onClickList)
        notifyDataSetChanged()
    }

    /**
     * Adds rows and segments without telling RecyclerView. The caller has to send the insert
     * notification, for example notifyItemRangeInserted(previous size, newList.size), or the view
     * will not match dataList.
     */
    fun appendData(
        newList: List<MainContentResultModel>,
        newOnClickList: List<MatchingSegmentModel>
    ) {
        dataList.addAll(newList)
        matchingSegmentList.addAll(newOnClickList)
    }

    fun setVideoOnClickCallback(videoOnClickCallback: VideoOnClickCallback) {
        this.videoOnClickCallback = videoOnClickCallback
    }

    fun setPostItemOnClickCallBack(postItemOnClickCallBack: PostItemOnClickCallBack) {
        this.mPostItemOnClickCallBack = postItemOnClickCallBack
    }

    fun setPortfolioOnClickCallback(portfolioOnClickCallback: PortfolioOnClickCallback) {
        this.portfolioOnClickCallback = portfolioOnClickCallback
    }

    fun setHotTopicCallBack(hotTopicCallBack: CommunityHotTopicViewCreator.HotTopicCallBack?) {
        this.hotTopicCallBack = hotTopicCallBack
    }

    fun setBannerCallBack(callBack: BannerViewCreator.BannerOnItemClickListener?) {
        this.bannerCallBack = callBack
    }

    fun setMiniProgramOnItemClick(callBack: MiniProgramContentAdapter.MiniProgramOnItemClick?) {
        this.miniProgramOnItemClick = callBack
    }

    fun setHotFryRelatedStockItemCallback(callback: HotFryRelatedStockItemCreator.HotFryRelatedStockItemCallBack?) {
        this.hotFryRelatedStockItemCallback = callback
    }

    fun setHotFryStockCardCallback(callback: HotFryStockCardListCreator.HotFryStockCardCallback?) {
        this.hotFryStockCardCallback = callback
    }

    /**
     * Builds a new targeting map on each bind: visitor_key from the stored role name, plus section
     * when channelTopic is non-empty. Any exception during setup or binding is caught and dropped,
     * which leaves that ad row unbound instead of crashing the list.
     */
    private fun setAd(holder: ADViewHolder, position: Int, ad: Ad) {
        try {
            val customTargeting: MutableMap<String, Any> = HashMap()
            customTargeting["visitor_key"] = preferencesUtils.getRoleName()
            if (channelTopic.isNotEmpty()) {
                customTargeting["section"] = channelTopic
            }
            holder.setADData(adViewMap, customTargeting, ad)
            holder.onBind(position, ad)
        } catch (e: Exception) {
            // ad binding errors are ignored
        }
    }

    /**
     * Keeps every VideoAndArticleSegment from groups typed verticalSegmentType or
     * horizontalSegmentType, in order, including segments with a null articleId. For groups
     * [vertical: A, B(no id)] and [other: C], it returns [A, B], while the companion version
     * returns [A].
     */
    private fun convertMatchingToVideoAndArticleSegmentList(matchingList: ArrayList<MatchingSegmentModel>): List<VideoAndArticleSegment> {
        val videoAndArticleSegment = mutableListOf<VideoAndArticleSegment>()
        matchingList.forEach { matching ->
            if (matching.type == "verticalSegmentType" || matching.type == "horizontalSegmentType") {
                if (matching.segmentList.isNotEmpty()) {
                    matching.segmentList.forEach { segment ->
                        if (segment is VideoAndArticleSegment) {
                            videoAndArticleSegment.add(segment)
                        }
                    }
                }
            }
        }

        return videoAndArticleSegment
    }

    /**
     * Set through setVideoOnClickCallback and passed to the rolling, carousel and video holders
     * when they are created.
     */
    interface VideoOnClickCallback {
        fun onVideoClick(videoSegments: VideoSegments?, position: Int = 0)

        fun onChannelClick(channelTopic: String, segment: VideoAndArticleSegment)
    }

    /**
     * Set through setPortfolioOnClickCallback and attached to MyPortfolioViewHolder at creation.
     */
    interface PortfolioOnClickCallback {
        fun setPortfolioOnClick(sectionName: String)
    }

    /**
     * The main outward channel: most holders receive it and call it for navigation, sharing,
     * bookmarks, calendar picks and scroll tracking. It may be null if the constructor used did
     * not set it.
     */
    interface NewsListAdapterCallback {
        fun getMoreThemeTag()
        fun onBack()
        fun toArticleDetail(
            articleList: List<VideoAndArticleSegment>,
            segment: VideoAndArticleSegment,
            position: Int,
            eventId: String = "",
            widgetName: String = ""
        )

        /**
         * widgetType defaults to VIDEO_PORTRAIT, so callers from other widgets pass their own
         * ItemType to be told apart.
         */
        fun onPortraitVideoClick(
            videoAndArticleSegment: VideoAndArticleSegment,
            position: Int = 0,
            widgetType: ItemType = ItemType.VIDEO_PORTRAIT,
            specificEventId: String = ""
        )

        fun onChannelClick(
            segment: VideoAndArticleSegment,
            position: Int,
            channelTopic: String = "",
            articleList: List<VideoAndArticleSegment>
        )

        fun onDatePickClick(isOpen: Boolean)
        fun onCalendarSelectDate(date: String)
        fun onCalendarWithIssueSelectDate(date: String)
        fun shortcutOnItemClickListener(appNavigationStore: AppNavigationStore?)

        fun onShare(
            pageId: String,
            columnName: String? = null
        )

        fun onShareVideo(videoAndArticleSegment: VideoAndArticleSegment)
        fun onMyFavouriteColumnistClick(
            model: ColumnistDisplayModel,
            onResult: (isFavourite: Boolean) -> Unit
        )

        fun redirectMoreAction(
            pageId: String,
            titleName: String,
            fromWhere: String = "",
            eventId: String = "",
            needToNav: Boolean = true
        )

        /**
         * fromWidget lets an implementation tell which widget type asked for the template list.
         * Null means the caller did not say.
         */
        fun goToTemplateListByName(titleName: String, fromWidget: ItemType? = null, widgetTitle: String? = null)
        fun goToThemeTagDetailPage(tagId: String)
        /**
         * Receives the ScrollDirection enum of HotFryStockListCreator together with an event id
         * for the widget that scrolled.
         */
        fun onWidgetScroll(
            eventId: String,
            scrollDirection: HotFryStockListCreator.ScrollDirection
        )

        /**
         * Adding and removing a bookmark take the same parameters. The view holder is passed so
         * the implementation can update that row's bookmark state.
         */
        fun onRemoveBookMark(
            contentId: String,
            bookMarkType: BookMarkType?,
            headLine: String,
            contentImport: String,
            sectionName: String,
            sectionId: String,
            viewHolder: BaseArticleWidgetViewHolder?
        )

        fun onAddBookMark(
            contentId: String,
            bookMarkType: BookMarkType?,
            headLine: String,
            contentImport: String,
            sectionName: String,
            sectionId: String,
            viewHolder: BaseArticleWidgetViewHolder?
        )

        /**
         * widgetName defaults to the four-letter string "null", not to Kotlin null, so
         * implementations see that text when the caller omits it.
         */
        fun onShareArticle(videoAndArticleSegment: VideoAndArticleSegment, widgetName: String? = "null")
    }

    /**
     * These members are shared by all adapter instances. The counter persists for the life of the
     * process unless other code resets it.
     */
    companion object {
        var LYTY_TAG_PRODUCT_LIST_COUNT = 0
        fun increaseTagCount() {
            LYTY_TAG_PRODUCT_LIST_COUNT += 1
        }

        /**
         * Like the private conversion, but it also drops segments whose articleId is null. For
         * groups [horizontal: A, B(no id), C] it returns [A, C]. Its callers in this class use the
         * result as article lists for column, trend and discussion widgets.
         */
        fun convertMatchingToArticleSegmentList(matchingList: ArrayList<MatchingSegmentModel>): List<VideoAndArticleSegment> {
            val videoAndArticleSegment = mutableListOf<VideoAndArticleSegment>()
            matchingList.forEach { matching ->
                if (matching.type == "verticalSegmentType" || matching.type == "horizontalSegmentType") {
                    if (matching.segmentList.isNotEmpty()) {
                        matching.segmentList.forEach { segment ->
                            if (segment is VideoAndArticleSegment && segment.articleId != null) {
                                videoAndArticleSegment.add(segment)
                            }
                        }
                    }
                }
            }

            return videoAndArticleSegment
        }
    }

    /**
     * Inserts the new post just before the first existing cmty_listing_widget row that holds a
     * CommunityPostDetail. For rows [header, postA, postB] the result is [header, new, postA,
     * postB]. The loop walks a copy and stops after one insert. With no such row nothing is added
     * and no notification is sent, and the return is always a fresh copy of dataList.
     */
    fun addCreatePost(
        communityPostDetail: CommunityPostDetail,
        isFromTemplateCommunity: Boolean = false
    ): MutableList<MainContentResultModel>? {
        val copyDataList = dataList.toMutableList()
        for (index in copyDataList.indices) {
            val element = copyDataList[index]
            if (element.type == "cmty_listing_widget" && element.item is CommunityPostDetail) {
                val itemData = MainContentResultModel()
                // Relies on MainContentResultModel() starting with a non-null widget. If it did
                // not, the !! here would throw.
                itemData.widget!!.type = "cmty_listing_widget"
                itemData.type = "cmty_listing_widget"
                itemData.item = communityPostDetail
                // Read back in onBindViewHolder, where a Boolean extra selects the three-argument
                // CommunityPostViewHolder.onBind.
                itemData.extra = isFromTemplateCommunity
                dataList.add(index, itemData)
                notifyDataSetChanged()
                break
            }
        }

        return dataList.toMutableList()
    }

    /**
     * Finds the row by widget type and postId, then replaces it with a new model rather than
     * changing the old one. The new row carries no extra flag, so it binds through the
     * two-argument path. An unknown postId changes nothing, and a copy of dataList is returned
     * either way.
     */
    fun editPost(communityPostDetail: CommunityPostDetail): MutableList<MainContentResultModel>? {
        val copyDataList = dataList.toMutableList()
        for (index in copyDataList.indices) {
            val element = copyDataList[index]
            // Unlike addCreatePost and deletePost, this test reads widget!!.type, so every row
            // checked here must carry a widget.
            if (element.widget!!.type == "cmty_listing_widget") {
                val dataItem = element.item
                if (dataItem is CommunityPostDetail && dataItem.postId == communityPostDetail.postId) {
                    val itemData = MainContentResultModel()
                    itemData.widget!!.type = "cmty_listing_widget"
                    itemData.type = "cmty_listing_widget"
                    itemData.item = communityPostDetail
                    dataList[index] = itemData
                    notifyDataSetChanged()
                    break
                }
            }
        }

        return dataList.toMutableList()
    }

    /**
     * Removes only the first row whose post matches postId. An unknown id leaves the list and the
     * view unchanged, and the caller still gets a copy of dataList.
     */
    fun deletePost(postId: String): MutableList<MainContentResultModel>? {
        val copyDataList = dataList.toMutableList()
        for (index in copyDataList.indices) {
            val element = copyDataList[index]
            if (element.type == "cmty_listing_widget") {
                val dataItem = element.item
                if (dataItem is CommunityPostDetail && dataItem.postId == postId) {
                    dataList.removeAt(index)
                    notifyDataSetChanged()
                    break
                }
            }
        }

        return dataList.toMutableList()
    }

    /**
     * Appends one relate_article_widget row at the end. onBindViewHolder later casts its item list
     * to List<ArticleInformation>.
     */
    fun addRelatedArticles(relatedArticles: List<ArticleInformation>) {
        val mainContentResultModel = MainContentResultModel()
        mainContentResultModel.type = "relate_article_widget"
        mainContentResultModel.item = relatedArticles
        dataList.add(mainContentResultModel)
        notifyDataSetChanged()
    }

    // Start of Sticky Header
    override fun isStickyHeader(position: Int): Boolean {
        val headers = listOf<Int>(
            ItemType.COMMUNITY_POST_HEADER_WIDGET.ordinal,
            ItemType.RELATE_STOCK_STICKY_HEADER.ordinal
        )
        return headers.contains(getItemViewType(position))
    }

    /**
     * The flag is set only when the header view contains llCreatorLayout. Header views without
     * that id leave the flag untouched.
     */
    override fun setupStickyHeaderView(stickyHeader: View?) {
        val llCreatorLayout = stickyHeader?.findViewById<LinearLayout>(R.id.llCreatorLayout)

        if (llCreatorLayout != null ) {
            isStickyHeader = true
        }
    }

    /**
     * Uses the same llCreatorLayout test as setup, so only headers that turned the flag on turn it
     * off.
     */
    override fun teardownStickyHeaderView(stickyHeader: View?) {
        val llCreatorLayout = stickyHeader?.findViewById<LinearLayout>(R.id.llCreatorLayout)

        if (llCreatorLayout != null ) {
            isStickyHeader = false
        }
    }
    //End of Sticky Header

    fun getIsStickyHeader(): Boolean {
        // True from a setup call on a header view containing llCreatorLayout until the matching
        // teardown.
        return isStickyHeader
    }
}

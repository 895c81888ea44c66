package com.dorvarix.android.text.iet.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.ViewTreeObserver
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvarix.android.text.iet.adapter.article.viewHolder.MiniProgramViewHolder
import com.dorvarix.android.text.iet.adapter.home.content.MiniProgramContentAdapter
import com.dorvarix.android.text.iet.base.BaseFragment
import com.dorvarix.android.text.iet.model.columnist.PopularColumnistDisplayModel
import com.dorvarix.android.text.iet.model.community.HotCommunityItemDisplayModel
import com.dorvarix.android.text.iet.model.hotFryStockList.HotFryStockListDisplayModel
import com.dorvarix.android.text.iet.model.listing.AppNavigation
import com.dorvarix.android.text.iet.model.listing.ArticleSegments
import com.dorvarix.android.text.iet.model.listing.CombineListModel
import com.dorvarix.android.text.iet.model.listing.MainContentResultModel
import com.dorvarix.android.text.iet.model.listing.MatchingSegmentModel
import com.dorvarix.android.text.iet.model.listing.PageAttribute
import com.dorvarix.android.text.iet.model.listing.SignatureType
import com.dorvarix.android.text.iet.model.listing.VideoAndArticleSegment
import com.dorvarix.android.text.iet.model.listing.VideoSegments
import com.dorvarix.android.text.iet.model.menu.MenuNew
import com.dorvarix.android.text.iet.model.myDetail.LoyaltyMissionItem
import com.dorvarix.android.text.iet.model.preset.AlertMessage
import com.dorvarix.android.text.iet.ui.columnist.ColumnistAllDetailFragment
import com.dorvarix.android.text.iet.ui.community.TemplateCommunityMainFragment
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageThemeTagFragment
import com.dorvarix.android.text.iet.ui.community.themeListing.ThemeListingActivity
import com.dorvarix.android.text.iet.ui.loyalty.displayModel.ProductListDisplayModel
import com.dorvarix.android.text.iet.ui.loyalty.productDetail.LoyaltyProductDetailFragment
import com.dorvarix.android.text.iet.ui.main.displayModel.OpenPageDisplayModel
import com.dorvarix.android.text.iet.ui.member.memberEvent.slider.UserDetailActivity
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.ui.paidzone.adapter.viewHolder.AdRecyclerviewBannerViewHolder
import com.dorvarix.android.text.iet.ui.portfolio.hotFryStockList.HotFryStockListDetailFragment
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity
import com.dorvarix.android.text.iet.ui.subSection.SubSectionFragment
import com.dorvarix.android.text.iet.util.enum_.FromWhereEnum
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.login.LoginUtils
import com.dorvarix.android.text.iet.util.navigation.ContentFragmentUtil
import com.dorvarix.android.text.iet.util.navigation.OpenType
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.android.text.iet.util.widget.CommunityHotTopicViewCreator
import com.dorvarix.android.text.iet.util.widget.CommunityTopickListingViewCreator
import com.dorvarix.android.text.iet.util.widget.HotCommunityViewCreator
import com.dorvarix.android.text.iet.util.widget.common.AlertMessageCreator
import com.dorvarix.android.text.iet.util.widget.hotFryStockList.HotFryRelatedStockItemCreator
import com.dorvarix.android.text.iet.util.widget.hotFryStockList.HotFryStockListCreator
import com.dorvarix.news.R
import com.dorvarix.news.databinding.NewsMainContentFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

// Excerpt: this file holds one section of NewsMainContentFragment, the fragment that shows
// the news listing. This section covers building the list adapter, wiring its callbacks
// (banner, loyalty, video, portfolio, community, stock and columnist actions) and attaching
// the adapter and layout manager to the recycler view.
//
// Members used here but declared in other sections:
//   val preferencesUtils: PreferencesUtils
//   val vm: ListingShareViewModel
//   val currentTopTab: String
//   fun setListingAutoPlay(canAutoPlay: Boolean)
//   fun videoFirebaseLogSv(segment: VideoSegments)
//   fun videoFirebaseLogAction(segment: VideoSegments, position: Int)
@AndroidEntryPoint
class NewsMainContentFragment : BaseFragment() {
    
    private lateinit var binding: NewsMainContentFragmentBinding
    
    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil
    
    var isNewTemplate = false
    /**
     * When true, video taps log the TV screen and tap events inline instead of calling the shared
     * video log helpers.
     */
    private var isTvPage = false
    /**
     * The default layout manager. It is replaced by a two-column grid when the list starts with a
     * checkered widget.
     */
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Must be assigned before initAdapter. If it is not, reading it there throws inside the try,
     * and no adapter is built.
     */
    private lateinit var mCallback: MiniProgramViewHolder.DirectServiceFragmentCallBack
    lateinit var mContext: Activity
    /**
     * elapsedRealtime of the last accepted video tap. It is 0 until the first, and ignored taps do
     * not change it.
     */
    private var mLastClickTime: Long = 0
    private var menu: MenuNew? = null
    private var myFavouriteColumnistCallback: ColumnistAllDetailFragment.NavCallback? = null
    /**
     * Replaced on every initAdapter. It is null from the start of a build until construction
     * succeeds.
     */
    private var newsMainListAdapter: NewsListAdapter? = null
    /**
     * When null, initAdapter installs a fallback that opens the target page as a sub section.
     */
    private var subSectionTabListSlidingCallback: SubSectionFragment.SubSectionTabListSlidingCallback? = null
    private val TAG = "NewsMainContentFragment"
    var url: String? = null
    private var pageId: String? = null
    var fromWhere: String? = null
    private var newsListCallback: NewsListAdapter.NewsListAdapterCallback? = null
    /**
     * One instance per fragment, handed to every adapter built here.
     */
    private val bannerCallBack = BannerCallBack()
    
    @Suppress("LongMethod", "CyclomaticComplexMethod")
    private fun initAdapter(combineListModel: CombineListModel) {
        with(binding) {
            // Set adapter
            newsMainListAdapter = null
            // The old adapter reference has just been dropped. If construction below throws, the
            // field stays null.
            combineListModel.run {
                // The same fullList is passed to the adapter and indexed at 0 when choosing the
                // layout manager.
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
                                override fun adBannerOnClick(url: String, pos: Int) {
                                    // Banner taps log event 2032, with top_tab and main_tab both
                                    // set to the current top tab and the tapped URL as
                                    // tap_element.
                                    firebaseLogUtil.clear().putString("screen_name", "listing")
                                        .putString("content_type", "article")
                                        .putString("top_tab", currentTopTab)
                                        .putString(
                                            "main_tab",
                                            currentTopTab
                                        )
                                        .putString("bot_tab", "新聞")
                                        .putString("position", pos.toString())
                                        .putString("tap_element", url).putString(
                                            "event_id",
                                            "2032"
                                        )
                                        .logEvent("banner_ad_tap")
                                }
                                
                                // Banner swipes log event 2031, with the direction sent as its
                                // integer value.
                                override fun adBannerOnSwipe(swipeDirection: Int, pos: Int) {
                                    firebaseLogUtil.clear().putString("screen_name", "listing")
                                        .putString("content_type", "article")
                                        .putString("top_tab", currentTopTab)
                                        .putString(
                                            "main_tab",
                                            currentTopTab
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
                                override fun productMoreAction() {
                                    // Opens the product list without arguments, so no tab is
                                    // preselected.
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
                                    // The product detail page receives only the product id.
                                    // widgetName is not passed on.
                                    navToPage(R.id.navLoyaltyProductDetail, bundle)
                                }
                                
                                override fun loyaltyMoreOnClick(
                                    productTagId: String,
                                    widgetName: String
                                ) {
                                    val bundle: Bundle =
                                        bundleOf("KEY_TO_PRODUCT_TERM_TAB_ID" to productTagId)
                                    // The tag id is passed under "KEY_TO_PRODUCT_TERM_TAB_ID". The
                                    // product list page reads that key to pick its tab.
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
                        override fun onAlertMessageClicked(alertMessage: AlertMessage?) {
                            // An alert message without an appNavigation ignores taps.
                            alertMessage?.appNavigation?.let {
                                ToPageUtil.openAppNavigation(requireContext(), it, null, true)
                            }
                        }
                        
                        override fun onAlertMessageDismissed(alertMsgId: Int?) {
                            // Read-modify-write of the whole stored set, so repeated dismissals of
                            // one id are kept once. A null id is stored as the string "null",
                            // because Int?.toString() gives "null".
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
                                videoSegments: VideoSegments,
                                position: Int
                            ) {
                                // Preventing multiple clicks, using the threshold of 2000 ms
                                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                                    return
                                }
                                mLastClickTime = SystemClock.elapsedRealtime()
                                // Autoplay on the listing is stopped before the detail page opens.
                                // Without this, listing video would keep playing behind it.
                                setListingAutoPlay(false)
                                
                                // A null videoId still opens the detail page, with an empty id.
                                val videoId: String = videoSegments.videoId ?: ""
                                // The click key is the video id with a "v" suffix, for example
                                // "8123" becomes "8123v". A null id gives just "v".
                                val clickId: String = (videoSegments.videoId ?: "") + "v"
                                contentIdImpressionCount.clickToSendLog(clickId)
                                
                                ToPageUtil.goVideoDetailPage(mContext, videoId, false, 0, true)
                                // On the TV page both events are built inline, with bot_tab "TV"
                                // and event_id 3000. Other pages use the shared helpers, the
                                // action log first and then the screen view.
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
                                    // Positions are logged 1-based, so adapter position 0 is sent
                                    // as "1".
                                    firebaseLogUtil.clear().putString("screen_name", "video_listing")
                                        .putString(
                                            "position",
                                            (position + 1).toString()
                                        )
                                        .putString("content_id", videoSegments.videoId ?: "")
                                        .putString("content_type", "article")
                                        .putString("main_tab", currentTopTab)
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
                            
                            override fun onChannelClick(
                                channelTopic: String,
                                segment: VideoAndArticleSegment
                            ) {
                                // A segment without a dataSource makes the tap do nothing.
                                if (segment.editoralIconDetails?.dataSource != null) {
                                    // Two signature codes lead to member pages. A logged-out user
                                    // is sent to login, with request code 0 and source "menu". A
                                    // logged-in user opens UserDetailActivity with the matching
                                    // SignatureType.
                                    if (segment.editoralIconDetails?.dataSource?.signatureCode == "memactivity_iet") {
                                        if (!LoginUtils.isLogin(mContext)) {
                                            val intent = Intent(mContext, UserLoginRegActivity::class.java)
                                            intent.putExtra("source", "menu")
                                            // Request code 0 delivers the login result back to the
                                            // hosting activity, not to this fragment.
                                            mContext.startActivityForResult(intent, 0)
                                            // From API 34 the open transition is set with
                                            // overrideActivityTransition, which also takes a
                                            // background color. Below that, the deprecated
                                            // overridePendingTransition is used; it has to follow
                                            // startActivity to apply to that launch. Both paths
                                            // use the same slide-in and fade-out pair.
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
                                        // Tapping an icon whose title equals channelTopic does
                                        // nothing. Any other title opens a sub section built from
                                        // the icon's data source. Missing fields are passed as
                                        // empty strings, and a missing isNewTemplate is passed as
                                        // false.
                                        if (segment.editoralIconDetails?.title != channelTopic) {
                                            val intent =
                                                ToPageUtil.toSubSection(
                                                    context = mContext,
                                                    editoralIconDetails = segment.editoralIconDetails?.iconUrl ?: "",
                                                    title = segment.editoralIconDetails?.title ?: "",
                                                    detailUrl = segment.editoralIconDetails?.dataSource?.url ?: "",
                                                    signature = segment.editoralIconDetails?.dataSource?.signatureCode ?: "",
                                                    requestType = segment.editoralIconDetails?.dataSource?.requestData ?: "",
                                                    apiURLType = segment.editoralIconDetails?.dataSource?.apiURLType ?: "",
                                                    urlMethod = segment.editoralIconDetails?.dataSource?.httpMethod ?: "",
                                                    pageId = segment.editoralIconDetails?.dataSource?.pageId ?: "",
                                                    isNewTemplate = segment.editoralIconDetails?.isNewTemplate ?: false,
                                                    fromWhere = FromWhereEnum.listing,
                                                    currentTopTab = currentTopTab,
                                                    currentTopTabType = currentTopTab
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
                            // The portfolio widget's sectionName is passed as the stock id.
                            val intent = Intent(this@NewsMainContentFragment.context, StockActivity::class.java)
                            intent.putExtra("menuHeader", false)
                            intent.putExtra("stockId", sectionName)
                            context?.startActivity(intent)
                        }
                    })

                    newsMainListAdapter?.setHotCommunityCallBack(object : HotCommunityViewCreator.HotCommunityCallBack {
                        override fun toCommunity(model: HotCommunityItemDisplayModel) {
                            // Both events here share event_id 2038: a community screen view with
                            // no name, then group_tap from the listing.
                            firebaseLogUtil.clear()
                            firebaseLogUtil.putString(
                                "screen_name",
                                "community_listing"
                            )
                            firebaseLogUtil.putString("content_type", "post")
                            // Only pageIds "1000", "1010" and "1020" get a top_tab. Any other
                            // pageId sends the event without that key, because clear() removed it.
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


                            // clear() drops the previous event's params before the next event is
                            // built. Without it, the community event's top_tab and screen_name
                            // would carry into this one.
                            firebaseLogUtil.clear()
                            firebaseLogUtil.putString("screen_name", "listing")
                            firebaseLogUtil.putString("content_type", "article")
                            firebaseLogUtil.putString("main_tab", "")
                            firebaseLogUtil.putString("top_tab", currentTopTab)
                            firebaseLogUtil.putString("bot_tab", "新聞")
                            // Same pageId mapping as above, here for tap_element. An unknown
                            // pageId sends group_tap without tap_element.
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
                            
                            // Navigation happens only when hosted by MainActivity. In any other
                            // host both events are still logged, but nothing opens.
                            if(requireActivity() is MainActivity) {
                                ContentFragmentUtil.mainPageFragmentSet(
                                    null, requireActivity() as MainActivity, "serviceReplace",
                                    bundle = TemplateCommunityMainFragment.createBundle(model.pageId, fromWhere = FromWhereEnum.listing, currentTab = currentTopTab)
                                )
                            }
                        }
                    })
                    
                    newsMainListAdapter?.setHotTopicCallBack(
                        object : CommunityHotTopicViewCreator.HotTopicCallBack {
                            override fun toThemeListing(id: String, title: String, position: Int) {
                                // A theme tap logs theme_tag_tap with a 1-based position, then the
                                // theme listing screen view. Both use event_id 4708.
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
                                
                                // The theme id and its display name travel as the two extras
                                // ThemeListingActivity is opened with.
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
                                
                                // Opens the theme-tag search with no category, unlike toMoreTopic,
                                // which passes its catIdArg.
                                val bundle: Bundle =
                                    LeaveMessageThemeTagFragment.createBundle(true, null, true)
                                navToPage(R.id.searchThemeTag, bundle)
                            }
                        }
                    )
                    
                    newsMainListAdapter?.setCommunityTopickListingCallBack(
                        object : CommunityTopickListingViewCreator.CommunityTopickListingCallBack {
                            // Only a MainActivity host can switch to the community page. In other
                            // hosts the tap is ignored.
                            override fun toParentChildCommunity(pageId: String) {
                                if(requireActivity() is MainActivity) {
                                    (requireActivity() as MainActivity).toCommunityPage(
                                        pageId, FromWhereEnum.listing, currentTopTab)
                                }
                            }

                            override fun toTopicPost(title: String, id: String, position: Int) {
                                // The topic tap logs the community screen view first, then the
                                // listing widget_tap. Both use event_id 2039, and the position is
                                // logged 1-based.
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
                                    .putString("top_tab", currentTopTab)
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
                                // Same extras as the hot-topic path, so ThemeListingActivity
                                // treats both entry points alike.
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
                                // An empty catIdArg makes the tap a no-op, with no events and no
                                // navigation.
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
                                        .putString("top_tab", currentTopTab)
                                        .putString("bot_tab", "新聞")
                                        .putString("tap_element", "更多")
                                        .putString("widget_name", "親子谷")
                                        .putString("event_id", "2040")
                                        .logEvent("more_tap")
                                    
                                    // The category chosen in the widget is passed to the theme-tag
                                    // search, so it opens filtered to that category.
                                    val bundle: Bundle = LeaveMessageThemeTagFragment
                                        .createBundle(true, catIdArg, true)
                                    navToPage(R.id.searchThemeTag, bundle)
                                }
                            }
                        }
                    )
                    
                    newsMainListAdapter?.setMiniProgramOnItemClick(object : MiniProgramContentAdapter.MiniProgramOnItemClick {
                        override fun onClick(appNav: AppNavigation) {
                            // Mini-program items open through the shared app-navigation handler
                            // with the hosting activity.
                            ToPageUtil.openAppNavigation(requireActivity(), appNav)
                        }
                    })
                    
                    newsMainListAdapter?.setHotFryStockListWidgetCallback(object : HotFryStockListCreator.HotFryStockListCallback {
                        override fun toMore() {
                            firebaseLogUtil.clear()
                                .putString("screen_name", "listing")
                                .putString("content_type", "article")
                                .putString("top_tab", currentTopTab)
                                .putString("bot_tab", "新聞")
                                .putString("tap_element", "更多")
                                .putString("widget_name", "熱炒股單")
                                .putString("event_id", "2043")
                                .logEvent("more_tap")
                            // The hot-fry page is opened first, and the screen-view event for it
                            // is logged afterwards.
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
                        
                        // position is both the 0-based index into model.list, which selects the
                        // stock shown on the detail page, and the 1-based value logged. A null
                        // entry logs an empty name.
                        override fun toStockItem(position: Int, model: HotFryStockListDisplayModel) {
                            firebaseLogUtil.clear()
                                .putString("screen_name", "listing")
                                .putString("content_type", "article")
                                .putString("top_tab", currentTopTab)
                                .putString("bot_tab", "新聞")
                                .putString("position", (position + 1).toString())
                                .putString("tap_element", model.list[position]?.name ?: "")
                                .putString("widget_name", "熱炒股單")
                                .putString("event_id", "2041")
                                .logEvent("widget_tap")
                            
                            // The detail page receives the whole model plus the tapped index, not
                            // just the single item.
                            val bundle = HotFryStockListDetailFragment.createBundle(model, position)
                            navToPage(R.id.hot_fry_stock_detail_dest, bundle)
                            
                            // The screen-view event is sent after navigation starts. Its sub_tab
                            // is the tapped list's name.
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
                                .putString("top_tab", currentTopTab)
                                .putString("bot_tab", "新聞")
                                .putString("swipe", direction.ordinal.toString())
                                .putString("widget_name", "熱炒股單")
                                .putString("event_id", "2042")
                                .logEvent("widget_swipe")
                        }
                    })
                    
                    newsMainListAdapter?.setHotFryRelatedStockItemCallback(object : HotFryRelatedStockItemCreator.HotFryRelatedStockItemCallBack {
                        override fun addToPortfolio(stockCode: String, position: Int, stockListName: String) {
                            // The result callback keeps the stock code, the row position and the
                            // list name for the follow-up after the add.
                            val onClickCallback = addToPortfolioOnClickCallback(
                                fragment = this@NewsMainContentFragment,
                                stockCode = stockCode,
                                position = position,
                                stockListName = stockListName
                            )
                            // The add runs in the fragment's lifecycleScope, so it is cancelled if
                            // the fragment is destroyed before it finishes.
                            lifecycleScope.launch {
                                addToPortfolioAction(this@NewsMainContentFragment, stockCode, onClickCallback)
                            }
                        }
                        
                        // A stock tap logs stock_quote with the stock code as both stock and
                        // tap_element, then opens the quote page.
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
                            // "hotFryStockList" marks the quote page as opened from the hot-fry
                            // widget rather than from a plain stock lookup.
                            intent.putExtra("FROM_WHERE", "hotFryStockList")
                            startActivity(intent)
                        }
                    })
                    
                    // A callback stored on the fragment takes priority. The fallback below is used
                    // only while that field is null.
                    newsMainListAdapter?.setSubSectionTabListSlidingCallback(
                        subSectionTabListSlidingCallback
                            ?: object :
                                SubSectionFragment.SubSectionTabListSlidingCallback {
                                // Fallback used when no callback was set: opens the page as a sub section
                                override fun slideTabOrRedirectToNewPage(pageId: String) {
                                    // In the fallback, the menu's Chinese name goes in as
                                    // currentTopTab (empty when there is no menu), and
                                    // currentTopTab goes in as currentTopTabType. The tab strip is
                                    // shown.
                                    val intent: Intent = ToPageUtil.toSubSection(
                                            requireContext(),
                                            fromWhere = FromWhereEnum.listing,
                                            currentTopTab = menu?.chiName ?: "",
                                            currentTopTabType = currentTopTab,
                                            pageId = pageId,
                                            isShowTab = true,
                                            )

                                    startActivity(intent)
                                }
                            }
                    )
                    
                    val myFavouriteColumnistCallback =
                        object : ColumnistAllDetailFragment.NavCallback {
                            override fun goToColumnist(model: PopularColumnistDisplayModel, type: NewsListAdapter.ItemType, pageAttribute: PageAttribute?) {
                                // The page opens before any logging. A null pageAttribute opens
                                // with an empty pageId.
                                ToPageUtil.openPageId(requireContext(), OpenPageDisplayModel(openType = OpenType.PAGE_ID, pageId = pageAttribute?.pageId?:""), menuChiName = menu?.chiName ?: "")
                                // On the "發現" tab, the four labels depend on whether the tap came
                                // from the hot-columnist widget or from the favourite-columnist
                                // widget. Two events with event_id 7042 follow. Every other tab
                                // logs the fixed 7044 pair instead.
                                if (currentTopTab == "發現") {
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
                    // The same instance goes to the field and to the adapter, so both refer to one
                    // callback.
                    this@NewsMainContentFragment.myFavouriteColumnistCallback =
                        myFavouriteColumnistCallback
                    newsMainListAdapter?.setMyFavouriteColumnistCallback(myFavouriteColumnistCallback)
                    newsMainListAdapter?.setIsNewsMainFragment()
                    
                    newsMainListAdapter?.setBannerCallBack(bannerCallBack)
                    
                    newsMainListAdapter?.setMenuChiName(currentTopTab)
                    
                    binding.recyclerView.layoutManager = linearLayoutManager
                    // Only the first item decides the layout: a leading "checkered_listing_widget"
                    // switches the list to a two-column grid, and anything else keeps the linear
                    // manager. An empty fullList throws here and lands in the catch below, so no
                    // adapter is attached for that model.
                    if (combineListModel.fullList[0].type == "checkered_listing_widget") {
                        val manager = GridLayoutManager(context, 2)
                        binding.recyclerView.layoutManager = manager
                    }
                    // Every callback setter above runs before this line. Attaching the adapter
                    // starts binding, so widgets bound on the first pass already see the
                    // callbacks.
                    binding.recyclerView.adapter = newsMainListAdapter // this cause triggering bind -> to display widget
                    // A global layout listener can fire many times, and the first passes may
                    // report zero size. The listener removes itself only once the list has a real
                    // height and width. This makes sendInitImpression run exactly once per
                    // adapter, after the first visible items can be measured. If the list never
                    // gets a non-zero size, no initial impression is sent.
                    binding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(
                        object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                if (binding.recyclerView.height > 0 && binding.recyclerView.measuredWidth > 0) {
                                    binding.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(
                                        this
                                    )
                                    sendInitImpression()
                                }
                            }
                        }
                    )
                } catch (e: Exception) {
                    // Any failure while building or wiring lands here and is only logged. Examples
                    // are an uninitialised mCallback, a detached fragment in requireActivity or
                    // requireContext, or an empty fullList. If it fails after construction,
                    // newsMainListAdapter already holds the new adapter, but the recycler view
                    // keeps its previous adapter and layout manager.
                    Log.e(TAG, "initAdapter:" + e.message)
                }
            }
        }
    }
}

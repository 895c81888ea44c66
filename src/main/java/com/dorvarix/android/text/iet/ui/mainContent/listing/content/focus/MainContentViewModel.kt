/*
 * Three loaders launch on the IO dispatcher and each post one CombineListModel:
 * getTemplateResultList, getResultFullList and getTemplateResultListOfflineMode. The first two go
 * through buildRows, which asks widgetRows for each widget's rows. widgetRows fetches through
 * widgetListing, widgetRequest and the repositories, then wraps the data with segmentRows or
 * singleRow. Loaders set loadMoreUseJwt and fullList before building because the build reads them,
 * while tempContentList and wholeListType are reset and refilled during each build. Some widgets
 * post to side live data such as totalPage, columnId or the shortcut lists instead of, or as well
 * as, adding rows.
 */
package com.dorvarix.android.text.iet.ui.mainContent.listing.content.focus

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.text.iet.adapter.hketProHitWidget.HketProHitWidgetDisplayModel
import com.dorvarix.android.text.iet.mapper.LoyaltyMissionsListToLoyaltyMissionItemMapper
import com.dorvarix.android.text.iet.model.RedirectModel
import com.dorvarix.android.text.iet.model.columnist.ColumnCategoryOverviewDisplayModel
import com.dorvarix.android.text.iet.model.hotFryStockList.HotFryStockDisplayModel
import com.dorvarix.android.text.iet.model.hotFryStockList.HotFryStockListDisplayModel
import com.dorvarix.android.text.iet.model.hotFryStockRelatedArticles.HotFryStockArticleData
import com.dorvarix.android.text.iet.model.listing.ActionType
import com.dorvarix.android.text.iet.model.listing.AppNavigationStore
import com.dorvarix.android.text.iet.model.listing.CombineListModel
import com.dorvarix.android.text.iet.model.listing.FocusListing
import com.dorvarix.android.text.iet.model.listing.MainContentResultModel
import com.dorvarix.android.text.iet.model.listing.MatchingSegmentModel
import com.dorvarix.android.text.iet.model.listing.Share
import com.dorvarix.android.text.iet.model.listing.ShareDisplayModel
import com.dorvarix.android.text.iet.model.listing.TemplateListing
import com.dorvarix.android.text.iet.model.listing.VideoAndArticleListing
import com.dorvarix.android.text.iet.model.listing.VideoAndArticleSegment
import com.dorvarix.android.text.iet.model.listing.Widget
import com.dorvarix.android.text.iet.model.listing.WidgetButton
import com.dorvarix.android.text.iet.model.listing.WidgetDataSource
import com.dorvarix.android.text.iet.model.listing.WidgetFeatures
import com.dorvarix.android.text.iet.model.miniProgram.TemplateMiniProgramSection
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.repository.community.CommunityGraphqlRepository
import com.dorvarix.android.text.iet.repository.loyalty.LoyaltyRepo
import com.dorvarix.android.text.iet.repository.mainContent.MainContentRepo
import com.dorvarix.android.text.iet.repository.menu.MenuRepo
import com.dorvarix.android.text.iet.util.general.GsonUtil
import com.dorvarix.android.text.iet.util.general.JWTUtil
import com.dorvarix.android.text.iet.util.general.LocalFileUtil
import com.dorvarix.android.text.iet.util.general.StringUtil
import com.dorvarix.android.text.iet.util.widget.article.ShortCutDisplayModel
import com.dorvarix.android.text.iet.util.widget.listing.HotDiscussionDisplayModel
import com.dorvarix.android.text.iet.util.widget.loyalty.LoyaltyProductListWithMoreBtnDisplayModel
import com.dorvarix.android.text.iet.ui.loyalty.displayModel.ProductCatDisplayModel
import com.dorvarix.android.text.iet.ui.loyalty.displayModel.ProductListDisplayModel
import com.dorvarix.android.text.iet.ui.loyalty.displayModel.ProductStatus
import com.dorvarix.android.text.iet.ui.member.memberEvent.MemberEventUiModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * Base of the template-driven view models. A page is a list of widgets (from the template service,
 * or from an older full-list URL); each widget's data is fetched and turned into rows of the shared
 * listing adapter, one MainContentResultModel per row, keyed by the adapter's row type. The rows
 * are posted as one CombineListModel. Widgets whose type the listing has no row for are skipped.
 */
open class MainContentViewModel(
    private val mainContentRepo: MainContentRepo,
    private val communityGraphqlRepo: CommunityGraphqlRepository,
    private val loyaltyRepo: LoyaltyRepo,
    private val jwtUtil: JWTUtil,
    private val menuRepo: MenuRepo
) : ViewModel() {

    /** Subclasses set their own name in init, so the shared log lines carry it. */
    var TAG: String = "MainContentViewModel"

    /**
     * Posted once per load from the IO coroutine, hence postValue; a failed template or full-list
     * fetch posts a model with only noData set.
     */
    val combineListModel = MutableLiveData<CombineListModel>()
    /**
     * Posted by each list widget marked infiniteScroll; when a page has several, the last one
     * built wins.
     */
    val totalPage = MutableLiveData<Int>()
    /**
     * Posted only when the loaded page carries a share block; a page without one leaves the
     * previous value in place.
     */
    val shareDisplayModel = MutableLiveData<ShareDisplayModel>()
    val displayIconUrl = MutableLiveData<String>()
    /**
     * Filled only by a shortcut widget whose data source sticks on top; that widget then adds no
     * row, even when its list is empty.
     */
    val shortCutAppList = MutableLiveData<List<AppNavigationStore>>()
    /**
     * Same rule as shortCutAppList, for mini-program widgets.
     */
    val miniProgramAppList = MutableLiveData<List<AppNavigationStore>>()
    val columnCarouselList = MutableLiveData<ColumnCategoryOverviewDisplayModel>()

    /** The id of the column a column page shows (from its column info widget). */
    val columnId = MutableLiveData<String>()
    val hotFryStockList = MutableLiveData<HotFryStockListDisplayModel>()
    /**
     * Read but not written here; the concept widgets fetch it on the main thread and add no row
     * while it is null.
     */
    val hotFryStock = MutableLiveData<HotFryStockDisplayModel>()
    val hotFryStockRelatedArticles = MutableLiveData<HotFryStockArticleData?>()

    /** The widgets of the page last loaded; load-more reads its paging widget from here. */
    var fullList = FocusListing()

    /** The widget whose list the last load-more extended. */
    var loadMoreWidget = Widget()

    /** The segment groups of the rows being built, handed to the adapter for clicks and sharing. */
    val tempContentList: MutableList<MatchingSegmentModel> = mutableListOf()

    /** When set, every listing row takes this type instead of one from its image size. */
    var wholeListType: String = ""

    /** Pages from the template service fetch their widget lists through the JWT channel. */
    var loadMoreUseJwt: Boolean = false

    /** The same live data as the property; the view models of the hot-stock list call it in this form. */
    @JvmName("hotFryStockListData")
    fun getHotFryStockList() = hotFryStockList

    /**
     * The JVM name differs from the property's own getter, which has the same name; without it the
     * two declarations clash.
     */
    @JvmName("hotFryStockRelatedArticlesData")
    fun getHotFryStockRelatedArticles() = hotFryStockRelatedArticles

    /** The repository, for the load-more extension of this class. */
    internal fun mainContentRepo() = mainContentRepo

    /**
     * Builds a new handler bound to this model on every call; each loader adds it to its launch,
     * so an exception escaping the launch goes to that handler.
     */
    fun getNoHandleCoroutineExceptionHandler(): CoroutineExceptionHandler =
        MainContentViewModelExceptionHandler(this)

    /**
     * Loads a template page, by page id or, for a dynamic column page, by column name, and posts
     * its rows. date picks a paper date for widgets whose list is dated; currentDate is used when
     * date is empty.
     */
    fun getTemplateResultList(
        pageId: String,
        isDynamicTemplate: Boolean = false,
        columnName: String? = null,
        date: String = "",
        currentDate: String = ""
    ) {
        // Runs on the IO dispatcher, which is why every result is posted rather than set.
        viewModelScope.launch(Dispatchers.IO + getNoHandleCoroutineExceptionHandler()) {
            // For example, date "" with currentDate "d0" gives "d0" for the widget requests below;
            // the template request itself still gets date as passed.
            val listDate = date.ifEmpty { currentDate }
            val templateListing = try {
                // A dynamic page whose columnName is null or empty falls back to the pageId
                // request.
                if (isDynamicTemplate && !columnName.isNullOrEmpty()) {
                    mainContentRepo.getDynamicTemplateListing(columnName)
                } else {
                    mainContentRepo.getTemplateListing(pageId, date)
                }
            } catch (e: Exception) {
                // Any fetch or parse failure ends the load with a noData model; fullList,
                // loadMoreUseJwt and the page info keep their earlier values.
                Log.e(TAG, "template error ${e.message}")
                combineListModel.postValue(CombineListModel(noData = true))
                return@launch
            }
            // Set before buildRows, because widgetListing and the portrait-video widget read it to
            // choose the JWT request channel; load-more reads it later too.
            loadMoreUseJwt = true
            // Stored before building, since buildRows takes the display name from fullList and
            // load-more later finds its paging widget here.
            fullList = templateToFocusListing(templateListing, pageId)
            postPageInfo(templateListing)
            combineListModel.postValue(buildRows(fullList.widgets, true, listDate, columnName))
        }
    }

    /**
     * Older pages: the menu item's URL returns the widget list itself, and each widget carries an
     * encrypted request description.
     */
    fun getResultFullList(url: String) {
        viewModelScope.launch(Dispatchers.IO + getNoHandleCoroutineExceptionHandler()) {
            val focusListing = try {
                // Here the URL answers with the widget list itself rather than a template.
                mainContentRepo.getFullListInFocus(url)
            } catch (e: Exception) {
                Log.e(TAG, "full list error ${e.message}")
                combineListModel.postValue(CombineListModel(noData = true))
                return@launch
            }
            // Pages loaded this way do not use the JWT channel when later pages are fetched.
            loadMoreUseJwt = false
            fullList = focusListing
            focusListing.templateShare?.let { share ->
                shareDisplayModel.postValue(
                    ShareDisplayModel(
                        share.app.title, share.app.lead, share.app.android.url,
                        share.app.android.promotionList, share.app.android.shareMessageContent
                    )
                )
            }
            // isNewTemplate false makes each list widget fetch by its own URL and request data;
            // the empty date fills no placeholder.
            combineListModel.postValue(buildRows(focusListing.widgets, false, "", null))
        }
    }

    /**
     * The downloaded paper of a section, read from the files the download stored; nothing is
     * fetched.
     */
    fun getTemplateResultListOfflineMode(context: Context, pageId: String, typeCategoryId: String) {
        viewModelScope.launch(Dispatchers.IO + getNoHandleCoroutineExceptionHandler()) {
            val segments: MutableList<VideoAndArticleSegment> = mutableListOf()
            try {
                // A null result, meaning nothing stored for this category, leaves segments empty,
                // so the post below reports noData.
                val array = LocalFileUtil(context).articleList("hket", typeCategoryId)
                if (array != null) {
                    // The stored text is a bare JSON array of segments; wrapping it as an object
                    // with a segments field lets the listing parser read it, so [a,b] becomes
                    // {"segments":[a,b]}.
                    val listing = GsonUtil.jsonToVideoAndArticleListing("{\"segments\":$array}")
                    segments.addAll(listing.segments)
                }
            } catch (e: Exception) {
                // A read or parse failure is logged and treated like an empty list, so the screen
                // still gets a noData model.
                Log.e(TAG, "offline list error ${e.message}")
            }
            // The stored rows belong to no template widget, so a plain content widget with this
            // page id carries them and keys their click group.
            val widget = Widget(type = "content_widget", pageId = pageId)
            // Cleared because segmentRows appends this list's click group to it.
            tempContentList.clear()
            val rows = segmentRows(segments, widget, null)
            combineListModel.postValue(
                CombineListModel(
                    fullList = rows,
                    onClickList = tempContentList.toList(),
                    noData = rows.isEmpty()
                )
            )
        }
    }

    /**
     * The next page of the page's paging widget (for older pages, the last widget), as rows of the
     * same types as the first page's; signatureCode carries the paper date of a dated list.
     */
    fun loadMore(
        pageNo: Int,
        subMenuApi: String,
        isNewTemplate: Boolean,
        signatureCode: String,
        isAIListing: Boolean = false,
        columnName: String? = null
    ): Flow<Result<CombineListModel>> =
        executeFlow { loadMore(isNewTemplate, pageNo, signatureCode, columnName, isAIListing) }.flowOn(Dispatchers.IO)

    /** The first page of a widget's list, in the form load-more reads later pages in. */
    suspend fun getContentWidgetString(
        widget: Widget,
        date: String,
        page: Int,
        columnName: String?
    ): String {
        // Uses the widget's method, defaulting to get, and the plain request channel;
        // getContentWidgetStringWithJwt differs only in the channel.
        val request = widgetRequest(widget, date, columnName)
        return mainContentRepo.getContentWidget(
            request.url, page, widget.dataSource.httpMethod ?: "get",
            request.header, request.query, request.body
        )
    }

    suspend fun getContentWidgetStringWithJwt(
        widget: Widget,
        date: String,
        page: Int,
        columnName: String?
    ): String {
        val request = widgetRequest(widget, date, columnName)
        return mainContentRepo.getContentWidgetWithJwt(
            request.url, page, widget.dataSource.httpMethod ?: "get",
            request.header, request.query, request.body
        )
    }

    /**
     * What widgetRequest derives from a widget, passed on to the repository calls.
     */
    private class WidgetRequest(
        val url: String,
        val header: Map<String, String>,
        val query: Map<String, String>,
        val body: String
    )

    /**
     * A template widget describes its request as JSON (query, header, body); the page date and the
     * column name fill the placeholders of its URL.
     */
    private fun widgetRequest(widget: Widget, date: String, columnName: String?): WidgetRequest {
        /**
         * A placeholder is filled only when its value is non-empty: URL list/{date} with date d1
         * becomes list/d1, while an empty date leaves {date} in place.
         */
        var url = widget.dataSource.url ?: ""
        if (date.isNotEmpty()) url = url.replace("{date}", date)
        if (!columnName.isNullOrEmpty()) url = url.replace("{columnName}", columnName)
        val header = mutableMapOf<String, String>()
        val query = mutableMapOf<String, String>()
        var body = ""
        val requestData = widget.dataSource.requestData ?: ""
        if (requestData.isNotEmpty()) {
            val data = GsonUtil.jsonToRequestData(requestData)
            // widget_index is set whenever request data exists, even if it is empty; page_id and
            // zoneId are set only when non-empty.
            if (data.header.pageID.isNotEmpty()) header["page_id"] = data.header.pageID
            header["widget_index"] = data.header.widgetIndex
            if (data.query.zoneId.isNotEmpty()) query["zoneId"] = data.query.zoneId
            body = data.body
        }
        /**
         * The date goes into both the URL and the query.
         */
        if (date.isNotEmpty()) query["date"] = date
        /**
         * The column name goes raw into the URL but encoded through StringUtil into the header.
         */
        if (!columnName.isNullOrEmpty()) header["column_name"] = StringUtil.encodeString(columnName).toString()
        return WidgetRequest(url, header, query, body)
    }

    private fun postPageInfo(templateListing: TemplateListing) {
        // Posted on every template load, whatever the icon URL holds.
        displayIconUrl.postValue(templateListing.displayIconURL)
        templateListing.templateShare?.let { share ->
            shareDisplayModel.postValue(
                ShareDisplayModel(
                    share.app.title, share.app.lead, share.app.android.url,
                    share.app.android.promotionList, share.app.android.shareMessageContent
                )
            )
        }
    }

    private fun templateToFocusListing(templateListing: TemplateListing, pageId: String): FocusListing {
        // The index in the template becomes both id and position, so widgets are numbered 0, 1, 2
        // in template order; rows and click groups match on this id.
        val widgets = templateListing.template.widgets.mapIndexed { index, it ->
            val source = it.source
            // Missing source parts become empty strings, empty lists or default attribute objects.
            // A button's action maps to the ActionType whose name matches ignoring case, or null
            // when none does.
            Widget(
                id = index,
                title = it.title,
                type = it.widgetType,
                infiniteScroll = it.infiniteScroll,
                position = index,
                dataSource = WidgetDataSource(
                    url = source?.api?.url ?: "",
                    httpMethod = source?.api?.httpMethod ?: "",
                    requestData = source?.api?.requestData ?: "",
                    pageId = pageId,
                    api = source?.api ?: com.dorvarix.android.text.iet.model.listing.TemplateAPI(),
                    contentImageAttribute = source?.contentImageAttribute
                        ?: com.dorvarix.android.text.iet.model.listing.ContentImageAttribute(),
                    contentBannerAttribute = source?.contentBannerAttribute
                        ?: com.dorvarix.android.text.iet.model.listing.ContentBannerAttribute(),
                    supportRotate = source?.supportRotate ?: it.supportRotate,
                    staticAttributes = it.staticAttributes ?: listOf(),
                    sourcePairupID = source?.sourcePairupID ?: "",
                    apis = source?.apis ?: listOf(),
                    contentAttribute = source?.contentAttribute
                        ?: com.dorvarix.android.text.iet.model.listing.ContentAttribute(),
                    columnInfoAttribute = source?.columnInfoAttribute
                        ?: com.dorvarix.android.text.iet.model.listing.ColumnInfoAttribute(),
                    features = it.features,
                    bgcolor = it.bgcolor,
                    stickOnTop = it.stickOnTop
                ),
                features = WidgetFeatures(it.features.buttons?.map { button ->
                    WidgetButton(
                        title = button.title,
                        action = ActionType.values().firstOrNull { type -> type.name.equals(button.action, true) },
                        data = button.data,
                        signature_code = button.signature_code
                    )
                }),
                pageId = pageId,
                staticAttribute = it.staticAttributes ?: listOf(),
                groupWidget = it.groupWidget
            )
        }
        // The page id from the response wins; an empty one falls back to the requested pageId.
        return FocusListing(
            pageId = templateListing.pageID.ifEmpty { pageId },
            displayName = templateListing.displayName,
            widgets = widgets.toMutableList(),
            appNavigation = templateListing.appNavigation,
            templateShare = templateListing.templateShare,
            displayIconUrl = templateListing.displayIconURL
        )
    }

    /**
     * Builds every widget in page order and collects their rows into one model, together with the
     * click groups gathered on the way.
     */
    private suspend fun buildRows(
        widgets: List<Widget>,
        isNewTemplate: Boolean,
        date: String,
        columnName: String?
    ): CombineListModel {
        // Cleared first because the widget builders append click groups; without it, groups from
        // the previous load would be handed out again.
        tempContentList.clear()
        val rows: MutableList<MainContentResultModel> = mutableListOf()
        for (widget in widgets) {
            try {
                rows.addAll(widgetRows(widget, isNewTemplate, date, columnName))
            } catch (e: Exception) {
                // One widget failing leaves the rest of the page.
                Log.e(TAG, "widget ${widget.type} error ${e.message}")
            }
        }
        // noData is true when no widget produced a row, including when all of them failed.
        return CombineListModel(
            fullListDisplayName = fullList.displayName,
            fullList = rows,
            onClickList = tempContentList.toList(),
            noData = rows.isEmpty()
        )
    }

    /**
     * Fetches a list widget's items as segments, by the widget's own URL for older pages or
     * through the content-widget request for template pages.
     */
    private suspend fun widgetListing(
        widget: Widget,
        isNewTemplate: Boolean,
        date: String,
        columnName: String?
    ): VideoAndArticleListing {
        // Older pages pass the widget's request data through StringUtil.getRequestHeaderOrParam;
        // without request data only the URL and method are sent.
        if (!isNewTemplate) {
            val requestData = widget.dataSource.requestData ?: ""
            val url = widget.dataSource.url ?: ""
            val method = widget.dataSource.httpMethod ?: "get"
            return if (requestData.isEmpty()) {
                mainContentRepo.getGeneralArticleAndVideoList(url, method)
            } else {
                mainContentRepo.getGeneralArticleAndVideoList(
                    url, StringUtil.getRequestHeaderOrParam(requestData), method
                )
            }
        }
        // Always page 1 here; later pages come through load-more.
        val response = if (loadMoreUseJwt) {
            getContentWidgetStringWithJwt(widget, date, 1, columnName)
        } else {
            getContentWidgetString(widget, date, 1, columnName)
        }
        val listing = GsonUtil.jsonToVideoAndArticleListing(response)
        // A response already in segment form is returned as parsed.
        if (listing.segments.isNotEmpty()) return listing
        // Lists from the content service come as contents (article or video), with the older
        // segment form beside them.
        val aiResponse = GsonUtil.jsonToAiArticleResponse(response)
        val segments: MutableList<VideoAndArticleSegment> = mutableListOf()
        // Each content with an article becomes an article segment; otherwise its video becomes one
        // when the converter returns non-null, and a content with neither is dropped.
        aiResponse.data.contents.forEach {
            if (it.article != null) {
                segments.add(com.dorvarix.android.text.iet.util.general.ModelConverter.newArticleContentModelToArticleSegments(it.article!!))
            } else if (it.video != null) {
                com.dorvarix.android.text.iet.util.general.ModelConverter.videoContentModelToVideoAndArticleSegment(it.video!!)
                    ?.let { segment -> segments.add(segment) }
            }
        }
        // The legacy segments are used only when the contents produced none.
        if (segments.isEmpty()) segments.addAll(aiResponse.data.legacy)
        listing.segments = segments
        // The page count comes from the content response when present, else from the parsed
        // listing.
        listing.totalPage = aiResponse.data.totalPage ?: listing.totalPage
        return listing
    }

    /** One row per segment, typed the way load-more types the rows of later pages. */
    private fun segmentRows(
        segments: List<VideoAndArticleSegment>,
        widget: Widget,
        columnName: String?
    ): List<MainContentResultModel> {
        // An empty list adds neither rows nor a click group.
        if (segments.isEmpty()) return listOf()
        val imageType = widget.dataSource.contentAttribute.showImageType
        val rows = segments.map {
            MainContentResultModel().apply {
                // First match wins: any column name, then videos by orientation, then
                // wholeListType, then the item's image type or, when that is empty, the widget's.
                // An article with no type of its own under a widget set to big becomes
                // article_big; an unknown value such as x gives article_small.
                type = when {
                    !columnName.isNullOrEmpty() -> "column_content_widget"
                    // Orientation is compared after lowercasing, so Portrait and PORTRAIT both
                    // give VIDEO_PORTRAIT.
                    it.type == "video" ->
                        if (it.orientation.lowercase() == "portrait") "VIDEO_PORTRAIT" else "video"
                    wholeListType != "" -> wholeListType
                    else -> when (it.showImageType.takeUnless { type -> type.isNullOrEmpty() } ?: imageType) {
                        "no_pic" -> "article_no_pic"
                        "big" -> "article_big"
                        else -> "article_small"
                    }
                }
                // Every row of the widget carries the widget's title and id, which ties it to the
                // click group added below.
                title = widget.title
                itemId = widget.id
                this.widget = widget
                item = it
            }
        }
        // One vertical click group per widget, holding all its segments under the widget id.
        tempContentList.add(MatchingSegmentModel().apply {
            matchingItemId = widget.id
            segmentList = segments
            type = "verticalSegmentType"
            widgetType = widget.type
            this.widget = widget
        })
        return rows
    }

    /**
     * A one-row list; the type defaults to the widget's own.
     */
    private fun singleRow(widget: Widget, item: Any, type: String = widget.type) =
        listOf(MainContentResultModel(type = type, item = item, title = widget.title, itemId = widget.id, widget = widget))

    /**
     * Dispatches on the exact widget type string; a failing fetch propagates to buildRows, which
     * drops just this widget.
     */
    private suspend fun widgetRows(
        widget: Widget,
        isNewTemplate: Boolean,
        date: String,
        columnName: String?
    ): List<MainContentResultModel> {
        // The raw URL, without the {date} or {columnName} filling that widgetRequest does; the
        // non-list widgets below fetch from it directly.
        val url = widget.dataSource.url ?: ""
        return when (widget.type) {
            // lists whose items become rows of their own
            "content_widget", "article_widget", "general_widget", "video_widget" -> {
                // wholeListType outlives one widget, so it is reset here; without the reset, a
                // column widget earlier on the page would retype this widget's articles.
                wholeListType = ""
                val listing = widgetListing(widget, isNewTemplate, date, columnName)
                // Only infinite-scroll widgets report a page count.
                if (widget.infiniteScroll) totalPage.postValue(listing.totalPage)
                segmentRows(listing.segments, widget, columnName)
            }
            "column_content_widget", "column_brief_content_widget", "checkered_listing_widget" -> {
                // Every article row of this widget takes the widget's type, unless a column name
                // applies.
                wholeListType = widget.type
                val listing = widgetListing(widget, isNewTemplate, date, columnName)
                if (widget.infiniteScroll) totalPage.postValue(listing.totalPage)
                segmentRows(listing.segments, widget, columnName)
            }
            // lists shown together in one carousel row
            "rolling_banner_widget_wo_caption", "rolling_banner_widget_wt_caption",
            "member_activity_rolling_widget", "rolling_article_widget_wt_headline_larger",
            "rolling_article_widget_wt_headline_small" -> {
                // The whole listing becomes the item of one row, with a horizontal click group for
                // the adapter; an empty list adds nothing.
                val listing = widgetListing(widget, isNewTemplate, date, columnName)
                if (listing.segments.isEmpty()) listOf() else {
                    tempContentList.add(MatchingSegmentModel().apply {
                        matchingItemId = widget.id
                        segmentList = listing.segments
                        type = "horizontalSegmentType"
                        widgetType = widget.type
                        this.widget = widget
                    })
                    singleRow(widget, listing)
                }
            }
            // portrait videos shown together in one sideways-scrolling row
            "TV_Portrait_Video_Scrolling_Widget" -> {
                // Same channel choice as widgetListing, then parsed as a video response.
                val response = if (loadMoreUseJwt) getContentWidgetStringWithJwt(widget, date, 1, columnName)
                    else getContentWidgetString(widget, date, 1, columnName)
                val videos = GsonUtil.jsonToVideoResponseString(response).data
                // Null data or no contents gives no row.
                if (videos == null || videos.contents.isEmpty()) listOf() else singleRow(widget, videos)
            }
            "index_widget" -> singleRow(widget, mainContentRepo.getFocusIndex(url, true))
            "portfolio_widget" -> mainContentRepo.getPortfolioList(url).map {
                MainContentResultModel(type = widget.type, item = it, title = widget.title, itemId = widget.id, widget = widget)
            }
            // an ad slot: the zone its request names, from the ad list at its URL (the adapter's ad row loads it)
            "ad_widget" -> {
                val request = widgetRequest(widget, date, columnName)
                // The ad list is requested with the query and header maps; the first ad whose
                // zoneId equals the request's zoneId is kept, and no match gives no row.
                val ad = mainContentRepo.getAd(url, mapOf("params" to request.query.toMutableMap(), "header" to request.header.toMutableMap()))
                    .firstOrNull { it.zoneId == request.query["zoneId"] }
                if (ad == null) listOf() else singleRow(widget, ad)
            }
            "ad_list_widget" -> {
                val request = widgetRequest(widget, date, columnName)
                // Copied into an ArrayList for the row item; an empty result gives no row.
                val banners = ArrayList(mainContentRepo.getAdListWidget(url, request.query, request.header, widget.dataSource.httpMethod ?: "get"))
                if (banners.isEmpty()) listOf() else singleRow(widget, banners)
            }
            "hot_discussion_widget" -> {
                val request = widgetRequest(widget, date, columnName)
                val data = mainContentRepo.getHotDiscussion(url, widget.dataSource.httpMethod ?: "get", request.header, request.query).data
                // The row title is the topic name, or the widget title when that is empty.
                if (data.discussionArticles.isEmpty()) listOf() else singleRow(
                    widget, HotDiscussionDisplayModel(title = data.discussionTopicName.ifEmpty { widget.title }, list = data.discussionArticles)
                )
            }
            "hket_pro_hit_widget", "hket_pro_hit_knowledge_widget" -> {
                val request = widgetRequest(widget, date, columnName)
                val response = mainContentRepo.getHketProHitWidget(url, widget.dataSource.httpMethod ?: "get", request.header, request.query)
                val articles = response.contents.mapNotNull { it.article }
                // The first two buttons, each null when the widget has fewer.
                val buttons = widget.dataSource.features.buttons ?: listOf()
                if (articles.isEmpty()) listOf() else singleRow(
                    widget, HketProHitWidgetDisplayModel(buttons.getOrNull(0), buttons.getOrNull(1), articles)
                )
            }
            "shortcut_widget" -> {
                val apps = mainContentRepo.getMiniProgramList(url)
                // Sticky shortcuts are posted for the screen to show outside the list and add no
                // row.
                if (widget.dataSource.stickOnTop) {
                    shortCutAppList.postValue(apps)
                    listOf()
                } else if (apps.isEmpty()) listOf() else singleRow(widget, ShortCutDisplayModel(widget.title, apps))
            }
            "miniprogram_widget" -> {
                val apps = mainContentRepo.getMiniProgramList(url)
                if (widget.dataSource.stickOnTop) {
                    miniProgramAppList.postValue(apps)
                    listOf()
                } else if (apps.isEmpty()) listOf() else singleRow(widget, listOf(TemplateMiniProgramSection(widget.title, apps)))
            }
            // the store: one row holding all its sections, which the store's filter narrows
            "mp_store_widget" -> {
                // Fetched on the plain channel whatever loadMoreUseJwt holds; no sections gives no
                // row.
                val sections = GsonUtil.jsonToMiniProgramResponse(getContentWidgetString(widget, date, 1, columnName)).data
                if (sections.isEmpty()) listOf() else singleRow(widget, sections)
            }
            "calendar_widget", "calendar_pt_widget", "calendar_of_past_widget" -> singleRow(widget, date)
            "calendar_with_issue_widget" -> singleRow(widget, mainContentRepo.getIMoneyPaperInfo())
            "column_info_widget" -> {
                // The first static attribute wins over the data source's column info.
                val attribute = widget.staticAttribute.firstOrNull() ?: widget.dataSource.columnInfoAttribute
                // columnId is posted only when non-empty; the row is added either way.
                if (attribute.columnId.isNotEmpty()) columnId.postValue(attribute.columnId)
                singleRow(widget, attribute)
            }
            "page_redirect_widget", "page_redirect_widget_topic", "content_image_widget", "page_banner_widget" -> {
                // The banner's page id, else the image's; with neither, the widget adds nothing.
                val redirectPageId = widget.dataSource.contentBannerAttribute.pageId
                    .ifEmpty { widget.dataSource.contentImageAttribute.pageId }
                if (redirectPageId.isEmpty()) listOf() else {
                    // The target page's template supplies the fallback title, the icon and the
                    // share block; a failure here drops only this widget.
                    val target = mainContentRepo.getTemplateListing(redirectPageId)
                    val share = target.templateShare?.app
                    singleRow(
                        widget, RedirectModel(
                            pageId = redirectPageId,
                            title = widget.title.ifEmpty { target.displayName },
                            bannerUrl = target.displayIconURL,
                            share = Share(
                                title = share?.title ?: "",
                                lead = share?.lead ?: "",
                                shareUrl = share?.android?.url ?: "",
                                promoList = share?.android?.promotionList,
                                shareMessageContent = share?.android?.shareMessageContent ?: ""
                            ),
                            features = widget.dataSource.features.buttons?.firstOrNull()
                                ?: com.dorvarix.android.text.iet.model.listing.TemplateButton(),
                            sharePageId = redirectPageId,
                            canShare = target.templateShare != null
                        )
                    )
                }
            }
            "alert_message_widget" -> singleRow(widget, widget)
            // the member's loyalty missions (the Mine page 900), as the mission row reads them
            "lyty_mission" -> singleRow(widget, LoyaltyMissionsListToLoyaltyMissionItemMapper().map(loyaltyRepo.getMissionsList(1)))
            // the manual product lists whose metadata names this page, each with its tag's products
            "lyty_tag_product_list" -> loyaltyRepo.getProductManual().items.mapNotNull { manual ->
                val isMatchPageId = Ref.BooleanRef()
                // Starts as #000000; LytyTagProductListCommand, given this widget's page id, may
                // set it and isMatchPageId from the manual's metadata pairs.
                val itemPageTextColor = Ref.ObjectRef<String>().apply { element = "#000000" }
                manual.metadata?.forEach { (key, value) -> LytyTagProductListCommand(widget.pageId ?: "", isMatchPageId, itemPageTextColor)(key, value) }
                // Manuals whose metadata did not set the match flag produce no row.
                if (!isMatchPageId.element) return@mapNotNull null
                // Item ids joined with commas, so a, b and c give a,b,c.
                val ids = manual.listItemIds.joinToString(",")
                // Lists of type product are fetched by those ids; any other type is read as page 1
                // of a tag list with the ids as tag.
                val products = if (manual.listType == "product") loyaltyRepo.getProductByIds(ids) else loyaltyRepo.getListProducts(1, tag = ids)
                // Null items give an empty product list.
                val items = products.items?.map { item ->
                    ProductListDisplayModel(
                        productTitle = item.name,
                        productBrand = item.brand,
                        productRequirePoint = "${item.price.point}",
                        productOriginalPoint = "${item.originalPrice?.point ?: ""}",
                        productPromotionLabel = item.promotionLabel,
                        productImage = item.cover,
                        productStatus = if (item.quantity == null || item.quantity <= 0 || item.available != null) if (item.available?.toInt() == 0) ProductStatus.Redeemed else if (item.isUpcoming == true) ProductStatus.COMING_SOON else ProductStatus.NORMAL else ProductStatus.Redeemed,
                        productId = item.id
                    )
                } ?: listOf()
                // One row per matching manual; productTagId is empty for product lists and the
                // joined ids otherwise, and missing fontcolor or page_id metadata become empty
                // strings.
                MainContentResultModel(
                    type = widget.type, title = widget.title, itemId = widget.id, widget = widget,
                    item = LoyaltyProductListWithMoreBtnDisplayModel(
                        title = manual.title, subtitle = manual.subtitle ?: "", backgroundUrl = manual.background ?: "", iconUrl = manual.icon,
                        productTagId = if (manual.listType == "product") "" else ids,
                        metadata = LoyaltyProductListWithMoreBtnDisplayModel.Metadata(manual.metadata?.get("fontcolor") ?: "", manual.metadata?.get("page_id") ?: ""),
                        productCatDisplayModel = ProductCatDisplayModel(manual.title, MutableLiveData(items)),
                        itemPageTextColor = itemPageTextColor.element
                    )
                )
            }
            // the member events (pages 930-932): the member service's list, the first event large
            "member_activity_widget" -> {
                val request = widgetRequest(widget, date, columnName)
                // Index 0 gets the large item type and every later event the small one.
                mainContentRepo.getMemberEventResponse(url, request.header, request.query).mapIndexed { i, event ->
                    MainContentResultModel(type = if (i == 0) "ACTIVITY_NEWS_LIST_ITEM_LARGE" else "ACTIVITY_NEWS_LIST_ITEM_SMALL",
                        item = event, title = widget.title, itemId = widget.id, widget = widget)
                }
            }
            // their winner lists, under a header with the widget's title
            "member_win_list_widget" -> {
                val request = widgetRequest(widget, date, columnName)
                // Same member-event request as the activity widget; the winners are the returned
                // events.
                val winners = mainContentRepo.getMemberEventResponse(url, request.header, request.query)
                // Header row first, then one row per winner; each winner object is marked
                // isWinList before it is wrapped.
                if (winners.isEmpty()) listOf() else singleRow(widget, MemberEventUiModel.WinListHeader(widget.title), "ACTIVITY_WIN_LIST_HEADER") +
                    winners.map {
                        it.isWinList = true
                        MainContentResultModel(type = "ACTIVITY_WIN_LIST_ITEM", item = it, title = widget.title, itemId = widget.id, widget = widget)
                    }
            }
            // the hot-concept pages (770, 771): the lists the hot-fry screens have loaded into this model
            "stock_hot_concept_card_widget" -> hotFryStockList.value?.let { singleRow(widget, it) } ?: listOf()
            // the concept page posts its concept just before asking for the page: read on the main thread, after that post
            "stock_hot_concept_description_widget" -> withContext(Dispatchers.Main) { hotFryStock.value }?.let { singleRow(widget, it) } ?: listOf()
            "stock_hot_concept_detail_page" -> withContext(Dispatchers.Main) { hotFryStock.value }?.let {
                // Three rows share the same concept and differ only in type: header, sticky header
                // and stock widget.
                singleRow(widget, it, "relate_stock_header") + singleRow(widget, it, "relate_stock_sticky_header") +
                    singleRow(widget, it, "relate_stock_widget")
            } ?: listOf()
            "cmty_recommended_post_widget", "cmty_listing_widget" -> communityWidgetRows(communityGraphqlRepo, widget)
            else -> {
                // Unknown types are logged and add no row.
                Log.d(TAG, "no rows for widget type ${widget.type}")
                listOf()
            }
        }
    }

    companion object {
        /** Target of the decompiled BiConsumer wrapper: calls the function with both arguments. */
        @JvmStatic
        fun handleAccept(function: Function2<Any?, Any?, Unit>, t: Any?, u: Any?) {
            function.invoke(t, u)
        }
    }
}

/** Target of the decompiled Predicate wrapper: applies the function to its argument. */
internal object MainContentViewModelGetTemplateResultList1 {
    @JvmStatic
    fun handleTest(function: Function1<Any?, Boolean>, t: Any?): Boolean = function.invoke(t)
}

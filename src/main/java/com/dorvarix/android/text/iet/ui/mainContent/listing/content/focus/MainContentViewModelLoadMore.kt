/*
 * Fetches the next page of listing content for the view model and turns it into list rows plus one
 * click-target group. With the new template it requests the chosen infinite-scroll widget, with or
 * without JWT, and reparses the reply as an AI article response when the listing parse yields only
 * defaults. Otherwise it uses the last widget's data source, calling either the AI listing or the
 * general endpoint with the page number injected. Any failure other than cancellation is logged
 * and yields a noData result. It sets loadMoreWidget and refills tempContentList, which both the
 * rows and the returned model reference.
 */
package com.dorvarix.android.text.iet.ui.mainContent.listing.content.focus

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException
import com.dorvarix.android.text.iet.model.listing.CombineListModel
import com.dorvarix.android.text.iet.model.listing.MainContentResultModel
import com.dorvarix.android.text.iet.model.listing.MatchingSegmentModel
import com.dorvarix.android.text.iet.model.listing.VideoAndArticleListing
import com.dorvarix.android.text.iet.model.listing.VideoAndArticleSegment
import com.dorvarix.android.text.iet.model.listing.Widget
import com.dorvarix.android.text.iet.util.general.GsonUtil
import com.dorvarix.android.text.iet.util.general.ModelConverter
import com.dorvarix.android.text.iet.util.general.StringUtil

suspend fun MainContentViewModel.loadMore(
    isNewTemplate: Boolean,
    page: Int,
    date: String,
    columnName: String?,
    isAIListing: Boolean,
): CombineListModel {

    var responseSection = VideoAndArticleListing()
    try {
        if (isNewTemplate) {
            // Only the first infinite-scroll widget whose page is still in range is loaded
            var targetWidget: Widget? = null
            for (widget in fullList.widgets) {
                // A null totalPage counts as -1, so no widget qualifies. With totalPage 5, page 3
                // selects the first infinite-scroll widget and page 6 selects none.
                if (widget.infiniteScroll && page <= (totalPage.value ?: -1)) {
                    targetWidget = widget
                    break
                }
            }

            // If no widget qualifies, responseSection stays empty and loadMoreWidget keeps its
            // previous value.
            targetWidget?.let { widget ->
                val response = if (loadMoreUseJwt) {
                    getContentWidgetStringWithJwt(widget, date, page, columnName)
                } else {
                    getContentWidgetString(widget, date, page, columnName)
                }

                responseSection = GsonUtil.jsonToVideoAndArticleListing(response)
                // Equality with a fresh default instance means the JSON did not fit the listing
                // shape.
                if (responseSection == VideoAndArticleListing()) {
                    val aiNewsList = GsonUtil.jsonToAiArticleResponse(response)
                    if (aiNewsList.data.contents.isNotEmpty()) {
                        val segments: MutableList<VideoAndArticleSegment> = mutableListOf()
                        aiNewsList.data.contents.forEach {
                            // An article wins when both article and video are set. Videos whose
                            // conversion returns null are dropped.
                            if (it.article != null) {
                                segments.add(ModelConverter.newArticleContentModelToArticleSegments(it.article!!))
                            } else if (it.video != null) {
                                val newVideoAndArticleSegment = ModelConverter.videoContentModelToVideoAndArticleSegment(it.video!!)
                                newVideoAndArticleSegment?.let { segment ->
                                    segments.add(segment)
                                }
                            }
                        }
                        responseSection.segments = segments
                    } else {
                        // Legacy segments are used only when contents is empty.
                        responseSection.segments = aiNewsList.data.legacy
                    }
                    // A missing totalPage becomes 0.
                    responseSection.totalPage = aiNewsList.data.totalPage?.toInt() ?: 0
                }
                loadMoreWidget = widget
            }
        } else {
            // An empty widgets list throws here, and the catch below logs it.
            loadMoreWidget = fullList.widgets[fullList.widgets.size - 1]
            val requestData = loadMoreWidget.dataSource.requestData
            if (requestData != null) {
                StringUtil.getRequestHeaderOrParam(requestData)
            }

            // A missing url or HTTP method is passed on as an empty string.
            val url: String = loadMoreWidget.dataSource.url ?: ""
            val type: String = loadMoreWidget.dataSource.httpMethod ?: ""
            if (isAIListing) {
                val aiArticleListing = mainContentRepo().getAIArticleListing(url, page)
                responseSection.segments = aiArticleListing.legacy
            } else {
                if (requestData.isNullOrEmpty()) {
                    responseSection = mainContentRepo().getGeneralArticleAndVideoList(url, type)
                } else {
                    val requestHeaderOrParam = StringUtil.getRequestHeaderOrParam(requestData)

                    // Both maps get the page number before the request. A value of another type
                    // under these keys throws, and the catch logs it.
                    val params = (requestHeaderOrParam["params"] as MutableMap<String, String>)
                    val headers = (requestHeaderOrParam["header"] as MutableMap<String, String>)

                    params["page"] = page.toString()
                    headers["page"] = page.toString()

                    responseSection = mainContentRepo().getGeneralArticleAndVideoList(
                        url,
                        requestHeaderOrParam,
                        type
                    )
                }
            }
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine stops. Other exceptions are only logged,
        // leaving responseSection as it was.
        throw e
    } catch (e: Exception) {
        Log.e(TAG, "load more error ${e.message}")
    }

    // Clears the shared list so it holds only this page's click group.
    tempContentList.removeAll(tempContentList)
    // Empty segments, including after a caught error, give a model flagged noData with no rows.
    val combineListModel = if (responseSection.segments.isEmpty()) {
        CombineListModel().apply {
            noData = true
        }

    } else {
        val mainContentResultModels: MutableList<MainContentResultModel> = mutableListOf()
        responseSection.segments.forEach {
            val listItem = MainContentResultModel()
            when {
                // A column name forces the column row type for every item, ahead of the video and
                // list-wide checks.
                !columnName.isNullOrEmpty() -> {
                    listItem.type = "column_content_widget"
                }
                it.type == "video" -> {
                    if (!it.orientation.isNullOrEmpty()) {
                        // Orientation is compared case-insensitively, so "Portrait" maps to
                        // VIDEO_PORTRAIT and any other value gives plain video.
                        if (it.orientation.lowercase() == "PORTRAIT".lowercase()) {
                            listItem.type = "VIDEO_PORTRAIT"
                        } else {
                            listItem.type = "video"
                        }
                    } else {
                        listItem.type = "video"
                    }
                }
                // A non-empty wholeListType overrides the per-item image type for non-video rows.
                wholeListType != "" -> listItem.type = wholeListType
                else -> {
                    // An unknown or null showImageType falls back to the small article row.
                    when (it.showImageType) {
                        "no_pic" -> listItem.type = "article_no_pic"
                        "big" -> listItem.type = "article_big"
                        else -> listItem.type = "article_small"
                    }
                }
            }
            // Every row points at the same widget used for this load.
            listItem.widget = loadMoreWidget
            listItem.item = it
            mainContentResultModels.add(listItem)
        }
        // One group holding all of this page's segments is added, so onClickList has a single
        // entry.
        tempContentList.add(MatchingSegmentModel().apply {
            segmentList = responseSection.segments
            type = "verticalSegmentType"
            widget = loadMoreWidget
        })

        CombineListModel().apply {
            fullList = mainContentResultModels
            // toList copies the shared list, so clearing it on the next load leaves this result
            // unchanged.
            onClickList = tempContentList.toList()
        }
    }
    return combineListModel
}

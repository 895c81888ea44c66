/*
 * A mutable data class that holds one StockFinReportSegments record and nests listing, menu, share
 * and editorial-icon objects; it has no logic beyond the generated data class members.
 */
package com.dorvarix.android.text.iet.model.data.stockFinReport

import com.dorvarix.android.text.iet.model.listing.ArticleAuthor
import com.dorvarix.android.text.iet.model.listing.HighLightLabel
import com.dorvarix.android.text.iet.model.listing.RelatedSector
import com.dorvarix.android.text.iet.model.listing.RelatedStock
import com.dorvarix.android.text.iet.model.menu.Menu

/**
 * Every property except id has a default, so a record can be built from id alone, and each
 * construction gets its own ArrayList and nested objects. relatedStocks, myNewsId, showImageType
 * and editoralIconDetails are nullable but default to non-null values, so they are null only when
 * set that way. All properties are var and feed the generated equals and hashCode, so changing one
 * after storing the object in a hash-based set or map changes its hash.
 */
data class StockFinReportSegments(
    var id: Int,
    var isPaid: Boolean = false,
    var type: String = "",
    var typeCategoryId: Int? = null,
    var publishDate: Long = 0L,
    var publishDateStr: String = "",
    var publishTimeStr: String = "",
    var today: Boolean = false,
    var headline: String = "",
    var sectionId: String = "",
    var sectionName: String = "",
    var sectionDFPName: String = "",
    var contentimport: String = "",
    var contentimportCode: String = "",
    var label: String? = null,
    var articleId: Long? = null,
    var articleAuthors: List<ArticleAuthor> = ArrayList(),
    var channelName: String = "",
    var channelChiName: String = "",
    var channelCode: String = "",
    var relatedStocks: List<RelatedStock>? = emptyList(),
    var relatedSectors: List<RelatedSector> = ArrayList(),
    var url: String? = null,
    var addMenuDetail: Menu = Menu(),
    var apiType: String = "",
    var documnetHeadlineType: String = "",
    var documnetHeadline: String = "",
    var shareDesktopUrl: String = "",
    var share: StockFinReportShare = StockFinReportShare(),
    var myNewsId: Int? = 0,
    var partialContent: String = "",
    var highLightLabel: HighLightLabel = HighLightLabel(),
    var prefix: String = "",
    var imageName: String = "",
    var addImageSize: Boolean = false,
    var showImageType: String? = "",
    var editoralIconDetails: StockFinReportEditoralIconDetails? = StockFinReportEditoralIconDetails()
)

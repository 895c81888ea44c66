/*
 * Holds one article's data as a plain mutable record: ids, paid flag and status, headlines,
 * authors, body text in several forms, media, related stocks and sectors, channel and section
 * details, sharing and SEO text, and tag lists. It has no logic of its own, so any code that fills
 * or reads an article works on this one object directly. Each date is kept twice, as a Long and as
 * a string, and nothing here keeps the two in step.
 */
package com.dorvarix.android.text.iet.model.article

import com.dorvarix.android.text.iet.model.listing.ArticleAuthor
import com.dorvarix.android.text.iet.model.listing.EditoralIconDetails
import com.dorvarix.android.text.iet.model.listing.RelatedSector
import com.dorvarix.android.text.iet.model.listing.RelatedStock
import com.dorvarix.android.text.iet.model.listing.Share

/**
 * Every property has a default, so Article() builds an empty instance with zeros, empty strings
 * and empty lists. Being a data class, equals, hashCode and copy cover all properties; because
 * they are all var, changing one after the object is put in a hash-based set or map key changes
 * its hash. Of all these properties, only articleImages and editoralIconDetails may be null, so
 * readers must check only those two.
 */
data class Article(
    var id: Long = 0,
    var articleId: Long = 0,
    var isPaid: Boolean = false,
    var status: String = "",
    var publishDate: Long = 0,
    var publishDateStr: String = "",
    var publishTimeStr: String = "",
    var today: Boolean = false,
    var upperHeadline: String = "",
    var lowerHeadline: String = "",
    var mainHeadline: String = "",
    var labelHeadline: String = "",
    var articleAuthors: List<ArticleAuthor> = ArrayList(),
    var columnName: String = "",
    var organization: String = "",
    var series: String = "",
    var informationProvider: String = "",
    var specialThanks: String = "",
    var content: String = "",
    var readContent: String = "",
    var splitContentArr: List<String> = ArrayList(),
    var prefix: String = "",
    var articleImages: List<ArticleImage>? = ArrayList(),
    var articleRelateds: List<ArticleRelated> = ArrayList(),
    var relatedStocks: List<RelatedStock> = ArrayList(),
    var customInfomationStocks: List<RelatedStock> = ArrayList(),

    var relatedSector: List<RelatedSector> = ArrayList(),
    var sourceSectorName: String = "",
    var sectionCategory: String = "",
    var channelName: String = "",
    var channelChiName: String = "",
    var channelCode: String = "",
    var isImArticle: Boolean = false,
    var gaSectionName: String = "",
    var ogTitle: String = "",
    var ogDescription: String = "",
    var ogImages: List<OgImage> = ArrayList(),
    var videos: List<Video> = ArrayList(),
    var contentImport: String = "",
    var contentImportName: String = "",
    var sectionId: String = "",
    var sectionName: String = "",
    var sectionDFPName: String = "",
    var seoTitle: String = "",
    var shareDesktopUrl: String = "",
    var share: Share = Share(),
    var firstPublishDisplayStartDate: Long = 0,
    var firstPublishDisplayStartDateStr: String = "",
    var lastModifiedDate: Long = 0,
    var lastModifiedDateStr: String = "",

    var adhocTag:List<String> = ArrayList(),
    var contenttagId:List<Int> = ArrayList(),
    var formalTag:List<String> = ArrayList(),
    var district:List<String> = ArrayList(),
    var classification:List<String> = ArrayList(),
    var editoralIconDetails: EditoralIconDetails? = EditoralIconDetails(),
)

/*
 * Describes one video item, with its playback and cover-image URLs, headline and description,
 * publish date (a Long plus pre-split date and time strings), channel, section and SEO fields,
 * share data, related articles and stocks, tag lists, a live segment, a Matomo log and editorial
 * icon details.
 */
package com.dorvarix.android.text.iet.model.article

import com.dorvarix.android.text.iet.model.listing.EditoralIconDetails
import com.dorvarix.android.text.iet.model.listing.RelatedStock
import com.dorvarix.android.text.iet.model.listing.Share
import com.dorvarix.android.text.iet.model.listing.VideoSegments
import com.dorvarix.android.text.iet.model.matomo.MatomoLog

/**
 * Every property is a var with a default, so Video() builds a complete instance with no arguments;
 * strings default to empty yet accept null, and each list default is a new empty list per
 * instance. The generated equals and hashCode cover every property, so changing a list after the
 * video is used as a map key changes its hash. copy() is shallow, so a copy shares its lists and
 * nested objects with the original.
 */
data class Video(
        var id: Long = 0L,
        var name: String? = "",
        var playUrl: String? = "",
        var headline: String? = "",
        var description: String? = "",
        var coverImageUrl: String? = "",
        var publishDate:Long = 0L,
        var publishDateStr:String? = "",
        var publishTimeStr:String? = "",
        var today:Boolean = false,
        var length: String? = "",
        var articleRelateds: MutableList<ArticleRelated> = mutableListOf(),
        var channelName: String? = "",
        var channelChiName: String? = "",
        var channelCode: String? = "",
        var adURL: String? = "",
        var sectionId: String? = "",
        var sectionName: String? = "",
        var sectionDFPName: String? = "",
        var seoTitle: String? = "",
        var shareDesktopUrl: String? = "",
        var share: Share = Share(),
        var columnName: String? = "",
        var relatedStocks: MutableList<RelatedStock> = mutableListOf(),
        var tvIconImageUrl: String? = "",
        var liveSegment: VideoSegments? = VideoSegments(),
        var adhocTag: MutableList<String> = mutableListOf(),
        var contenttagId: MutableList<Int> = mutableListOf(),
        var formalTag: MutableList<String> = mutableListOf(),
        var district: MutableList<String> = mutableListOf(),
        var matomoLog: MatomoLog? = MatomoLog(),
        var editoralIconDetails:EditoralIconDetails? = EditoralIconDetails()
)

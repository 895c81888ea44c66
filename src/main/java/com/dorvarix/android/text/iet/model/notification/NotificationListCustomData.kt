/*
 * Carries a notification's custom data as Gson parses it: stock, sector, article, video, section
 * and editorial ids and names, related stock and sector lists, an os string and a nested
 * AppNotification.
 */
package com.dorvarix.android.text.iet.model.notification

import com.google.gson.annotations.SerializedName
import com.dorvarix.android.text.iet.model.listing.AppNotification

/**
 * Every parameter has a default, so Gson keeps these values for absent keys, while a JSON null
 * still gives null; os maps by its own name.
 */
data class NotificationListCustomData(
        @SerializedName("stock_name")
        var stockName: String? = "",
        @SerializedName("article_id")
        var articleId: String? = "0",
        @SerializedName("stock_id")
        var stockId: String? = "",
        @SerializedName("sector_id")
        var sectorId: String? = "",
        @SerializedName("sector_name")
        var sectorName: String? = "",
        @SerializedName("video_id")
        var videoId: String? = "",
        @SerializedName("section_id")
        var sectionId: String? = "",
        @SerializedName("editorial_name")
        var editorialName: String? = "",
        @SerializedName("editorial_id")
        var editorialId: String? = "",
        @SerializedName("article_related_stock")
        val articleRelatedStock: List<ArticleRelatedModel>? = listOf(),
        @SerializedName("article_related_sector")
        val articleRelatedSector: List<ArticleRelatedModel>? = listOf(),
        val os: String? = "",
        @SerializedName("app_notification")
        val appNotification: AppNotification? = null
)

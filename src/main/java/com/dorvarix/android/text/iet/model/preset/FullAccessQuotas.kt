/*
 * Models the article access quota setup: a start and end date kept as strings, a quota count, a
 * channel deny list, and the title, button name and URL for an alert box on the article detail
 * page. Each SerializedName annotation maps a snake_case JSON key onto its camelCase property.
 */
package com.dorvarix.android.text.iet.model.preset

import com.google.gson.annotations.SerializedName

data class FullAccessQuotas(
    val article: Article? = Article()
) {
    /**
     * Every property is nullable, yet all default to empty values, so calling the constructor with
     * no arguments builds the whole empty tree.
     */
    data class Article(
        @SerializedName("start_date")
        val startDate: String? = "",
        @SerializedName("end_date")
        val endDate: String? = "",
        val quotas: Int? = 0,
        val denylist: DenyListModel? = DenyListModel(),
        @SerializedName("alert_msg_box")
        val alertMsgBox: AlertMsgBox? = AlertMsgBox()
    ) {
        data class AlertMsgBox(
            @SerializedName("article_detail_page")
            val articleDetailPage: ArticleDetailPage? = ArticleDetailPage()
        ) {
            data class ArticleDetailPage(
                val title: String? = "",
                @SerializedName("btn_name")
                val btnName: String? = "",
                val url: String? = ""
            )
        }

        data class DenyListModel(
            @SerializedName("channel_id")
            val channelId: List<String>? = arrayListOf()
        )
    }
}

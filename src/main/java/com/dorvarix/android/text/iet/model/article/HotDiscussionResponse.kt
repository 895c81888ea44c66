/*
 * Models an ApiResult reply that carries a discussion topic name and its articles.
 */
package com.dorvarix.android.text.iet.model.article

import com.google.gson.annotations.SerializedName
import com.dorvarix.android.text.iet.model.ApiResult
import com.dorvarix.android.text.iet.model.listing.ArticleContentModel

data class HotDiscussionResponse(
    @SerializedName("data")
    var data: Data = Data()
) : ApiResult() {
    /**
     * All parameters have defaults, so a missing key leaves an empty string or list.
     */
    data class Data(
        @SerializedName("discussion_topic_name")
        var discussionTopicName: String = "",
        @SerializedName("discussion_articles")
        var discussionArticles: List<ArticleContentModel> = listOf()
    )
}

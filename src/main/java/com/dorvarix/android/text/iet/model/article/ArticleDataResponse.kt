/*
 * Models a response that extends ApiResult and holds a Content payload of navigation data plus a
 * list of article entries.
 */
package com.dorvarix.android.text.iet.model.article

import com.google.gson.annotations.SerializedName
import com.dorvarix.android.text.iet.model.ApiResult
import com.dorvarix.android.text.iet.model.listing.AppNavigation
import com.dorvarix.android.text.iet.model.listing.ArticleInformation

data class ArticleDataResponse(
    var data : Content = Content(),
) : ApiResult() {
    data class Content(
        @SerializedName("app_navigation")
        val appNavigation: AppNavigation = AppNavigation(),
        @SerializedName("contents")
        val contents: List<ArticleInformation> = listOf()
    )
}

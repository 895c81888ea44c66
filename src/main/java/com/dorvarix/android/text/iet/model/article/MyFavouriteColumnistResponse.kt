/*
 * Models an ApiResult response whose data object holds a mutable list of Column items under the
 * contents key.
 */
package com.dorvarix.android.text.iet.model.article

import com.google.gson.annotations.SerializedName
import com.dorvarix.android.text.iet.model.ApiResult

data class MyFavouriteColumnistResponse (
    var data: Data = Data()
) : ApiResult() {
    data class Data(
        @SerializedName("contents")
        var contents: MutableList<Column> = mutableListOf()
    )
}

/*
 * Wraps a favourite-column record stored under the JSON key column and converts it into a
 * columnist display model.
 */
package com.dorvarix.android.text.iet.model.article

import com.google.gson.annotations.SerializedName
import com.dorvarix.android.text.iet.model.columnist.ColumnistDisplayModel

data class Column(
    @SerializedName("column")
    val column: MyFavouriteColumnistModel = MyFavouriteColumnistModel()
) {
    fun toColumnistDisplayModel(): ColumnistDisplayModel {
        return ColumnistDisplayModel(
            column.name,
            false,
            column.author,
            "",
            if (column.authorIcon.startsWith("https://")) column.authorIcon else "",
            false,
            column.name,
            column.isSubscribed,
            "",
            if (column.authorIcon.startsWith("https://")) column.authorIcon else "",
            column.authorDisplay
        )
    }
}

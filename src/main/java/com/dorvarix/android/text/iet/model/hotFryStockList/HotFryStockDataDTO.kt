/*
 * Holds a response's status, message, error and HotFryStockList payload, and maps that payload
 * into a HotFryStockListDisplayModel with one display item per topic.
 */
package com.dorvarix.android.text.iet.model.hotFryStockList

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HotFryStockDataDTO(
    var status: Int? = 0,
    var message: String? = "",
    var error: String? = "",
    var data: HotFryStockList? = HotFryStockList()
) : Parcelable {

    fun toHotFryStockListDisplayModel(): HotFryStockListDisplayModel {
        return HotFryStockListDisplayModel().apply {
            // A null payload or a null topic list gives an empty mutable list, not null.
            list = data?.topic?.map {
                // Null summary counts stay null in the three count fields but count as 0 in the
                // total: up 3, down null and unchanged 2 give 5. Every item carries the payload's
                // updateDateStr.
                HotFryStockDisplayModel(
                    it?.name,
                    it?.englishName,
                    it?.description,
                    it?.imageUrl,
                    it?.contents?.map {stock -> stock?.toHotFryStockListRelatedStock() }?.toMutableList() ?: mutableListOf(),
                    it?.stockSummary?.stockUp,
                    it?.stockSummary?.stockDown,
                    it?.stockSummary?.stockUnchanged,
                    (it?.stockSummary?.stockUp ?: 0)+ (it?.stockSummary?.stockDown ?: 0)+ (it?.stockSummary?.stockUnchanged ?: 0),
                    data?.updateDateStr)
            }?.toMutableList() ?: mutableListOf()
        }
    }

}

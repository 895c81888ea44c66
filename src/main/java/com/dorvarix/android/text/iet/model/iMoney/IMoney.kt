/*
 * Maps the JSON key imoney onto a list, empty by default.
 */
package com.dorvarix.android.text.iet.model.iMoney

import com.google.gson.annotations.SerializedName

data class IMoney(
    @SerializedName("imoney")
    var type: List<IMoneyDetail> = emptyList()
)

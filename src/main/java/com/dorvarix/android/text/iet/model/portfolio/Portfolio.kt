/*
 * Gson maps snake_case JSON keys onto these fields, and @Parcelize makes the class Parcelable;
 * groupId is read from the "data_type" key.
 */
package com.dorvarix.android.text.iet.model.portfolio

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.dorvarix.android.text.iet.model.stock.Stock
import kotlinx.parcelize.Parcelize

@Parcelize
data class Portfolio @JvmOverloads constructor(
    @SerializedName("portfolio_id")
    var portfolioId: Int = 0,

    @SerializedName("user_id")
    var userId: Int = 0,

    @SerializedName("portfolio_name")
    var portfolioName: String = "",

    @SerializedName("portfolio_order")
    var portfolioOrder: Int = 0,

    @SerializedName("data_type")
    var groupId: String = "",

    @SerializedName("stocks")
    var stock: MutableList<Stock> = mutableListOf(),
) : Parcelable

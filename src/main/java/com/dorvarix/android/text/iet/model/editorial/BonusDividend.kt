/*
 * Holds one bonus or dividend record read through Gson, mapping hyphenated JSON keys such as
 * "finance-id" onto camel-case properties; both dates stay as unparsed strings.
 */
package com.dorvarix.android.text.iet.model.editorial

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to an empty string, so Kotlin generates a no-argument constructor and
 * keys missing from the JSON stay empty rather than null.
 */
data class BonusDividend(

    @SerializedName("exDate")
    var exDate: String = "",

    @SerializedName("issueDate")
    var issueDate: String = "",

    @SerializedName("finance-id")
    var financeId: String = "",

    @SerializedName("name")
    var name: String = "",

    @SerializedName("detail-type")
    var detailType: String = "",

    @SerializedName("detail-type-item")
    var detailTypeItem: String = "",

    @SerializedName("detail-type-itemValue")
    var detailTypeItemValue: String = ""
)

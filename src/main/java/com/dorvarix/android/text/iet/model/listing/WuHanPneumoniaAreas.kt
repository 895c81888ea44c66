/*
 * Gson-mapped list of per-area records holding counts, timestamps and area identity, mostly as
 * strings with empty defaults.
 */
package com.dorvarix.android.text.iet.model.listing

import com.google.gson.annotations.SerializedName

class WuHanPneumoniaAreas {
    var data: List<WuHanPneumoniaLocal> = ArrayList()

    /**
     * This class shares its simple name with the nested class in WuHanPneumonia but is a separate
     * type with more fields and empty, not dash, defaults.
     */
    data class WuHanPneumoniaLocal(
        @SerializedName("confirmed_new") var confirmedNew: String = "",
        @SerializedName("redirect") var redirect: String = "",
        @SerializedName("confirmed_total") var confirmedTotal: String = "",
        @SerializedName("healing") var healing: String = "",
        @SerializedName("dead_total") var deadTotal: String = "",
        @SerializedName("lastSave") var lastSave: String = "",
        @SerializedName("lastUpdate") var lastUpdate: String = "",
        @SerializedName("id") var id: Int? = null,
        @SerializedName("areasId") var areasId: String? = "",
        @SerializedName("areasName") var areasName: String = ""
    )
}

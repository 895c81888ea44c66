/*
 * Gson-mapped holder for one record of new, total and dead counts kept as strings, wrapped in a
 * nullable field.
 */
package com.dorvarix.android.text.iet.model.listing

import com.google.gson.annotations.SerializedName

class WuHanPneumonia {
    var local: WuHanPneumoniaLocal? = WuHanPneumoniaLocal()

    /**
     * Counts default to "-" when no value is supplied, while redirect defaults to empty.
     */
    data class WuHanPneumoniaLocal(
        @SerializedName("confirmed_new") var confirmedNew: String = "-",
        @SerializedName("redirect") var redirect: String = "",
        @SerializedName("confirmed_total") var confirmedTotal: String = "-",
        @SerializedName("dead_total") var deadTotal: String = "-"
    )
}

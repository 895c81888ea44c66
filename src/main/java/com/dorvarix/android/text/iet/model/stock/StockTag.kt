/*
 * A Room entity keyed by code that stores three name variants and picks one to show.
 */
package com.dorvarix.android.text.iet.model.stock

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class StockTag(
    @PrimaryKey
    var code: String,
    val nametc: String = "",
    val namesc: String? = "",
    val nameeng: String? = ""
) {
    /**
     * Falls back from nametc to namesc to nameeng, treating null as empty; returns an empty string
     * if all three are empty.
     */
    fun getName(): String {
        return nametc.ifEmpty { namesc.orEmpty() }
            .ifEmpty { nameeng.orEmpty() }
    }
}

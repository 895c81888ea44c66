/*
 * Carries a sector's id, name and error code as nullable strings, each defaulting to empty.
 */
package com.dorvarix.android.text.iet.model.data.sector

data class Sector(
    var sectorId: String? = "",
    var sectorName: String? = "",
    var ErrCode: String? = ""
)

/*
 * Holds a sector group; every field is a mutable string defaulting to empty.
 */
package com.dorvarix.android.text.iet.model.portfolio

data class SectorGroup(
    var groupId:String = "",
    var name:String = "",
    var errCode:String = "",
    var percentageChange:String = ""
)

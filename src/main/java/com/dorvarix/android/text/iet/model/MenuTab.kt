/*
 * Mutable menu entry holding an id, labels, a nested Menu list and string display and access
 * settings.
 */
package com.dorvarix.android.text.iet.model

import com.dorvarix.android.text.iet.model.menu.Menu

/**
 * Every property is nullable, yet each defaults to zero, an empty string or an empty ArrayList
 * rather than null.
 */
data class MenuTab(
        var id: Long? = 0,
        var chiName: String? = "",
        var subMenu: List<Menu>? = ArrayList(),
        var apiURL: String? = "",
        var apiURLType: String? = "",
        var signatureCode: String? = "",
        var displayOnSectionBar: String? = "",
        var displayOnPaper: String? = "",
        var displayOnColumn: String? = "",
        var displayOnInvest: String? = "",
        var displayArea: String? = "",
        var authentication: String? = "",
        var hamburgerMenuArea: String? = "")

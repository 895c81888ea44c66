/*
 * Holds what a popular-columnist section shows: title, button text, optional page attribute,
 * columnists, and light and dark hex background colors.
 */
package com.dorvarix.android.text.iet.model.columnist

import com.dorvarix.android.text.iet.model.listing.PageAttribute

data class PopularColumnistDisplayModel(

    var title: String ="",
    var buttonText: String ="",

    var pageAttribute: PageAttribute? = PageAttribute(),

    var columnistList: List<ColumnistDisplayModel> = listOf(),

    var bgLight: String = "#efe7e6",
    var bgDark: String = "#4a4848",
)

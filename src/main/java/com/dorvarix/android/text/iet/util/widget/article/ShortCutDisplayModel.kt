/*
 * Mutable holder pairing a title with a list of `AppNavigationStore` entries and a display type,
 * which defaults to `SHORTCUT`.
 */
package com.dorvarix.android.text.iet.util.widget.article

import com.dorvarix.android.text.iet.model.listing.AppNavigationStore

data class ShortCutDisplayModel(
    var title: String = "",
    var miniProgramList: List<AppNavigationStore> = listOf(),
    var displayType: ShortCutDisplayType = ShortCutDisplayType.SHORTCUT
)

/*
 * Bundles a SvpDisplayModel list with a position and seek time, both defaulting to 0.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import com.dorvarix.android.text.iet.model.content.SvpDisplayModel

data class DetailReturnModel(
    val list: List<SvpDisplayModel>,
    val currentPosition: Int = 0,
    val seekTime: Int = 0,
)

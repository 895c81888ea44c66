/*
 * Mutable phase entry whose four string fields are all nullable and start as null.
 */
package com.dorvarix.android.text.iet.model.search

data class HotNewPropsPhase(
    var phaseChineseName: String? = null,
    var phaseId: String? = null,
    var thumbnail: String? = null,
    var url: String? = null
)

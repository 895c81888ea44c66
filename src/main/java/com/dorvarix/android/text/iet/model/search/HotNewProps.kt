/*
 * Mutable holder pairing a creation datetime string with an optional list of phases; both start
 * null.
 */
package com.dorvarix.android.text.iet.model.search

data class HotNewProps(
    var createDatetime: String? = null,
    var phases: List<HotNewPropsPhase>? = null
)

/*
 * Link with optional description and type; positions default to -1.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage

data class HyperLinkDisplayModel(
    val link: String,
    val desc: String?,
    val type: HyperLinkType,
    var startPos: Int = -1,
    var endPos: Int = -1
)

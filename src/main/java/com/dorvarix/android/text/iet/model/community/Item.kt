/*
 * Holds one reaction entry: icon, name and reaction type id.
 */
package com.dorvarix.android.text.iet.model.community

/**
 * Every field has a default, and activate starts as false.
 */
data class Item (
    var activate: Boolean = false,
    var icon: String = "",
    var name: String = "",
    var reactionTypeId: String = ""
)

/*
 * Mutable record linking a user id to an editorial id with an order; every field defaults to zero.
 */
package com.dorvarix.android.text.iet.model.portfolio

data class EditoriaUserFollow(
    var id: Int = 0,
    var userId: Int = 0,
    var editorialId: Int = 0,
    var order: Int = 0
)

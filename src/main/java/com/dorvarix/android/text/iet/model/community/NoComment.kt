/*
 * Wraps a single no-comment flag for the community model.
 */
package com.dorvarix.android.text.iet.model.community

/**
 * The flag is true by default, so building this with no arguments marks no comments.
 */
data class NoComment(
    var noComment: Boolean = true
)

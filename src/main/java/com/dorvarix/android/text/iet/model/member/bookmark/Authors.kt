/*
 * Wraps a list of author name strings, empty by default.
 */
package com.dorvarix.android.text.iet.model.member.bookmark

data class Authors (
    var authorName:List<String> = listOf()
)

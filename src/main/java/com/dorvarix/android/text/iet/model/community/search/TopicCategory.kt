/*
 * A titled category whose type defaults to NORMAL and whose mutable isSelected starts false.
 */
package com.dorvarix.android.text.iet.model.community.search

data class TopicCategory(
    val title: String,
    val id: String,
    val type: TopicCategoryType = TopicCategoryType.NORMAL,
    var isSelected: Boolean = false,
)

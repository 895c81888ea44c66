/*
 * Turns search category models into topic categories, one per model, in the same order.
 */
@file:JvmName("SearchCategoryModelKt")

package com.dorvarix.android.text.iet.model.community.search

fun List<SearchCategoryModel>.convertToTopicGroup(): List<TopicCategory> {
    // Null names or ids become empty strings, and every result is NORMAL and unselected.
    return this.map { model ->
        TopicCategory(
            title = model.name ?: "",
            id = model.id ?: "",
            type = TopicCategoryType.NORMAL,
            isSelected = false,
        )
    }
}

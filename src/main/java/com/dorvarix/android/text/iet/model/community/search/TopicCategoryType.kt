/*
 * Kinds of topic category; TopicCategory uses NORMAL unless given another.
 */
package com.dorvarix.android.text.iet.model.community.search

enum class TopicCategoryType {
    LATEST,
    NORMAL,
}

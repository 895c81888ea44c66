/*
 * Wraps a mutable list of HotTopic entries, which starts out empty.
 */
package com.dorvarix.android.text.iet.model.community

data class HotTopicViewModel(
        var hotTopicList: MutableList<HotTopic> = mutableListOf()
)

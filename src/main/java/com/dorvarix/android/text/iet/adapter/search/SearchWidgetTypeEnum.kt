/*
 * Tags which search list a tapped word came from.
 */
package com.dorvarix.android.text.iet.adapter.search

enum class SearchWidgetTypeEnum {
    LastSearch, HotWord, HotNewProps
}

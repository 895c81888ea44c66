/*
 * Lists the kinds a ThemeTagDisplayModel can have; each one is parceled by name.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel

enum class ThemeTagType {
    THEME_TAG_TITLE, THEME_TAG_CONTENT, THEME_TAG_SEARCH, THEME_TAG_DELETE, THEME_TAG_EMPTY
}

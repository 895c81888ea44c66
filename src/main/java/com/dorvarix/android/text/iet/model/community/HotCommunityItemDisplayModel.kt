/*
 * Holds one community entry's title, page id and image URL, each defaulting to empty.
 */
package com.dorvarix.android.text.iet.model.community

data class HotCommunityItemDisplayModel(
        var title: String = "",
        var pageId: String = "",
        var imageUrl: String = ""

)

/*
 * Holds a section title and a mutable list of community items, both starting empty.
 */
package com.dorvarix.android.text.iet.model.community

data class HotCommunityDisplayModel(

        var title: String = "",
        var communityList: MutableList<HotCommunityItemDisplayModel> = mutableListOf()
)

/*
 * Holds what HotDiscussionCreator renders: a header title, ranked articles, button text and
 * tap-through segments.
 */
package com.dorvarix.android.text.iet.util.widget.listing

import com.dorvarix.android.text.iet.model.listing.ArticleContentModel
import com.dorvarix.android.text.iet.model.listing.BaseContentModel
import com.dorvarix.android.text.iet.model.listing.VideoAndArticleSegment

/**
 * list drives the rows; articleList goes unchanged to every row tap.
 */
data class HotDiscussionDisplayModel(
    val title: String = "", val list: List<ArticleContentModel> = listOf(), val buttonTitle: String = "更多",
    var articleList: List<VideoAndArticleSegment> = listOf()
) : BaseContentModel()

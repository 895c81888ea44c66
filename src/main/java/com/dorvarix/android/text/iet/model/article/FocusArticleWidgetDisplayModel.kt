/*
 * Wraps a mutable list of article content models for one widget display.
 */
package com.dorvarix.android.text.iet.model.article

import com.dorvarix.android.text.iet.model.listing.ArticleContentModel

data class FocusArticleWidgetDisplayModel(
    val articleList: MutableList<ArticleContentModel>
)

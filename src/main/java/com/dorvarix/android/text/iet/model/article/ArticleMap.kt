/*
 * Wraps one ArticleContentModel, defaulting to a freshly constructed instance.
 */
package com.dorvarix.android.text.iet.model.article

import com.dorvarix.android.text.iet.model.listing.ArticleContentModel

data class ArticleMap(
    var article: ArticleContentModel = ArticleContentModel()
)

/*
 * Pairs an optional Content with an optional ToPage under legacy; either or both may be null.
 */
package com.dorvarix.android.text.iet.model.listing

import com.dorvarix.android.text.iet.model.article.ToPage

data class ContentModelData(
    val content: Content? = null,
    val legacy: ToPage? = null
)

/*
 * Carries a widget's articles and its optional title and "more" buttons. The view holders
 * destructure it by position, so property order matters.
 */
package com.dorvarix.android.text.iet.adapter.hketProHitWidget

import com.dorvarix.android.text.iet.model.listing.ArticleContentModel
import com.dorvarix.android.text.iet.model.listing.TemplateButton

data class HketProHitWidgetDisplayModel(
        val titleButton : TemplateButton?,
        val moreButton : TemplateButton?,
        val articleList: List<ArticleContentModel>
        )

/*
 * Pairs an optional button with a list of content items, null and empty by default.
 */
package com.dorvarix.android.text.iet.model.paidZone

import com.dorvarix.android.text.iet.model.listing.Content
import com.dorvarix.android.text.iet.model.listing.TemplateButton

data class HighLightNewsScrollingWidgetDisplayModel(val button: TemplateButton? = null, val articleList: List<Content> = listOf())

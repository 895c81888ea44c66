/*
 * Gson type token that captures ArticleListing for parsing JSON into that model.
 */
package com.dorvarix.android.text.iet.ui.quote.stock

import com.google.gson.reflect.TypeToken
import com.dorvarix.android.text.iet.model.listing.ArticleListing

internal class ArticleListingType : TypeToken<ArticleListing>()

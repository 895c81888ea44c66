/*
 * Immutable row data for the index list, where the icon may be null.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.stockHolder

import android.graphics.drawable.Drawable

data class IndexListDisplayModel(val indexName:String, val indexIcon:Drawable?, val code:String)

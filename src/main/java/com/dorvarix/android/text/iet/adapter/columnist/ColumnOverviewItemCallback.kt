/*
 * Receives card taps and subscribe-button taps from the column overview lists.
 */
package com.dorvarix.android.text.iet.adapter.columnist

import com.dorvarix.android.text.iet.model.article.Column

interface ColumnOverviewItemCallback {
    fun onSubscribeClicked(model: Column, index: Int, itemPosition: Int)
    fun onItemClicked(columnName: String)
}

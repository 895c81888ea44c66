/*
 * Matches a Column whose column.name equals the fragment's current getColumnName() result.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import com.dorvarix.android.text.iet.model.article.Column

class ColumnNameMatcher(private val fragment: NewArticleFragment) : (Column) -> Boolean {
    override fun invoke(it: Column): Boolean {
        return it.column.name == fragment.getColumnName()
    }
}

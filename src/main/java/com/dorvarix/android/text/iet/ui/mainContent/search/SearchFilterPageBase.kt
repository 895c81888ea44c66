/*
 * Base for search filter fragments that take a keyword and run searches, with lazyLoad left empty.
 */
package com.dorvarix.android.text.iet.ui.mainContent.search

import com.dorvarix.android.text.iet.base.BaseFragment

abstract class SearchFilterPageBase : BaseFragment() {
    abstract fun setSearchKeyword(keyword: String)
    abstract fun fetchSearch(keyword: String)


    override fun lazyLoad() {}
}

/*
 * Advances pageNo before requesting more theme-tag posts, so each call fetches the page after the
 * last one asked for.
 */
package com.dorvarix.android.text.iet.ui.community.themeListing

import com.dorvarix.android.text.iet.ui.community.CommonPostListingViewModel

private fun ThemeListingFragment.loadNextThemePage() {
    pageNo++
    commonPostListingViewModel.loadMorePostList(sourceTagId,pageNo,CommonPostListingViewModel.PostListingType.THEME_TAG_LISTING)
}

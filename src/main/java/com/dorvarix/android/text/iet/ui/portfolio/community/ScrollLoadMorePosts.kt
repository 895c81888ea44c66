/*
 * Asks the fragment's post-listing view model for the next page of recommended posts.
 */
package com.dorvarix.android.text.iet.ui.portfolio.community

import com.dorvarix.android.text.iet.ui.community.CommonPostListingViewModel
import com.dorvarix.android.text.util.EncryptUtil

class ScrollLoadMorePosts(private val fragment: PortfolioCommunityListingFragment) {

    operator fun invoke() {
        // The fragment's page counter is raised before the request, so each call fetches the
        // following page. A missing or empty category id is sent as an empty string; otherwise the
        // id is decrypted.
        fragment.pageNo++
        fragment.commonPostListingViewModel.loadMorePostList(
            if (!fragment.preferencesUtils.preset.setting?.community?.portfoEntryListCateId.isNullOrEmpty()) EncryptUtil.decrypt(
                fragment.preferencesUtils.preset.setting?.community?.portfoEntryListCateId
            ) else "", fragment.pageNo,
            CommonPostListingViewModel.PostListingType.RECOMMEND_LISTING
        )
    }
}

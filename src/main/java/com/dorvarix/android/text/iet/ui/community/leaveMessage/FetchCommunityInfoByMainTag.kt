/*
 * Fills the view model's community page id, title, category id and default tag. When all three
 * bundle values are empty and a main tag is given, it looks the tag up through the GraphQL
 * repository and matches its category name against the community main menu; otherwise it uses the
 * bundle values. Values are sent with postValue, so observers receive them asynchronously, and
 * missing values become empty strings.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage

import android.util.Log

internal suspend fun fetchCommunityInfoByMainTag(
    viewModel: LeaveMessageViewModel,
    bundlePageId: String?,
    bundlePageTitle: String?,
    bundleCatId: String?,
    motherMainTag: String?
) {
    if (bundlePageId.isNullOrEmpty() &&
        bundlePageTitle.isNullOrEmpty() &&
        bundleCatId.isNullOrEmpty() &&
        !motherMainTag.isNullOrEmpty()
    ) {
        Log.d("setCommunityTag", "getting mainTag")

        val response = viewModel.communityGraphqlRepository.searchCommunityTagDetail(motherMainTag)

        // A response without data ends the call and leaves all LiveData unposted.
        val result = response.data ?: return

        val list = viewModel.menuRepo.getMenuMapBySignatureCodePrefix(
            viewModel.COMMUNITY_MAIN
        )

        Log.d("fetchCommunityMainTag", "result: $result, list: $list")

        // If no submenu chiName matches the category name, an empty page id is posted.
        viewModel.communityPageId.postValue(
            list?.subMenu?.find { it.chiName == result.searchCommunityTagDetail?.categoryInfo?.name }?.id?.toString() ?: ""
        )
        viewModel.communityPageTitle.postValue(
            result.searchCommunityTagDetail?.categoryInfo?.name ?: ""
        )
        viewModel.communityCatId.postValue(
            result.searchCommunityTagDetail?.catId ?: ""
        )
        viewModel.communityDefaultTag.postValue(
            viewModel.obtainCommunityDefaultTag(
                result.searchCommunityTagDetail?.catId ?: ""
            )
        )
        viewModel.mainTag.postValue(motherMainTag)
        viewModel.mainTagName.postValue(
            result.searchCommunityTagDetail?.name
        )
    } else {
        // Taken when any bundle value is non-empty or motherMainTag is null or empty; mainTag and
        // mainTagName are posted only by the lookup path.
        Log.d("setCommunityTag", "bundle have pageId and pageTitle")
        viewModel.communityPageId.postValue(bundlePageId ?: "")
        viewModel.communityPageTitle.postValue(bundlePageTitle ?: "")
        viewModel.communityCatId.postValue(bundleCatId ?: "")
        viewModel.communityDefaultTag.postValue(viewModel.obtainCommunityDefaultTag(bundleCatId ?: ""))
    }
}

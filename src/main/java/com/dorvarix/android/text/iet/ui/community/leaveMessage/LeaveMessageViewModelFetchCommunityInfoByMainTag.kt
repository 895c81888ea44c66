/*
 * Fills the view model's community page id, title, category id and default tag. These come from
 * bundle values, or, when those are all empty and only a mother main tag is known, from a GraphQL
 * lookup of that tag whose category is matched to a community menu entry.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage

import android.util.Log
import com.dorvarix.android.text.iet.model.menu.MenuNew

suspend fun LeaveMessageViewModel.fetchCommunityInfoByMainTag(bundlePageId:String?, bundlePageTitle:String?, bundleCatId: String?, motherMainTag: String?) {
    // Any non-empty bundle value selects the else branch, even if the other bundle values are
    // null.
    if (bundlePageId.isNullOrEmpty() && bundlePageTitle.isNullOrEmpty() && bundleCatId.isNullOrEmpty() && !motherMainTag.isNullOrEmpty()) {
        Log.d("setCommunityTag", "getting mainTag")

        val result = communityGraphqlRepository.searchCommunityTagDetail(motherMainTag)
        // With no data in the result nothing is posted, so the live data keep their earlier
        // values.
        result.data?.let {
            val menuNew = (menuRepo.getMenuMapBySignatureCodePrefix(COMMUNITY_MAIN) as MenuNew)
            Log.d("fetchCommunityMainTag", "result: $it, list: $menuNew")
            val detail = it.searchCommunityTagDetail
            // Page id is the id of the sub menu whose Chinese name matches the tag's category
            val sListPosition =
                menuNew.subMenu?.find { it.chiName == detail?.categoryInfo?.name }?.id

            // With no matching sub menu this posts an empty page id.
            communityPageId.postValue(sListPosition?.toString() ?: "")
            communityPageTitle.postValue(detail?.categoryInfo?.name ?: "")
            val motherTagId = detail?.catId ?: ""
            communityCatId.postValue(motherTagId)
            communityDefaultTag.postValue(obtainCommunityDefaultTag(motherTagId))
            mainTag.postValue(motherMainTag)
            mainTagName.postValue(detail?.name)
        }
    } else {
        Log.d("setCommunityTag", "bundle have pageId and pageTitle")

        communityPageId.postValue(bundlePageId ?: "")
        communityPageTitle.postValue(bundlePageTitle ?: "")
        communityCatId.postValue(bundleCatId ?: "")
        // mainTag and mainTagName are only posted by the lookup branch.
        communityDefaultTag.postValue(obtainCommunityDefaultTag(bundleCatId ?: ""))
    }
}

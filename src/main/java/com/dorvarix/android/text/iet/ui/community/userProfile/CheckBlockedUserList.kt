/*
 * Flags the viewed user as blocked if their id is in the given list, then calls initFetch.
 */
package com.dorvarix.android.text.iet.ui.community.userProfile

import android.util.Log

import com.dorvarix.android.text.iet.model.community.CommunityUserInfo

suspend fun checkBlockedUserList(fragment: CommunityUserProfileFragment, list: List<CommunityUserInfo>){
    Log.d(fragment.TAG, "userId(${fragment.userId}) getBlockedUserList: $list")
    val idList = list.map {
        it.id
    }
    // Only ever sets the flag to true; an id absent from the list keeps the prior value.
    if (idList.contains(fragment.userId)) fragment.isBlockedUser = true
    fragment.initFetch()
}
